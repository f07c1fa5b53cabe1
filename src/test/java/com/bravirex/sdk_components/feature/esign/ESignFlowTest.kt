/*
 * Drives the e-signature flow with the PDF shadows named in its Config and with native graphics,
 * so the pages become real bitmaps. signBothDocuments walks the whole user path: it waits for each
 * document's rendered page, tries an invalid name and then a valid one, draws a stroke and signs.
 * It returns the uploads the stub backend holds once the touch signature has arrived. One test
 * checks the name, the document order and the timestamps in that list, and the other repeats the
 * path under an Arabic default locale.
 */
package com.bravirex.sdk_components.feature.esign

import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bravirex.metamap_sdk.R
import flowtest.FlowDriver
import java.util.Locale
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The e-signature step: two PDFs shown page by page, the typed full name, the drawn signature. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [ShadowPdfDocumentProxy::class, ShadowPdfDocumentProxy.ShadowPdfProcessor::class])
class ESignFlowTest {
    private val d = FlowDriver("e-signature")

    /**
     * When no shown view has the id, the test fails with the visible texts, which tell which
     * screen the flow was on instead.
     */
    private fun view(id: Int): View = d.findShown(d.activity.window.decorView) { it.id == id } ?: error("no view $id: ${d.visibleTexts()}")

    /** The document [n] of the step shows its rendered page. */
    private fun pagesShow(n: String): Boolean = d.waitUntil {
        // Each PDF sits in a child fragment of the host that is tagged by its index as a string,
        // hence "0" and "1". Any missing link in this chain yields null, and the wait keeps
        // polling.
        val pages = (d.screen as? ESignHostFragment)?.childFragmentManager?.findFragmentByTag(n)?.view?.findViewById<RecyclerView>(R.id.rvPdf)
        val page = ((pages?.getChildAt(0) as? ImageView)?.drawable as? BitmapDrawable)?.bitmap
        // the page's text is drawn on the white page
        page != null && IntArray(page.width * page.height).also { page.getPixels(it, 0, page.width, 0, 0, page.width, page.height) }.any { it != Color.WHITE }
    }

    @Test
    fun bothDocumentsAreReadAndSigned() {
        val uploads = signBothDocuments()
        val signature = signatureIn(uploads)
        assertEquals("John Doe", signature.getString("fullName"))
        val read = signature.getJSONArray("readDetails")
        assertEquals(listOf("terms-of-service", "data-processing-agreement"), (0 until read.length()).map { read.getJSONObject(it).getString("documentId") })
        assertTrue((0 until read.length()).all { read.getJSONObject(it).getString("readAt").isNotEmpty() })
        assertTrue(signature.getString("signedAt").isNotEmpty())
        // Only the size of the touch signature's first file is checked: a positive size means the
        // drawn picture was encoded and sent.
        assertTrue(uploads.first { it.getString("inputId") == "electronic-signature-touch" }.getJSONArray("files").getJSONObject(0).getInt("size") > 0)
        assertTrue("the flow moves on", d.waitUntil { d.screen !is ESignatureTouchSignFragment })
        assertFalse(d.screen is ESignHostFragment)
    }

    @Test
    fun readAndSigningTimesAreSentWithAsciiDigitsOnAnArabicDevice() {
        val deviceLocale = Locale.getDefault()
        // The default locale is swapped for the whole path and restored in finally, so later tests
        // in the same JVM keep the device locale.
        Locale.setDefault(Locale.forLanguageTag("ar-EG"))
        try {
            val signature = signatureIn(signBothDocuments())
            val read = signature.getJSONArray("readDetails")
            val times = (0 until read.length()).map { read.getJSONObject(it).getString("readAt") } + signature.getString("signedAt")
            // Every time must be a UTC instant with milliseconds written in ASCII digits. A
            // formatter that followed the Arabic locale's digits would fail the pattern.
            assertTrue("$times", times.all { it.matches(Regex("[0-9]{4}-[0-9]{2}-[0-9]{2}T[0-9]{2}:[0-9]{2}:[0-9]{2}\\.[0-9]{3}Z")) })
        } finally {
            Locale.setDefault(deviceLocale)
        }
    }

    /** The data of the full-name signature among the stand-in's [uploads]. */
    private fun signatureIn(uploads: List<JSONObject>): JSONObject =
        uploads.first { it.getString("inputId") == "electronic-signature-with-full-name" }.getJSONObject("body").getJSONObject("data")

    /** Reads both PDFs, signs with a name and a drawn signature; the uploads the stand-in then holds. */
    private fun signBothDocuments(): List<JSONObject> {
        d.start()
        d.waitForScreen<ESignHostFragment>()
        assertTrue("the first PDF's page shows", pagesShow("0"))
        d.clickText("Next")
        assertTrue("the second PDF's page shows", pagesShow("1"))

        val name = view(R.id.etName) as EditText
        name.setText("J0hn Doe")
        // "J0hn" holds a zero, which the name check refuses, so the error shows and Sign stays
        // disabled.
        assertTrue("an invalid name is refused", view(R.id.tvError).visibility == View.VISIBLE && !view(R.id.btnSign).isEnabled)
        name.setText("John Doe")
        d.clickText("Sign")

        val pad = d.waitForScreen<ESignatureTouchSignFragment>().requireView().findViewById<View>(R.id.signatureViewNV)
        val t = SystemClock.uptimeMillis()
        // All four events share the down time t and are spaced 20 ms apart, with y = 20 + x/2. The
        // stroke goes down at (10, 25), moves through (80, 60) and (150, 95) and goes up at (200,
        // 120).
        listOf(MotionEvent.ACTION_DOWN to 10f, MotionEvent.ACTION_MOVE to 80f, MotionEvent.ACTION_MOVE to 150f, MotionEvent.ACTION_UP to 200f)
            .forEachIndexed { i, (action, x) -> pad.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20L, action, x, 20f + x / 2, 0)) }
        d.clickText("Sign")

        var uploads = emptyList<JSONObject>()
        // Polls until the touch-signature upload appears. The lambda assigns the last list it read
        // to the var, so that list can be returned.
        assertTrue("the signature and the picture reach the stand-in", d.waitUntil {
            uploads = FlowDriver.standIn("/__stub/verifications/${d.verificationId}").getJSONObject("result").getJSONArray("uploads")
                .let { a -> (0 until a.length()).map { a.getJSONObject(it) } }
            uploads.any { it.getString("inputId") == "electronic-signature-touch" }
        })
        return uploads
    }
}
