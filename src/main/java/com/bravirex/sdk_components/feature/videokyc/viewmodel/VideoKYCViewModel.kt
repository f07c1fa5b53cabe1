/*
 * Uploads the recorded video once, as soon as the view model is created, and publishes the outcome
 * through a StateFlow that starts at IdleState. The upload runs in viewModelScope on the
 * dispatcher's context, so clearing the view model cancels it. The verification id comes from the
 * prefetch holder and the file path from the constructor. Observers see IdleState until the upload
 * returns, then at most one switch to SuccessState or Error.
 */
package com.bravirex.sdk_components.feature.videokyc.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError
import com.bravirex.sdk_components.common.models.clean.verification.VerificationError
import app.dispatch.DispatcherProvider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import app.prefetch.PrefetchDataHolder
import app.runtime.LivenessRepo

internal class VideoKYCViewModel(
    private val repository: LivenessRepo,
    private val videoPath: String,
    private val prefetchData: PrefetchDataHolder,
    private val dispatcher: DispatcherProvider
) : ViewModel() {

    /**
     * Represents the state of the VideoKYC view.
     */
    sealed class ViewState {
        /**
         * Initial state while the video is being verified.
         */
        object IdleState : ViewState()

        /**
         * Verification finished without a blocking error.
         */
        object SuccessState : ViewState()

        /**
         * Verification failed.
         * @param error The error returned by the verification.
         */
        data class Error(val error: VerificationError) : ViewState()
    }

    /**
     * Backing state that only the init coroutine writes to.
     */
    private val mutableState = MutableStateFlow<ViewState>(ViewState.IdleState)

    /**
     * Exposes the current [ViewState].
     */
    val state: StateFlow<ViewState> = mutableState

    init {
        viewModelScope.launch(dispatcher.provide()) {
            val result = repository.upload(prefetchData.getVerificationId(), videoPath)
            val error = result.getError()
            // An INPUT_LOCKED error counts as success. A null error gives SuccessState, an
            // INPUT_LOCKED error gives SuccessState, and any other error type gives Error carrying
            // that error.
            mutableState.value = if (error != null &&
                error.type != MediaVerificationError.INPUT_LOCKED
            ) {
                ViewState.Error(error)
            } else {
                ViewState.SuccessState
            }
        }
    }
}
