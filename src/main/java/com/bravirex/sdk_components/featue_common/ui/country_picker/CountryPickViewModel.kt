/*
 * Supplies the country picker's list state. Supported countries come lazily from prefetched
 * verification data, and the repository splits them into a suggested group and a full group that
 * are rendered as one flat list with section titles. search and refresh each publish Idle and then
 * a Content list through the state flow, while selectCountry replaces that state with the chosen
 * country. The repository is first called when search or refresh runs.
 */
package com.bravirex.sdk_components.featue_common.ui.country_picker

import androidx.lifecycle.ViewModel
import com.bravirex.sdk_components.common.models.clean.Country
import com.bravirex.sdk_components.common.models.clean.verification.VerificationFlow
import com.bravirex.sdk_components.feature.document.adapter.country.CountryItem
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import app.prefetch.PrefetchDataHolder
import app.runtime.CountriesRepo

internal class CountryPickViewModel(
    prefetchDataHolder: PrefetchDataHolder,
    countriesRepo: CountriesRepo
) : ViewModel() {

    internal sealed class UiState {
        object Idle : UiState()
        class SelectedCountry(val country: Country) : UiState()
        class Content(val items: List<CountryItem>) : UiState()
    }

    private val countriesRepo = countriesRepo
    private val verificationFlow: VerificationFlow by lazy { prefetchDataHolder.verificationFlow }
    private val initialInputs by lazy { prefetchDataHolder.inputs }
    /**
     * Limits the countries to those the verification flow supports, using the repository. The
     * result is computed once for each view model.
     */
    private val supportedCountries: List<Country> by lazy {
        countriesRepo.allowedFor(verificationFlow.supportedCountries)
    }
    private val countryCode: String? by lazy { countriesRepo.countryFor(initialInputs)?.code }
    private val _uiState: MutableStateFlow<UiState> = MutableStateFlow(UiState.Idle)

    /**
     * A flow without IP validation gives an empty region list instead of null.
     */
    private val allowedRegions by lazy { verificationFlow.ipValidation?.regions.orEmpty() }
    /**
     * Split once and cached. Search and refresh destructure it so that the first component holds
     * the suggested countries and the second holds the rest.
     */
    private val countries by lazy {
        countriesRepo.split(supportedCountries, countryCode, allowedRegions)
    }
    /**
     * Exposes the mutable flow under the read-only type, so only this class can publish states.
     */
    val uiState: StateFlow<UiState>
        get() = _uiState

    // Suggested countries come first; each non-empty section is preceded by a title item.
    private fun buildItems(
        suggestedCountries: List<Country>, allCountries: List<Country>
    ) = mutableListOf<CountryItem>().apply {
        addAll(suggestedCountries.map { CountryItem(country = it) })
        addAll(allCountries.map { CountryItem(country = it) })
        // Example: 2 suggested and 3 other countries give 5 rows. Inserting the suggested title at
        // index 0 shifts every row by one, so the all title lands at index 3, right after the two
        // suggested rows.
        if (suggestedCountries.isNotEmpty()) {
            add(
                0, CountryItem(
                    titleKey = "title_type_suggested"
                )
            )
            if (allCountries.isNotEmpty()) {
                add(
                    suggestedCountries.size + 1, CountryItem(
                        titleKey = "title_type_all"
                    )
                )
            }
        } else {
            if (allCountries.isNotEmpty()) {
                add(
                    0, CountryItem(
                        titleKey = "title_type_all"
                    )
                )
            }
        }
    }.toList()

    fun search(input: String) {
        // StateFlow conflates values, so a collector may never see this Idle before the Content
        // that follows.
        _uiState.value = UiState.Idle
        val (suggested, all) = countries
        // Names are matched by case-insensitive substring, so an empty input keeps every country.
        val suggestedCountries =
            suggested.toMutableList().filter { it.name.contains(input, ignoreCase = true) }
        val allCountries =
            all.toMutableList().filter { it.name.contains(input, ignoreCase = true) }
        _uiState.value =
            UiState.Content(items = buildItems(suggestedCountries, allCountries))
    }

    fun refresh() {
        _uiState.value = UiState.Idle
        val (suggestedCountries, allCountries) = countries
        _uiState.value =
            UiState.Content(items = buildItems(suggestedCountries, allCountries))
    }

    fun selectCountry(country: Country) {
        _uiState.value = UiState.SelectedCountry(country)
    }
}
