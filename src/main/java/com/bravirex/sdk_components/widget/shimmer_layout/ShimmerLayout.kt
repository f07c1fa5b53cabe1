/*
 * A FrameLayout that paints a rotated linear-gradient band over its children and slides it across
 * with an endlessly repeating ValueAnimator. XML attributes set the angle, duration, colour, band
 * widths, direction and auto-start. onSizeChanged builds the shader for the current width, the
 * animator updates offset and invalidates, and dispatchDraw positions the shader and paints it
 * after the children. The animation starts on attach only when autoStart is set and stops on
 * detach.
 */
package com.bravirex.sdk_components.widget.shimmer_layout

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Shader
import android.util.AttributeSet
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import app.resources.ResourceAttrs

/**
 * Loading placeholder: a light band sweeps across the children while the layout is shown.
 */
class ShimmerLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var angle = 20
    private var duration = 1500
    private var autoStart = false
    private var color = Color.argb(0x55, 0xFF, 0xFF, 0xFF)
    private var centerWidth = 0.1f
    private var maskWidth = 0.5f
    private var reverse = false
    private var offset = 0f
    private var animator: ValueAnimator? = null
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val shaderMatrix = Matrix()

    init {
        setWillNotDraw(false)
        if (attrs != null) {
            val a = context.obtainStyledAttributes(attrs, ResourceAttrs.ShimmerLayout)
            angle = a.getInt(ResourceAttrs.ShimmerLayout_shimmer_angle, angle)
            duration = a.getInt(ResourceAttrs.ShimmerLayout_shimmer_animation_duration, duration)
            autoStart = a.getBoolean(ResourceAttrs.ShimmerLayout_shimmer_auto_start, autoStart)
            color = a.getColor(ResourceAttrs.ShimmerLayout_shimmer_color, color)
            centerWidth = a.getFloat(ResourceAttrs.ShimmerLayout_shimmer_gradient_center_color_width, centerWidth)
            maskWidth = a.getFloat(ResourceAttrs.ShimmerLayout_shimmer_mask_width, maskWidth)
            reverse = a.getBoolean(ResourceAttrs.ShimmerLayout_shimmer_reverse_animation, reverse)
            a.recycle()
        }
    }

    private fun startShimmerAnimation() {
        // Prevents a second animator from running while one exists.
        if (animator != null) return
        animator = ValueAnimator.ofFloat(-1f, 1f).apply {
            duration = this@ShimmerLayout.duration.toLong()
            repeatCount = ValueAnimator.INFINITE
            interpolator = LinearInterpolator()
            addUpdateListener {
                // offset runs from -1 to 1 in widths; reverse negates it so the band travels the
                // other way.
                offset = if (reverse) -(it.animatedValue as Float) else it.animatedValue as Float
                invalidate()
            }
            start()
        }
    }

    private fun stopShimmerAnimation() {
        animator?.cancel()
        animator = null
        invalidate()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (autoStart) startShimmerAnimation()
    }

    override fun onDetachedFromWindow() {
        // Cancelling and nulling the animator stops the updates, and the following redraw skips
        // the band because animator is null.
        stopShimmerAnimation()
        super.onDetachedFromWindow()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // With w = 1000, maskWidth 0.5 and centerWidth 0.1, the band is 500 px wide and edge is
        // 0.45, so the colour is solid from 225 to 275 px and fades to transparent at 0 and 500.
        // CLAMP keeps everything outside the band transparent.
        val band = w * maskWidth
        val edge = (1f - centerWidth) / 2f
        paint.shader = LinearGradient(
            0f, 0f, band, 0f,
            intArrayOf(Color.TRANSPARENT, color, color, Color.TRANSPARENT),
            floatArrayOf(0f, edge, 1f - edge, 1f),
            Shader.TileMode.CLAMP
        )
    }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        // No band is drawn while idle or before the view has a width.
        if (animator == null || width == 0) return
        shaderMatrix.setRotate(angle.toFloat())
        // The rotation about the origin is applied first, then the shift. With width 1000 and
        // maskWidth 0.5, offset 0 puts the band at 250–750, offset −1 at −750 and offset 1 at
        // 1250.
        shaderMatrix.postTranslate(offset * width + (width - width * maskWidth) / 2f, 0f)
        paint.shader?.setLocalMatrix(shaderMatrix)
        // The whole view is painted, but the transparent parts of the gradient leave the children
        // visible.
        canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), paint)
    }
}
