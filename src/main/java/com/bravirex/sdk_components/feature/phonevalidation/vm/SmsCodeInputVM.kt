/*
 * Drives SMS phone verification: it sends a code and checks the four-character code the user
 * enters. Both calls go through the repository on viewModelScope and move a private stateSource
 * through Loading to a result. updateState skips any state equal to the current one. The public
 * state copies stateSource, but once the count of verify responses reaches maxAttempts, every
 * state except Verified is shown as Locked. reset clears that count and returns to Idle, and a
 * successful send calls it.
 */
package com.bravirex.sdk_components.feature.phonevalidation.vm

import analytics.Analytics
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bravirex.sdk_components.common.models.clean.Country
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError
import com.bravirex.sdk_components.feature_data.phonevalidation.data.repo.PhoneVerificationRepo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import phone.CodeDenied
import phone.PhoneVerificationEvent
import app.prefetch.PrefetchDataHolder
import resources.VerificationStringIds as MetamapStringIds

internal class SmsCodeInputVM(
    private val phoneVerificationRepo: PhoneVerificationRepo,
    private val prefetchDataHolder: PrefetchDataHolder,
) : ViewModel() {
    sealed class SmsInputState {
        object Idle : SmsInputState()

        object Loading : SmsInputState()

        object Sent : SmsInputState()

        data class Error(
            val errorId: Int,
        ) : SmsInputState()

        object Verified : SmsInputState()

        object Locked : SmsInputState()
    }

    /**
     * Counts verify responses; reset() sets it back to zero.
     */
    private var attempts = 0

    val maxAttempts = 5
    /**
     * For example, after three verify responses this is 5 - 3 = 2. At 0, state starts forcing
     * Locked.
     */
    val remainingAttempts: Int
        get() = maxAttempts - attempts

    private val stateSource = MutableLiveData<SmsInputState>()
    val state = MediatorLiveData<SmsInputState>()

    init {
        stateSource.value = SmsInputState.Idle
        // Once all attempts are used up, every state but Verified is reported as Locked.
        state.addSource(stateSource) {
            state.value =
                if (attempts < maxAttempts || it == SmsInputState.Verified) {
                    it
                } else {
                    SmsInputState.Locked
                }
        }
    }

    fun reset() {
        attempts = 0
        stateSource.value = SmsInputState.Idle
    }

    fun sendSms(
        selectedCountry: Country,
        phoneDigits: String,
    ) {
        viewModelScope.launch {
            updateState(SmsInputState.Loading)
            val result =
                phoneVerificationRepo.sendSms(
                    prefetchDataHolder.verificationId,
                    selectedCountry,
                    phoneDigits,
                )
            // An INPUT_LOCKED error from sending counts as success, the same as no error. Any
            // other error shows a generic message.
            if (result.error != null && result.error.type != MediaVerificationError.INPUT_LOCKED) {
                updateState(SmsInputState.Error(MetamapStringIds.metamap_label_something_went_wrong))
            } else {
                // Sent is published, and then reset() at once zeroes attempts and sets Idle, so
                // the new code gets a full set of tries.
                updateState(SmsInputState.Sent)
                reset()
            }
        }
    }

    fun verify(
        code: String,
        phoneDigits: String,
        selectedCountry: Country,
    ) {
        // A code of any length other than four is ignored, with no state change and no tracking.
        if (code.length != 4) return

        Analytics.track(
            PhoneVerificationEvent(
                phone.CodeObtained(),
            ),
        )
        // Loading is set synchronously, before the coroutine starts.
        updateState(SmsInputState.Loading)
        viewModelScope.launch(Dispatchers.Main) {
            val result =
                phoneVerificationRepo
                    .verifyPhoneNumber(
                        prefetchDataHolder.verificationId,
                        phoneDigits,
                        selectedCountry,
                        code,
                    )
            // Every response counts, success included.
            attempts++
            val newState: SmsInputState =
                when (result.error?.type) {
                    // INPUT_LOCKED maps to Verified, the same as no error.
                    null,
                    MediaVerificationError.INPUT_LOCKED,
                    -> {
                        SmsInputState.Verified
                    }

                    MediaVerificationError.PHONE_TOO_MANY_ATTEMPTS,
                    MediaVerificationError.PHONE_TOO_MANY_RESENDS,
                    MediaVerificationError.PHONE_NOT_ENOUGH_PARAMS,
                    MediaVerificationError.PHONE_INVALID_PHONE_NUMBER,
                    -> {
                        // The denied-code event carries the attempt count including this response.
                        Analytics.track(
                            PhoneVerificationEvent(
                                CodeDenied(attempts),
                            ),
                        )
                        SmsInputState.Locked
                    }

                    // A server error also locks input but sends no denied-code event. Other errors
                    // fall to the else branch, where the error is non-null because null was
                    // matched above.
                    MediaVerificationError.SERVER_ERROR,
                    -> SmsInputState.Locked

                    else -> SmsInputState.Error(result.error!!.type.subtitle)
                }
            updateState(newState)
        }
    }

    private fun updateState(newState: SmsInputState) {
        // Equal states are not set again, so two Error values with the same errorId produce only
        // one update.
        if (newState != stateSource.value) {
            stateSource.value = newState
        }
    }
}
