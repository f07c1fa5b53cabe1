/*
 * Posts an email address, and optionally a confirmation code, to a verification's email input
 * endpoint with Ktor, and turns the outcome into an ApiResult<Unit>. submitEmail and verifyEmail
 * differ only in the code field, which is null or the given code. Both hand a payload builder to
 * sendEmail, so the locale is read from LocaleManager when the request is sent. Every exception
 * goes to mapError, which converts it to an ApiError kind, except cancellation, which it rethrows.
 */
package com.bravirex.sdk_components.feature_data.email.data.remote

import api.ApiError
import api.ApiResult
import com.bravirex.sdk_components.common.managers.request_manager.parseVerificationErrorResponse
import com.bravirex.sdk_components.common.models.clean.verification.VerificationType
import com.bravirex.sdk_components.feature_data.email.data.remote.model.EmailUploadData
import com.bravirex.sdk_components.feature_data.email.data.remote.model.EmailUploadRequestBody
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
import locale.LocaleManager

class EmailProcessApi(private val client: HttpClient) {

    suspend fun submitEmail(verificationId: String, email: String): ApiResult<Unit> =
        sendEmail(verificationId) { EmailUploadData(email, currentLocale(), null) }

    /**
     * This sends the same request as submitEmail, but the payload carries the code instead of
     * null.
     */
    suspend fun verifyEmail(verificationId: String, email: String, code: String): ApiResult<Unit> =
        sendEmail(verificationId) { EmailUploadData(email, currentLocale(), code) }

    private fun currentLocale() = LocaleManager.instance.locale

    // The upload data is built inside the request so that failures map to an ApiResult.
    private suspend fun sendEmail(
        verificationId: String,
        createData: () -> EmailUploadData
    ): ApiResult<Unit> {
        val type = VerificationType.EMAIL_VERIFICATION.value
        return try {
            // The path is relative and built from the verification id and the EMAIL_VERIFICATION
            // type value, and that same value is also sent in the body next to the payload.
            val response = client.post("verifications/${verificationId}/inputs/$type") {
                contentType(ContentType.Application.Json)
                setBody(EmailUploadRequestBody(createData(), type))
            }
            response.body<Unit>()
            ApiResult.Success(Unit)
        } catch (e: Throwable) {
            mapError(e)
        }
    }

    /**
     * An HTTP error response maps through its status code and the message parsed by
     * parseVerificationErrorResponse. Known network failures map to their matching ApiError.
     * CancellationException is rethrown so that coroutine cancellation is not turned into a
     * Failure, and anything else becomes Unknown.
     */
    private fun mapError(e: Throwable): ApiResult<Unit> = when (e) {
        is ResponseException -> ApiResult.Failure(
            ApiError.fromStatusCode(e.response.status.value, e.message.parseVerificationErrorResponse()),
            e.message
        )

        is UnknownHostException -> ApiResult.Failure(ApiError.UnknownHost)
        is HttpRequestTimeoutException -> ApiResult.Failure(ApiError.RequestTimeout)
        is ConnectTimeoutException -> ApiResult.Failure(ApiError.ConnectTimeout)
        is SocketTimeoutException -> ApiResult.Failure(ApiError.SocketTimeout)
        is CancellationException -> throw e
        else -> ApiResult.Failure(ApiError.Unknown)
    }
}
