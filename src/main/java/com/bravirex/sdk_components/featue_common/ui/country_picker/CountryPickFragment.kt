/*
 * Shows a searchable list of countries with a caller-supplied title. Typed text goes to the
 * ViewModel's search. Content states from its uiState are submitted to the adapter. Tapping a row
 * hides the keyboard, records the country in the ViewModel and navigates back. The ViewModel is
 * scoped to the activity, so the selection outlives this fragment and other fragments of the same
 * activity share it.
 */
package com.bravirex.sdk_components.featue_common.ui.country_picker

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.bravirex.sdk_components.common.models.clean.Country
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment
import com.bravirex.sdk_components.feature.document.adapter.country.ItemPickAdapter
import keyboard.KeyboardHelper as KeyboardUtils
import di.DependencyContainer
import app.ui.binding.viewBinding
import app.flow.Destination
import app.resources.Layout
import app.resources.ViewIds
import app.ui.binding.CountrySearchBinding

class CountryPickFragment : BaseVerificationFragment(Layout.metamap_fragment_country_pick) {

    companion object {
        fun createDestination(title: String): Destination =
            Destination(ViewIds.toCountryPick, Bundle().apply { putString("title_key", title) })
    }

    override val screenName = "countryPick"

    private val binding: CountrySearchBinding by viewBinding(CountrySearchBinding::bind)
    /**
     * activityViewModels returns one instance per activity; the factory runs only when that
     * instance is first created.
     */
    private val countryPickVm: CountryPickViewModel by activityViewModels {
        viewModelFactory {
            initializer {
                CountryPickViewModel(
                    DependencyContainer.toolsModule.prefetchDataHolder,
                    DependencyContainer.toolsModule.countriesRepoCore
                )
            }
        }
    }
    /**
     * A missing title yields null, and assigning null to the TextView shows empty text.
     */
    private val title: String? by lazy { requireArguments().getString("title_key") }

    /**
     * The adapter is created lazily once per fragment instance, so a recreated view gets the same
     * adapter.
     */
    private val adapter by lazy { ItemPickAdapter(appearanceManager) }

    private fun setUpListeners() {
        // Collection is suspended while the view is below STARTED and ends when the view lifecycle
        // is destroyed.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            countryPickVm.uiState
                .collect {
                    when (it) {
                        is CountryPickViewModel.UiState.Content -> {
                            adapter.submitList(it.items)
                        }
                        else -> {}
                    }
                }
        }
        // Only requests a reload; the resulting items arrive through the uiState collection set up
        // above.
        countryPickVm.refresh()
    }

    private fun setUpViews() {
        binding.title.text = title

        binding.countryList.adapter = adapter

        adapter.setItemClickListener { country ->
            KeyboardUtils.hideKeyboard(binding.countryList)
            // The cast throws if the adapter ever hands back an item that is not a Country.
            countryPickVm.selectCountry(country as Country)
            navigation.back()
        }
        binding.searchField.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                countryPickVm.search(editable.toString())
            }

            override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        // The field takes focus before the keyboard is shown, so typing goes straight into the
        // search.
        binding.searchField.requestFocus()
        KeyboardUtils.showKeyboard(binding.searchField)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Views are set up before listeners, so the adapter is attached to the list before any
        // Content state can be submitted.
        setUpViews()
        setUpListeners()
    }

}
