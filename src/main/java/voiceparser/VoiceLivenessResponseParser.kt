package voiceparser

import app.mappers.InputMapper
import app.mappers.InputProcessedMapper
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError
import com.bravirex.sdk_components.common.models.clean.input.Input
import com.bravirex.sdk_components.common.models.clean.verification.ErrorDetails
import com.bravirex.sdk_components.common.models.clean.verification.VerificationError
import com.bravirex.sdk_components.common.models.socket.response.join_room.InputProcessedResponse
import verification.result.StepVerificationResult

/**
 * Result of a liveness upload. A processed error carries the new phrase to read, from the error's details text, so
 * that the next attempt shows it.
 */
class VoiceLivenessResponseParser : InputMapper() {

    override fun mapInput(input: Input): StepVerificationResult =
        StepVerificationResult(null, if (input.inputData == null) VerificationError(MediaVerificationError.OTHER, null) else null)

    override fun mapProcessedResponse(inputProcessedResponse: InputProcessedResponse): StepVerificationResult {
        val details = inputProcessedResponse.error?.details?.text?.let { ErrorDetails.VoiceLivenessErrorDetails(it) }
        return StepVerificationResult(null, InputProcessedMapper.toVerificationError(inputProcessedResponse, details))
    }
}
