package com.bravirex.sdk_components.common.models.clean.prefetch

/** The additional consents the created verification carries; null or empty when it asks for none. */
data class ConsentConfig(val consents: List<ConsentData>?)
