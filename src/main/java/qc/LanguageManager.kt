package qc

import android.app.Activity
import com.bravirex.sdk_components.common.models.clean.Language

/** The languages the user can pick, and the pick, which the activity applies when it is recreated. */
object LanguageManager {
    fun languages(): List<Language> = Language.values().toList()

    fun setLanguage(activity: Activity, language: Language) {
        LanguageStore.setLanguageId(language.code)
    }
}
