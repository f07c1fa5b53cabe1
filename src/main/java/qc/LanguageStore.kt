package qc

/**
 * The language the SDK's screens use in this process, by its code: the host's metadata or the
 * user's pick. Kept outside the DI container, so it outlives a reset and the activity's
 * attachBaseContext can read it.
 */
object LanguageStore {
    @Volatile
    var languageId: String? = null
        private set

    fun setLanguageId(id: String) {
        languageId = id
    }
}
