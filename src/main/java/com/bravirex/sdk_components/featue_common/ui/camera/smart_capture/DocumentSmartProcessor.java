package com.bravirex.sdk_components.featue_common.ui.camera.smart_capture;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.media.Image;
import android.os.Handler;
import android.os.Looper;

import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;

import java.nio.ByteBuffer;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.camera.DocumentSmartAnalyzer;
import app.camera.SmartCaptureManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Smart capture of documents: reads the luminance of each analysis frame, finds the region bounded by strong edges
 * (the document against its background), and when that region is large, sharp, stands out from its surroundings and
 * holds still for a few frames, asks the camera screen to take the photo. The photo is then cropped to that region.
 */
public final class DocumentSmartProcessor {
    private static final int STEP = 4;                 // sample every 4th pixel of the luma plane
    private static final int EDGE_THRESHOLD = 40;      // gradient (|dx| + |dy|) that counts as an edge
    private static final float LINE_SHARE = 0.25f;     // share of edge samples that makes a row/column a border line
    private static final float MIN_AREA = 0.30f, MAX_AREA = 0.95f;
    private static final int MIN_CONTRAST = 18;        // mean luma difference between inside and outside
    private static final float MIN_SHARPNESS = 6f;     // mean gradient inside the region
    private static final int STABLE_FRAMES = 3;
    private static final float MAX_SHIFT = 0.05f;      // allowed box movement between frames, as a share of the frame
    private static final long UNLOCK_DELAY_MS = 1500;

    private final Application application;
    private final SmartCaptureManager smartCaptureManager;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    private volatile boolean busy;
    private volatile boolean released;
    private volatile Function0<Unit> documentDetectionBody;
    private volatile Function0<Unit> takePictureBody;
    private int viewWidth, viewHeight;
    private int stableCount;
    private float[] lastBox;            // left, top, right, bottom as shares of the frame
    private volatile float[] documentBox;

    public DocumentSmartProcessor(Application application, SmartCaptureManager smartCaptureManager) {
        this.application = application;
        this.smartCaptureManager = smartCaptureManager;
    }

    public boolean isAnalysisEnabled() {
        return smartCaptureManager.isEnabled();
    }

    public static void forwardImageToAnalyzer(DocumentSmartProcessor processor, ImageProxy imageProxy) {
        processor.analyze(imageProxy);
    }

    /** The analysis use case for the camera, sized to the scan view that shows the detection. */
    public ImageAnalysis createImageAnalysis(int viewWidth, int viewHeight) {
        this.viewWidth = viewWidth;
        this.viewHeight = viewHeight;
        released = false;
        busy = false;
        stableCount = 0;
        lastBox = null;
        documentBox = null;
        ImageAnalysis analysis = new ImageAnalysis.Builder().build();
        analysis.setAnalyzer(executor, new DocumentSmartAnalyzer(this));
        return analysis;
    }

    public void setDocumentDetectionBody(Function0<Unit> body) {
        documentDetectionBody = body;
    }

    public void setTakePictureBody(Function0<Unit> body) {
        takePictureBody = body;
    }

    public void setBusy(boolean busy) {
        this.busy = busy;
    }

    /** Lets the analysis run again a moment after a photo arrived. */
    public void scheduleUnlock() {
        mainHandler.postDelayed(() -> {
            busy = false;
            stableCount = 0;
        }, UNLOCK_DELAY_MS);
    }

    public void release() {
        released = true;
        documentDetectionBody = null;
        takePictureBody = null;
        mainHandler.removeCallbacksAndMessages(null);
    }

    /** The photo cropped to the last detected document (with a small margin); the photo itself when none was found. */
    public Bitmap preprocessBitmap(Bitmap bitmap) {
        float[] box = documentBox;
        if (box == null) return bitmap;
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        float marginX = (box[2] - box[0]) * 0.03f, marginY = (box[3] - box[1]) * 0.03f;
        Rect crop = new Rect(
                Math.max(0, (int) ((box[0] - marginX) * w)), Math.max(0, (int) ((box[1] - marginY) * h)),
                Math.min(w, (int) ((box[2] + marginX) * w)), Math.min(h, (int) ((box[3] + marginY) * h)));
        if (crop.width() < 2 || crop.height() < 2) return null;
        try {
            return Bitmap.createBitmap(bitmap, crop.left, crop.top, crop.width(), crop.height());
        } catch (RuntimeException e) {
            return null;
        }
    }

    void analyze(ImageProxy imageProxy) {
        try {
            if (released || busy || !isAnalysisEnabled()) return;
            Image image = imageProxy.getImage();
            if (image == null) return;
            float[] box = detect(image);
            if (box == null) {
                stableCount = 0;
                lastBox = null;
                return;
            }
            boolean still = lastBox != null && Math.abs(box[0] - lastBox[0]) < MAX_SHIFT && Math.abs(box[1] - lastBox[1]) < MAX_SHIFT
                    && Math.abs(box[2] - lastBox[2]) < MAX_SHIFT && Math.abs(box[3] - lastBox[3]) < MAX_SHIFT;
            stableCount = still ? stableCount + 1 : 1;
            lastBox = box;
            documentBox = box;
            Function0<Unit> detection = documentDetectionBody;
            if (detection != null) mainHandler.post(detection::invoke);
            if (stableCount >= STABLE_FRAMES) {
                stableCount = 0;
                busy = true;
                Function0<Unit> take = takePictureBody;
                if (take != null) mainHandler.post(take::invoke);
            }
        } finally {
            imageProxy.close();
        }
    }

    /** The document's box in the frame (shares of width/height), or null when no document stands out. */
    private static float[] detect(Image image) {
        Image.Plane plane = image.getPlanes()[0];
        ByteBuffer y = plane.getBuffer();
        int rowStride = plane.getRowStride(), pixelStride = plane.getPixelStride();
        int cols = image.getWidth() / STEP, rows = image.getHeight() / STEP;
        if (cols < 8 || rows < 8) return null;
        int[][] luma = new int[rows][cols];
        for (int r = 0; r < rows; r++) {
            for (int c = 0; c < cols; c++) {
                luma[r][c] = y.get(r * STEP * rowStride + c * STEP * pixelStride) & 0xFF;
            }
        }
        int[] rowEdges = new int[rows], colEdges = new int[cols];
        int[][] grad = new int[rows][cols];
        for (int r = 1; r < rows - 1; r++) {
            for (int c = 1; c < cols - 1; c++) {
                int g = Math.abs(luma[r][c + 1] - luma[r][c - 1]) + Math.abs(luma[r + 1][c] - luma[r - 1][c]);
                grad[r][c] = g;
                if (g >= EDGE_THRESHOLD) {
                    rowEdges[r]++;
                    colEdges[c]++;
                }
            }
        }
        int top = firstLine(rowEdges, cols, true), bottom = firstLine(rowEdges, cols, false);
        int left = firstLine(colEdges, rows, true), right = firstLine(colEdges, rows, false);
        if (top < 0 || left < 0 || bottom - top < 3 || right - left < 3) return null;
        float area = (float) ((bottom - top) * (right - left)) / (rows * cols);
        if (area < MIN_AREA || area > MAX_AREA) return null;

        long inside = 0, outside = 0, sharp = 0;
        int insideCount = 0, outsideCount = 0;
        for (int r = 0; r < rows; r++) {
            for (int c = 0; c < cols; c++) {
                boolean in = r > top && r < bottom && c > left && c < right;
                if (in) {
                    inside += luma[r][c];
                    sharp += grad[r][c];
                    insideCount++;
                } else {
                    outside += luma[r][c];
                    outsideCount++;
                }
            }
        }
        if (insideCount == 0 || outsideCount == 0) return null;
        if (Math.abs(inside / insideCount - outside / outsideCount) < MIN_CONTRAST) return null;
        if ((float) sharp / insideCount < MIN_SHARPNESS) return null;
        return new float[]{(float) left / cols, (float) top / rows, (float) right / cols, (float) bottom / rows};
    }

    /** The first (or last) line whose edge samples exceed LINE_SHARE of its length, or -1. */
    private static int firstLine(int[] edges, int length, boolean fromStart) {
        int min = (int) (length * LINE_SHARE);
        for (int i = 0; i < edges.length; i++) {
            int index = fromStart ? i : edges.length - 1 - i;
            if (edges[index] >= min) return index;
        }
        return -1;
    }
}
