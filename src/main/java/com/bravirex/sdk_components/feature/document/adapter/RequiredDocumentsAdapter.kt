/*
 * Flattens verification steps into one row per acceptable document and binds each row with a
 * label, an icon and the appearance colors. The first document of a step shows the step's number.
 * Each further document of that step shows an "or" label, and its number is hidden but keeps its
 * space.
 */
package com.bravirex.sdk_components.feature.document.adapter

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.bravirex.sdk_components.common.models.clean.appearance_data.AppearanceData
import com.bravirex.sdk_components.common.models.clean.verification.DocumentVerificationStep
import app.ui.binding.DocumentItemBinding
import app.documents.DocumentLabels
import resources.R

internal class RequiredDocumentsAdapter(

    private val documents: List<DocumentVerificationStep>,
    private val appearanceData: AppearanceData

) : RecyclerView.Adapter<RequiredDocumentsAdapter.DocumentViewHolder>() {

    /**
     * Holds only the most recently inflated row; binding always reads the holder's own binding.
     */
    private lateinit var binding: DocumentItemBinding

    /**
     * Built once on first access from the constructor list. For example, steps [A, B] and [C] give
     * (1, A), (1, B, not separate) and (2, C). A step with no acceptable documents adds no row and
     * does not advance the number.
     */
    private val items: List<DocumentItem> by lazy {
        mutableListOf<DocumentItem>().also { list ->
            // Only the first document of a step advances the number
            var index = 1
            documents.forEach { value ->
                value.acceptableDocuments.forEachIndexed { i, document ->
                    val canBeUploadedSeparately = i == 0
                    list.add(
                        DocumentItem(
                            index = index,
                            canBeUploadedSeparately = canBeUploadedSeparately,
                            document = document
                        )
                    )
                    if (canBeUploadedSeparately) {
                        index++
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RequiredDocumentsAdapter.DocumentViewHolder {
        binding = DocumentItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return DocumentViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: DocumentViewHolder, position: Int) {
        val item: DocumentItem = items[position]

        with(holder.binding) {
            with(holder.itemView.context) {
                with(appearanceData) {
                    documentType.setTextColor(textColor)
                    tvOrDoc.setTextColor(textColor)
                }
                documentType.text = DocumentLabels.getDocumentLabel(this, item.document)
                documentIcon.setImageResource(DocumentLabels.getDocumentIcon(item.document))
                // Fully hidden for the first document of a step, so that row takes no space for
                // the "or" label.
                tvOrDoc.isVisible = item.canBeUploadedSeparately.not()
                // Lowercased with the device's default locale.
                tvOrDoc.text = getString(R.string.metamap_label_or).lowercase()
                // Invisible rather than gone, so rows without a number keep the same indent.
                tvDocIndex.isInvisible = item.canBeUploadedSeparately.not()
                tvDocIndex.text = item.index.toString()
                with(appearanceData) {
                    tvDocIndex.setTextColor(textColor)
                    tvDocIndex.backgroundTintList = ColorStateList.valueOf(primaryColor)
                }
            }
        }
    }

    class DocumentViewHolder(
        val binding: DocumentItemBinding
    ) : RecyclerView.ViewHolder(binding.root)
}
