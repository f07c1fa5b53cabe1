/*
 * Stand-in replacement for CameraX (androidx.camera:camera-video), which no registry serves here: only the
 * members the SDK calls, working on the camera stand-in (camerastandin.StandInCamera).
 */
package androidx.camera.video;

import android.net.Uri;

/** Where a finished recording was written. */
public final class OutputResults {
    private final Uri outputUri;

    OutputResults(Uri outputUri) {
        this.outputUri = outputUri;
    }

    public Uri getOutputUri() {
        return outputUri;
    }
}
