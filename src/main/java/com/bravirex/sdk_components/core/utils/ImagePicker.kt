/*
 * Fragment helpers for getting an image. One copies a picked content Uri into the shared data
 * folder on the IO dispatcher. The others start the picker or camera launchers, which the fragment
 * must expose by implementing ItemPickHost or CameraHost.
 */
package com.bravirex.sdk_components.core.utils

import android.net.Uri
import android.webkit.MimeTypeMap
import androidx.fragment.app.Fragment
import app.files.CameraHost
import app.files.ImageUtils
import app.files.ItemPickHost
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun Fragment.copyContentToCache(uri: Uri): File? = withContext(Dispatchers.IO) {
    // Returns null when the resolver gives no stream or when any read or write throws.
    return@withContext try {
        val context = requireContext()
        val inputStream = context.contentResolver.openInputStream(uri)
        inputStream?.use { input ->
            val type = context.contentResolver.getType(uri)
            val extension = MimeTypeMap.getSingleton()
                .getExtensionFromMimeType(type)

            val dataDir = AppFileManager.getDataDir(context)
            // The timestamp keeps names apart; image/png gives png, and an unknown MIME type makes
            // the extension the text "null".
            val file = File("${dataDir.path}/${System.currentTimeMillis()}_temp_image.$extension")

            // The whole image is read into memory before it is written.
            file.writeBytes(input.readBytes())

            file
        }
    } catch (e: Exception) {
        null
    }
}

/**
 * Throws ClassCastException if the fragment does not implement ItemPickHost.
 */
fun Fragment.launchImagePicker() {
    (this as ItemPickHost).itemPickResultLauncher.launch(Unit)
}

fun Fragment.launchCamera() {
    // Does nothing while the fragment is not attached to a context.
    context?.let { context ->
        (this as CameraHost).apply {
            // The Uri is stored on the host so the result callback can find the photo.
            latestTmpUri = ImageUtils.createTmpUri(context)
            takePhotoResultLauncher.launch(latestTmpUri)
        }
    }
}
