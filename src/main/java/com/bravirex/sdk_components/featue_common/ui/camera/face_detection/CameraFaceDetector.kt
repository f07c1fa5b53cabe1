/*
 * Turns CameraX frames into a face-present flag that is sent to one callback. createImageAnalysis
 * resets the state, creates a new FaceProcessor and sends each frame from the main executor into
 * analyze. analyze does its work in a coroutine on the default dispatcher. Each frame becomes a
 * bitmap and is checked for a face, and the callback runs on dispatcher.main only when the result
 * changes. release stops the reports and drops the callback.
 */
package com.bravirex.sdk_components.featue_common.ui.camera.face_detection

import android.app.Application
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import androidx.core.content.ContextCompat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.files.BitmapResult
import app.files.ImageBitmapConverter
import app.dispatch.DispatcherProvider
import vd.FaceProcessor

class CameraFaceDetector(
    private val application: Application,
    private val dispatcher: DispatcherProvider,
) {

    private val scope = CoroutineScope(Dispatchers.Default)


    /**
     * This is set when the object is built and reset does not change it, so frames in the first
     * 300 ms after construction are skipped.
     */
    private var lastAnalysisTime = System.currentTimeMillis()
    private var imageProcessor: FaceProcessor? = null
    private var faceDetected = false
    private var faceDetectionBody: ((Boolean) -> Unit)? = {}
    private var released = false

    private fun analyze(imageProxy: ImageProxy) {
        scope.launch {
            if (released) return@launch
            // Analyze at most one frame every 300 ms
            if ((System.currentTimeMillis() - lastAnalysisTime) >= 300) {
                val image = imageProxy.image ?: return@launch
                val result = ImageBitmapConverter.convert(
                    image,
                    imageProxy.imageInfo.rotationDegrees
                )
                // A failed conversion reports true on dispatcher.main and leaves lastAnalysisTime
                // unchanged, so the next frame is tried at once.
                if (result !is BitmapResult.Success) {
                    withContext(dispatcher.main) {
                        faceDetectionBody?.invoke(true)
                    }
                } else {
                    val convertedImage = result.bitmap
                    val isFaceDetected = imageProcessor?.detect(convertedImage) ?: false

                    // Only changes are reported: three face frames in a row give one true
                    // callback, and a later no-face frame gives one false.
                    if (faceDetected != isFaceDetected) {
                        faceDetected = isFaceDetected
                        withContext(dispatcher.main) {
                            faceDetectionBody?.invoke(isFaceDetected)
                        }
                    }
                    // The time is taken after detection finishes, so the 300 ms gap does not
                    // include conversion and detection time.
                    lastAnalysisTime = System.currentTimeMillis()
                }
            }
            // Closing the frame gives its buffer back to CameraX so it can deliver more frames.
            imageProxy.close()
        }
    }

    fun createImageAnalysis(): ImageAnalysis {
        // Clears the released flag and the last result so a rebuilt analysis reports a face again.
        reset()
        imageProcessor = FaceProcessor()

        return ImageAnalysis.Builder()
            .build()
            .apply {
                setAnalyzer(ContextCompat.getMainExecutor(application)) { imageProxy ->
                    analyze(imageProxy)
                }
            }
    }

    fun setFaceDetectionBody(faceDetectionBody: (Boolean) -> Unit) {
        this.faceDetectionBody = faceDetectionBody
    }

    fun reset() {
        released = false
        faceDetected = false
        // This calls the current callback directly on the caller's thread to report no face.
        faceDetectionBody?.invoke(false)
    }

    fun release() {
        released = true
        // With the callback set to null, a coroutine already running in analyze has nothing to
        // report to.
        faceDetectionBody = null
    }
}
