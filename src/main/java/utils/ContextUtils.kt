package utils

import android.content.Context
import android.content.res.Configuration
import com.bravirex.sdk_components.common.models.clean.Language
import qc.LanguageStore
import java.util.Locale

object ContextUtils {
    /** The context with the chosen language's locale; the context itself while none is chosen. */
    @JvmStatic
    fun wrap(context: Context): Context {
        val language = Language.Companion.findByCode(LanguageStore.languageId) ?: return context
        val configuration = Configuration(context.resources.configuration)
        configuration.setLocale(Locale.forLanguageTag(language.localeTag.replace('_', '-')))
        return context.createConfigurationContext(configuration)
    }
}
