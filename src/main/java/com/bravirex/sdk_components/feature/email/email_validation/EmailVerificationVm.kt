/*
 * Drives email code verification and code resending, exposing progress as a StateFlow of
 * EmailVerificationState. Each action sets Loading at once, then calls VerificationApi on
 * Dispatchers.IO with prefetchDataHolder.verificationId and writes the resulting state. resetState
 * returns the flow to Idle.
 */
package com.bravirex.sdk_components.feature.email.email_validation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.bravirex.sdk_components.common.models.clean.MediaVerificationError
import com.bravirex.sdk_components.common.models.clean.verification.VerificationError

import events.ReportedException

import analytics.verification.PassedStatusEvent

import api.verification.VerificationApi

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

import app.prefetch.PrefetchDataHolder

import analytics.Analytics

class EmailVerificationVm(
    private val emailVerificationRepository: VerificationApi,
    private val prefetchDataHolder: PrefetchDataHolder
) : ViewModel() {

    /**
     * Starts at Idle. StateFlow drops a value equal to the current one, so setting the same object
     * or an equal error twice in a row emits nothing new.
     */
    private val state = MutableStateFlow<EmailVerificationState>(EmailVerificationState.Idle)
    fun getState(): StateFlow<EmailVerificationState> = state

    fun verifyEmail(email: String, code: String) {
        setState(EmailVerificationState.Loading)

        // MutableStateFlow.value can be written from any thread, so the result is set without
        // switching back to the main dispatcher.
        viewModelScope.launch(Dispatchers.IO) {
            val result = emailVerificationRepository.sendResult(prefetchDataHolder.verificationId, email, code)

            // An INPUT_LOCKED error takes the success branch. A null error gives Verified, type
            // INPUT_LOCKED also gives Verified, and any other type gives EmailVerificationError.
            if (result.error != null && result.error.type != MediaVerificationError.INPUT_LOCKED) {
                setState(EmailVerificationState.EmailVerificationError(result.error))
            } else {
                Analytics.track(ReportedException(PassedStatusEvent()))
                setState(EmailVerificationState.Verified)
            }
        }
    }

    fun resendCode(email: String) {
        setState(EmailVerificationState.Loading)

        viewModelScope.launch(Dispatchers.IO) {
            val result = emailVerificationRepository.fetchRequirements(prefetchDataHolder.verificationId, email)

            // No error gives Resent; otherwise the error is wrapped in CodeResendError.
            setState(
                if (result.error == null) {
                    EmailVerificationState.Resent
                } else {
                    EmailVerificationState.CodeResendError(result.error)
                }
            )
        }
    }

    fun resetState() {
        state.value = EmailVerificationState.Idle
    }
    fun setState(newState: EmailVerificationState) {
        state.value = newState
    }

    /**
     * The error states carry the VerificationError, while the object states hold no data.
     */
    sealed class EmailVerificationState {
        data class EmailVerificationError(val error: VerificationError) : EmailVerificationState()
        data class CodeResendError(val error: VerificationError) : EmailVerificationState()
        object Loading : EmailVerificationState()
        object Verified : EmailVerificationState()
        object Idle : EmailVerificationState()
        object Resent : EmailVerificationState()
    }
}
