package com.bravirex.sdk_components.feature.liveness

import android.Manifest
import android.app.Application
import android.view.View
import androidx.fragment.app.Fragment
import androidx.test.core.app.ApplicationProvider
import app.resources.ViewIds
import com.bravirex.sdk_components.feature.start_verification.StartVerificationFragment
import flowtest.FlowDriver
import java.io.File
import org.junit.Assert.assertTrue
import org.junit.Ignore
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SelfieVideoTest {
    @Ignore("open: the record tap leaves the screen at 'Position your face in the oval'; the camera never reports Recording")
    @Test
    fun recordedVideoIsUploadedAsSelfieVideo() {
        shadowOf(ApplicationProvider.getApplicationContext<Application>())
            .grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        val video = File.createTempFile("liveness", ".mp4").apply { writeBytes(ByteArray(4096) { it.toByte() }) }
        System.setProperty("camera.front.video", video.path)
        val driver = FlowDriver("liveness")
        driver.waitForScreen<StartVerificationFragment>()
        driver.clickText("Start")
        driver.waitForScreen<VideoLivenessHintFragment>().view(ViewIds.btnActionPrimary).performClick()
        val camera = driver.waitForScreen<VideoLivenessFragment>()
        assertTrue("the camera gets ready", driver.waitUntil { camera.view(ViewIds.ivActionPrimary).isEnabled })
        camera.view(ViewIds.ivActionPrimary).performClick()
        assertTrue("recording: ${driver.screen} ${driver.visibleTexts()}", driver.waitUntil { camera.view(ViewIds.recordButton).isShown })
        driver.waitUntil(2) { false }
        camera.view(ViewIds.recordButton).performClick()
        driver.waitForScreen<VideoLivenessPreviewFragment>().view(ViewIds.ivUpload).performClick()

        val id = driver.verificationId
        assertTrue("the flow moves on", driver.waitUntil { driver.screen !is VideoLivenessPreviewFragment && driver.screen?.javaClass?.simpleName?.contains("Upload") != true })
        val uploads = FlowDriver.standIn("/__stub/verifications/$id").getJSONObject("result").toString()
        assertTrue(uploads, uploads.contains("selfie-video"))
    }

    private fun Fragment.view(id: Int): View = requireView().findViewById(id)
}
