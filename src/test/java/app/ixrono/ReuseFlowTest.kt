/*
 * Drives the reuse flow through a FlowDriver from the start screen to success. It checks that the
 * welcome-back screen lists the email, phone and identity steps in that order, and that Skip on
 * the email and phone screens leads to the completion text. It also checks that the backend's
 * record for the verification lists both inputs as skipped. Each step waits for the previous
 * screen by its fragment type, so the calls only work in this order.
 */
package app.ixrono

import com.bravirex.sdk_components.featue_common.ui.common.VerificationSuccessFragment
import com.bravirex.sdk_components.feature.email.email_submission.EmailSubmissionFragment
import com.bravirex.sdk_components.feature.phonevalidation.fragment.PhoneInputFragment
import com.bravirex.sdk_components.feature.start_verification.StartVerificationFragment
import di.DependencyContainer
import flowtest.FlowDriver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Flow `reuse`: a found profile of an earlier verification; welcome back, the optional steps skipped, success as completed. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h800dp")
class ReuseFlowTest {
    @Test
    fun welcomeBackListsTheReorderedStepsAndSkippingThemCompletes() {
        val driver = FlowDriver("reuse")
        driver.waitForScreen<StartVerificationFragment>()
        // Start is clicked only after the prefetch data is in the holder. check turns a false wait
        // result into an IllegalStateException, which fails the test.
        check(driver.waitUntil { DependencyContainer.instance.toolsModule.prefetchDataHolder.ixronoData != null })
        driver.clickText("Start")

        check(driver.waitUntil { "Welcome back" in driver.visibleTexts() }) { driver.visibleTexts() }
        val texts = driver.visibleTexts()
        println("welcome back: $texts")
        // The filter keeps only the three step labels, in on-screen order, so other texts don't
        // matter. Comparing lists with assertEquals checks the order as well as presence.
        assertEquals(listOf("Email address", "Phone number", "Identity document"),
            texts.filter { it in setOf("Email address", "Phone number", "Identity document") })
        driver.clickText("Continue")

        driver.waitForScreen<EmailSubmissionFragment>()
        skip(driver)
        driver.waitForScreen<PhoneInputFragment>()
        skip(driver)
        driver.waitForScreen<VerificationSuccessFragment>()
        check(driver.waitUntil { "Your verification is complete." in driver.visibleTexts() }) { driver.visibleTexts() }

        // Reads the skipped array from the backend's record of this verification. containsAll
        // ignores order and any extra entries, and the message shows the ids found.
        val skipped = FlowDriver.standIn("/__stub/verifications/${driver.verificationId}").getJSONObject("result").getJSONArray("skipped")
        val ids = (0 until skipped.length()).map { skipped.getJSONObject(it).getString("inputId") }
        assertTrue(ids.toString(), ids.containsAll(listOf("email-address-with-confirmation-code", "phone-number-with-confirmation-code")))
    }

    /** A user's tap on Skip, a second after the screen came up (the SDK's clicks are debounced on the clock). */
    private fun skip(driver: FlowDriver) {
        check(driver.waitUntil { "Skip" in driver.visibleTexts() })
        driver.tap("Skip")
    }
}
