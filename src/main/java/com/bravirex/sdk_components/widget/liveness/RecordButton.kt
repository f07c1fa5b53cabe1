/*
 * Draws a circular record control: a faint ring, a white progress arc that sweeps clockwise from
 * the top, and a red rounded square in the centre that is larger and opaque when active.
 * startProgress drives the arc with an animator that redraws on every frame, setActive changes the
 * square's look and whether clicks reach the stop callback, and reset cancels the animation and
 * returns to the idle look.
 */
package com.bravirex.sdk_components.widget.liveness

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import app.resources.ColorRes
import app.resources.DimenIds

class RecordButton(
    context: Context,
    attrs: AttributeSet?
) : View(context, attrs) {

    private var isActive = false
    private var sweepAngle = 0
    private var progressAnimator: ValueAnimator? = null

    /**
     * These sizes come from width and height, which are computed once at first use, normally the
     * first draw after layout.
     */
    private val cx by lazy { width / 2f }
    private val cy by lazy { height / 2f }
    private val strokeThickness by lazy {
        resources.getDimension(DimenIds._4sdp)
    }
    private val stopRectCornerRadius by lazy {
        resources.getDimension(DimenIds._3sdp)
    }
    private val halfThickness by lazy {
        strokeThickness / 2
    }
    private val stopRectSize by lazy {
        height / 2.5f
    }
    private val stopRectInactiveSize by lazy {
        height / 3f
    }
    private val stopButtonColor by lazy {
        ContextCompat.getColor(context, ColorRes.metamap_color_red)
    }

    /**
     * Inset by half the stroke because the stroke is centred on this oval, so the arc stays inside
     * the view's bounds.
     */
    private val rect by lazy {
        RectF(halfThickness, halfThickness, width - halfThickness, height - halfThickness)
    }

    private val stopRect = RectF()

    private val ringPaint = Paint().apply {
        style = Paint.Style.STROKE
        isAntiAlias = true
        strokeWidth = strokeThickness
        color = ColorUtils.setAlphaComponent(Color.WHITE, 100)
    }

    private val stopPaint = Paint().apply {
        style = Paint.Style.FILL
        isAntiAlias = true
    }

    private val progressPaint = Paint().apply {
        style = Paint.Style.STROKE
        isAntiAlias = true
        strokeWidth = strokeThickness
        color = Color.WHITE
    }

    /**
     * Angle 270 is the top of the circle in Canvas's clockwise-from-three-o'clock convention, so a
     * sweep of 90 ends at three o'clock. On a 90 px high view the square is 36 px wide when active
     * and 30 px otherwise.
     */
    override fun dispatchDraw(canvas: Canvas) {
        // Draw ring
        canvas.drawCircle(cx, cy, height / 2f - halfThickness, ringPaint)

        // Draw progress
        canvas.drawArc(rect, 270f, sweepAngle.toFloat(), false, progressPaint)

        // Draw stop button
        val stopRectHalfSize = (if (isActive) stopRectSize else stopRectInactiveSize) / 2
        stopRect.set(cx - stopRectHalfSize, cy - stopRectHalfSize, cx + stopRectHalfSize, cy + stopRectHalfSize)
        val buttonColor = if (isActive) stopButtonColor else ColorUtils.setAlphaComponent(stopButtonColor, 100)
        stopPaint.color = buttonColor
        canvas.drawRoundRect(stopRect, stopRectCornerRadius, stopRectCornerRadius, stopPaint)

        super.dispatchDraw(canvas)
    }

    fun setOnStopClick(body: () -> Unit) {
        // Clicks while inactive are ignored.
        setOnClickListener { if (isActive) body() }
    }

    fun startProgress(totalMillis: Long, durationMillis: Long) {
        RecordButtonTimer(totalMillis, this).start()
        // The arc goes from 0 to 360 degrees over durationMillis, and each update stores the angle
        // and requests a redraw.
        progressAnimator = ValueAnimator.ofInt(0, 360).apply {
            duration = durationMillis
            addUpdateListener { animation ->
                sweepAngle = animation.animatedValue as Int
                invalidate()
            }
            start()
        }
    }

    internal fun setActive(active: Boolean) {
        isActive = active
    }

    fun reset() {
        progressAnimator?.cancel()
        progressAnimator = null
        isActive = false
        sweepAngle = 0
        invalidate()
    }

}
