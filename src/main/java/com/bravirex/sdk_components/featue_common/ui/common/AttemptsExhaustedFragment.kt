/*
 * Shows a final error screen for one of three failures: too many email resends, no SMS check
 * attempts left, or an invalid configuration. Callers build the destination with newInstance or
 * create, which store the Error name in the arguments. The fragment reads that name back lazily,
 * and showError picks the text and image once the view exists. Back presses are swallowed and the
 * toolbar back arrow is hidden, so the close button, which closes the whole flow, is the only way
 * out.
 */
package com.bravirex.sdk_components.featue_common.ui.common

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import app.ui.binding.ErrorLayoutBinding as MetamapFragmentAttemptsExhaustedBinding
import com.bravirex.sdk_components.widget.toolbar.MetamapToolbar
import app.flow.Destination
import app.files.setDrawableRes
import app.resources.DrawableResources
import app.resources.Layout
import resources.VerificationStringIds as MetamapStringIds
import app.resources.ViewIds
import app.ui.binding.viewBinding

internal class AttemptsExhaustedFragment :
    BaseVerificationFragment(Layout.metamap_fragment_attempts_exhausted) {

    enum class Error {
        INVALID_CONFIGURATION, EMAIL_VERIFICATION_ATTEMPTS_EXHAUSTED, PHONE_VERIFICATION_ATTEMPTS_EXHAUSTED
    }

    /**
     * This callback is added after the base class callback, and the dispatcher calls the most
     * recently added enabled callback, so back presses land here and do nothing.
     */
    class BackPressCallback : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // no-op.
        }
    }

    override val screenName: String = "error"

    private val binding by viewBinding(MetamapFragmentAttemptsExhaustedBinding::bind)
    /**
     * This throws if the arguments are missing, the key is absent or the stored name matches no
     * constant, so the fragment has to be opened through newInstance or create.
     */
    private val errorType: Error by lazy {
        val argVerificationType = requireArguments().getString(ARG_VERIFICATION_TYPE)

        Error.valueOf(argVerificationType!!)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs after super.onViewCreated, so the no-op callback is registered after the base
        // class one and takes precedence.
        bindListeners()
        showError()
    }

    private fun bindListeners() {
        binding.errorComponent.tvClose.setOnClickListener(::onCloseClick)
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            BackPressCallback()
        )
    }

    private fun onCloseClick(view: View) {
        navigation.close()
    }

    internal fun showError() {
        // Both attempt-limit cases share the timeout image and differ only in text, while an
        // invalid configuration gets a generic message and the other error image.
        when (errorType) {
            Error.EMAIL_VERIFICATION_ATTEMPTS_EXHAUSTED -> {
                binding.errorComponent.tvDescription.text =
                    getString(MetamapStringIds.metamap_error_description_too_many_resends)
                binding.errorComponent.ivErrorImage.setDrawableRes(DrawableResources.metamap_ic_timeout_error)
            }
            Error.PHONE_VERIFICATION_ATTEMPTS_EXHAUSTED -> {
                binding.errorComponent.tvDescription.text =
                    getString(MetamapStringIds.metamap_label_sms_check_noattemps)
                binding.errorComponent.ivErrorImage.setDrawableRes(DrawableResources.metamap_ic_timeout_error)
            }
            Error.INVALID_CONFIGURATION -> {
                binding.errorComponent.tvDescription.text =
                    getString(MetamapStringIds.metamap_label_something_went_wrong)
                binding.errorComponent.ivErrorImage.setDrawableRes(DrawableResources.metamap_ic_error_other)
            }
        }
    }

    override fun configureToolbar(toolbar: MetamapToolbar) {
        super.configureToolbar(toolbar)
        toolbar.setBackImageVisible(false)
    }

    companion object {
        private const val ARG_VERIFICATION_TYPE = "ARG_VERIFICATION_TYPE"
        /**
         * Stores the enum constant's name; errorType turns it back into an Error with
         * valueOf.
         */
        fun newInstance(error: Error): Destination {
            return Destination(
                ViewIds.toAttemptExhausted, Bundle().apply {
                    putString(ARG_VERIFICATION_TYPE, error.name)
                }
            )
        }

        fun create(error: Error) = newInstance(error)
    }
}
