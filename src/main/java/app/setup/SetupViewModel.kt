package app.setup

import androidx.lifecycle.ViewModel
import app.prefetch.PrefetchDataHolder
import com.bravirex.sdk_components.common.models.clean.verification.DocumentVerificationStep
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The document steps of the prefetched verification flow, for the required-documents overview.
 */
class SetupViewModel(prefetchDataHolder: PrefetchDataHolder) : ViewModel() {

    sealed class SetupState {
        /** No verification flow has been fetched yet. */
        object NoFlow : SetupState()
        class SetupWithSteps(val documentSteps: List<DocumentVerificationStep>) : SetupState()
    }

    private val _state = MutableStateFlow<SetupState>(
        prefetchDataHolder.verificationFlow?.steps
            ?.filterIsInstance<DocumentVerificationStep>()
            ?.let { SetupState.SetupWithSteps(it) }
            ?: SetupState.NoFlow
    )
    val state: StateFlow<SetupState> get() = _state
}
