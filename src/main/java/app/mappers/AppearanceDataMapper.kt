/*
 * Builds the flow's colour scheme. The appearance properties are parsed into a name-to-colour map,
 * then each of eight fixed names is looked up, with a colour resource as the fallback.
 */
package app.mappers

import android.app.Application
import android.graphics.Color
import androidx.core.content.ContextCompat
import app.resources.ColorRes
import com.bravirex.sdk_components.common.models.clean.appearance_data.AppearanceData
import com.bravirex.sdk_components.common.models.socket.response.join_room.VerificationFlowResponse
import com.bravirex.sdk_components.common.models.socket.response.join_room.appearance.AppearanceNameValueResponse

/**
 * The flow's colours: each appearance property named after an AppearanceData colour ("color",
 * "primaryColor", ...) with a colour value ("#RRGGBB" or "#AARRGGBB") replaces the SDK's default.
 * isCustomized tells whether any did.
 */
fun VerificationFlowResponse.toAppearanceData(application: Application): AppearanceData {
    // Only name/value properties count. With duplicate names the last parsable value wins, because
    // toMap keeps the last pair.
    val colors = appearance?.properties.orEmpty().filterIsInstance<AppearanceNameValueResponse>()
        .mapNotNull { property ->
            val name = property.name ?: return@mapNotNull null
            // A value parseColor rejects, such as "#12345", throws and is dropped, so that
            // property falls back to its default.
            runCatching { Color.parseColor(property.value) }.getOrNull()?.let { name to it }
        }.toMap()
    fun color(name: String, default: Int) = colors[name] ?: ContextCompat.getColor(application, default)
    // Arguments follow AppearanceData's constructor order. The powered-by display defaults to
    // shown when the flow gives no value.
    return AppearanceData(
        color("color", ColorRes.metamap_blue),
        color("backgroundColor", ColorRes.metamap_white),
        color("primaryColor", ColorRes.metamap_blue),
        color("textColor", ColorRes.metamap_primary_text),
        color("iconColor", ColorRes.metamap_blue),
        color("titleTextColor", ColorRes.metamap_primary_text),
        color("itemTextColor", ColorRes.metamap_primary_text),
        color("dividerColor", ColorRes.metamap_secondary_text),
        colors.keys.any { it in COLOR_NAMES },
        appearance?.shouldDisplayedPoweredByMetamap ?: true,
    )
}

/**
 * These are the names counted for isCustomized; a parsable property outside this set leaves it
 * false.
 */
private val COLOR_NAMES = setOf(
    "color", "backgroundColor", "primaryColor", "textColor", "iconColor", "titleTextColor", "itemTextColor", "dividerColor"
)
