package version

/** The SDK version reported at start-up; process-wide. */
object VersionReporter {
    @Volatile
    var sdkVersion: String = ""
        private set

    fun report(version: String) {
        sdkVersion = version
    }

    @JvmStatic
    fun getVersion(): String = sdkVersion
}
