/*
 * Shows the video liveness instructions before the camera screen, playing the same hint video as
 * VideoLivenessFragment. Its action button logs a click and navigates to VideoLivenessFragment.
 * Another screen can post a fragment result under KEY_VIDEO_LIVENESS_HINT_FRAGMENT_RESULT carrying
 * an error title and subtitle. When that result has a title, the screen shows an error banner and
 * relabels the button as retry. The listener is registered in onViewCreated and cleared in
 * onDestroyView, so results are handled only while the view exists.
 */
package com.bravirex.sdk_components.feature.liveness

import analytics.Analytics
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.clearFragmentResultListener
import androidx.fragment.app.setFragmentResultListener
import app.ui.binding.LivenessHintsBinding as MetamapFragmentVideoLivenessHintBinding
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment
import app.ui.binding.viewBinding
import app.flow.Destination
import events.UserActionEvent
import events.ClickSource
import resources.Drawables
import app.resources.Layout
import resources.VerificationStringIds as MetamapStringIds
import app.resources.ViewIds

internal class VideoLivenessHintFragment :
    BaseVerificationFragment(layoutId = Layout.metamap_fragment_video_liveness_hint) {

    override val screenName: String
        get() = "videoLivenessHint"
    private val binding by viewBinding(MetamapFragmentVideoLivenessHintBinding::bind)

    /**
     * Hold the last error text received through the fragment result; the banner is driven by the
     * title alone.
     */
    private var errorTitle: String? = null
    private var errorSubtitle: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * Removes the result listener together with the view, because the listener writes into binding
     * views.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        clearFragmentResultListener(KEY_VIDEO_LIVENESS_HINT_FRAGMENT_RESULT)
    }

    override fun onViewCreated(view: View, savedInstanceStateNullable: Bundle?) {
        super.onViewCreated(view, savedInstanceStateNullable)
        setFragmentResultListener(KEY_VIDEO_LIVENESS_HINT_FRAGMENT_RESULT) { _, bundle ->
            errorTitle = bundle.getString(KEY_VIDEO_LIVENESS_HINT_ERROR_TITLE)
            errorSubtitle = bundle.getString(KEY_VIDEO_LIVENESS_HINT_ERROR_SUBTITLE)
            // A result without a title changes nothing on screen; a missing subtitle just sets
            // empty text.
            if (errorTitle != null) {
                binding.errorContainerLl.isVisible = true
                binding.errorTitleTextView.text = errorTitle
                binding.errorSubtitleTextView.text = errorSubtitle
                // Only the label changes: the click still goes to onCaptureClicked, so retry
                // reopens the camera.
                binding.actionButton.text = getString(MetamapStringIds.metamap_label_retry)
            }
        }
        val hintVideoUri = Uri.parse(
            "android.resource://" + requireContext().packageName + "/" + Drawables.ic_liveness
        )
        binding.rvvLivenessHint.playVideo(hintVideoUri)
        binding.actionButton.setOnClickListener(::onCaptureClicked)
    }

    private fun onCaptureClicked(it: View) {
        Analytics.track(
            UserActionEvent(
                source = ClickSource(),
                screenName = screenName,
                componentName = "captureVideoLivenessButton",
            )
        )
        navigation.navigateTo(VideoLivenessFragment.createDestination())
    }

    companion object {
        /**
         * Keys shared with whichever screen posts the error result; each string equals its
         * constant's name.
         */
        internal const val KEY_VIDEO_LIVENESS_HINT_FRAGMENT_RESULT =
            "KEY_VIDEO_LIVENESS_HINT_FRAGMENT_RESULT"
        internal const val KEY_VIDEO_LIVENESS_HINT_ERROR_TITLE =
            "KEY_VIDEO_LIVENESS_HINT_ERROR_TITLE"
        internal const val KEY_VIDEO_LIVENESS_HINT_ERROR_SUBTITLE =
            "KEY_VIDEO_LIVENESS_HINT_ERROR_SUBTITLE"

        fun createDestination(): Destination =
            Destination(id = ViewIds.toVideoLivenessHint, args = bundleOf())
    }
}
