/*
 * Stand-in replacement for CameraX (androidx.camera:camera-video), which no registry serves here: only the
 * members the SDK calls, working on the camera stand-in (camerastandin.StandInCamera).
 */
package androidx.camera.video;

import java.io.File;

/** Where a recording is written. */
public final class FileOutputOptions {
    private final File file;

    private FileOutputOptions(File file) {
        this.file = file;
    }

    public File getFile() {
        return file;
    }

    public static final class Builder {
        private final File file;

        public Builder(File file) {
            this.file = file;
        }

        public FileOutputOptions build() {
            return new FileOutputOptions(file);
        }
    }
}
