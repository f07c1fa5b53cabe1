package com.bravirex.sdk_components.feature.selfie

import android.os.Bundle
import android.view.View
import analytics.Analytics.track
import app.resources.Layout
import app.resources.ViewIds
import app.ui.binding.PrimaryActionBinding
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment
import events.UserActionEvent
import events.ClickSource
import app.flow.Destination
import app.ui.binding.viewBinding

/**
 * Intro screen before selfie capture. Its single primary button opens the camera screen.
 */
internal class SelfieHintFragment : BaseVerificationFragment(Layout.metamap_fragment_selfie_hint) {

    val binding by viewBinding(PrimaryActionBinding::bind)

    private val screenName: String = "selfieHint"
    override fun getScreenName(): String = screenName

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.actionPrimaryButton.setOnClickListener {
            // Uses the same action name as the camera screen's capture button. screenName tells
            // the two apart.
            track(UserActionEvent(ClickSource(), screenName, "capturePhotoButton"))
            navigation.navigate(SelfieCameraFragment.createRoute())
        }
    }

    companion object {
        fun createRoute(): Destination {
            return Destination(ViewIds.toSelfieHint, Bundle())
        }
    }
}
