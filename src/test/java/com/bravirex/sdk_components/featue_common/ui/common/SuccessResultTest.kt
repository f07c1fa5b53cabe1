/*
 * Skips the email step of the email-optional flow to reach the success screen, then checks its two
 * exits. Done passes a Verified result naming the verification and the identity read from the
 * backend's record. System back ends the flow. Both remove the metaMapData directory.
 */
package com.bravirex.sdk_components.featue_common.ui.common

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.bravirex.sdk_components.feature.email.email_submission.EmailSubmissionFragment
import flowtest.FlowDriver
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SuccessResultTest {
    @Test
    fun doneHandsTheVerificationAndIdentityToTheHost() {
        val driver = successScreen()
        // The identity id is read from the backend before Done, so the expected host text is built
        // from the same record.
        val identity = FlowDriver.standIn("/__stub/verifications/${driver.verificationId}").getJSONObject("result").getString("identityId")
        driver.tap("Done")
        assertEquals("Verified: verification ${driver.verificationId}, identity $identity", driver.resultShownByHost())
        assertTrue("the data directory is removed", driver.waitUntil { !dataDir.exists() })
    }

    @Test
    fun systemBackEndsTheFlowAndRemovesTheDataToo() {
        val driver = successScreen()
        driver.activity.onBackPressedDispatcher.onBackPressed()
        assertTrue("the data directory is removed", driver.waitUntil { !dataDir.exists() })
    }

    private val dataDir get() = File(ApplicationProvider.getApplicationContext<Context>().filesDir, "metaMapData")

    /**
     * The data directory is created only once the success screen is up, so any removal seen later
     * comes from ending the flow.
     */
    private fun successScreen() = FlowDriver("email-optional").apply {
        start()
        waitForScreen<EmailSubmissionFragment>()
        tap("Skip")
        waitForScreen<VerificationSuccessFragment>()
        dataDir.mkdirs()
    }
}
