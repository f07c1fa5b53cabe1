/*
 * Stand-in replacement for CameraX (androidx.camera:camera-core), which no registry serves here: only the members
 * the SDK calls, working on the camera stand-in (camerastandin.StandInCamera).
 */
package androidx.camera.core;

import android.graphics.Bitmap;
import android.media.ExifInterface;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.Executor;

import camerastandin.StandInCamera;

/** Takes a picture: the camera's current frame, written as a JPEG to the file the caller names. */
public final class ImageCapture extends UseCase {
    public static final int CAPTURE_MODE_MAXIMIZE_QUALITY = 0;
    public static final int CAPTURE_MODE_MINIMIZE_LATENCY = 1;

    private final int captureMode;

    private ImageCapture(int captureMode) {
        this.captureMode = captureMode;
    }

    /** The stand-in's frames are upright whatever the display rotation, so the target rotation is accepted as given. */
    public void setTargetRotation(int rotation) {
    }

    public void takePicture(OutputFileOptions outputFileOptions, Executor executor, OnImageSavedCallback callback) {
        StandInCamera camera = getBoundCamera();
        boolean active = isBoundAndActive();
        executor.execute(() -> {
            if (camera == null) {
                callback.onError(new ImageCaptureException(ImageCaptureException.ERROR_INVALID_CAMERA,
                        "Not bound to a valid Camera [" + this + "]", null));
                return;
            }
            if (!active) {
                callback.onError(new ImageCaptureException(ImageCaptureException.ERROR_CAMERA_CLOSED,
                        "Camera is closed.", null));
                return;
            }
            Bitmap frame = camera.nextFrame();
            if (frame == null) {
                callback.onError(new ImageCaptureException(ImageCaptureException.ERROR_CAPTURE_FAILED,
                        "The camera delivered no frame.", null));
                return;
            }
            File file = outputFileOptions.getFile();
            try {
                try (FileOutputStream out = new FileOutputStream(file)) {
                    int quality = captureMode == CAPTURE_MODE_MINIMIZE_LATENCY ? 95 : 100;
                    if (!frame.compress(Bitmap.CompressFormat.JPEG, quality, out)) throw new IOException("JPEG encoding failed");
                }
                if (outputFileOptions.getMetadata().isReversedHorizontal()) {
                    ExifInterface exif = new ExifInterface(file.getPath());
                    exif.setAttribute(ExifInterface.TAG_ORIENTATION, String.valueOf(ExifInterface.ORIENTATION_FLIP_HORIZONTAL));
                    exif.saveAttributes();
                }
            } catch (IOException e) {
                callback.onError(new ImageCaptureException(ImageCaptureException.ERROR_FILE_IO,
                        "Failed to write the picture to " + file, e));
                return;
            }
            callback.onImageSaved(new OutputFileResults(Uri.fromFile(file)));
        });
    }

    public static final class Builder {
        private int captureMode = CAPTURE_MODE_MINIMIZE_LATENCY;

        public Builder setCaptureMode(int captureMode) {
            this.captureMode = captureMode;
            return this;
        }

        /** The stand-in keeps its source's own aspect ratio. */
        public Builder setTargetAspectRatio(int aspectRatio) {
            return this;
        }

        /**
         * The rotation is ignored in this stub, whereas CameraX's builder keeps it as the initial
         * target rotation, which sets the orientation of the saved pictures.
         */
        public Builder setTargetRotation(int rotation) {
            return this;
        }

        public ImageCapture build() {
            return new ImageCapture(captureMode);
        }
    }

    /** Picture metadata: a horizontally reversed picture is saved with a horizontal flip in its EXIF orientation. */
    public static final class Metadata {
        private boolean reversedHorizontal;

        public void setReversedHorizontal(boolean reversedHorizontal) {
            this.reversedHorizontal = reversedHorizontal;
        }

        public boolean isReversedHorizontal() {
            return reversedHorizontal;
        }
    }

    public static final class OutputFileOptions {
        private final File file;
        private final Metadata metadata;

        private OutputFileOptions(File file, Metadata metadata) {
            this.file = file;
            this.metadata = metadata;
        }

        public File getFile() {
            return file;
        }

        public Metadata getMetadata() {
            return metadata;
        }

        /**
         * Only a file target exists in this stub, whereas CameraX's OutputFileOptions.Builder can
         * also take an OutputStream, or a MediaStore collection with ContentValues.
         */
        public static final class Builder {
            private final File file;
            private Metadata metadata = new Metadata();

            public Builder(File file) {
                this.file = file;
            }

            public Builder setMetadata(Metadata metadata) {
                this.metadata = metadata;
                return this;
            }

            public OutputFileOptions build() {
                return new OutputFileOptions(file, metadata);
            }
        }
    }

    public static final class OutputFileResults {
        private final Uri savedUri;

        public OutputFileResults(Uri savedUri) {
            this.savedUri = savedUri;
        }

        public Uri getSavedUri() {
            return savedUri;
        }
    }

    public interface OnImageSavedCallback {
        void onImageSaved(OutputFileResults outputFileResults);

        void onError(ImageCaptureException exception);
    }
}
