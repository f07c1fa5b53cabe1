package app.files

import android.content.Context
import android.graphics.Matrix
import android.media.MediaPlayer
import android.os.SystemClock
import android.view.TextureView
import android.view.View
import android.widget.ImageView
import androidx.annotation.DrawableRes
import coil.load
import java.io.File

private const val CLICK_DEBOUNCE_MS = 800L

/**
 * Runs [action] on click, ignoring clicks that come within [CLICK_DEBOUNCE_MS] of the last one
 * taken.
 */
fun View.setDebouncedClick(action: (View) -> Unit) {
    var lastClick = 0L
    setOnClickListener { view ->
        val now = SystemClock.elapsedRealtime()
        if (now - lastClick >= CLICK_DEBOUNCE_MS) {
            lastClick = now
            action(view)
        }
    }
}

/** Shows the image file at [path]. */
fun ImageView.loadImage(path: String) {
    load(File(path))
}

fun ImageView.setDrawableRes(@DrawableRes resource: Int) {
    ImageUtils.setImageResource(this, resource)
}

fun Context.dpToPx(dp: Float): Int = FileUtils.dpToPx(this, dp)

val File.extensionOf: String
    get() = extension

fun File.fileExtension(): String = extensionOf

/** True for a ".pdf" file or a file that starts with the PDF signature. */
fun File.isPdfFile(): Boolean =
    extension.equals("pdf", ignoreCase = true) ||
        (isFile && inputStream().use { input -> ByteArray(4).let { input.read(it) == 4 && String(it) == "%PDF" } })

/**
 * Scales the prepared [player]'s video to fill this view without distortion (centre crop),
 * mirrored for the front camera.
 */
fun TextureView.applyTransform(player: MediaPlayer, isFrontLens: Boolean) {
    val videoWidth = player.videoWidth.toFloat()
    val videoHeight = player.videoHeight.toFloat()
    val viewWidth = width.toFloat()
    val viewHeight = height.toFloat()
    if (videoWidth <= 0f || videoHeight <= 0f || viewWidth <= 0f || viewHeight <= 0f) return
    val scale = maxOf(viewWidth / videoWidth, viewHeight / videoHeight)
    val matrix = Matrix()
    matrix.setScale(
        videoWidth * scale / viewWidth * (if (isFrontLens) -1f else 1f),
        videoHeight * scale / viewHeight,
        viewWidth / 2f,
        viewHeight / 2f
    )
    setTransform(matrix)
}
