/*
 * Robolectric tests of the language on the start screen. Each FlowDriver is built with either a
 * host language or a fixed language, and the tests read the start screen's texts. The first test
 * also changes language through the picker and returns to the start screen.
 */
package com.bravirex.sdk_components.feature.start_verification

import androidx.recyclerview.widget.RecyclerView
import app.resources.ViewIds
import com.bravirex.sdk_components.common.models.clean.Language
import flowtest.FlowDriver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The host's language from the first screen, a fixed language without the picker, and the user's pick. */
@RunWith(RobolectricTestRunner::class)
class LanguageSelectTest {
    @Test
    fun theHostsLanguageShowsFirstAndThePickAppliesToTheScreens() {
        // The language is handed to the driver, so the very first screen is expected in Spanish.
        val driver = FlowDriver("documents", language = "es")
        driver.waitForScreen<StartVerificationFragment>()
        assertTrue(driver.visibleTexts().toString(), driver.visibleTexts().containsAll(listOf("Verifica tu identidad", "Empezar")))
        driver.click(ViewIds.ivLanguage)
        driver.waitForScreen<LanguageSelectFragment>()
        (driver.findShown(driver.activity.window.decorView) { it is RecyclerView } as RecyclerView).scrollToPosition(Language.RUSSIAN.ordinal)
        // The list was scrolled to RUSSIAN's ordinal first, which relies on rows following the
        // enum order, so the row exists before its text is tapped.
        driver.tap("Русский")
        // The pick takes effect only after the primary button confirms it.
        driver.click(ViewIds.btnActionPrimary)
        driver.waitForScreen<StartVerificationFragment>()
        assertTrue(driver.visibleTexts().toString(), driver.visibleTexts().containsAll(listOf("Подтвердите свою личность", "Начать")))
    }

    @Test
    fun aFixedLanguageShowsWithoutThePicker() {
        val driver = FlowDriver("documents", fixedLanguage = "de")
        driver.waitForScreen<StartVerificationFragment>()
        assertTrue(driver.visibleTexts().toString(), driver.visibleTexts().containsAll(listOf("Bestätigen Sie Ihre Identität", "Starten")))
        // With a fixed language the picker icon is not shown, so isShown is false.
        assertEquals(false, driver.activity.findViewById<android.view.View>(ViewIds.ivLanguage).isShown)
    }
}
