/*
 * Pairs a regular and a bold font name; @Keep guards it from code shrinking.
 */
package com.bravirex.metamap_sdk.metadata

import androidx.annotation.Keep

@Keep
data class FontConfig(
    val regularFontName: String,
    val boldFontName: String
)
