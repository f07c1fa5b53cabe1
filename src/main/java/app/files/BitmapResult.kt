package app.files

import android.graphics.Bitmap

/**
 * Outcome of turning a file or camera frame into a bitmap: the bitmap, an image too small, or a failed decoding.
 */
sealed class BitmapResult {
    data class Success(val bitmap: Bitmap) : BitmapResult()
    object SmallImage : BitmapResult()
    object DecodingFailed : BitmapResult()
}
