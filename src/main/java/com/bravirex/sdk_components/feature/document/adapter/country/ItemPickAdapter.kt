/*
 * Shows a country-pick list where each row is either a country entry or a section title, styled
 * through AppearanceManager. submitList keeps a private copy of the list in step with the diff
 * that ListAdapter commits. onCreateViewHolder inflates each row, and onBindViewHolder hands the
 * row to bindItem. bindItem reads that copy by position, switches the row between item and title
 * views, and wires a click. The click passes the row's value to the listener set with
 * setItemClickListener.
 */
package com.bravirex.sdk_components.feature.document.adapter.country

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.CountryPickItemBinding
import com.bravirex.sdk_components.common.managers.appearance.AppearanceManager
import resources.VerificationStringIds as StringIds

internal class ItemPickAdapter(
    private val appearanceManager: AppearanceManager
) : ListAdapter<CountryItem, ItemPickAdapter.ItemViewHolder>(CountryItemCallback()) {

    /**
     * Starts as a no-op, so clicks before setItemClickListener is called do nothing.
     */
    private var itemClickListener: (Any) -> Unit = {}
    private val items = mutableListOf<CountryItem>()
    /**
     * Overwritten on every inflation; bindItem reads the holder's own binding instead.
     */
    private lateinit var binding: CountryPickItemBinding

    /**
     * The adapter keeps its own copy because binding reads from it, not from getItem. The copy
     * is replaced only when ListAdapter commits the new list, so positions match the applied diff.
     */
    override fun submitList(list: List<CountryItem>?) {
        super.submitList(list) {
            items.clear()
            list?.let { items.addAll(it) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        binding = CountryPickItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        bindItem(holder, position)
    }

    internal class ItemViewHolder(
        val binding: CountryPickItemBinding
    ) : RecyclerView.ViewHolder(binding.root)

    fun setItemClickListener(body: (Any) -> Unit) {
        itemClickListener = body
    }

    private fun onItemClicked(item: CountryItem, view: View) {
        // Title rows have a null value, so tapping them never reaches the listener.
        item.value?.let { itemClickListener.invoke(it) }
    }

    private fun bindItem(holder: ItemViewHolder, position: Int) {
        // A position outside the copy returns before anything is set, leaving the holder as it was
        // bound before.
        val item = items.getOrNull(position) ?: return
        val bnd = holder.binding
        val countryData = item.value
        val countryTitle = item.type
        val appearanceData = appearanceManager.getAppearanceData()
        appearanceManager.applyTextAppearance(arrayOf<View>(bnd.tvItem, bnd.tvTitle))
        bnd.divider.setBackgroundColor(appearanceData.getDividerColor())
        // A row with a value shows as a country entry; a row without one shows as a section title.
        bnd.tvItem.isVisible = countryData != null
        bnd.tvTitle.isVisible = countryData == null
        // For example, with the list [suggested title, A, all title, B], only the "all" title row
        // shows a divider, separating the two sections. Without a suggested title, no divider
        // appears.
        bnd.divider.isVisible =
            countryData == null &&
                countryTitle == TITLE_TYPE_ALL && items.any { it.type == TITLE_TYPE_SUGGESTED }
        bnd.tvItem.text = countryData.toString()
        bnd.tvItem.setTextColor(appearanceData.getItemTextColor())
        bnd.tvTitle.setTextColor(appearanceData.getTitleTextColor())
        // Any title type other than TITLE_TYPE_ALL gets the suggested-countries label.
        bnd.tvTitle.text = holder.itemView.context.getString(
            if (countryTitle == TITLE_TYPE_ALL)
                StringIds.metamap_label_allCountries
            else
                StringIds.metamap_label_suggested_countries
        )
        // Rebound on every bind, so a recycled holder reports the item it now shows.
        holder.itemView.setOnClickListener { onItemClicked(item, it) }

    }

    companion object {
        internal const val TITLE_TYPE_ALL = "title_type_all"
        internal const val TITLE_TYPE_SUGGESTED = "title_type_suggested"
    }
}
