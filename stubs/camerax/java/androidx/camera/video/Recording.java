/*
 * Stand-in replacement for CameraX (androidx.camera:camera-video), which no registry serves here: only the
 * members the SDK calls, working on the camera stand-in (camerastandin.StandInCamera).
 */
package androidx.camera.video;

import android.net.Uri;

import androidx.core.util.Consumer;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.concurrent.Executor;

import camerastandin.StandInCamera;

/**
 * A recording in progress. Its events go to the listener on its executor in CameraX's order: Start, Status at each
 * frame time, Finalize; on Finalize the stand-in camera's video has been copied to the output file.
 */
public final class Recording {
    private final Recorder recorder;
    private final FileOutputOptions options;
    private final Executor executor;
    private final Consumer<VideoRecordEvent> listener;
    private volatile StandInCamera source;
    private volatile boolean started;
    private boolean finished;

    Recording(Recorder recorder, FileOutputOptions options, Executor executor, Consumer<VideoRecordEvent> listener) {
        this.recorder = recorder;
        this.options = options;
        this.executor = executor;
        this.listener = listener;
    }

    public void stop() {
        finish(VideoRecordEvent.Finalize.ERROR_NONE);
    }

    void begin(StandInCamera source) {
        this.source = source;
        // Events are made on the stand-in's frame thread, one after another, so they keep their order.
        StandInCamera.FRAMES.execute(() -> {
            started = true;
            send(new VideoRecordEvent.Start());
        });
    }

    void status() {
        synchronized (this) {
            if (!started || finished) return;
        }
        send(new VideoRecordEvent.Status());
    }

    void finish(int error) {
        synchronized (this) {
            if (finished) return;
            finished = true;
        }
        recorder.finished(this);
        StandInCamera.FRAMES.execute(() -> {
            File output = options.getFile();
            StandInCamera camera = source;
            if (camera == null || camera.getVideo() == null) {
                send(new VideoRecordEvent.Finalize(new OutputResults(Uri.EMPTY),
                        VideoRecordEvent.Finalize.ERROR_NO_VALID_DATA, null));
                return;
            }
            try {
                Files.copy(camera.getVideo().toPath(), output.toPath(), StandardCopyOption.REPLACE_EXISTING);
                send(new VideoRecordEvent.Finalize(new OutputResults(Uri.fromFile(output)), error, null));
            } catch (IOException e) {
                send(new VideoRecordEvent.Finalize(new OutputResults(Uri.EMPTY),
                        VideoRecordEvent.Finalize.ERROR_UNKNOWN, e));
            }
        });
    }

    private void send(VideoRecordEvent event) {
        executor.execute(() -> listener.accept(event));
    }
}
