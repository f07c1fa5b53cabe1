package com.bravirex.sdk_components.feature.start_verification

import app.resources.ViewIds
import flowtest.FlowDriver
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LanguageSelectTest {
    @Test
    fun thePickedLanguageAppliesToTheScreens() {
        val driver = FlowDriver("documents")
        driver.waitForScreen<StartVerificationFragment>()
        driver.click(ViewIds.ivLanguage)
        driver.waitForScreen<LanguageSelectFragment>()
        driver.clickText("Spanish")
        driver.click(ViewIds.btnActionPrimary)
        driver.waitForScreen<StartVerificationFragment>()
        println("== after the pick: ${driver.activity} " + driver.visibleTexts())
        assertEquals("es", driver.activity.resources.configuration.locales[0].language)
    }
}
