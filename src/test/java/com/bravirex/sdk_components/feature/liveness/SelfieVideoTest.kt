package com.bravirex.sdk_components.feature.liveness

import android.Manifest
import android.app.Application
import android.view.View
import androidx.fragment.app.Fragment
import androidx.test.core.app.ApplicationProvider
import app.resources.ViewIds
import com.bravirex.sdk_components.featue_common.ui.common.VerificationSuccessFragment
import flowtest.DeviceStorage
import flowtest.FlowDriver
import java.io.File
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * NATIVE graphics mode makes Robolectric draw the views for real, so sizes and visibility checks
 * such as isShown and isEnabled reflect a laid-out screen.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [DeviceStorage::class])
class SelfieVideoTest {
    @Test
    fun recordedVideoIsUploadedAsSelfieVideo() {
        // recordAndUpload returns once Upload is tapped on the preview, so these assertions see
        // the flow while the upload is still running.
        val driver = recordAndUpload("liveness")
        val id = driver.verificationId
        assertTrue("the flow moves on: ${driver.screen} ${driver.visibleTexts()}", driver.waitUntil { driver.screen is VerificationSuccessFragment })
        // The whole result object is turned into a string, so the substring check finds the upload
        // id wherever it sits in the record.
        val uploads = FlowDriver.standIn("/__stub/verifications/$id").getJSONObject("result").toString()
        assertTrue(uploads, uploads.contains("selfie-video"))
    }

    @Test
    fun livenessErrorShowsItsI18nTextOnTheHint() {
        val driver = recordAndUpload("liveness-no-face")
        assertTrue("back on the hint: ${driver.screen}", driver.waitUntil { driver.screen is VideoLivenessHintFragment })
        // The condition is never true, so this only waits out the limit of 2 and gives the hint
        // screen time to fill in the error texts.
        driver.waitUntil(2) { false }
        val texts = driver.visibleTexts()
        assertTrue("$texts", texts.containsAll(listOf("We could not see your face", "Keep your face inside the frame for the whole video.")))
    }

    @Test
    fun hardwareErrorRetryOpensTheCameraOnceOneIsThere() {
        grantCameraAndMicrophone()
        // With all four camera properties cleared, no lens has anything to record, so the hint's
        // primary button leads to the hardware error instead of the camera.
        listOf("camera.front.video", "camera.front.image", "camera.back.video", "camera.back.image").forEach(System::clearProperty)
        val driver = FlowDriver("liveness")
        driver.start()
        driver.tap(driver.waitForScreen<VideoLivenessHintFragment>().view(ViewIds.btnActionPrimary))
        assertTrue("the hardware error: ${driver.visibleTexts()}", driver.waitUntil { "Hardware error" in driver.visibleTexts() })
        // The front video is set only after the error shows, so Retry is the first attempt that
        // finds a camera.
        frontCameraRecordsAVideo()
        driver.tap("Retry")
        val camera = driver.waitForScreen<VideoLivenessFragment>()
        // The fragment must be resumed and its capture button enabled before the camera counts as
        // ready.
        assertTrue("the camera gets ready", driver.waitUntil { camera.isResumed && camera.view(ViewIds.ivActionPrimary).isEnabled })
        driver.waitUntil(2) { false }
        // After the idle wait the screen must still be the camera, meaning no second error
        // replaced it.
        assertTrue("no error: ${driver.screen} ${driver.visibleTexts()}", driver.screen is VideoLivenessFragment)
    }

    private fun grantCameraAndMicrophone() = shadowOf(ApplicationProvider.getApplicationContext<Application>())
        .grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)

    /** The camera stand-in's front lens records a copy of a small file. */
    private fun frontCameraRecordsAVideo() {
        // The 4096 bytes count up and wrap because toByte keeps the low 8 bits. For example, index
        // 300 is written as 44.
        val video = File.createTempFile("liveness", ".mp4").apply { writeBytes(ByteArray(4096) { it.toByte() }) }
        System.setProperty("camera.front.video", video.path)
    }

    private fun recordAndUpload(flow: String): FlowDriver {
        grantCameraAndMicrophone()
        frontCameraRecordsAVideo()
        val driver = FlowDriver(flow)
        driver.start()
        // Leaving the hint through its primary button opens the camera screen.
        driver.tap(driver.waitForScreen<VideoLivenessHintFragment>().view(ViewIds.btnActionPrimary))
        val camera = driver.waitForScreen<VideoLivenessFragment>()
        // The capture button is disabled until the camera is ready, so tapping earlier would do
        // nothing.
        assertTrue("the camera gets ready", driver.waitUntil { camera.view(ViewIds.ivActionPrimary).isEnabled })
        driver.tap(camera.view(ViewIds.ivActionPrimary))
        // The first tap starts recording, and the record button only shows once recording is under
        // way.
        assertTrue("recording: ${driver.screen} ${driver.visibleTexts()}", driver.waitUntil { camera.view(ViewIds.recordButton).isShown })
        // Lets the recording run for a while before the record button stops it.
        driver.waitUntil(2) { false }
        driver.tap(camera.view(ViewIds.recordButton))
        // Stopping leads to the preview, and its upload button sends the recording. The caller
        // checks the outcome.
        driver.tap(driver.waitForScreen<VideoLivenessPreviewFragment>().view(ViewIds.ivUpload))
        return driver
    }

    /**
     * requireView throws if the fragment's view is not created yet, so this helper only works on a
     * screen that waitForScreen has already returned.
     */
    private fun Fragment.view(id: Int): View = requireView().findViewById(id)
}
