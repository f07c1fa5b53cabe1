/*
 * Answers whether the app holds the camera and RECORD_AUDIO runtime permissions, both as static
 * calls usable from Java and as Context extensions.
 */
package permissionutil

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

object PermissionUtils {

    @JvmStatic
    fun hasCameraPermission(context: Context): Boolean = isGranted(context, Manifest.permission.CAMERA)

    @JvmStatic
    fun hasAudioPermission(context: Context): Boolean = isGranted(context, Manifest.permission.RECORD_AUDIO)

    /**
     * Only PERMISSION_GRANTED counts, so a denied permission gives false.
     */
    private fun isGranted(context: Context, permission: String): Boolean =
        ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
}

fun Context.hasCameraPermission(): Boolean = PermissionUtils.hasCameraPermission(this)

/**
 * The microphone check is the RECORD_AUDIO check under another name.
 */
fun Context.hasMicrophonePermission(): Boolean = PermissionUtils.hasAudioPermission(this)
