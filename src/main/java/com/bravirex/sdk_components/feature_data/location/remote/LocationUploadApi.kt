/*
 * Posts a location intelligence body as JSON to a verification's geolocation-data input and turns
 * the outcome into an ApiResult. The response text becomes a Success. Exceptions from the request
 * are caught by runCatching and mapped to ApiError values. The exception is coroutine
 * cancellation, which is rethrown so that a cancelled caller is not reported as a Failure.
 */
package com.bravirex.sdk_components.feature_data.location.remote

import com.bravirex.sdk_components.common.managers.request_manager.parseVerificationErrorResponse
import com.bravirex.sdk_components.feature_data.location.domain.model.LocationIntelligenceRequestBody
import api.ApiError
import api.ApiResult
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

internal class LocationUploadApi(
    private val client: HttpClient,
) {
    /**
     * Returns Success with the response body read as a String. Any failure while sending the
     * request or reading its response lands in getOrElse below.
     */
    suspend fun uploadLocationApi(
        verificationId: String,
        data: LocationIntelligenceRequestBody
    ): ApiResult<String> = runCatching {
        client.post("verifications/$verificationId/inputs/geolocation-data") {
            contentType(ContentType.Application.Json)
            setBody(data)
        }.body<String>()
    }.mapCatching { ApiResult.Success(it) }
        .getOrElse { error ->
            // Maps HTTP and transport failures to ApiError
            when (error) {
                is ResponseException -> {
                    val statusCode = error.response.status.value
                    val message = error.message
                    // The error body is parsed from the exception's message text, not read from
                    // the response. It goes to ApiError.fromStatusCode together with the status
                    // code, and the raw message is kept on the Failure as well.
                    val errorResponse = error.message.parseVerificationErrorResponse()
                    ApiResult.Failure(ApiError.fromStatusCode(statusCode, errorResponse), message)
                }
                is UnknownHostException -> ApiResult.Failure(ApiError.UnknownHost)
                is HttpRequestTimeoutException -> ApiResult.Failure(ApiError.RequestTimeout)
                is ConnectTimeoutException -> ApiResult.Failure(ApiError.ConnectTimeout)
                is SocketTimeoutException -> ApiResult.Failure(ApiError.SocketTimeout)
                is CancellationException -> throw error
                else -> ApiResult.Failure(ApiError.Unknown)
            }
        }
}
