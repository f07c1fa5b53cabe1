/*
 * Reads network interfaces, the secure Android ID and build properties on each call, with no
 * caching. The companion's size units are powers of 1024, each one the previous times 1024.
 */
package app.device

import android.annotation.SuppressLint
import android.app.Application
import android.os.Build
import android.provider.Settings
import java.net.Inet4Address
import java.net.NetworkInterface

/** Facts about this device that requests and signals carry. */
class DeviceInfo(private val application: Application) {

    /** The first non-loopback IPv4 address of this device, or an empty string. */
    val localIpAddress: String
        get() = runCatching {
            // Any exception while listing interfaces is caught by runCatching and, like finding no
            // address, yields the empty string; addresses are searched in enumeration order.
            NetworkInterface.getNetworkInterfaces().toList()
                .flatMap { it.inetAddresses.toList() }
                .firstOrNull { !it.isLoopbackAddress && it is Inet4Address }?.hostAddress
        }.getOrNull() ?: ""

    @SuppressLint("HardwareIds")
    fun getAndroidId(): String? =
        Settings.Secure.getString(application.contentResolver, Settings.Secure.ANDROID_ID)

    /**
     * True as soon as any one build property matches an emulator marker, so a device whose
     * fingerprint, model or hardware contains one of these substrings also counts.
     */
    fun isEmulator(): Boolean =
        Build.FINGERPRINT.startsWith("generic") || Build.FINGERPRINT.contains("emulator") ||
            Build.MODEL.contains("Emulator") || Build.MODEL.contains("Android SDK built for") ||
            Build.HARDWARE.contains("goldfish") || Build.HARDWARE.contains("ranchu")

    /**
     * terabytes = 1024^4 = 1,099,511,627,776, which fits in a Long.
     */
    companion object {
        const val kilobytes: Long = 1024
        const val megabytes: Long = kilobytes * 1024
        const val gigabytes: Long = megabytes * 1024
        const val terabytes: Long = gigabytes * 1024
    }
}
