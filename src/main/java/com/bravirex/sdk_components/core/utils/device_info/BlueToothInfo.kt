/*
 * Reports whether Bluetooth is switched on, looking up the system Bluetooth service once, on first
 * use.
 */
package com.bravirex.sdk_components.core.utils.device_info

import android.app.Application
import android.bluetooth.BluetoothManager
import androidx.core.content.ContextCompat

internal class BlueToothInfo(
    private val application: Application,
) {

    private val bluetoothManager by lazy {
        ContextCompat.getSystemService(application, BluetoothManager::class.java)
    }

    /**
     * No service or no adapter yields false.
     */
    fun isBluetoothEnabled():Boolean{
        return bluetoothManager?.adapter?.isEnabled == true
    }
}
