/*
 * Shows one hint row (an icon, a text and optional dividers above and below) by inflating a layout
 * into this container and configuring it once from XML attributes during construction.
 */
package com.bravirex.sdk_components.widget.liveness

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import app.resources.Layout
import app.resources.ResourceAttrs
import app.resources.ViewIds

class LivenessHintItem(
    context: Context,
    attrs: AttributeSet?,
) : ConstraintLayout(context, attrs) {

    /**
     * These lookups depend on the inflate call in init having already added the child views to
     * this container.
     */
    private val ivHint: ImageView by lazy {
        findViewById(ViewIds.ivHint)
    }

    private val tvHint by lazy {
        findViewById<TextView>(ViewIds.tvHint)
    }

    private val topDivider by lazy {
        findViewById<View>(ViewIds.topDivider)
    }

    private val bottomDivider by lazy {
        findViewById<View>(ViewIds.bottomDivider)
    }

    init {
        LayoutInflater.from(context).inflate(Layout.metamap_liveness_hint_item, this, true)
        // Without attributes nothing is configured and the inflated layout's own values stay; with
        // attributes, both dividers default to visible when their attribute is absent.
        attrs?.let {
            val a = context.obtainStyledAttributes(
                it,
                ResourceAttrs.LivenessHintItem
            )
            val hasTopDivider =
                a.getBoolean(ResourceAttrs.LivenessHintItem_hasTopDivider, true)
            val hasBottomDivider =
                a.getBoolean(ResourceAttrs.LivenessHintItem_hasBottomDivider, true)
            val hintText =
                a.getString(ResourceAttrs.LivenessHintItem_hintText)
            val hintIcon =
                a.getDrawable(ResourceAttrs.LivenessHintItem_hintIcon)

            // The icon is only replaced when one is given, but the text is assigned even when
            // absent.
            hintIcon?.let { ivHint.setImageDrawable(it) }
            topDivider.isVisible = hasTopDivider
            bottomDivider.isVisible = hasBottomDivider
            tvHint.text = hintText

            a.recycle()
        }
    }
}
