/*
 * Derives locale facts by combining the default JVM locale and time zone with the country reported
 * by the current mobile network. Currency and measurement system depend on that network country,
 * which comes from a telephony service fetched lazily, so they can be null when the service or the
 * country is missing.
 */
package com.bravirex.sdk_components.core.utils.device_info

import android.app.Application
import android.icu.util.LocaleData
import android.os.Build
import android.telephony.TelephonyManager
import androidx.core.content.ContextCompat
import app.device.LocaleUtils
import device.MeasurementSystemCompat
import java.util.Currency
import java.util.Locale
import java.util.TimeZone

internal class LocaleInfo(
    private val application: Application
) {

    private val telephonyManager by lazy {
        ContextCompat.getSystemService(application, TelephonyManager::class.java)
    }

    fun getNetworkCountryIso(): String? {
        return telephonyManager?.networkCountryIso
    }

    /**
     * Both returns leave the whole function. A missing country gives null, and a country the
     * currency table rejects throws, which becomes null. With language en and country de, the
     * locale is en_DE and the code is EUR.
     */
    fun getCurrencyCode(): String? {
        return runCatching {
            val networkCountryIso = getNetworkCountryIso() ?: return null
            val locale = Locale(getLanguage(), networkCountryIso)
            Currency.getInstance(locale).currencyCode
        }.getOrNull()
    }

    fun getCurrencySymbol(): String? {
        return runCatching {
            val networkCountryIso = getNetworkCountryIso() ?: return null
            val locale = Locale(getLanguage(), networkCountryIso)
            Currency.getInstance(locale).symbol
        }.getOrNull()
    }

    fun getLanguage(): String {
        return Locale.getDefault().language
    }

    fun getTimeZoneId(): String {
        return TimeZone.getDefault().id
    }

    fun getTimeZoneName(): String {
        return TimeZone.getDefault().displayName
    }

    /**
     * Gives null below API 28. On newer systems only SI counts as metric, so any other system
     * gives false.
     */
    fun isMetricSystem(): Boolean? {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            return null
        }

        MeasurementSystemCompat.prepare()
        return LocaleData.getMeasurementSystem(
            LocaleUtils.createLocale(
                getLanguage(),
                getNetworkCountryIso()
            )
        ) == LocaleData.MeasurementSystem.SI
    }
}
