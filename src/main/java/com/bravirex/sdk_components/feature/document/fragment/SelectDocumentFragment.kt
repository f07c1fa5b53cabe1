/*
 * Lets the user pick a country and then one of a verification step's acceptable documents, and
 * moves on either to country/region selection or to the document hint screen. In onViewCreated it
 * restores a saved country, works out whether skipping is allowed, starts the observers and
 * attaches the adapter. DocSkipVm states drive the screen. Idle builds the country UI, which can
 * auto-select a lone country. A country picked in CountryPickFragment arrives through the
 * activity-scoped CountryPickViewModel and rebuilds the document list. Choosing a document enables
 * the next button, whose handler reads selectedCountry and selectedDocument.
 */
package com.bravirex.sdk_components.feature.document.fragment

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.recyclerview.widget.SimpleItemAnimator
import com.bravirex.metamap_sdk.R
import app.ui.binding.DocumentListBinding as MetamapFragmentSelectDocumentBinding
import com.bravirex.sdk_components.common.models.clean.Country
import com.bravirex.sdk_components.common.models.clean.CustomDoc
import com.bravirex.sdk_components.common.models.clean.DocMetadata
import com.bravirex.sdk_components.common.models.clean.DocPage
import com.bravirex.sdk_components.common.models.clean.Document
import com.bravirex.sdk_components.common.models.clean.DocumentSubtype
import com.bravirex.sdk_components.common.models.clean.NationalId
import com.bravirex.sdk_components.common.models.clean.verification.DocumentVerificationStep
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment
import com.bravirex.sdk_components.featue_common.ui.country_picker.CountryPickViewModel
import com.bravirex.sdk_components.feature.document.doc_hint.DocSkipVm
import com.bravirex.sdk_components.feature.document.doc_hint.DocumentHintFragment
import com.bravirex.sdk_components.feature_data.phonevalidation.data.repo.PhoneVerificationRepo
import com.bravirex.sdk_components.feature.document.adapter.DocumentItem
import com.bravirex.sdk_components.feature.document.adapter.DocumentsAdapter
import analytics.Analytics
import app.flow.Destination
import di.DependencyContainer
import events.UserActionEvent
import events.PhoneCodeValue
import app.files.setDebouncedClick as setOnDebouncedClickListener
import app.mappers.DocTypeMapper
import messages.SkipMessage
import com.bravirex.sdk_components.featue_common.ui.country_picker.SelectedCountryViewModel
import com.bravirex.sdk_components.featue_common.ui.country_picker.CountryPickFragment
import tracking.DocumentAnalyticsEvent
import app.ui.binding.viewBinding

class SelectDocumentFragment : BaseVerificationFragment(R.layout.metamap_fragment_select_document) {

    override val screenName = "documentSelect"

    /**
     * These getters go back to DependencyContainer on every access instead of holding a reference.
     */
    private val phoneVerificationRepo: PhoneVerificationRepo
        get() = DependencyContainer.instance.repoModule.phoneVerificationRepo
    private val prefetchDataHolder
        get() = DependencyContainer.instance.toolsModule.prefetchDataHolder
    private val countriesRepo
        get() = DependencyContainer.instance.toolsModule.countriesRepoCore

    private val binding by viewBinding(MetamapFragmentSelectDocumentBinding::bind)

    /**
     * Throws on first access if the arguments lack the step; createAction is what stores it under
     * this key.
     */
    private val verificationStep: DocumentVerificationStep by lazy {
        @Suppress("DEPRECATION")
        requireArguments().getParcelable(ARG_DOCUMENT_VERIFICATION_STEP)!!
    }

    /**
     * Scoped to this fragment, so skip state starts fresh with each fragment instance.
     */
    private val docSkipVm: DocSkipVm by viewModels {
        viewModelFactory {
            initializer {
                DocSkipVm(
                    docHintRepository = DependencyContainer.instance.repoModule.docHintRepo,
                    prefetchDataHolder = DependencyContainer.instance.toolsModule.prefetchDataHolder
                )
            }
        }
    }

    /**
     * Activity-scoped so that a selection made in CountryPickFragment reaches the collector in
     * setObservers.
     */
    private val countryPickVm: CountryPickViewModel by activityViewModels {
        viewModelFactory {
            initializer {
                CountryPickViewModel(
                    prefetchDataHolder = DependencyContainer.instance.toolsModule.prefetchDataHolder,
                    countriesRepo = DependencyContainer.instance.toolsModule.countriesRepoCore
                )
            }
        }
    }

    private val selectionViewModel: SelectedCountryViewModel by activityViewModels()

    /**
     * Only selectedCountry is written to the saved state; selectedDocument is lost on recreation.
     */
    private var selectedCountry: Country? = null
    private var selectedDocument: Document? = null

    /**
     * Item clicks come back through onDocumentChosen.
     */
    private val documentsAdapter: DocumentsAdapter by lazy {
        DocumentsAdapter(appearanceManager) {
            onDocumentChosen(it)
        }
    }

    /**
     * Records the pick and enables the button that onNextClick is bound to.
     */
    private fun onDocumentChosen(document: Document) {
        binding.button.isEnabled = true
        selectedDocument = document
    }

    /**
     * Builds the list from the step's documents, expanding only the first NationalId. With
     * [Passport, NationalId] and a country whose prefetched data has subtypes A and B, the list
     * becomes [Passport, NationalId(A), NationalId(B)]. Subtype entries are appended at the end,
     * not put where the national ID was. Every item is wrapped with false.
     */
    private fun updateDocumentList() {
        val acceptableDocuments = verificationStep.acceptableDocuments.toMutableList()
        val nationalId = verificationStep.acceptableDocuments.firstOrNull { it is NationalId }
        if (nationalId != null) {
            nationalId as NationalId
            // replace the national ID with one entry per subtype of the selected country
            val updatedCountries = prefetchDataHolder.countries
            val updatedCountry =
                updatedCountries?.firstOrNull { selectedCountry?.code == it.code }
            val subtypes = updatedCountry?.documentSubtypes
            // When the selected country is missing from the prefetched list or has no subtypes,
            // the national ID stays as one entry.
            if (!subtypes.isNullOrEmpty()) {
                acceptableDocuments.remove(nationalId)
                subtypes.map { subtype ->
                    acceptableDocuments.add(nationalId.copyWithSubtype(subtype))
                }
            }
        }
        documentsAdapter.submitList(acceptableDocuments.map {
            DocumentItem(it, false)
        })
    }

    /**
     * INVISIBLE rather than GONE keeps the list's layout space while it is hidden; each show
     * rebuilds the list for the current country.
     */
    private fun setDocumentListVisible(visible: Boolean) {
        if (visible) {
            binding.documentList.visibility = View.VISIBLE
            updateDocumentList()
        } else {
            binding.documentList.visibility = View.INVISIBLE
        }
    }

    /**
     * Also pushes the country into the shared SelectedCountryViewModel.
     */
    private fun onCountrySelected(country: Country) {
        selectedCountry = country
        selectionViewModel.selectCountry(selectedCountry)
        binding.selectedCountry.text = country.name
        setDocumentListVisible(true)
    }

    private fun onCountryFieldClick(countries: List<Country>) {
        showSelectCountryPrompt(countries)
    }

    /**
     * The country goes to the phone repo before the document check, so it is stored even when no
     * document is chosen yet.
     */
    private fun onNextClick() {
        val country = selectedCountry ?: return

        phoneVerificationRepo.setCountry(country)
        val document = selectedDocument ?: return
        Analytics.track(
            UserActionEvent(
                PhoneCodeValue(document.id),
                screenName,
                "documentSelector",
            )
        )

        // Mutates the chosen document instance itself, and clears any region left from an earlier
        // pass.
        document.country = country
        document.region = null

        if (countriesRepo.isCountrySelectionNeeded(country.code, document)) {
            navigation.navigate(
                SelectCountryFragment.destination(
                    document,
                    verificationStep.group,
                    canOmit = verificationStep.isMeritBlockOmitable
                )
            )
        } else {
            // Page 1 is the first page of the document.
            val page = DocPage(document, 1)
            navigation.navigate(
                DocumentHintFragment.destination(
                    page, verificationStep.group,
                    omittingAllowed = verificationStep.isMeritBlockOmitable
                )
            )
        }
    }

    /**
     * The skip request uses the id of the first acceptable document.
     */
    private fun setUpSkipButton() {
        if (skipAllowed) {
            with(binding.utvSkip) {
                setOnDebouncedClickListener {
                    docSkipVm.skip(
                        verificationStep.acceptableDocuments.first().id,
                        verificationStep.group
                    )
                }
                visibility = View.VISIBLE
            }
        } else {
            binding.utvSkip.visibility = View.GONE
        }
    }

    private fun setupRecyclerView() {
        with(binding) {
            documentList.adapter = documentsAdapter
            (documentList.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            button.setOnClickListener { onNextClick() }
        }
    }

    private fun setObservers() {
        // Collection runs only while the view lifecycle is at least started.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            docSkipVm.state.collect { state ->
                when (state) {
                    is DocSkipVm.State2.Idle -> {
                        // Runs again on every Idle emission, rebuilding the skip button and
                        // country UI.
                        initViews()
                    }

                    is DocSkipVm.State2.Loading -> {
                        // A skip request is in flight, so the list and country field are locked.
                        showDocumentUnavailable()
                    }

                    is DocSkipVm.State2.SkipSuccess -> {
                        val doc = verificationStep.acceptableDocuments.first()
                        val page = DocPage(doc, 1)
                        Analytics.track(
                            DocumentAnalyticsEvent(
                                SkipMessage(),
                                verificationStep.group,
                                DocTypeMapper.map(page)
                            )
                        )
                        // The skip event is tracked with the first document's first page before
                        // moving to the next step.
                        navigation.navigateNext()
                    }

                    is DocSkipVm.State2.Error -> {
                        Toast.makeText(
                            requireContext(),
                            getString(R.string.metamap_label_something_went_wrong),
                            Toast.LENGTH_LONG
                        ).show()
                        // After the toast the view model is asked to reset so the screen can be
                        // used again.
                        docSkipVm.reset()
                    }
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            countryPickVm.uiState.collect { uiState ->
                if (uiState is CountryPickViewModel.UiState.SelectedCountry) {
                    Analytics.track(
                        UserActionEvent(
                            PhoneCodeValue(uiState.country.code),
                            screenName,
                            "documentSelector"
                        )
                    )
                    onCountrySelected(uiState.country)
                }
            }
        }

    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Read back in onViewCreated to restore the selection.
        outState.putParcelable(SAVED_STATE_COUNTRY, selectedCountry)
    }

    private fun showDocumentUnavailable() {
        // When skipping is allowed the skip view is made INVISIBLE, not GONE, so the layout keeps
        // its place.
        binding.utvSkip.visibility = if (skipAllowed) View.INVISIBLE else View.GONE
        binding.progressBar.visibility = View.VISIBLE
        setDocumentListVisible(false)
        binding.selectedCountry.isEnabled = false

    }

    private fun initViews() {
        // Undoes the Loading state: hides progress and rebuilds the skip button and country field.
        binding.title.text = requireContext().getString(R.string.metamap_label_select_document)
        binding.progressBar.visibility = View.INVISIBLE
        setUpSkipButton()
        updateCountryUi()
    }

    private fun showSelectCountryPrompt(countries: List<Country>) {
        // The picker gets only a title; the list is used just to decide whether to open it.
        if (activity != null && !countries.isNullOrEmpty()) {
            navigation.navigate(CountryPickFragment.createDestination(requireContext().getString(R.string.metamap_label_select_country)))
        }
    }

    private fun updateCountryUi() {
        // Allowed countries are narrowed by a default from the initial inputs' dial code and by
        // the IP validation countries.
        val availableCountries =
            countriesRepo.allowedFor(verificationFlow.supportedCountries)
        val defaultCountryCode = countriesRepo.countryFor(
            getVerificationVm().initialInputs
        )
        val countries = countriesRepo.filterCountries(
            countries = availableCountries,
            dialCode = defaultCountryCode?.code,
            ipCountries = verificationFlow.ipValidation?.countries ?: listOf()
        )
        // A single remaining country is chosen automatically and shown as a plain label, with the
        // clickable field hidden.
        if (countries.size == 1) {
            val country = countries.first()
            onCountrySelected(country)
            binding.tvLabelCountry.visibility = View.VISIBLE
            binding.tvLabelCountry.text = requireContext().getString(R.string.metamap_label_country) + ": " + country.name
            binding.selectedCountry.visibility = View.GONE
            binding.selectedCountry.text = country.name
        } else {
            binding.selectedCountry.visibility = View.VISIBLE
        }

        // Also covers a country restored from saved state or chosen earlier, not just the
        // auto-selected one.
        if (selectedCountry == null) {
            binding.selectedCountry.text = requireContext().getString(R.string.metamap_label_select_country)
            setDocumentListVisible(false)
        } else {
            binding.selectedCountry.text = selectedCountry?.name
            setDocumentListVisible(true)
        }

        binding.selectedCountry.isEnabled = true

        // Keeps the filtered list from this call, so a later Idle pass replaces the listener.
        binding.selectedCountry.setOnClickListener {
            onCountryFieldClick(countries)
        }
    }

    /**
     * Keeps country, region and the taxpayer number, and takes the title and id from the subtype.
     */
    private fun NationalId.copyWithSubtype(subtype: DocumentSubtype) = NationalId(
        country,
        region,
        subtype.title,
        subtype.id,
        DocMetadata(metadata?.taxpayerNumber)
    )

    /**
     * Folds over all acceptable documents. With [skippable CustomDoc, Passport] it goes true, then
     * false. Once false it stays false, so the second call in onViewCreated repeats the result. An
     * empty list leaves it true.
     */
    private var skipAllowed = true
    private fun updateSkipAllowed() {
        verificationStep.acceptableDocuments.forEach {
            skipAllowed = it is CustomDoc && skipAllowed && it.isSkippable
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        updateSkipAllowed()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Restores the country before the observers start.
        if (savedInstanceState != null) {
            @Suppress("DEPRECATION")
            val country = savedInstanceState.getParcelable(SAVED_STATE_COUNTRY) as Country?
            country?.let { onCountrySelected(it) }
        }
        // Skip must be known before setObservers, because Idle leads to setUpSkipButton.
        updateSkipAllowed()
        setObservers()
        setupRecyclerView()
    }

    companion object {
        private const val SAVED_STATE_COUNTRY = "SAVED_STATE_COUNTRY"
        private const val ARG_DOCUMENT_VERIFICATION_STEP = "ARG_DOCUMENT_VERIFICATION_STEP"

        /**
         * Builds the navigation target carrying the step under the key verificationStep reads.
         */
        fun createAction(step: DocumentVerificationStep): Destination {
            return Destination(
                id = R.id.toSelectDocument,
                args = Bundle().apply {
                    putParcelable(ARG_DOCUMENT_VERIFICATION_STEP, step)
                }
            )
        }
    }
}
