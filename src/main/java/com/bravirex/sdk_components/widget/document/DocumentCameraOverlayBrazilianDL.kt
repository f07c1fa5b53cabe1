/*
 * Draws a translucent dark mask over the view that leaves a rounded portrait frame clear, then
 * draws a border drawable around that frame and an optional preview image centred inside it. Every
 * size is a lazy property built from the view's width and height, so the first read, which should
 * come after layout, fixes them for the life of the view. The preview image gets its bounds when
 * it is assigned after layout, or else in onLayout. dispatchDraw paints the mask, then the
 * borders, then the preview, then the children.
 */
package com.bravirex.sdk_components.widget.document

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import com.bravirex.sdk_components.R
import kotlin.math.max
import kotlin.math.roundToInt
import app.files.dpToPx

class DocumentCameraOverlayBrazilianDL constructor(
    context: Context,
    attrs: AttributeSet?
) : View(context, attrs) {

    // document frame rectangle
    private val rectOutset = 999f
    private val rectAspectRatio = 401f / 319f
    private val margin by lazy { context.dpToPx(32f) }
    private val rectWidth by lazy { width - margin * 2 }
    /**
     * The frame is taller than it is wide by 401/319; e.g. with width 1080 and margin 96 px,
     * rectWidth is 888 and 1116.3 rounds to a rectHeight of 1116.
     */
    private val rectHeight by lazy {
        (rectWidth * rectAspectRatio).roundToInt()
    }
    /**
     * The 2000 px stroke spreads 1000 px on either side of rect, so its inner edge is left with a
     * radius of rectWidth * 4 / 401.
     */
    private val cornerRadius by lazy { rectWidth * 4f / 401 + 1000 }
    private val marginTop by lazy {
        // never closer to the top than half the margin
        max((height.toFloat() - rectHeight) / 2 - margin / 2, margin / 2f)
    }
    /**
     * Each side grows by 999 px, so the stroke's inner edge falls 1 px inside the frame and its
     * outer edge covers the rest of the screen.
     */
    private val rect by lazy {
        RectF(
            margin - rectOutset,
            marginTop - rectOutset,
            (margin + rectWidth).toFloat() + rectOutset,
            marginTop + rectHeight + rectOutset
        )
    }

    // document preview image
    private var documentPreviewAspectRatio = rectAspectRatio
    private val documentPreviewImageWidth by lazy {
        rectWidth - margin * 2
    }
    private val documentPreviewImageHeight by lazy {
        documentPreviewImageWidth * documentPreviewAspectRatio
    }
    private val documentPreviewImageMarginTop by lazy {
        (marginTop + (rectHeight - documentPreviewImageHeight) / 2).roundToInt()
    }
    var documentPreviewImage: Drawable? = null
        set(value) {
            field = value
            // Before layout the width is 0, and the lazy sizes would be fixed at that value, so
            // onLayout sets the bounds instead.
            if (width == 0) return  // not laid out yet
            field?.setBounds(
                margin * 2,
                documentPreviewImageMarginTop,
                width - margin * 2,
                documentPreviewImageMarginTop + documentPreviewImageHeight.roundToInt()
            )
            invalidate()
        }

    // document corners drawable
    private val brDrivingLicenceCornerVector by lazy {
        VectorDrawableCompat.create(
            context.resources,
            R.drawable.metamap_ic_bg_br_dl_borders,
            null
        )?.apply {
            setBounds(
                margin,
                marginTop.roundToInt(),
                margin + rectWidth,
                marginTop.roundToInt() + rectHeight
            )
        }
    }

    // translucent overlay drawn around the frame
    private val paint by lazy {
        Paint().apply {
            color = Color.argb(192, 0, 0, 0)
            style = Paint.Style.STROKE
            strokeWidth = 2000f
        }
    }

    override fun dispatchDraw(canvas: Canvas) {
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint)
        brDrivingLicenceCornerVector?.draw(canvas)
        documentPreviewImage?.draw(canvas)
        super.dispatchDraw(canvas)
    }


    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        documentPreviewImage?.setBounds(
            margin * 2,
            documentPreviewImageMarginTop,
            width - margin * 2,
            documentPreviewImageMarginTop + documentPreviewImageHeight.roundToInt()
        )
    }
}
