package locale

import qc.LanguageStore
import java.util.Locale

/** The language code the SDK's screens use: the chosen one, else the device's. */
object LocaleManager {
    val instance get() = this

    val locale: String
        get() = LanguageStore.languageId ?: Locale.getDefault().language
}
