/*
 * Test-only Robolectric shadow of android.media.FaceDetector (whose native detector is absent under Robolectric):
 * finds faces for real with OpenCV's Haar cascade (Debian's libopencv-java and opencv-data; paths settable with
 * -Dopencv.native and -Dopencv.face.cascade) and fills the caller's Face array like the platform does.
 */
package vd;

import android.graphics.Bitmap;
import android.media.FaceDetector;
import org.opencv.core.CvType;
import org.opencv.core.Mat;
import org.opencv.core.MatOfRect;
import org.opencv.core.Rect;
import org.opencv.objdetect.CascadeClassifier;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * Robolectric sends FaceDetector's constructor and findFaces calls here in any test that lists
 * this shadow in its config.
 */
@Implements(FaceDetector.class)
public class ShadowFaceDetector {
    /**
     * One classifier is shared by all detectors and loaded on first use by classifier().
     */
    private static CascadeClassifier cascade;
    /**
     * The real detector is needed as the outer instance when each Face is built.
     */
    @RealObject private FaceDetector detector;
    private int maxFaces;

    /**
     * Width and height are ignored, because detection works on the bitmap passed to findFaces.
     * Only maxFaces is kept.
     */
    @Implementation
    protected void __constructor__(int width, int height, int maxFaces) {
        this.maxFaces = maxFaces;
    }

    @Implementation
    protected int findFaces(Bitmap bitmap, FaceDetector.Face[] faces) {
        CascadeClassifier classifier = classifier();
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        int[] argb = new int[w * h];
        // The pixels are read row by row with a stride of w, so index i is x = i % w and y = i /
        // w.
        bitmap.getPixels(argb, 0, w, 0, 0, w, h);
        byte[] gray = new byte[w * h];
        for (int i = 0; i < argb.length; i++) {
            int p = argb[i];
            // Integer grey of 0.299 R + 0.587 G + 0.114 B. For example, pure red 255 gives
            // 255*299/1000 = 76, and white stays 255.
            gray[i] = (byte) ((((p >> 16) & 0xff) * 299 + ((p >> 8) & 0xff) * 587 + (p & 0xff) * 114) / 1000);
        }
        // One unsigned 8-bit channel, h rows by w columns, which matches the grey array's layout.
        Mat image = new Mat(h, w, CvType.CV_8UC1);
        image.put(0, 0, gray);
        MatOfRect found = new MatOfRect();
        classifier.detectMultiScale(image, found);
        Rect[] rects = found.toArray();
        // No more faces are reported than were found, than maxFaces allows, or than the caller's
        // array holds.
        int n = Math.min(Math.min(rects.length, maxFaces), faces.length);
        for (int i = 0; i < n; i++) {
            // Face is an inner class of FaceDetector, so its constructor takes the detector as the
            // outer instance.
            FaceDetector.Face face = ReflectionHelpers.callConstructor(FaceDetector.Face.class,
                    ClassParameter.from(FaceDetector.class, detector));
            // Confidence is set to the threshold so callers that compare against it accept the
            // face.
            ReflectionHelpers.setField(face, "mConfidence", FaceDetector.Face.CONFIDENCE_THRESHOLD);
            // Worked example: a rectangle at x 100, y 50, width 80, height 80 gives a midpoint of
            // (140, 82) and an eye distance of 32.
            ReflectionHelpers.setField(face, "mMidPointX", rects[i].x + rects[i].width / 2f);
            ReflectionHelpers.setField(face, "mMidPointY", rects[i].y + rects[i].height * 0.4f);
            ReflectionHelpers.setField(face, "mEyesDist", rects[i].width * 0.4f);
            faces[i] = face;
        }
        return n;
    }

    /**
     * synchronized keeps concurrent first calls from loading the native library or the cascade
     * twice.
     */
    private static synchronized CascadeClassifier classifier() {
        if (cascade == null) {
            // The native library must be loaded before any OpenCV class is used. The system
            // properties override the default paths.
            System.load(System.getProperty("opencv.native", "/usr/lib/jni/libopencv_java460.so"));
            cascade = new CascadeClassifier(System.getProperty("opencv.face.cascade",
                    "/usr/share/opencv4/haarcascades/haarcascade_frontalface_default.xml"));
        }
        return cascade;
    }
}
