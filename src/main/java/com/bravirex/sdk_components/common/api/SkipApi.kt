/*
 * Posts a JSON body to verifications/{id}/inputs/{inputType}/{action}, where action is "skip" or
 * "omit", and wraps the outcome in ApiResult.
 */
package com.bravirex.sdk_components.common.api

import api.ApiResult
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/** Skips or omits an input of the verification. */
class SkipApi(private val client: HttpClient) {

    /** For a document step, `type` is the document id and `docType` its group. */
    suspend fun skip(id: String, inputType: String, type: String? = null, docType: Int? = null): ApiResult<Unit> =
        send(id, inputType, "skip", buildJsonObject {
            // A key is added only when its argument is not null, so skip(id, inputType) posts an
            // empty JSON object.
            type?.let { put("type", it) }
            docType?.let { put("group", it) }
        })

    /** Omits a document step that another platform verification already covers. */
    suspend fun omit(
        id: String,
        inputType: String,
        type: String,
        docType: Int,
        platformVerificationId: String
    ): ApiResult<Unit> = send(id, inputType, "omit", buildJsonObject {
        // omit has no optional arguments and sends all three keys.
        put("type", type)
        put("group", docType)
        put("platformVerificationId", platformVerificationId)
    })

    /**
     * The flow id becomes the path id and the verification state becomes the input type. No type
     * or group is set, so the body is empty.
     */
    suspend fun skipVerification(flowId: String, verificationState: String): ApiResult<Unit> =
        skip(flowId, verificationState)

    private suspend fun send(id: String, inputType: String, action: String, body: JsonObject): ApiResult<Unit> =
        try {
            // The path is relative, so it resolves against the HttpClient's configured base URL.
            client.post("verifications/$id/inputs/$inputType/$action") {
                contentType(ContentType.Application.Json)
                setBody(body)
            }.body<Unit>()
            ApiResult.Success(Unit)
        } catch (e: Throwable) {
            e.toApiFailure()
        }
}
