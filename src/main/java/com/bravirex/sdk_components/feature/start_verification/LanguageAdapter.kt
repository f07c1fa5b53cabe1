/*
 * Binds each language to a row with a flag, a title and a radio button, and keeps the single
 * checked row as one index. The index starts at the language whose code matches the current
 * locale. A click moves the index and redraws only the old and new rows, and selectedLanguage
 * reads the current pick for the caller.
 */
package com.bravirex.sdk_components.feature.start_verification

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bravirex.metamap_sdk.R
import com.bravirex.sdk_components.common.managers.appearance.AppearanceManager
import com.bravirex.sdk_components.common.models.clean.Language
import locale.LocaleManager

/** The languages with their flags; one is selected, at first the one in use. */
internal class LanguageAdapter(
    private val languages: List<Language>,
    private val appearanceManager: AppearanceManager,
) : RecyclerView.Adapter<LanguageAdapter.LanguageHolder>() {

    /**
     * indexOfFirst gives -1 when no code matches the locale, and coerceAtLeast turns that into 0,
     * so the first language is preselected. The index is only valid when the list is not empty.
     */
    private var selected = languages.indexOfFirst { it.code == LocaleManager.locale }.coerceAtLeast(0)

    fun selectedLanguage(): Language = languages[selected]

    class LanguageHolder(view: View) : RecyclerView.ViewHolder(view) {
        val flag: ImageView = view.findViewById(R.id.ivLanguage)
        val title: TextView = view.findViewById(R.id.tvLanguage)
        val check: RadioButton = view.findViewById(R.id.rbLanguage)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LanguageHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.metamap_item_language, parent, false)
        // Appearance is applied once for each inflated row, not on every bind.
        appearanceManager.applyAppearance(view as ViewGroup)
        return LanguageHolder(view)
    }

    override fun onBindViewHolder(holder: LanguageHolder, position: Int) {
        val language = languages[position]
        holder.flag.setImageResource(language.flagRes)
        holder.title.setText(language.titleRes)
        holder.check.isChecked = position == selected
        holder.itemView.setOnClickListener {
            val previous = selected
            // The holder's current position is read when the click happens, because the position
            // passed to this bind can change without the row being bound again.
            selected = holder.bindingAdapterPosition
            // Both rows are notified so the old one unchecks and the new one checks. Clicking the
            // row that is already selected only redraws that row.
            notifyItemChanged(previous)
            notifyItemChanged(selected)
        }
    }

    override fun getItemCount() = languages.size
}
