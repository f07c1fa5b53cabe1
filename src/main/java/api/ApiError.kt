package api

import com.bravirex.sdk_components.common.models.socket.response.join_room.CreateVerificationErrorResponse

/** Why a backend call failed: an HTTP status with the backend's error body, or a transport failure. */
sealed class ApiError {
    data class Http(val statusCode: Int, val response: CreateVerificationErrorResponse?) : ApiError()
    object UnknownHost : ApiError()
    object RequestTimeout : ApiError()
    object ConnectTimeout : ApiError()
    object SocketTimeout : ApiError()
    object Unknown : ApiError()

    companion object {
        fun fromStatusCode(statusCode: Int, plainBody: CreateVerificationErrorResponse?): ApiError =
            Http(statusCode, plainBody)
    }
}
