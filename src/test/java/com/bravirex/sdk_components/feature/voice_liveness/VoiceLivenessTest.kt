package com.bravirex.sdk_components.feature.voice_liveness

import android.Manifest
import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.ui.binding.LivenessHintsBinding2
import app.ui.binding.VoiceLivenessBinding
import com.bravirex.sdk_components.featue_common.ui.error.BaseErrorFragment
import com.bravirex.sdk_components.feature.liveness.VideoLivenessHintFragment
import flowtest.DeviceStorage
import flowtest.FlowDriver
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [DeviceStorage::class])
class VoiceLivenessTest {
    @Test
    fun digitsAreShownAndVoiceVideoIsUploadedBeforeTheSelfieVideo() {
        shadowOf(ApplicationProvider.getApplicationContext<Application>())
            .grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        val video = File.createTempFile("voice", ".mp4") // empty at first: the stand-in refuses it
        System.setProperty("camera.front.video", video.path)
        val driver = FlowDriver("voice")
        driver.start()
        val hint = LivenessHintsBinding2.bind(driver.waitForScreen<VoiceLivenessHintFragment>().requireView())
        val digits = FlowDriver.standIn("/__stub/verifications/${driver.verificationId}").getJSONObject("result").getString("voiceText")
        assertEquals(digits, hint.titleView.text.toString())
        driver.tap(hint.actionButton)
        // Waits for the camera, checks the digits, starts recording, lets it run and stops it,
        // which uploads the video.
        fun record() {
            val camera = VoiceLivenessBinding.bind(driver.waitForScreen<VoiceLivenessFragment>().requireView())
            assertTrue("the camera gets ready", driver.waitUntil { camera.ivActionPrimary.hasOnClickListeners() })
            assertEquals(digits, camera.titleView.text.toString())
            assertTrue(camera.digitsText.text.toString(), camera.digitsText.text.contains(digits))
            driver.tap(camera.ivActionPrimary)
            assertTrue("recording", driver.waitUntil { camera.recordButton.isShown })
            driver.waitUntil(2) { false }
            driver.tap(camera.recordButton)
        }
        record()
        // The empty recording is refused, so the flow lands on an error screen.
        driver.waitForScreen<BaseErrorFragment>()
        // The same path now holds 4096 bytes, so the next recording copies a non-empty file.
        video.writeBytes(ByteArray(4096) { it.toByte() })
        driver.tap("Retry")
        record()

        // The selfie video hint comes after the voice step, so reaching it means the voice video
        // was accepted.
        assertTrue("the flow moves on: ${driver.screen}", driver.waitUntil { driver.screen is VideoLivenessHintFragment })
        val uploads = FlowDriver.standIn("/__stub/verifications/${driver.verificationId}").getJSONObject("result").getJSONArray("uploads")
        // The first entry is the refused empty recording, and the second is the one that passed.
        assertEquals("the refused recording, then the new one", 2, uploads.length())
        assertEquals("voice-video", uploads.getJSONObject(1).getString("inputId"))
        assertEquals(video.length(), uploads.getJSONObject(1).getJSONArray("files").getJSONObject(0).getLong("size"))
    }
}
