/*
 * Checks that analytics events tracked before the stats socket connects still reach the server,
 * along with later ones. The test drives a documents flow and tracks two uniquely named clicks
 * while the socket is down. It then taps the primary button and polls the server's recorded
 * /sdk-stats events until all three trackActivity payloads arrive, and finally checks the fields
 * they share.
 */
package analytics

import app.resources.ViewIds
import com.bravirex.sdk_components.feature.start_verification.StartVerificationFragment
import di.DependencyContainer
import events.ClickSource
import events.UserActionEvent
import flowtest.FlowDriver
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import com.bravirex.sdk_components.common.managers.socket.SocketManager
import io.socket.client.Socket
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AnalyticsToStandInTest {
    @Test
    fun eventsTrackedBeforeAndAfterTheConnectReachTheStandIn() {
        val driver = FlowDriver("documents")
        // nanoTime makes the element name unique to this run, so events recorded by earlier runs
        // cannot match.
        val early = "earlyButton${System.nanoTime()}"
        driver.activity.verificationVm // registers this verification's tracker
        Analytics.track(UserActionEvent(ClickSource(), "verificationStart", early))
        Analytics.track(UserActionEvent(ClickSource(), "verificationStart", "$early-2"))
        // The socket field is private, so reflection reads it to prove the events were tracked
        // while it was unconnected.
        val stats = SocketManager::class.java.getDeclaredField("statsSocket").apply { isAccessible = true }
        // A socket that is still null counts as not connected.
        assertFalse("tracked before /sdk-stats connects", (stats.get(DependencyContainer.instance.appModule.socketManager) as Socket?)?.connected() == true)
        driver.waitForScreen<StartVerificationFragment>()
        driver.click(ViewIds.btnActionPrimary)
        // Returns the last recorded trackActivity payload with a matching uiElement. For the start
        // button, the payload must also carry this run's verification id, because other runs send
        // the same element name.
        fun sent(component: String): JSONObject? = FlowDriver.standIn("/__stub/events?ns=/sdk-stats").getJSONArray("result")
            .let { all -> (0 until all.length()).map { all.getJSONObject(it) } }
            .filter { it.getString("event") == "trackActivity" }.map { it.getJSONObject("payload") }
            .lastOrNull { it.getJSONObject("eventData").optString("uiElement") == component && (component != "startButton" || it.optString("verificationId") == driver.verificationId) }
        lateinit var before: JSONObject
        lateinit var after: JSONObject
        // The also blocks capture the payloads once they match; check fails the test if waitUntil
        // returns false.
        check(driver.waitUntil { sent(early)?.also { before = it } != null && sent("$early-2") != null && sent("startButton")?.also { after = it } != null }) { "events at the stand-in" }
        println("== trackActivity ==\n$before\n$after")
        // The early and the late payload must both have the same wrapper fields.
        for (e in listOf(before, after)) {
            assertEquals("userAction", e.getString("eventName"))
            assertEquals("verificationStart", e.getJSONObject("eventData").getString("currentScreen"))
            assertEquals("click", e.getJSONObject("eventData").getString("userActionType"))
            assertEquals("android", e.getJSONObject("os").getString("name"))
        }
        // Only the start-button payload was matched on the verification id, so only it is checked
        // against the driver's id.
        assertEquals(driver.verificationId, after.getString("verificationId"))
    }
}
