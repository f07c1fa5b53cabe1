/*
 * Shows a consent screen in the document flow, records acceptance with a UTC timestamp through a
 * view model, and then moves the flow on. onCreate goes straight to the next step when the view
 * model says no consent is needed. Once the view exists, the fragment collects the view model's
 * consent state while started: Idle binds the text, checkbox and button; Loading shows progress;
 * Success hides progress and opens the next step; Error clears the navigation stack and opens an
 * error screen. The consent text is either a formatted credit-check string or built text with two
 * clickable privacy links.
 */
package com.bravirex.sdk_components.feature.document.fragment

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.CompoundButton
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import app.ui.binding.ConsentBinding as MetamapFragmentDocumentConsentBinding
import com.bravirex.sdk_components.common.models.clean.verification.VerificationError
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment
import com.bravirex.sdk_components.featue_common.ui.error.BaseErrorFragment
import com.bravirex.sdk_components.feature.document.viewmodel.DocumentConsentViewModel
import com.bravirex.sdk_components.feature.document.viewmodel.DocumentConsentViewModel.ConsentState
import com.bravirex.sdk_components.widget.toolbar.MetamapToolbar
import app.flow.Destination
import di.DependencyContainer
import errordata.createErrorScreenInputData
import app.prefetch.PrefetchDataHolder
import app.resources.Layout as MetamapLayoutIds
import resources.VerificationStringIds as MetamapStringIds
import app.resources.ViewIds
import app.files.FileUtils
import app.ui.binding.viewBinding

internal class DocumentConsentFragment : BaseVerificationFragment(MetamapLayoutIds.metamap_fragment_document_consent) {

    companion object {
        private const val ARG_BRAZILIAN_CREDIT_CHECK = "ARG_BRAZILIAN_CREDIT_CHECK"

        /**
         * Builds the navigation destination; isBrazilianCreditCheck reads the flag back through
         * requireArguments, which throws if the fragment has no arguments bundle.
         */
        fun createArguments(brazilianCreditCheck: Boolean) = Destination(
            id = ViewIds.toDocumentConsent,
            args = bundleOf(ARG_BRAZILIAN_CREDIT_CHECK to brazilianCreditCheck)
        )
    }

    override val screenName: String = "DocumentConsentFragment"

    private val isBrazilianCreditCheck: Boolean by lazy {
        requireArguments().getBoolean(ARG_BRAZILIAN_CREDIT_CHECK)
    }

    /**
     * The view model is built by hand from the dependency container's repository, prefetch holder
     * and dispatcher, and viewModels keeps one instance across configuration changes.
     */
    private val viewModel by viewModels<DocumentConsentViewModel> {
        viewModelFactory {
            initializer {
                with(DependencyContainer.instance) {
                    DocumentConsentViewModel(
                        docUploadRepository = repoModule.docUploadRepo,
                        prefetchDataHolder = toolsModule.prefetchDataHolder,
                        dispatcher = appModule.dispatcherProvider,
                    )
                }
            }
        }
    }

    private val binding by viewBinding(MetamapFragmentDocumentConsentBinding::bind)

    /**
     * Re-read from the container on every access rather than cached.
     */
    private val prefetchDataHolder: PrefetchDataHolder get() = DependencyContainer.instance.toolsModule.prefetchDataHolder

    private val businessName: String
        get() = prefetchDataHolder.prefetchedData.tokenData.businessName

    /**
     * Lifecycle methods
     */

    override fun configureToolbar(toolbar: MetamapToolbar) {
        super.configureToolbar(toolbar)
        toolbar.setCloseImageVisible(true)
        toolbar.setBackImageVisible(false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This check runs before onViewCreated starts collecting state, so a screen that needs no
        // consent moves on without waiting for a state.
        if (!viewModel.isConsentRequired()) {
            navigation.openNextStep()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeConsentUploadState()
    }

    /**
     * Callbacks
     */

    private fun onAcceptClicked(view: View) {
        // The outcome of the upload is not returned here; it arrives later through consentState.
        viewModel.uploadConsent(FileUtils.INSTANCE.utcTimestamp)
    }

    private fun onConsentCheckedChanged(button: CompoundButton, checked: Boolean) {
        // The accept button is enabled only while the checkbox is checked.
        setConsentEnabled(checked)
    }

    /**
     * Takes the icon, title, subtitle and button label resources from the error's type and passes
     * them, with the type itself, to the error screen.
     */
    private fun showError(error: VerificationError) {
        showProgress(false)
        navigation.clearStack()
        val mediaError = error.type

        val icon = mediaError.icon
        val errorTitle = getString(mediaError.title)
        val errorDesc = getString(mediaError.subtitle)
        val primaryBtn = getString(mediaError.primaryButtonLabel)

        val fragmentAccessData = createErrorScreenInputData(
            drawableResource = icon,
            heading = errorTitle,
            subHeading = errorDesc,
            primaryButtonName = primaryBtn,
            verificationError = mediaError
        )

        navigation.navigateTo(BaseErrorFragment.create(fragmentAccessData))
    }

    private fun onConsentCompleted() {
        showProgress(false)
        navigation.openNextStep()
    }

    /**
     * View Binding methods
     */

    private fun observeConsentUploadState() = with(viewModel) {
        // Tied to the view's lifecycle, so collection ends with the view, and launchWhenStarted
        // suspends it while the view is below STARTED so no views are touched then.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            consentState.collect { state ->
                when (state) {
                    is ConsentState.Idle -> bindContent()
                    is ConsentState.Error -> showError(state.error)
                    is ConsentState.Loading -> showProgress(true)
                    is ConsentState.Success -> onConsentCompleted()
                }
            }
        }
    }

    private fun setConsentEnabled(enabled: Boolean) = with(binding) {
        consentButton.isEnabled = enabled
    }

    private fun bindContent() = with(binding) {
        // The credit-check flag picks a plain formatted string; otherwise the text carries link
        // spans.
        val consentText = when {
            isBrazilianCreditCheck -> getCreditCheckText(businessName)
            else -> buildConsentText()
        }

        consentMessageText.run {
            // LinkMovementMethod is what lets the ClickableSpans receive taps, and the transparent
            // highlight hides the colour flash on tapping a link.
            highlightColor = Color.TRANSPARENT
            movementMethod = LinkMovementMethod.getInstance()
            text = consentText
        }

        // Syncs the button with the checkbox's current value, so a box that is already checked
        // when Idle is bound leaves the button enabled.
        setConsentEnabled(consentCheckBox.isChecked)
        consentButton.setOnClickListener { onAcceptClicked(it) }
        consentCheckBox.setOnCheckedChangeListener { v, checked -> onConsentCheckedChanged(v, checked) }
    }

    private fun showProgress(show: Boolean) = with(binding) {
        pbProgress.isVisible = show
    }

    /**
     * Internal methods
     */

    private fun createLinkSpan(): ClickableSpan {
        return object : ClickableSpan() {
            override fun onClick(widget: View) {
                // Uses the configured privacy policy URI when there is one, else a fixed default;
                // both links in the consent text open this same address.
                val privacyPolicyUri = prefetchDataHolder.sdkConfig?.privacyPolicyUri
                    ?: "https://sdk-vendor.example/privacypolicy"
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(privacyPolicyUri)))
            }
        }
    }

    private fun getCreditCheckText(businessName: String): String {
        // The business name is passed three times to fill the three format arguments of the string
        // resource.
        return getString(
            MetamapStringIds.metamap_credit_check_text_label,
            businessName,
            businessName,
            businessName
        )
    }

    private fun buildConsentText(): SpannedString {
        val privacyPolicy = getString(MetamapStringIds.metamap_credit_check_Privacy_Policy)
        val privacyNotice = getString(MetamapStringIds.metamap_credit_check_Privacy_Notice)
        val columbiaCreditCheckText = getString(MetamapStringIds.metamap_columbia_credit_check_text)
        val labelTwo = getString(MetamapStringIds.metamap_credit_check_text_label_2)

        // The policy phrase follows the intro on its own line, and the notice phrase ends the text
        // after a blank line and the second label.
        val resultText =
            "$columbiaCreditCheckText\n$privacyPolicy\n\n$labelTwo\n$privacyNotice"
        val builder = SpannableStringBuilder()
        builder.append(resultText)

        // Both phrases are inserted into resultText, so they are found; for example, with a
        // 40-character intro the policy starts at index 41, just after the newline, and ends at 41
        // plus its length.
        val indexPrivacyPolicy = resultText.indexOf(privacyPolicy)
        val privacyPolicyFinalPosition = indexPrivacyPolicy + privacyPolicy.length
        // lastIndexOf picks the notice appended at the end of the text, so the second link still
        // lands there if the same words also occur earlier.
        val privacyNoticeStart = resultText.lastIndexOf(privacyNotice)
        val privacyNoticeEnd = privacyNoticeStart + privacyNotice.length

        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text later inserted at either edge out of the link, and
        // each link gets its own span object.
        builder.setSpan(
            createLinkSpan(),
            indexPrivacyPolicy,
            privacyPolicyFinalPosition,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        builder.setSpan(
            createLinkSpan(),
            privacyNoticeStart,
            privacyNoticeEnd,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // Returns an immutable copy of the built text with its spans.
        return SpannedString(builder)
    }
}
