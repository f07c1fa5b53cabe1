/*
 * Runs the prefetch stage before a verification. It reads launch arguments from the saved state,
 * asks the repository for an auth token and initial data, then opens the socket and waits for the
 * room join to deliver the verification flow. Results go into the shared PrefetchDataHolder, and
 * progress is published through state: Loading, then the repository's result, then Ready or a
 * socket Error. Request work starts on one dedicated thread, which is closed when the ViewModel is
 * cleared.
 */
package com.bravirex.sdk_components.feature.prefetch

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.bravirex.sdk_components.common.managers.socket.SocketManager
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError
import com.bravirex.sdk_components.common.models.clean.prefetch.ConsentConfig
import com.bravirex.sdk_components.common.models.clean.MetadataProxy
import com.bravirex.sdk_components.common.models.clean.prefetch.Config
import com.bravirex.sdk_components.common.models.clean.verification.WebVerificationStep
import com.bravirex.sdk_components.feature_data.prefetch.data.repo.DataPrefetchRepo

import app.runtime.BiometricRuntimeRepo

import kotlinx.coroutines.ExecutorCoroutineDispatcher
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.newSingleThreadContext

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

import qc.LanguageStore
import app.signals.SignalsManager

import app.prefetch.PrefetchDataHolder
import app.prefetch.PrefetchDataSaveStateHandler

import tf.PrefetchState

import kotlinx.coroutines.flow.filterNotNull

import app.drawable.DrawablePrefetchUtil

internal class DataPrefetchVm constructor(
    private val savedStateHandle: SavedStateHandle,
    private val socketManager: SocketManager,
    private val dataPrefetchRepo: DataPrefetchRepo,
    private val biometricRuntimeRepo: BiometricRuntimeRepo,
    private val prefetchDataSaveStateHandler: PrefetchDataSaveStateHandler,
    private val prefetchDataHolder: PrefetchDataHolder,
    private val signalsManager: SignalsManager,
    private val drawablePrefetchUtil: DrawablePrefetchUtil
) : ViewModel() {

    private val metadataProxy: MetadataProxy? by lazy {
        savedStateHandle.get<MetadataProxy>("ARG_METADATA")
    }
    val clientId by lazy { savedStateHandle.get<String?>("ARG_CLIENT_ID") }
    val flowId by lazy { savedStateHandle.get<String?>("ARG_FLOW_ID") }
    val configurationId by lazy { savedStateHandle.get<String?>("ARG_CONFIGURATION_ID") }
    val encryptionConfigurationId by lazy { savedStateHandle.get<String?>("ARG_ENCRYPTION_CONFIGURATION_ID") }
    /**
     * The first read copies the launch metadata into the holder before the holder's config is
     * returned. Because init reads config, that write happens once, at construction.
     */
    val config: Config? by lazy {
        prefetchDataHolder.metadata = metadataProxy?.toMetadata()
        prefetchDataHolder.config
    }
    private val mutableState = MutableStateFlow<PrefetchState>(PrefetchState.Loading)
    val state: StateFlow<PrefetchState> = mutableState


    /**
     * The coroutine that loadFlowData launches starts on this one thread, so calls to loadFlowData
     * queue behind each other instead of overlapping.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    val requestHandlerDispatcher: ExecutorCoroutineDispatcher = newSingleThreadContext("RequestHandler")

    override fun onCleared() {
        super.onCleared()
        requestHandlerDispatcher.close()
    }

    init {
        // A new verification starts without what an earlier one in this process left (its flow, inputs, reuse data).
        if (!savedStateHandle.contains("ARG_DATA_PREFETCH")) prefetchDataHolder.clear()
        // The language is set before any request, so everything loaded afterwards sees it.
        config?.language?.let {
            LanguageStore.setLanguageId(it.code)
        }
        // When the saved state holds the prefetch key, no request starts here and state stays at
        // Loading.
        if (savedStateHandle.contains("ARG_DATA_PREFETCH")) {
            mutableState.value = PrefetchState.Loading
        } else {
            loadFlowData()
        }
    }

    fun loadFlowData() {
        viewModelScope.launch(requestHandlerDispatcher) {
            // A retry after Error or Success first returns the state to Loading.
            if (mutableState.value !is PrefetchState.Loading) {
                mutableState.value = PrefetchState.Loading
            }

            val value = dataPrefetchRepo.createAuthTokenIfNeeded(
                clientId = clientId,
                flowId = flowId,
                metadataProxy = metadataProxy,
                config = config,
                metamapConfigurationId = configurationId,
                encryptionConfigurationId = encryptionConfigurationId
            )

            // The repository result is published as it is, so an error from it reaches observers
            // and the socket step is skipped.
            mutableState.value = value

            if (value is PrefetchState.Success) {
                biometricRuntimeRepo.setRuntime(value.runtime)
                prefetchDataHolder.prefetchedData = value.initialData
                prefetchDataHolder.consentConfig = ConsentConfig(value.initialData.consents)

                loadVerificationFlow()
            }
        }
    }

    /**
     * coroutineScope below keeps this function suspended for as long as both collectors run. They
     * are children of the viewModelScope launch, so clearing the ViewModel cancels them.
     */
    private suspend fun loadVerificationFlow() {
        // Data saved from an earlier join is restored into the holder before the socket can
        // deliver new data.
        prefetchDataSaveStateHandler.restore(prefetchDataHolder, savedStateHandle)

        socketManager.connect()

        socketManager.onConnect {
            // The connect event is sent only when prefetched data exists, because its id is part
            // of the event.
            prefetchDataHolder.prefetchedData?.let { prefetchData ->
                val (eventName, payload) = signalsManager.createEvent(prefetchData.id)
                socketManager.enqueueEvent(eventName, payload)
            }
        }

        socketManager.addFailureListener {
            mutableState.value = PrefetchState.Error(MediaVerificationError.SOCKET_ERROR)
        }

        socketManager.setOnJoinRoomParseFailure {
            mutableState.value = PrefetchState.Error(MediaVerificationError.JSON_PARSE_EXCEPTION)
        }

        coroutineScope {
            launch {
                socketManager.countriesFlow.filterNotNull().collect { countries ->
                    prefetchDataHolder.countries = countries
                }
            }
            launch {
                // Each non-null join payload overwrites the holder fields. Icons are fetched
                // before the holder is saved, so Ready is set only after both have finished.
                socketManager.joinRoomFlow.filterNotNull().collect { flowData ->
                    prefetchDataHolder.verificationFlow = flowData.verificationFlow
                    prefetchDataHolder.inputs = flowData.inputs
                    prefetchDataHolder.userId = flowData.userId
                    prefetchDataHolder.flowToken = flowData.flowToken
                    prefetchDataHolder.appId = flowData.appId

                    fetchAndHoldWebContainerImages()

                    // A payload without an sdkConfig keeps the value already in the holder.
                    flowData.sdkConfig?.let {
                        prefetchDataHolder.sdkConfig = it
                    }

                    prefetchDataSaveStateHandler.save(prefetchDataHolder, savedStateHandle)

                    mutableState.value = PrefetchState.Ready
                }
            }
        }
    }

    private suspend fun fetchAndHoldWebContainerImages() {
        prefetchDataHolder.verificationFlow.steps.filterIsInstance<WebVerificationStep>()
            .forEach {
                // A step without an iconURI is skipped, and the loop continues with the next step.
                drawablePrefetchUtil.fetchAndHold(it.iconURI ?: return@forEach)
            }
    }
}
