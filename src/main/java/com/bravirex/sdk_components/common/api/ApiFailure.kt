package com.bravirex.sdk_components.common.api

import api.ApiError
import api.ApiResult
import com.bravirex.sdk_components.common.managers.request_manager.parseVerificationErrorResponse
import io.ktor.client.network.sockets.ConnectTimeoutException
import io.ktor.client.network.sockets.SocketTimeoutException
import io.ktor.client.plugins.HttpRequestTimeoutException
import io.ktor.client.plugins.ResponseException
import java.net.UnknownHostException
import kotlin.coroutines.cancellation.CancellationException

/**
 * The error mapping of the APIs in this package, the same as the feature APIs': an HTTP status
 * with the error body parsed from the message, or the transport failure.
 */
internal fun Throwable.toApiFailure(): ApiResult.Failure = when (this) {
    is ResponseException -> ApiResult.Failure(
        ApiError.fromStatusCode(response.status.value, message.parseVerificationErrorResponse()),
        message
    )
    is UnknownHostException -> ApiResult.Failure(ApiError.UnknownHost)
    is HttpRequestTimeoutException -> ApiResult.Failure(ApiError.RequestTimeout)
    is ConnectTimeoutException -> ApiResult.Failure(ApiError.ConnectTimeout)
    is SocketTimeoutException -> ApiResult.Failure(ApiError.SocketTimeout)
    is CancellationException -> throw this
    else -> ApiResult.Failure(ApiError.Unknown)
}
