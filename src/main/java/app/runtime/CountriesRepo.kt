package app.runtime

import android.app.Application
import com.bravirex.sdk_components.common.models.clean.Country
import com.bravirex.sdk_components.common.models.clean.Document
import com.bravirex.sdk_components.common.models.clean.DrivingLicense
import com.bravirex.sdk_components.common.models.clean.ProofOfResidency
import com.bravirex.sdk_components.common.models.clean.input.Input
import com.google.i18n.phonenumbers.PhoneNumberUtil
import java.util.Locale

/**
 * The catalogue of countries with their dial codes, named in the device language, and its filters by the
 * flow's supported countries and by the IP validation.
 */
class CountriesRepo(private val application: Application) {

    val countries: List<Country> by lazy {
        val phoneNumbers = PhoneNumberUtil.getInstance()
        phoneNumbers.supportedRegions
            .map { code -> Country(code, Locale("", code).displayCountry, phoneNumbers.getCountryCodeForRegion(code), false, null) }
            .sortedBy { it.name }
    }

    fun findByCode(code: String?): Country? = countries.firstOrNull { it.code.equals(code, ignoreCase = true) }

    /** The country of the device's locale, or the United States when the catalogue lacks it. */
    fun getDefaultCountry(): Country =
        findByCode(application.resources.configuration.locales[0].country) ?: findByCode(DEFAULT_COUNTRY)!!

    /** The country of the first input that names one. */
    fun countryFor(inputs: List<Input>): Country? = inputs.firstNotNullOfOrNull { findByCode(it.inputData?.countryCode) }

    /** The countries the flow supports; all of them when the flow names none. */
    fun allowedFor(supported: List<String>): List<Country> =
        if (supported.isEmpty()) countries else countries.filter { country -> supported.any { it.equals(country.code, ignoreCase = true) } }

    /**
     * Keeps the countries the IP validation allows (all when it names none), the preferred country first.
     */
    fun filterCountries(countries: List<Country>, dialCode: String?, ipCountries: List<String>): List<Country> {
        val allowed = if (ipCountries.isEmpty()) countries else countries.filter { country -> ipCountries.any { it.equals(country.code, ignoreCase = true) } }
        val (preferred, others) = allowed.partition { it.code.equals(dialCode, ignoreCase = true) }
        return preferred + others
    }

    /** Splits the supported countries into the suggested ones (the user's country and the allowed regions) and all. */
    fun split(supported: List<Country>, countryCode: String?, allowedRegions: List<String>): Pair<List<Country>, List<Country>> {
        val suggested = supported.filter { country ->
            country.code.equals(countryCode, ignoreCase = true) || allowedRegions.any { it.equals(country.code, ignoreCase = true) }
        }
        return suggested to supported
    }

    /** A driving licence or proof of residence of the United States or Canada also needs its state or province. */
    fun isCountrySelectionNeeded(code: String?, document: Document): Boolean =
        (document is DrivingLicense || document is ProofOfResidency) && (code == "US" || code == "CA")

    companion object {
        private const val DEFAULT_COUNTRY = "US"
    }
}
