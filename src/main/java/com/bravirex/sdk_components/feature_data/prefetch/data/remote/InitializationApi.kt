/*
 * Calls the backend to get an access token and to create a verification, and returns each outcome
 * as an ApiResult. Each method builds a POST request with HttpRequestBuilder, sends it through the
 * injected HttpClient and decodes the response body into the expected type. Anything thrown on the
 * way, including decoding errors, goes to mapError. mapError turns HTTP status failures, DNS
 * failures and timeouts into ApiError values and rethrows coroutine cancellation.
 */
package com.bravirex.sdk_components.feature_data.prefetch.data.remote

import android.util.Base64
import api.ApiError
import api.ApiResult
import com.bravirex.sdk_components.common.managers.request_manager.parseVerificationErrorResponse
import com.bravirex.sdk_components.common.models.clean.MetadataProxy
import com.bravirex.sdk_components.feature_data.prefetch.data.remote.model.request.CreateVerificationRequestBody
import com.bravirex.sdk_components.feature_data.prefetch.data.remote.model.response.CreateVerificationResponse
import com.bravirex.sdk_components.feature_data.prefetch.data.remote.model.response.NewAuthorizationTokenResponse
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.network.sockets.ConnectTimeoutException
import io.ktor.client.network.sockets.SocketTimeoutException
import io.ktor.client.plugins.HttpRequestTimeoutException
import io.ktor.client.plugins.ResponseException
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.forms.FormDataContent
import io.ktor.client.request.header
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpMethod
import io.ktor.http.Parameters
import io.ktor.http.contentType
import java.net.UnknownHostException
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.serialization.json.Json

class InitializationApi(
    private val client: HttpClient,
    private val jsonBuilder: Json,
) {
    /**
     * The application key is sent twice: as the Basic credentials and as a form field. The flowId
     * argument is optional.
     */
    suspend fun createAuthToken(
        applicationKey: String,
        flowId: String?,
    ): ApiResult<NewAuthorizationTokenResponse> {
        return try {
            val request = HttpRequestBuilder().apply {
                method = HttpMethod.Post
                url("oauth/token")
                // The credentials are the key followed by a colon with nothing after it, e.g. key
                // "abc" encodes "abc:". NO_WRAP keeps the Base64 text on one line, as a header
                // value must be.
                header(
                    HttpHeaders.Authorization,
                    "Basic ${
                        Base64.encodeToString(
                            String.format("%s:", applicationKey).toByteArray(),
                            Base64.NO_WRAP,
                        )
                    }",
                )
                setBody(
                    FormDataContent(
                        Parameters.build {
                            append("grant_type", "application_key")
                            append("application_key", applicationKey)
                            append("scope", "openid verification_flow")
                            // flow_id is added only when flowId is non-null; otherwise the form
                            // carries three fields.
                            flowId?.let { append("flow_id", it) }
                        },
                    ),
                )
            }
            ApiResult.Success(client.request(request).body<NewAuthorizationTokenResponse>())
        } catch (err: Throwable) {
            return mapError(err)
        }
    }

    suspend fun createVerification(
        accessToken: String,
        flowId: String?,
        identityId: String?,
        metadataProxy: MetadataProxy?,
        configurationId: String?,
        encryptionConfigurationId: String?,
    ): ApiResult<CreateVerificationResponse> {
        return try {
            val request = HttpRequestBuilder().apply {
                method = HttpMethod.Post
                url("verifications")
                // The access token goes out under the Basic scheme, in the same header form as
                // createAuthToken.
                header(HttpHeaders.Authorization, "Basic $accessToken")
                contentType(ContentType.Application.Json)
                setBody(
                    CreateVerificationRequestBody(
                        flowId,
                        identityId,
                        metadataProxy?.toJsonObject()?.let {
                            jsonBuilder.parseToJsonElement(
                                it.toString(),
                            )
                        },
                        configurationId,
                        encryptionConfigurationId,
                    ),
                )
            }
            ApiResult.Success(client.request(request).body<CreateVerificationResponse>())
        } catch (err: Throwable) {
            return mapError(err)
        }
    }

    /**
     * ResponseException is matched first so HTTP errors keep their status. CancellationException
     * is rethrown so coroutine cancellation propagates rather than becoming a failure result. Any
     * other error becomes ApiError.Unknown.
     */
    private fun mapError(err: Throwable): ApiResult<Nothing> {
        return when (err) {
            is ResponseException -> ApiResult.Failure(
                ApiError.fromStatusCode(
                    err.response.status.value,
                    plainBody = err.message.parseVerificationErrorResponse(),
                ),
                debugMessage = err.message,
            )

            is UnknownHostException -> ApiResult.Failure(ApiError.UnknownHost)
            is HttpRequestTimeoutException -> ApiResult.Failure(ApiError.RequestTimeout)
            is ConnectTimeoutException -> ApiResult.Failure(ApiError.ConnectTimeout)
            is SocketTimeoutException -> ApiResult.Failure(ApiError.SocketTimeout)
            is CancellationException -> throw err
            else -> ApiResult.Failure(ApiError.Unknown)
        }
    }
}
