/*
 * Exercises the IP-based screens that open a flow, under three flow ids that the stub backend
 * answers with a VPN finding, a country restriction and a critical restriction. The VPN test
 * changes the backend's answer partway through by calling post, which sends a JSON body to a stub
 * path over HTTPS. It then expects the flow to move on to the passport step. The two restriction
 * tests only tap the screens' own buttons and check where the flow goes.
 */
package com.bravirex.sdk_components.feature.iprestrictions

import android.widget.TextView
import com.bravirex.sdk_components.feature.iprestrictions.fragment.IpCountryRestrictedFragment
import com.bravirex.sdk_components.feature.iprestrictions.fragment.VpnDetectedFragment
import flowtest.FlowDriver
import java.net.URL
import javax.net.ssl.HttpsURLConnection
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The IP checks the join reports: the VPN screen's Try again, the restricted screen's Skip or Close. */
@RunWith(RobolectricTestRunner::class)
class ConnectionChecksTest {
    @Test
    fun vpnTryAgainGoesOnOnceTheCheckPasses() {
        val driver = FlowDriver("vpn")
        driver.start()
        driver.waitForScreen<VpnDetectedFragment>()
        driver.waitUntil { driver.visibleTexts().contains("Try again") }
        driver.clickText("Try again")
        // The first Try again repeats the check against an unchanged backend, so the VPN screen
        // and its button come back.
        assertTrue("a VPN still found offers Try again", driver.waitUntil { driver.visibleTexts().contains("Try again") })
        // Setting the connection error to null lets the next check pass.
        post("/__stub/verifications/${driver.verificationId}/connection", "{\"error\": null}")
        driver.clickText("Try again")
        assertTrue("the flow goes on: ${driver.screen}", driver.waitUntil { driver.screen !is VpnDetectedFragment })
        assertTrue("the passport step: ${driver.visibleTexts()}", driver.visibleTexts().contains("Passport"))
        val uploads = FlowDriver.standIn("/__stub/verifications/${driver.verificationId}").getJSONObject("result").getJSONArray("uploads")
        // By the time the passport step shows, the backend holds exactly two uploads, and both are
        // connection-data.
        assertEquals(listOf("connection-data", "connection-data"), (0 until uploads.length()).map { uploads.getJSONObject(it).getString("inputId") })
    }

    @Test
    fun restrictedSkipMovesOn() {
        val driver = FlowDriver("ip-restriction")
        driver.start()
        driver.waitForScreen<IpCountryRestrictedFragment>()
        driver.clickText("Skip")
        assertTrue("the flow moves on: ${driver.screen}", driver.waitUntil { driver.screen !is IpCountryRestrictedFragment })
        // New Zealand is the only allowed country, so it is chosen for the user and Continue can be tapped.
        assertTrue("the passport step: ${driver.visibleTexts()}", driver.visibleTexts().contains("Passport\nNew Zealand"))
        assertTrue("Continue enabled", driver.findShown(driver.activity.window.decorView) { it is TextView && it.text.toString() == "Continue" }!!.isEnabled)
    }

    @Test
    fun criticalRestrictionIsNeverPassed() {
        val driver = FlowDriver("ip-restriction-critical")
        driver.start()
        driver.waitForScreen<IpCountryRestrictedFragment>()
        driver.tap("Close")
        // Starting again after Close lands on the same restricted screen, which still offers Close
        // and no Skip.
        driver.start()
        driver.waitForScreen<IpCountryRestrictedFragment>()
        assertTrue("Close only: ${driver.visibleTexts()}", "Close" in driver.visibleTexts() && "Skip" !in driver.visibleTexts())
    }

    private fun post(path: String, body: String) =
        (URL("https://api.sdk-backend.example$path").openConnection() as HttpsURLConnection).run {
            requestMethod = "POST"; doOutput = true
            setRequestProperty("Content-Type", "application/json")
            outputStream.use { it.write(body.toByteArray()) }
            // Reading the response code sends the request, and the code is the function's result,
            // which the tests do not use.
            responseCode
        }
}
