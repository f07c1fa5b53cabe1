/*
 * Keeps phone-verification state for one flow: the chosen country, held in a StateFlow seeded with
 * CountriesRepo's default, and a count of consecutive SMS sends to one number. Sending a code,
 * checking a code and skipping each wrap their API call in NetManager.processVerification with
 * PHONE_VERIFICATION and a fresh StatusCodeVerifier. Only sendSms changes the attempt count, doing
 * so just before its API call.
 */
package com.bravirex.sdk_components.feature_data.phonevalidation.data.repo

import com.bravirex.sdk_components.common.api.SkipApi
import com.bravirex.sdk_components.common.managers.network.NetManager
import com.bravirex.sdk_components.common.models.clean.Country
import com.bravirex.sdk_components.common.models.clean.verification.VerificationType.PHONE_VERIFICATION
import com.bravirex.sdk_components.feature_data.phonevalidation.data.remote.PhoneInputApi
import app.runtime.CountriesRepo
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import app.verification.StatusCodeVerifier

internal class PhoneVerificationRepo(
    private val netManager: NetManager,
    private val countriesRepo: CountriesRepo,
    private val phoneInputApi: PhoneInputApi,
    private val skipApi: SkipApi,
) {

    /**
     * Consecutive sends to lastPhoneKey; only updateAttempts changes it, and getAttemptCount
     * exposes it.
     */
    private var attemptCount = 0
    /**
     * Dial code joined with the phone number exactly as passed to the most recent sendSms.
     */
    private var lastPhoneKey = ""

    /**
     * Seeded with the default country so collectors always get a value; setCountry replaces it.
     */
    private val countryFlow: MutableStateFlow<Country> =
        MutableStateFlow(countriesRepo.getDefaultCountry())

    fun getCountryFlow() = countryFlow.asStateFlow()

    fun getAttemptCount() = attemptCount

    suspend fun sendSms(
        verificationId: String,
        country: Country,
        phoneNumber: String,
    ) = netManager.processVerification(PHONE_VERIFICATION, StatusCodeVerifier()) {
        // Runs inside the block before the request, so the attempt is counted even when the send
        // then fails. The key uses the unfiltered number, so "555 12" and "55512" count as
        // different numbers.
        updateAttempts(country, phoneNumber)
        phoneInputApi.sendSms(
            verificationId,
            phoneNumber.filter { it.isDigit() },
            country
        )
    }

    fun setCountry(givenCountry: Country) {
        countryFlow.value = givenCountry
    }

    suspend fun skip(verificationId: String) = netManager.processVerification(
        PHONE_VERIFICATION,
        StatusCodeVerifier(),
        null,
        true
    ) {
        skipApi.skipVerification(
            flowId = verificationId,
            verificationState = PHONE_VERIFICATION.value
        )
    }

    // Counts repeated sends to the same number; the count resets when the number changes.
    private fun updateAttempts(country: Country, phoneNumber: String) {
        // An empty last key means nothing has been sent yet. Example: sends to A, A, then B give
        // counts 1, 2, then 1.
        val key = "${country.dialCode}$phoneNumber"
        if (lastPhoneKey.isEmpty()) {
            lastPhoneKey = key
            attemptCount++
        } else if (key == lastPhoneKey) {
            attemptCount++
        } else {
            attemptCount = 1
            lastPhoneKey = key
        }
    }

    suspend fun verifyPhoneNumber(
        verificationId: String,
        phoneNumber: String,
        country: Country,
        code: String
    ) = netManager.processVerification(PHONE_VERIFICATION, StatusCodeVerifier(), isRetry = true) {
        // Here the number is passed on as given, without the digit filter that sendSms applies.
        phoneInputApi.processVerification(
            verificationId,
            phoneNumber,
            country,
            code
        )
    }
}
