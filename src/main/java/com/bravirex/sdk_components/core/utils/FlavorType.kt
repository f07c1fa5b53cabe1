package com.bravirex.sdk_components.core.utils

/** The build flavour of the SDK; crash reporting runs in PROD. */
enum class FlavorType {
    PROD
}
