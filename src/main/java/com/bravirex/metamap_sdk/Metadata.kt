package com.bravirex.metamap_sdk

import androidx.annotation.Keep

/**
 * The host app's customisation of a flow, as key/value pairs: "environment" (an Environment),
 * "language" (a language code), "fixedLanguage" (a language code the user cannot change),
 * "buttonColor", "backgroundColor", "tintColor" (colour ints), "workflowId" and "isLoggingEnabled".
 * The whole map is also sent to the backend.
 */
@Keep
class Metadata(val config: Map<String, Any>)
