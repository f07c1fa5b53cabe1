package app.mappers

import api.ApiError
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError

/** The error screen of a failed backend call: the backend's error code, or a transport failure. */
fun ApiError.toMediaVerificationError(): MediaVerificationError = when (this) {
    is ApiError.Http -> response?.code?.let { MediaVerificationError.companion.fromCode(it.toString()) }
        ?: MediaVerificationError.SERVER_ERROR
    ApiError.UnknownHost, ApiError.ConnectTimeout, ApiError.SocketTimeout -> MediaVerificationError.SOCKET_ERROR
    else -> MediaVerificationError.OTHER
}
