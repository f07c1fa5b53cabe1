/*
 * Turns the host's untyped Metadata map into a typed, parcelable snapshot. Callers build it
 * through from, which reads known keys with safe casts and falls back to null, Production or
 * false.
 */
package com.bravirex.sdk_components.common.models.clean.prefetch

import android.os.Parcelable
import com.bravirex.metamap_sdk.metadata.Environment
import com.bravirex.sdk_components.common.models.clean.Language
import kotlinx.parcelize.Parcelize

/** The typed view of the host's Metadata. */
@Parcelize
data class Config(
    val environment: Environment?,
    val language: Language?,
    val fixedLanguage: Language?,
    val color: Int?,
    val backgroundColor: Long?,
    val tintColor: Long?,
    val workflowId: String?,
    val isLoggingEnabled: Boolean,
) : Parcelable {
    companion object {
        fun from(config: Map<String, Any>): Config {
            // fixedLanguage wins over language when present. For {"language": "es",
            // "fixedLanguage": "en"}, language is matched against "en", and a code that matches no
            // Language leaves it null.
            val language = (config["fixedLanguage"] ?: config["language"])?.toString()
            // A value of the wrong type becomes null or the fallback instead of throwing. The
            // colour is read from the "buttonColor" key and narrowed to Int, while backgroundColor
            // and tintColor are widened to Long.
            return Config(
                environment = config["environment"] as? Environment ?: Environment.Production,
                language = Language.values().firstOrNull { it.code == language },
                fixedLanguage = Language.values().firstOrNull { it.code == config["fixedLanguage"]?.toString() },
                color = (config["buttonColor"] as? Number)?.toInt(),
                backgroundColor = (config["backgroundColor"] as? Number)?.toLong(),
                tintColor = (config["tintColor"] as? Number)?.toLong(),
                workflowId = config["workflowId"]?.toString(),
                isLoggingEnabled = config["isLoggingEnabled"] as? Boolean ?: false,
            )
        }
    }
}
