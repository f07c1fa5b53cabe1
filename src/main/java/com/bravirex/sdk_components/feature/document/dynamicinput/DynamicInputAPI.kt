package com.bravirex.sdk_components.feature.document.dynamicinput

import api.ApiError
import api.ApiResult
import com.bravirex.sdk_components.common.managers.request_manager.parseVerificationErrorResponse
import com.bravirex.sdk_components.common.models.clean.verification.VerificationType
import com.bravirex.sdk_components.feature.document.dynamicinput.request.DynamicInputUpdateRequest
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.network.sockets.ConnectTimeoutException
import io.ktor.client.network.sockets.SocketTimeoutException
import io.ktor.client.plugins.HttpRequestTimeoutException
import io.ktor.client.plugins.ResponseException
import io.ktor.client.request.prepareRequest
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.contentType
import io.ktor.http.takeFrom
import java.net.UnknownHostException
import kotlin.coroutines.cancellation.CancellationException

/**
 * Network API layer for the Dynamic Input feature.
 *
 * Performs the requests of the Dynamic Input flow and maps any failure
 * to an [ApiResult.Failure].
 *
 * It provides endpoints for:
 * 1. Updating the dynamic input data on the server (`updateDynamicInput`).
 * 2. Fetching localized labels for dynamic input fields (`getLocalizedLabels`).
 *
 * @see io.ktor.client.HttpClient
 */
internal class DynamicInputAPI(private val client: HttpClient) {

    /**
     * Retrieves localized labels for dynamic input fields.
     *
     * @param locale The locale string determining the language for labels.
     * @return [ApiResult.Success] with a map of localized label keys/values upon successful retrieval.
     * @return [ApiResult.Failure] if the request fails.
     */
    suspend fun getLocalizedLabels(locale: String): ApiResult<Map<String, String>> {
        // The locale goes into the file name unchanged, so "en" requests dynamicinputs/en.json;
        // this is an absolute URL and takes no base from the client.
        val url = "https://i18n.labels.example/dynamicinputs/$locale.json"
        return try {
            val response = client.prepareRequest {
                method = HttpMethod.Get
                this.url.takeFrom(url)
                contentType(ContentType.Application.Json)
            }.execute()
            // The JSON body is read as a flat string-to-string map. If reading it fails, that
            // throws and maps to Unknown below.
            ApiResult.Success(response.body())
        } catch (e: Throwable) {
            // Cancellation is rethrown; every other throwable becomes a Failure, so callers get a result rather than an exception.
            if (e is CancellationException) throw e
            e.toFailure()
        }
    }

    /**
     * Submits dynamic input data for the associated verification step to the backend.
     *
     * @param verificationId Identifier of the current verification session.
     * @param request Data object encapsulating the user's dynamic input.
     * @param index The index of the dynamic input step within the verification flow.
     * @return [ApiResult.Success] if the input is successfully uploaded.
     * @return [ApiResult.Failure] if the request fails.
     */
    suspend fun updateDynamicInput(
        verificationId: String,
        request: DynamicInputUpdateRequest,
        index: Int
    ): ApiResult<Unit> {
        // The same input type goes into both the path and the body, so the two always agree.
        val inputType = VerificationType.DYNAMIC_USER_INPUT.value
        // This path has no scheme, host or leading slash, so it is relative.
        val url = "verifications/$verificationId/inputs/$inputType"
        return try {
            val response = client.prepareRequest {
                method = HttpMethod.Put
                this.url.takeFrom(url)
                contentType(ContentType.Application.Json)
                // The body sends the verification ID and step index as well as the user's input.
                setBody(
                    DynamicInputUploadRequestBody(
                        inputType,
                        verificationId,
                        request,
                        index
                    )
                )
            }.execute()
            ApiResult.Success(response.body())
        } catch (e: Throwable) {
            if (e is CancellationException) throw e
            e.toFailure()
        }
    }

    /**
     * Only ResponseException carries an HTTP status, which is passed with the parsed message; the
     * raw message is kept as debugMessage. Any type not listed becomes ApiError.Unknown.
     */
    private fun <T> Throwable.toFailure(): ApiResult<T> = when (this) {
        is ResponseException -> ApiResult.Failure(
            error = ApiError.fromStatusCode(response.status.value, this.message.parseVerificationErrorResponse()),
            debugMessage = message
        )
        is UnknownHostException -> ApiResult.Failure(ApiError.UnknownHost)
        is HttpRequestTimeoutException -> ApiResult.Failure(ApiError.RequestTimeout)
        is ConnectTimeoutException -> ApiResult.Failure(ApiError.ConnectTimeout)
        is SocketTimeoutException -> ApiResult.Failure(ApiError.SocketTimeout)
        else -> ApiResult.Failure(ApiError.Unknown)
    }
}
