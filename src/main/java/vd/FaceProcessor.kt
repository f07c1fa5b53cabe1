package vd

import android.graphics.Bitmap
import android.media.FaceDetector

/**
 * Tells whether a bitmap shows a face, with the platform face detector. The bitmap must be RGB_565 with an even
 * width, as the callers prepare it.
 */
class FaceProcessor {

    fun detect(bitmap: Bitmap): Boolean {
        val faces = arrayOfNulls<FaceDetector.Face>(MAX_FACES)
        return FaceDetector(bitmap.width, bitmap.height, MAX_FACES).findFaces(bitmap, faces) > 0
    }

    private companion object {
        const val MAX_FACES = 1
    }
}
