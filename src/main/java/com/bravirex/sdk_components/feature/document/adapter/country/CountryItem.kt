package com.bravirex.sdk_components.feature.document.adapter.country

/**
 * One row of a pick list: a country (or a state or province name), or, with no value, the title of a
 * section (titleKey "title_type_suggested" or "title_type_all").
 */
data class CountryItem(
    val country: Any? = null,
    val titleKey: String? = null
) {
    val value: Any? get() = country
    val type: String? get() = titleKey
}
