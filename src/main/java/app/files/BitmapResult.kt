package app.files

import android.graphics.Bitmap

/** Outcome of decoding an image file for upload. */
sealed class BitmapResult {
    class Success(val bitmap: Bitmap) : BitmapResult()

    /** Decoded, but smaller than the backend accepts. */
    object SmallImage : BitmapResult()

    object DecodingFailed : BitmapResult()
}
