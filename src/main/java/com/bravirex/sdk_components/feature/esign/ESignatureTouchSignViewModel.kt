package com.bravirex.sdk_components.feature.esign

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bravirex.sdk_components.common.models.clean.verification.VerificationError
import touchsign.ESignSignatureTouchSignUploadRepo
import kotlinx.coroutines.launch
import app.prefetch.PrefetchDataHolder
import app.dispatch.DispatcherProvider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class ESignatureTouchSignViewModel(
    private val esignImageUpload: ESignSignatureTouchSignUploadRepo,
    private val prefetchDataHolder: PrefetchDataHolder,
    private val dispatcher: DispatcherProvider
) : ViewModel() {

    private val _state = MutableStateFlow<UiState>(UiState.Idle)
    val state: StateFlow<UiState> = _state

    fun setState(state: UiState) {
        _state.value = state
    }

    fun upload(path: String) {
        // Set before launching so observers see Uploading at once; the upload is cancelled with
        // viewModelScope when the ViewModel is cleared.
        _state.value = UiState.Uploading

        viewModelScope.launch(dispatcher.io) {
            // documentId is read when the coroutine runs, not when upload is called.
            val result = esignImageUpload(prefetchDataHolder.documentId, path)
            val error = result.error
            // Only a null error counts as success; any other error is carried in UiState.Error.
            _state.value = if (error == null) UiState.Success else UiState.Error(error)
        }
    }

    sealed class UiState {
        object Idle : UiState()
        object Uploading : UiState()
        object Success : UiState()
        data class Error(val error: VerificationError) : UiState()
    }
}
