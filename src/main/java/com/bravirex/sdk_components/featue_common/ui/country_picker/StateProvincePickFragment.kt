/*
 * Lets the user pick a state or province of a country that arrives through the navigation
 * arguments, and shares an activity-scoped SelectedCountryViewModel with other screens. When the
 * view is created, it starts collecting the view model's state, hands the country to the view
 * model, and then wires up the list, the search field and the keyboard. Content states fill the
 * adapter, and the search text is forwarded on every edit. Tapping a row records the region and
 * navigates back.
 */
package com.bravirex.sdk_components.featue_common.ui.country_picker

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.bravirex.metamap_sdk.R
import app.ui.binding.CountrySearchBinding as MetamapFragmentCountryPickBinding
import com.bravirex.sdk_components.common.models.clean.Country
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment
import com.bravirex.sdk_components.feature.document.adapter.country.ItemPickAdapter
import app.ui.binding.ViewBindingDelegate
import app.flow.Destination
import keyboard.KeyboardHelper as Keyboard

internal class StateProvincePickFragment :
    BaseVerificationFragment(R.layout.metamap_fragment_country_pick) {

    override val screenName: String = "countryPick"

    companion object {
        private const val ARG_COUNTRY_KEY = "country_key"

        /**
         * Builds the navigation target with the country stored under ARG_COUNTRY_KEY, which the
         * lazy country property later reads back.
         */
        internal fun toStateProvincePick(country: Country): Destination {
            val args = Bundle().apply {
                putParcelable(ARG_COUNTRY_KEY, country)
            }
            return Destination(R.id.toStateProvincePick, args)
        }
    }

    private val binding by ViewBindingDelegate { fragment: Fragment ->
        MetamapFragmentCountryPickBinding.bind(fragment.requireView())
    }
    /**
     * Scoped to the activity, so other fragments of the same activity get this same instance and
     * its selected region.
     */
    private val viewModel: SelectedCountryViewModel by activityViewModels()
    /**
     * requireArguments throws if the fragment was created without arguments, and a bundle without
     * the key yields null.
     */
    private val country: Country? by lazy { requireArguments().getParcelable(ARG_COUNTRY_KEY) }

    /**
     * Only the code "US" gets the state label. Any other code, or a null country, gets the
     * province label.
     */
    private val title: String by lazy {
        requireContext().getString(
            if (country?.code == "US")
                R.string.metamap_label_select_state_of_document
            else
                R.string.metamap_label_select_province
        )
    }

    private val adapter: ItemPickAdapter by lazy { ItemPickAdapter(appearanceManager) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpListeners()
        setUpViews()
    }

    private fun setUpListeners() {
        // Collection pauses while the view is below STARTED and stops with the view lifecycle.
        // States other than Content leave the list unchanged.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.uiState.collect {
                when (it) {
                    is SelectedCountryViewModel.UiState.Content -> {
                        adapter.submitList(it.items)
                    }
                    else -> {
                        // Noop
                    }
                }
            }
        }
        // Passes the country from the arguments, which is null if the bundle lacked it.
        viewModel.selectCountry(country)
    }

    private fun setUpViews() {
        binding.title.setText(title)
        binding.rvCountries.adapter = adapter
        // The region is recorded before navigating back, so it is already set when the previous
        // screen resumes.
        adapter.setItemClickListener { region ->
            Keyboard.hide(binding.rvCountries)
            viewModel.selectRegion(region)
            navigation.back()
        }
        binding.etSearchCountry.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) = Unit

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) = Unit

                override fun afterTextChanged(s: Editable?) {
                    // Sends the full current text after each change, so every keystroke runs a new
                    // search.
                    viewModel.search(s.toString())
                }

            })
        // Focus is requested before the keyboard is shown, so typing goes straight to the search
        // field.
        binding.etSearchCountry.requestFocus()
        Keyboard.show(binding.etSearchCountry)
    }
}
