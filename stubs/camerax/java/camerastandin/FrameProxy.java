/*
 * Camera stand-in behind the CameraX replacement in stubs/camerax: the ImageProxy an ImageAnalysis analyzer gets,
 * holding one YuvFrame; closing it lets the analysis deliver the next frame, as in CameraX.
 */
package camerastandin;

import android.media.Image;

import androidx.camera.core.ImageInfo;
import androidx.camera.core.ImageProxy;

public final class FrameProxy implements ImageProxy, ImageInfo {
    private final YuvFrame frame;
    private final Runnable onClose;
    private boolean closed;

    public FrameProxy(YuvFrame frame, Runnable onClose) {
        this.frame = frame;
        this.onClose = onClose;
    }

    @Override
    public Image getImage() {
        return frame;
    }

    @Override
    public ImageInfo getImageInfo() {
        return this;
    }

    /** The stand-in's sources are upright, so no rotation is needed to show a frame. */
    @Override
    public int getRotationDegrees() {
        return 0;
    }

    @Override
    public synchronized void close() {
        if (closed) return;
        closed = true;
        frame.close();
        onClose.run();
    }
}
