package com.bravirex.sdk_components.widget.appearance

import android.content.Context
import android.util.AttributeSet
import android.view.View

/**
 * Divider; AppearanceManager paints it with the flow divider colour.
 */
class BorderSeparatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr)
