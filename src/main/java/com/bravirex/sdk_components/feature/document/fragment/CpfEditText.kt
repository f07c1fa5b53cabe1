/*
 * Builds a four-box CPF entry field whose digits join as aaa.bbb.ccc-dd. Focus moves between boxes
 * as they fill or empty, and the field publishes Empty, Valid or Error through a StateFlow. Every
 * edit runs refreshState, which counts the characters, applies the repeated-digit rule and both
 * mod-11 check digits, repaints borders and the error label, then emits the state.
 */
package com.bravirex.sdk_components.feature.document.fragment

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.ui.binding.FormBinding
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import app.resources.DimenIds
import app.resources.DrawableResources
import app.resources.Layout

class CpfEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    data class Style(val borderColor: Int, val errorColor: Int)

    sealed class State {
        object Empty : State()
        object Valid : State()
        object Error : State()
    }

    private val _state: MutableStateFlow<State> = MutableStateFlow(State.Empty)
    val state: StateFlow<State> = _state

    private val binding: FormBinding

    init {
        LayoutInflater.from(context).inflate(Layout.metamap_cpf_edit_text, this, true)
        binding = FormBinding.bind(this)
    }

    /**
     * This must come after the init block above, because Kotlin runs initializers in declaration
     * order and binding would otherwise still be unassigned here.
     */
    private var inputs = arrayListOf<EditText>(
        binding.firstInput,
        binding.secondInput,
        binding.thirdInput,
        binding.fourthInput,
    )

    /**
     * Assigning an equal Style, by data-class equality, does nothing; a different one repaints the
     * borders at once.
     */
    var style: Style? = null
        set(value) {
            if (field == value) return
            field = value
            refreshState()
        }

    private class AutoAdvanceWatcher(
        private val maxLength: Int,
        private val nextInput: EditText?,
        private val previousInput: EditText?,
        private val cpfEditText: CpfEditText,
    ) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        /**
         * Reaching maxLength moves focus to the next box, and emptying a box moves it back. The
         * last box has no next box and the first has no previous one, so those moves are skipped.
         */
        override fun afterTextChanged(text: Editable?) {
            text?.let {
                if (it.length == maxLength) {
                    nextInput?.requestFocus()
                } else if (it.isEmpty()) {
                    previousInput?.requestFocus()
                }
            }
            cpfEditText.refreshState()
        }


    }

    init {
        attachAutoAdvance(binding.firstInput, binding.secondInput)
        attachAutoAdvance(binding.secondInput, binding.thirdInput, binding.firstInput)
        attachAutoAdvance(binding.thirdInput, binding.fourthInput, binding.secondInput)
        attachAutoAdvance(binding.fourthInput, null, binding.thirdInput)
    }

    /**
     * Separators are added even when boxes are empty, so an empty field yields "..-".
     */
    val text: String get() = "${binding.firstInput.text}.${binding.secondInput.text}.${binding.thirdInput.text}-${binding.fourthInput.text}"

    private fun attachAutoAdvance(current: EditText, nextOrNull: EditText? = null, prevOrNull: EditText? = null, maxLength: Int = 3) {
        current.addTextChangedListener(
            AutoAdvanceWatcher(
                maxLength,
                nextOrNull,
                prevOrNull,
                this
            )
        )
    }

    /**
     * Returns true only when every character across all boxes is the same. For example,
     * 111.111.111-11 passes both mod-11 checks (nine 1s weighted 10..2 sum to 54, and 540 % 11 =
     * 1), yet it is still rejected.
     */
    private fun allDigitsSame(): Boolean {
        val digits = HashSet<Char>()
        inputs.forEach { editText ->
            editText.text.toString().toCharArray().forEach { digits.add(it) }
        }
        return digits.size == 1
    }

    // Verifies both CPF check digits (weighted sums mod 11)
    private fun isValidCpfChecksum(): Boolean {
        var total = 0
        val digits = ArrayList<Int>()
        // refreshState only calls this when the boxes hold 11 characters in total, so indices
        // 0..10 all exist.
        inputs.forEach { editText ->
            editText.text.toString().toCharArray().forEach { digits.add(it.toString().toInt()) }
        }
        for (i in 0..8) {
            total += digits[i] * (10 - i)
        }
        // The final % 10 turns a result of 10 into 0. For example, a sum of 295 gives 2950 % 11 =
        // 2, so the tenth digit must be 2.
        if ((total * 10) % 11 % 10 != digits[9]) return false
        total = 0
        // The second check digit covers the first ten digits, including the first check digit,
        // with weights from 11 down to 2.
        for (i in 0..9) {
            total += digits[i] * (11 - i)
        }
        return (total * 10) % 11 % 10 == digits[10]
    }

    private fun applyBorderState(showError: Boolean) {
        binding.errorText.visibility = if (showError) View.VISIBLE else View.INVISIBLE
        val drawable =
            if (style != null) {
                (ContextCompat.getDrawable(context, DrawableResources.metamap_country_pick_border)?.mutate() as GradientDrawable).apply {
                    val width = resources.getDimension(DimenIds._1sdp).toInt()
                    val style = style
                    val color = if (showError) style?.errorColor
                    else style?.borderColor
                    setStroke(width, color!!)
                }
            } else {
                ContextCompat.getDrawable(context, if (showError) DrawableResources.metamap_bg_et_cpf_error else DrawableResources.metamap_bg_et_cpf_normal)
            }
        inputs.forEach { it.background = drawable }
    }

    private fun refreshState() {
        val total = inputs.sumOf { editText -> editText.text.length }
        val newState = when {
            total == 0 -> {
                applyBorderState(false)
                State.Empty
            }
            total == 11 && !allDigitsSame() && isValidCpfChecksum() -> {
                applyBorderState(false)
                State.Valid
            }
            total == 11 -> {
                applyBorderState(true)
                State.Error
            }
            else -> {
                applyBorderState(false)
                State.Error
            }
        }
        _state.value = newState
    }

    companion object
}
