package com.bravirex.sdk_components.widget.appearance

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * Error box; keeps the background of its layout.
 */
class ErrorContainerLinearLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr)
