/*
 * Binds one date row of the dynamic input form. bindView fills the field, hint, label and error
 * state from the UiModel and makes the field non-focusable, so a tap opens a date picker instead
 * of the keyboard. A picked date is put into a copied DTO and passed, together with the row index,
 * to the optional listener, and then written into the field.
 */
package com.bravirex.sdk_components.feature.document.dynamicinput.viewholders

import android.view.View
import android.widget.TextView
import com.bravirex.metamap_sdk.R
import com.bravirex.sdk_components.common.managers.appearance.AppearanceManager
import com.bravirex.sdk_components.feature.document.dynamicinput.DynamicInputViewModel
import com.bravirex.sdk_components.feature.document.dynamicinput.dto.BaseDynamicInputDto
import com.bravirex.sdk_components.feature.document.dynamicinput.dto.DynamicInputDateDTO
import com.bravirex.sdk_components.widget.MetamapEditText
import app.format.DatePickerHelper
import keyboard.hideKeyboard
import ui.dynamicinput.BaseDropdownViewHolder

internal class DynamicInputDateListViewHolder(
    private val appearanceManager: AppearanceManager,
    view: View,
    val listener: ((BaseDynamicInputDto, Int) -> Unit)?
) : BaseDropdownViewHolder(view) {
    private val editText =
        view.findViewById<MetamapEditText>(R.id.etDynamicInput)
    private val labelView =
        view.findViewById<TextView>(R.id.tvCustomInputETLabel)
    private val errorView = view.findViewById<TextView>(R.id.tvError)

    fun bindView(model: DynamicInputViewModel.UiModel, index: Int) {
        // The cast throws ClassCastException if the model holds another DTO type, so only date
        // inputs may be bound here.
        val inputItem = model.input as DynamicInputDateDTO
        appearanceManager.applyAppearance(itemView)
        // Without focus, a tap goes to the click listener below and no text can be typed.
        editText.isFocusable = false
        editText.setText(inputItem.value)
        editText.setHint(inputItem.label)

        labelView.setText(inputItem.label)
        errorView.setText(itemView.context.getString(R.string.metamap_dynamicinput_patter_match_error))
        // Example: with isShowError true and isValid false, the error is shown; with isValid true,
        // it stays hidden whatever isShowError is.
        val showError = model.isShowError && !model.isValid
        errorView.visibility = if (showError) View.VISIBLE else View.GONE
        editText.setError(showError)
        // Each bind replaces the click listener, so the picker always uses this bind's item and
        // index.
        editText.setOnClickListener { view ->
            showDatePicker(inputItem, index, view)
        }
    }

    private fun showDatePicker(inputItem: DynamicInputDateDTO, index: Int, view: View) {
        editText.hideKeyboard()
        val datePickerHelper = DatePickerHelper()
        // The picker opens at the current value, and the callback receives the chosen date as a
        // string.
        datePickerHelper.showDatePicker(inputItem.value, view.context) {
            val updatedModel = DynamicInputDateDTO.copyDefault(inputItem, null, it, null, null, null, false, null, 125, null)
            // A null listener skips reporting, but the field text is still updated.
            listener?.invoke(updatedModel, index)
            editText.setText(it)
        }
    }
}
