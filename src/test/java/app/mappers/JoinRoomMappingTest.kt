/*
 * Replays the mapping chain that the comment names as SocketManager.handleJoinRoomCompleted,
 * without a socket, on the kyc flow file. It checks the resulting steps' input ids, order, types
 * and URLs, and the flow's appearance colour. Raw inputs and products are mapped first. PrsManager
 * turns the products into steps that replace the flow steps and inputs with the same ids.
 * MerlinManager then merges in the web container steps, and IxronoFlowHelper reorders the result.
 */
package app.mappers

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.device.DeviceInfo
import app.ixrono.IxronoFlowHelper
import app.mappers.VerificationFlowMapper.toVerificationFlow
import app.mappers.WebContainerConfigMapper.toWebContainerConfigs
import app.prefetch.PrefetchDataHolder
import app.url.UrlManager
import com.bravirex.sdk_components.common.managers.request_manager.ApiRequestManager
import com.bravirex.sdk_components.common.models.clean.verification.BiometryUpload
import com.bravirex.sdk_components.common.models.clean.verification.DocumentVerificationStep
import com.bravirex.sdk_components.common.models.clean.verification.EmailVerification
import com.bravirex.sdk_components.common.models.clean.verification.LocationIntelligenceStep
import com.bravirex.sdk_components.common.models.clean.verification.SmsUpload
import com.bravirex.sdk_components.common.models.clean.verification.WebVerificationStep
import com.bravirex.sdk_components.common.models.socket.response.join_room.JoinRoomResponse
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.decodeFromJsonElement
import kotlinx.serialization.json.jsonObject
import merlin.MerlinManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import prs.PrsManager
import java.io.File

@RunWith(RobolectricTestRunner::class)
class JoinRoomMappingTest {
    /**
     * Unknown keys are ignored and parsing is lenient, so extra keys in the flow file don't fail
     * decoding.
     */
    private val json = Json { ignoreUnknownKeys = true; isLenient = true }

    @Test
    fun joinRoomCompletedOfTheKycFlowGivesItsStepsInOrder() {
        val application = ApplicationProvider.getApplicationContext<Application>()
        val holder = PrefetchDataHolder()
        val apiRequestManager = ApiRequestManager(holder, UrlManager(holder), DeviceInfo(application))
        // the stand-in's joinRoom.completed data for flow "kyc"
        val file = File("stubs/backend/flows/kyc.json").readText().replace("{{origin}}", "https://api.sdk-backend.example")
        // The file is parsed only after {{origin}} is replaced, so every URL asserted below starts
        // with the substituted origin.
        val flowFile = json.parseToJsonElement(file).jsonObject
        // Only the five top-level keys of a joinRoom.completed payload are kept; any other key in
        // the flow file is dropped before decoding.
        val data = JsonObject(flowFile.filterKeys { it in setOf("flow", "webContainerConfig", "inputs", "sdkConfig", "products") })

        // the chain of SocketManager.handleJoinRoomCompleted
        val response = json.decodeFromJsonElement<JoinRoomResponse>(data)
        // Mutable because inputs owned by the products are removed from it below; the last list
        // assertion checks what remains.
        val inputList = response.inputs.toInputs().toMutableList()
        val products = response.products.toPrsProducts()
        val webContainerConfigs = toWebContainerConfigs(response.webContainerConfigs)
        val flow = toVerificationFlow(response.verificationFlow, json, response.verificationFlow.toAppearanceData(application))
        val prsManager = PrsManager(apiRequestManager)
        val prsSteps = prsManager.createPrsSteps(products, inputList)
        val prsInputIds = prsManager.extractIds(products)
        val mergedSteps = flow.steps.toMutableList()
        // Flow steps whose inputId a product owns are dropped, and PrsManager's steps are appended
        // at the end. The final order is settled later by reorderSteps.
        mergedSteps.removeAll { prsInputIds.contains(it.inputId) }
        mergedSteps.addAll(prsSteps)
        // The same ids are removed from the inputs handed to mergeSteps, which is why only
        // custom-address-check is left at the end.
        inputList.removeAll { prsInputIds.contains(it.id) }
        // The cast to InputStep throws ClassCastException, failing the test, if any merged step is
        // of another type.
        val steps = IxronoFlowHelper(holder).reorderSteps(
            MerlinManager(apiRequestManager).mergeSteps(mergedSteps, inputList, webContainerConfigs).toMutableList()
        ).map { it as verification.result.InputStep }

        // document-photo appears twice; these are the two DocumentVerificationStep entries, which
        // the next lines show to be groups 0 and 1.
        assertEquals(
            listOf(
                "geolocation-data", "document-photo", "document-photo", "selfie-photo",
                "phone-number-with-confirmation-code", "email-address-with-confirmation-code",
                "custom-watchlists-validation", "custom-address-check"
            ),
            steps.map { it.inputId }
        )
        assertTrue(steps[0] is LocationIntelligenceStep)
        assertEquals(listOf(0, 1), steps.filterIsInstance<DocumentVerificationStep>().map { it.group })
        assertTrue(steps[3] is BiometryUpload && steps[4] is SmsUpload && steps[5] is EmailVerification)
        assertTrue((steps[5] as EmailVerification).isOptional2)
        // The last two steps are cast and destructured. By the URLs asserted, the first is the
        // watchlists step from the products and the second is the web container step.
        val (prsStep, webStep) = steps.takeLast(2).map { it as WebVerificationStep }
        assertEquals("https://api.sdk-backend.example/prs/watchlists/1.0.0", prsStep.retrievingUrl)
        assertEquals("https://api.sdk-backend.example/web/custom-address-check", webStep.retrievingUrl)
        assertEquals("https://api.sdk-backend.example/web/translations/en.json", webStep.translationURI)
        assertEquals(listOf("custom-address-check"), inputList.map { it.id })
        // 0xFF2D6CDF is beyond Int's range, so it is a Long literal; toInt gives the signed ARGB
        // int that Android colour values use.
        assertEquals(0xFF2D6CDF.toInt(), flow.appearanceData.color)
        assertTrue(flow.appearanceData.isCustomized)
    }
}
