/*
 * Each getter re-reads the sticky ACTION_BATTERY_CHANGED broadcast by registering a null receiver,
 * so values are current at call time and no receiver stays registered.
 */
package app.device

import android.app.Application
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager

/**
 * Battery level and charging status, from the sticky battery broadcast.
 */
class BatteryInfo(private val application: Application) {

    private fun batteryIntent(): Intent? =
        application.registerReceiver(null, IntentFilter(Intent.ACTION_BATTERY_CHANGED))

    /**
     * Percent of charge, or -1 when the level is not known.
     */
    fun getBatteryLevel(): Int {
        // Scales the level to percent: level 45 of scale 50 gives 45 * 100 / 50 = 90. A null
        // intent, a missing level or a non-positive scale gives -1.
        val intent = batteryIntent() ?: return -1
        val level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1)
        val scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1)
        return if (level < 0 || scale <= 0) -1 else level * 100 / scale
    }

    /**
     * A missing intent or extra, or any other status code, maps to null.
     */
    fun getBatteryStatus(): String? =
        when (batteryIntent()?.getIntExtra(BatteryManager.EXTRA_STATUS, -1)) {
            BatteryManager.BATTERY_STATUS_CHARGING -> "charging"
            BatteryManager.BATTERY_STATUS_DISCHARGING -> "discharging"
            BatteryManager.BATTERY_STATUS_FULL -> "full"
            BatteryManager.BATTERY_STATUS_NOT_CHARGING -> "notCharging"
            else -> null
        }
}
