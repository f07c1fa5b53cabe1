package com.bravirex.sdk_components.featue_common.ui.error

import android.graphics.Bitmap
import com.bravirex.sdk_components.common.models.clean.Country
import com.bravirex.sdk_components.common.models.clean.DocPage
import com.bravirex.sdk_components.common.models.clean.Document
import com.bravirex.sdk_components.common.models.clean.NationalId
import com.bravirex.sdk_components.feature.document.doc_hint.DocumentHintFragment
import com.bravirex.sdk_components.feature.document.fragment.DocumentUploadFragment
import com.bravirex.sdk_components.feature.start_verification.StartVerificationFragment
import com.bravirex.sdk_components.feature_data.document.domain.model.DocPageStep
import flowtest.FlowDriver
import java.io.File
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
        driver.waitUntil { driver.screen !is StartVerificationFragment }
        val photo = File(driver.activity.cacheDir, "id.jpg")
        photo.outputStream().use { Bitmap.createBitmap(64, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        val id = NationalId(Country("US", "United States", 1, false, emptyList<Any>()), null, null, null, null)
        val upload = { page: Int -> driver.activity.navigation.navigate(DocumentUploadFragment.create(DocPageStep<Document>(DocPage(id, page), 0, photo.path, photo.path), false, false)) }
        upload(1)
        driver.waitForScreen<DocumentHintFragment>()
        upload(2)
        driver.waitForScreen<BaseErrorFragment>()
        assertEquals(listOf("(documentPhoto.duplicateInput) Duplicate document photo",
            "This picture was already sent for another page or document. Please take a new photo.", "Retry"), driver.visibleTexts().dropLast(1).takeLast(3))
        driver.clickText("Retry")
        driver.waitForScreen<DocumentHintFragment>()
    }
}
