/*
 * Stand-in replacement for CameraX (androidx.camera:camera-core), which no registry serves here: only the members
 * the SDK calls, working on the camera stand-in (camerastandin.StandInCamera).
 */
package androidx.camera.core;

import android.graphics.Bitmap;
import android.util.Size;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

import camerastandin.FrameProxy;
import camerastandin.YuvFrame;

/**
 * Hands camera frames (YUV_420_888, at most the analyzer's target resolution, 640x480 by default) to an analyzer on
 * its executor. As CameraX's default STRATEGY_KEEP_ONLY_LATEST: no new frame until the last one is closed.
 */
public final class ImageAnalysis extends UseCase {
    private static final Size DEFAULT_TARGET_RESOLUTION = new Size(640, 480);

    private final AtomicBoolean frameInUse = new AtomicBoolean();
    private volatile Executor executor;
    private volatile Analyzer analyzer;
    private Bitmap lastSource;
    private Bitmap lastScaled;

    private ImageAnalysis() {
    }

    public interface Analyzer {
        void analyze(ImageProxy image);

        default Size getDefaultTargetResolution() {
            return null;
        }
    }

    public void setAnalyzer(Executor executor, Analyzer analyzer) {
        this.executor = executor;
        this.analyzer = analyzer;
    }

    @Override
    public void onFrame(Bitmap frame) {
        Analyzer analyzer = this.analyzer;
        Executor executor = this.executor;
        if (analyzer == null || frame == null || !isBoundAndActive() || !frameInUse.compareAndSet(false, true)) return;
        Size target = analyzer.getDefaultTargetResolution();
        FrameProxy proxy = new FrameProxy(
                YuvFrame.of(scaled(frame, target != null ? target : DEFAULT_TARGET_RESOLUTION), System.nanoTime()),
                () -> frameInUse.set(false));
        try {
            executor.execute(() -> analyzer.analyze(proxy));
        } catch (RuntimeException e) {
            proxy.close();
            throw e;
        }
    }

    /** The frame scaled down (keeping its aspect ratio) to fit the target size in either orientation. */
    private Bitmap scaled(Bitmap frame, Size target) {
        if (frame == lastSource) return lastScaled;
        int longSide = Math.max(target.getWidth(), target.getHeight());
        int shortSide = Math.min(target.getWidth(), target.getHeight());
        boolean landscape = frame.getWidth() >= frame.getHeight();
        float scale = Math.min(1f, Math.min(
                (float) (landscape ? longSide : shortSide) / frame.getWidth(),
                (float) (landscape ? shortSide : longSide) / frame.getHeight()));
        Bitmap result = scale >= 1f ? frame : Bitmap.createScaledBitmap(frame,
                Math.max(2, Math.round(frame.getWidth() * scale)), Math.max(2, Math.round(frame.getHeight() * scale)), true);
        lastSource = frame;
        lastScaled = result;
        return result;
    }

    public static final class Builder {
        public ImageAnalysis build() {
            return new ImageAnalysis();
        }
    }
}
