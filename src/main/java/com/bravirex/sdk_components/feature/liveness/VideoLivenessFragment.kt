/*
 * Runs the front-camera video liveness capture: it plays a looping hint video, lets the user start
 * a recording capped at 20 seconds, and routes the finished file to the preview screen. Camera
 * setup, recording and state emission live in VideoCameraFragment; this class only reacts to the
 * CameraState values it collects from uiState and swaps views to match. The usual cycle is
 * Preparing or Ready, then Recording, then Recorded, and markReady after each finalize event
 * re-arms the start button. Timeout and the stop button both go through onLivenessFinished, which
 * resets the views before calling stopRecording.
 */
package com.bravirex.sdk_components.feature.liveness

import analytics.Analytics
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.camera.core.CameraSelector
import androidx.camera.video.VideoRecordEvent
import androidx.camera.view.PreviewView
import androidx.core.net.toFile
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import app.biometry.BiometryUploadEvent
import app.ui.binding.LivenessRecordBinding as MetamapFragmentLivenessBinding
import com.bravirex.sdk_components.common.models.clean.MediaSource
import com.bravirex.sdk_components.common.models.clean.verification.BiometryType
import com.bravirex.sdk_components.common.models.clean.verification.ESignVerificationStep
import com.bravirex.sdk_components.featue_common.ui.camera.VideoCameraFragment
import com.bravirex.sdk_components.featue_common.ui.error.BaseErrorFragment
import com.bravirex.sdk_components.featue_common.ui.permission_denial.PermissionDenialInfoFragment
import com.bravirex.sdk_components.widget.toolbar.MetamapToolbar
import app.ui.binding.viewBinding
import app.flow.Destination
import com.bravirex.sdk_components.featue_common.ui.error.ErrorScreenInputData
import errordata.createErrorScreenInputData
import events.UserActionEvent
import events.ClickSource
import app.files.setDebouncedClick as setOnSafeClickListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import analytics.verification.StartedStatusEvent
import messages.MediaSourceMessage
import resources.Drawables
import app.resources.Layout
import resources.VerificationStringIds as MetamapStringIds
import app.resources.ViewIds

internal class VideoLivenessFragment : VideoCameraFragment(Layout.metamap_fragment_liveness) {

    private val binding by viewBinding(MetamapFragmentLivenessBinding::bind)

    /**
     * Sent as the screen name in the start and stop analytics events below.
     */
    override val screenName: String = "livenessCamera"
    override val previewView: androidx.camera.view.PreviewView get() = binding.pvPreviewView
    override val maxDurationMillis: Long = LIVENESS_MAX_DURATION
    /**
     * Records video without an audio track.
     */
    override val isAudioEnabled: Boolean = false
    /**
     * Starts on the front lens; it is a var because the camera can be switched, and it is read
     * again when building the preview destination.
     */
    override var lensFacing: Int = CameraSelector.LENS_FACING_FRONT

    override fun configureToolbar(toolbar: MetamapToolbar) {
        toolbar.setTheme(MetamapToolbar.Theme.NONE)
    }

    /**
     * Ignores isCameraMode and always passes false to the base implementation.
     */
    override fun initPoweredByView(poweredBy: View, isCameraMode: Boolean) {
        super.initPoweredByView(poweredBy, false)
    }

    /**
     * A plain denial only triggers the base class's rationale handling; a permanent denial leaves
     * the camera for the permission info screen below.
     */
    override fun onPermissionDenied(vararg permission: String) {
        onPermissionRationaleShown()
    }

    override fun onPermissionPermanentlyDenied(permission: String) {
        navigation.navigateTo(PermissionDenialInfoFragment.newScreen(permission))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Builds an android.resource URI from the package name and the resource id, so the hint
        // video plays from the app's own resources.
        val hintVideoUri = Uri.parse(
            "android.resource://" + requireContext().packageName + "/" + Drawables.ic_liveness
        )
        binding.rvvLivenessHint.playVideo(hintVideoUri)
        //subscribe on state
        viewLifecycleOwner.lifecycleScope.launch { uiState.collect { handleState(it) } }
        //isESign view
        val isESignVerification = verificationFlow.steps.any { it is ESignVerificationStep }
        binding.tvEsign.isVisible = isESignVerification
        binding.tvMakeTwoCirclesWithNoseTxt.isVisible = !isESignVerification
        // The rotate button resets the recording views and then switches the camera.
        binding.rotateCameraButton.setOnClickListener { onRecordButtonClick(it) }
    }

    /**
     * States not listed here fall into the else branch and leave the views unchanged.
     */
    private fun handleState(state: CameraState) {
        when (state) {
            is CameraState.Preparing -> resetActionIv(isEnabled = false)
            is CameraState.Ready -> resetActionIv(isEnabled = true)
            is CameraState.Recording -> startLiveness()
            is CameraState.Recorded -> onVideoTaken(state.event)
            is CameraState.CameraUnavailable -> showHardwareError()
            is CameraState.Timeout -> onLivenessFinished()
            else -> Unit
        }
    }

    /**
     * Both ERROR_NONE and ERROR_FILE_SIZE_LIMIT_REACHED count as a usable recording, so a file cut
     * off at the size limit still goes on to preview.
     */
    private fun onVideoTaken(event: VideoRecordEvent.Finalize) {
        when (event.error) {
            VideoRecordEvent.Finalize.ERROR_NONE,
            VideoRecordEvent.Finalize.ERROR_FILE_SIZE_LIMIT_REACHED -> {
                Analytics.track(
                    BiometryUploadEvent(
                        MediaSourceMessage(MediaSource.NATIVE_CAMERA.value),
                        BiometryType.SELFIE_VIDEO.value
                    )
                )
                // Passes the output file's absolute path, plus whether the front lens was active,
                // to the preview screen.
                navigation.navigateTo(
                    VideoLivenessPreviewFragment.createDestination(
                        path = event.outputResults.outputUri.toFile().absolutePath,
                        isFrontLens = lensFacing == CameraSelector.LENS_FACING_FRONT,
                    )
                )
            }

            // A source-inactive finalize shows no screen, but markReady below still runs.
            VideoRecordEvent.Finalize.ERROR_SOURCE_INACTIVE -> Unit

            else -> viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
                navigation.navigateTo(
                    BaseErrorFragment.create(
                        createErrorScreenInputData(
                            heading = getString(MetamapStringIds.metamap_hardware_error_heading),
                            primaryButtonName = getString(MetamapStringIds.metamap_label_retry),
                        )
                    )
                )
            }
        }
        // Runs after every branch, including the error screen, so the fragment returns to a ready
        // state whatever the outcome.
        markReady()
    }

    private fun resetActionIv(isEnabled: Boolean) {
        // Inside this block, setOnSafeClickListener and setOnClickListener act on ivActionPrimary,
        // the start button.
        with(binding.ivActionPrimary) {
            isVisible = true
            binding.rvvLivenessHint.isVisible = true
            binding.recordButton.isVisible = false
            binding.recordButton.reset()
            binding.tvMakeTwoCirclesWithNoseTxt.setText(MetamapStringIds.metamap_position_your_face_video)
            binding.ivActionPrimary.isEnabled = isEnabled
            // While preparing, the button is disabled and its listener removed, so taps before the
            // camera is Ready do nothing.
            if (isEnabled) {
                setOnSafeClickListener {
                    Analytics.track(
                        UserActionEvent(
                            source = ClickSource(),
                            screenName = screenName,
                            componentName = "startRecordingButton",
                        )
                    )
                    // The start analytics event is tracked inside this block, so it is sent only
                    // when the recording start actually runs.
                    handleFullDiskSpaceOrElse {
                        startRecordingIfIdle(fileName = "video_liveness")
                        Analytics.track(BiometryUploadEvent(StartedStatusEvent(), BiometryType.SELFIE_VIDEO.value))
                    }
                }
            } else {
                setOnClickListener(null)
            }
        }
    }

    /**
     * Swaps the start button for the record button with its progress indicator and hides the hint
     * video while recording.
     */
    private fun startLiveness() {
        with(binding) {
            ivActionPrimary.isInvisible = true
            recordButton.isVisible = true
            rvvLivenessHint.isGone = true
            tvMakeTwoCirclesWithNoseTxt.setText(MetamapStringIds.metamap_slowly_make_two_circles_with_your_nose)
            // The 20-second cap is passed as durationMillis, so the progress matches
            // maxDurationMillis.
            recordButton.startProgress(totalMillis = 1000L, durationMillis = LIVENESS_MAX_DURATION)
            recordButton.setOnStopClick {
                Analytics.track(
                    UserActionEvent(
                        source = ClickSource(),
                        screenName = screenName,
                        componentName = "stopRecordingButton",
                    )
                )
                onLivenessFinished()
            }
        }
    }

    /**
     * Leaves the start button visible but disabled; it is enabled again only when a later Ready
     * state reaches resetActionIv.
     */
    private fun onLivenessFinished() {
        with(binding) {
            ivActionPrimary.isVisible = true
            ivActionPrimary.isEnabled = false
            recordButton.isGone = true
            rvvLivenessHint.isVisible = true
            tvMakeTwoCirclesWithNoseTxt.setText(MetamapStringIds.metamap_position_your_face_video)
            recordButton.reset()
        }
        stopRecording()
    }

    private fun showHardwareError() {
        navigation.navigateTo(
            BaseErrorFragment.create(
                createErrorScreenInputData(
                    heading = getString(MetamapStringIds.metamap_hardware_error_heading),
                    subHeading = getString(MetamapStringIds.metamap_hardware_error_desc),
                    primaryButtonName = getString(MetamapStringIds.metamap_label_retry),
                )
            )
        )
    }

    /**
     * Clears any in-progress record button and restores the hint before switching lenses.
     */
    private fun onRecordButtonClick(it: View) {
        with(binding) {
            recordButton.isGone = true
            rvvLivenessHint.isVisible = true
            recordButton.reset()
            tvMakeTwoCirclesWithNoseTxt.setText(MetamapStringIds.metamap_position_your_face_video)
        }
        switchCamera()
    }

    companion object {

        /**
         * Takes no arguments; the hint screen uses this to open the camera.
         */
        internal fun createDestination(): Destination =
            Destination(id = ViewIds.toLiveness, args = Bundle())
    }
}

/**
 * 20 000 ms, shared by maxDurationMillis and the record button's progress.
 */
private const val LIVENESS_MAX_DURATION = 20_000L
