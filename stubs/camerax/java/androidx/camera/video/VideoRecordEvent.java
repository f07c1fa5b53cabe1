/*
 * Stand-in replacement for CameraX (androidx.camera:camera-video), which no registry serves here: only the
 * members the SDK calls, working on the camera stand-in (camerastandin.StandInCamera).
 */
package androidx.camera.video;

/** The events of a recording, in CameraX's order: Start, Status (repeatedly while recording), Finalize. */
public abstract class VideoRecordEvent {
    /**
     * Events here carry no output options or recording stats, unlike CameraX, where each event
     * gives them through getOutputOptions and getRecordingStats.
     */
    VideoRecordEvent() {
    }

    public static final class Start extends VideoRecordEvent {
        Start() {
        }
    }

    public static final class Status extends VideoRecordEvent {
        Status() {
        }
    }

    public static final class Finalize extends VideoRecordEvent {
        public static final int ERROR_NONE = 0;
        public static final int ERROR_UNKNOWN = 1;
        public static final int ERROR_FILE_SIZE_LIMIT_REACHED = 2;
        public static final int ERROR_INSUFFICIENT_STORAGE = 3;
        public static final int ERROR_SOURCE_INACTIVE = 4;
        public static final int ERROR_INVALID_OUTPUT_OPTIONS = 5;
        public static final int ERROR_ENCODING_FAILED = 6;
        public static final int ERROR_RECORDER_ERROR = 7;
        public static final int ERROR_NO_VALID_DATA = 8;
        public static final int ERROR_DURATION_LIMIT_REACHED = 9;
        public static final int ERROR_RECORDING_GARBAGE_COLLECTED = 10;

        private final OutputResults outputResults;
        private final int error;
        private final Throwable cause;

        Finalize(OutputResults outputResults, int error, Throwable cause) {
            this.outputResults = outputResults;
            this.error = error;
            this.cause = cause;
        }

        public OutputResults getOutputResults() {
            return outputResults;
        }

        public boolean hasError() {
            return error != ERROR_NONE;
        }

        public int getError() {
            return error;
        }

        public Throwable getCause() {
            return cause;
        }
    }
}
