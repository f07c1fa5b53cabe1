package app.mappers

import com.bravirex.sdk_components.common.models.socket.response.join_room.ErrorDetails
import com.bravirex.sdk_components.common.models.socket.response.join_room.InputProcessedError
import verification.result.VerificationErrorDetail
import verification.result.VerificationResultError

/** The result error of a processed input: its code, whether it is optional, and its detail text. */
fun InputProcessedError.toInputResultError(): VerificationResultError =
    VerificationResultError(code, optional ?: false, details?.text?.let(::VerificationErrorDetail))

fun InputProcessedError.toErrorDetails(): ErrorDetails? = details
