package com.bravirex.sdk_components.feature.videokyc.fragment

import analytics.Analytics
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.camera.core.CameraSelector
import androidx.camera.video.VideoRecordEvent
import androidx.camera.view.PreviewView
import androidx.core.net.toFile
import androidx.lifecycle.lifecycleScope
import app.biometry.BiometryUploadEvent
import analytics.verification.StartedStatusEvent
import messages.MediaSourceMessage
import events.UserActionEvent
import events.ClickSource
import com.bravirex.metamap_sdk.R
import app.ui.binding.ConsentPreviewBinding as MetamapFragmentVideokycCameraBinding
import com.bravirex.sdk_components.common.models.clean.MediaSource
import com.bravirex.sdk_components.common.models.clean.verification.BiometryType
import com.bravirex.sdk_components.common.models.clean.videokyc.VideoKycFlowData
import com.bravirex.sdk_components.featue_common.ui.camera.VideoCameraFragment
import com.bravirex.sdk_components.featue_common.ui.camera.VideoCameraFragment.CameraState
import com.bravirex.sdk_components.featue_common.ui.camera.VideoCameraFragment.VideoQualityPreference
import com.bravirex.sdk_components.featue_common.ui.common.ExitFragment
import com.bravirex.sdk_components.featue_common.ui.error.BaseErrorFragment
import com.bravirex.sdk_components.featue_common.ui.permission_denial.PermissionDenialInfoFragment
import com.bravirex.sdk_components.widget.toolbar.MetamapToolbar
import app.ui.binding.viewBinding
import app.flow.Destination
import errordata.createErrorScreenInputData
import app.files.setDebouncedClick as listener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.concurrent.TimeUnit

internal class VideoKYCCameraFragment :
    VideoCameraFragment(R.layout.metamap_fragment_videokyc_camera) {

    companion object {
        const val KEY_ARG_VKYC_CAMERA_FRAGMENT = "videoKYCCameraFragmentArgKeyForConsent"
        const val VIDEO_MAX_DURATION_IN_SEC = 45
        const val VIDEO_MIN_DURATION_IN_SEC = 15
        /**
         * For example, 15 seconds gives 15000 ms.
         */
        fun secondsToMillis(seconds: Int): Long = TimeUnit.SECONDS.toMillis(seconds.toLong())
        fun newInstance(videoKYCFlowData: VideoKycFlowData): Destination =
            Destination(
                id = R.id.toVideoKYCCamera,
                args = Bundle().apply {
                    putParcelable(KEY_ARG_VKYC_CAMERA_FRAGMENT, videoKYCFlowData)
                }
            )
    }

    val binding by viewBinding(MetamapFragmentVideokycCameraBinding::bind)
    override val qualityPreference: VideoQualityPreference = VideoQualityPreference.HIGH_TO_LOW
    private val screenName: String = "videoKYCCamera"
    override fun getScreenName(): String = screenName
    override val previewView: PreviewView
        get() = binding.previewView
    override var lensFacing: Int = CameraSelector.LENS_FACING_FRONT
    /**
     * 45 seconds gives 45000 ms.
     */
    override val maxDurationMillis: Long
        get() = TimeUnit.SECONDS.toMillis(VIDEO_MAX_DURATION_IN_SEC.toLong())

    /**
     * requireArguments() throws if the fragment has no arguments at all; only a missing or null
     * entry falls back to a default VideoKycFlowData.
     */
    val consentString by lazy {
        requireArguments().getParcelable<VideoKycFlowData>(KEY_ARG_VKYC_CAMERA_FRAGMENT)
            ?: VideoKycFlowData("")
    }

    override val isAudioEnabled: Boolean
        get() = true
    lateinit var toolbar: MetamapToolbar

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewLifecycleOwner.lifecycleScope.launch {
            // Preparing and Ready share the idle layout; the collector stops with the view
            // lifecycle.
            this@VideoKYCCameraFragment.uiState.collect {
                when (it) {
                    is CameraState.Preparing,
                    is CameraState.Ready -> resetToIdle()
                    is CameraState.Recording -> startRecording()
                    is CameraState.Recorded -> onVideoTaken(it.event)
                    is CameraState.CameraUnavailable -> showHardwareError()
                    is CameraState.Timeout -> endRecording()
                }
            }
        }
        binding.consentText.text = consentString.consentText
        binding.titleView.text = resources.getString(
            R.string.metamap_label_tap_start_recording,
            getString(R.string.metamap_selfieVideoSteps_mobileStart_button)
        )
        binding.ivCancel.listener {
            navigation.navigateTo(ExitFragment.createDestination())
        }
        observeBackPress()
    }

    fun observeBackPress() {
        // Bound to viewLifecycleOwner, the callback is removed when the view is destroyed; while
        // it is active, back is consumed and leaving goes through the cancel icon.
        requireActivity().onBackPressedDispatcher
            .addCallback(viewLifecycleOwner, BackPressCallback())
    }

    fun resetActionIv() {
        binding.progressWithTime.container.visibility = View.GONE
        binding.consentText.visibility = View.GONE
        binding.titleView.visibility = View.VISIBLE
        binding.overlay.visibility = View.VISIBLE
        binding.progressWithTime.progressBar.hide()
        binding.actionButton.apply {
            visibility = View.VISIBLE
            // The click listener is replaced each time the idle state is shown, so only one start
            // handler is active at a time.
            listener {
                Analytics.track(
                    UserActionEvent(
                        ClickSource(),
                        screenName,
                        "startRecordingButton"
                    )
                )
                // Recording only starts when at least 250 MB of storage is free
                handleFullDiskSpaceOrElse(262144000L) {
                    startRecordingIfIdle("video_kyc")
                    Analytics.track(BiometryUploadEvent(StartedStatusEvent(), BiometryType.SELFIE_VIDEO.value))
                }
            }
        }
    }

    fun resetToIdle() = resetActionIv()

    fun startRecording() {
        binding.progressWithTime.container.visibility = View.VISIBLE
        binding.consentText.visibility = View.VISIBLE
        binding.titleView.visibility = View.GONE
        binding.overlay.visibility = View.GONE
        binding.actionButton.visibility = View.GONE
        // The bar spans 45 s, the same limit as maxDurationMillis, so it fills exactly when the
        // Timeout state arrives.
        binding.progressWithTime.progressBar.show(VIDEO_MAX_DURATION_IN_SEC)
        binding.progressWithTime.stopRecording.apply {
            isEnabled = false
            listener {
                Analytics.track(
                    UserActionEvent(
                        ClickSource(),
                        screenName,
                        "stopRecordingButton"
                    )
                )
                endRecording()
            }
            // Stopping is allowed only after the minimum video duration
            viewLifecycleOwner.lifecycleScope.launch {
                // 15 s becomes 15000 ms here; the job is cancelled with the view lifecycle, so it
                // never touches the button after the view is destroyed.
                delay(secondsToMillis(VIDEO_MIN_DURATION_IN_SEC))
                this@apply.isEnabled = true
            }
        }
    }

    /**
     * Both the stop button and the Timeout state end through here, so the bar is hidden before
     * stopRecording() in either case.
     */
    fun endRecording() {
        binding.progressWithTime.progressBar.hide()
        stopRecording()
    }

    override fun configureToolbar(toolbar: MetamapToolbar) {
        toolbar.setTheme(MetamapToolbar.Theme.NONE)
        // The reference is kept so this screen can use the toolbar after configuration.
        this.toolbar = toolbar
    }

    override fun initPoweredByView(poweredBy: View, showPoweredBy: Boolean) {
        // The showPoweredBy flag is ignored; the view is always set up with false.
        super.initPoweredByView(poweredBy, false)
    }

    /**
     * A plain denial shows the rationale again instead of leaving the screen.
     */
    override fun onPermissionDenied(vararg permission: String) {
        onPermissionRationaleShown()
    }

    override fun onPermissionPermanentlyDenied(permission: String) {
        navigation.navigateTo(PermissionDenialInfoFragment.newScreen(permission))
    }

    private fun onVideoTaken(event: VideoRecordEvent.Finalize) {
        // Reaching the file size limit still finalizes a usable video, so it is handled the same
        // as a clean finish.
        when (event.error) {
            VideoRecordEvent.Finalize.ERROR_NONE,
            VideoRecordEvent.Finalize.ERROR_FILE_SIZE_LIMIT_REACHED -> {
                Analytics.track(
                    BiometryUploadEvent(
                        MediaSourceMessage(MediaSource.NATIVE_CAMERA.value),
                        BiometryType.SELFIE_VIDEO.value
                    )
                )
                navigation.navigateTo(
                    VideoKYCPreviewFragment.createArgs(
                        event.outputResults.outputUri.toFile().absolutePath,
                        lensFacing == CameraSelector.LENS_FACING_FRONT
                    )
                )
            }
            // An inactive source leads to no navigation; the screen only returns to ready through
            // markReady() below.
            VideoRecordEvent.Finalize.ERROR_SOURCE_INACTIVE -> {}
            else -> {
                viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
                    navigation.navigateTo(
                        BaseErrorFragment.create(
                            createErrorScreenInputData(
                                heading = getString(R.string.metamap_hardware_error_heading),
                                subHeading = "",
                                primaryButtonName = getString(R.string.metamap_label_try_again)
                            )
                        )
                    )
                }
            }
        }

        // This runs after every outcome, including success and the error screen, so the camera
        // state always leaves Recorded.
        markReady()
    }

    private fun showHardwareError() {
        navigation.navigateTo(
            BaseErrorFragment.create(
                createErrorScreenInputData(
                    heading = getString(R.string.metamap_hardware_error_heading),
                    subHeading = getString(R.string.metamap_hardware_error_desc),
                    primaryButtonName = getString(R.string.metamap_label_try_again)
                )
            )
        )
    }

    class BackPressCallback : OnBackPressedCallback(true) {
        // Swallows back presses
        override fun handleOnBackPressed() {}
    }
}
