/*
 * Converts a YUV camera frame to an upright bitmap. It computes each pixel's RGB from its own luma
 * and a shared chroma sample, rotates the result, then copies it to RGB_565. Any runtime failure
 * becomes DecodingFailed.
 */
package app.files

import android.graphics.Bitmap
import android.graphics.ImageFormat
import android.graphics.Matrix
import android.media.Image

/**
 * Turns a camera frame (YUV_420_888) into an upright RGB_565 bitmap, the form the face detector reads.
 */
object ImageBitmapConverter {

    fun convert(image: Image, rotationDegrees: Int): BitmapResult {
        // Only the three-plane YUV_420_888 layout is handled; any other format fails at once.
        if (image.format != ImageFormat.YUV_420_888) return BitmapResult.DecodingFailed
        return try {
            val width = image.width
            val height = image.height
            val (yPlane, uPlane, vPlane) = image.planes
            val y = yPlane.buffer
            val u = uPlane.buffer
            val v = vPlane.buffer
            val pixels = IntArray(width * height)
            for (row in 0 until height) {
                for (col in 0 until width) {
                    val luma = y.get(row * yPlane.rowStride + col * yPlane.pixelStride).toInt() and 0xff
                    // Chroma is subsampled by two in each direction, so pixel row 5, column 7
                    // reads chroma sample row 2, column 3. Strides come from each plane, because U
                    // and V may be interleaved.
                    val chroma = (row / 2) * uPlane.rowStride + (col / 2) * uPlane.pixelStride
                    val cb = (u.get(chroma).toInt() and 0xff) - 128
                    val cr = (v.get((row / 2) * vPlane.rowStride + (col / 2) * vPlane.pixelStride).toInt() and 0xff) - 128
                    // BT.601 full range, as camera JPEGs use
                    val r = (luma + 1.402f * cr).toInt().coerceIn(0, 255)
                    val g = (luma - 0.344f * cb - 0.714f * cr).toInt().coerceIn(0, 255)
                    val b = (luma + 1.772f * cb).toInt().coerceIn(0, 255)
                    // Packs opaque alpha with R, G and B into one ARGB int.
                    pixels[row * width + col] = (0xff shl 24) or (r shl 16) or (g shl 8) or b
                }
            }
            val frame = Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888)
            // A rotation of 0 or any multiple of 360 keeps the frame. Otherwise a rotated copy is
            // made, with width and height swapped for 90 or 270.
            val upright = if (rotationDegrees % 360 == 0) frame else Bitmap.createBitmap(
                frame, 0, 0, width, height, Matrix().apply { postRotate(rotationDegrees.toFloat()) }, true
            )
            BitmapResult.Success(upright.copy(Bitmap.Config.RGB_565, false))
        } catch (e: RuntimeException) {
            BitmapResult.DecodingFailed
        }
    }
}
