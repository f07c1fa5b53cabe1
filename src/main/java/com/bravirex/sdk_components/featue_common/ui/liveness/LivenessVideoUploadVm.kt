package com.bravirex.sdk_components.featue_common.ui.liveness

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.prefetch.PrefetchDataHolder
import app.runtime.ErrorMessageRepo
import app.runtime.LivenessRepo
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import java.util.Locale

/**
 * Uploads a recorded selfie video once. A failure that the user can mend by recording again
 * carries the input error's localized title and subtitle, when the errors file has them.
 */
internal class LivenessVideoUploadVm(
    private val repo: LivenessRepo,
    private val errorMessageRepo: ErrorMessageRepo,
    private val videoPath: String,
    private val prefetchDataHolder: PrefetchDataHolder,
) : ViewModel() {
    private val mutableState = MutableStateFlow<State>(State.Idle)
    val state: StateFlow<State> = mutableState

    init {
        viewModelScope.launch(Dispatchers.IO) {
            val error = repo.upload(prefetchDataHolder.getVerificationId(), videoPath).error?.type
            // An INPUT_LOCKED error counts as success, as in VideoUploadVm.
            mutableState.value = if (error == null || error == MediaVerificationError.INPUT_LOCKED) {
                State.Finished
            } else {
                val texts = if (error.isFatal) null else {
                    errorMessageRepo.getLocalizedError(error.code, Locale.getDefault().language, error.id)
                }
                State.Error(Failure(error), texts?.title, texts?.subtitle)
            }
        }
    }

    class Failure(val error: MediaVerificationError)

    sealed class State {
        object Idle : State()
        data class Error(val result: Failure, val title: String?, val subtitle: String?) : State()
        object Finished : State()
    }
}

/** Errors that a new recording can mend send the user back to the hint; the others end on the error screen. */
internal val MediaVerificationError.isFatal: Boolean
    get() = this !in LivenessVideoUploadFragment.UNRECOVERABLE_ERRORS
