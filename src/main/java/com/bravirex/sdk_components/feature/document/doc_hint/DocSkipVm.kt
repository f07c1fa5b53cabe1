/*
 * Asks DocHintRepository to skip a document step for the verification id held by
 * PrefetchDataHolder, and exposes progress as a StateFlow. Both omit and skip set Loading, call
 * the repository on the IO dispatcher, then switch to Main to turn the result into SkipSuccess or
 * Error. An error of type INPUT_SKIPPED counts as success. omit sends the group and document type,
 * while skip sends an id and index and can carry back InputProcessedData.
 */
package com.bravirex.sdk_components.feature.document.doc_hint

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError
import com.bravirex.sdk_components.common.models.clean.verification.VerificationError
import com.bravirex.sdk_components.common.models.socket.response.join_room.InputProcessedData
import com.bravirex.sdk_components.feature_data.document.data.repo.DocHintRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.prefetch.PrefetchDataHolder

internal class DocSkipVm(
    private val docHintRepository: DocHintRepository,
    private val prefetchDataHolder: PrefetchDataHolder
): ViewModel() {

    val state = MutableStateFlow<State2>(State2.Idle)

    val getState: StateFlow<State2>
        get() = state

    fun omit(documentType: String, group: Int) {
        state.value = State2.Loading
        viewModelScope.launch(Dispatchers.IO) {
            // The same verification id goes both positionally and as platformVerificationId.
            val res = docHintRepository.omitStep(prefetchDataHolder.verificationId,
                docType = group, type = documentType, platformVerificationId = prefetchDataHolder.verificationId)
            state.value = withContext(Dispatchers.Main) {
                val error = res.error
                // A step reported as already skipped ends in SkipSuccess, not Error.
                if (error == null || error.type == MediaVerificationError.INPUT_SKIPPED) {
                    State2.SkipSuccess()
                } else {
                    State2.Error(error)
                }
            }
        }
    }

    fun skip(id: String, index: Int) {
        state.value = State2.Loading
        viewModelScope.launch(Dispatchers.IO) {
            val res = docHintRepository.skip(prefetchDataHolder.verificationId, id, index)
            state.value = withContext(Dispatchers.Main) {
                val error = res.error
                if (error == null || error.type == MediaVerificationError.INPUT_SKIPPED) {
                    // Data of any other type leaves docUploadResponse null.
                    State2.SkipSuccess(res.data as? InputProcessedData)
                } else {
                    State2.Error(error)
                }
            }
        }
    }

    /**
     * Sets Idle without cancelling a running call, whose result still overwrites this state when
     * it arrives.
     */
    fun reset() {
        state.value = State2.Idle
    }

    sealed class State2 {
        object Idle : State2()
        object Loading : State2()
        data class SkipSuccess(val docUploadResponse: InputProcessedData? = null) : State2()
        data class Error(val error: VerificationError) : State2()
    }
}
