package com.bravirex.sdk_components.feature.document.adapter.country

import androidx.recyclerview.widget.DiffUtil

/** Rows are the same when they hold the same value and section title. */
class CountryItemCallback : DiffUtil.ItemCallback<CountryItem>() {
    override fun areItemsTheSame(oldItem: CountryItem, newItem: CountryItem) =
        oldItem.value == newItem.value && oldItem.type == newItem.type

    override fun areContentsTheSame(oldItem: CountryItem, newItem: CountryItem) = oldItem == newItem
}
