/*
 * Checks both directions of the JSON models with the SDK's parser settings. A joinRoom.completed
 * payload must decode into JoinRoomResponse with its renamed and nested fields.
 * CreateVerificationRequestBody must encode under the backend's field names, with its null
 * argument absent. Plain JUnit, with no Robolectric runner.
 */
package com.bravirex.sdk_components.common.models

import com.bravirex.sdk_components.common.models.socket.response.join_room.JoinRoomResponse
import com.bravirex.sdk_components.feature_data.prefetch.data.remote.model.request.CreateVerificationRequestBody
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.decodeFromJsonElement
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class ModelsJsonTest {
    // the SDK's parser (ToolsModuleImpl, ApiRequestManager)
    private val json = Json { ignoreUnknownKeys = true; isLenient = true }

    @Test
    fun joinRoomCompletedDataDecodes() {
        // unknownKey decodes only because ignoreUnknownKeys is set. The JSON keys differ from the
        // Kotlin properties read below: flow becomes verificationFlow, _id becomes id, and
        // webContainerConfig becomes webContainerConfigs.
        val data = """{"flow":{"_id":"flow1","name":"KYC","verificationSteps":[["national-id","passport"]],
            "verificationPatterns":{"biometrics":"selfie","additionalConsents":"required"},
            "videoAgreement":{"flowData":"I agree"},"supportedCountries":["MX"],"unknownKey":1},
            "webContainerConfig":[{"inputId":"web-step","order":"before"}],
            "inputs":[{"id":"document-photo","status":200,"group":0,"data":{"isCompleted":true}}],
            "sdkConfig":{"privacyPolicyUri":"https://p.example"}}"""
        // as SocketManager.handleJoinRoomCompleted does
        val response = json.decodeFromJsonElement<JoinRoomResponse>(json.parseToJsonElement(data))

        val flow = response.verificationFlow
        assertEquals("flow1", flow.id)
        assertEquals(listOf(listOf("national-id", "passport")), flow.verificationSteps)
        assertEquals("selfie", flow.verificationPatterns.biometrics)
        // additionalConsents "required" must make hasRequiredConsent true and hasOptionalConsent
        // false.
        assertTrue(flow.verificationPatterns.hasRequiredConsent())
        assertFalse(flow.verificationPatterns.hasOptionalConsent())
        assertEquals("I agree", flow.videoAgreement.flowData)
        assertEquals("before", response.webContainerConfigs.single().order)
        val input = response.inputs.single()
        assertEquals("document-photo", input.id)
        assertEquals(200, input.status)
        assertEquals(true, input.data.isCompleted)
        assertEquals("https://p.example", response.sdkConfig.privacyPolicyUri)
    }

    @Test
    fun createVerificationBodyUsesBackendFieldNames() {
        val metadata = json.parseToJsonElement("""{"userId":"u1"}""")
        // The fifth argument is null; the key-set assertion shows it is left out of the encoded
        // object.
        val body = CreateVerificationRequestBody("flow1", "identity1", metadata, "conf1", null)
        val encoded = json.parseToJsonElement(json.encodeToString(body)).jsonObject

        // Set equality means exactly these four keys, so a missing or an extra key fails.
        assertEquals(setOf("flowId", "identityId", "metadata", "configurationId"), encoded.keys)
        assertEquals("flow1", encoded["flowId"]!!.jsonPrimitive.content)
        assertEquals("identity1", encoded["identityId"]!!.jsonPrimitive.content)
        assertEquals("u1", (encoded["metadata"] as JsonObject)["userId"]!!.jsonPrimitive.content)
        assertEquals("conf1", encoded["configurationId"]!!.jsonPrimitive.content)
    }
}
