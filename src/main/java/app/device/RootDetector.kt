package app.device

import java.io.File

/** Tells whether the device is rooted: a su binary or a superuser app is installed. */
class RootDetector(@Suppress("UNUSED_PARAMETER") deviceInfo: DeviceInfo) {

    fun isRooted(): Boolean = SU_PATHS.any { File(it).exists() }

    private companion object {
        val SU_PATHS = listOf(
            "/system/app/Superuser.apk", "/sbin/su", "/system/bin/su", "/system/xbin/su",
            "/data/local/xbin/su", "/data/local/bin/su", "/system/sd/xbin/su", "/su/bin/su",
        )
    }
}
