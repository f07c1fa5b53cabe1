/*
 * Stand-in replacement for CameraX (androidx.camera:camera-core), which no registry serves here: only the members
 * the SDK calls, working on the camera stand-in (camerastandin.StandInCamera).
 */
package androidx.camera.core;

/** The camera a ProcessCameraProvider.bindToLifecycle call bound its use cases to. */
public interface Camera {
    CameraInfo getCameraInfo();
}
