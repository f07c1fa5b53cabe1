/*
 * Gives an AppCompatEditText an error flag that joins its drawable state, so a state-list
 * background can show it. The flag comes from XML at inflation or from setError, and each change
 * rebuilds the state through onCreateDrawableState.
 */
package com.bravirex.sdk_components.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import app.resources.ResourceAttrs

/**
 * Edit text with an error state (`state_error`) that its background selector can show.
 */
class MetamapEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    private var isError = false

    init {
        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(attrs, ResourceAttrs.MetamapEditText)
            isError = typedArray.getBoolean(ResourceAttrs.MetamapEditText_state_error, false)
            typedArray.recycle()
        }
    }

    /**
     * Refreshing the drawable state makes the framework call onCreateDrawableState, which adds or
     * drops the error state.
     */
    fun setError(state: Boolean) {
        isError = state
        refreshDrawableState()
    }

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // The extra slot leaves room for the merged error state id; the id is the attribute id at
        // the state_error index.
        val state = super.onCreateDrawableState(extraSpace + 1)
        if (isError) {
            View.mergeDrawableStates(state, intArrayOf(ResourceAttrs.MetamapEditText[ResourceAttrs.MetamapEditText_state_error]))
        }
        return state
    }
}
