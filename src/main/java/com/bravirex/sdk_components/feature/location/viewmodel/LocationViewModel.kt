package com.bravirex.sdk_components.feature.location.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bravirex.sdk_components.common.models.clean.verification.LocationIntelligenceFlowData
import com.bravirex.sdk_components.common.models.clean.verification.VerificationError
import com.bravirex.sdk_components.feature_data.location.domain.model.LocationIntelligenceRequestBody
import com.bravirex.sdk_components.feature_data.location.domain.repo.LocationUploadRepository
import verification.result.StepVerificationResult
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import app.files.AppHelper
import nd.CountdownListener
import nd.CountdownTimer
import nd.CountdownTimerImpl
import nd.TimerConfig
import app.dispatch.DispatcherProvider
import of.toRequestBody
import app.runtime.LocationRuntimeRepository
import te.LocationData
import app.face.FaceHelper
import ve.LocationCallback

internal class LocationViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val locationUploadRepository: LocationUploadRepository,
    private val dispatcher: DispatcherProvider,
    private val locationRuntimeRepo: LocationRuntimeRepository,
    private val locationService: FaceHelper,
) : ViewModel(), CountdownListener {

    private val flowData: LocationIntelligenceFlowData by lazy {
        // Read once, on first access. If the saved state has no entry under this key,
        // defaultFlowData is used.
        savedStateHandle["argLocationIntelligenceKey"] ?: defaultFlowData()
    }

    sealed class PermissionState {
        data class Granted(val permission: String?) : PermissionState()
        data class Deny(val permission: String?) : PermissionState()
        data class NeverAskAgain(val permission: String?) : PermissionState()
        object Unknown : PermissionState()
    }

    sealed class UploadState {
        object Idle : UploadState()
        object Cancelled : UploadState()
        object Uploading : UploadState()
        object Uploaded : UploadState()
        data class Error(val error: VerificationError) : UploadState()
    }

    sealed class ViewEvent {
        object Dismiss : ViewEvent()
    }

    /**
     *   Manages the permission state for fetching location.
     *
     */
    private val _permissionState = MutableStateFlow<PermissionState>(PermissionState.Unknown)
    val permissionState: StateFlow<PermissionState> = _permissionState

    /**
     *   Manages the state of location upload.
     *
     */
    private val _uploadState = MutableStateFlow<UploadState>(UploadState.Idle)
    val uploadState: StateFlow<UploadState> = _uploadState

    /**
     *  Manage View Action Event
     *
     */
    private val _events = Channel<ViewEvent>(1)
    val events: ReceiveChannel<ViewEvent> = _events


    private var accuracy: Float = 0.0F

    private var countdownTimer: CountdownTimer? = null

    /**
     * Store location data from the callback.
     *
     */
    private var lastLocation: LocationData? = null

    /**
     * With these fallbacks the step is optional, the accuracy threshold is effectively 0, and the
     * timeout is negative.
     */
    fun defaultFlowData(): LocationIntelligenceFlowData =
        LocationIntelligenceFlowData(
            false,
            Float.MIN_VALUE,
            Int.MIN_VALUE
        )

    /**
     * Callback for receiving location updates from the location service.
     * It notifies when a new location is fetched or when there's an exception during fetching.
     */
    private val locationServiceCallback = object : LocationCallback {
        override fun onLocationFetchException(exception: Exception) {
            stopLocationUpdates()
            // send suspends, so it must run in a coroutine. The channel holds one pending event,
            // so a single Dismiss is buffered even before the view collects.
            viewModelScope.launch { _events.send(ViewEvent.Dismiss) }
        }

        override fun onLocationFetched(locationData: LocationData) {
            // Keep the most accurate location received so far
            if (lastLocation == null || locationData.accuracy <= (lastLocation?.accuracy ?: 0f)) {
                lastLocation = locationData
            }

            // Check if the location is within the accuracy threshold
            if (locationData.accuracy <= flowData.accuracy) {
                stopLocationFetching()
                uploadLocation(locationData, false)
            }
        }
    }


    fun isWithinAccuracy(locationDataFromGPS: LocationData, accuracyValue: Float) =
        locationDataFromGPS.accuracy <= accuracyValue


    fun setLocationUploaded(isUploaded: Boolean) {
        locationRuntimeRepo.setUploaded(isUploaded)
    }

    /**
     * Uploads the location data to a remote service.
     *
     * @param locationData The location data to upload.
     * @param isLocationUploaded Flag indicating whether the location has been uploaded.
     */
    fun submitLocation(locationData: LocationData, isLocationUploaded: Boolean) {
        uploadLocation(locationData, isLocationUploaded)
    }

    /**
     * Starts fetching the location using the location service.
     */
    fun startLocationFetching() {
        // Clears any earlier Uploaded, Error or Cancelled state before a new fetch starts.
        setUploadState(UploadState.Idle)
        accuracy = flowData.accuracy
        locationService.start(locationServiceCallback)
    }

    /**
     * Stops location updates.
     */
    fun stopLocationUpdates() {
        locationService.stop()
    }

    /**
     * Stops fetching location data and cancels any active countdown timers.
     */
    fun stopLocationFetching() {
        stopLocationUpdates()
        cancelCountdown() // Cancel using the internal instance variable
    }

    /**
     * Sets the new upload state if it has changed.
     *
     * @param state The new [UploadState] to set.
     */
    fun setUploadState(state: UploadState) {
        AppHelper.INSTANCE.setIfChanged(_uploadState, state)
    }

    /**
     * Sets the new permission state if it has changed.
     *
     * @param newState The new [PermissionState] to set.
     */
    fun setPermissionState(newState: PermissionState) {
        AppHelper.INSTANCE.setIfChanged(_permissionState, newState)
    }


    /**
     * Upload the location data to a remote service.
     *
     * @param locationData The location data to upload.
     * @param isLocationUploaded Flag indicating whether the location has been uploaded.
     */
    fun uploadLocation(
        locationData: LocationData,
        isLocationUploaded: Boolean
    ) {
        setUploadState(UploadState.Uploading)
        // The upload runs on the IO dispatcher, and the state flows are updated from that thread.
        viewModelScope.launch(dispatcher.io) {
            val verificationResult: StepVerificationResult =
                locationUploadRepository.uploadLocation(locationData.toRequestBody(), isLocationUploaded)
            // A null error counts as success. The runtime flag follows the result: false on error,
            // true otherwise.
            verificationResult.error?.let {
                setLocationUploaded(false)
                setUploadState(UploadState.Error(it))
            } ?: run {
                setLocationUploaded(true)
                setUploadState(UploadState.Uploaded)
            }
        }
    }

    /**
     * Manages the state changes based on the provided location data and desired accuracy.
     *
     * @param locationDataFromGPS The latest location data received from GPS.
     * @param locationAccuracy The desired accuracy threshold for the location.
     */
    fun onLocationUpdated(locationDataFromGPS: LocationData, locationAccuracy: Float) {
        if (isWithinAccuracy(locationDataFromGPS, locationAccuracy)) {
            // Like the callback path, this also cancels the countdown, so no further onFinish
            // follows the upload.
            stopLocationFetching()
            uploadLocation(locationDataFromGPS, false)
        }
    }

    // CountdownListener implementation

    /**
     * Called when the countdown timer ticks.
     *
     * @param millisUntilFinished The remaining time in milliseconds.
     */
    override fun onTick(millisUntilFinished: Long) = Unit

    /**
     * Called when the countdown timer finishes.
     * If a valid location is available, triggers the upload process using the stored location data.
     * Otherwise, sets the upload state to Cancelled and cancels the timer.
     *
     * This implementation ensures safe access to the location data without using non-null assertions.
     */
    override fun onFinish() {
        // The threshold passed is the location's own accuracy, so the check holds for any non-NaN
        // value: once the timer ends, the best stored location is uploaded, whatever the
        // configured threshold.
        lastLocation?.let { onLocationUpdated(it, it.accuracy) }
            ?: run {
                setUploadState(UploadState.Cancelled)
                // Clears the reference so a later startCountdown begins from null.
                cancelCountdown()
            }
    }

    // Public functions

    /**
     *  Cancels the countdown timer.
     */
    fun cancelCountdown() {
        countdownTimer?.cancel()
        countdownTimer = null
    }

    /**
     * Resets the upload state to [UploadState.Idle].
     */
    fun resetUploadState() {
        setUploadState(UploadState.Idle)
    }

    /**
     * Starts the countdown timer with the configured timeout.
     */
    fun startCountdown() {
        val config = TimerConfig(timeout = flowData.locationTimeOut)
        // The timer is kept in a field so cancelCountdown can stop it.
        countdownTimer = createTimer(
            totalMillis = AppHelper.INSTANCE.toMillis(config.timeout).toLong(),
            intervalMillis = AppHelper.INSTANCE.toMillis(config.interval).toLong(),
            callback = this
        )
        countdownTimer?.start()
    }

    /**
     * Factory method for creating the CountdownTimer.
     *
     */
    fun createTimer(totalMillis: Long, intervalMillis: Long, callback: CountdownListener): CountdownTimer {
        return CountdownTimerImpl(totalMillis, intervalMillis, callback)
    }


    fun isLocationUploaded(): Boolean = locationRuntimeRepo.isUploaded()

    /**
     * Unknown is a singleton, so equality matches only the initial state.
     */
    fun isPermissionStateUnknown(): Boolean = permissionState.value == PermissionState.Unknown

    fun isLocationMandatory(): Boolean = flowData.isMandatory

}
