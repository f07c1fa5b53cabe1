/*
 * Manages a metaMapData folder inside the app's files directory: it creates the folder on demand,
 * writes PNG bitmaps into it, deletes single files and clears the folder in the background.
 */
package com.bravirex.sdk_components.core.utils

import android.content.Context
import android.graphics.Bitmap
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.io.deleteRecursively

internal object AppFileManager {

    private val scope = CoroutineScope(Dispatchers.IO)

    fun saveBitmap(bitmap: Bitmap, fileName: String, context: Context): File? {
        return try {
            // getDataDir creates the folder first so the stream can open; an existing file with
            // the same name is overwritten.
            val file = File(getDataDir(context).toString() + "/" + fileName)
            FileOutputStream(file).use { stream ->
                bitmap.compress(Bitmap.CompressFormat.PNG, 0, stream)
            }
            file
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    fun cleanDataDir(context: Context) {
        // This returns before the deletion runs, so files written right after the call may be
        // removed with the folder.
        scope.launch {
            val appDir = File("${context.filesDir}/metaMapData")
            if (appDir.exists()) {
                appDir.deleteRecursively()
            }
        }
    }

    fun validatePath(path: String) {
    }

    fun deleteFile(path: String) {
        File(path).delete()
    }

    fun getDataDir(context: Context): File {
        val dir = File("${context.filesDir}/metaMapData")
        // mkdir's result is ignored, so an existing folder is fine; only the last level is
        // created, under filesDir.
        dir.mkdir()
        return dir
    }

}
