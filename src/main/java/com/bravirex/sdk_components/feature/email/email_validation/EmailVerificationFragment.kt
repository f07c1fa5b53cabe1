/*
 * Drives the screen where a user types an emailed confirmation code and redraws it from
 * verification state. The pass-code view's change listener submits a complete code through
 * EmailVerificationVm, and state collected from that view model is routed to the loading, error,
 * resend and success handlers. Attempt and resend counters and the cool-down live in
 * EmailSharedViewModel, which is scoped to the activity, so they outlast this fragment's view.
 * showError always ends in showResendState, so every error redraws the resend controls from that
 * shared state.
 */
package com.bravirex.sdk_components.feature.email.email_validation

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import analytics.Analytics
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError
import com.bravirex.sdk_components.feature.email.email_validation.EmailVerificationVm.EmailVerificationState
import com.bravirex.sdk_components.featue_common.ui.common.AttemptsExhaustedFragment
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment
import com.bravirex.sdk_components.featue_common.ui.error.BaseErrorFragment
import app.ui.binding.PassCodeBinding2 as MetamapFragmentEmailVerificationBinding
import app.ui.binding.ViewBindingDelegate
import app.flow.Destination
import di.DependencyContainer
import phone.CodeDenied
import phone.CodeObtained
import events.EmailCodeResend
import events.ReportedException
import app.files.setDebouncedClick
import keyboard.KeyboardHelper
import app.mappers.toErrorScreenInputData
import app.resources.ColorRes
import app.resources.Layout
import resources.VerificationStringIds as MetamapStringIds
import app.resources.ViewIds
import com.bravirex.sdk_components.feature.email.EmailSharedViewModel

/**
 * The layout id passed to the base constructor is the view that binding later binds to.
 */
internal class EmailVerificationFragment :
    BaseVerificationFragment(Layout.metamap_fragment_email_verification) {

    /**
     * The binding calls requireView, so it can only be read while the fragment has a view; before
     * onViewCreated or after the view is destroyed it throws.
     */
    val binding by ViewBindingDelegate { fragment: Fragment ->
        MetamapFragmentEmailVerificationBinding.bind(fragment.requireView())
    }

    /**
     * The !! throws if the arguments lack ARG_EMAIL; create always puts it, so this holds for
     * fragments opened through create.
     */
    val email by lazy { requireArguments().getString(ARG_EMAIL)!! }

    /**
     * Fragment-scoped, so the view model and its state live as long as this fragment; the factory
     * takes its repository and prefetch holder from the DependencyContainer singleton.
     */
    val verificationVm: EmailVerificationVm by viewModels {
        viewModelFactory {
            initializer {
                EmailVerificationVm(
                    DependencyContainer.instance.getRepoModule().emailVerificationRepo,
                    DependencyContainer.instance.getToolsModule().prefetchDataHolder
                )
            }
        }
    }

    /**
     * Activity-scoped: the initializer runs only when the activity has no instance yet, so the
     * SavedStateHandle is seeded from the arguments of the first fragment that asks for it, and
     * later fragments reuse those counters.
     */
    private val emailSharedVm: EmailSharedViewModel by activityViewModels {
        viewModelFactory {
            initializer { EmailSharedViewModel(SavedStateHandle.createHandle(null, requireArguments())) }
        }
    }

    override val screenName: String = "EmailVerification"

    /**
     * The listener and the subtitle are set up before the state is observed, so the first state
     * handled already finds a prepared view.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindPassCodeListener()
        setupSubtitle()
        observeState()
    }

    private fun bindPassCodeListener() {
        binding.pcvPassCode.setOnChangeListener { code, isValid -> onCodeEntered(code, isValid) }
    }

    /**
     * Runs on every change to the code, not just on completion: each edit hides the error,
     * restores the default look and drops the retry click listener that showWrongCode sets; only a
     * valid code is submitted.
     */
    private fun onCodeEntered(code: String, isValid: Boolean) {
        binding.errorTextView.visibility = View.INVISIBLE
        resetPassCode()
        binding.pcvPassCode.setOnClickListener(null)
        if (isValid) {
            KeyboardHelper.hide(binding.pcvPassCode)
            verificationVm.verifyEmail(email, code)
            Analytics.track(ReportedException(CodeObtained()))
        }
    }

    /**
     * The subtitle is the prefix string, a line break, then the masked address.
     */
    private fun setupSubtitle() = with(binding) {
        pcvPassCode.setDefaultState()
        subtitleTextView.text = String.format(
            "%s \n %s",
            getString(MetamapStringIds.metamap_subtitle_prefix_email_verification),
            maskedEmail()
        )
    }

    /**
     * A non-null message replaces the error's own subtitle, as showWrongCode does with its
     * attempts-left text.
     */
    fun showError(error: MediaVerificationError, message: String? = null) {
        with(binding) {
            pcvPassCode.setErrorState()
            errorTextView.visibility = View.VISIBLE
            errorTextView.text = message ?: getString(error.subtitle)
            pbProgress.visibility = View.INVISIBLE
            showResendState()
        }
    }

    /**
     * Once the attempt limit is reached, the input stays locked behind the too-many-attempts
     * error; otherwise the code is cleared and re-enabled and the resend controls are rebuilt.
     */
    fun refreshState() {
        if (emailSharedVm.isAttemptsLimitReached()) {
            showTooManyAttempts()
        } else {
            enablePassCode()
            binding.errorTextView.visibility = View.INVISIBLE
            binding.pbProgress.visibility = View.INVISIBLE
            showResendState()
        }
    }

    private fun onPassCodeClick(view: View) {
        refreshState()
    }

    private fun observeState() {
        // launchWhenStarted suspends collection while the view is below STARTED, and the view
        // lifecycle scope cancels it when the view is destroyed, so no handler touches a dead
        // binding.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            verificationVm.getState().collect { state ->
                when (state) {
                    is EmailVerificationState.Idle -> refreshState()
                    is EmailVerificationState.Loading -> showLoading()
                    is EmailVerificationState.EmailVerificationError -> onVerificationError(state.error.type)
                    is EmailVerificationState.Verified -> {
                        onVerified()
                    }
                    is EmailVerificationState.CodeResendError -> showFatalError(state.error.type)
                    is EmailVerificationState.Resent -> onResent()
                }
            }
        }
    }

    private fun onCodeResendProgress() {
        with(binding) {
            pcvPassCode.clearCode()
            pcvPassCode.isEnabled = false
            pcvPassCode.isClickable = false
            KeyboardHelper.hide(pcvPassCode)
            resetPassCode()
            errorTextView.visibility = View.INVISIBLE
            pbProgress.visibility = View.VISIBLE
            btnActionPrimary.visibility = View.INVISIBLE
        }
    }

    /**
     * The shared resend state is cleared before the view model is reset, so whatever the reset
     * leads to reads the cleared state.
     */
    fun onResent() {
        emailSharedVm.clearResendState()
        verificationVm.resetState()
    }

    /**
     * Each branch first updates the shared counters and then shows a result, because the display
     * methods it calls read those same counters.
     */
    fun onVerificationError(error: MediaVerificationError) {
        when (error) {
            MediaVerificationError.EMAIL_WRONG_CONFIRMATION_CODE -> {
                emailSharedVm.recordWrongCode()
                showWrongCode()
            }
            MediaVerificationError.EMAIL_TOO_MANY_RESENDS -> {
                emailSharedVm.recordResend()
                showError(error)
            }
            MediaVerificationError.EMAIL_CONFIRMATION_CODE_TOO_MANY_ATTEMPTS -> {
                emailSharedVm.incrementAttempts()
                if (emailSharedVm.isAttemptsExhausted()) {
                    // incrementAttempts has already run, so an exhausted check here includes the
                    // attempt just reported.
                    navigation.navigateTo(
                        AttemptsExhaustedFragment.newInstance(
                            AttemptsExhaustedFragment.Error.EMAIL_VERIFICATION_ATTEMPTS_EXHAUSTED
                        )
                    )
                } else {
                    showTooManyAttempts()
                }
            }
            else -> {
                // The view model is reset before leaving for the generic error screen, so its last
                // error is not handled again.
                verificationVm.resetState()
                navigation.navigateTo(
                    BaseErrorFragment.create(error.toErrorScreenInputData(requireContext()))
                )
            }
        }
    }

    /**
     * Hiding the resend button here matters because showResendState shows that button only while
     * the progress bar is hidden.
     */
    fun showLoading() {
        with(binding) {
            pcvPassCode.isEnabled = false
            pcvPassCode.isClickable = false
            resetPassCode()
            errorTextView.visibility = View.INVISIBLE
            pbProgress.visibility = View.VISIBLE
            btnActionPrimary.visibility = View.INVISIBLE
        }
    }

    fun onVerified() {
        navigation.proceed()
    }

    fun resetPassCode() {
        binding.pcvPassCode.setDefaultState()
    }

    /**
     * resetPassCode runs last, after clearCode and enabling, to leave the view in its default
     * look.
     */
    fun enablePassCode() {
        with(binding) {
            pcvPassCode.clearCode()
            pcvPassCode.setOnClickListener(null)
            pcvPassCode.isEnabled = true
            pcvPassCode.isClickable = true
        }
        resetPassCode()
    }

    /**
     * The denied-code event sent to analytics carries the shared attempt count.
     */
    fun showTooManyAttempts() {
        with(binding) {
            pcvPassCode.isEnabled = false
            pcvPassCode.isClickable = false
            val error = MediaVerificationError.EMAIL_CONFIRMATION_CODE_TOO_MANY_ATTEMPTS
            showError(error)
            Analytics.track(ReportedException(CodeDenied(emailSharedVm.attemptsCount())))
        }
    }

    /**
     * Each call first hides the timer, which also stops a running cool-down's end callback from
     * calling this method again. When attempts are exhausted, the text is set only if the error
     * view is hidden; a call from showError has already made it visible, so that path only hides
     * the button.
     */
    fun showResendState() {
        with(binding) {
            resendTimerTextView.visibility = View.INVISIBLE
            if (emailSharedVm.isAttemptsExhausted()) {
                btnActionPrimary.visibility = View.INVISIBLE
                if (!errorTextView.isVisible) {
                    errorTextView.visibility = View.VISIBLE
                    if (emailSharedVm.hasResendError()) {
                        errorTextView.setTextColor(
                            ResourcesCompat.getColor(
                                resources, ColorRes.metamap_color_red, null
                            )
                        )
                        errorTextView.text = getString(MetamapStringIds.metamap_error_description_too_many_resends)
                    } else {
                        emailSharedVm.setVerificationSuccess(true)
                        errorTextView.setTextColor(
                            ResourcesCompat.getColor(
                                resources, ColorRes.metamap_green_text, null
                            )
                        )
                        errorTextView.text = getString(MetamapStringIds.metamap_label_otp_success)
                    }
                }
            } else if (emailSharedVm.isResendAvailable()) {
                if (!pbProgress.isVisible) {
                    btnActionPrimary.visibility = View.VISIBLE
                }
                // The debounced click keeps a quick double tap from sending two resend requests.
                btnActionPrimary.setDebouncedClick {
                    Analytics.track(ReportedException(EmailCodeResend()))
                    verificationVm.resendCode(email)
                }
            } else {
                btnActionPrimary.visibility = View.INVISIBLE
                resendTimerTextView.visibility = View.VISIBLE
                // launchWhenResumed holds the countdown while the screen is not resumed.
                viewLifecycleOwner.lifecycleScope.launchWhenResumed {
                    trackCoolDown(
                            emailSharedVm.coolDown(),
                            { time ->
                                binding.resendTimerTextView.text = String.format(
                                    getString(MetamapStringIds.metamap_label_sms_check_resend_android),
                                    time
                                )
                            },
                            {
                                // The timer may have been hidden by a later redraw; in that case
                                // the expired cool-down is ignored, not redrawn.
                                if (binding.resendTimerTextView.isVisible) {
                                    showResendState()
                                }
                            }
                        )
                }
            }
        }
    }

    fun showWrongCode() {
        with(binding) {
            if (emailSharedVm.isAttemptsLimitReached()) {
                if (emailSharedVm.isAttemptsExhausted()) {
                    navigation.navigateTo(
                        AttemptsExhaustedFragment.newInstance(
                            AttemptsExhaustedFragment.Error.EMAIL_VERIFICATION_ATTEMPTS_EXHAUSTED
                        )
                    )
                } else {
                    showTooManyAttempts()
                }
            } else {
                pcvPassCode.isEnabled = true
                pcvPassCode.isClickable = true
                // Tapping the rejected code calls refreshState, which clears and re-enables the
                // input for a new try.
                pcvPassCode.setOnClickListener(::onPassCodeClick)
                val error = MediaVerificationError.EMAIL_WRONG_CONFIRMATION_CODE
                var errorMessage = getString(error.subtitle)
                // For example, with attemptsCount() at 1 the error's plain subtitle is shown; at 2
                // or more the attempts-left string is filled with attemptsLeft().
                if (emailSharedVm.attemptsCount() > 1) {
                    errorMessage = String.format(
                        getString(MetamapStringIds.metamap_label_attempt_left),
                        emailSharedVm.attemptsLeft()
                    )
                }
                showError(error, errorMessage)
            }
        }
    }

    // Masks every character after the first one up to the '@'.
    fun maskedEmail(): String {
        val stringBuilder = StringBuilder()
        var counter = 0
        email.forEach {
            counter++
            val replaceSymbol = "●"
            val atSymbol = '@'
            stringBuilder.append(if (counter in 2..email.indexOf(atSymbol)) replaceSymbol else it)
        }
        return stringBuilder.toString()
    }

    /**
     * An OTHER error only shows a toast and keeps the user on this screen; any other type opens
     * the error screen built from it.
     */
    fun showFatalError(error: MediaVerificationError) {
        verificationVm.resetState()
        if (error == MediaVerificationError.OTHER) {
            Toast.makeText(
                requireContext(),
                getString(MetamapStringIds.metamap_label_something_went_wrong),
                Toast.LENGTH_SHORT
            ).show()
        } else {
            navigation.navigateTo(
                BaseErrorFragment.create(error.toErrorScreenInputData(requireContext()))
            )
        }
    }

    companion object {

        /**
         * The same arguments bundle also seeds the SavedStateHandle of emailSharedVm, which is
         * where the attempt limit and cool-down are stored.
         */
        const val ARG_EMAIL = "ARG_EMAIL"
        const val ARG_COOL_DOWN = "ARG_COOL_DOWN"

        /**
         * Builds the navigation target for ViewIds.toEmailVerification, carrying the address, the
         * attempt limit and the cool-down.
         */
        fun create(email: String, attemptsLimit: Int, coolDown: Int) =
            Destination(ViewIds.toEmailVerification, bundleOf(ARG_EMAIL to email).apply {
                putInt("ARG_ATTEMPT_LIMIT", attemptsLimit)
                putInt(ARG_COOL_DOWN, coolDown)
            })
    }
}
