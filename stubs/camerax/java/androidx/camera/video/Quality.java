/*
 * Stand-in replacement for CameraX (androidx.camera:camera-video), which no registry serves here: only the
 * members the SDK calls, working on the camera stand-in (camerastandin.StandInCamera).
 */
package androidx.camera.video;

/** A video quality: SD (480p), HD (720p), FHD (1080p), UHD (2160p), or the lowest/highest the camera has. */
public class Quality {
    public static final Quality SD = new Quality("SD", 480);
    public static final Quality HD = new Quality("HD", 720);
    public static final Quality FHD = new Quality("FHD", 1080);
    public static final Quality UHD = new Quality("UHD", 2160);
    public static final Quality LOWEST = new Quality("LOWEST", 0);
    public static final Quality HIGHEST = new Quality("HIGHEST", 0);

    private final String name;
    final int lines;

    private Quality(String name, int lines) {
        this.name = name;
        this.lines = lines;
    }

    @Override
    public String toString() {
        return name;
    }
}
