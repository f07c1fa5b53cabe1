package com.bravirex.sdk_components.feature.email.email_submission

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError
import com.bravirex.sdk_components.common.models.clean.verification.VerificationError
import events.ExceptionDetails
import events.ReportedException
import api.verification.VerificationApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.files.EmailValidator
import app.dispatch.DispatcherProvider
import app.prefetch.PrefetchDataHolder
import analytics.Analytics

internal class EmailSubmissionVm(
    private val emailVerificationRepository: VerificationApi,
    private val prefetchDataHolder: PrefetchDataHolder,
    val dispatcher: DispatcherProvider,
) : ViewModel() {

    private val _state = MutableStateFlow<UiState>(UiState.Initial)
    /**
     * Read-only view; the state only changes through setState.
     */
    val state: StateFlow<UiState> get() = _state

    fun reset() {
        setState(UiState.Initial)
    }

    fun isValidEmail(email: String): Boolean {
        return EmailValidator.isValid(email)
    }

    /**
     * Invalid input never reaches the network: it is reported to Analytics and moves the state to
     * Invalid.
     */
    fun submitIfValid(email: String) {
        if (isValidEmail(email)) {
            submitEmail(email)
        } else {
            Analytics.report(ReportedException(ExceptionDetails()))
            setState(UiState.Invalid)
        }
    }

    fun skip() {
        // Loading is set before the coroutine starts, so observers see it at once, even before the
        // request begins.
        setState(UiState.Loading)
        viewModelScope.launch(dispatcher.main()) {
            val apiResponse = emailVerificationRepository.fetchStatus(prefetchDataHolder.verificationId)
            val newState = withContext(dispatcher.io()) {
                val error = apiResponse.error
                // An INPUT_SKIPPED error still counts as a successful skip
                if (error == null || error.type == MediaVerificationError.INPUT_SKIPPED) {
                    UiState.Skipped
                } else {
                    UiState.Error(error)
                }
            }
            // This runs back on the main dispatcher once the withContext block returns.
            setState(newState)
        }
    }

    fun submitEmail(email: String) {
        setState(UiState.Loading)
        viewModelScope.launch(dispatcher.main()) {
            val apiResponse = emailVerificationRepository.fetchRequirements(prefetchDataHolder.verificationId, email)
            // An error in the response always wins; Success is built from the data only when no
            // error is present.
            val newState = withContext(dispatcher.io()) {
                apiResponse.error?.let {
                    UiState.Error(it)
                } ?: UiState.Success(apiResponse.data!!)
            }
            setState(newState)
        }
    }

    fun setState(newState: UiState) {
        _state.value = newState
    }

    sealed class UiState {
        object Initial : UiState()
        object Invalid : UiState()
        object Loading : UiState()
        data class Success(val email: String) : UiState()
        object Skipped : UiState()
        data class Error(val error: VerificationError) : UiState()
    }
}
