package com.bravirex.sdk_components.widget.signaturecanvas;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.io.ByteArrayOutputStream;

import app.resources.ColorRes;
import app.resources.DimenIds;
import app.resources.ResourceAttrs;

/**
 * Signature pad that draws strokes into an offscreen bitmap, with the width of each segment
 * shrinking as the pen moves faster.
 */
public class NotepadView extends View {

    /**
     * Carries the drawn bitmap across state saves as PNG bytes.
     */
    public static class SavedState extends BaseSavedState {
        public static final Creator<SavedState> CREATOR = new Creator<SavedState>() {
            /**
             * Called to create a SavedState from a parcel.
             *
             * @param parcel The parcel.
             * @return The new SavedState.
             */
            @Override
            public SavedState createFromParcel(Parcel parcel) {
                return new SavedState(parcel);
            }

            /**
             * Called to create an array of SavedState.
             *
             * @param size The size of the array.
             * @return The new array.
             */
            @Override
            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };
        public Bitmap bitmap;

        public SavedState(Parcel parcel) {
            super(parcel);
            // Reads the byte array that writeToParcel wrote right after the super state, so the
            // two must stay in the same order.
            bitmap = bytesToBitmap(parcel.createByteArray());
        }

        public SavedState(Parcelable parcelable, Bitmap bitmap) {
            super(parcelable);
            this.bitmap = bitmap;
        }

        public static byte[] bitmapToBytes(Bitmap bitmap) {
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            // PNG is lossless, so the restored bitmap holds the same pixels.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);
            return byteArrayOutputStream.toByteArray();
        }

        public static Bitmap bytesToBitmap(byte[] bytes) {
            return bytes != null ? BitmapFactory.decodeByteArray(bytes, 0, bytes.length) : null;
        }

        /**
         * Flatten this object into a Parcel.
         *
         * @param parcel The Parcel in which the object should be written.
         * @param flags  Additional flags about how the object should be written.
         *               May be 0 or {@link #PARCELABLE_WRITE_RETURN_VALUE}.
         */
        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            super.writeToParcel(parcel, flags);
            parcel.writeByteArray(bitmap != null ? bitmapToBytes(bitmap) : null);
        }
    }

    public Paint bitmapPaint;
    public Bitmap signatureBitmap;
    public Canvas bitmapCanvas;
    public Paint penPaint;
    public float penSize;
    public int penColor;
    public int backgroundColor;
    public boolean enableSignature;
    public TimedPoint currentPoint;
    public TimedPoint previousPoint;
    public TimedPoint earliestPoint;
    public float smoothedVelocity;
    public float lastWidth;
    public boolean outOfBounds;
    public Rect touchBounds;
    public Context hostContext;
    public int left;
    public int top;
    public int right;
    public int bottom;

    /**
     * Creates an instance of this view.
     *
     * @param context the view context
     * @param attrs   the attribute set
     */
    public NotepadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.hostContext = context;
        // Without this, a plain View can skip onDraw.
        setWillNotDraw(false);
        setDrawingCacheEnabled(true);
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, ResourceAttrs.signature, 0, 0);
        try {
            // Each attribute falls back to a resource value when the layout does not set it.
            backgroundColor = typedArray.getColor(ResourceAttrs.signature_backgroundColor, context.getResources().getColor(ColorRes.metamap_white));
            penColor = typedArray.getColor(ResourceAttrs.signature_penColor, context.getResources().getColor(ColorRes.metamap_pen_royal_blue));
            penSize = typedArray.getDimension(ResourceAttrs.signature_penSize, context.getResources().getDimension(DimenIds.metamap_pen_size));
            enableSignature = typedArray.getBoolean(ResourceAttrs.signature_enableSignature, true);
            penPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            penPaint.setColor(penColor);
            penPaint.setAntiAlias(true);
            penPaint.setStyle(Paint.Style.FILL_AND_STROKE);
            penPaint.setStrokeJoin(Paint.Join.ROUND);
            penPaint.setStrokeCap(Paint.Cap.ROUND);
            penPaint.setStrokeWidth(penSize);
            bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            bitmapPaint.setAntiAlias(true);
            bitmapPaint.setStyle(Paint.Style.STROKE);
            bitmapPaint.setStrokeJoin(Paint.Join.ROUND);
            bitmapPaint.setStrokeCap(Paint.Cap.ROUND);
            bitmapPaint.setColor(Color.BLACK);
        } finally {
            // The TypedArray is recycled even if a lookup throws.
            typedArray.recycle();
        }
    }

    public final void continueStroke(float x, float y) {
        // Ignores moves that arrive before a stroke has started.
        if (previousPoint == null) {
            return;
        }
        // Shifts the three-point window so the segment can be built from the last three samples.
        earliestPoint = previousPoint;
        previousPoint = currentPoint;
        currentPoint = new TimedPoint(x, y, System.currentTimeMillis());
        // Exponential smoothing gives 20% weight to the new speed in px/ms. For example, a new
        // speed of 5 and a smoothed speed of 1 give 1.8.
        float velocity = (currentPoint.velocityFrom(previousPoint) * 0.2f) + (smoothedVelocity * 0.8f);
        float newWidth = widthForVelocity(velocity);
        // Width is interpolated from the previous segment's end width to the new one, and is only
        // then stored for the next call.
        drawSegment(lastWidth, newWidth, velocity);
        smoothedVelocity = velocity;
        lastWidth = newWidth;
        postInvalidate();
    }

    public final void createCanvas(int left, int top, int right, int bottom) {
        // Both fields are cleared first, so they stay null when either dimension is zero or
        // negative.
        signatureBitmap = null;
        bitmapCanvas = null;
        int width = right - left;
        if (width > 0) {
            int height = bottom - top;
            if (height > 0) {
                signatureBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                bitmapCanvas = new Canvas(signatureBitmap);
                // A new bitmap starts filled with the background colour, not transparent.
                bitmapCanvas.drawColor(backgroundColor);
            }
        }
    }

    public final void startStroke(float x, float y) {
        previousPoint = null;
        earliestPoint = null;
        currentPoint = null;
        smoothedVelocity = 0.0f;
        lastWidth = penSize;
        currentPoint = new TimedPoint(x, y, System.currentTimeMillis());
        // All three points are the same, so the first segment starts exactly at the touch point.
        earliestPoint = previousPoint = currentPoint;
        postInvalidate();
    }

    public final void endStroke(float x, float y) {
        if (previousPoint == null) {
            return;
        }
        earliestPoint = previousPoint;
        previousPoint = currentPoint;
        currentPoint = new TimedPoint(x, y, System.currentTimeMillis());
        // The stroke tapers toward width 0 at the lift point; drawCurve clamps this to 1. The
        // smoothed velocity is reused, not updated.
        drawSegment(lastWidth, 0.0f, smoothedVelocity);
        postInvalidate();
    }

    public final void resizeKeepingBitmap(Bitmap bitmap, int left, int top, int right, int bottom) {
        // Creates a new canvas for the new bounds and then draws the old bitmap at its top-left,
        // so the existing signature survives a layout change.
        createCanvas(left, top, Math.max(right, bitmap.getWidth()), Math.max(bottom, bitmap.getHeight()));
        float origin = 0.0f;
        bitmapCanvas.drawBitmap(bitmap, origin, origin, null);
    }

    /**
     * Called to reset the Signature View.
     */
    public void reset() {
        float zero = 0.0f;
        currentPoint = null;
        previousPoint = null;
        earliestPoint = null;
        smoothedVelocity = zero;
        lastWidth = zero;
        // Uses the bounds saved in the last onLayout, so the blank bitmap matches the current
        // size.
        createCanvas(left, top, right, bottom);
        postInvalidate();
    }

    public final float lerp(float start, float end, float fraction) {
        // fraction 0 gives start and 1 gives end. For example, lerp(2, 6, 0.25) = 3.
        return start + (end - start) * fraction;
    }

    /**
     * Called to get the background color of the Signature View.
     *
     * @return The background color of the signature View.
     */
    public int getBackgroundColor() {
        return backgroundColor;
    }

    /**
     * Called to get the pen color of the Signature View.
     *
     * @return The pen color of the signature view.
     */
    public int getPenColor() {
        return penColor;
    }

    /**
     * Called to get the pen size of the Signature View.
     *
     * @return The pen size of the signature view.
     */
    public float getPenSize() {
        return penSize;
    }

    /**
     * Called to get the bitmap of the Signature View.
     *
     * @return The Bitmap of the Signature View.
     */
    public Bitmap getSignatureBitmap() {
        Bitmap bitmap = signatureBitmap;
        if (bitmap != null) {
            // Returns null until a bitmap has been created by layout.
            return Bitmap.createScaledBitmap(bitmap, bitmap.getWidth(), signatureBitmap.getHeight(), true);
        }
        return null;
    }

    /**
     * Called to check if the Signature View is enabled.
     *
     * @return true if the signature view is enabled.
     */
    public boolean isSignatureEnabled() {
        return enableSignature;
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Strokes are drawn into the bitmap as they happen, so drawing only needs to blit it.
        canvas.drawBitmap(signatureBitmap, 0.0f, 0.0f, bitmapPaint);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        // The bitmap is created only once. Later layout changes carry the drawing over instead of
        // clearing it.
        if (signatureBitmap == null) {
            createCanvas(left, top, right, bottom);
        } else if (changed) {
            resizeKeepingBitmap(signatureBitmap, left, top, right, bottom);
        }
    }

    /**
     * Called to restore an instance of a Signature View.
     *
     * @param parcelable The parcelable object.
     */
    @Override
    public void onRestoreInstanceState(Parcelable parcelable) {
        // States not written by this view are passed to the superclass unchanged.
        if (!(parcelable instanceof SavedState)) {
            super.onRestoreInstanceState(parcelable);
            return;
        }
        SavedState savedState = (SavedState) parcelable;
        super.onRestoreInstanceState(savedState.getSuperState());
        setBitmap(savedState.bitmap);
    }

    /**
     * Called to save an instance of a Signature View.
     *
     * @return SavedState the instance state.
     */
    @Override
    public Parcelable onSaveInstanceState() {
        return new SavedState(super.onSaveInstanceState(), signatureBitmap);
    }

    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        if (!isSignatureEnabled()) {
            return false;
        }
        // Multi-touch events are not consumed, and the current stroke is left open.
        if (motionEvent.getPointerCount() > 1) {
            return false;
        }
        // The raw action is compared with 0 DOWN, 1 UP, 2 MOVE and 3 CANCEL. Any other action is
        // consumed and ignored.
        int action = motionEvent.getAction();
        if (action != MotionEvent.ACTION_DOWN) {
            boolean handled = true;
            if (action != MotionEvent.ACTION_UP) {
                if (action != MotionEvent.ACTION_MOVE) {
                    if (action != MotionEvent.ACTION_CANCEL) {
                        return handled;
                    }
                    endStroke(motionEvent.getX(), motionEvent.getY());
                    return handled;
                } else if (!touchBounds.contains(getLeft() + ((int) motionEvent.getX()), getTop() + ((int) motionEvent.getY()))) {
                    if (outOfBounds) {
                        return handled;
                    }
                    // Leaving the bounds ends the stroke only once. The matching re-entry branch
                    // then starts a fresh stroke.
                    outOfBounds = true;
                    endStroke(motionEvent.getX(), motionEvent.getY());
                    return handled;
                } else if (outOfBounds) {
                    outOfBounds = false;
                    startStroke(motionEvent.getX(), motionEvent.getY());
                    return handled;
                } else {
                    continueStroke(motionEvent.getX(), motionEvent.getY());
                    return handled;
                }
            } else {
                endStroke(motionEvent.getX(), motionEvent.getY());
                return handled;
            }
        } else {
            outOfBounds = false;
            // Bounds are captured at each DOWN and used for the rest of the gesture.
            touchBounds = new Rect(getLeft(), getTop(), getRight(), getBottom());
            startStroke(motionEvent.getX(), motionEvent.getY());
            return true;
        }
    }

    /**
     * Called to set the background color of the Signature View.
     *
     * @param color The background color of the signature view.
     */
    @Override
    public void setBackgroundColor(int color) {
        // Only stored; it takes effect the next time createCanvas fills a new bitmap.
        backgroundColor = color;
    }

    /**
     * Called to set a signature bitmap.
     *
     * @param bitmap The Bitmap.
     */
    public void setBitmap(Bitmap bitmap) {
        if (bitmap != null) {
            if (!bitmap.isMutable()) {
                bitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);
            }
            signatureBitmap = bitmap;
            // Later strokes draw straight into the bitmap, so an immutable one is copied first for
            // Canvas to accept it.
            bitmapCanvas = new Canvas(bitmap);
            postInvalidate();
        }
    }

    /**
     * Called to enable or disable the Signature View.
     *
     * @param enabled true to enable the Signature otherwise false.
     */
    public void setEnableSignature(boolean enabled) {
        enableSignature = enabled;
    }

    /**
     * Called to set the pen color of the Signature View.
     *
     * @param color The pen color of the signature view.
     */
    public void setPenColor(int color) {
        penColor = color;
        // penPaint's width is overwritten for each point in drawCurve, so only its colour is kept
        // here.
        penPaint.setColor(color);
    }

    /**
     * Called to set the pen size of the Signature View.
     *
     * @param size The pen size of the signature view.
     */
    public void setPenSize(float size) {
        // Takes effect as the base width from the next startStroke and widthForVelocity call.
        penSize = size;
    }

    public final void drawCurve(TimedPoint start, TimedPoint control, TimedPoint end, float startWidth, float endWidth, float velocity) {
        // Nothing is drawn while there is no bitmap, such as at zero size.
        if (bitmapCanvas != null) {
            // Faster strokes get a finer step, so the stamped dots stay close together. At
            // velocity 5 the step is 0.006, about 167 dots. Outside 1.6 to 15 it is 0.01, about
            // 100 dots.
            float step = velocity > 1.6f && velocity < 15.0f ? 0.0085f - (velocity * 5.0E-4f) : 0.01f;
            for (float t = 0.0f; t < 1.0f; t += step) {
                // Quadratic Bezier by nested interpolation: start-control and control-end, then
                // between those two results.
                float x1 = lerp(start.x, control.x, t);
                float y1 = lerp(start.y, control.y, t);
                float x2 = lerp(control.x, end.x, t);
                float y2 = lerp(control.y, end.y, t);
                float curveX = lerp(x1, x2, t);
                float curveY = lerp(y1, y2, t);
                float width = lerp(startWidth, endWidth, t);
                // Keeps tapered and very fast segments at least one pixel wide.
                if (width < 1.0f) {
                    width = 1.0f;
                }
                penPaint.setStrokeWidth(width);
                bitmapCanvas.drawPoint(curveX, curveY, penPaint);
            }
        }
    }

    public final void drawSegment(float startWidth, float endWidth, float velocity) {
        // The curve runs from midpoint(earliest, previous) through previous to midpoint(current,
        // previous), so consecutive segments share their end points.
        drawCurve(midpoint(previousPoint, earliestPoint), previousPoint, midpoint(currentPoint, previousPoint), startWidth, endWidth, velocity);
    }

    public final TimedPoint midpoint(TimedPoint first, TimedPoint second) {
        return new TimedPoint((first.x + second.x) / 2.0f, (first.y + second.y) / 2.0f, (first.timestamp + second.timestamp) / 2);
    }

    public final float widthForVelocity(float velocity) {
        // Linear with no floor here. For example, penSize 6 at velocity 2 gives 4, and results can
        // go negative; drawCurve clamps them.
        return penSize - (velocity * 1.0f);
    }
}
