/*
 * Checks which transport the active network uses, with wifi and cellular as shortcuts over one
 * shared test.
 */
package com.bravirex.sdk_components.core.utils.device_info

import android.app.Application
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import androidx.core.content.ContextCompat

internal class NetworkInfo(
    application: Application
) {
    private val connectivityManager by lazy {
        ContextCompat.getSystemService(application, ConnectivityManager::class.java)
    }

    fun isWifiConnected(): Boolean {
        return hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
    }

    fun isCellularConnected(): Boolean {
        return hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
    }

    /**
     * From API 23 this reads the active network's capabilities. Older systems compare the
     * transport constant with the legacy network type, whose values match for wifi and cellular.
     * No manager or no active network gives false.
     */
    fun hasTransport(transport: Int): Boolean {
        val cm = connectivityManager ?: return false
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val nc = cm.getNetworkCapabilities(cm.activeNetwork)
            nc?.hasTransport(transport) == true
        } else {
            @Suppress("DEPRECATION")
            cm.activeNetworkInfo?.type == transport
        }
    }
}
