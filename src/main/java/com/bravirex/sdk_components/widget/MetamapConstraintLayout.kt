/*
 * Puts a custom error flag into this ConstraintLayout's drawable state so that a state-list
 * background can switch look. The flag is read from the layout XML at inflation or set later
 * through the error property. Each change rebuilds the drawable state through
 * onCreateDrawableState.
 */
package com.bravirex.sdk_components.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.resources.ResourceAttrs

/**
 * Container with an error state (`cl_state_error`) that its background selector can show.
 */
class MetamapConstraintLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * The setter calls refreshDrawableState, so the framework asks onCreateDrawableState again and
     * the background selector re-evaluates.
     */
    var error: Boolean = false
        set(value) {
            field = value
            refreshDrawableState()
        }

    init {
        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(attrs, ResourceAttrs.MetamapConstraintLayout)
            // The attribute is absent unless declared in XML, so the layout starts out of the
            // error state by default.
            error = typedArray.getBoolean(ResourceAttrs.MetamapConstraintLayout_cl_state_error, false)
            typedArray.recycle()
        }
    }

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // One extra slot is requested so that mergeDrawableStates has room to append the error
        // state id.
        val state = super.onCreateDrawableState(extraSpace + 1)
        if (error) {
            // The state id is the attribute id found in the styleable array at the cl_state_error
            // index.
            View.mergeDrawableStates(
                state,
                intArrayOf(ResourceAttrs.MetamapConstraintLayout[ResourceAttrs.MetamapConstraintLayout_cl_state_error])
            )
        }
        return state
    }
}
