/*
 * Binds one free-text row of the dynamic input form and reports edits through a debounced text
 * watcher. Each bind detaches the watcher, fills the text, hint, label, error state and cursor,
 * then swaps in a new callback that captures this bind's item and index, and reattaches the
 * watcher only when a listener exists. An edit is reported only when its normalized text differs
 * from the stored value, as a copied DTO carrying the new value and the current cursor position.
 */
package com.bravirex.sdk_components.feature.document.dynamicinput.viewholders

import android.view.View
import android.widget.TextView
import com.bravirex.metamap_sdk.R
import com.bravirex.sdk_components.common.managers.appearance.AppearanceManager
import com.bravirex.sdk_components.feature.document.dynamicinput.DynamicInputViewModel
import com.bravirex.sdk_components.feature.document.dynamicinput.dto.BaseDynamicInputDto
import com.bravirex.sdk_components.feature.document.dynamicinput.dto.DynamicInputEditTextDto
import com.bravirex.sdk_components.widget.MetamapEditText
import com.bravirex.sdk_components.widget.document.DebounceTextWatcher
import strings.normalizeInput
import ui.dynamicinput.BaseDropdownViewHolder

internal class DynamicInputEditTextViewHolder(
    private val appearanceManager: AppearanceManager,
    view: View,
    listener: ((BaseDynamicInputDto, Int) -> Unit)?
) : BaseDropdownViewHolder(view) {
    private val editText =
        view.findViewById<MetamapEditText>(R.id.etDynamicInput)
    private val labelView =
        view.findViewById<TextView>(R.id.tvCustomInputETLabel)
    private val errorView = view.findViewById<TextView>(R.id.tvError)
    /**
     * A single watcher per holder is reused across binds; only its callback changes.
     */
    private val debounceWatcher = DebounceTextWatcher(500)

    private val listener = listener

    fun bindView(model: DynamicInputViewModel.UiModel, index: Int) {
        val inputItem = model.input as DynamicInputEditTextDto
        appearanceManager.applyAppearance(itemView)
        // Detaching before setText keeps the bound text from being reported back as a user edit.
        editText.removeTextChangedListener(debounceWatcher)
        editText.setText(inputItem.value)
        editText.setFocusable(true)
        editText.setHint(inputItem.label)
        labelView.setText(inputItem.label)
        errorView.setText(itemView.context.getString(R.string.metamap_dynamicinput_patter_match_error))
        val showError = model.isShowError && !model.isValid
        errorView.visibility = if (showError) View.VISIBLE else View.GONE
        // Restores the cursor from the position that the callback below records from
        // selectionStart.
        editText.setSelection(inputItem.cursorStartPosition)
        listener?.let {
            // Example: with a stored value of "abc", normalized text "abcd" sends a copy holding
            // "abcd", while normalized text "abc" sends nothing.
            debounceWatcher.callback = { newText ->
                if (normalizeInput(newText) != inputItem.value) {
                    // Every field but value (bit 2) and cursorStartPosition (bit 128) is kept.
                    val updatedModel = DynamicInputEditTextDto.copyDefault(
                        inputItem, null, normalizeInput(newText), null, null, null, false, null,
                        editText.selectionStart, 125, null
                    )
                    // Calls the listener captured by let, with the index from this bind.
                    it(updatedModel, index)
                }
            }
            editText.addTextChangedListener(debounceWatcher)
        }
    }
}
