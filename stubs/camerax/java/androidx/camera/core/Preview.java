/*
 * Stand-in replacement for CameraX (androidx.camera:camera-core), which no registry serves here: only the members
 * the SDK calls, working on the camera stand-in (camerastandin.StandInCamera).
 */
package androidx.camera.core;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import androidx.camera.core.resolutionselector.ResolutionSelector;

import java.util.concurrent.atomic.AtomicBoolean;

/** Shows the camera's frames on a SurfaceProvider (a PreviewView), on the main thread. */
public final class Preview extends UseCase {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final AtomicBoolean framePending = new AtomicBoolean();
    private volatile SurfaceProvider surfaceProvider;

    private Preview() {
    }

    /** Receives the frames to show (the stand-in's surface: a bitmap instead of a Surface). */
    public interface SurfaceProvider {
        void onFrame(Bitmap frame, boolean mirrored);
    }

    public void setSurfaceProvider(SurfaceProvider surfaceProvider) {
        this.surfaceProvider = surfaceProvider;
    }

    @Override
    public void onFrame(Bitmap frame) {
        SurfaceProvider provider = surfaceProvider;
        // A frame still waiting for the main thread is not followed by another one.
        if (provider == null || frame == null || !isBoundAndActive() || !framePending.compareAndSet(false, true)) return;
        boolean mirrored = getBoundCamera().getLensFacing() == CameraSelector.LENS_FACING_FRONT;
        mainHandler.post(() -> {
            framePending.set(false);
            if (provider == surfaceProvider && isBoundAndActive()) provider.onFrame(frame, mirrored);
        });
    }

    /** The stand-in's stream has the size of its source, so the target settings below are accepted as given. */
    public static final class Builder {
        public Builder setTargetAspectRatio(int aspectRatio) {
            return this;
        }

        public Builder setTargetRotation(int rotation) {
            return this;
        }

        public Builder setResolutionSelector(ResolutionSelector resolutionSelector) {
            return this;
        }

        public Preview build() {
            return new Preview();
        }
    }
}
