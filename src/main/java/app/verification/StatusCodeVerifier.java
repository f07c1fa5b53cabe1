/*
 * Maps a step's input and processed response to results, judging input by its status code and
 * never forwarding response data. Input passes only when its status is present with value 200;
 * otherwise it gets the OTHER media error. A processed response gives just the error from
 * InputProcessedMapper.toVerificationErrorWithDefaults.
 */
package app.verification;

import app.mappers.InputMapper;
import app.mappers.InputProcessedMapper;

import com.bravirex.sdk_components.common.models.clean.MediaVerificationError;
import com.bravirex.sdk_components.common.models.clean.input.Input;
import com.bravirex.sdk_components.common.models.clean.input.InputStatus;
import com.bravirex.sdk_components.common.models.clean.verification.VerificationError;
import com.bravirex.sdk_components.common.models.socket.response.join_room.InputProcessedResponse;

import kotlin.jvm.internal.Intrinsics;

import verification.result.StepVerificationResult;

public final class StatusCodeVerifier extends InputMapper {

    @Override
    public StepVerificationResult mapInput(Input input) {
        Intrinsics.checkNotNullParameter(input, "input");
        InputStatus status = input.getStatus();
        // E.g. status 201 and a null status both give the OTHER error; only 200 gives no error.
        return new StepVerificationResult(null, status != null && status.getValue() == 200 ? null : new VerificationError(MediaVerificationError.OTHER, null, 2, null), 1, null);
    }

    @Override
    public StepVerificationResult mapProcessedResponse(InputProcessedResponse inputProcessedResponse) {
        Intrinsics.checkNotNullParameter(inputProcessedResponse, "inputProcessedResponse");
        // No status is read here, and the response's data is not kept in the result.
        return new StepVerificationResult(null, InputProcessedMapper.toVerificationErrorWithDefaults(inputProcessedResponse, null, 1, null), 1, null);
    }
}
