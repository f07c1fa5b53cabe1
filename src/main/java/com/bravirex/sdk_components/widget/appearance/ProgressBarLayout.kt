package com.bravirex.sdk_components.widget.appearance

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * Full-area progress overlay around a ProgressBar; AppearanceManager tints the bar with the flow primary colour.
 */
class ProgressBarLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr)
