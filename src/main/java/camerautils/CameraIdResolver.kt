package camerautils

import androidx.camera.core.CameraSelector
import androidx.camera.lifecycle.ProcessCameraProvider

/** Picks the lens to open: the requested one if the device has it, else the other one, else null. */
object CameraIdResolver {
    fun resolve(provider: ProcessCameraProvider, lensFacing: Int): Int? {
        val other = if (lensFacing == CameraSelector.LENS_FACING_FRONT) {
            CameraSelector.LENS_FACING_BACK
        } else {
            CameraSelector.LENS_FACING_FRONT
        }
        return listOf(lensFacing, other).firstOrNull {
            provider.hasCamera(CameraSelector.Builder().requireLensFacing(it).build())
        }
    }
}
