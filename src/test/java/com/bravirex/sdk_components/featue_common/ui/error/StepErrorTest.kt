/*
 * Uploads one national ID photo for page 1 and again for page 2. It expects the backend's
 * duplicate error on BaseErrorFragment, with code, title, message and Retry, and checks that Retry
 * returns to DocumentHintFragment.
 */
package com.bravirex.sdk_components.featue_common.ui.error

import com.bravirex.sdk_components.common.models.clean.Country
import com.bravirex.sdk_components.common.models.clean.NationalId
import com.bravirex.sdk_components.feature.document.doc_hint.DocumentHintFragment
import com.bravirex.sdk_components.feature.start_verification.StartVerificationFragment
import flowtest.FlowDriver
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A step's error from the backend: the same photo for both sides of a national id. */
@RunWith(RobolectricTestRunner::class)
class StepErrorTest {
    @Test
    fun aStepErrorShowsItsCodeTitleAndMessageAndRetryGoesBack() {
        val driver = FlowDriver("documents")
        driver.start()
        // Only waits for the start screen to be left; the result isn't checked, and the next
        // waitForScreen fails instead if it never happens.
        driver.waitUntil { driver.screen !is StartVerificationFragment }
        val id = NationalId(Country("US", "United States", 1, false, emptyList<Any>()), null, null, null, null)
        driver.uploadPhotoOf(id, page = 1)
        driver.waitForScreen<DocumentHintFragment>()
        driver.uploadPhotoOf(id, page = 2)
        driver.waitForScreen<BaseErrorFragment>()
        assertEquals(listOf("(documentPhoto.duplicateInput) Duplicate document photo",
            "This picture was already sent for another page or document. Please take a new photo.", "Retry"), driver.visibleTexts().dropLast(1).takeLast(3))
        driver.clickText("Retry")
        driver.waitForScreen<DocumentHintFragment>()
    }
}
