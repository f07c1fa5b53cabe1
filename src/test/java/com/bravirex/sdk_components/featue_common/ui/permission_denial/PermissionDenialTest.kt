/*
 * Both tests start from deniedCamera, which reaches the selfie camera with CAMERA denied and
 * answers the permission request with PERMISSION_DENIED, landing on PermissionDenialInfoFragment.
 * The first test grants the permission and cycles the activity through its lifecycle, reaching the
 * selfie camera. The second checks that the primary button opens this app's settings page. It then
 * checks that back leads to the exit screen, whose primary button ends the flow as Cancelled.
 */
package com.bravirex.sdk_components.featue_common.ui.permission_denial

import android.Manifest
import android.app.Application
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.provider.Settings
import androidx.test.core.app.ApplicationProvider
import com.bravirex.sdk_components.featue_common.ui.common.ExitFragment
import com.bravirex.sdk_components.feature.selfie.SelfieCameraFragment
import com.bravirex.sdk_components.feature.selfie.SelfieHintFragment
import flowtest.FlowDriver
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** The camera permission denied for good (no rationale left to show) on the selfie step. */
@RunWith(RobolectricTestRunner::class)
class PermissionDenialTest {
    @Test
    fun aCameraGrantedInTheSettingsLeadsBackToTheCamera() {
        val driver = deniedCamera()
        // A blank 360x480 JPEG in a temp file; its path is set as camera.front.image before the
        // permission is granted.
        val picture = File.createTempFile("blank", ".jpg").apply { outputStream().use { Bitmap.createBitmap(360, 480, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) } }
        System.setProperty("camera.front.image", picture.path)
        shadowOf(ApplicationProvider.getApplicationContext<Application>()).grantPermissions(Manifest.permission.CAMERA)
        // pause, stop, restart and resume take the activity through the lifecycle of leaving and
        // returning, now with the permission granted.
        driver.verification.pause().stop().restart().resume() // back from the settings app
        driver.waitForScreen<SelfieCameraFragment>()
    }

    @Test
    fun aCameraDeniedForGoodOpensTheAppSettingsOrExits() {
        val driver = deniedCamera()
        val asked = shadowOf(driver.activity)
        // Drains the started-activity queue so that the next nextStartedActivity is the one the
        // button starts. count only forces the sequence, which ends at the first null, and its
        // value is unused.
        generateSequence { asked.nextStartedActivity }.count() // the starts so far: the SDK, the permission request
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS) // a user's tap comes a moment later (taps are debounced)
        driver.click(com.bravirex.metamap_sdk.R.id.btnActionPrimary)
        val settings = asked.nextStartedActivity
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.action)
        // "package:" plus the package name is the URI form that the app details settings action
        // takes.
        assertEquals("package:${driver.activity.packageName}", settings.data.toString())
        driver.activity.onBackPressedDispatcher.onBackPressed()
        driver.waitForScreen<ExitFragment>()
        driver.click(com.bravirex.metamap_sdk.R.id.btnActionPrimary)
        assertEquals("Cancelled", driver.resultShownByHost())
    }

    /** The selfie step with the camera refused at its request: the denial screen. */
    private fun deniedCamera(): FlowDriver {
        // Denied on the application's shadow before the flow starts, so the SDK's first permission
        // check finds it refused.
        shadowOf(ApplicationProvider.getApplicationContext<Application>()).denyPermissions(Manifest.permission.CAMERA)
        val driver = FlowDriver("selfie")
        driver.start()
        driver.waitForScreen<SelfieHintFragment>().binding.actionPrimaryButton.performClick()
        driver.waitForScreen<SelfieCameraFragment>()
        val asked = shadowOf(driver.activity)
        // Waits until the activity has asked for the permission; the answer is then delivered
        // directly through onRequestPermissionsResult.
        check(driver.waitUntil { asked.lastRequestedPermission != null }) { "the camera permission is not asked" }
        val request = asked.lastRequestedPermission
        driver.activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        driver.waitForScreen<PermissionDenialInfoFragment>()
        // Only texts 0 and 2 are compared; the text at index 1 is not checked.
        assertEquals(listOf("Camera access denied", "Allow camera access"), driver.visibleTexts().let { listOf(it[0], it[2]) })
        return driver
    }
}
