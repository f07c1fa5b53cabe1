package app.runtime

/** Localized texts of an input error, looked up by error key and locale. */
interface ErrorMessageRepo {

    suspend fun getLocalizedError(primaryKey: String, locale: String, fallbackKey: String): LocalizedError?
}

data class LocalizedError(val title: String, val subtitle: String)
