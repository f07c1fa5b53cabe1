/*
 * Drives a screen shown when a VPN is detected during the connection check. State starts as Loaded
 * with the VPN error so the screen shows it at once. tryAgain switches to Loading, reruns the
 * connection verification through netManager using the prefetched verification id, and maps the
 * result back into Loaded.
 */
package com.bravirex.sdk_components.feature.iprestrictions

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bravirex.sdk_components.common.managers.network.NetManager
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError
import com.bravirex.sdk_components.common.models.clean.verification.ErrorDetails
import com.bravirex.sdk_components.common.models.clean.verification.VerificationError
import com.bravirex.sdk_components.common.models.clean.verification.VerificationType
import com.bravirex.sdk_components.feature_data.iprestrictions.data.remote.ConnectionApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import app.verification.ResponseOnlyVerifier
import app.prefetch.PrefetchDataHolder

internal class VpnDetectedVM(
    private val netManager: NetManager,
    private val connectionApi: ConnectionApi,
    private val prefetchDataHolder: PrefetchDataHolder,
) : ViewModel() {

    /**
     * Kept as one instance so that a retry still reporting the same error type publishes this
     * object again, not the copy from the response.
     */
    val error = VerificationError(
        MediaVerificationError.CONNECTION_DATA_VPN_DETECTED,
        ErrorDetails.RestrictionErrorDetails(false, 1)
    )

    /**
     * Only this class writes the mutable flow; observers get the read-only uiState view of the
     * same flow.
     */
    private val state = MutableStateFlow<UiState>(UiState.Loaded(error))
    val uiState: StateFlow<UiState> = state

    fun tryAgain() {
        state.value = UiState.Loading
        viewModelScope.launch {
            val result = netManager.processVerification(VerificationType.CONNECTION_DATA, ResponseOnlyVerifier()) {
                connectionApi.connect(prefetchDataHolder.verificationId)
            }

            // An OTHER error is reported as no error; a VPN still found shows this screen's error again
            state.value = UiState.Loaded(result.error.takeUnless { it?.type == MediaVerificationError.OTHER }?.let { if (it.type == error.type) error else it })
        }
    }

    sealed class UiState {
        object Loading : UiState()
        data class Loaded(val error: VerificationError?) : UiState()
    }

}
