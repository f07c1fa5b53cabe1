package com.bravirex.sdk_components.feature.voice_liveness

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import analytics.Analytics
import events.UserActionEvent
import events.ClickSource
import com.bravirex.metamap_sdk.R
import app.ui.binding.LivenessHintsBinding2 as MetamapFragmentVoiceLivenessHintBinding
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment
import app.ui.binding.ViewBindingDelegate
import app.flow.Destination
import di.DependencyContainer

/**
 * Hint screen shown before voice capture. It shows the runtime voice text and opens
 * VoiceLivenessFragment when the action button is tapped.
 */
internal class VoiceLivenessHintFragment : BaseVerificationFragment(R.layout.metamap_fragment_voice_liveness_hint) {
    private val binding by ViewBindingDelegate { fragment: Fragment ->
        MetamapFragmentVoiceLivenessHintBinding.bind(fragment.requireView())
    }

    /**
     * Used as the screen label of the click analytics event logged in onCaptureClicked.
     */
    private val screenName: String = "voiceLivenessHint"
    override fun getScreenName(): String = screenName
    private val texts get() = DependencyContainer.instance.repoModule.biometricRuntimeRepo

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.titleView.text = texts.voiceText
        binding.actionButton.setOnClickListener { onCaptureClicked(it) }
    }

    private fun onCaptureClicked(view: View) {
        Analytics.track(
            UserActionEvent(
                ClickSource(),
                screenName,
                "captureVoiceLivenessButton"
            )
        )
        navigation.navigate(VoiceLivenessFragment.createDestination())
    }

    companion object {
        /**
         * Navigates by action id with an empty Bundle. The capture screen takes no arguments.
         */
        fun createDestination(): Destination {
            return Destination(
                R.id.toVoiceLivenessHint,
                Bundle()
            )
        }
    }
}
