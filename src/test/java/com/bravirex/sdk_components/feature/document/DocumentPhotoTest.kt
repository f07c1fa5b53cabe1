/*
 * Drives the national ID page steps of the documents flows with pictures the tests draw: a blue
 * 640x400 card with or without a face, a scene holding a card, and a one-page PDF. nationalIdHint
 * reaches the hint: it sets the back camera's picture, grants CAMERA and picks the country and
 * document by text. Each test then photographs or picks from the gallery, uploads from the preview
 * and checks the next screen and the backend's uploads or skipped record. The shadows on the class
 * replace face detection and PDF rendering.
 */
package com.bravirex.sdk_components.feature.document

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.Uri
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.widget.EditText
import androidx.test.core.app.ApplicationProvider
import com.bravirex.metamap_sdk.MetamapSdk
import com.bravirex.metamap_sdk.R
import com.bravirex.sdk_components.featue_common.ui.error.BaseErrorFragment
import com.bravirex.sdk_components.feature.document.doc_hint.DocumentHintFragment
import com.bravirex.sdk_components.feature.document.fragment.CpfEntryFragment
import com.bravirex.sdk_components.feature.document.fragment.DocumentCameraFragment
import com.bravirex.sdk_components.feature.document.fragment.DocumentPreviewFragment
import com.bravirex.sdk_components.feature.document.fragment.SelectCountryFragment
import com.bravirex.sdk_components.feature.document.fragment.SelectDocumentFragment
import com.bravirex.sdk_components.feature.esign.ShadowPdfDocumentProxy
import com.bravirex.sdk_components.feature_data.document.domain.model.DocPageStep
import flowtest.FlowDriver
import java.io.File
import java.time.Duration
import org.apache.pdfbox.pdmodel.PDDocument
import org.apache.pdfbox.pdmodel.PDPage
import org.apache.pdfbox.pdmodel.PDPageContentStream
import org.apache.pdfbox.pdmodel.common.PDRectangle
import org.apache.pdfbox.pdmodel.graphics.image.PDImageXObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowSystemClock
import vd.ShadowFaceDetector

/**
 * Issue "Documents: hint, camera, preview, upload": a national ID photographed with the camera stand-in's pictures
 * (PhotoCameraFragment writes each to the file the SDK names) and previewed; its front is refused on Upload
 * without a face and accepted with one (the face detector's test shadow); a PDF from the gallery is rendered,
 * previewed and uploaded.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "h900dp", shadows = [ShadowFaceDetector::class, ShadowPdfDocumentProxy::class, ShadowPdfDocumentProxy.ShadowPdfProcessor::class])
class DocumentPhotoTest {
    @Test
    fun nationalIdFrontFromTheCameraIsPreviewedAndRefusedWithoutAFace() {
        val driver = nationalIdHint(card(face = false))
        val preview = photograph(driver)
        @Suppress("DEPRECATION")
        val captured = BitmapFactory.decodeFile(preview.requireArguments().getParcelable<DocPageStep<*>>("ARG_DOC_PAGE")!!.filePath)
        assertEquals(listOf(640, 400), listOf(captured.width, captured.height))
        // The upload goes to the error screen because this card has no face.
        preview.upload()
        driver.waitForScreen<BaseErrorFragment>()
        assertTrue(driver.visibleTexts().toString(), driver.visibleTexts().any { it.contains("No face found on the document") })
    }

    @Test
    fun nationalIdFrontAndBackFromTheCameraAreUploadedAndTheFlowMovesOn() {
        val driver = nationalIdHint(card(face = true))
        photograph(driver).upload()
        driver.waitForScreen<DocumentHintFragment>()
        assertTrue("the back page's hint: ${driver.visibleTexts()}", "Back side" in driver.visibleTexts())
        // Set after the front upload and before the next photo, so only the back capture gets the
        // faceless card.
        System.setProperty("camera.back.image", card(face = false).path)
        photograph(driver).upload()
        driver.waitForScreen<SelectCountryFragment>()
        assertEquals("the proof of residence step is next", "Proof of address", driver.visibleTexts().first())
        val uploads = FlowDriver.standIn("/__stub/verifications/${driver.verificationId}").getJSONObject("result").getJSONArray("uploads")
        // Keeps document-photo uploads only and reduces each to type, country and page, in upload
        // order.
        val pages = (0 until uploads.length()).map { uploads.getJSONObject(it) }.filter { it.getString("inputId") == "document-photo" }
            .map { it.getJSONObject("fields").run { listOf(getString("documentType"), getString("country"), getString("pageId")) } }
        assertEquals(listOf(listOf("national-id", "MX", "front"), listOf("national-id", "MX", "back")), pages)
    }

    @Test
    fun nationalIdFrontAsPdfFromTheGalleryIsUploaded() {
        val pdf = File.createTempFile("card", ".pdf")
        // A one-page PDF the card's size, with the face card drawn over the whole page.
        PDDocument().use { doc ->
            val page = PDPage(PDRectangle(640f, 400f)).also(doc::addPage)
            PDPageContentStream(doc, page).use { it.drawImage(PDImageXObject.createFromFile(card(face = true).path, doc), 0f, 0f, 640f, 400f) }
            doc.save(pdf)
        }
        // The camera picture is faceless but unused here; the front comes from the PDF, which has
        // the face.
        val driver = nationalIdHint(card(face = false))
        driver.tap("Gallery")
        // The Gallery tap must start a GET_CONTENT activity for result; the PDF's file URI is then
        // returned to it with RESULT_OK.
        val picker = shadowOf(driver.activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.action)
        shadowOf(driver.activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(pdf)))
        val preview = driver.waitForScreen<DocumentPreviewFragment>()
        @Suppress("DEPRECATION")
        val rendered = BitmapFactory.decodeFile(preview.requireArguments().getParcelable<DocPageStep<*>>("ARG_DOC_PAGE")!!.filePath)
        // 1240 by 775 keeps the page's 640:400 ratio: 1240 × 400 / 640 = 775.
        assertEquals("the PDF's page rendered 1240 wide", listOf(1240, 775), listOf(rendered.width, rendered.height))
        preview.upload()
        driver.waitForScreen<DocumentHintFragment>()
        assertTrue("the back page's hint: ${driver.visibleTexts()}", "Back side" in driver.visibleTexts())
        // Index 0 is the only upload so far: the front page.
        val upload = FlowDriver.standIn("/__stub/verifications/${driver.verificationId}").getJSONObject("result").getJSONArray("uploads").getJSONObject(0)
        assertEquals(listOf("document-photo", "front"), listOf(upload.getString("inputId"), upload.getJSONObject("fields").getString("pageId")))
    }

    @Test
    fun brazilianIdBackAsksForAValidCpfThatTravelsWithTheUpload() {
        // Brazil with RG leads to CpfEntryFragment after the back page, instead of to the next
        // step.
        val driver = nationalIdHint(card(face = true), "Brazil", "RG")
        photograph(driver).upload()
        driver.waitForScreen<DocumentHintFragment>()
        System.setProperty("camera.back.image", card(face = false).path)
        photograph(driver).upload()
        val cpf = driver.waitForScreen<CpfEntryFragment>().requireView()
        val submit = cpf.findViewById<android.view.View>(R.id.btnSkipSubmit)
        // Fills et1 to et4 in order; zip stops at the shorter list, so fewer parts leave the later
        // fields unchanged.
        fun enter(vararg parts: String) = listOf(R.id.et1, R.id.et2, R.id.et3, R.id.et4).zip(parts).forEach { (id, part) -> cpf.findViewById<EditText>(id).setText(part) }
        // By the CPF check-digit rule, 111444777 gives check digits 3 then 5 (162 mod 11 = 8, 11 −
        // 8 = 3; 204 mod 11 = 6, 11 − 6 = 5), so 36 is invalid and 35 valid.
        enter("111", "444", "777", "36")
        // The invalid number must both disable Submit and show the error text.
        assertEquals("an invalid CPF is refused", listOf(false, true), listOf(submit.isEnabled, "This CPF is not valid" in driver.visibleTexts()))
        enter("111", "444", "777", "35")
        driver.tap("Submit")
        driver.waitForScreen<SelectCountryFragment>()
        val uploads = FlowDriver.standIn("/__stub/verifications/${driver.verificationId}").getJSONObject("result").getJSONArray("uploads")
        // Index 1 is the back page's upload; its metadata carries the CPF formatted with dots and
        // a dash.
        assertEquals(listOf("BR", "back", """{"taxpayerNumber":"111.444.777-35"}"""),
            uploads.getJSONObject(1).getJSONObject("fields").run { listOf(getString("country"), getString("pageId"), getString("metadata")) })
    }

    @Test
    fun smartCaptureTakesTheCardByItselfCroppedToTheCard() {
        // A 1280x800 light grey scene. The face card is scaled into x 190 to 1090 and y 119 to
        // 681, which is 900x562 and keeps 640:400. Eight white bars are drawn over the card's
        // right half. The crop ranges asserted below bracket that 900x562 card.
        val scene = Bitmap.createBitmap(1280, 800, Bitmap.Config.ARGB_8888)
        Canvas(scene).apply {
            drawColor(Color.rgb(230, 230, 225))
            drawBitmap(BitmapFactory.decodeFile(card(face = true).path), null, RectF(190f, 119f, 1090f, 681f), null)
            val line = Paint().apply { color = Color.WHITE }
            for (y in 0 until 8) drawRect(640f, 200f + 50 * y, 1040f, 220f + 50 * y, line)
        }
        val picture = File.createTempFile("scene", ".jpg").apply { outputStream().use { scene.compress(Bitmap.CompressFormat.JPEG, 95, it) } }
        val driver = nationalIdHint(picture)
        // A global switch, so it is turned off in finally to keep it out of later tests even when
        // an assertion fails.
        MetamapSdk.enableSmartCapture()
        try {
            // No capture button is clicked; with smart capture on, the preview is awaited straight
            // after opening the camera.
            driver.tap("Take a photo")
            val preview = driver.waitForScreen<DocumentPreviewFragment>()
            @Suppress("DEPRECATION")
            val taken = BitmapFactory.decodeFile(preview.requireArguments().getParcelable<DocPageStep<*>>("ARG_DOC_PAGE")!!.filePath)
            // The whole 1280x800 scene would fail these ranges; only a crop near the card's
            // 900x562 passes.
            assertTrue("cropped to the card: ${taken.width}x${taken.height}", taken.width in 850..1000 && taken.height in 520..640)
            preview.upload()
            driver.waitForScreen<DocumentHintFragment>()
            assertTrue("the back page's hint: ${driver.visibleTexts()}", "Back side" in driver.visibleTexts())
        } finally {
            MetamapSdk.disableSmartCapture()
        }
    }

    @Test
    fun omitOnTheFirstPageReachesTheStandInAndClosesTheHint() {
        val driver = nationalIdHint(card(face = true), flow = "documents-omittable")
        // The backend must record an omit action for national-id, and the flow returns to document
        // selection.
        driver.tap("I don't have this document")
        driver.waitForScreen<SelectDocumentFragment>()
        val skipped = FlowDriver.standIn("/__stub/verifications/${driver.verificationId}").getJSONObject("result").getJSONArray("skipped").getJSONObject(0)
        assertEquals(listOf("document-photo", "omit", "national-id"), listOf(skipped.getString("inputId"), skipped.getString("action"), skipped.getString("type")))
    }

    /** The hint of a [country]'s national ID ([document]) in the two-document flow, the back camera seeing [picture]. */
    private fun nationalIdHint(picture: File, country: String = "Mexico", document: String = "INE voter card", flow: String = "documents"): FlowDriver {
        System.setProperty("camera.back.image", picture.path)
        shadowOf(ApplicationProvider.getApplicationContext<Application>()).grantPermissions(Manifest.permission.CAMERA)
        val driver = FlowDriver(flow)
        driver.start()
        // A never-true condition is used only to let each screen settle; the results are ignored.
        driver.waitUntil(2) { false }
        listOf("Confirm", "Select a country").forEach { driver.tap(it); driver.waitUntil(2) { false } }
        // Waits for the country search's EditText; only the first four letters of the country are
        // typed.
        driver.waitUntil { driver.findShown(driver.activity.window.decorView) { it is EditText } != null }
        (driver.findShown(driver.activity.window.decorView) { it is EditText } as EditText).setText(country.take(4))
        // Taps the country, the document and Continue by their texts, pausing after each.
        listOf(country, document, "Continue").forEach { driver.tap(it); driver.waitUntil(2) { false } }
        driver.waitForScreen<DocumentHintFragment>()
        return driver
    }

    /** Take a photo on the hint, capture on the camera screen: the preview. */
    private fun photograph(driver: FlowDriver): DocumentPreviewFragment {
        driver.tap("Take a photo")
        driver.waitForScreen<DocumentCameraFragment>().requireView().findViewById<android.view.View>(R.id.ivActionCaptureImage).performClick()
        return driver.waitForScreen<DocumentPreviewFragment>()
    }

    private fun DocumentPreviewFragment.upload() {
        // Clicks are debounced on the clock, so a second is advanced before Upload is clicked.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        requireView().findViewById<android.view.View>(R.id.ivUploadCTA).performClick()
    }

    /** A 640x400 card picture: blue, with a portrait (a drawn face, as SelfiePhotoTest draws one) at its left. */
    private fun card(face: Boolean): File {
        val bitmap = Bitmap.createBitmap(640, 400, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap).apply { drawColor(Color.rgb(30, 90, 200)) }
        if (face) {
            // Shifted up 80 px, so the grey rectangle drawn at y 100 to 460 lands at 20 to 380
            // inside the 400-high card; drawFace uses the same shifted coordinates.
            canvas.translate(0f, -80f)
            canvas.drawRect(40f, 100f, 320f, 460f, Paint().apply { color = Color.rgb(60, 60, 60) })
            FlowDriver.drawFace(canvas)
        }
        // A new temp file on each call, so each card picture is its own file.
        return File.createTempFile("card", ".jpg").apply { outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 95, it) } }
    }

}
