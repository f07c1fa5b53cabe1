/*
 * Stand-in replacement for CameraX (androidx.camera:camera-core), which no registry serves here: only the members
 * the SDK calls, working on the camera stand-in (camerastandin.StandInCamera).
 */
package androidx.camera.core;

/** Metadata of a frame. */
public interface ImageInfo {
    int getRotationDegrees();
}
