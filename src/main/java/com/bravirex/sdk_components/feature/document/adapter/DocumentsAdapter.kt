/*
 * Selection state lives in the DocumentItem values, not in the adapter, so every change goes
 * through submitList and DiffUtil. A tap replaces the whole list with copies in which only the
 * tapped item has isSelected set, then passes that item's document to onDocumentClick. The index
 * and the alternative-document label are always hidden in these rows.
 */
package com.bravirex.sdk_components.feature.document.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.documents.DocumentLabels
import app.ui.binding.DocumentItemBinding
import com.bravirex.sdk_components.common.managers.appearance.AppearanceManager
import com.bravirex.sdk_components.common.models.clean.Document

/**
 * The acceptable documents of a step, one row each; a tap selects that row alone and reports its document.
 */
internal class DocumentsAdapter(
    private val appearanceManager: AppearanceManager,
    private val onDocumentClick: (Document) -> Unit
) : ListAdapter<DocumentItem, DocumentsAdapter.DocumentViewHolder>(DocumentItemCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DocumentViewHolder =
        DocumentViewHolder(DocumentItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: DocumentViewHolder, position: Int) {
        val item = getItem(position)
        with(holder.binding) {
            // Applied on every bind, because a recycled holder may come from a row that was styled
            // before.
            appearanceManager.applyAppearance(root)
            documentType.text = DocumentLabels.getDocumentLabel(root.context, item.document)
            documentIcon.setImageResource(DocumentLabels.getDocumentIcon(item.document))
            tvDocIndex.isVisible = false
            tvOrDoc.isVisible = false
            root.isSelected = item.isSelected
            root.setOnClickListener {
                // The match uses data-class equality, so an item equal to the tapped one is
                // selected too. Example: with three rows, tapping the second gives isSelected
                // false, true, false. Only the old and new selected rows differ in content, so
                // only those two rebind.
                submitList(currentList.map { it.copy(isSelected = it == item) })
                // Runs right after submitList, which applies the new list asynchronously, so the
                // callback can fire before the selection shows on screen.
                onDocumentClick(item.document)
            }
        }
    }

    class DocumentViewHolder(val binding: DocumentItemBinding) : RecyclerView.ViewHolder(binding.root)

    private class DocumentItemCallback : DiffUtil.ItemCallback<DocumentItem>() {
        /**
         * Identity is the document alone, so a selection change is the same row with new content
         * and is rebound in place, not removed and inserted.
         */
        override fun areItemsTheSame(oldItem: DocumentItem, newItem: DocumentItem) =
            oldItem.document == newItem.document

        override fun areContentsTheSame(oldItem: DocumentItem, newItem: DocumentItem) = oldItem == newItem
    }
}
