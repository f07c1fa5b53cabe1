package com.bravirex.sdk_components.feature.document

import android.Manifest
import android.app.Application
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.widget.EditText
import androidx.test.core.app.ApplicationProvider
import com.bravirex.metamap_sdk.R
import com.bravirex.sdk_components.featue_common.ui.error.BaseErrorFragment
import com.bravirex.sdk_components.feature.document.doc_hint.DocumentHintFragment
import com.bravirex.sdk_components.feature.document.fragment.DocumentCameraFragment
import com.bravirex.sdk_components.feature.document.fragment.DocumentPreviewFragment
import com.bravirex.sdk_components.feature_data.document.domain.model.DocPageStep
import flowtest.FlowDriver
import java.io.File
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowSystemClock

/**
 * Issue "Documents: hint, camera, preview, upload": the front of a national ID photographed with the camera
 * stand-in's picture (PhotoCameraFragment writes it to the file the SDK names), previewed, and refused on
 * Upload because no face is found (android.media.FaceDetector finds none under Robolectric).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h900dp")
class DocumentPhotoTest {
    @Test
    fun nationalIdFrontFromTheCameraIsPreviewedAndRefusedWithoutAFace() {
        val picture = File.createTempFile("id-front", ".png").apply {
            val bitmap = Bitmap.createBitmap(640, 400, Bitmap.Config.ARGB_8888)
            Canvas(bitmap).drawColor(Color.rgb(30, 90, 200))
            outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        System.setProperty("camera.back.image", picture.path)
        shadowOf(ApplicationProvider.getApplicationContext<Application>()).grantPermissions(Manifest.permission.CAMERA)
        val driver = FlowDriver("documents")
        driver.waitUntil { driver.visibleTexts().contains("Start") }
        listOf("Start", "Confirm", "Select a country").forEach { driver.tap(it); driver.waitUntil(2) { false } }
        driver.waitUntil { driver.findShown(driver.activity.window.decorView) { it is EditText } != null }
        (driver.findShown(driver.activity.window.decorView) { it is EditText } as EditText).setText("Mexi")
        listOf("Mexico", "INE voter card", "Continue").forEach { driver.tap(it); driver.waitUntil(2) { false } }
        driver.waitForScreen<DocumentHintFragment>()
        driver.tap("Take a photo")
        driver.waitForScreen<DocumentCameraFragment>().requireView().findViewById<android.view.View>(R.id.ivActionCaptureImage).performClick()
        val preview = driver.waitForScreen<DocumentPreviewFragment>()
        @Suppress("DEPRECATION")
        val captured = BitmapFactory.decodeFile(preview.requireArguments().getParcelable<DocPageStep<*>>("ARG_DOC_PAGE")!!.filePath)
        assertEquals(listOf(640, 400), listOf(captured.width, captured.height))
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        preview.requireView().findViewById<android.view.View>(R.id.ivUploadCTA).performClick()
        driver.waitForScreen<BaseErrorFragment>()
        assertTrue(driver.visibleTexts().toString(), driver.visibleTexts().any { it.contains("No face found on the document") })
    }

    private fun FlowDriver.tap(text: String) { ShadowSystemClock.advanceBy(Duration.ofSeconds(1)); clickText(text) }
}
