/*
 * Collects a phone number with its country code and starts SMS verification, or lets the user skip
 * when the step is optional. A PhoneInputVM scoped to the activity holds the state. Text edits and
 * button taps go into it, and a single LiveData observer turns each state into UI changes or
 * navigation. A saved view-model state is restored first. If there is none, a country is
 * preselected and written to PhoneVerificationRepo, and the SMS-sent state writes the chosen
 * country back there. saveState in onSaveInstanceState and restoreState in onViewCreated work as a
 * pair across recreation.
 */
package com.bravirex.sdk_components.feature.phonevalidation.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.lifecycle.viewmodel.initializer
import com.bravirex.metamap_sdk.R
import app.ui.binding.PhoneInputBinding as MetamapFragmentPhoneInputBinding
import com.bravirex.sdk_components.common.models.clean.Country
import com.bravirex.sdk_components.featue_common.ui.common.AttemptsExhaustedFragment
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment
import com.bravirex.sdk_components.featue_common.ui.error.BaseErrorFragment
import com.bravirex.sdk_components.feature.phonevalidation.vm.PhoneInputVM
import com.bravirex.sdk_components.feature_data.phonevalidation.data.repo.PhoneVerificationRepo
import app.mappers.toErrorScreenInputData
import analytics.Analytics
import app.runtime.CountriesRepo
import app.ui.binding.viewBinding
import di.DependencyContainer
import keyboard.hideKeyboard
import app.flow.Destination
import phone.PhoneVerificationEvent
import app.files.setDebouncedClick
import events.UserActionEvent
import events.ClickSource
import analytics.verification.StartedStatusEvent
import messages.SkipMessage

internal class PhoneInputFragment : BaseVerificationFragment(R.layout.metamap_fragment_phone_input) {

    override val screenName: String = "phoneInput"

    companion object {

        private const val ARG_OPTIONAL = "ARG_OPTIONAL"

        /**
         * Packs the optional flag into the destination's arguments, so isOptional can read it back
         * once the fragment is created.
         */
        fun newInstance(isOptional: Boolean): Destination {
            return Destination(
                R.id.toPhoneInput,
                bundleOf(ARG_OPTIONAL to isOptional)
            )
        }
    }

    private val isOptional: Boolean by lazy {
        requireArguments().getBoolean(ARG_OPTIONAL)
    }

    private val binding by viewBinding { MetamapFragmentPhoneInputBinding.bind(requireView()) }

    private val countriesRepo: CountriesRepo by lazy {
        DependencyContainer.instance.getToolsModule().countriesRepoCore
    }

    /**
     * activityViewModels ties the VM to the activity, so the same instance and its counter survive
     * navigation to the SMS screen and back. The SavedStateHandle it receives comes from the
     * activity's creation extras.
     */
    private val viewModel: PhoneInputVM by activityViewModels(
        factoryProducer = {
            viewModelFactory {
                initializer {
                    PhoneInputVM(
                        DependencyContainer.instance.getRepoModule().phoneVerificationRepo,
                        DependencyContainer.instance.getToolsModule().prefetchDataHolder,
                        this.createSavedStateHandle()
                    )
                }
            }
        }
    )


    /**
     * A getter rather than a stored field, so each access asks the container for the repo again.
     */
    private val verificationRepo: PhoneVerificationRepo
        get() = DependencyContainer.instance.getRepoModule().phoneVerificationRepo

    /**
     * A non-empty counter value means a resend countdown is running, while a null value counts as
     * not running.
     */
    private fun isResendCountdownActive(): Boolean =
        viewModel.counter.value?.isNotEmpty() ?: false


    private fun setListeners() {
        binding.btnActionPrimary.setDebouncedClick {
            Analytics.track(UserActionEvent(ClickSource(), screenName, "sendButton"))

            (viewModel.state.value as? PhoneInputVM.State.PhoneInput)?.let { inputState ->
                when {
                    viewModel.isAttemptsExhausted() ->
                        openSmsInput(inputState.selectedCountry, inputState.phoneDigits)
                    isResendCountdownActive() -> {
                        // During the countdown no new code can be sent. The user may continue only
                        // with the number the code already went to, and any other number shows the
                        // locked error.
                        if (viewModel.isSentPhoneMatching()) {
                            openSmsInput(inputState.selectedCountry, inputState.phoneDigits)
                        } else {
                            binding.error.isVisible = true
                            binding.error.setText(R.string.metamap_email_error_resend_locked)
                        }
                    }
                    else -> viewModel.submitPhone()
                }
            }


        }

        // Only the request happens here. Its result comes back as SkipSuccess or SkipError in
        // observeState.
        binding.utvSkip.setDebouncedClick {
            viewModel.skip()
            Analytics.track(UserActionEvent(ClickSource(), screenName, "skipButton"))
            Analytics.track(PhoneVerificationEvent(SkipMessage()))

        }

        binding.countryCode.setOnClickListener {
            navigation.navigate(SelectPhoneCodeFragment.newInstance())
        }

        binding.etPhone.apply {
            // Each edit clears the field's error flag and passes the text and cursor position to
            // the VM, which sends back a PhoneInput state to render.
            doAfterTextChanged {
                binding.phoneContainer.error = false
                viewModel.onPhoneDigitsChanged(it.toString(), binding.etPhone.selectionStart)
            }

            setOnEditorActionListener { v, actionId, event ->
                when (actionId) {
                    KeyEvent.KEYCODE_ENTER, EditorInfo.IME_ACTION_DONE -> {
                        binding.focusCatcher.apply {
                            requestFocus()
                            ContextCompat.getSystemService(
                                requireContext(),
                                InputMethodManager::class.java
                            )?.hideSoftInputFromWindow(windowToken, 0)
                        }
                    }
                }
                return@setOnEditorActionListener false
            }

            // On Done the keyboard is hidden and the primary button is clicked in code, so Done
            // follows the same send logic. Returning true consumes the action.
            setOnEditorActionListener { v, actionId, event ->
                when (actionId) {
                    EditorInfo.IME_ACTION_DONE -> {
                        v.hideKeyboard()
                        binding.btnActionPrimary.performClick()
                        return@setOnEditorActionListener true // consume.
                    }
                }
                return@setOnEditorActionListener false // pass.
            }
        }
    }

    /**
     * Goes to SMS entry without calling submitPhone, so no new code is requested.
     */
    private fun openSmsInput(
        selectedCountry: Country,
        phoneDigits: String
    ) {
        navigation.navigate(
            SmsInputFragment.newInstance(
                phoneDigits, selectedCountry
            )
        )
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A non-null bundle means the view is being recreated, so the start event is tracked only
        // on the first creation.
        if (savedInstanceState == null) {
            Analytics.track(PhoneVerificationEvent(StartedStatusEvent()))
        }

        setListeners()

        observeState()

        // A restored VM state takes priority. A country is preselected only when nothing was
        // restored and no state has been set yet.
        if (!viewModel.restoreState() &&
            (viewModel.state.value == null ||
                    viewModel.state.value == PhoneInputVM.State.None)
        ) {
            // Preselect the first country known from the inputs, else the repo's current one.
            (
                getVerificationVm().inputsState.value.filter { it.inputData?.countryCode != null }
                        .firstNotNullOfOrNull { countriesRepo.findByCode(it.inputData?.countryCode) } ?: verificationRepo.getCountryFlow().value
            )
                ?.let { verificationRepo.setCountry(it) }
        }
    }

    private fun observeState() {
        viewModel.state.observe(viewLifecycleOwner) { state ->
            when {
                state is PhoneInputVM.State.SkipError -> {
                    // The VM is reset before the error screen opens, because LiveData gives its
                    // latest value to each new observer when this view is recreated.
                    viewModel.reset()
                    navigation.navigate(
                        BaseErrorFragment.create(
                            state.error.type.toErrorScreenInputData(requireContext())
                        )
                    )
                }
                state is PhoneInputVM.State.SkipSuccess -> {
                    navigation.skipStep()
                }
                state is PhoneInputVM.State.PhoneInput -> {
                    updateInputVisibility()
                    renderPhoneInput(state)
                }
                state is PhoneInputVM.State.Loading -> {
                    // Loading swaps the button for the progress indicator. The button and error
                    // use INVISIBLE so they keep their space, while the skip link is removed from
                    // the layout.
                    binding.primaryProgress.visibility = View.VISIBLE
                    binding.btnActionPrimary.visibility = View.INVISIBLE
                    binding.error.visibility = View.INVISIBLE
                    binding.utvSkip.visibility = View.GONE
                }
                state is PhoneInputVM.State.Error -> {
                    // false keeps the error text visible, which is set below.
                    updateInputVisibility(false)

                    binding.phoneContainer.error = true

                    binding.etPhone.apply {
                        // When the field regains focus, its current text and cursor go back to the
                        // VM and the keyboard is shown again.
                        onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
                            when (hasFocus) {
                                true -> {
                                    viewModel.onPhoneDigitsChanged(
                                        text.toString(),
                                        binding.etPhone.selectionStart
                                    )
                                    ContextCompat.getSystemService(
                                        requireContext(),
                                        InputMethodManager::class.java
                                    )?.showSoftInput(v, 0)
                                }
                                false -> Unit
                            }
                        }
                    }

                    binding.error.setText(state.errorMessage)
                    binding.error.isVisible = true
                }
                state is PhoneInputVM.State.SmsSent -> {
                    // The sent-to country is stored in the repo before leaving, so the repo holds
                    // the country the code went to.
                    verificationRepo.setCountry(state.selectedCountry)
                    navigation.navigate(
                        SmsInputFragment.newInstance(
                            state.phoneDigits,
                            state.selectedCountry
                        )
                    )
                }
                state is PhoneInputVM.State.AttemptsExhausted ->
                    navigation.navigate(
                        AttemptsExhaustedFragment.newInstance(
                            AttemptsExhaustedFragment.Error.PHONE_VERIFICATION_ATTEMPTS_EXHAUSTED
                        )
                    )
            }
        }
    }

    private fun renderPhoneInput(state: PhoneInputVM.State.PhoneInput) {

        // Destructuring goes by component order in PhoneInput: country, digits, selection, valid
        // flag, end flag.
        val (country, phoneDigits, selection, _, isEnd) = state

        binding.etPhone.apply {
            setText(
                phoneDigits
            )
            // The cursor is clamped to the text. With digits "12345", selection 7 gives 5, and
            // selection 2 with isEnd set also gives 5. Selection 3 without isEnd stays at 3.
            setSelection(if (selection > phoneDigits.length || isEnd) phoneDigits.length else selection)
        }


        // For code "AR" and dial code "54" the label reads "AR  +54 ".
        binding.countryCode.text = "${country.code}  +${country.dialCode} "
    }

    /**
     * The skip link shows only for optional steps. Progress is hidden and the button shown in both
     * cases, but the error text is hidden only when editable is true, so the Error state can keep
     * it visible.
     */
    private fun updateInputVisibility(isEditable: Boolean = true) {
        binding.apply {
            utvSkip.isVisible = isOptional
            btnActionPrimary.isVisible = true
            primaryProgress.isVisible = false

            if (isEditable) error.isInvisible = true
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // Hands the VM a point to persist into its SavedStateHandle, to be read back by
        // restoreState in onViewCreated.
        viewModel.saveState()
    }
}
