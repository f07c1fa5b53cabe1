/*
 * Gathers assorted system readings: screen size and orientation, memory, media volume, power
 * saving, brightness and boot time. The power, activity and audio services are fetched lazily and
 * may be null, in which case each reader falls back to a default instead of failing.
 */
package com.bravirex.sdk_components.core.utils.device_info

import android.app.ActivityManager
import android.app.Application
import android.content.res.Configuration
import android.content.res.Resources
import android.media.AudioManager
import android.os.PowerManager
import android.os.SystemClock
import android.provider.Settings
import android.util.DisplayMetrics
import androidx.core.content.ContextCompat
import app.device.DeviceInfo
import java.util.Locale
import java.util.concurrent.TimeUnit

internal class SystemInfo(
    private val application: Application
) {

    private val powerManager by lazy {
        ContextCompat.getSystemService(application, PowerManager::class.java)
    }

    private val activityManager by lazy {
        ContextCompat.getSystemService(application, ActivityManager::class.java)
    }

    private val audioManager by lazy {
        ContextCompat.getSystemService(application, AudioManager::class.java)
    }


    fun getDisplayMetrics(): DisplayMetrics {
        return Resources.getSystem().displayMetrics
    }

    fun getScreenHeight(): Int {
        return getDisplayMetrics().heightPixels
    }

    fun getScreenWidth(): Int {
        return getDisplayMetrics().widthPixels
    }


    /**
     * Without an activity manager the memory info stays zero, so this returns 0.00 GB. Locale.US
     * keeps the dot as the decimal separator.
     */
    fun getTotalMemory(): String {
        val mi = ActivityManager.MemoryInfo()
        activityManager?.getMemoryInfo(mi)
        return String.format(Locale.US, "%.2f GB", mi.totalMem / DeviceInfo.gigabytes.toDouble())
    }


    /**
     * Divides current by maximum music-stream volume, so 6 of 15 gives 0.4. A missing audio
     * manager gives 0.
     */
    fun getVolumeLevel(): Float {
        val maxVolume: Float =
            audioManager?.getStreamMaxVolume(AudioManager.STREAM_MUSIC)?.toFloat() ?: 0f
        return audioManager?.getStreamVolume(AudioManager.STREAM_MUSIC)?.div(maxVolume) ?: 0f
    }


    fun isPowerSaveMode(): Boolean {
        return powerManager?.isPowerSaveMode == true
    }


    // Wall-clock time of the last boot, in epoch seconds
    fun getBootTimeSeconds(): Int {
        // Subtracting the time since boot, deep sleep included, from the wall clock gives the boot
        // instant, so the result shifts if the clock is changed.
        val bootTimeMillis = System.currentTimeMillis() - SystemClock.elapsedRealtime()
        return TimeUnit.MILLISECONDS.toSeconds(bootTimeMillis).toInt()
    }


    /**
     * The setting ranges from 0 to 255, so 128 maps to about 0.502. A missing setting throws,
     * which gives null.
     */
    fun getScreenBrightness(): Float? {
        return runCatching {
            Settings.System.getInt(
                application.contentResolver,
                Settings.System.SCREEN_BRIGHTNESS
            ) / 255f
        }.getOrNull()
    }

    fun getOrientationName(): String {
        return when (application.resources.configuration.orientation) {
            Configuration.ORIENTATION_PORTRAIT -> "ORIENTATION_PORTRAIT"
            Configuration.ORIENTATION_LANDSCAPE -> "ORIENTATION_LANDSCAPE"
            else -> "UNKNOWN"

        }
    }

}
