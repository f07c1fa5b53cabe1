/*
 * Starts a flow name the backend doesn't know and checks that BaseErrorFragment shows its title,
 * message and Retry as the first three visible texts.
 */
package com.bravirex.sdk_components.featue_common.ui.error

import flowtest.FlowDriver
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ErrorScreenTest {
    @Test
    fun aBackendErrorShowsTheErrorScreen() {
        val driver = FlowDriver("no-such-flow")
        driver.waitForScreen<BaseErrorFragment>()
        assertEquals(listOf("Something went wrong", "Please try again", "Retry"), driver.visibleTexts().take(3))
    }
}
