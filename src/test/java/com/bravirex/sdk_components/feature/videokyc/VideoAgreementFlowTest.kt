package com.bravirex.sdk_components.feature.videokyc

import android.Manifest
import android.app.Application
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.bravirex.metamap_sdk.R
import com.bravirex.sdk_components.feature.videokyc.fragment.VideoKYCCameraFragment
import com.bravirex.sdk_components.feature.videokyc.fragment.VideoKYCPreviewFragment
import com.bravirex.sdk_components.feature.videokyc.fragment.VideoKYCRationaleFragment
import flowtest.DeviceStorage
import flowtest.FlowDriver
import java.io.File
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import android.animation.ValueAnimator

/** The video agreement: the rationale pages, a recording of at least the minimum length, the upload. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [DeviceStorage::class])
class VideoAgreementFlowTest {
    @Test
    fun recordedAgreementReachesTheStandIn() {
        // The file is removed when the JVM exits. Its 4096-byte size is checked later against the
        // upload.
        val video = File.createTempFile("agreement", ".mp4").apply { writeBytes(ByteArray(4096) { it.toByte() }); deleteOnExit() }
        System.setProperty("camera.front.video", video.path)
        // Animations off (a device setting): Robolectric would otherwise play the 45 s countdown by moving its clock.
        ValueAnimator::class.java.getMethod("setDurationScale", Float::class.java).invoke(null, 0f)
        shadowOf(ApplicationProvider.getApplicationContext<Application>()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        val d = FlowDriver("video-agreement")
        // Looks up a shown view by id and fails with the visible texts if it is missing.
        fun view(id: Int): View = d.findShown(d.activity.window.decorView) { it.id == id } ?: error("no view $id: ${d.visibleTexts()}")

        d.start()
        d.waitForScreen<VideoKYCRationaleFragment>()
        // Two Next taps on the secondary button, then Open camera on the primary button, one per
        // rationale page.
        for ((button, id) in listOf("Next" to R.id.btnActionSecondary, "Next" to R.id.btnActionSecondary, "Open camera" to R.id.btnActionPrimary)) {
            d.waitUntil { d.visibleTexts().contains(button) }
            // Checks that the label is on the view with the expected id, not just somewhere on
            // screen.
            assertTrue("$button is on its own button", d.findShown(d.activity.window.decorView) { it.id == id && button in d.visibleTexts(it) } != null)
            d.clickText(button)
        }
        d.waitForScreen<VideoKYCCameraFragment>()
        // The capture button has a click listener only once the camera is ready.
        d.waitUntil { d.findShown(d.activity.window.decorView) { it.id == R.id.ivActionPrimary }?.hasOnClickListeners() == true }
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS) // the user takes a second (taps within 0.8 s of start-up are ignored)
        view(R.id.ivActionPrimary).performClick()
        assertTrue("the agreement text shows", d.waitUntil { d.visibleTexts().any { it.startsWith("I, the person on this video") } })
        val stop = view(R.id.iBStop)
        // Timed from the start tap: at 14 s the stop button is still disabled, and 2 s more brings
        // it to 16 s, past the 15 s minimum.
        ShadowLooper.idleMainLooper(14, TimeUnit.SECONDS)
        assertFalse("a recording shorter than 15 s is refused", stop.isEnabled)
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        assertTrue(stop.isEnabled)
        stop.performClick()

        d.waitForScreen<VideoKYCPreviewFragment>()
        view(R.id.ivUpload).performClick()
        var upload: org.json.JSONObject? = null
        assertTrue("the video reaches the stand-in as video-agreement", d.waitUntil {
            val uploads = FlowDriver.standIn("/__stub/verifications/${d.verificationId}").getJSONObject("result").getJSONArray("uploads")
            upload = (0 until uploads.length()).map { uploads.getJSONObject(it) }.firstOrNull { it.getString("inputId") == "video-agreement" }
            upload != null
        })
        // The uploaded size must equal the 4096 bytes written to the file.
        assertTrue(upload!!.getJSONArray("files").getJSONObject(0).getInt("size") == 4096)
        // The upload screen is matched by its simple class name.
        assertTrue("the flow moves on", d.waitUntil { d.screen.let { it != null && it::class.simpleName != "VideoKYCUploadFragment" && it !is VideoKYCPreviewFragment } })
    }
}
