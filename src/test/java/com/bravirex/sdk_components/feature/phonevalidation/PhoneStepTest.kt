package com.bravirex.sdk_components.feature.phonevalidation

import android.widget.EditText
import android.widget.TextView
import com.bravirex.metamap_sdk.R
import com.bravirex.sdk_components.featue_common.ui.common.VerificationSuccessFragment
import com.bravirex.sdk_components.feature.email.email_submission.EmailSubmissionFragment
import com.bravirex.sdk_components.feature.phonevalidation.fragment.PhoneInputFragment
import com.bravirex.sdk_components.feature.phonevalidation.fragment.SelectPhoneCodeFragment
import com.bravirex.sdk_components.feature.phonevalidation.fragment.SmsInputFragment
import flowtest.FlowDriver
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The phone step of the "phone" flow (optional phone, then optional email) against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class PhoneStepTest {
    /**
     * JUnit makes a new test instance per test method, so each test gets a fresh FlowDriver. Each
     * test still has to call start itself.
     */
    private val driver = FlowDriver("phone")

    /** A user's tap comes a moment after the last one (the screens debounce taps by the clock). */

    private fun codeSent() = FlowDriver.standIn("/__stub/codes?verificationId=${driver.verificationId}").getJSONArray("result")

    /** Sends a code to a Mexican number from the phone screen; returns the SMS the stand-in sent, with the SMS screen on show. */
    private fun sendCodeToMexico(): JSONObject {
        driver.start()
        driver.waitForScreen<PhoneInputFragment>()
        assertTrue("an optional step offers Skip", driver.visibleTexts().contains("Skip"))
        // Tapping the country code opens the picker screen.
        driver.activity.findViewById<TextView>(R.id.tvCountryCode).performClick()
        driver.waitForScreen<SelectPhoneCodeFragment>()
        driver.activity.findViewById<EditText>(R.id.svSearch).setText("Mexico")
        // Gives the search text time to filter the list before the Mexico row is tapped.
        driver.waitUntil(2) { false }
        driver.tap("Mexico (+52)")
        driver.waitForScreen<PhoneInputFragment>()
        driver.activity.findViewById<EditText>(R.id.etPhone).setText("5512345678")
        driver.tap("Continue")
        driver.waitForScreen<SmsInputFragment>()
        check(driver.waitUntil { codeSent().length() == 1 })
        return codeSent().getJSONObject(0)
    }

    /**
     * These getters look the view up again on every read, so they always reflect the activity's
     * current screen.
     */
    private val passCode get() = driver.activity.findViewById<EditText>(R.id.pcvPassCode)
    private val errorHint get() = driver.activity.findViewById<TextView>(R.id.tvErrorHint)

    /** Enters a code other than [code] and waits for its error. */
    private fun enterWrongCode(code: String) {
        // Picks a code that cannot be the right one. If the real code is "0000", "1111" is typed;
        // any other code gets "0000".
        passCode.setText(if (code == "0000") "1111" else "0000")
        // The error hint shows once the wrong code is checked. The message is built only if the
        // wait fails.
        check(driver.waitUntil { errorHint.isShown }) { "no error for a wrong code" }
    }

    @Test
    fun aNumberSendsAWrongCodeShowsItsErrorAndTheRightCodeMovesOn() {
        val sms = sendCodeToMexico()
        assertEquals("+52 5512345678", sms.getString("to"))
        val code = sms.getString("code")
        enterWrongCode(code)
        passCode.setText(code)
        driver.waitForScreen<EmailSubmissionFragment>()
        val phone = FlowDriver.standIn("/__stub/verifications/${driver.verificationId}").getJSONObject("result").getJSONObject("phone")
        assertTrue("the stand-in checked the code: $phone", phone.getBoolean("verified"))
    }

    @Test
    fun aLockedInputOpensAgainWithAResentCodeAndItsFifthTryCanStillBeRight() {
        val firstCode = sendCodeToMexico().getString("code")
        // Five wrong codes use up the attempts and lock the input.
        repeat(5) { enterWrongCode(firstCode) }
        assertEquals("No attempts left", errorHint.text.toString())
        assertFalse("a locked input takes no code", passCode.isEnabled)
        driver.tap(driver.activity.findViewById<TextView>(R.id.btnActionPrimary))
        check(driver.waitUntil { codeSent().length() == 2 })
        assertTrue("the resent code opens the input again", driver.waitUntil { passCode.isEnabled && !errorHint.isShown })
        val code = codeSent().getJSONObject(1).getString("code")
        // Four wrong tries on the new code followed by the right one make the right code the fifth
        // try, which must still be accepted.
        repeat(4) { enterWrongCode(code) }
        passCode.setText(code)
        driver.waitForScreen<EmailSubmissionFragment>()
    }

    @Test
    fun optionalPhoneAndEmailStepsAreSkipped() {
        driver.start()
        driver.waitForScreen<PhoneInputFragment>()
        driver.tap("Skip")
        driver.waitForScreen<EmailSubmissionFragment>()
        driver.tap("Skip")
        driver.waitForScreen<VerificationSuccessFragment>()
        val skipped = FlowDriver.standIn("/__stub/verifications/${driver.verificationId}").getJSONObject("result").getJSONArray("skipped")
        // Both optional steps, phone and email, are recorded as skipped.
        assertEquals(2, skipped.length())
    }
}
