/*
 * Shows a rationale screen built from a RationaleMessage passed in the fragment arguments: an
 * image, a subtitle and up to two buttons. Once the view exists, the message is bound to the
 * layout. Each button that has data is made visible and reports clicks to an activity-scoped
 * RationaleViewModel as Primary or Secondary. The toolbar's back image is hidden. The argument
 * must be stored under ARG_RATIONALE_FRAGMENT_KEY before the fragment is shown.
 */
package com.bravirex.sdk_components.feature.videokyc.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.bravirex.metamap_sdk.R
import app.ui.binding.MessageBinding as MetamapFragmentRationaleBinding
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment
import com.bravirex.sdk_components.feature.videokyc.data.RationaleFragmentButtonData
import com.bravirex.sdk_components.feature.videokyc.data.RationaleMessage
import com.bravirex.sdk_components.widget.MetamapIconButton
import com.bravirex.sdk_components.widget.toolbar.MetamapToolbar
import com.bravirex.sdk_components.feature.videokyc.viewmodel.RationaleViewModel
import com.bravirex.sdk_components.feature.videokyc.viewmodel.RationaleViewModel.ButtonState
import app.ui.binding.ViewBindingDelegate

internal class RationaleFragment : BaseVerificationFragment(R.layout.metamap_fragment_rationale) {

    override val screenName: String = "rationaleMessageScreen"

    /**
     * Binds through requireView(), so binding may only be read once the view has been created, as
     * in onViewCreated.
     */
    private val bindingDelegate = ViewBindingDelegate { fragment: Fragment ->
        MetamapFragmentRationaleBinding.bind(fragment.requireView())
    }
    val binding by bindingDelegate

    /**
     * requireArguments() throws if no arguments bundle was set; a missing key yields null, and
     * then nothing is bound.
     */
    private val rationaleMessage: RationaleMessage? by lazy {
        requireArguments().getParcelable(ARG_RATIONALE_FRAGMENT_KEY)
    }

    /**
     * Scoped to the host activity, so click states reach whatever in that activity observes the
     * same view model.
     */
    private val viewModel: RationaleViewModel by activityViewModels()

    private fun bindMessage(data: RationaleMessage?) {
        data?.also {
            with(binding) {
                messageImage.setImageResource(it.imageRes)
                messageSubtitle.setText(it.messageRes)
                bindButtons(it)
            }
        }
    }

    private fun bindButtons(data: RationaleMessage) {
        // A button with null data is left at the layout's own visibility; only buttons with data
        // are shown here.
        data.primaryButtonData?.let { setupButton(binding.btnActionPrimary, it, ButtonState.Primary) }
        data.secondaryButtonData?.let { setupButton(binding.btnSecondary, it, ButtonState.Secondary) }
    }

    private fun setupButton(
        button: MetamapIconButton,
        data: RationaleFragmentButtonData,
        buttonState: ButtonState
    ) {
        button.apply {
            setText(data.label())
            // The icon is optional; with no icon resource the button shows text only.
            data.leftIcon()?.let { setIconResource(it) }
            visibility = View.VISIBLE
            setOnClickListener {
                viewModel.onButtonClick(buttonState)
            }
        }
    }

    override fun configureToolbar(toolbar: MetamapToolbar) {
        super.configureToolbar(toolbar)

        toolbar.setBackImageVisible(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        bindMessage(rationaleMessage)
    }

    companion object {
        /**
         * Arguments key under which callers put the RationaleMessage parcelable.
         */
        const val ARG_RATIONALE_FRAGMENT_KEY = "rationaleMessageFragmentArgument"
    }
}
