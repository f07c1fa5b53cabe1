package com.bravirex.example

import com.bravirex.sdk_components.feature.start_verification.StartVerificationFragment
import flowtest.FlowDriver
import java.io.File
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * README's start command: the example host app starts the flow given by -Dflow.id (default "documents"), in the
 * language of -Dflow.language or -Dflow.fixedLanguage (default English),
 * the SDK comes up against the backend stand-in; it prints what the screen shows and writes a screenshot
 * to target/screenshots/<flow>-start.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartFlowTest {
    @Test
    fun startScreenListsTheStepsOfTheFlow() {
        val flowId = System.getProperty("flow.id")?.takeIf { it.isNotBlank() } ?: "documents"
        val driver = FlowDriver(flowId, System.getProperty("flow.language"), System.getProperty("flow.fixedLanguage"))
        assertTrue("the start screen opens", driver.waitUntil { driver.screen is StartVerificationFragment })
        driver.waitUntil(1) { false }
        val texts = driver.visibleTexts()
        println("== flow $flowId: the start screen shows ==\n" + texts.joinToString("\n"))
        driver.screenshot(File("target/screenshots/$flowId-start.png"))
        assertTrue("the steps are listed: $texts", "1" in texts)
    }
}
