package com.bravirex.sdk_components.feature.location

import android.Manifest
import android.app.Application
import android.location.Location
import android.location.LocationManager
import androidx.test.core.app.ApplicationProvider
import com.bravirex.sdk_components.feature.location.fragment.VerifyLocationFragment
import flowtest.FlowDriver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The location step: the device's fix reaches the stand-in and the flow moves on; with location off, on without a fix. */
@RunWith(RobolectricTestRunner::class)
class LocationStepTest {
    /**
     * The same application context serves both the permission grant and the LocationManager
     * lookup.
     */
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val locationManager = app.getSystemService(LocationManager::class.java)

    @Test
    fun aFixWithinTheAccuracyIsUploadedAndTheFlowMovesOn() {
        val driver = openLocationStep("location", locationOn = true)
        // simulateLocation on the shadow manager delivers this fix to registered listeners. Its
        // time is the current clock.
        shadowOf(locationManager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 40.5; longitude = -3.75; accuracy = 12f; time = System.currentTimeMillis()
        })
        assertTrue("the flow moves on: ${driver.screen}", driver.waitUntil { driver.visibleTexts().contains("You are done!") })
        val data = upload(driver).getJSONObject("body").getJSONObject("data")
        // Each key is read as a double, so the 12f accuracy compares as 12.0.
        assertEquals(listOf(40.5, -3.75, 12.0), listOf("latitude", "longitude", "accuracy").map(data::getDouble))
    }

    @Test
    fun withLocationOffAMandatoryStepGoesOnWithoutAFix() {
        val driver = openLocationStep("location", locationOn = false)
        driver.waitUntil { driver.visibleTexts().contains("Proceed without location") }
        driver.clickText("Proceed without location")
        assertTrue("the flow moves on: ${driver.screen}", driver.waitUntil { driver.visibleTexts().contains("You are done!") })
        // isNull is true when latitude is absent or holds JSON null.
        assertTrue("no fix is sent", upload(driver).getJSONObject("body").getJSONObject("data").isNull("latitude"))
        assertTrue("the stand-in records it", FlowDriver.standIn("/__stub/verifications/${driver.verificationId}").getJSONObject("result").getBoolean("locationMissing"))
    }

    private fun openLocationStep(flowId: String, locationOn: Boolean): FlowDriver {
        // The permission and the provider state are set before the flow starts, so the step sees
        // them as soon as it opens.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        shadowOf(locationManager).setLocationEnabled(locationOn)
        val driver = FlowDriver(flowId)
        driver.start()
        driver.waitForScreen<VerifyLocationFragment>()
        return driver
    }

    /**
     * The list is scanned in order and the last geolocation-data entry wins. last throws
     * NoSuchElementException if none exists.
     */
    private fun upload(driver: FlowDriver) =
        FlowDriver.standIn("/__stub/verifications/${driver.verificationId}").getJSONObject("result")
            .getJSONArray("uploads").let { list -> (0 until list.length()).map { list.getJSONObject(it) } }
            .last { it.getString("inputId") == "geolocation-data" }
}
