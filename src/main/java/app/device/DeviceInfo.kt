package app.device

import android.annotation.SuppressLint
import android.app.Application
import android.os.Build
import android.provider.Settings
import java.net.Inet4Address
import java.net.NetworkInterface

/**
 * The device's own identity: its Android id, whether it is an emulator, its local address.
 */
class DeviceInfo(private val application: Application) {

    @SuppressLint("HardwareIds")
    fun getAndroidId(): String? =
        Settings.Secure.getString(application.contentResolver, Settings.Secure.ANDROID_ID)

    fun isEmulator(): Boolean =
        Build.FINGERPRINT.startsWith("generic") || Build.FINGERPRINT.contains("emulator") ||
            Build.MODEL.contains("Emulator") || Build.MODEL.contains("Android SDK built for") ||
            Build.HARDWARE.contains("goldfish") || Build.HARDWARE.contains("ranchu") ||
            Build.PRODUCT.contains("sdk")

    /**
     * The first IPv4 address of an interface that is up and not the loopback; empty if none.
     */
    val localIpAddress: String
        get() = runCatching {
            NetworkInterface.getNetworkInterfaces().toList()
                .filter { it.isUp && !it.isLoopback }
                .flatMap { it.inetAddresses.toList() }
                .firstOrNull { it is Inet4Address }?.hostAddress
        }.getOrNull() ?: ""

    companion object {
        const val kilobytes = 1024L
        const val megabytes = kilobytes * 1024
        const val gigabytes = megabytes * 1024
        const val terabytes = gigabytes * 1024
    }
}
