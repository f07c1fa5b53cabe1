/*
 * Stand-in replacement for CameraX (androidx.camera:camera-core), which no registry serves here: only the members
 * the SDK calls, working on the camera stand-in (camerastandin.StandInCamera).
 */
package androidx.camera.core;

import android.graphics.Bitmap;

import camerastandin.StandInCamera;

/**
 * A use case bound to a camera. The methods below are the stand-in's hooks, called by ProcessCameraProvider: a
 * use case is bound to a stand-in camera, active while its lifecycle is started, and gets each frame then.
 */
public abstract class UseCase {
    private volatile StandInCamera camera;
    private volatile boolean active;

    /** The camera this use case is bound to, or null. */
    public final StandInCamera getBoundCamera() {
        return camera;
    }

    public final boolean isBoundAndActive() {
        return camera != null && active;
    }

    public void bindTo(StandInCamera camera) {
        this.camera = camera;
    }

    public void unbind() {
        setActive(false);
        camera = null;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    /** Called on the stand-in's frame thread with what the camera sees (null when no frame decodes). */
    public void onFrame(Bitmap frame) {
    }
}
