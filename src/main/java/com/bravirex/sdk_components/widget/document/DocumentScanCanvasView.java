/*
 * Draws a filled, outlined quadrilateral whose four corners come from the positions of four child
 * marker views. The constructor sets up both paints, adds the markers and puts them at the origin.
 * Callers then move the markers, and each draw pass reads their current x and y. dispatchDraw
 * first scales the canvas from referenceWidth and referenceHeight to the view's own size.
 * scheduleReset later clears the markers' animations and returns them to the origin on the main
 * thread.
 */
package com.bravirex.sdk_components.widget.document;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.resources.ColorRes;
import app.resources.DimenIds;

public final class DocumentScanCanvasView extends FrameLayout {
    public static final Companion Companion = new Companion(null);
    /**
     * Built once in the constructor and reused, so every scheduleReset call posts this same
     * instance.
     */
    public final Runnable resetRunnable;
    /**
     * Bound to the main looper, so the reset runs on the UI thread whichever thread calls
     * scheduleReset.
     */
    public final Handler handler;
    public Paint fillPaint;
    public Paint strokePaint;
    // Corner markers; their positions define the drawn quadrilateral.
    public View topLeft;
    public View topRight;
    public View bottomRight;
    public View bottomLeft;
    /**
     * Size the corner coordinates are expressed in; only when both this and referenceHeight are
     * non-null does dispatchDraw map them onto the current view size.
     */
    public Float referenceWidth;
    public Float referenceHeight;

    public DocumentScanCanvasView(Context context, AttributeSet attrs) {
        super(context, attrs);
        fillPaint = new Paint();
        this.strokePaint = new Paint();
        this.handler = new Handler(Looper.getMainLooper());
        this.topLeft = new View(context);
        this.topRight = new View(context);
        this.bottomRight = new View(context);
        this.bottomLeft = new View(context);
        fillPaint.setColor(ContextCompat.getColor(context, ColorRes.metamap_smart_capture));
        strokePaint.setColor(ContextCompat.getColor(context, ColorRes.metamap_smart_capture_border));
        strokePaint.setStrokeWidth(context.getResources().getDimension(DimenIds._2sdp));
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setAntiAlias(true);
        fillPaint.setAntiAlias(true);
        this.topLeft.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        this.topRight.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        this.bottomRight.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        this.bottomLeft.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        // Positions are set before the markers are added, so the first draw sees all four corners
        // at (0, 0) and the shape has no area.
        this.resetCornerPositions();
        this.addView(this.topLeft);
        this.addView(this.topRight);
        this.addView(this.bottomRight);
        this.addView(this.bottomLeft);
        // Captures this view so the reset can run later through the handler.
        this.resetRunnable = () -> {
            clearAnimationsAndReset(DocumentScanCanvasView.this);
        };
    }

    /**
     * Static so resetRunnable can pass the captured view; it stops each marker's animation, then
     * puts all four back at (0, 0).
     */
    public static final void clearAnimationsAndReset(DocumentScanCanvasView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        view.topLeft.clearAnimation();
        view.topRight.clearAnimation();
        view.bottomRight.clearAnimation();
        view.bottomLeft.clearAnimation();
        view.resetCornerPositions();
    }

    public final void resetCornerPositions() {
        this.topLeft.setX(0.0F);
        this.topLeft.setY(0.0F);
        this.topRight.setX(0.0F);
        this.topRight.setY(0.0F);
        this.bottomRight.setX(0.0F);
        this.bottomRight.setY(0.0F);
        this.bottomLeft.setX(0.0F);
        this.bottomLeft.setY(0.0F);
    }

    /**
     * Each call queues a separate run of resetRunnable 600 ms later.
     */
    public final void scheduleReset() {
        this.handler.postDelayed(resetRunnable, 600L);
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        // Children are drawn first, so the outline and fill are painted over the marker views.
        super.dispatchDraw(canvas);
        // Scale from the reference size to the current view size when both are known.
        Number width = referenceWidth;
        // Example: a reference size of 1000 by 2000 and a view of 500 by 1000 give a scale of 0.5
        // on each axis, so a corner at (400, 800) is drawn at (200, 400). If either reference
        // value is null, no scaling is applied.
        if (width != null) {
            float widthScale = (float) this.getWidth() / width.floatValue();
            Number height = referenceHeight;
            if (height != null) {
                float heightScale = (float) this.getHeight() / height.floatValue();
                canvas.scale(widthScale, heightScale);
            }
        }

        // The outline is four separate lines joining the corners: left, top, bottom and right
        // edges.
        canvas.drawLine(topLeft.getX(), topLeft.getY(), bottomLeft.getX(), bottomLeft.getY(), strokePaint);
        canvas.drawLine(topLeft.getX(), topLeft.getY(), topRight.getX(), topRight.getY(), strokePaint);
        canvas.drawLine(bottomRight.getX(), bottomRight.getY(), bottomLeft.getX(), bottomLeft.getY(), strokePaint);
        canvas.drawLine(topRight.getX(), topRight.getY(), bottomRight.getX(), bottomRight.getY(), strokePaint);

        // Traces the corners in order, top-left, top-right, bottom-right, bottom-left, and closes
        // back to the start to make the filled area.
        Path path = new Path();
        path.moveTo(topLeft.getX(), topLeft.getY());
        path.lineTo(topRight.getX(), topRight.getY());
        path.lineTo(bottomRight.getX(), bottomRight.getY());
        path.lineTo(bottomLeft.getX(), bottomLeft.getY());
        path.close();

        // The fill is drawn after the outline, so it is painted over the inner half of each
        // stroke.
        canvas.drawPath(path, this.fillPaint);
    }

    /**
     * Holds no state; both constructors only create the instance.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {
        }
    }
}
