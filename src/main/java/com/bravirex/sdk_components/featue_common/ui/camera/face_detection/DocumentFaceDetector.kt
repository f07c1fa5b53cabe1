/*
 * Checks a still bitmap for a face at up to four quarter-turn rotations. It returns true at the
 * first rotation where FaceProcessor finds a face, and false if none of the four does.
 */
package com.bravirex.sdk_components.featue_common.ui.camera.face_detection

import android.graphics.Bitmap
import android.graphics.Matrix
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import vd.FaceProcessor

class DocumentFaceDetector {
    /**
     * The angle is kept between calls. After a match it is not advanced, so the next call starts
     * at the angle that matched. reset sets it back to 0.
     */
    private var rotationAngle: Float = 0f
    private val imageProcessor by lazy { FaceProcessor() }
    private val rotationMatrix = Matrix()

    suspend fun detectFace(bitmap: Bitmap): Boolean = withContext(Dispatchers.Default) {
        repeat(4) {
            rotationMatrix.setRotate(rotationAngle)
            val rotatedBitmap = Bitmap.createBitmap(
                bitmap,
                0,
                0,
                bitmap.width,
                bitmap.height,
                rotationMatrix,
                true
            )
            // Each rotated bitmap is copied to RGB_565 and stretched to even dimensions, so
            // 301x400 becomes 302x400.
            val convertedImage = rotatedBitmap.copy(Bitmap.Config.RGB_565, false).run {
                if (width % 2 == 1) {
                    Bitmap.createScaledBitmap(this, width + 1, height, false)
                } else this
            }.run {
                if (height % 2 == 1) {
                    Bitmap.createScaledBitmap(this, width, height + 1, false)
                } else this
            }
            val isFace = imageProcessor.detect(convertedImage)
            if (isFace) return@withContext true
            rotationAngle += 90
        }
        false
    }

    fun reset() {
        rotationAngle = 0f
    }
}
