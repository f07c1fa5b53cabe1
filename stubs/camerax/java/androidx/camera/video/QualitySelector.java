/*
 * Stand-in replacement for CameraX (androidx.camera:camera-video), which no registry serves here: only the
 * members the SDK calls, working on the camera stand-in (camerastandin.StandInCamera).
 */
package androidx.camera.video;

import android.util.Size;

import androidx.camera.core.CameraInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import camerastandin.StandInCamera;

/** The quality a Recorder records in. */
public final class QualitySelector {
    private final Quality quality;

    private QualitySelector(Quality quality) {
        this.quality = quality;
    }

    public static QualitySelector from(Quality quality) {
        return new QualitySelector(quality);
    }

    /** The qualities the camera's frames are large enough for, highest first (none when no frame decodes). */
    public static List<Quality> getSupportedQualities(CameraInfo cameraInfo) {
        Size size = ((StandInCamera) cameraInfo).getFrameSize();
        List<Quality> supported = new ArrayList<>();
        if (size == null) return supported;
        int lines = Math.min(size.getWidth(), size.getHeight());
        for (Quality quality : Arrays.asList(Quality.UHD, Quality.FHD, Quality.HD, Quality.SD)) {
            if (quality.lines <= lines) supported.add(quality);
        }
        return supported;
    }

    @Override
    public String toString() {
        return "QualitySelector{" + quality + "}";
    }
}
