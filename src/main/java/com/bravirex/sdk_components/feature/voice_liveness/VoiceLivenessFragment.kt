/*
 * Records a voice-liveness video through the VideoCameraFragment base class, shows a prompt with
 * digits to say, and routes the finished recording to the upload screen or to an error screen.
 * onViewCreated collects uiState while the view is started and maps each CameraState to one UI
 * method. Preparing and Ready rebuild the prompt with a disabled or enabled start button.
 * Recording swaps the primary button for a progress record button. Timeout and the stop click
 * reset the UI and stop recording. Recorded passes the finalize event on. Every handler leaves
 * exactly one of the two buttons visible.
 */
package com.bravirex.sdk_components.feature.voice_liveness

import android.os.Bundle
import android.view.View
import androidx.camera.core.CameraSelector
import androidx.camera.video.VideoRecordEvent
import androidx.camera.view.PreviewView
import androidx.core.net.toFile
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import analytics.Analytics
import app.biometry.BiometryUploadEvent
import events.UserActionEvent
import events.ClickSource
import com.bravirex.metamap_sdk.R
import app.ui.binding.VoiceLivenessBinding as MetamapFragmentVoiceLivenessBinding
import com.bravirex.sdk_components.common.models.clean.MediaSource
import com.bravirex.sdk_components.common.models.clean.verification.BiometryType
import com.bravirex.sdk_components.featue_common.ui.camera.VideoCameraFragment
import com.bravirex.sdk_components.featue_common.ui.error.BaseErrorFragment
import com.bravirex.sdk_components.featue_common.ui.liveness.VideoUploadFragment
import com.bravirex.sdk_components.featue_common.ui.permission_denial.PermissionDenialInfoFragment
import com.bravirex.sdk_components.widget.toolbar.MetamapToolbar
import app.ui.binding.ViewBindingDelegate
import app.flow.Destination
import di.DependencyContainer
import errordata.createErrorScreenInputData
import app.files.setDebouncedClick as setDebouncedClickListener
import app.files.toPlaceholderValue
import analytics.verification.StartedStatusEvent
import messages.MediaSourceMessage

internal class VoiceLivenessFragment : VideoCameraFragment(R.layout.metamap_fragment_voice_liveness) {
    private val binding by ViewBindingDelegate { fragment: Fragment ->
        MetamapFragmentVoiceLivenessBinding.bind(fragment.requireView())
    }
    /**
     * The lens facing is stored as given and defaults to LENS_FACING_FRONT until setLensFacing is called.
     */
    private var currentLensFacing = CameraSelector.LENS_FACING_FRONT
    /**
     * Reads and writes go straight to currentLensFacing, with no check on the value.
     */
    override var lensFacing: Int
        get() = currentLensFacing
        set(value) {
        this.currentLensFacing = value
    }
    /**
     * A 20-second limit, which changeActionBehaviour also uses as the record button's progress
     * length.
     */
    override val maxDurationMillis: Long get() = 20_000L
    override val isAudioEnabled: Boolean = true
    override fun configureToolbar(toolbar: MetamapToolbar) {
        toolbar.setTheme(MetamapToolbar.Theme.NONE)
    }
    override val previewView: PreviewView get() = binding.pvPreviewView
    override val screenName: String get() = "voicelivenessCamera"


    /**
     * The branding flag is always passed on as false, whatever value hsdkBranding has.
     */
    override fun initPoweredByView(poweredByView: View, hsdkBranding: Boolean) {
        super.initPoweredByView(poweredByView, false)
    }

    /**
     * Any ordinary denial goes to the base class rationale handling. Only a permanent denial
     * navigates to the denial info screen.
     */
    override fun onPermissionDenied(vararg permission: String) {
        onPermissionRationaleShown()
    }

    override fun onPermissionPermanentlyDenied(permission: String) {
        navigation.navigate(PermissionDenialInfoFragment.newScreen(permission))
    }

    /**
     * Resolved from the container on every access rather than cached.
     */
    private val texts get() = DependencyContainer.instance.repoModule.biometricRuntimeRepo

    /**
     * Called on the Recording state. It hides the start button and shows the record button with
     * its progress running up to maxDurationMillis. Its stop click logs the action and goes
     * through resetRecordingUi, which also stops the recording.
     */
    fun changeActionBehaviour() {
        binding.ivActionPrimary.isInvisible = true
        binding.recordButton.isVisible = true
        binding.recordButton.startProgress(1000, maxDurationMillis)
        binding.recordButton.setOnStopClick {
            Analytics.track(
                UserActionEvent(
                    ClickSource(),
                    screenName,
                    "finishRecordingButton"
                )
            )
            resetRecordingUi()
        }
    }

    /**
     * Runs on CameraUnavailable. It opens the hardware error screen and then calls markReady.
     */
    fun showHardwareError() {
        navigation.navigate(
            BaseErrorFragment.create(
                createErrorScreenInputData(
                    heading = getString(R.string.metamap_hardware_error_heading),
                    subHeading = getString(R.string.metamap_hardware_error_desc),
                    primaryButtonName = getString(R.string.metamap_label_retry)
                )
            )
        )
        markReady()
    }

    /**
     * ERROR_NONE and ERROR_FILE_SIZE_LIMIT_REACHED take the same path, so a recording cut off by
     * the size limit is uploaded like a normal one. ERROR_SOURCE_INACTIVE is ignored. Any other
     * error opens a hardware error screen with an empty subheading.
     */
    fun handleRecordingEvent(event: VideoRecordEvent.Finalize) {
        when (event.error) {
            VideoRecordEvent.Finalize.ERROR_NONE, VideoRecordEvent.Finalize.ERROR_FILE_SIZE_LIMIT_REACHED -> {
                Analytics.track(
                    BiometryUploadEvent(
                        MediaSourceMessage(MediaSource.NATIVE_CAMERA.value),
                        BiometryType.VOICE_LIVENESS.value
                    )
                )
                // Passes the output file's absolute path together with the voice-liveness biometry
                // type to the upload screen.
                navigation.navigate(
                    VideoUploadFragment.newInstance(
                        event.outputResults.outputUri.toFile().absolutePath,
                        0,
                        true,
                        BiometryType.VOICE_LIVENESS
                    )
                )
                binding.ivActionPrimary.isVisible = true
                binding.recordButton.isVisible = false
            }

            VideoRecordEvent.Finalize.ERROR_SOURCE_INACTIVE -> {
                // no-op
            }

            else -> {
                navigation.navigate(
                    BaseErrorFragment.create(
                        createErrorScreenInputData(
                            heading = getString(R.string.metamap_hardware_error_heading),
                            subHeading = "",
                            primaryButtonName = getString(R.string.metamap_label_retry)
                        )
                    )
                )
            }
        }

        // Reached on every branch, including the ignored ERROR_SOURCE_INACTIVE case.
        markReady()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // launchWhenStarted suspends collection while the view is below STARTED, so binding is
        // only touched while the view exists.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            uiState.collect {
                when (it) {
                    is CameraState.CameraUnavailable -> {
                        showHardwareError()
                    }

                    is CameraState.Preparing -> {
                        updatePrompt(false)
                    }

                    is CameraState.Recorded -> {
                        handleRecordingEvent(it.event)
                    }

                    is CameraState.Ready -> {
                        updatePrompt(true)
                    }

                    is CameraState.Recording -> {
                        changeActionBehaviour()
                    }

                    is CameraState.Timeout -> {
                        resetRecordingUi()
                    }

                }
            }
        }
    }


    /**
     * Shows the start button and hides the record button. When enabled is false, the click
     * listener is removed, so taps do nothing while the camera is preparing.
     */
    fun resetActionButton(enabled: Boolean) {
        binding.ivActionPrimary.isVisible = true
        binding.recordButton.isVisible = false
        if (enabled) {
            binding.ivActionPrimary.setDebouncedClickListener {
                Analytics.track(
                    UserActionEvent(
                        ClickSource(),
                        screenName,
                        "startRecordingButton"
                    )
                )
                // startRecordingIfIdle and the started analytics event both sit inside
                // handleFullDiskSpaceOrElse, so the event is tracked only when that block runs.
                handleFullDiskSpaceOrElse {
                    startRecordingIfIdle(
                        "voice_liveness"
                    )
                    Analytics.track(
                        BiometryUploadEvent(
                            StartedStatusEvent(),
                            BiometryType.VOICE_LIVENESS.value
                        )
                    )
                }
            }
        } else {
            binding.ivActionPrimary.setOnClickListener(null)
        }
    }


    /**
     * Called with false on Preparing and true on Ready, so the prompt text is rebuilt every time
     * either state arrives.
     */
    fun updatePrompt(enabled: Boolean) {
        resetActionButton(enabled)
        binding.titleView.text = texts.voiceText
        var text = requireContext().getString(R.string.metamap_LivenessVoiceCapture_sayDigits)
        // Replace the {...} placeholders with the value derived from the placeholder content
        while (text.contains("{")) {
            val placeholder = text.substringAfter("{").substringBeforeLast('}')

            text = text.replace("\\{(.*?)\\}".toRegex(), placeholder.toPlaceholderValue())
        }
        binding.digitsText.text = text
    }

    /**
     * Shared by the stop click and the Timeout state. The record button is reset and hidden before
     * stopRecording is called.
     */
    fun resetRecordingUi() {
        binding.ivActionPrimary.isVisible = true
        binding.recordButton.reset()
        binding.recordButton.isVisible = false
        stopRecording()
    }

    companion object {
        /**
         * Navigation target with an empty argument Bundle, so the screen needs no inputs.
         */
        fun createDestination(): Destination {
            return Destination(
                R.id.toVoiceLiveness,
                Bundle()
            )
        }
    }
}
