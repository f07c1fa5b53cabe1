/*
 * Measures and formats storage on the volume that holds the app's external files directory. One
 * StatFs is built lazily on first access, so every count reflects the volume at that moment rather
 * than at the time of the call. The formatted getters pass raw byte counts through formatSize and
 * return null if any step throws.
 */
package com.bravirex.sdk_components.core.utils.device_info

import android.app.Application
import android.os.StatFs
import app.device.DeviceInfo
import java.io.File
import java.text.DecimalFormat

internal class DiscInfo(
    private val application: Application
) {

    private val statFs by lazy {
        val externalFilesDir: File? = application.getExternalFilesDir(null)
        StatFs(externalFilesDir?.absolutePath)
    }

    fun getTotalBytes(): Long {
        return statFs.blockCountLong * statFs.blockSizeLong
    }

    fun getAvailableBytes(): Long {
        return statFs.availableBlocksLong * statFs.blockSizeLong
    }

    fun getUsedBytes(): Long {
        return getTotalBytes() - getAvailableBytes()
    }

    fun formatSize(size: Long): String {
        val kb: Long = DeviceInfo.kilobytes
        val mb: Long = DeviceInfo.megabytes
        val gb: Long = DeviceInfo.gigabytes
        val tb: Long = DeviceInfo.terabytes
        // The return inside buildString leaves formatSize itself, so sizes of a terabyte or more
        // give an empty string. Negative sizes fall into the byte branch.
        return buildString {
            when {
                size < kb -> append(formatNumber(size.toDouble())).append(" byte")
                size < mb -> append(formatNumber(size.toDouble() / kb)).append(" Kb")
                size < gb -> append(formatNumber(size.toDouble() / mb)).append(" Mb")
                size < tb -> append(formatNumber(size.toDouble() / gb)).append(" Gb")
                else -> return ""
            }
        }
    }

    fun formatNumber(number: Double): String {
        // Keeps at most two decimals and drops trailing zeros, so 1.5 prints as 1.5 and 2.0 prints
        // as 2.
        val decimalFormat = DecimalFormat("#.##")
        return decimalFormat.format(number)
    }

    fun getFormattedAvailableSpace(): String? {
        return runCatching { formatSize(getAvailableBytes()) }.getOrNull()
    }

    fun getFormattedTotalSpace(): String? {
        return runCatching { formatSize(getTotalBytes()) }.getOrNull()
    }

    fun getFormattedUsedSpace(): String? {
        return runCatching { formatSize(getUsedBytes()) }.getOrNull()
    }

}
