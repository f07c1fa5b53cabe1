/*
 * Shows an error screen whose image, title, message and button label come from an
 * ErrorScreenInputData in the fragment arguments, or from default texts when none is there. The
 * companion's create puts that data under the same bundle key that errorData reads, and returns a
 * Destination to this screen. When the error's action is CLOSE, the toolbar back, the system back
 * and the button all close the flow. Otherwise the button steps back and the other back paths keep
 * their default handling. Each button tap is tracked as a user action under the screen name before
 * navigating.
 */
package com.bravirex.sdk_components.featue_common.ui.error

import analytics.Analytics
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError
import com.bravirex.sdk_components.common.models.clean.VerificationErrorAction
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment
import com.bravirex.sdk_components.widget.toolbar.MetamapToolbar
import app.ui.binding.ErrorLayoutBinding as ErrorContainerBinding
import app.ui.binding.ViewBindingDelegate
import app.flow.Destination
import errordata.createErrorScreenInputData
import events.UserActionEvent
import events.ClickSource
import app.files.ImageUtils
import app.resources.DrawableResources
import app.resources.Layout
import resources.VerificationStringIds as MetamapStringIds
import app.resources.ViewIds
import states.ErrorState

internal class BaseErrorFragment : BaseVerificationFragment(Layout.metamap_fragment_base_error) {

    val binding: ErrorContainerBinding by ViewBindingDelegate { fragment: Fragment ->
        ErrorContainerBinding.bind(fragment.requireView())
    }
    /**
     * The value is computed on first use because requireArguments throws until arguments are set.
     * A missing entry under the key yields null, which falls back to the default data.
     */
    val errorData: ErrorScreenInputData by lazy {
        requireArguments()
            .getParcelable("InputBundleArgumentKey")
            ?: createDefaultErrorData()
    }
    /**
     * Maps the media verification id to a MediaVerificationError; true only when that error's
     * action is CLOSE.
     */
    val isCloseable: Boolean by lazy {
        val mediaId = errorData.mediaVerificationId
        val mediaError = MediaVerificationError.fromId(mediaId)
        mediaError.action == VerificationErrorAction.CLOSE
    }

    /**
     * Known error states supply their own screen name; any other state uses the name from the
     * analytics data. This value is also the screen field of the click event.
     */
    override val screenName: String by lazy {
        val error = errorData.verificationError
        val errorState = error.state()

        if (errorState is ErrorState.Known) errorState.screenName else errorData.analytics.errorScreenName
    }

    val primaryButtonAnalyticsName: String by lazy {
        errorData.analytics.primaryButtonName
    }

    override fun configureToolbar(toolbar: MetamapToolbar) {
        super.configureToolbar(toolbar)
        // Only closeable errors replace the toolbar's back action; otherwise whatever the base
        // class set stays.
        if (isCloseable) {
            toolbar.setBackClickListener {
                navigation.close()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val data = errorData

        val error = data.verificationError

        val errorViewBinding = binding.errorComponent

        val errorImageView = errorViewBinding.ivErrorImage
        ImageUtils.loadDrawable(errorImageView, data.drawableResource)

        // Example: code 42 and heading "Failed" give "(42) Failed"; a null code gives just the
        // heading.
        val errorTitle = buildString {
            error.code?.let {
                append("($it) ")
            }
            append(data.heading)
        }

        val errorSubtitle = buildString {
            // Uncoded generic errors also show their message
            if (error.code == null && error == MediaVerificationError.OTHER && error.message.isNotEmpty()) {
                // Example: subHeading "Check connection" with message "timeout" gives "Check
                // connection (timeout)".
                append(data.subHeading)
                append(" (${error.message})")
            } else {
                append(data.subHeading)
            }
        }

        errorViewBinding.title.text = errorTitle
        errorViewBinding.message.text = errorSubtitle
        errorViewBinding.button.text = data.primaryButtonName
        errorViewBinding.button.setOnClickListener {
            // The event is tracked before navigation, so it is sent whichever way the screen
            // leaves.
            val event = UserActionEvent(ClickSource(), screenName, primaryButtonAnalyticsName)
            Analytics.track(event)
            if (isCloseable) {
                navigation.close()
            } else {
                navigation.back()
            }
        }

        if (isCloseable) {
            // Tying the callback to viewLifecycleOwner removes it when the view is destroyed. It
            // is registered only for closeable errors, so other errors keep the default back
            // behavior.
            requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner,
                object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() {
                        navigation.close()
                    }
                })
        }
    }

    /**
     * Builds the fallback used when the arguments carry no data under the key. It needs an
     * attached context for the strings.
     */
    fun createDefaultErrorData(): ErrorScreenInputData {
        val drawableResource = DrawableResources.metamap_ic_error_other
        val heading = requireContext().getString(MetamapStringIds.metamap_label_something_went_wrong)
        val subHeading =
            requireContext().getString(MetamapStringIds.metamap_label_check_your_internet)
        val primaryButton = requireContext().getString(MetamapStringIds.metamap_label_retry)
        return createErrorScreenInputData(
            drawableResource = drawableResource,
            heading = heading,
            subHeading = subHeading,
            primaryButtonName = primaryButton
        )
    }

    companion object {
        fun create(fragmentArgument: ErrorScreenInputData): Destination {
            // The key here must match the one errorData reads, or the screen silently shows the
            // default data.
            val inputBundle = bundleOf("InputBundleArgumentKey" to fragmentArgument)
            return Destination(ViewIds.toBaseError, inputBundle)
        }
    }
}
