/*
 * Stand-in replacement for CameraX (androidx.camera:camera-video), which no registry serves here: only the
 * members the SDK calls, working on the camera stand-in (camerastandin.StandInCamera).
 */
package androidx.camera.video;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;
import androidx.core.util.Consumer;

import java.util.concurrent.Executor;

/** A recording being set up; start() starts it. */
public final class PendingRecording {
    private final Context context;
    private final Recorder recorder;
    private final FileOutputOptions options;

    PendingRecording(Context context, Recorder recorder, FileOutputOptions options) {
        this.context = context;
        this.recorder = recorder;
        this.options = options;
    }

    /** As in CameraX, needs the RECORD_AUDIO permission. The stand-in's recording keeps its source's own tracks. */
    public PendingRecording withAudioEnabled() {
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO)
                != PackageManager.PERMISSION_GRANTED) {
            throw new SecurityException("Attempted to enable audio for recording but application does not have"
                    + " RECORD_AUDIO permission granted.");
        }
        return this;
    }

    public Recording start(Executor listenerExecutor, Consumer<VideoRecordEvent> listener) {
        return recorder.start(options, listenerExecutor, listener);
    }
}
