package com.bravirex.sdk_components.feature.document.dynamicinput

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.widget.EditText
import com.bravirex.metamap_sdk.R
import com.bravirex.sdk_components.common.models.clean.Country
import com.bravirex.sdk_components.common.models.clean.Passport
import com.bravirex.sdk_components.featue_common.ui.common.VerificationSuccessFragment
import com.bravirex.sdk_components.feature.start_verification.StartVerificationFragment
import flowtest.FlowDriver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/**
 * Dynamic input (issue 12): after a passport upload the stand-in asks for the fields it read; the user
 * corrects the document number and the date of birth, an emptied required field is refused, and the
 * corrected values reach the stand-in with `modified` set.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1000dp") // a tall phone: all the fields on screen at once
class DynamicInputFlowTest {
    @Test
    fun userCorrectsTheReadFieldsAndTheyReachTheBackend() {
        val driver = FlowDriver("dynamic-input")
        driver.waitForScreen<StartVerificationFragment>()
        driver.clickText(driver.activity.getString(R.string.metamap_label_start))
        driver.waitUntil { driver.screen !is StartVerificationFragment }
        driver.uploadPhotoOf(Passport(Country("US", "United States", 1, false, emptyList<Any>()), null))
        driver.waitForScreen<DynamicInputFragment>()
        driver.waitUntil { driver.visibleTexts().contains("X1234567") }

        fun field(value: String) = driver.findShown(driver.activity.window.decorView) {
            it is EditText && it.text.toString() == value } as EditText
        field("JANE ROE").setText("")
        field("X1234567").setText("X7654321")
        pause() // the text fields report an edit after 500 ms
        field("1990-04-12").performClick()
        (ShadowDialog.getLatestDialog() as DatePickerDialog).run {
            updateDate(1990, 3, 21)
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        driver.clickText(driver.activity.getString(R.string.metamap_label_continue))
        driver.waitUntil(1) { false }
        assertTrue("an empty required field keeps the user here", driver.screen is DynamicInputFragment)
        assertTrue(driver.visibleTexts().contains(driver.activity.getString(R.string.metamap_dynamicinput_patter_match_error)))

        driver.findShown(driver.activity.window.decorView) { it is EditText && it.text.isEmpty() }
            .let { (it as EditText).setText("JANE ROE") }
        pause()
        driver.clickText(driver.activity.getString(R.string.metamap_label_continue))
        driver.waitForScreen<VerificationSuccessFragment>() // the flow moves on: its only step is done

        val uploads = FlowDriver.standIn("/__stub/verifications/${driver.verificationId}").getJSONObject("result").getJSONArray("uploads")
        val sent = (0 until uploads.length()).map { uploads.getJSONObject(it) }.filter { it.getString("inputId") == "dynamic-user-inputs" }
        assertEquals("one PUT, after the refusal", listOf("PUT"), sent.map { it.getString("method") })
        val fields = sent[0].getJSONObject("body").getJSONObject("data").getJSONObject("fields")
        fun sentField(id: String) = fields.getJSONObject(id).run { listOf(getString("value"), getString("oldValue"), getBoolean("modified")) }
        assertEquals(listOf("X7654321", "X1234567", true), sentField("documentNumber"))
        assertEquals(listOf("1990-04-21", "1990-04-12", true), sentField("dateOfBirth"))
        assertEquals(listOf("JANE ROE", "JANE ROE", false), sentField("fullName"))
    }

    /** Lets [ms] pass on the main looper's clock (debounced edits and clicks). */
    private fun pause(ms: Long = 1000) = ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS)
}
