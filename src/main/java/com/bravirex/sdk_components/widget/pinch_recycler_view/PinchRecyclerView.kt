/*
 * A RecyclerView whose drawn content can be pinch-zoomed between 1× and 3× around the last pinch
 * focus. Each touch event goes to a ScaleGestureDetector first and then to normal RecyclerView
 * handling. dispatchDraw applies the stored scale to the canvas, so only the drawing is scaled,
 * not the layout.
 */
package com.bravirex.sdk_components.widget.pinch_recycler_view

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.ViewTreeObserver
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import scroll.ReadyListener

/**
 * Vertical list of document pages that can be zoomed with two fingers.
 */
class PinchRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    /**
     * The scale persists between gestures; each new pinch multiplies the current value.
     */
    private var scale = 1f
    private var focusX = 0f
    private var focusY = 0f

    private val scaleDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            // For example, at scale 2.5 a factor of 1.4 gives 3.5, which is clamped to 3.
            scale = (scale * detector.scaleFactor).coerceIn(MIN_SCALE, MAX_SCALE)
            focusX = detector.focusX
            focusY = detector.focusY
            invalidate()
            return true
        }
    })

    init {
        // A layout manager set from XML attributes is kept; a vertical LinearLayoutManager is used
        // only when none was given.
        if (layoutManager == null) {
            layoutManager = LinearLayoutManager(context)
        }
    }

    /** Calls [listener] once, when the adapter's first pages have been laid out. */
    fun doOnReady(listener: ReadyListener) {
        viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // The listener waits until the adapter has items and children are laid out. It
                // removes itself before calling onReady, so onReady runs once.
                if ((adapter?.itemCount ?: 0) > 0 && childCount > 0) {
                    viewTreeObserver.removeOnGlobalLayoutListener(this)
                    listener.onReady()
                }
            }
        })
    }

    override fun onTouchEvent(e: MotionEvent): Boolean {
        scaleDetector.onTouchEvent(e)
        // Calling super after the detector keeps scrolling and flinging working during and after a
        // pinch.
        return super.onTouchEvent(e)
    }

    override fun dispatchDraw(canvas: Canvas) {
        // save/restore limits the scale to the children's drawing, so nothing drawn after this
        // call is scaled.
        canvas.save()
        canvas.scale(scale, scale, focusX, focusY)
        super.dispatchDraw(canvas)
        canvas.restore()
    }

    private companion object {
        const val MIN_SCALE = 1f
        const val MAX_SCALE = 3f
    }
}
