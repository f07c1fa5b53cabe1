/*
 * An abstract fragment base that shows a CameraX preview, records video to an mp4 file and reports
 * its progress through a CameraState flow. On each resume it waits for any pendingJob, resets to
 * Preparing and checks camera permission, plus microphone permission when audio is on. Granted
 * permissions lead to bindCaptureUseCase, which resolves the lens, picks a quality and binds
 * preview plus VideoCapture. startRecording needs videoCapture from a successful bind and starts a
 * timer that sets Timeout after maxDurationMillis, while recorder events update lastEvent and move
 * the state to Recorded on finalize. onPause unbinds everything, so the next resume rebinds from
 * scratch.
 */
package com.bravirex.sdk_components.featue_common.ui.camera

import android.Manifest
import android.os.Build
import android.os.StatFs
import android.os.storage.StorageManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.camera.core.CameraSelector
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.video.FileOutputOptions
import androidx.camera.video.Quality
import androidx.camera.video.QualitySelector
import androidx.camera.video.Recorder
import androidx.camera.video.Recording
import androidx.camera.video.VideoCapture
import androidx.camera.video.VideoRecordEvent
import androidx.camera.view.PreviewView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import app.device.DeviceInfo
import camerautils.CameraIdResolver
import camerautils.PermissionRationaleHandler
import camerautils.ResolutionSelectors
import com.bravirex.sdk_components.core.utils.AppFileManager
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment
import com.bravirex.sdk_components.featue_common.ui.error.BaseErrorFragment
import errordata.createErrorScreenInputData
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.AppLogger
import permissionutil.PermissionUtils
import resources.R
import java.io.File
import java.io.IOException

/**
 * Subclasses supply the layout, recording limit, audio flag, preview view, lens and the two
 * permission-denial callbacks.
 */
internal abstract class VideoCameraFragment(layoutResId: Int) :
    BaseVerificationFragment(layoutResId), PermissionRationaleHandler {

    /**
     * Sets which end of the quality ladder is tried first when binding; qualityCandidates and
     * defaultCameraQuality both follow it.
     */
    enum class VideoQualityPreference {
        LOW_TO_HIGH, HIGH_TO_LOW
    }

    /**
     * Assigned only inside bindCaptureUseCase, so calling startRecording before a bind has reached
     * that point throws UninitializedPropertyAccessException.
     */
    protected lateinit var videoCapture: VideoCapture<Recorder>
    /**
     * Holds the last non-Status recorder event; null or a Finalize means no recording is running,
     * which is what startRecordingIfIdle and stopRecording test.
     */
    protected var lastEvent: VideoRecordEvent? = null
    protected abstract val maxDurationMillis: Long
    protected abstract val isAudioEnabled: Boolean
    protected abstract val previewView: PreviewView
    protected open val qualityPreference: VideoQualityPreference = VideoQualityPreference.LOW_TO_HIGH
    /**
     * Declared var because switchCamera writes it, so subclasses must give it a mutable backing.
     */
    protected abstract var lensFacing: Int
    protected abstract fun onPermissionPermanentlyDenied(permission: String)
    protected abstract fun onPermissionDenied(vararg permissions: String)
    protected var timerJob: Job? = null
    /**
     * Awaited in onResume before the camera is reopened, then cleared.
     */
    protected var pendingJob: Deferred<*>? = null

    /**
     * Lazy because requireContext only works once the fragment is attached.
     */
    private val mainExecutor by lazy { ContextCompat.getMainExecutor(requireContext()) }
    private var activeRecording: Recording? = null

    /**
     * Only this class writes the state; subclasses read it through uiState.
     */
    private val state = MutableStateFlow<CameraState>(CameraState.Preparing)
    protected val uiState: StateFlow<CameraState> = state

    /**
     * Guards against restarting a recording that has started but not yet finalized.
     */
    protected fun startRecordingIfIdle(fileName: String) {
        val lastEvent = lastEvent
        if (lastEvent == null || lastEvent is VideoRecordEvent.Finalize) {
            startRecording(fileName)
        }
    }

    /**
     * Stops only a recording that has started and not finalized; the Finalize event then arrives
     * later through handleRecordEvent.
     */
    protected fun stopRecording() {
        activeRecording?.let {
            val lastEvent = lastEvent
            if (lastEvent != null && lastEvent !is VideoRecordEvent.Finalize) {
                it.stop()
                activeRecording = null
            }
        }
    }

    /**
     * The coroutine runs only while the view lifecycle is at least STARTED and dies with the view;
     * cancelTimer or a Finalize event stops it before Timeout is set.
     */
    private fun setUpTimer() {
        timerJob = viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            delay(maxDurationMillis)
            state.value = CameraState.Timeout
        }
    }

    protected fun cancelTimer() {
        timerJob?.cancel()
        timerJob = null
    }

    /**
     * With fileName "clip" the output is "<dataDir>/clip.mp4". State becomes Recording at once,
     * before the recorder reports its Start event.
     */
    protected fun startRecording(fileName: String) {
        val file = File("${AppFileManager.getDataDir(requireContext())}/$fileName.mp4")
        val fileOutputOptions = FileOutputOptions.Builder(file).build()
        activeRecording?.stop()
        val recording = videoCapture.output.prepareRecording(requireActivity(), fileOutputOptions).apply {
            if (isAudioEnabled) withAudioEnabled()
        }.start(mainExecutor, ::handleRecordEvent)
        activeRecording = recording
        setUpTimer()
        state.value = CameraState.Recording
        AppLogger.info("Recording started")
    }

    /**
     * Status events arrive repeatedly during capture and are kept out of lastEvent so it shows
     * only lifecycle events. A Finalize with ERROR_NO_VALID_DATA does not publish Recorded, but
     * the timer is cancelled for every Finalize.
     */
    private fun handleRecordEvent(event: VideoRecordEvent) {
        if (event !is VideoRecordEvent.Status) {
            lastEvent = event
        }
        if (event is VideoRecordEvent.Finalize) {
            if (event.error != VideoRecordEvent.Finalize.ERROR_NO_VALID_DATA) {
                state.value = CameraState.Recorded(event)
            }
            cancelTimer()
        }
    }

    /**
     * Runs on Main so permission checks and binding happen on the UI thread after any pending work
     * has finished.
     */
    override fun onResume() {
        super.onResume()
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            pendingJob?.await()
            pendingJob = null
            state.value = CameraState.Preparing
            checkPermissionAndOpenCamera()
        }
    }

    private val qualities = listOf(Quality.SD, Quality.HD, Quality.FHD, Quality.UHD)

    /**
     * With LOW_TO_HIGH the order is SD, HD, FHD, UHD; HIGH_TO_LOW tries UHD first.
     */
    private val qualityCandidates: List<Quality>
        get() = when (qualityPreference) {
            VideoQualityPreference.LOW_TO_HIGH -> qualities
            VideoQualityPreference.HIGH_TO_LOW -> qualities.reversed()
        }

    /**
     * Used when none of the four candidate qualities is in the camera's supported list.
     */
    private val defaultCameraQuality: Quality
        get() = when (qualityPreference) {
            VideoQualityPreference.LOW_TO_HIGH -> Quality.LOWEST
            VideoQualityPreference.HIGH_TO_LOW -> Quality.HIGHEST
        }

    protected var cameraProvider: ProcessCameraProvider? = null

    /**
     * Binds twice: first with no use cases, only to read cameraInfo for supported qualities, then
     * again with preview and video capture. Example: HIGH_TO_LOW with supported [HD, SD] checks
     * UHD, FHD, then HD and picks HD. getInstance().get() blocks, hence the IO dispatcher.
     */
    protected fun bindCaptureUseCase() {
        viewLifecycleOwner.lifecycleScope.launch {
            cameraProvider = withContext(Dispatchers.IO) {
                ProcessCameraProvider.getInstance(requireContext()).get()
            }

            val lensFacing: Int? = cameraProvider?.let {
                CameraIdResolver.resolve(it, this@VideoCameraFragment.lensFacing)
            }

            // -1 means no camera is available for the requested lens
            if (lensFacing == null || lensFacing == -1) {
                state.value = CameraState.CameraUnavailable
                cameraProvider?.unbindAll()
                state.value = CameraState.Preparing
                return@launch
            }

            val cameraSelector = CameraSelector.Builder()
                .requireLensFacing(lensFacing)
                .build()

            var cameraQuality = defaultCameraQuality
            try {
                cameraProvider?.unbindAll()
                // This probe bind uses the activity as lifecycle owner; the real bind below uses
                // the parent fragment.
                val camera = cameraProvider?.bindToLifecycle(requireActivity(), cameraSelector)
                    ?: throw IllegalStateException("Camera provider must not be null")
                val availableQualities = QualitySelector.getSupportedQualities(camera.cameraInfo)
                qualityCandidates.firstOrNull { q -> q in availableQualities }?.let { cameraQuality = it }
            } catch (e: Exception) {
                AppLogger.error("Use case binding failed: ${e.message}")
                state.value = CameraState.Preparing
                checkPermissionAndOpenCamera()
                return@launch
            }

            val qualitySelector = QualitySelector.from(cameraQuality)

            // The preview's resolution selector is built from the same chosen quality as the
            // recorder.
            val preview = Preview.Builder()
                .setResolutionSelector(ResolutionSelectors.forQuality(cameraQuality))
                .build()
                .also { it.setSurfaceProvider(previewView.surfaceProvider) }

            val recorder = Recorder.Builder()
                .setQualitySelector(qualitySelector)
                .build()

            videoCapture = VideoCapture.withOutput(recorder)

            try {
                // Clears the probe binding before binding the real use cases.
                cameraProvider?.unbindAll()

                cameraProvider?.bindToLifecycle(
                    requireParentFragment(),
                    cameraSelector,
                    videoCapture,
                    preview
                ) ?: throw IllegalStateException("Camera provider must not be null")
                state.value = CameraState.Ready
            } catch (e: Exception) {
                AppLogger.error("Use case binding failed: ${e.message}")
                state.value = CameraState.Preparing
                checkPermissionAndOpenCamera()
            }
        }
    }

    /**
     * Collects every missing permission so a single launcher call asks for all of them; microphone
     * is checked only when isAudioEnabled is true.
     */
    override fun checkPermissionAndOpenCamera() {
        val context = requireContext()
        val missingPermissions = ArrayList<String>()
        if (!PermissionUtils.hasCameraPermission(context)) {
            missingPermissions.add(Manifest.permission.CAMERA)
        }
        if (isAudioEnabled && !PermissionUtils.hasAudioPermission(context)) {
            missingPermissions.add(Manifest.permission.RECORD_AUDIO)
        }
        if (missingPermissions.isEmpty()) {
            bindCaptureUseCase()
        } else {
            permissionLauncher.launch(missingPermissions.toTypedArray())
        }
    }

    /**
     * Dropping the provider makes later provider?. calls no-ops until bindCaptureUseCase sets it
     * again.
     */
    override fun onPause() {
        super.onPause()
        cameraProvider?.unbindAll()
        cameraProvider = null
    }

    /**
     * Lets subclasses return to Ready, for example after handling a Recorded state.
     */
    protected fun markReady() {
        state.value = CameraState.Ready
    }

    override fun onPermissionRationaleShown() {
        super<PermissionRationaleHandler>.onPermissionRationaleShown()
    }

    /**
     * When nothing was denied, the permissions are checked again before binding. Otherwise, the
     * first denied permission for which shouldShowRequestPermissionRationale is false goes to
     * onPermissionPermanentlyDenied and the method returns, so onPermissionDenied is called only
     * when every denied permission can still show a rationale.
     */
    private fun handlePermissionResult(result: Map<String, Boolean>) {
        val deniedPermissions = result.filter { (_, isGranted) -> !isGranted }.keys
        if (deniedPermissions.isEmpty()) {
            val context = requireContext()
            val canOpenCamera = PermissionUtils.hasCameraPermission(context) &&
                    (!isAudioEnabled || PermissionUtils.hasAudioPermission(context))
            if (canOpenCamera) {
                bindCaptureUseCase()
            }
        } else {
            deniedPermissions.forEach { permission ->
                if (!ActivityCompat.shouldShowRequestPermissionRationale(
                        requireActivity(),
                        permission
                    )
                ) {
                    onPermissionPermanentlyDenied(permission)
                    return
                }
            }
            onPermissionDenied(*deniedPermissions.toTypedArray())
        }
    }

    /**
     * Registered in a property initializer, so it exists before the fragment starts, as the
     * Activity Result API requires.
     */
    protected val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
            handlePermissionResult(result)
        }

    /**
     * On API 26+ allocatable bytes include cache the system could free; if they fall short,
     * allocateBytes asks the system to free that much, and an IOException counts as not enough
     * space. Older devices compare StatFs available bytes on the cache directory's filesystem.
     * When space is short, action is skipped and an out-of-space error screen with a retry label
     * opens instead.
     */
    protected fun handleFullDiskSpaceOrElse(
        requiredBytes: Long = 150L * DeviceInfo.megabytes, // 150 MB
        action: () -> Unit
    ) {
        viewLifecycleOwner.lifecycleScope.launch {
            val isEnoughSpace = withContext(Dispatchers.Default) {
                val context = requireContext()
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    val storageManager = ContextCompat.getSystemService(
                        context.applicationContext,
                        StorageManager::class.java
                    )!!
                    val storageUuid = storageManager.getUuidForPath(context.cacheDir)
                    val freeSpace = storageManager.getAllocatableBytes(storageUuid)
                    if (freeSpace < requiredBytes) {
                        try {
                            storageManager.allocateBytes(storageUuid, requiredBytes)
                            return@withContext true
                        } catch (e: IOException) {
                            return@withContext false
                        }
                    } else {
                        return@withContext true
                    }
                } else {
                    val stat = StatFs(context.cacheDir.path)
                    return@withContext stat.availableBytes >= requiredBytes
                }
            }
            if (isEnoughSpace) {
                action()
            } else {
                navigation.navigate(
                    BaseErrorFragment.create(
                        createErrorScreenInputData(
                            R.drawable.metamap_ic_disk_space,
                            getString(R.string.metamap_label_out_of_space_error_title),
                            getString(R.string.metamap_label_out_of_space_error_description),
                            getString(R.string.metamap_label_retry)
                        )
                    )
                )
            }
        }
    }

    /**
     * Any value other than front becomes front, so an unknown lensFacing switches to the front
     * camera.
     */
    protected fun switchCamera() {
        lensFacing = if (lensFacing == CameraSelector.LENS_FACING_FRONT) {
            CameraSelector.LENS_FACING_BACK
        } else {
            CameraSelector.LENS_FACING_FRONT
        }
        state.value = CameraState.Preparing
        checkPermissionAndOpenCamera()
    }

    /**
     * Recorded carries the Finalize event so collectors can read the output and error details.
     */
    sealed class CameraState {
        object Preparing : CameraState()
        object Timeout : CameraState()
        object Ready : CameraState()
        object Recording : CameraState()
        data class Recorded(val event: VideoRecordEvent.Finalize) : CameraState()
        object CameraUnavailable : CameraState()
    }

    companion object
}
