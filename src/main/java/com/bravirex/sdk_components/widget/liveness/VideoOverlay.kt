/*
 * Dims the whole view with a translucent fill, leaving a rounded, face-like outline around the
 * centre unfilled, then traces that outline with a faint white stroke. Both paths are reset and
 * rebuilt on every draw from the current size and dimension resources.
 */
package com.bravirex.sdk_components.widget.liveness

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import app.resources.ColorRes
import app.resources.DimenIds

class VideoOverlay constructor(
    context: Context,
    attrs: AttributeSet?
) : View(context, attrs) {

    private val cx: Float get() = width / 2f
    private val cy: Float get() = height / 2f
    private val strokeThickness by lazy {
        resources.getDimension(DimenIds._2sdp)
    }

    private val fillPaint = Paint().apply {
        style = Paint.Style.FILL_AND_STROKE
        isAntiAlias = true
        strokeWidth = resources.getDimension(DimenIds._2sdp)
        color = ColorUtils.setAlphaComponent(
            ContextCompat.getColor(context, ColorRes.metamap_primary_text),
            200
        )
    }

    private val strokePaint = Paint().apply {
        style = Paint.Style.STROKE
        isAntiAlias = true
        strokeWidth = strokeThickness
        color = ColorUtils.setAlphaComponent(Color.WHITE, 130)
    }

    private val overlayPath = Path()

    private val holePath = Path()

    override fun dispatchDraw(canvas: Canvas) {
        overlayPath.reset()
        overlayPath.moveTo(0f, 0f)
        overlayPath.lineTo(0f, this.height.toFloat())
        overlayPath.lineTo(this.width.toFloat(), this.height.toFloat())
        overlayPath.lineTo(this.width.toFloat(), 0f)
        overlayPath.lineTo(0f, 0f)
        // The outline starts left of centre, rises through two curves to a point above the centre,
        // then falls to the mirror point on the right, symmetric about cx.
        val startX = cx - resources.getDimension(DimenIds._95sdp)
        val startY = cy
        val control1X = cx - resources.getDimension(DimenIds._110sdp)
        val control1Y = cy - resources.getDimension(DimenIds._110sdp)
        val control2X = cx - resources.getDimension(DimenIds._60sdp)
        val control2Y = cy - resources.getDimension(DimenIds._155sdp)
        val centerX = cx
        val centerY = cy - resources.getDimension(DimenIds._155sdp)
        holePath.reset()
        holePath.moveTo(startX, startY)
        holePath.cubicTo(control1X, control1Y, control2X, control2Y, centerX, centerY)
        holePath.cubicTo(
            cx + resources.getDimension(DimenIds._60sdp),
            control2Y,
            cx + resources.getDimension(DimenIds._110sdp),
            control1Y,
            cx + resources.getDimension(DimenIds._95sdp),
            startY,
        )
        // Lower curve closes the outline back at the start point
        val bottomY = cy + resources.getDimension(DimenIds._165sdp)
        // Both control points share bottomY, so the lower bulge is symmetric about cx.
        holePath.cubicTo(
            cx + resources.getDimension(DimenIds._70sdp),
            bottomY,
            cx - resources.getDimension(DimenIds._70sdp),
            bottomY,
            startX,
            startY
        )
        holePath.close()
        // The rectangle is traced counter-clockwise on screen and the outline clockwise. Under the
        // path's default nonzero winding fill, the inside of the outline has winding zero and
        // stays unfilled, so whatever lies beneath shows through.
        overlayPath.addPath(holePath)
        canvas.drawPath(overlayPath, fillPaint)
        canvas.drawPath(holePath, strokePaint)
        super.dispatchDraw(canvas)
    }

}
