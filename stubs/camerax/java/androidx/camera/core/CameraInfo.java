/*
 * Stand-in replacement for CameraX (androidx.camera:camera-core), which no registry serves here: only the members
 * the SDK calls, working on the camera stand-in (camerastandin.StandInCamera).
 */
package androidx.camera.core;

/** Information about a camera (here: the stand-in camera itself, which QualitySelector reads). */
public interface CameraInfo {
}
