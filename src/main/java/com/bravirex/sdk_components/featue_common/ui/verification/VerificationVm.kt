package com.bravirex.sdk_components.featue_common.ui.verification

import analytics.AnalyticsRegistry
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bravirex.sdk_components.common.managers.socket.SocketManager
import com.bravirex.sdk_components.common.models.clean.input.Input
import com.bravirex.sdk_components.common.models.clean.input.InputError
import com.bravirex.sdk_components.common.models.clean.input.InputStatus
import com.bravirex.sdk_components.common.models.clean.prefetch.PrefetchedData
import com.bravirex.sdk_components.common.models.clean.verification.VerificationFlow
import com.bravirex.sdk_components.common.models.clean.verification.VerificationType
import com.bravirex.sdk_components.core.utils.FlavorType
import com.bravirex.sdk_components.crash_reporter.reporter.CrashReporter
import di.DependencyContainer
import files.BuildFlavor
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import app.mappers.InputProcessedMapper
import app.prefetch.PrefetchDataHolder
import app.prefetch.PrefetchDataSaveStateHandler

class VerificationVm(
    private val analyticsRegistry: AnalyticsRegistry,
    private val savedStateHandle: SavedStateHandle,
    private val prefetchDataSaveStateHandler: PrefetchDataSaveStateHandler,
    private val prefetchDataHolder: PrefetchDataHolder,
    private val socketManager: SocketManager
) : ViewModel() {

    /**
     * Resolved only when first used, which happens only in the PROD flavor.
     */
    private val reporter: CrashReporter by lazy { DependencyContainer.instance().crashReporter() }

    private val mutableInputsFlow by lazy { MutableStateFlow(prefetchDataHolder.inputs) }
    private val mutableAnalyticsValidationErrorFlow by lazy { MutableSharedFlow<Unit>() }

    /**
     * Read once, on first access, so later socket updates to inputsState do not change it.
     */
    val initialInputs by lazy { prefetchDataHolder.inputs }
    val prefetchedData by lazy { prefetchDataHolder.prefetchedData }
    val inputsState: StateFlow<List<Input>> get() = mutableInputsFlow

    val verificationFlow: VerificationFlow get() = prefetchDataHolder.verificationFlow

    init {
        initialize()
        viewModelScope.launch {
            // Emitted values are ignored; the flow is only kept collected.
            socketManager.configState.collect {

            }
        }

        viewModelScope.launch {
            socketManager.inputProcessedFlow.filterNotNull().map {
                InputProcessedMapper.toProcessedResult(it)
            }.filter {
                // Only the connection-data input is taken from processed results; results for any
                // other input id are dropped here.
                it.inputId == VerificationType.CONNECTION_DATA.value
            }.map {
                // Status is ERROR whenever an error is present, and a missing optional flag counts
                // as false. The input replaces the entry with the same id, and an id absent from
                // the current list is never added.
                Input(
                    id = it.inputId!!,
                    status = if (it.error != null) InputStatus.ERROR else InputStatus.SUCCESS,
                    error = it.error?.let { error ->
                        InputError(
                            code = error.code,
                            optional = it.optional ?: false
                        )
                    }
                )
            }.collect { updatedInput ->
                mutableInputsFlow.value = mutableInputsFlow.value.map { oldInput ->
                    if (oldInput.id == updatedInput.id) updatedInput else oldInput
                }
            }
        }

        viewModelScope.launch {
            socketManager.joinRoomFlow.filterNotNull().collect {
                // Joining a room replaces the whole input list, discarding any per-input updates
                // applied before it.
                mutableInputsFlow.value = it.inputs
            }
        }
    }

    override fun onCleared() {
        // Same flavor check as the registration in initialize, so unregistering happens only when
        // a handler was registered.
        if (BuildFlavor.flavor == FlavorType.PROD)
            reporter.unregisterUncaughtExceptionHandler()
        super.onCleared()
    }

    fun setCurrentScreen(screenName: String) {
        prefetchDataHolder.setCurrentScreen(screenName)
    }

    /**
     * Saves state before connecting the socket.
     */
    private fun initialize() {
        prefetchDataSaveStateHandler.save(prefetchDataHolder, savedStateHandle)
        analyticsRegistry.start()
        if (BuildFlavor.flavor == FlavorType.PROD)
            reporter.registerUncaughtExceptionHandler()
        socketManager.connect()
    }

    /**
     * Writes the current prefetch data holder to the SavedStateHandle.
     */
    fun saveState() {
        prefetchDataSaveStateHandler.save(prefetchDataHolder, savedStateHandle)
    }
}
