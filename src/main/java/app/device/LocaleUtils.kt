/*
 * Builds an ICU locale; an ill-formed language or region makes the builder throw.
 */
package app.device

import android.icu.util.ULocale

object LocaleUtils {
    fun createLocale(language: String, country: String?): ULocale =
        ULocale.Builder().setLanguage(language).setRegion(country.orEmpty()).build()
}
