/*
 * Uploads a selfie for the current verification as soon as the view model is created, and exposes
 * the outcome to the UI as a state flow. The init block starts the first upload. Calling
 * uploadSelfie again retries: it resets the state to Idle, then launches a coroutine in the view
 * model scope. The repository result becomes Error, or becomes Success after an analytics event is
 * sent.
 */
package com.bravirex.sdk_components.feature.selfie

import app.biometry.BiometryUploadEvent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError
import com.bravirex.sdk_components.common.models.clean.verification.BiometryType
import com.bravirex.sdk_components.common.models.clean.verification.VerificationError
import com.bravirex.sdk_components.feature_data.selfie.data.repo.SelfieRepo
import messages.EmptyEventPayload
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import app.prefetch.PrefetchDataHolder
import analytics.Analytics.track

internal class SelfieUploadVm(
    selfiePath: String,
    private val repository: SelfieRepo,
    private val prefetchDataHolder: PrefetchDataHolder,
) : ViewModel() {

    private val _uiState = MutableStateFlow<UploadState>(UploadState.Idle)

    /**
     * Property initializers and init blocks run in declaration order, so this block must stay
     * below _uiState, which uploadSelfie writes to.
     */
    init {
        uploadSelfie(selfiePath)
    }

    val uiState: StateFlow<UploadState>
        get() = _uiState

    fun uploadSelfie(selfiePath: String) {
        // Idle also serves as the in-progress state, so a retry clears an earlier Error or Success
        // while the new upload runs.
        _uiState.value = UploadState.Idle
        viewModelScope.launch(Dispatchers.Main) {
            _uiState.value =
                repository.upload(prefetchDataHolder.getVerificationId(), selfiePath).error.let { error ->
                    // An INPUT_LOCKED error still counts as a successful upload.
                    if (error != null && error.type != MediaVerificationError.INPUT_LOCKED) {
                        UploadState.Error(error)
                    } else {
                        // The upload event is tracked only on the success path, which includes the
                        // INPUT_LOCKED case.
                        track(
                            BiometryUploadEvent(
                                payload = EmptyEventPayload(),
                                biometryType = BiometryType.SELFIE.value,
                            )
                        )
                        UploadState.Success
                    }
                }

        }
    }

    sealed class UploadState {
        object Idle : UploadState()
        object Success : UploadState()
        data class Error(val error: VerificationError) : UploadState()
    }

}
