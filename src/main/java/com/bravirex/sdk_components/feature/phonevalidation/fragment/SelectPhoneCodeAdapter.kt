/*
 * Shows a searchable list of countries for picking a phone dial code. Text typed into a SearchView
 * goes into searchQuery, and a MediatorLiveData filters the full list from it; its observer then
 * redraws every row. Each row is marked selected when its code equals the current selection, and
 * tapping a row stores that code and publishes the country through selectedCountry.
 */
package com.bravirex.sdk_components.feature.phonevalidation.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.SearchView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.bravirex.sdk_components.common.models.clean.Country
import app.country.CountryViewHolder
import app.resources.Layout
import java.util.Locale

internal class SelectPhoneCodeAdapter(
    lifecycleOwner: LifecycleOwner,
    private val allCountries: List<Country>,
    private var selectedCountryCode: String,
    private val textColor: Int,
) : RecyclerView.Adapter<CountryViewHolder>(), SearchView.OnQueryTextListener {
    val selectedCountry = MutableLiveData<Country>()
    val searchQuery = MutableLiveData<String>()
    /**
     * Holds the rows on screen. It is set in init before any binding, so onBindViewHolder reads it
     * as non-null.
     */
    private val filtered = MediatorLiveData<List<Country>>()

    private fun filterCountries(
        countries: List<Country>,
        query: String?,
    ): List<Country> {
        if (query.isNullOrBlank()) {
            return countries
        }
        // Matches case-insensitive substrings of the country code, the dial code and the name. For
        // example, the query "4" keeps any country with a 4 in any of those three fields.
        return countries.filter { country ->
            val lowercaseQuery = query.lowercase(Locale.getDefault())

            val countryCodeMatch = country.code.lowercase(Locale.getDefault()).contains(lowercaseQuery)
            val internationalCodeMatch = country.dialCode.toString().lowercase(Locale.getDefault()).contains(lowercaseQuery)
            val countryNameMatch = country.name.lowercase(Locale.getDefault()).contains(lowercaseQuery)

            countryCodeMatch || internationalCodeMatch || countryNameMatch
        }
    }

    init {
        filtered.addSource<String>(searchQuery) {
            filtered.value = filterCountries(allCountries, query = it)
        }
        // The observer runs only while lifecycleOwner is at least started, so new filter results
        // redraw the list only then.
        filtered.observe(lifecycleOwner) { notifyDataSetChanged() }
        filtered.value = allCountries
    }

    override fun onBindViewHolder(
        holder: CountryViewHolder,
        position: Int,
    ) {
        val item = filtered.value!![position]
        holder.bind(
            item,
            item.code == selectedCountryCode,
        ) {
            // Storing the code here makes later bindings mark this row as selected.
            selectedCountryCode = item.code
            selectedCountry.value = it as Country
        }
    }

    override fun onCreateViewHolder(
        viewGroup: ViewGroup,
        viewType: Int,
    ): CountryViewHolder =
        CountryViewHolder(
            LayoutInflater.from(viewGroup.context).inflate(Layout.metamap_item_phone_code, viewGroup, false),
            textColor
        )

    override fun getItemCount() = filtered.value?.size ?: 0

    override fun onQueryTextSubmit(newText: String?) = true

    override fun onQueryTextChange(newText: String?): Boolean {
        // A null text becomes empty, and the filter treats that as showing every country.
        searchQuery.value = newText.orEmpty()
        return true
    }
}
