/*
 * Stand-in replacement for CameraX (androidx.camera:camera-video), which no registry serves here: only the
 * members the SDK calls, working on the camera stand-in (camerastandin.StandInCamera).
 */
package androidx.camera.video;

import android.graphics.Bitmap;

import androidx.camera.core.UseCase;

/** The use case that feeds a camera's video to its output (a Recorder). */
public final class VideoCapture<T extends VideoOutput> extends UseCase {
    private final T output;

    private VideoCapture(T output) {
        this.output = output;
    }

    public static <T extends VideoOutput> VideoCapture<T> withOutput(T output) {
        return new VideoCapture<>(output);
    }

    public T getOutput() {
        return output;
    }

    @Override
    public void setActive(boolean active) {
        super.setActive(active);
        output.onSourceChanged(isBoundAndActive() ? getBoundCamera() : null);
    }

    @Override
    public void onFrame(Bitmap frame) {
        if (isBoundAndActive()) output.onSourceFrame();
    }
}
