/*
 * Covers two ways a flow ends for the host. Closing from the start screen opens ExitFragment: its
 * continue button returns to the start screen, and its primary button ends with the host showing
 * Cancelled and the metaMapData directory removed. A flow with no steps lands on
 * AttemptsExhaustedFragment and ends as Cancelled on Close.
 */
package com.bravirex.sdk_components.featue_common.ui.common

import androidx.test.core.app.ApplicationProvider
import android.content.Context
import app.resources.ViewIds
import com.bravirex.sdk_components.feature.start_verification.StartVerificationFragment
import flowtest.FlowDriver
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class EndOfFlowTest {
    /**
     * A getter, so the path is rebuilt from the application context each time it is read.
     */
    private val dataDir get() = File(ApplicationProvider.getApplicationContext<Context>().filesDir, "metaMapData")

    @Test
    fun exitAsksToConfirmAndCancelEndsTheFlowForTheHost() {
        val driver = FlowDriver("documents")
        driver.waitForScreen<StartVerificationFragment>()
        // Created here, so its later disappearance shows that ending the flow removed it.
        dataDir.mkdirs()
        driver.click(ViewIds.ivClose)
        driver.waitForScreen<ExitFragment>()
        driver.click(ViewIds.btnActionContinueToVerification)
        driver.waitForScreen<StartVerificationFragment>()
        driver.click(ViewIds.ivClose)
        driver.waitForScreen<ExitFragment>()
        driver.click(ViewIds.btnActionPrimary)
        assertEquals("Cancelled", driver.resultShownByHost())
        // The host result is asserted first; removal is then awaited with waitUntil rather than
        // checked once.
        assertTrue("the data directory is removed", driver.waitUntil { !dataDir.exists() })
    }

    @Test
    fun aFlowWithNoStepsEndsOnAttemptsExhausted() {
        val driver = FlowDriver("empty")
        driver.waitForScreen<AttemptsExhaustedFragment>()
        assertTrue(driver.visibleTexts().toString(), "Something went wrong" in driver.visibleTexts())
        driver.clickText("Close")
        assertEquals("Cancelled", driver.resultShownByHost())
    }
}
