/*
 * Runs the SMS-code entry screen of phone verification, reading the phone digits and country from
 * the arguments that newInstance packs into a Destination. The code lives in a fragment-scoped
 * SmsCodeInputVM, whose state LiveData drives renderState. The resend countdown and attempt check
 * live in an activity-scoped PhoneInputVM that keeps the same instance across screens of the host
 * activity. Typed codes go to SmsCodeInputVM.verify, and the resend link goes to sendSms. Entering
 * the Sent state starts the activity countdown, whose string value switches the screen between
 * timer text and resend link.
 */
package com.bravirex.sdk_components.feature.phonevalidation.fragment

import analytics.Analytics
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.bravirex.metamap_sdk.R
import app.ui.binding.PassCodeBinding as MetamapFragmentSmsInputBinding
import com.bravirex.sdk_components.common.models.clean.Country
import com.bravirex.sdk_components.common.models.clean.appearance_data.AppearanceData
import com.bravirex.sdk_components.featue_common.ui.common.AttemptsExhaustedFragment
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment
import com.bravirex.sdk_components.feature.phonevalidation.vm.PhoneInputVM
import com.bravirex.sdk_components.feature.phonevalidation.vm.SmsCodeInputVM
import com.bravirex.sdk_components.widget.toolbar.MetamapToolbar
import app.ui.binding.ViewBindingDelegate
import di.DependencyContainer
import keyboard.hideKeyboard
import app.flow.Destination
import phone.PhoneResent
import phone.PhoneVerificationEvent
import analytics.verification.PassedStatusEvent

internal class SmsInputFragment :
    BaseVerificationFragment(R.layout.metamap_fragment_sms_input) {

    override val screenName: String = "phoneInput"
    /**
     * Binds against requireView, so binding may only be read once the view exists, from
     * onViewCreated on.
     */
    val binding by ViewBindingDelegate { fragment ->
        MetamapFragmentSmsInputBinding.bind(fragment.requireView())
    }

    /** Phone number passed in the arguments. */
    val phoneDigits: String by lazy {
        // Falls back to an empty string when the argument is absent, which masks to just the dial
        // code.
        requireArguments().getString(ARG_PHONE_DIGITS, "")
    }

    /** Selected country passed in the arguments. */
    val selectedCountry: Country by lazy {
        // The non-null assertion throws if the country argument is missing, so the fragment must
        // be built through newInstance.
        requireArguments().getParcelable<Country>(ARG_COUNTRY)!!
    }

    /**
     * Fragment-scoped, so a new SmsCodeInputVM is built for each fragment instance but survives
     * configuration changes.
     */
    val smsCodeInputVM: SmsCodeInputVM by viewModels {
        viewModelFactory {
            initializer {
                SmsCodeInputVM(
                    phoneVerificationRepo = DependencyContainer.instance.getRepoModule().phoneVerificationRepo,
                    prefetchDataHolder = DependencyContainer.instance.getToolsModule().prefetchDataHolder,
                )
            }
        }
    }

    /** Activity-scoped view model. */
    private val phoneInputVM: PhoneInputVM by activityViewModels {
        // Scoped to the activity, so the countdown and attempt state outlive this fragment; the
        // saved-state handle is created from the factory's creation extras.
        viewModelFactory {
            initializer {
                PhoneInputVM(
                    phoneVerificationRepo = DependencyContainer.instance.getRepoModule().phoneVerificationRepo,
                    prefetchDataHolder = DependencyContainer.instance.getToolsModule().prefetchDataHolder,
                    savedStateHandle = this.createSavedStateHandle(),
                )
            }
        }
    }

    private val appearanceData: AppearanceData? by lazy { appearanceManager.getAppearanceData() }

    /**
     * Stays null until initToolbar runs, which is why renderState reaches it with a safe call.
     */
    private var toolbar: MetamapToolbar? = null

    override fun initToolbar(metamapToolbar: MetamapToolbar) {
        super.initToolbar(metamapToolbar)
        toolbar = metamapToolbar
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Resets only on a fresh start; after recreation the retained view model keeps its state,
        // and the state observer replays it.
        if (savedInstanceState == null) {
            smsCodeInputVM.reset()
        }

        // Pairs with saveState in onSaveInstanceState to carry the phone view model's data across
        // process recreation.
        phoneInputVM.restoreState()

        binding.subtitleText.text =
            getString(R.string.metamap_otp_verification_subtitle) +
                " " +
                getMaskedPhoneLabel()

        bindListeners()
        observeViewModels()

        binding.pcvPassCode.refresh()
    }

    /** Builds the dial code followed by the digits, all but the last three replaced with dots. */
    fun getMaskedPhoneLabel(): String {
        // The cut-off uses the raw length of phoneDigits, not the filtered count. For example,
        // "5512345678" with dial code 52 gives indexes 0 to 6 as dots: "+52 ●●●●●●●678".
        val digits = phoneDigits.filter { it.isDigit() }
        val dotCount = phoneDigits.length
        val maskedBuilder = StringBuilder()
        digits.forEachIndexed { index, char ->
            if (index < dotCount - 3) {
                maskedBuilder.append("●")
            } else {
                maskedBuilder.append(char)
            }
        }
        val masked = maskedBuilder.toString()
        return "+${selectedCountry.dialCode} $masked"
    }

    // ── Listeners ─────────────────────────────────────────────────────────────

    private fun bindListeners() {
        // Any edit hides the error hint. On a full code, the keyboard is hidden before verifying.
        binding.pcvPassCode.setOnChangeListener { code, isCompleted ->
            binding.errorHintText.isInvisible = true
            if (isCompleted) {
                // Remove keyboard and send the code
                binding.pcvPassCode.hideKeyboard()
                smsCodeInputVM.verify(code, phoneDigits, selectedCountry)
            }
        }

        binding.underlineText.setOnClickListener {
            // Once attempts are exhausted, the resend link opens the exhausted screen instead of
            // sending another SMS.
            if (phoneInputVM.isAttemptsExhausted()) {
                navigation.navigateTo(
                    AttemptsExhaustedFragment.newInstance(
                        AttemptsExhaustedFragment.Error.PHONE_VERIFICATION_ATTEMPTS_EXHAUSTED,
                    )
                )
            } else {
                Analytics.track(
                    PhoneVerificationEvent(
                        PhoneResent()
                    )
                )
                // Sending moves the view model through its states; on Sent, renderState clears the
                // input and starts the countdown.
                smsCodeInputVM.sendSms(selectedCountry, phoneDigits)
            }
        }
    }

    // ── Observers ─────────────────────────────────────────────────────────────

    private fun observeViewModels() {
        smsCodeInputVM.state
            .observe(viewLifecycleOwner) { state -> renderState(state) }

        // The counter string drives the resend area through update; an empty string means no
        // countdown is running.
        phoneInputVM.counter.observe(viewLifecycleOwner) { update(it) }
    }

    private fun renderState(state: SmsCodeInputVM.SmsInputState?) {
        // Hides the back arrow only while a request is in flight, for every state change including
        // null.
        toolbar?.setBackImageVisible(state != SmsCodeInputVM.SmsInputState.Loading)
        when (state) {
            null, is SmsCodeInputVM.SmsInputState.Idle -> {
                binding.progressLayout.isInvisible = true
                binding.underlineText.isInvisible = true
                resetPassCode()
            }

            SmsCodeInputVM.SmsInputState.Sent -> {
                binding.progressLayout.isInvisible = true
                binding.underlineText.isInvisible = true
                resetPassCode()
                // The countdown is started here, so every successful send restarts the resend
                // timer.
                phoneInputVM.startResetCounter()
            }

            // Disables and refreshes the code view so no further input or verify calls happen
            // while waiting.
            SmsCodeInputVM.SmsInputState.Loading -> {
                binding.pcvPassCode.isEnabled = false
                binding.pcvPassCode.isEnabled = false
                binding.pcvPassCode.isClickable = false
                binding.pcvPassCode.refresh()
                binding.progressLayout.isVisible = true
                binding.underlineText.isInvisible = true
            }

            is SmsCodeInputVM.SmsInputState.Error -> {
                binding.progressLayout.isInvisible = true
                binding.pcvPassCode.showError()
                binding.pcvPassCode.isEnabled = true
                binding.pcvPassCode.isClickable = true
                // After an error, tapping the code view clears it through resetPassCode, which
                // also removes this listener.
                binding.pcvPassCode.setOnClickListener { resetPassCode() }
                binding.errorHintText.isVisible = true
                // Repeats the logic of update, so an error arriving mid-countdown keeps the timer
                // instead of exposing the resend link.
                if (phoneInputVM.counter.value != "") {
                    binding.underlineText.isInvisible = true
                    binding.resendTimerText.isVisible = true
                    binding.resendTimerText.text = String.format(
                        getString(R.string.metamap_label_sms_check_resend_android),
                        phoneInputVM.counter.value
                    )
                } else {
                    binding.underlineText.isVisible = true
                    binding.resendTimerText.isInvisible = true
                }
                binding.errorHintText.apply {
                    isVisible = true
                    // Shows the attempts-left text only when remainingAttempts is between 1 and
                    // maxAttempts minus 2. With maxAttempts 5, a remaining count of 4 shows the
                    // state's own error, while 2 shows the attempts-left text with 2. With
                    // maxAttempts below 3 the range is empty and errorId is always used.
                    text = if (smsCodeInputVM.remainingAttempts in
                        1..(smsCodeInputVM.maxAttempts - 2)
                    ) {
                        getString(R.string.metamap_label_attempt_left)
                            .format(smsCodeInputVM.remainingAttempts)
                    } else {
                        getString(state.errorId)
                    }
                }
            }

            is SmsCodeInputVM.SmsInputState.Verified -> {
                Analytics.track(
                    PhoneVerificationEvent(
                        PassedStatusEvent()
                    )
                )
                // Hands control back to the navigation flow after logging the passed event;
                // nothing else on this screen is updated.
                navigation.finishStep()
            }

            is SmsCodeInputVM.SmsInputState.Locked -> {
                // The code view stays disabled, but the resend link is shown so a new SMS can
                // still be requested.
                binding.progressLayout.isInvisible = true
                binding.pcvPassCode.showError()
                binding.pcvPassCode.isEnabled = false
                binding.pcvPassCode.isClickable = false
                binding.underlineText.isVisible = true
                binding.resendTimerText.isInvisible = true
                binding.errorHintText.apply {
                    isVisible = true
                    setText(R.string.metamap_lable_no_attempt_left)
                }
            }
        }
    }

    /**
     * A non-empty countdown string hides the resend link and fills the timer template with it. An
     * empty string brings the link back.
     */
    private fun update(string: String) {
        if (string != "") {
            binding.underlineText.isInvisible = true
            binding.resendTimerText.isVisible = true
            binding.resendTimerText.text = String.format(
                getString(R.string.metamap_label_sms_check_resend_android),
                string
            )
        } else {
            binding.underlineText.isVisible = true
            binding.resendTimerText.isInvisible = true
        }
    }

    /**
     * Shared by Idle, Sent and the error tap handler to return the code view to an empty, enabled
     * state. Clearing the listener stops taps from resetting outside the error case.
     */
    private fun resetPassCode() {
        binding.pcvPassCode.clear()
        binding.pcvPassCode.setOnClickListener(null)
        binding.pcvPassCode.isEnabled = true
        binding.pcvPassCode.isClickable = true
        binding.pcvPassCode.refresh()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saves the phone view model's state at the same point the fragment saves its own;
        // onViewCreated reads it back through restoreState.
        phoneInputVM.saveState()
    }

    companion object {
        private const val ARG_PHONE_DIGITS = "ARG_PHONE_DIGITS"
        private const val ARG_COUNTRY = "ARG_COUNTRY"

        /**
         * Returns a navigation Destination rather than a fragment, carrying the digits and country
         * as arguments for the lazy properties above.
         */
        fun newInstance(phoneDigits: String, selectedCountry: Country): Destination {
            val args = Bundle().apply {
                putString(ARG_PHONE_DIGITS, phoneDigits)
                putParcelable(ARG_COUNTRY, selectedCountry)
            }
            return Destination(id = R.id.toSmsInput, args = args)
        }
    }
}
