/*
 * Shows the final screen of a finished verification. The ALL_STEPS_SKIPPED argument decides
 * whether the layout's default subtitle is replaced. The Done button and system back both end the
 * flow with navigation.done() and then clean the app data directory. Each does so only while the
 * activity exists and is not finishing. Only the button click is tracked as a user event.
 */
package com.bravirex.sdk_components.featue_common.ui.common

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import com.bravirex.sdk_components.core.utils.AppFileManager
import com.bravirex.sdk_components.widget.toolbar.MetamapToolbar
import events.UserActionEvent
import events.ClickSource
import app.files.setDebouncedClick as safeClickListener
import app.ui.binding.viewBinding
import app.flow.Destination
import app.resources.Layout
import resources.VerificationStringIds as MetamapStrings
import app.resources.ViewIds
import app.ui.binding.ImageTitleBinding
import analytics.Analytics.track

internal class VerificationSuccessFragment : BaseVerificationFragment(Layout.metamap_fragment_verified) {

    companion object {
        fun createDestination(allStepsSkipped: Boolean) = Destination(
            ViewIds.toVerificationSuccess,
            bundleOf("ALL_STEPS_SKIPPED" to allStepsSkipped)
        )
    }

    override val screenName = "verificationSuccess"

    private val binding: ImageTitleBinding by viewBinding(ImageTitleBinding::bind)

    /**
     * The argument is read once, on first use; requireArguments throws if the fragment was created
     * without a bundle.
     */
    private val allStepsSkipped: Boolean by lazy { requireArguments().getBoolean("ALL_STEPS_SKIPPED", false) }

    override fun configureToolbar(toolbar: MetamapToolbar) {
        super.configureToolbar(toolbar)
        toolbar.setCloseImageVisible(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // When the flag is false, the subtitle keeps whatever text the layout defines.
        if (allStepsSkipped) {
            binding.subtitle.setText(MetamapStrings.metamap_lebal_completed_ixrono)
        }
        binding.primaryButton.text = requireContext().getString(MetamapStrings.metamap_label_done)

        // The click goes through the imported helper instead of a plain setOnClickListener.
        binding.primaryButton.safeClickListener {
            val activity = activity
            // If the activity is gone or already finishing, the click does nothing: no event, no
            // done() and no cleanup.
            if (activity != null && !activity.isFinishing) {
                track(UserActionEvent(ClickSource(), screenName, "doneButton"))

                navigation.done()
                AppFileManager.cleanDataDir(requireContext())
            }
        }
        binding.title.text = requireContext().getString(MetamapStrings.metamap_label_you_are_done)

        // Enabled from the start, so system back never pops this screen. It ends the flow like
        // Done, but without the click event.
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                val activity = activity
                if (activity != null && !activity.isFinishing) {
                    navigation.done()
                    AppFileManager.cleanDataDir(requireContext())
                }
            }
        }
        // Tying the callback to viewLifecycleOwner removes it when the view is destroyed, so a
        // recreated view does not stack extra callbacks.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
    }

}
