/*
 * Posts an e-signature input for a verification as JSON through a Ktor HttpClient and turns the
 * outcome into an ApiResult. The request path holds the verification id and the E_SIGN type value.
 * The body nests the full name, the read details and the signing time. The response content is
 * discarded on success, and the catch block maps HTTP and network exceptions to ApiError values.
 */
package com.bravirex.sdk_components.feature_data.esign.data.remote

import api.ApiError
import api.ApiResult
import com.bravirex.sdk_components.common.managers.request_manager.parseVerificationErrorResponse
import com.bravirex.sdk_components.common.models.clean.verification.VerificationType
import com.bravirex.sdk_components.feature_data.esign.data.remote.model.ESignData
import com.bravirex.sdk_components.feature_data.esign.data.remote.model.ESignReadDetails
import com.bravirex.sdk_components.feature_data.esign.data.remote.model.ESignUploadRequestBody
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

/**
 * The path carries no host, so the request's destination depends on how the injected client is
 * configured.
 */
internal class ESignApi(private val client: HttpClient) {

    /**
     * signedAt and fullName are forwarded as given, with no checks, so empty strings reach the
     * server unchanged.
     */
    suspend fun accept(
        verificationId: String,
        signedAt: String,
        readDetails: Map<String, String>,
        fullName: String
    ): ApiResult<Unit> {
        // Only cancellation leaves this method. Every other Throwable is turned into an ApiResult.Failure,
        // and success carries only Unit.
        return try {
            ApiResult.Success(
                client.post("verifications/$verificationId/inputs/${VerificationType.E_SIGN.value}") {
                    // Marks the body as JSON so that a content-negotiation serializer installed on
                    // the client can encode the body object.
                    contentType(ContentType.Application.Json)
                    // Each readDetails entry becomes an ESignReadDetails(key, value) in the map's
                    // iteration order, and an empty map sends an empty list.
                    setBody(
                        ESignUploadRequestBody(
                            ESignData(
                                fullName,
                                readDetails.map { ESignReadDetails(it.key, it.value) },
                                signedAt,
                            )
                        )
                    )
                }.body<Unit>()
            )
        } catch (ex: Throwable) {
            // An HTTP error status keeps its code and the parsed error body from the message. Each
            // known network failure maps to its own ApiError, cancellation is rethrown, and anything else becomes Unknown.
            when (ex) {
                is ResponseException -> ApiResult.Failure(
                    ApiError.fromStatusCode(
                        ex.response.status.value,
                        ex.message.parseVerificationErrorResponse()
                    ),
                    ex.message,
                )
                is UnknownHostException -> ApiResult.Failure(ApiError.UnknownHost)
                is HttpRequestTimeoutException -> ApiResult.Failure(ApiError.RequestTimeout)
                is ConnectTimeoutException -> ApiResult.Failure(ApiError.ConnectTimeout)
                is SocketTimeoutException -> ApiResult.Failure(ApiError.SocketTimeout)
                is CancellationException -> throw ex
                else -> ApiResult.Failure(ApiError.Unknown)
            }
        }
    }
}
