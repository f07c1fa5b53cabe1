/*
 * Stand-in replacement for CameraX (androidx.camera:camera-video), which no registry serves here: only the
 * members the SDK calls, working on the camera stand-in (camerastandin.StandInCamera).
 */
package androidx.camera.video;

import android.content.Context;

import androidx.core.util.Consumer;

import java.util.concurrent.Executor;

import camerastandin.StandInCamera;

/** Records the video of the camera its VideoCapture is bound to; one recording at a time. */
public final class Recorder implements VideoOutput {
    private final QualitySelector qualitySelector;
    private volatile StandInCamera source;
    private Recording recording;

    private Recorder(QualitySelector qualitySelector) {
        this.qualitySelector = qualitySelector;
    }

    public QualitySelector getQualitySelector() {
        return qualitySelector;
    }

    public PendingRecording prepareRecording(Context context, FileOutputOptions fileOutputOptions) {
        return new PendingRecording(context, this, fileOutputOptions);
    }

    Recording start(FileOutputOptions options, Executor executor, Consumer<VideoRecordEvent> listener) {
        Recording started = new Recording(this, options, executor, listener);
        StandInCamera camera = source;
        synchronized (this) {
            if (recording != null) {
                throw new IllegalStateException("A recording is already in progress. Previous recordings must be"
                        + " stopped before a new recording can be started.");
            }
            if (camera != null) recording = started;
        }
        if (camera != null) {
            started.begin(camera);
        } else {
            // Nothing feeds this recorder: the recording ends at once with no data.
            started.finish(VideoRecordEvent.Finalize.ERROR_NO_VALID_DATA);
        }
        return started;
    }

    synchronized void finished(Recording finished) {
        if (recording == finished) recording = null;
    }

    @Override
    public void onSourceChanged(StandInCamera source) {
        this.source = source;
        Recording current;
        synchronized (this) {
            current = recording;
        }
        if (source == null && current != null) current.finish(VideoRecordEvent.Finalize.ERROR_SOURCE_INACTIVE);
    }

    @Override
    public void onSourceFrame() {
        Recording current;
        synchronized (this) {
            current = recording;
        }
        if (current != null) current.status();
    }

    public static final class Builder {
        /**
         * This stub defaults to FHD alone, with no fallback; CameraX's default selector lists FHD,
         * HD and SD in order, with a fallback strategy for cameras that support none of them.
         */
        private QualitySelector qualitySelector = QualitySelector.from(Quality.FHD);

        public Builder setQualitySelector(QualitySelector qualitySelector) {
            this.qualitySelector = qualitySelector;
            return this;
        }

        public Recorder build() {
            return new Recorder(qualitySelector);
        }
    }
}
