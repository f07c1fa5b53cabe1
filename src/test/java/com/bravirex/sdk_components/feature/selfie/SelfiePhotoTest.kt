package com.bravirex.sdk_components.feature.selfie

import android.Manifest
import android.app.Application
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.View
import androidx.test.core.app.ApplicationProvider
import flowtest.FlowDriver
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import vd.ShadowFaceDetector

/**
 * ShadowFaceDetector makes detection run on the actual drawn pixels, so the capture button depends
 * on what the picture contains.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [ShadowFaceDetector::class])
class SelfiePhotoTest {
    @Test
    fun capturedFaceIsUploadedAsSelfiePhoto() {
        shadowOf(ApplicationProvider.getApplicationContext<Application>()).grantPermissions(Manifest.permission.CAMERA)
        System.setProperty("camera.front.image", picture("blank", face = false).path)
        val driver = FlowDriver("selfie")
        driver.start()
        driver.waitForScreen<SelfieHintFragment>().binding.actionPrimaryButton.performClick()
        var camera = driver.waitForScreen<SelfieCameraFragment>()
        // Gives the camera time to analyse frames, so a missing capture button is not just a slow
        // start.
        driver.waitUntil(2) { false }
        assertFalse("no face, no capture button", camera.binding.captureButton.isShown)

        // The face picture is set before going back, so the camera reopened from the hint sees it.
        System.setProperty("camera.front.image", picture("face", face = true).path)
        driver.activity.onBackPressedDispatcher.onBackPressed()
        driver.waitForScreen<SelfieHintFragment>().binding.actionPrimaryButton.performClick()
        camera = driver.waitForScreen<SelfieCameraFragment>()
        // The wait limit of 10 leaves room for detection to find the face before the button shows.
        assertTrue("a face shows the capture button", driver.waitUntil(10) { camera.binding.captureButton.isShown })
        camera.binding.captureButton.performClick()
        // Retake returns to the camera, which must detect the same face again.
        driver.waitForScreen<SelfiePreviewFragment>().binding.retryText.performClick()
        camera = driver.waitForScreen<SelfieCameraFragment>()
        assertTrue("after Retake the same face shows the capture button", driver.waitUntil(10) { camera.binding.captureButton.isShown })
        camera.binding.captureButton.performClick()
        driver.waitForScreen<SelfiePreviewFragment>().binding.uploadButton.performClick()

        val id = driver.verificationId
        // Moving on means the screen is neither the upload nor the preview fragment.
        assertTrue("the flow moves on", driver.waitUntil { driver.screen !is SelfieUploadFragment && driver.screen !is SelfiePreviewFragment })
        val uploads = FlowDriver.standIn("/__stub/verifications/$id").getJSONObject("result").toString()
        assertTrue(uploads, uploads.contains("selfie-photo"))
    }

    /** A JPEG the front camera sees: a drawn face (skin oval, brows, eyes, nose, mouth) or the bare background. */
    private fun picture(name: String, face: Boolean): File {
        // A 360x480 portrait bitmap filled dark grey is the background in both cases.
        val bitmap = Bitmap.createBitmap(360, 480, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap).apply { drawColor(Color.rgb(60, 60, 60)) }
        if (face) FlowDriver.drawFace(canvas)
        // Compressed as JPEG at quality 95 into a temporary file. use closes the stream even if
        // compression throws.
        return File.createTempFile(name, ".jpg").apply { outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 95, it) } }
    }
}
