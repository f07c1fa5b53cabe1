/*
 * Builds the dialling-code list from the countries repository, marks the country the phone
 * repository holds now, and narrows the list as the search text changes. When a country is picked,
 * the fragment hides the keyboard, stores the country back in the phone repository and pops this
 * screen, so the next screen reads the new code from that repository.
 */
package com.bravirex.sdk_components.feature.phonevalidation.fragment

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.widget.doAfterTextChanged
import com.bravirex.metamap_sdk.R
import app.flow.Destination
import app.resources.ColorRes
import app.ui.binding.PhoneCodeListBinding
import app.ui.binding.viewBinding
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment
import com.bravirex.sdk_components.feature_data.phonevalidation.data.repo.PhoneVerificationRepo
import di.DependencyContainer
import keyboard.KeyboardHelper as KeyboardUtils

/**
 * The dialling codes to pick from, filtered by the search field. The picked country goes to the
 * phone repository, whose country flow the phone input follows, and the screen closes.
 */
internal class SelectPhoneCodeFragment : BaseVerificationFragment(R.layout.metamap_fragment_select_phone_code) {

    companion object {
        fun newInstance(): Destination = Destination(R.id.toSelectPhoneCode)
    }

    override val screenName: String = "phoneCodeSelect"

    private val binding: PhoneCodeListBinding by viewBinding(PhoneCodeListBinding::bind)

    /**
     * This is a getter, not a stored field, so each read goes through the dependency container's
     * repo module again.
     */
    private val phoneVerificationRepo: PhoneVerificationRepo
        get() = DependencyContainer.instance.getRepoModule().phoneVerificationRepo

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The current country code is read once, when the view is built, and the primary text
        // colour is passed as a resolved colour int rather than a resource id.
        val adapter = SelectPhoneCodeAdapter(
            viewLifecycleOwner,
            DependencyContainer.instance.getToolsModule().countriesRepoCore.countries,
            phoneVerificationRepo.getCountryFlow().value.code,
            ContextCompat.getColor(requireContext(), ColorRes.metamap_primary_text),
        )
        binding.list.adapter = adapter
        // This runs after every edit, and a null Editable is passed on as a null query.
        binding.searchField.doAfterTextChanged { adapter.onQueryTextChange(it?.toString()) }
        // The observer is tied to the view's lifecycle owner, so it is removed when the view is
        // destroyed. The keyboard is hidden before the country is stored and the screen is left.
        adapter.selectedCountry.observe(viewLifecycleOwner) { country ->
            KeyboardUtils.hideKeyboard(binding.list)
            phoneVerificationRepo.setCountry(country)
            navigation.back()
        }
    }
}
