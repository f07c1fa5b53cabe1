/*
 * Fetches a locale's JSON map of error keys to display text through the injected Ktor client and
 * turns every outcome into an ApiResult. A successful call yields the decoded map. Each failure is
 * sorted by exception type into an ApiError value, and HTTP error responses keep their status code
 * and message. Cancellation is rethrown so that coroutine cancellation still reaches the caller.
 */
package com.bravirex.sdk_components.common.repo

import com.bravirex.sdk_components.common.managers.request_manager.parseVerificationErrorResponse
import api.ApiError
import api.ApiResult
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.network.sockets.ConnectTimeoutException
import io.ktor.client.network.sockets.SocketTimeoutException
import io.ktor.client.plugins.HttpRequestTimeoutException
import io.ktor.client.plugins.ResponseException
import io.ktor.client.request.get
import io.ktor.client.statement.HttpResponse
import io.ktor.http.ContentType
import io.ktor.http.contentType
import java.net.UnknownHostException
import kotlin.coroutines.cancellation.CancellationException

internal class ErrorApi(
    private val client: HttpClient
) {

    /**
     * Fetches the locale's key-to-text map. Every exception except cancellation becomes
     * ApiResult.Failure instead of being thrown to the caller.
     */
    suspend fun getLocalizedErrors(locale: String): ApiResult<Map<String, String>> {
        // The locale goes straight into the path, so "en" requests en.json; an unknown locale
        // usually comes back as an HTTP error and is handled in the catch.
        val endpoint = "https://i18n.qa.errors.example/inputerrors/$locale.json"
        return try {
            val response: HttpResponse = client.get(endpoint) {
                contentType(ContentType.Application.Json)
            }
            // If the body is not a flat string-to-string JSON object, decoding throws here and the
            // result becomes ApiError.Unknown.
            ApiResult.Success(response.body<Map<String, String>>())
        } catch (e: Throwable) {
            // ResponseException carries the response, so its status code and the parsed message
            // build the ApiError, and the raw message is kept as the second Failure argument.
            when (e) {
                is ResponseException -> ApiResult.Failure(
                    ApiError.fromStatusCode(
                        e.response.status.value,
                        e.message.parseVerificationErrorResponse()
                    ), e.message
                )

                is UnknownHostException -> ApiResult.Failure(
                    ApiError.UnknownHost
                )

                is HttpRequestTimeoutException -> ApiResult.Failure(
                    ApiError.RequestTimeout
                )

                is ConnectTimeoutException -> ApiResult.Failure(
                    ApiError.ConnectTimeout
                )

                is SocketTimeoutException -> ApiResult.Failure(
                    ApiError.SocketTimeout
                )

                is CancellationException -> throw e

                else -> ApiResult.Failure(
                    ApiError.Unknown
                )
            }
        }
    }
}
