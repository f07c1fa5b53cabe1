/*
 * Runs the email flow end to end. A malformed address is refused, a valid one is sent, and the
 * one-time code the stub backend recorded is read back and typed into the pass-code field.
 * codesSent and errorShown are the two probes: the first lists the codes the backend mailed for
 * this verification, and the second gives the error text only while its view is shown. JUnit
 * builds a new instance for each test, so each test gets its own driver and verification.
 */
package com.bravirex.sdk_components.feature.email

import android.widget.EditText
import android.widget.TextView
import com.bravirex.metamap_sdk.R
import com.bravirex.sdk_components.featue_common.ui.common.VerificationSuccessFragment
import com.bravirex.sdk_components.feature.email.email_submission.EmailSubmissionFragment
import com.bravirex.sdk_components.feature.email.email_validation.EmailVerificationFragment
import flowtest.FlowDriver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The email step of the "email" flow (a required email step) against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class EmailStepTest {
    private val driver = FlowDriver("email")

    /** A user's tap comes a moment after the last one (the screens debounce taps by the clock). */

    private fun codesSent() = FlowDriver.standIn("/__stub/codes?verificationId=${driver.verificationId}").getJSONArray("result")

    /**
     * takeIf turns a hidden error view into null, so text left behind in a view that is not shown
     * does not count as an error.
     */
    private fun errorShown() = driver.activity.findViewById<TextView>(R.id.tvError).takeIf { it.isShown }?.text?.toString()

    @Test
    fun anInvalidAddressIsRefusedAndTheRightCodeMovesOn() {
        driver.start()
        driver.waitForScreen<EmailSubmissionFragment>()
        val address = driver.activity.findViewById<EditText>(R.id.etEmail)
        address.setText("ana@example")
        driver.tap("Continue")
        assertEquals("Please enter a valid email address.", errorShown())
        // Checked right after the tap: the malformed address must be refused before any code is
        // requested.
        assertEquals("nothing is sent", 0, codesSent().length())
        address.setText("ana@example.com")
        driver.tap("Continue")
        driver.waitForScreen<EmailVerificationFragment>()
        check(driver.waitUntil { codesSent().length() == 1 })
        val mail = codesSent().getJSONObject(0)
        assertEquals("ana@example.com", mail.getString("to"))
        val code = mail.getString("code")
        val passCode = driver.activity.findViewById<EditText>(R.id.pcvPassCode)
        // Picks a code that is sure to differ from the real one: 111111 when the real code is
        // 000000, and 000000 otherwise.
        passCode.setText(if (code == "000000") "111111" else "000000")
        assertTrue("a wrong code shows its error", driver.waitUntil { errorShown() == "The code is not correct. Please try again." })
        passCode.setText(code)
        driver.waitForScreen<VerificationSuccessFragment>()
        val email = FlowDriver.standIn("/__stub/verifications/${driver.verificationId}").getJSONObject("result").getJSONObject("email")
        assertTrue("the stand-in checked the code: $email", email.getBoolean("verified"))
    }
}
