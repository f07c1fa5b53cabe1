/*
 * Maps a step's input and processed response to results but never forwards response data. Input
 * fails with the OTHER media error when it has no input data. A processed response gives only the
 * error from InputProcessedMapper.toVerificationErrorWithDefaults.
 */
package app.verification;

import app.mappers.InputMapper;
import app.mappers.InputProcessedMapper;

import com.bravirex.sdk_components.common.models.clean.MediaVerificationError;
import com.bravirex.sdk_components.common.models.clean.input.Input;
import com.bravirex.sdk_components.common.models.clean.verification.VerificationError;
import com.bravirex.sdk_components.common.models.socket.response.join_room.InputProcessedResponse;

import kotlin.jvm.internal.Intrinsics;

import verification.result.StepVerificationResult;

public final class ResponseOnlyVerifier extends InputMapper  {

    @Override
    public StepVerificationResult mapInput(Input input) {
        Intrinsics.checkNotNullParameter(input, "input");
        return new StepVerificationResult(null, input.getInputData() == null ? new VerificationError(MediaVerificationError.OTHER, null, 2, null) : null, 1, null);
    }

    @Override
    public StepVerificationResult mapProcessedResponse(InputProcessedResponse inputProcessedResponse) {
        Intrinsics.checkNotNullParameter(inputProcessedResponse, "inputProcessedResponse");
        // Any data in the response is dropped here, so callers learn only the derived error.
        return new StepVerificationResult(
                null,
                InputProcessedMapper.toVerificationErrorWithDefaults(inputProcessedResponse, null, 1, null),
                1,
                null
        );
    }
}
