/*
 * Counts in milliseconds. show sets the maximum to the seconds times 1000 and animates progress
 * from zero to that maximum at a constant rate. hide cancels the animation and removes the view
 * from the layout.
 */
package com.bravirex.sdk_components.feature.videokyc

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import com.google.android.material.progressindicator.CircularProgressIndicator

/**
 * Circular countdown of a recording: fills up over the given number of seconds.
 */
class TimerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = com.google.android.material.R.attr.circularProgressIndicatorStyle
) : CircularProgressIndicator(context, attrs, defStyleAttr) {

    private var animator: ObjectAnimator? = null

    fun show(seconds: Int) {
        // Cancelling first lets show run again mid-count without two animators writing to
        // progress.
        animator?.cancel()
        max = seconds * 1000
        progress = 0
        visibility = View.VISIBLE
        // For example, show(30) animates progress from 0 to 30000 over 30000 ms, one unit per
        // millisecond.
        animator = ObjectAnimator.ofInt(this, "progress", 0, max).apply {
            duration = seconds * 1000L
            interpolator = LinearInterpolator()
            start()
        }
    }

    override fun hide() {
        animator?.cancel()
        animator = null
        visibility = View.GONE
    }
}
