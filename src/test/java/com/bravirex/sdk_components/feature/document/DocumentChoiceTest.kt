/*
 * Walks three document flows by visible text. In documents, it passes the required-documents
 * overview, narrows the country list by search and takes a Mexican passport to its hint. In
 * skippable-documents, Skip moves on and the backend records the skipped custom-utility-bill. In
 * proof-of-residence, it picks country, state and a bank statement type to reach a hint with a
 * date three months back. After each tap the next screen is awaited by fragment type.
 */
package com.bravirex.sdk_components.feature.document

import android.widget.EditText
import com.bravirex.sdk_components.common.models.clean.PorType
import com.bravirex.sdk_components.featue_common.ui.country_picker.CountryPickFragment
import com.bravirex.sdk_components.featue_common.ui.country_picker.StateProvincePickFragment
import com.bravirex.sdk_components.feature.document.doc_hint.DocumentHintFragment
import com.bravirex.sdk_components.feature.document.fragment.ProofOfResidenceHintFragment
import com.bravirex.sdk_components.feature.document.fragment.SelectCountryFragment
import com.bravirex.sdk_components.feature.document.fragment.SelectDocumentFragment
import com.bravirex.sdk_components.feature.document.fragment.SelectPorTypeFragment
import com.bravirex.sdk_components.feature.document.required_doc.RequiredDocumentsFragment
import flowtest.FlowDriver
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Issue "Documents: overview, choice, country": a two-document flow up to the chosen document's hint screen. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h900dp")
class DocumentChoiceTest {
    @Test
    fun overviewCountryBySearchAndDocumentTypeReachTheHint() {
        val driver = FlowDriver("documents")
        driver.start()
        driver.waitForScreen<RequiredDocumentsFragment>()
        val overview = driver.visibleTexts()
        // containsAll ignores order, so this only shows that the step numbers and Passport appear
        // somewhere on screen.
        assertTrue("both document steps listed: $overview", overview.containsAll(listOf("1", "Passport", "2")))
        driver.tap("Confirm")
        driver.waitForScreen<SelectDocumentFragment>()
        // Opens the picker by tapping the field's current text and types into the first shown
        // EditText. It returns what is visible after the wait. The field shows the current choice,
        // which is why the second search taps Germany.
        fun search(field: String, text: String): List<String> {
            driver.tap(field)
            driver.waitForScreen<CountryPickFragment>()
            (driver.findShown(driver.activity.window.decorView) { it is EditText } as EditText).setText(text)
            // The predicate never holds, so the call simply waits out its limit to let the filter
            // apply; its result is ignored.
            driver.waitUntil(2) { false }
            return driver.visibleTexts()
        }
        search("Select a country", "Germ")
        driver.tap("Germany")
        driver.waitForScreen<SelectDocumentFragment>()
        assertTrue("a country without subtypes offers the national ID", "National ID" in driver.visibleTexts())
        val found = search("Germany", "Mexi")
        // Brazil and United States must be gone from a list filtered by "Mexi".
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
        driver.start()
        driver.waitForScreen<RequiredDocumentsFragment>()
        driver.tap("Confirm")
        driver.waitForScreen<SelectDocumentFragment>()
        driver.tap("Skip")
        // waitForScreen is used only to wait; let discards the fragment and yields the first
        // visible text.
        assertEquals("Passport", driver.waitForScreen<SelectCountryFragment>().let { driver.visibleTexts().first() })
        val skipped = FlowDriver.standIn("/__stub/verifications/${driver.verificationId}").getJSONObject("result").getJSONArray("skipped")
        // Only the first skipped entry is checked.
        assertEquals("custom-utility-bill", skipped.getJSONObject(0).getString("type"))
    }

    @Test
    fun proofOfResidenceWithStateAndTypeReachesItsHint() {
        val driver = FlowDriver("proof-of-residence")
        driver.start()
        driver.waitForScreen<SelectCountryFragment>()
        driver.tap("Select the country of your document")
        driver.waitForScreen<CountryPickFragment>()
        driver.tap("United States")
        driver.waitForScreen<SelectCountryFragment>()
        driver.tap("Select the state of your document")
        driver.waitForScreen<StateProvincePickFragment>()
        driver.tap("California")
        driver.waitForScreen<SelectCountryFragment>()
        driver.tap("Continue")
        // Chosen by the enum's ordinal, which relies on the spinner listing PorType entries in
        // declaration order.
        driver.waitForScreen<SelectPorTypeFragment>().binding.spinnerProofOfOptionList.setSelection(PorType.BANK_STATEMENT.ordinal)
        driver.tap("Continue")
        driver.waitForScreen<ProofOfResidenceHintFragment>()
        val hint = driver.visibleTexts()
        assertEquals(listOf("Bank statement", "United States, CA"), hint.take(2))
        // Today minus three calendar months, formatted in the default locale; one hint line must
        // end with this date.
        val threeMonthsAgo = SimpleDateFormat("d MMM, yyyy", Locale.getDefault()).format(Calendar.getInstance().apply { add(Calendar.MONTH, -3) }.time)
        assertTrue("no older than three months: $hint", hint.any { it.endsWith(threeMonthsAgo) })
    }
}
