/*
 * Runs the email-entry step of a verification flow. It collects an address, passes it to
 * EmailSubmissionVm, and then goes to the code-verification screen, the error screen or the next
 * step, depending on the UiState that comes back. Screen-local state lives in EmailSubmissionVm.
 * The activity-scoped EmailSharedViewModel holds the stored email and answers isResendLocked and
 * isSubmitRequired. Listeners set up in onViewCreated send user actions to the view models, and
 * observeState maps each emitted state onto view visibility and enabled flags. createDestination
 * writes the launch arguments, and the lazy fields read them back through the same keys.
 */
package com.bravirex.sdk_components.feature.email.email_submission

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import app.mappers.toErrorScreenInputData
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment
import com.bravirex.sdk_components.featue_common.ui.error.BaseErrorFragment
import com.bravirex.sdk_components.feature.email.email_validation.EmailVerificationFragment
import keyboard.KeyboardHelper as KeyboardUtils
import events.ReportedException
import events.EmailCodeResend
import analytics.verification.StartedStatusEvent
import events.UserActionEvent
import events.ClickSource
import di.DependencyContainer
import app.files.setDebouncedClick as debounceClick
import com.bravirex.sdk_components.feature.email.EmailSharedViewModel
import app.ui.binding.viewBinding
import app.flow.Destination
import app.resources.Layout
import resources.VerificationStringIds as MetamapStringIds
import app.resources.ViewIds
import app.ui.binding.EmailInputBinding
import analytics.Analytics

internal class EmailSubmissionFragment : BaseVerificationFragment(Layout.metamap_fragment_email_submission) {

    override val screenName: String = "emailInput"

    /**
     * These are read lazily so requireArguments runs only after the fragment has its arguments. A
     * key missing from the bundle yields Bundle's default of false or 0.
     */
    private val isOptional by lazy { requireArguments().getBoolean(ARG_IS_OPTIONAL) }
    private val attemptLimit by lazy { requireArguments().getInt(ARG_ATTEMPT_LIMIT) }
    private val coolDown by lazy { requireArguments().getInt(ARG_COOL_DOWN) }

    private val binding by viewBinding(EmailInputBinding::bind)

    /**
     * The factory pulls its dependencies from the DependencyContainer singleton. The view model is
     * scoped to this fragment, so each fragment instance gets its own.
     */
    private val viewModel by viewModels<EmailSubmissionVm> {
        viewModelFactory {
            initializer {
                EmailSubmissionVm(
                    emailVerificationRepository = DependencyContainer.instance.getRepoModule().emailVerificationRepo,
                    prefetchDataHolder = DependencyContainer.instance.getToolsModule().prefetchDataHolder,
                    dispatcher = DependencyContainer.instance.getAppModule().dispatcherProvider
                )
            }
        }
    }

    /**
     * Because this is scoped to the activity, it outlives this fragment. Its SavedStateHandle is
     * seeded from this fragment's arguments only when the activity first creates the view model.
     */
    private val sharedViewModel by activityViewModels<EmailSharedViewModel> {
        viewModelFactory {
            initializer { EmailSharedViewModel(SavedStateHandle.createHandle(null, requireArguments())) }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The started event is tracked only on first creation, so a restore from saved state does
        // not report it again.
        if (savedInstanceState == null) {
            Analytics.track(ReportedException(StartedStatusEvent()))
        }

        setListeners()
        observeState()
    }

    private fun setListeners() {
        binding.utvSkip.debounceClick {
            viewModel.skip()
            Analytics.track(UserActionEvent(source = ClickSource(), screenName = screenName, componentName = "skipButton"))
        }
        binding.etEmail.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                // Whenever the text changes, the field error is cleared and the view model is
                // reset. The input views are reapplied only while the state is Initial.
                override fun afterTextChanged(s: Editable?) {
                    // Editing the email clears any previous error
                    if (viewModel.state.value is EmailSubmissionVm.UiState.Initial) {
                        showInputState()
                    }
                    binding.etEmail.setError(state = false)
                    viewModel.reset()
                }
            }
        )
        binding.etEmail.setOnEditorActionListener { v, actionId, event ->
            handleEditorAction(v, actionId, event)
        }
        binding.tvActionPrimary.debounceClick { submitEmail() }
    }

    private fun handleEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        // The keyboard's Done action hides the keyboard and clicks the primary button, so it
        // follows the same path as a tap. Returning true consumes the action.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            KeyboardUtils.hideKeyboard(anchorView = v)
            binding.tvActionPrimary.performClick()
            return true
        }
        return false
    }

    /**
     * The branches are checked in order and the first match wins, so the lock check comes before
     * any submission.
     */
    private fun submitEmail() {
        val email = sharedViewModel.email

        when {
            // When locked, no submission happens and the screen opens verification directly with
            // the stored email. The !! throws if none was stored.
            sharedViewModel.isResendLocked() -> {
                Analytics.track(ReportedException(EmailCodeResend()))
                Analytics.track(UserActionEvent(source = ClickSource(), screenName = screenName, componentName = "sendButton"))
                navigation.navigate(EmailVerificationFragment.create(email!!, attemptLimit, coolDown))
            }

            sharedViewModel.isSubmitRequired() -> {
                // The raw text is passed without trimming. The result comes back asynchronously
                // through the state observed in observeState.
                viewModel.submitIfValid(binding.etEmail.text.toString())
            }

            !email.isNullOrEmpty() && email == binding.etEmail.text.toString().trim() -> {
                navigation.navigate(EmailVerificationFragment.create(email, attemptLimit, coolDown))
            }

            else -> {
                binding.errorTextView.visibility = View.VISIBLE
                binding.errorTextView.setText(MetamapStringIds.metamap_email_error_resend_locked)
            }
        }
    }

    private fun showError(message: String) {
        // The input layout is restored first, which hides the progress bar and shows the buttons.
        // The message then replaces whatever text showInputState set.
        showInputState()
        binding.etEmail.setError(state = true)
        binding.errorTextView.text = message
        binding.errorTextView.visibility = View.VISIBLE
    }

    private fun showInputState() {
        binding.progressBar.visibility = View.INVISIBLE
        // The skip button is shown only when the step is optional.
        binding.utvSkip.visibility = if (isOptional) View.VISIBLE else View.GONE
        binding.tvActionPrimary.visibility = View.VISIBLE
        // While locked, the field is disabled and the too-many-resends message stays visible.
        if (sharedViewModel.isResendLocked()) {
            binding.errorTextView.text = getString(MediaVerificationError.EMAIL_TOO_MANY_RESENDS.subtitle)
            binding.errorTextView.visibility = View.VISIBLE
            binding.etEmail.isEnabled = false
        } else {
            binding.errorTextView.visibility = View.INVISIBLE
            binding.etEmail.isEnabled = true
        }
    }

    private fun showLoading() {
        binding.errorTextView.visibility = View.INVISIBLE
        binding.progressBar.visibility = View.VISIBLE
        // When optional, INVISIBLE keeps the skip button's layout space so the screen does not
        // shift; otherwise it stays GONE.
        binding.utvSkip.visibility = if (isOptional) View.INVISIBLE else View.GONE
        binding.tvActionPrimary.visibility = View.INVISIBLE
        binding.etEmail.isEnabled = false
    }

    private fun handleVerificationError(error: MediaVerificationError) {
        when (error) {
            // These two errors are shown inline under the field.
            MediaVerificationError.INVALID_EMAIL,
            MediaVerificationError.EMAIL_TOO_MANY_RESENDS ->
                showError(getString(error.subtitle))

            MediaVerificationError.INPUT_LOCKED ->
                navigation.skipStep()

            else -> {
                viewModel.reset()
                navigation.navigate(
                    BaseErrorFragment.create(
                        error.toErrorScreenInputData(requireContext())
                    )
                )
            }
        }
    }

    private fun observeState() {
        // Collection is tied to the view lifecycle and suspends below STARTED, so view updates
        // never run without a view.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.state.collect { state ->
                when (state) {
                    is EmailSubmissionVm.UiState.Initial -> showInputState()

                    is EmailSubmissionVm.UiState.Invalid -> showError(getString(MediaVerificationError.INVALID_EMAIL.subtitle))

                    is EmailSubmissionVm.UiState.Loading -> showLoading()

                    is EmailSubmissionVm.UiState.Success -> openVerification(state.email)

                    is EmailSubmissionVm.UiState.Skipped -> navigation.skipStep()

                    is EmailSubmissionVm.UiState.Error -> handleVerificationError(state.error.type)
                }
            }
        }
    }

    /**
     * Storing the email lets a later submitEmail reuse it through the matching-email branch. The
     * reset stops a restarted collection from seeing Success and navigating twice.
     */
    private fun openVerification(email: String) {
        sharedViewModel.storeEmail(email = email)
        viewModel.reset()
        navigation.navigate(EmailVerificationFragment.create(email, attemptLimit, coolDown))
    }

    internal companion object {
        private const val ARG_IS_OPTIONAL = "ARG_IS_OPTIONAL"
        private const val ARG_ATTEMPT_LIMIT = "ARG_ATTEMPT_LIMIT"
        private const val ARG_COOL_DOWN = "ARG_COOL_DOWN"

        /**
         * This writes the three keys that the lazy fields read, so the fragment must be reached
         * through this destination for those values to be set.
         */
        fun createDestination(isOptional: Boolean, attemptLimit: Int, coolDown: Int): Destination {
            return Destination(
                id = ViewIds.toEmailSubmission,
                args = Bundle().apply {
                    putBoolean(ARG_IS_OPTIONAL, isOptional)
                    putInt(ARG_ATTEMPT_LIMIT, attemptLimit)
                    putInt(ARG_COOL_DOWN, coolDown)
                }
            )
        }
    }
}
