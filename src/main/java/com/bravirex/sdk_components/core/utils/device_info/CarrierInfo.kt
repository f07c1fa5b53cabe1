/*
 * Reads SIM and carrier details from a telephony service that is fetched lazily once. Empty
 * strings from the platform are turned into null, so callers see one form of absence.
 */
package com.bravirex.sdk_components.core.utils.device_info

import android.app.Application
import android.content.Context
import android.telephony.TelephonyManager
import android.telephony.TelephonyManager.PHONE_TYPE_SIP

internal class CarrierInfo(
    private val application: Application
) {

    private val telephonyManager by lazy {
        // The cast throws if the service lookup returns null.
        application.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
    }

    /**
     * Without a SIM the platform reports an empty string, which is returned here as null.
     */
    fun getSimCountryIso(): String? {
        val simCountryIso = telephonyManager.simCountryIso
        return if (simCountryIso.isNotEmpty()) simCountryIso else null
    }

    fun getNetworkOperatorName(): String? {
        val networkOperatorName = telephonyManager.networkOperatorName
        return if (networkOperatorName.isNotEmpty()) networkOperatorName else null
    }

    fun isSipPhone(): Boolean {
        return telephonyManager.phoneType == PHONE_TYPE_SIP
    }
}
