package com.bravirex.sdk_components.feature.webcontainer

import android.net.Uri
import android.webkit.WebView
import com.bravirex.sdk_components.featue_common.ui.common.VerificationSuccessFragment
import com.bravirex.sdk_components.feature.start_verification.StartVerificationFragment
import flowtest.FlowDriver
import java.net.URL
import javax.net.ssl.HttpsURLConnection
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Flow `web-step`: the web-container step is listed, its page is loaded with the view model's query, and the page's done signal moves the flow on. */
@RunWith(RobolectricTestRunner::class)
class WebStepFlowTest {
    @Test
    fun webStepLoadsItsPageAndMovesOnWhenThePageIsDone() {
        val driver = FlowDriver("web-step")
        driver.waitForScreen<StartVerificationFragment>()
        check(driver.waitUntil { "Web step" in driver.visibleTexts() })
        val texts = driver.visibleTexts()
        // The step's number is the text just before its label, so "1" means it is the first step.
        assertEquals("1", texts[texts.indexOf("Web step") - 1])
        driver.clickText("Start")

        val screen = driver.waitForScreen<WebVerificationFragment>()
        // The WebView shadow remembers the last URL passed to loadUrl. It is parsed so its parts
        // can be compared.
        val url = Uri.parse(shadowOf(screen.requireView().findViewById<WebView>(app.resources.ViewIds.wvWebVerification)).lastLoadedUrl)
        val ids = driver.verificationId
        // Clearing the query leaves only the base page address for comparison.
        assertEquals("https://api.sdk-backend.example/web/custom-watchlists-validation", url.buildUpon().clearQuery().build().toString())
        // Comparing lists checks the order of the query names as well as the names themselves.
        assertEquals(listOf("mobile", "color", "locale", "merchantToken", "flowId", "identityId", "verificationId"), url.queryParameterNames.toList())
        assertEquals("true", url.getQueryParameter("mobile"))
        assertEquals("web-step", url.getQueryParameter("flowId"))
        assertEquals(ids, url.getQueryParameter("verificationId"))
        println("web step URL: $url")

        // The page's Done button: POST <page>/done?verificationId=<its query's verificationId>.
        val done = URL("${url.scheme}://${url.host}${url.path}/done?verificationId=$ids").openConnection() as HttpsURLConnection
        done.requestMethod = "POST"
        assertEquals(200, done.responseCode)
        driver.waitForScreen<VerificationSuccessFragment>()
    }
}
