/*
 * Stand-in replacement for CameraX (androidx.camera:camera-video), which no registry serves here: only the
 * members the SDK calls, working on the camera stand-in (camerastandin.StandInCamera).
 */
package androidx.camera.video;

import camerastandin.StandInCamera;

/** What a VideoCapture feeds (a Recorder). The methods are the stand-in's hooks, called by VideoCapture. */
public interface VideoOutput {
    /** The source became active (camera bound and started), or inactive when null. */
    void onSourceChanged(StandInCamera source);

    /** A frame time passed while the source is active. */
    void onSourceFrame();
}
