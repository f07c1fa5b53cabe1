/*
 * Records a user's agreement to one additional consent by posting it as JSON to the verification's
 * additional-consents input, and returns the response body as a string. The request and its error
 * handling follow the same shape as CustomDocUploadApi: cancellation is rethrown and every other
 * throwable becomes an ApiResult.Failure.
 */
package com.bravirex.sdk_components.feature_data.document.data.remote

import api.ApiError
import api.ApiResult
import com.bravirex.sdk_components.common.managers.request_manager.parseVerificationErrorResponse
import com.bravirex.sdk_components.common.models.clean.prefetch.ConsentData
import com.bravirex.sdk_components.feature_data.document.domain.model.Data
import com.bravirex.sdk_components.feature_data.document.domain.model.DocConsentRequestBody
import com.bravirex.sdk_components.feature_data.document.domain.model.DocConsents
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.network.sockets.ConnectTimeoutException
import io.ktor.client.network.sockets.SocketTimeoutException
import io.ktor.client.plugins.HttpRequestTimeoutException
import io.ktor.client.plugins.ResponseException
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import java.net.UnknownHostException
import kotlin.coroutines.cancellation.CancellationException

class UploadDocumentConsentApi(
    private val client: HttpClient,
) {
    suspend fun uploadDocumentConsent(
        verificationId: String,
        data: ConsentData,
        signedAt: String,
    ): ApiResult<String> {
        return try {
            // The path is relative, so the final URL depends on how the injected client is
            // configured.
            val response = client.post("verifications/$verificationId/inputs/additional-consents") {
                contentType(ContentType.Application.Json)
                // The body always holds exactly one consent entry, marked as consented. Its time
                // is taken from signedAt rather than from the clock.
                setBody(
                    body = DocConsentRequestBody(
                        data = Data(
                            details = listOf(
                                DocConsents(
                                    name = data.name,
                                    isConsented = true,
                                    consentedAt = signedAt,
                                    id = data.id,
                                    externalId = data.externalIds
                                )
                            )
                        )
                    )
                )
            }
            // Success carries the raw response text; nothing here parses it.
            ApiResult.Success(response.body<String>())
        } catch (e: Throwable) {
            // This mapping matches CustomDocUploadApi. Status codes become an ApiError through
            // fromStatusCode, an unknown host means no internet, each timeout type keeps its own
            // error, and anything else is Unknown.
            when (e) {
                is ResponseException -> {
                    val code = e.response.status.value
                    ApiError.fromStatusCode(
                        code,
                        e.message.parseVerificationErrorResponse()
                    ).let {
                        // The raw exception message stays on the Failure next to the error parsed
                        // from it.
                        ApiResult.Failure(it, e.message)
                    }
                }

                is UnknownHostException -> {
                    ApiResult.Failure(ApiError.UnknownHost)
                }

                is HttpRequestTimeoutException -> {
                    ApiResult.Failure(ApiError.RequestTimeout)
                }

                is ConnectTimeoutException -> {
                    ApiResult.Failure(ApiError.ConnectTimeout)
                }

                is SocketTimeoutException -> {
                    ApiResult.Failure(ApiError.SocketTimeout)
                }

                is CancellationException -> {
                    // Rethrown so that cancelling the caller's coroutine is not reported as a
                    // failed upload.
                    throw e
                }

                else -> {
                    ApiResult.Failure(ApiError.Unknown)
                }
            }
        }
    }
}
