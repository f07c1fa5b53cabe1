/*
 * Draws a semi-transparent fill over the whole view with a rounded-rectangle window cut out of it,
 * and outlines that window in white. An optional preview drawable can be drawn inset inside the
 * window. The window's edges are lazy fractions of the view size, so they are fixed by the first
 * size at which they are read. The drawable's bounds are set on each layout, and also when the
 * image changes after layout. showOnlyPreviewImage skips the mask and outline and draws only the
 * drawable.
 */
package com.bravirex.sdk_components.widget.document

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import app.resources.ColorRes
import app.resources.DimenIds

internal class DocumentCameraOverlay(
    context: Context,
    attributeSet: AttributeSet?
) : View(context, attributeSet) {
    var showOnlyPreviewImage: Boolean = false
    var documentPreviewImage:  Drawable? = null
        set(value) {
            field = value
            // A width of 0 means the view is not laid out yet. Reading the lazy edges then would
            // fix them at zero, so the bounds are left for onLayout.
            if (width != 0) {
                setDocumentPreviewImageBounds(documentPreviewImage)
                invalidate()
            }
        }

    private val margin by lazy { resources.getDimension(DimenIds._20sdp).toInt() }
    private val strokeThickness by lazy { resources.getDimension(DimenIds._2sdp) }
    private val cornerRadius by lazy { resources.getDimension(DimenIds._5sdp) }
    /**
     * Being lazy, the edges are computed once, so a later size change does not move the window.
     */
    private val previewLeft by lazy { width / 5f }
    /**
     * The top is derived from the bottom, so the window stays anchored at 77% of the height and
     * grows upward.
     */
    private val previewTop by lazy { previewBottom - rectHeight }
    private val previewRight by lazy { width / 5f * 4 }
    private val previewBottom by lazy { height * 0.77f }
    /**
     * For a 1000x2000 view: left 200, right 800, height 600 x 1.6 = 960, bottom 1540, top 580.
     */
    private val rectHeight by lazy { (previewRight - previewLeft) * 1.6f }
    private val previewRect = RectF()
    private val fillPaint =
        Paint().apply {
            style = Paint.Style.FILL_AND_STROKE
            isAntiAlias = true
            strokeWidth = resources.getDimension(DimenIds._2sdp)
            color =
                ColorUtils.setAlphaComponent(
                    ContextCompat.getColor(context, ColorRes.metamap_primary_text),
                    200
                )
        }
    private val strokePaint =
        Paint().apply {
            style = Paint.Style.STROKE
            isAntiAlias = true
            strokeWidth = strokeThickness
            color = Color.WHITE
        }
    private val overlayPath = Path()
    private val previewPath = Path()

    private fun setDocumentPreviewImageBounds(documentPreviewImage: Drawable?) {
        // The drawable sits inside the window, inset by margin on all four sides.
        documentPreviewImage?.setBounds(
            previewLeft.toInt() + margin,
            previewTop.toInt() + margin,
            previewRight.toInt() - margin,
            previewBottom.toInt() - margin
        )
    }

    override fun dispatchDraw(canvas: Canvas) {
        if (showOnlyPreviewImage) {
            documentPreviewImage?.draw(canvas)
            super.dispatchDraw(canvas)
            return
        }

        // The outer rectangle and the inner frame wind in opposite directions, so the frame stays cut out of the fill
        overlayPath.reset()
        overlayPath.moveTo(0f, 0f)
        overlayPath.lineTo(0f, height.toFloat())
        overlayPath.lineTo(width.toFloat(), height.toFloat())
        overlayPath.lineTo(width.toFloat(), 0f)
        overlayPath.lineTo(0f, 0f)
        previewPath.reset()
        previewPath.moveTo(previewLeft, previewTop)
        previewRect.set(previewLeft, previewTop, previewRight, previewBottom)
        previewPath.addRoundRect(previewRect, cornerRadius, cornerRadius, Path.Direction.CW)
        previewPath.close()
        overlayPath.addPath(previewPath)

        canvas.drawPath(overlayPath, fillPaint)
        // The outline is drawn over the edge of the cut-out so the window border shows on top of
        // the fill.
        canvas.drawPath(previewPath, strokePaint)
        // Drawn last, the preview sits above both the fill and the outline.
        documentPreviewImage?.draw(canvas)

        super.dispatchDraw(canvas)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // This sets the bounds for an image assigned before the first layout, once the width is
        // non-zero.
        setDocumentPreviewImageBounds(documentPreviewImage)
    }
}
