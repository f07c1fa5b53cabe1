/*
 * Shows the entry screen of a verification flow: a list describing its steps, a terms-and-privacy
 * link and a primary button that hands control to navigation. One boolean argument, packed by
 * create and read lazily, switches the screen to its welcome-back variant, which changes the
 * texts, hides the language chooser and makes the button continue rather than start. onViewCreated
 * first rejects a flow with no steps. It then builds the step list at once, or, when any step is a
 * WebVerificationStep, only after the view model reports Ready. While the view exists, the back
 * button cancels the verification.
 */
package com.bravirex.sdk_components.feature.start_verification

import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.TextView

import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.viewModelFactory

import com.bravirex.metamap_sdk.R
import app.ui.binding.VerificationStepsBinding as MetamapFragmentStartVerificationBinding
import com.bravirex.sdk_components.common.models.clean.verification.ConsentVerificationStep
import com.bravirex.sdk_components.common.models.clean.verification.WebVerificationStep
import com.bravirex.sdk_components.featue_common.ui.common.AttemptsExhaustedFragment
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment
import com.bravirex.sdk_components.widget.toolbar.MetamapToolbar

import analytics.Analytics.track
import di.DependencyContainer
import events.UserActionEvent
import events.ClickSource
import app.flow.Destination
import app.ui.binding.viewBinding

internal class StartVerificationFragment : BaseVerificationFragment(R.layout.metamap_fragment_start_verification) {

    private val binding: MetamapFragmentStartVerificationBinding by viewBinding(MetamapFragmentStartVerificationBinding::bind)
    override val screenName: String
        get() = "verificationStart"

    /**
     * Read once on first use; a missing key gives false, but requireArguments throws if the
     * fragment has no arguments bundle at all, which create always supplies.
     */
    private val isIxronoStartVerification by lazy {
        requireArguments().getBoolean(ARG_IXRONO_START_VERIFICATION, false)
    }
    /**
     * The initializer pulls the translations repository from DependencyContainer when the view
     * model is first built, so the container must be set up before viewModel is touched.
     */
    private val viewModel by viewModels<StartVerificationViewModel> {
        viewModelFactory {
            addInitializer(StartVerificationViewModel::class) {
                val repoModule = DependencyContainer.instance.repoModule
                StartVerificationViewModel(repoModule.translationsRepo)
            }
        }
    }
    /**
     * A getter rather than a stored field, so every access reads the container's current holder.
     */
    private val prefetchDataHolder get() = DependencyContainer.instance.toolsModule.prefetchDataHolder

    private fun setupStepAdapter() {
        binding.stepsRecycler.adapter = VerificationStepDescriptionAdapter(
            verificationFlow, appearanceManager,
            listOf(ConsentVerificationStep::class.java) //мы не показываем консент степы юзеру
        )
    }

    /**
     * Only the first occurrence of link is spanned, because indexOf searches from index 0.
     */
    private fun applyLinkSpan(text: String, textView: TextView, link: String, span: ClickableSpan) {
        val spannableString = SpannableString(text)
        val start = text.indexOf(link, 0)
        // Unless the link text occurs in the text, the whole text becomes the link. For
        // example, text "Read terms" with link "terms" gives start 5 and a span of 5..10.
        val (linkStart, linkEnd) = if (start >= 0) start to start + link.length
        else 0 to spannableString.length

        spannableString.setSpan(span, linkStart, linkEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // The bold style uses the same range as the click span, so exactly the tappable part is
        // emphasised.
        spannableString.setSpan(StyleSpan(Typeface.BOLD), linkStart, linkEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        textView.apply {
            setLinkTextColor(appearanceManager.colors.primaryColor)
            // Zero is a fully transparent colour, so tapping the link shows no highlight
            // background.
            highlightColor = 0
            // Without this movement method the ClickableSpan never receives taps.
            movementMethod = LinkMovementMethod.getInstance()
            setText(spannableString, TextView.BufferType.SPANNABLE)
        }
    }

    private fun setupTermsLink() {
        val termsAndPrivacy: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                // Uses the privacy URI from the prefetched SDK config, or a built-in address when
                // the config or its URI is null.
                val link = prefetchDataHolder.sdkConfig?.privacyPolicyUri
                    ?: "https://company.example/privacypolicy"
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
            }
        }
        applyLinkSpan(
            text = getString(R.string.metamap_label_agreement),
            textView = binding.tvTermAndCondition,
            link = getString(R.string.metamap_label_user_terms_and_privacy_notice),
            span = termsAndPrivacy
        )
    }

    override fun configureToolbar(toolbar: MetamapToolbar) {
        super.configureToolbar(toolbar)
        verificationFlow.logoUrl?.let(toolbar::setLogo)
        val langConfig = prefetchDataHolder.config
        // For example, a non-null fixedLanguage, or the welcome-back flag being set, hides the
        // chooser.
        toolbar.setChooseLanguageVisible(langConfig?.fixedLanguage == null
                && !isIxronoStartVerification)
        // The back arrow is always hidden; back presses are handled by the dispatcher callback set
        // up in onViewCreated.
        toolbar.setBackImageVisible(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The texts are swapped before the empty-flow check, so the welcome-back texts apply even
        // when the screen navigates away.
        if (isIxronoStartVerification) {
            binding.title.setText(R.string.metamap_label_welcome_back)
            binding.subTitle.setText(R.string.metamap_label_completed_verification_welcome_back)
            binding.primaryButton.setText(R.string.metamap_label_continue)
        }
        // An empty flow is reported as an invalid configuration.
        if (verificationFlow.verificationSteps.isEmpty()) {
            navigation.navigateTo(
                AttemptsExhaustedFragment.Companion.create(
                    AttemptsExhaustedFragment.Error.INVALID_CONFIGURATION
                )
            )
            // Returning here skips the adapter, the terms link, the button listener and the back
            // callback.
            return
        }
        val hasWebStep = verificationFlow.verificationSteps.filterIsInstance<WebVerificationStep>()
            .isNotEmpty()

        if (!hasWebStep) {
            setupStepAdapter()
        } else {
            // prepare is called before collection starts, so the Ready state it leads to is picked
            // up by the collector below.
            viewModel.prepare(verificationFlow)
            // Collection pauses while the view is below STARTED and ends with the view lifecycle;
            // each Ready emission rebuilds the adapter.
            viewLifecycleOwner.lifecycleScope.launchWhenStarted {
                viewModel.state.collect { state ->
                    if (state is StartVerificationViewModel.State.Ready) {
                        setupStepAdapter()
                    }
                }
            }
        }
        setupTermsLink()
        binding.primaryButton.setOnClickListener {
            // The click is tracked before navigating, with the button's component name and this
            // screen's name.
            track(
                UserActionEvent(
                    source = ClickSource(),
                    screenName = screenName,
                    componentName = "startButton",
                )
            )
            if (isIxronoStartVerification) {
                navigation.continueVerification()
            } else {
                navigation.startVerification()
            }
        }

        // Bound to viewLifecycleOwner, so the callback is removed with the view; it is created
        // enabled, so it takes every back press while the view exists.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    navigation.cancelVerification()
                }
            }
        )
    }

    companion object {
        private const val ARG_IXRONO_START_VERIFICATION = "ARG_IXRONO_START_VERIFICATION"

        /**
         * Packs the flag into the bundle that isIxronoStartVerification later reads, keyed by the
         * private constant.
         */
        fun create(isIxronoStartVerification: Boolean): Destination {
            return Destination(
                id = R.id.startVerificationFragment,
                bundleOf(ARG_IXRONO_START_VERIFICATION to isIxronoStartVerification)
            )
        }

        /**
         * Same result as create, under another name.
         */
        fun createDestination(isIxronoStartVerification: Boolean) = create(isIxronoStartVerification)
    }
}
