/*
 * Posts the connection-data input for a verification and turns every outcome except coroutine
 * cancellation into an ApiResult instead of throwing. HTTP error responses keep their status code
 * and parsed message, and network failures map to fixed ApiError values.
 */
package com.bravirex.sdk_components.feature_data.iprestrictions.data.remote

import com.bravirex.sdk_components.common.managers.request_manager.parseVerificationErrorResponse
import com.bravirex.sdk_components.common.models.clean.verification.VerificationType
import api.ApiError
import api.ApiResult
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.network.sockets.ConnectTimeoutException
import io.ktor.client.network.sockets.SocketTimeoutException
import io.ktor.client.plugins.HttpRequestTimeoutException
import io.ktor.client.plugins.ResponseException
import io.ktor.client.request.post
import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.http.contentType
import io.ktor.http.takeFrom
import java.net.UnknownHostException
import kotlin.coroutines.cancellation.CancellationException

internal class ConnectionApi(
    private val client: HttpClient,
) {

    suspend fun connect(verificationId: String): ApiResult<Unit> {
        // The path is relative: id "abc" gives verifications/abc/inputs/ followed by the
        // CONNECTION_DATA value.
        val url = "verifications/$verificationId/inputs/${VerificationType.CONNECTION_DATA.value}"

        return try {
            client.post {
                url {
                    takeFrom(url)
                }
                contentType(ContentType.Application.Json)
            }.body<Unit>()
            // This line is reached only when the post and the body read threw nothing, so that
            // reply is reported as Success(Unit).
            ApiResult.Success(Unit)
        } catch (e: Throwable) {
            // CancellationException is rethrown so cancellation still reaches the coroutine, which
            // catching Throwable would otherwise swallow; any exception not listed becomes
            // ApiError.Unknown.
            when (e) {
                is ResponseException -> {
                    // fromStatusCode picks the ApiError kind from the status code, and the raw
                    // exception message is kept as the failure message.
                    val statusResponse = e.response.status.value
                    val statusMessage = e.message
                    val errorMessage = e.message.parseVerificationErrorResponse()
                    val errorBody = ApiError.fromStatusCode(statusResponse, errorMessage)

                    ApiResult.Failure(errorBody, statusMessage)
                }

                is UnknownHostException -> ApiResult.Failure(ApiError.UnknownHost)
                is HttpRequestTimeoutException -> ApiResult.Failure(ApiError.RequestTimeout)
                is ConnectTimeoutException -> ApiResult.Failure(ApiError.ConnectTimeout)
                is SocketTimeoutException -> ApiResult.Failure(ApiError.SocketTimeout)
                is CancellationException -> throw e

                else -> ApiResult.Failure(ApiError.Unknown)
            }
        }
    }
}
