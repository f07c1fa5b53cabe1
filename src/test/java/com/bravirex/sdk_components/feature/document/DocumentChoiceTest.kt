package com.bravirex.sdk_components.feature.document

import android.widget.EditText
import com.bravirex.sdk_components.featue_common.ui.country_picker.CountryPickFragment
import com.bravirex.sdk_components.feature.document.doc_hint.DocumentHintFragment
import com.bravirex.sdk_components.feature.document.fragment.SelectCountryFragment
import com.bravirex.sdk_components.feature.document.fragment.SelectDocumentFragment
import com.bravirex.sdk_components.feature.document.required_doc.RequiredDocumentsFragment
import flowtest.FlowDriver
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowSystemClock

/** Issue "Documents: overview, choice, country": a two-document flow up to the chosen document's hint screen. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h900dp")
class DocumentChoiceTest {
    @Test
    fun overviewCountryBySearchAndDocumentTypeReachTheHint() {
        val driver = FlowDriver("documents")
        driver.waitUntil { driver.visibleTexts().contains("Start") }
        driver.tap("Start")
        driver.waitForScreen<RequiredDocumentsFragment>()
        val overview = driver.visibleTexts()
        assertTrue("both document steps listed: $overview", overview.containsAll(listOf("1", "Passport", "2")))
        driver.tap("Confirm")
        driver.waitForScreen<SelectDocumentFragment>()
        driver.tap("Select a country")
        driver.waitForScreen<CountryPickFragment>()
        (driver.findShown(driver.activity.window.decorView) { it is EditText } as EditText).setText("Mexi")
        driver.waitUntil(2) { false }
        val found = driver.visibleTexts()
        assertTrue("the search keeps Mexico only: $found", "Mexico" in found && "Brazil" !in found && "United States" !in found)
        driver.tap("Mexico")
        driver.waitForScreen<SelectDocumentFragment>()
        assertTrue("Mexico's national ID subtypes offered", "INE voter card" in driver.visibleTexts())
        driver.tap("Passport")
        driver.tap("Continue")
        driver.waitForScreen<DocumentHintFragment>()
        assertEquals(listOf("Passport", "Mexico"), driver.visibleTexts().take(2))
    }

    @Test
    fun skipOfSkippableDocumentsReachesTheStandInAndMovesOn() {
        val driver = FlowDriver("skippable-documents")
        driver.waitUntil { driver.visibleTexts().contains("Start") }
        driver.tap("Start")
        driver.waitForScreen<RequiredDocumentsFragment>()
        driver.tap("Confirm")
        driver.waitForScreen<SelectDocumentFragment>()
        driver.tap("Skip")
        assertEquals("Passport", driver.waitForScreen<SelectCountryFragment>().let { driver.visibleTexts().first() })
        val skipped = FlowDriver.standIn("/__stub/verifications/${driver.verificationId}").getJSONObject("result").getJSONArray("skipped")
        assertEquals("custom-utility-bill", skipped.getJSONObject(0).getString("type"))
    }

    /** A tap after the screen has been shown for a second (the SDK's buttons ignore taps within 800 ms of the clock's start). */
    private fun FlowDriver.tap(text: String) { ShadowSystemClock.advanceBy(Duration.ofSeconds(1)); clickText(text) }
}
