/*
 * Shows a three-page swipeable rationale before video capture, with a tab strip attached as the
 * page indicator. Actions are not wired to buttons here: an activity-scoped view model emits
 * events, and this fragment collects them for as long as its view exists, either moving to the
 * next page or opening the camera with the consent data taken from its arguments. After each
 * handled event it sets the event back to None.
 */
package com.bravirex.sdk_components.feature.videokyc.fragment

import com.bravirex.sdk_components.feature.videokyc.adapter.RationalePagerAdapter
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.material.tabs.TabLayoutMediator
import com.bravirex.sdk_components.common.models.clean.videokyc.VideoKycFlowData
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment
import com.bravirex.sdk_components.feature.videokyc.data.RationaleFragmentButtonData
import com.bravirex.sdk_components.feature.videokyc.data.RationaleMessage
import app.ui.binding.RationaleViewPagerBinding as MetamapFragmentVideoKycRationaleBinding
import app.ui.binding.viewBinding
import app.flow.Destination
import kotlinx.coroutines.launch
import app.resources.DrawableResources
import app.resources.Layout
import resources.VerificationStringIds as MetamapStringIds
import app.resources.ViewIds
import com.bravirex.sdk_components.feature.videokyc.viewmodel.RationaleViewModel as VideoKYCViewModel

internal class VideoKYCRationaleFragment :
    BaseVerificationFragment(Layout.metamap_fragment_video_kyc_rationale) {

    private val binding by viewBinding(MetamapFragmentVideoKycRationaleBinding::bind)
    /**
     * Scoped to the activity, so every fragment of that activity that requests this view model
     * shares the same instance and its events.
     */
    private val viewModel by activityViewModels<VideoKYCViewModel>()
    /**
     * A missing parcel falls back to VideoKycFlowData("") instead of throwing.
     */
    private val consent by lazy {
        requireArguments().getParcelable<VideoKycFlowData>(ArgsKey.ARG_VIDEO_CONSENT)
            ?: VideoKycFlowData("")
    }

    override val screenName: String = "videoConsentRational"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.rationalePager.adapter = RationalePagerAdapter(
            fragment = this,
            messages = buildRationaleMessages(),
        )

        // The configuration callback sets no text or icon, so the tabs only mark the current page.
        TabLayoutMediator(binding.pageIndicatorTabs, binding.rationalePager) { _, _ ->
        }.attach()

        registerObserver()
    }

    private fun openCamera() {
        // The consent data received in the arguments is forwarded unchanged to the camera screen.
        navigation.navigate(VideoKYCCameraFragment.newInstance(videoKYCFlowData = consent))
    }

    private fun goToNextPage() {
        val currentIndex = binding.rationalePager.currentItem
        // With no adapter, maxIndex is 0, so the pager never moves.
        val maxIndex = binding.rationalePager.adapter?.itemCount ?: 0

        val nextItemIndex = currentIndex + 1

        // Stops at the last page: with three pages and currentIndex 2, nextItemIndex 3 is not
        // below 3, so nothing happens.
        if (nextItemIndex < maxIndex) {
            binding.rationalePager.setCurrentItem(nextItemIndex, true)
        }
    }

    /**
     * List order is page order; the first two pages carry only a secondary "next" button and only
     * the last one carries the primary open-camera button with an icon.
     */
    private fun buildRationaleMessages() = listOf(
        RationaleMessage(
            imageRes = DrawableResources.metamap_ic_videokyc_rationale_essage_1,
            messageRes = MetamapStringIds.metamap_label_video_kyc_instruction_1,
            secondaryButtonData = RationaleFragmentButtonData(
                buttonTextRes = MetamapStringIds.metamap_label_next)
        ),
        RationaleMessage(
            imageRes = DrawableResources.metamap_ic_videokyc_rationale_essage_2,
            messageRes = MetamapStringIds.metamap_label_video_kyc_instruction_2,
            secondaryButtonData = RationaleFragmentButtonData(
                buttonTextRes = MetamapStringIds.metamap_label_next)
        ),
        RationaleMessage(
            imageRes = DrawableResources.metamap_ic_videokyc_rationale_essage_3,
            messageRes = MetamapStringIds.metamap_lable_video_kyc_instruction_3,
            primaryButtonData = RationaleFragmentButtonData(
                buttonTextRes = MetamapStringIds.metamap_button_open_camera,
                icon = DrawableResources.metamap_ic_camera
            )
        )
    )

    private fun registerObserver() {
        // Collection runs in the view's lifecycle scope and is cancelled when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.events.collect { event ->
                when (event) {
                    is VideoKYCViewModel.Event.OpenCamera -> {
                        openCamera()
                        // Resetting to None means that if events replays its latest value to a new
                        // collector, such as after the view is recreated, navigation is not
                        // repeated.
                        viewModel.setEvent(VideoKYCViewModel.Event.None)
                    }

                    is VideoKYCViewModel.Event.GoToNextPage -> {
                        goToNextPage()
                        viewModel.setEvent(VideoKYCViewModel.Event.None)
                    }

                    else -> {
                        // no-op
                    }
                }
            }
        }
    }

    companion object {

        object ArgsKey {
            const val ARG_VIDEO_CONSENT = "argVideoConsent"
        }

        fun createArgs(
            videoKYCFlowData: VideoKycFlowData,
        ): Destination =
            Destination(
                id = ViewIds.videoKYCRationaleFragment,
                args = Bundle().apply {
                    // The key must match the one read by consent, or consent falls back to the
                    // empty default.
                    putParcelable(ArgsKey.ARG_VIDEO_CONSENT, videoKYCFlowData)
                }
            )
    }
}
