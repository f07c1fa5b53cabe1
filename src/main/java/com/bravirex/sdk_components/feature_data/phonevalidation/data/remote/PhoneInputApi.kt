/*
 * Submits a phone number to the phone-verification input of a verification and reports the outcome
 * as ApiResult<Unit>. Both methods post the same PhoneUploadRequestBody to the same path, carrying
 * the number, country code, dial code and SDK version. They differ only in the token slot, which
 * processVerification fills from its caller and sendSms leaves null. Each discards the response
 * body and maps failures to ApiError in the same way, with cancellation rethrown.
 */
package com.bravirex.sdk_components.feature_data.phonevalidation.data.remote

import com.bravirex.sdk_components.common.managers.request_manager.parseVerificationErrorResponse
import com.bravirex.sdk_components.common.models.clean.Country
import com.bravirex.sdk_components.common.models.clean.verification.VerificationType
import com.bravirex.sdk_components.feature_data.phonevalidation.data.remote.model.PhoneUploadData
import com.bravirex.sdk_components.feature_data.phonevalidation.data.remote.model.PhoneUploadRequestBody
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
import version.VersionReporter

class PhoneInputApi(
    private val client: HttpClient,
) {
    /**
     * The token is forwarded unchanged and may be null, in which case the request is identical to
     * the one sendSms sends.
     */
    suspend fun processVerification(
        verificationId: String, phoneNumber: String, country: Country, token: String?
    ): ApiResult<Unit> {
        // This one value is used twice, as the last path segment and as the type field of the
        // request body, so the two always agree within a call.
        val verificationType = VerificationType.PHONE_VERIFICATION.value
        return runCatching {
            client.post("verifications/$verificationId/inputs/$verificationType") {
                contentType(ContentType.Application.Json)
                // Arguments go to PhoneUploadData by position. If any of its constructor
                // parameters share a type, reordering them would silently swap values here without
                // a compile error.
                setBody(
                    PhoneUploadRequestBody(
                        PhoneUploadData(
                            phoneNumber,
                            country.code,
                            country.dialCode,
                            VersionReporter.sdkVersion,
                            token
                        ),
                        verificationType
                    )
                )
            }.body<Unit>()
        }.mapCatching { ApiResult.Success(it) }
            .getOrElse { error ->
                // Maps HTTP and transport failures to ApiError
                when (error) {
                    is ResponseException -> {
                        // The status code and the error body parsed from the exception message
                        // together pick the ApiError; transport failures map to fixed errors and
                        // anything else to Unknown.
                        val statusCode = error.response.status.value
                        // The raw exception message is kept on the Failure in addition to the
                        // mapped ApiError.
                        val message = error.message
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

    /**
     * Sends the same request as processVerification but with no token, so the caller supplies only
     * the verification id, number and country. The response body is read as Unit and dropped.
     */
    suspend fun sendSms(
        verificationId: String,
        phoneNumber: String,
        country: Country,
    ): ApiResult<Unit> {
        // This is the same PHONE_VERIFICATION value used by processVerification, so both methods
        // hit one endpoint. Their requests can differ only in the token field of the body.
        val verificationType = VerificationType.PHONE_VERIFICATION.value
        return runCatching {
            client.post("verifications/$verificationId/inputs/$verificationType") {
                contentType(ContentType.Application.Json)
                // The null after the SDK version fills the token slot that processVerification
                // takes from its caller.
                setBody(
                    PhoneUploadRequestBody(
                        PhoneUploadData(
                            phoneNumber,
                            country.code,
                            country.dialCode,
                            VersionReporter.sdkVersion, null,
                        ),
                        verificationType
                    )
                )
            }.body<Unit>()
        }.mapCatching { ApiResult.Success(it) }
            .getOrElse { error ->
                // Maps HTTP and transport failures to ApiError
                when (error) {
                    is ResponseException -> {
                        // Failure mapping matches processVerification: the status code plus the
                        // message parsed by parseVerificationErrorResponse choose the ApiError.
                        // The transport exceptions map to fixed errors, and cancellation is
                        // rethrown instead of becoming a Failure.
                        val statusCode = error.response.status.value
                        val message = error.message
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
}
