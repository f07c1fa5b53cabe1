/*
 * Opens two Socket.IO connections built from prefetched data. The connection on the
 * verification-flow namespace joins a room and receives flow, input, country and ixrono events,
 * and the one on the stats namespace only emits analytics events. Incoming payloads are logged,
 * decoded with the injected Json, mapped and published through StateFlows that callers collect.
 * Analytics events are queued and sent in order once the stats socket reports connected.
 * addFailureListener and onConnect attach only to sockets that already exist, so they take effect
 * only after connect(), and disconnect() clears both sockets so a later connect() can build fresh
 * ones.
 */
package com.bravirex.sdk_components.common.managers.socket

import android.app.Application
import analytics.AnalyticsQueue
import app.mappers.toAppearanceData
import app.mappers.toCountries
import app.mappers.toInputs
import app.mappers.toPrsProducts
import app.mappers.toReusageData
import app.mappers.toSdkConfig
import app.mappers.VerificationFlowMapper.toVerificationFlow
import app.mappers.WebContainerConfigMapper.toWebContainerConfigs
import app.process.ProcessEventAnalytics
import app.process.StoppedState
import app.ixrono.IxronoFlowHelper
import io.socket.client.Manager
import io.socket.client.Socket
import com.bravirex.metamap_sdk.metadata.Environment
import com.bravirex.sdk_components.common.models.clean.Country
import com.bravirex.sdk_components.common.models.clean.prefetch.PrefetchedData
import com.bravirex.sdk_components.common.models.socket.response.countries.CountryResponse
import com.bravirex.sdk_components.common.models.socket.response.join_room.InputProcessedResponse
import com.bravirex.sdk_components.common.models.socket.response.join_room.JoinRoomResponse
import com.bravirex.sdk_components.common.models.socket.response.ixrono.IxronoDataResponse
import com.bravirex.sdk_components.crash_reporter.reporter.CrashReporter
import di.DependencyContainer
import joinroom.JoinRoomData
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.serialization.SerializationException
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.decodeFromJsonElement
import org.json.JSONObject
import logging.AppLogger
import merlin.MerlinManager
import app.prefetch.PrefetchDataHolder
import prs.PrsManager
import java.net.URI
import analytics.Analytics.track

internal class SocketManager(
    private val prefetchDataHolder: PrefetchDataHolder,
    private val merlinManager: MerlinManager,
    private val prsManager: PrsManager,
    private val ixronoFlowHelper: IxronoFlowHelper,
    private val jsonBuilder: Json,
    private val application: Application,
) {
    /**
     * Volatile so code reading the reference outside the synchronized connect(), such as socket
     * callbacks and disconnect(), sees the latest assignment.
     */
    @Volatile
    private var webSocket: Socket? = null

    @Volatile
    private var statsSocket: Socket? = null

    /**
     * Holds analytics events until the stats socket is connected; drainPendingEvents sends them
     * front first.
     */
    private val pendingEvents = AnalyticsQueue()

    /**
     * Looked up from DependencyContainer on every access instead of being stored in the class.
     */
    val crashReporter: CrashReporter get() = DependencyContainer.appModule.crashReporter

    /**
     * Starts as a no-op; disconnect() sets it to null so a parse failure arriving afterwards
     * invokes nothing.
     */
    private var jsonParseExceptionBody: (() -> Unit)? = {}

    fun setOnJoinRoomParseFailure(body: () -> Unit) {
        jsonParseExceptionBody = body
    }

    /**
     * The event is peeked, sent and only then dequeued, so nothing leaves the queue while the
     * stats socket is disconnected; the loop stops at the first failed connection check and leaves
     * the rest for the next connect.
     */
    private fun drainPendingEvents() {
        while (!pendingEvents.isEmpty()) {
            if (statsSocket?.connected() == true) {
                val analyticsData = pendingEvents.peek()
                sendEvent(analyticsData.eventName, analyticsData.data as JSONObject)
                pendingEvents.dequeue()
            } else {
                break
            }
        }
    }

    @Synchronized
    fun connect() {
        // Early return if either socket exists
        if (webSocket != null || statsSocket != null) return

        // Without prefetched data nothing is created, so connect() can simply be called again
        // later.
        val prefetchData = prefetchDataHolder.getPrefetchedData() ?: return
        val token = prefetchData.token

        // Extract common configuration
        val environment = prefetchData.config?.environment
        // Throws IllegalArgumentException for a null or unhandled environment, before any socket
        // exists.
        val url = resolveSocketUrl(environment)

        // Create main WebSocket
        webSocket = createSocket(url, token, "/verification-flow")

        statsSocket = createSocket(url, token, "/sdk-stats")

        webSocket?.apply {
            on("joinRoom.completed") { args ->
                handleJoinRoomCompleted(args)
            }

            on("verification.input.processed") { args ->
                handleInputProcessed(args)
            }

            // Runs on every connect event, including automatic reconnections, so the room is
            // joined again each time.
            on(Socket.EVENT_CONNECT) {
                emitJoinRoom(prefetchData)
            }

            on("countries.list") { args ->
                handleCountriesList(args)
            }

            on("verification.ixrono.profile") { args ->
                handleIxronoProfile(args)
            }
        }

        // Flushes analytics enqueued before the stats socket finished connecting.
        onConnect {
            drainPendingEvents()
        }

        // Listeners are all registered before connecting, so no early event arrives without a
        // handler.
        statsSocket?.connect()
        webSocket?.connect()
    }

    /**
     * Only Devel builds its host from the environment, by inserting environment.name into it.
     */
    fun resolveSocketUrl(environment: Environment?) = when (environment) {
        is Environment.Staging -> "wss://api.stage.sdk-backend.example"
        is Environment.Production -> "wss://api.sdk-backend.example"
        is Environment.Devel -> "wss://api.${environment.name}.dev-backend.example"
        else -> throw IllegalArgumentException("Unhandled environment")
    }

    /**
     * Each call creates its own Manager, so the two namespaces get separate underlying connections
     * that share the URL and the token query parameter.
     */
    private fun createSocket(url: String, token: String, namespace: String): Socket {
        return Manager(
            URI(url),
            Manager.Options().apply {
                path = "/ws/socket.io"
                secure = true
                query = "token=$token"
                policyPort = 843
                transports = arrayOf("websocket")
                reconnection = true
            }
        ).socket(namespace)
    }

    private fun handleIxronoProfile(args: Array<Any>) {
        args.firstOrNull()?.let { data ->
            val existingData = prefetchDataHolder.getIxronoData()
            // Once usable ixrono data is held, later profile events are ignored.
            if (existingData?.isUsable == true) return

            AppLogger.info("SocketManager verification.ixrono.profile}  ${(data as JSONObject).toString(2)}")

            // Parse socket data
            val jsonElement: JsonElement = jsonBuilder.parseToJsonElement(data.toString())
            val ixronoDataResponse =
                jsonBuilder.decodeFromJsonElement<IxronoDataResponse>(jsonElement)

            val ixronoData = ixronoDataResponse.toReusageData()
            ixronoFlowHelper.applyIxrono(ixronoData)
        }
    }

    private fun handleJoinRoomCompleted(args: Array<Any>) {
        args.firstOrNull()?.let { arg ->
            AppLogger.info("SocketManager joinRoom.completed ${(arg as JSONObject).toString(2)}")

            // Merge Steps
            try {
                // If the payload has no "data" object this throws NullPointerException, which the
                // SerializationException handler below does not catch.
                val socketData = arg.optJSONObject(DATA)!!

                // Parse socket data
                val jsonElement: JsonElement = jsonBuilder.parseToJsonElement(socketData.toString())
                val joinRoomResponse =
                    jsonBuilder.decodeFromJsonElement<JoinRoomResponse>(jsonElement)

                // Map fields
                val inputs = joinRoomResponse.inputs?.toInputs()
                val sdkConfig = joinRoomResponse.sdkConfig?.toSdkConfig()
                val products = joinRoomResponse.products?.toPrsProducts()
                val webContainerConfigs =
                    toWebContainerConfigs(joinRoomResponse.webContainerConfigs)
                val appearance =
                    joinRoomResponse.verificationFlow.toAppearanceData(application)
                val verificationFlow =
                    toVerificationFlow(joinRoomResponse.verificationFlow, 
                        jsonBuilder,
                        appearance
                    )

                // Mutable copy so PRS inputs can be removed below; a null inputs field becomes an
                // empty list.
                val inputList = inputs?.toMutableList() ?: mutableListOf()
                val prsSteps = prsManager.createPrsSteps(products, inputList)
                val prsInputIds = prsManager.extractIds(products)

                // Flow steps whose inputId belongs to a PRS product are replaced by the PRS steps,
                // which are appended at the end: steps [A, B] with PRS ids {B} and PRS steps [P]
                // become [A, P].
                val mergedSteps = verificationFlow.steps.toMutableList()
                mergedSteps.removeAll { prsInputIds.contains(it.inputId) }
                mergedSteps.addAll(prsSteps)

                // Runs after createPrsSteps, so that call received the list before the PRS inputs
                // were removed from it.
                inputList.removeAll { input -> (prsInputIds).contains(input.id) }

                // Reorder and finalize data
                val reorderedSteps = ixronoFlowHelper.reorderSteps(
                    merlinManager.mergeSteps(
                        mergedSteps,
                        inputList,
                        webContainerConfigs
                    )
                        .toMutableList()
                )

                // Only the steps change; every other field of the flow is passed back unchanged.
                _joinRoomState.value = JoinRoomData(
                    mergedInputs = inputList,
                    verificationFlow = verificationFlow.copy(verificationFlow.id, verificationFlow.name, reorderedSteps, verificationFlow.denyUploadsFromMobileGallery, verificationFlow.pinnedCountries, verificationFlow.supportedCountries, verificationFlow.logoUrl, verificationFlow.ipValidation, verificationFlow.verificationPatterns, verificationFlow.appearanceData),
                    webContainerConfigs = webContainerConfigs,
                    sdkConfig = sdkConfig
                )

            } catch (e: SerializationException) {
                // On a decode failure the join-room state keeps its previous value; the stop is
                // tracked, reported, then the failure callback runs.
                track(
                    ProcessEventAnalytics(
                        StoppedState(),
                        "SerializationException caught on Socket.JoinRoomCompleted"
                    )
                )
                crashReporter.report(Thread.currentThread(), e)
                // This is the callback set through setOnJoinRoomParseFailure; it is skipped once
                // disconnect() has cleared it.
                jsonParseExceptionBody?.invoke()
            }
        }
    }

    private fun handleInputProcessed(args: Array<Any>) {
        args.firstOrNull()?.let { data ->
            AppLogger.info("SocketManager verification.input.processed}  ${(data as JSONObject).toString(2)}")

            // Parse socket data
            _inputProcessedState.value = jsonBuilder.decodeFromString(data.toString())
        }
    }

    private fun handleCountriesList(args: Array<Any>) {
        args.firstOrNull()?.let { data ->
            AppLogger.info("SocketManager countries.list ${(data as JSONObject).toString(2)}")

            // Throws JSONException when "data" is missing or is not an array.
            val jsonArray = data.getJSONArray(DATA)

            // Parse socket data
            val jsonElement: JsonElement = jsonBuilder.parseToJsonElement(jsonArray.toString())
            val countryList =
                jsonBuilder.decodeFromJsonElement<List<CountryResponse>>(jsonElement).toCountries()
            _countriesState.value = countryList
        }
    }

    private fun emitJoinRoom(prefetchData: PrefetchedData) {
        // Uses the room id from the prefetched data captured when connect() ran.
        webSocket?.emit("joinRoom", JSONObject().apply { put("room", prefetchData.roomId) })
    }

    /**
     * Each call adds one more listener per event. On any of the three events the callback runs
     * first, then disconnect() removes all listeners including these.
     */
    fun addFailureListener(body: () -> Unit) {
        listOf("error", "connect_timeout", "joinRoom.failed").forEach { event ->
            webSocket?.on(event) {
                body()
                disconnect()
            }
        }
    }

    fun onConnect(body: () -> Unit) {
        // Only the stats socket is watched; this handler runs on every connection, including
        // reconnections.
        statsSocket?.on(Socket.EVENT_CONNECT) {
            body()
        }
    }

    fun disconnect() {
        // off() removes every listener, so no handler fires after this, and nulling the fields
        // reopens the guard in connect(). Queued analytics events are kept for the next
        // connection.
        webSocket?.disconnect()
        webSocket?.off()
        webSocket = null

        statsSocket?.disconnect()
        statsSocket?.off()
        statsSocket = null

        jsonParseExceptionBody = null
    }

    private fun sendEvent(eventName: String, analyticsData: JSONObject) {
        // Logging depends on the prefetched config and defaults to off when it is missing; the
        // emit below happens either way.
        val canLogEvent = prefetchDataHolder.getConfig()?.isLoggingEnabled ?: false
        if (canLogEvent) {
            AppLogger.info("SocketManager $eventName ${analyticsData.toString(2)}")
        }

        statsSocket?.emit(eventName, analyticsData)
    }

    /**
     * Sends at once when the stats socket is already connected; otherwise the event waits for the
     * connect handler.
     */
    fun enqueueEvent(event: String, analyticsData: JSONObject) {
        pendingEvents.enqueue(event, analyticsData)
        // If the socket already connected, drain pending events
        drainPendingEvents()
    }

    private val _configState = MutableStateFlow<Any?>(null)
    val configState: StateFlow<Any?> get() = _configState

    /**
     * Each flow is null until its first event and then holds only the latest decoded value.
     */
    private val _inputProcessedState = MutableStateFlow<InputProcessedResponse?>(null)
    val inputProcessedFlow: StateFlow<InputProcessedResponse?> = _inputProcessedState

    private val _countriesState = MutableStateFlow<List<Country>?>(null)
    val countriesFlow: StateFlow<List<Country>?> = _countriesState

    private val _joinRoomState = MutableStateFlow<JoinRoomData?>(null)
    val joinRoomFlow: StateFlow<JoinRoomData?> = _joinRoomState

    companion object {
        /**
         * Key of the payload object read by the join-room and countries handlers.
         */
        private const val DATA = "data"
    }
}
