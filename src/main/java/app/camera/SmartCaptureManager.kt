package app.camera

/** Whether the document camera analyses frames and takes the photo by itself; the host turns it on. */
object SmartCaptureManager {
    @Volatile
    private var enabled = false

    fun enable() {
        enabled = true
    }

    fun disable() {
        enabled = false
    }

    fun isEnabled(): Boolean = enabled

    fun isSmartCaptureEnabled(): Boolean = enabled
}
