/*
 * Uploads the recorded video at path once, when the view model is created, and publishes the
 * outcome through state. That state moves from IdleState to either Error or SuccessState, and
 * voice liveness error text is also passed to biometricRuntimeRepo.
 */
package com.bravirex.sdk_components.featue_common.ui.liveness

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError
import com.bravirex.sdk_components.common.models.clean.verification.ErrorDetails
import com.bravirex.sdk_components.common.models.clean.verification.VerificationError
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import app.prefetch.PrefetchDataHolder
import app.runtime.BiometricRuntimeRepo
import app.runtime.LivenessRepo

internal class VideoUploadVm(
    private val videoRepo: LivenessRepo,
    private val path: String,
    private val prefetchDataHolder: PrefetchDataHolder,
    private val biometricRuntimeRepo: BiometricRuntimeRepo,
) : ViewModel() {
    /**
     * Only this class writes it, and observers get the read-only state.
     */
    private val mutableState = MutableStateFlow<VideoUploadState>(VideoUploadState.IdleState)
    val state: StateFlow<VideoUploadState> = mutableState

    init {
        // Runs once per instance on the IO dispatcher and is tied to viewModelScope, so it is
        // cancelled when the view model is cleared.
        viewModelScope.launch(Dispatchers.IO) {
            videoRepo.upload(
                prefetchDataHolder.getVerificationId(),
                path
            ).let {
                val error = it.error
                // A null error and an error of type INPUT_LOCKED both yield SuccessState, and any
                // other error yields Error.
                mutableState.value =
                    if (error != null && error.type != MediaVerificationError.INPUT_LOCKED) {
                        (error.details as? ErrorDetails.VoiceLivenessErrorDetails)?.text?.let { text ->
                            biometricRuntimeRepo.setRuntime(text)
                        }
                        // The runtime text is stored before Error is emitted, and only when
                        // details are VoiceLivenessErrorDetails with non-null text.
                        VideoUploadState.Error(error)
                    } else {
                        VideoUploadState.SuccessState
                    }
            }
        }
    }

    sealed class VideoUploadState {
        object IdleState : VideoUploadState()
        data class Error(val error: VerificationError) : VideoUploadState()
        object SuccessState : VideoUploadState()
    }
}
