/*
 * Lets the user choose the issuing country of a document and, where the repository requires it, a
 * state or province, before moving to the document hint screen. Arguments come from the Bundle
 * built by destination and are read lazily; the chosen country and region are kept in fields that
 * survive recreation through saved state. onViewCreated starts three collectors: skip state
 * switches between loading and loaded layouts, the activity-scoped picker view model delivers the
 * chosen country, and the region view model delivers the chosen region. Each change recomputes the
 * next button, whose click writes the choice into the document and navigates on.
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
import com.bravirex.sdk_components.common.models.clean.Country
import com.bravirex.sdk_components.common.models.clean.DocPage
import com.bravirex.sdk_components.common.models.clean.Document
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment
import com.bravirex.sdk_components.featue_common.ui.country_picker.CountryPickViewModel
import com.bravirex.sdk_components.feature.document.doc_hint.DocSkipVm
import com.bravirex.sdk_components.feature.document.doc_hint.DocumentHintFragment
import com.bravirex.sdk_components.feature_data.document.domain.model.Province
import com.bravirex.sdk_components.feature_data.document.domain.model.State
import com.bravirex.sdk_components.feature_data.phonevalidation.data.repo.PhoneVerificationRepo
import app.runtime.CountriesRepo
import events.UserActionEvent
import events.ClickSource
import events.PhoneCodeValue
import di.DependencyContainer
import app.files.ImageUtils
import app.files.setDebouncedClick as setThrottledClickListener
import app.documents.DocumentLabels
import app.ui.binding.ViewBindingDelegate
import app.flow.Destination
import app.resources.Layout
import resources.VerificationStringIds as MetamapStringIds
import app.resources.ViewIds
import app.ui.binding.CountryDetailBinding
import com.bravirex.sdk_components.featue_common.ui.country_picker.SelectedCountryViewModel
import com.bravirex.sdk_components.featue_common.ui.country_picker.CountryPickFragment
import com.bravirex.sdk_components.featue_common.ui.country_picker.StateProvincePickFragment
import analytics.Analytics

class SelectCountryFragment : BaseVerificationFragment(Layout.metamap_fragment_select_country) {

    override val screenName: String = "documentCountrySelect"

    companion object {

        /**
         * Builds the navigation target; the Bundle keys must match the ones read by the lazy
         * properties below, and skippable defaults to false while canOmit must always be given.
         */
        fun destination(
            doc: Document,
            documentGroup: Int,
            skippable: Boolean = false,
            canOmit: Boolean,
        ): Destination {
            val destId = ViewIds.toSelectCountry
            val bundle = Bundle()
            bundle.putParcelable("ARG_DOCUMENT", doc)
            bundle.putInt("ARG_DOCUMENT_GROUP", documentGroup)
            bundle.putBoolean("ARG_SKIPPABLE", skippable)
            bundle.putBoolean("ARG_CAN_OMIT", canOmit)
            return Destination(destId, bundle)
        }

        /**
         * The click is tracked before the isActive check, so disabled presses are also reported;
         * isActive, code and region are the values captured when updateNextButton last bound this
         * listener.
         */
        private fun SelectCountryFragment.onNextClick(
            isActive: Boolean,
            code: String?,
            region: String?,
            it: View?
        ) {
            Analytics.track(
                UserActionEvent(
                    source = ClickSource(),
                    screenName = screenName,
                    componentName = "nextButton"
                )
            )
            if (!isActive) return
            // The phone verification repo only receives a non-null country, while the document's
            // country is overwritten either way.
            selectedCountry?.let { phoneVerificationRepo.setCountry(it) }
            document.country = selectedCountry
            // Only US states and Canadian provinces are tracked as regions
            document.region = when (code) {
                "US" -> State.findNameByDisplayName(region)
                "CA" -> Province.Companion().findNameByDisplayName(region)
                else -> null
            }
            // Navigation always continues at page 1 of the document, passing on the group and
            // whether omitting is allowed.
            navigation.navigate(
                DocumentHintFragment.destination(
                    DocPage(document, 1),
                    documentGroup,
                    omittingAllowed = canOmit
                )
            )
        }

        /**
         * canShow is false when exactly one country is allowed, so the field then ignores clicks.
         */
        private fun SelectCountryFragment.onCountryClick(canShow: Boolean, it: View?) {
            if (canShow) {
                showCountryPicker()
            }
        }

        /**
         * Opens the state or province picker for the selected country.
         */
        private fun SelectCountryFragment.onRegionFieldClick(it: View?) {
            navigateForward()
        }
    }

    val document: Document by lazy {
        // The document argument is required; a missing value throws here on first access.
        requireArguments().getParcelable<Document>("ARG_DOCUMENT")!!
    }
    private val documentGroup: Int by lazy {
        requireArguments().getInt("ARG_DOCUMENT_GROUP")
    }
    private val skippable: Boolean by lazy {
        requireArguments().getBoolean("ARG_SKIPPABLE")
    }
    private val canOmit: Boolean by lazy {
        requireArguments().getBoolean("ARG_CAN_OMIT")
    }

    /**
     * Both selections live on the fragment rather than the view, so they persist across view
     * recreation and are written to saved state.
     */
    var selectedCountry: Country? = null
    var selectedRegion: String? = null

    val binding by ViewBindingDelegate {
        CountryDetailBinding.bind(it.requireView())
    }

    /**
     * Scoped to the activity so the country picker screen and this fragment share one instance,
     * which is how the picked country reaches the uiState collector.
     */
    private val countryPickVm: CountryPickViewModel by activityViewModels {
        viewModelFactory {
            initializer {
                CountryPickViewModel(
                    DependencyContainer.instance.toolsModule.prefetchDataHolder,
                    DependencyContainer.instance.toolsModule.countriesRepoCore,
                )
            }
        }
    }

    /**
     * Also activity-scoped, so regions chosen on the state/province picker reach regionEvents
     * here.
     */
    val regionVm: SelectedCountryViewModel by activityViewModels()

    /**
     * Scoped to this fragment only, unlike the two picker view models.
     */
    private val docSkipVm: DocSkipVm by viewModels {
        viewModelFactory {
            initializer {
                DocSkipVm(
                    DependencyContainer.instance.repoModule.docHintRepo,
                    DependencyContainer.instance.toolsModule.prefetchDataHolder
                )
            }
        }
    }

    /**
     * Both getters read the container on every access instead of caching.
     */
    internal val phoneVerificationRepo: PhoneVerificationRepo
        get() = DependencyContainer.instance.repoModule.phoneVerificationRepo
    val countryRepo: CountriesRepo
        get() = DependencyContainer.instance.toolsModule.countriesRepoCore

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A saved country takes priority over the one already on the document; the region comes
        // only from saved state, so a fresh screen starts with no region even if the document has
        // one.
        selectedCountry =
            savedInstanceState?.getParcelable("selected_country") ?: document.country
        selectedRegion = savedInstanceState?.getString("selected_region")
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable("selected_country", selectedCountry)
        outState.putString("selected_region", selectedRegion)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setObservers()
    }

    /**
     * Country list: countries allowed by the flow, filtered with the country matched from the
     * initial inputs and any IP validation countries; the result decides whether the country field
     * is shown or auto-filled.
     */
    private fun showLoadedState() {
        binding.progressBar.visibility = View.INVISIBLE
        binding.button.visibility = View.VISIBLE
        setUpSkipButton()
        binding.countryName.isEnabled = true
        binding.countryRegion.isEnabled = true
        binding.title.text = DocumentLabels.getDocumentLabel(requireContext(), document)
        ImageUtils.loadImage(binding.ivMain, DocumentLabels.getDocumentIcon(document))
        val allowed = countryRepo.allowedFor(verificationFlow.supportedCountries)
        val preferred = countryRepo.countryFor(getVerificationVm().initialInputs)?.code
        val filtered = countryRepo.filterCountries(
            countries = allowed,
            dialCode = preferred,
            ipCountries = verificationFlow.ipValidation?.countries ?: emptyList(),
        )
        updateCountryField(filtered)
        updateNextButton(selectedCountry?.code, selectedRegion)
    }

    private fun showLoading() {
        // When skippable the skip label stays INVISIBLE so it keeps its space during loading;
        // otherwise it is removed.
        binding.utvSkip.visibility =
            if (skippable) View.INVISIBLE else View.GONE
        binding.progressBar.visibility = View.VISIBLE
        binding.button.visibility = View.INVISIBLE
        binding.countryName.isEnabled = false
        binding.countryRegion.isEnabled = false
        binding.button.isEnabled = false
    }

    fun setObservers() {
        // launchWhenStarted suspends collection while the view lifecycle is below STARTED.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            docSkipVm.state.collect {
                when (it) {
                    DocSkipVm.State2.Idle -> showLoadedState()
                    DocSkipVm.State2.Loading -> showLoading()
                    is DocSkipVm.State2.SkipSuccess -> navigation.next()
                    is DocSkipVm.State2.Error -> {
                        // On a failed skip a toast is shown and the view model is reset so the
                        // screen can be used again.
                        Toast.makeText(
                            requireContext(),
                            getString(MetamapStringIds.metamap_label_something_went_wrong),
                            Toast.LENGTH_LONG
                        ).show()
                        docSkipVm.reset()
                    }
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            countryPickVm.uiState.collect {
                if (it is CountryPickViewModel.UiState.SelectedCountry) {
                    // Repeated emissions of the same country are ignored, so the region already
                    // picked for it is not cleared.
                    if (selectedCountry != it.country) {
                        selectedCountry = it.country
                        regionVm.selectCountry(it.country)
                        // A new country invalidates the previous region, which belonged to the old
                        // country.
                        selectedRegion = null
                        Analytics.track(
                            UserActionEvent(
                                source = PhoneCodeValue(it.country.code),
                                screenName = screenName,
                                componentName = "documentSelector"
                            )
                        )
                        binding.countryName.text = it.country.name
                        updateRegionField(it.country.code)
                        updateNextButton(selectedCountry?.code, selectedRegion)
                    }
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            regionVm.regionEvents.collect { event ->
                when (event) {
                    is SelectedCountryViewModel.Event.RegionSelected -> {
                        // Only a changed region updates the field, analytics and button.
                        if (selectedRegion != event.region) {
                            selectedRegion = event.region
                            Analytics.track(
                                UserActionEvent(
                                    source = PhoneCodeValue(event.region),
                                    screenName = screenName,
                                    componentName = "documentSelector"
                                )
                            )
                            binding.countryRegion.text = selectedRegion
                            updateNextButton(selectedCountry?.code, selectedRegion)
                        }
                    }
                }
            }
        }
    }

    fun updateNextButton(countryCode: String?, region: String?) {
        // Enabled when a country is chosen and either no region is needed for it or a region is
        // given; for example with code "US", a required region and region null, the button stays
        // disabled.
        val isEnabled =
            countryCode != null && (!countryRepo.isCountrySelectionNeeded(countryCode, document) || region != null)
        binding.button.isEnabled = isEnabled
        // The listener is rebound on every call so it always carries the latest country, region
        // and enabled flag.
        binding.button.setOnClickListener { onNextClick(isEnabled, countryCode, region, it) }
    }

    fun setUpSkipButton() {
        binding.utvSkip.run {
            if (skippable) {
                // The throttled click prevents repeated skip requests from quick double taps.
                setThrottledClickListener {
                    docSkipVm.skip(document.id, documentGroup)
                }
                visibility = View.VISIBLE
            } else {
                visibility = View.GONE
            }
        }
    }

    fun updateCountryField(countries: List<Country>) {
        // With an empty list canShow is true, so first() is only reached when exactly one country
        // exists.
        val canShow = countries.size != 1
        // A single allowed country is auto-selected unless one was already chosen or restored.
        if (!canShow && selectedCountry == null) selectedCountry = countries.first()
        if (selectedCountry != null) {
            if (canShow) {
                binding.countryName.text = selectedCountry?.name
                binding.countryName.visibility = View.VISIBLE
            } else {
                // With one country, its name is appended to the title on a new line and the
                // separate field is hidden.
                binding.title.text = requireContext().run {
                    "%s\n%s".format(
                        DocumentLabels.getDocumentLabel(this, document),
                        selectedCountry!!.name
                    )
                }
                binding.countryName.visibility = View.GONE
            }

            // Refreshes region visibility and placeholder for whichever country ended up selected.
            updateRegionField(selectedCountry!!.code)
        } else {
            // No country yet: plain title plus a prompt in the country field.
            binding.title.text = DocumentLabels.getDocumentLabel(requireContext(), document)
            binding.countryName.visibility = View.VISIBLE
            binding.countryName.text =
                requireContext().getString(MetamapStringIds.metamap_label_select_country_of_document)
        }
        binding.countryName.setOnClickListener { onCountryClick(canShow, it) }
    }

    /**
     * Requires selectedCountry to be non-null; both callers set it before calling.
     */
    fun updateRegionField(value: String) {
        if (countryRepo.isCountrySelectionNeeded(value, document)) {
            binding.countryRegion.visibility = View.VISIBLE
        } else {
            binding.countryRegion.visibility = View.GONE
        }
        // An already chosen region wins; otherwise US and CA get their own prompts and other codes
        // show empty text.
        binding.countryRegion.text = selectedRegion ?: when (selectedCountry!!.code) {
            "US" -> requireContext().getString(MetamapStringIds.metamap_label_select_state_of_document)
            "CA" -> requireContext().getString(MetamapStringIds.metamap_label_select_province)
            else -> ""
        }
        binding.countryRegion.setOnClickListener { onRegionFieldClick(it) }
    }

    /**
     * Opens the shared country picker; its result comes back through countryPickVm.uiState.
     */
    fun showCountryPicker() {
        val message = requireContext()
            .getString(MetamapStringIds.metamap_label_select_country_of_document)
        navigation.navigate(CountryPickFragment.createDestination(message))
    }

    fun navigateForward() {
        // Returns silently when the fragment is detached or the selected code is not found in the
        // repository.
        activity ?: return
        val selected = countryRepo.findByCode(selectedCountry?.code) ?: return
        navigation.navigateTo(StateProvincePickFragment.toStateProvincePick(selected))
    }
}
