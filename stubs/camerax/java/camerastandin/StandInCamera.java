/*
 * Camera stand-in behind the CameraX replacement in stubs/camerax (this is neither CameraX nor a device camera).
 * A plain "camera" per lens that sees the picture, or records the video, of files named by system properties:
 *
 *   camera.back.image    picture the back camera sees (JPEG/PNG): the frames of preview, analysis and capture
 *   camera.back.video    video the back camera records (a recording is a copy of this file); when no image is set,
 *                        the frames are taken from this video
 *   camera.front.image   the same for the front camera
 *   camera.front.video   the same for the front camera
 *
 * A lens whose properties name no existing file is not available: ProcessCameraProvider.hasCamera is false and
 * bindToLifecycle throws IllegalArgumentException, as CameraX does on a device without that camera.
 */
package camerastandin;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.os.SystemClock;
import android.util.Size;

import androidx.camera.core.CameraInfo;
import androidx.camera.core.CameraSelector;

import java.io.File;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;

public final class StandInCamera implements CameraInfo {
    public static final String BACK_IMAGE = "camera.back.image";
    public static final String BACK_VIDEO = "camera.back.video";
    public static final String FRONT_IMAGE = "camera.front.image";
    public static final String FRONT_VIDEO = "camera.front.video";

    /** Time between two frames (10 frames a second). */
    public static final long FRAME_INTERVAL_MS = 100;

    /** The one thread that produces frames for every bound camera. */
    public static final ScheduledExecutorService FRAMES = new ScheduledThreadPoolExecutor(1, r -> {
        Thread t = new Thread(r, "camera-stand-in");
        t.setDaemon(true);
        return t;
    });

    private final int lensFacing;
    private final File image;
    private final File video;
    private final long startedAt = SystemClock.elapsedRealtime();
    private Bitmap picture;

    private StandInCamera(int lensFacing, File image, File video) {
        this.lensFacing = lensFacing;
        this.image = image;
        this.video = video;
    }

    /** The camera with this lens facing, or null when no source file is set for it. */
    public static StandInCamera open(int lensFacing) {
        boolean front = lensFacing == CameraSelector.LENS_FACING_FRONT;
        File image = source(front ? FRONT_IMAGE : BACK_IMAGE);
        File video = source(front ? FRONT_VIDEO : BACK_VIDEO);
        if (image == null && video == null) return null;
        return new StandInCamera(lensFacing, image, video);
    }

    private static File source(String property) {
        String path = System.getProperty(property);
        if (path == null || path.isEmpty()) return null;
        File file = new File(path);
        return file.isFile() ? file : null;
    }

    public int getLensFacing() {
        return lensFacing;
    }

    /** The video a recording copies, or null when this camera has none. */
    public File getVideo() {
        return video;
    }

    /** What the camera sees now: the picture, else the video's frame at the time since opening; null if neither decodes. */
    public synchronized Bitmap nextFrame() {
        if (image != null) {
            if (picture == null) picture = BitmapFactory.decodeFile(image.getPath());
            return picture;
        }
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(video.getPath());
            long durationMs = parse(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
            long atMs = durationMs > 0 ? (SystemClock.elapsedRealtime() - startedAt) % durationMs : 0;
            return retriever.getFrameAtTime(atMs * 1000, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
        } catch (RuntimeException e) {
            return null;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }

    /** The size of the frames, or null when no frame decodes. */
    public Size getFrameSize() {
        Bitmap frame = nextFrame();
        return frame == null ? null : new Size(frame.getWidth(), frame.getHeight());
    }

    private static long parse(String value) {
        try {
            return value == null ? 0 : Long.parseLong(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
