/*
 * Drives a passport verification from Brazil through the SDK's screens with FlowDriver, then reads
 * back what the stub backend recorded for that verification. passportUploaded does the shared
 * start: Start is tapped, the flow leaves the start screen and a passport photo is uploaded, and
 * each test then waits for its own next screen. consentsSent narrows the recorded uploads to the
 * bodies sent under the additional-consents input, so a test can check for exactly one consent
 * body or for none.
 */
package com.bravirex.sdk_components.feature.document.fragment

import android.view.View
import android.widget.CheckBox
import com.bravirex.metamap_sdk.R
import com.bravirex.sdk_components.common.models.clean.Country
import com.bravirex.sdk_components.common.models.clean.Passport
import com.bravirex.sdk_components.featue_common.ui.common.VerificationSuccessFragment
import com.bravirex.sdk_components.feature.start_verification.StartVerificationFragment
import flowtest.FlowDriver
import java.time.Instant
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The Brazilian credit-check consent (issue 19), shown after the identity document when the verification carries consents. */
@RunWith(RobolectricTestRunner::class)
class DocumentConsentFlowTest {
    @Test
    fun acceptWithTheBoxTickedSendsTheConsentWithItsTime() {
        val driver = passportUploaded("consent")
        driver.waitForScreen<DocumentConsentFragment>()
        val accept = driver.activity.findViewById<View>(R.id.btnActionPrimary)
        // Accept starts disabled and only the checkbox click enables it, and the two asserts
        // around the click pin that order.
        assertFalse("Accept waits for the box", accept.isEnabled)
        driver.activity.findViewById<CheckBox>(R.id.cbUserConsent).performClick()
        assertTrue(accept.isEnabled)
        // Taken before the click with one second of slack, so the consentedAt stamped for the
        // click can never fall before it.
        val before = Instant.now().minusSeconds(1)
        accept.performClick()
        driver.waitForScreen<VerificationSuccessFragment>()

        // single() fails the test unless exactly one consent body was sent.
        val details = consentsSent(driver).single().getJSONObject("data").getJSONArray("details").getJSONObject(0)
        assertTrue(details.getBoolean("isConsented"))
        assertFalse(Instant.parse(details.getString("consentedAt")).isBefore(before))
    }

    @Test
    fun withoutConsentsTheScreenPassesByItself() {
        // With this flow id the consent screen never needs a tap. The next screen reached is the
        // success one, and the empty list shows no consent was recorded.
        val driver = passportUploaded("consent-not-needed")
        driver.waitForScreen<VerificationSuccessFragment>()
        assertEquals(emptyList<JSONObject>(), consentsSent(driver))
    }

    private fun passportUploaded(flowId: String) = FlowDriver(flowId).apply {
        waitForScreen<StartVerificationFragment>()
        clickText(activity.getString(R.string.metamap_label_start))
        waitUntil { screen !is StartVerificationFragment }
        uploadPhotoOf(Passport(Country("BR", "Brazil", 55, false, emptyList<Any>()), null))
    }

    private fun consentsSent(driver: FlowDriver): List<JSONObject> {
        val uploads = FlowDriver.standIn("/__stub/verifications/${driver.verificationId}").getJSONObject("result").getJSONArray("uploads")
        return (0 until uploads.length()).map { uploads.getJSONObject(it) }.filter { it.getString("inputId") == "additional-consents" }
            .map { it.getJSONObject("body") }
    }
}
