/*
 * Maps a verification step's raw input and the processed response into step results. Input passes
 * when it carries input data; otherwise it fails with the OTHER media error. For a processed
 * response, the error comes from InputProcessedMapper.toVerificationErrorWithDefaults, and the
 * response data is passed along unchanged when present.
 */
package app.verification;

import app.mappers.InputMapper;
import app.mappers.InputProcessedMapper;

import com.bravirex.sdk_components.common.models.clean.MediaVerificationError;
import com.bravirex.sdk_components.common.models.clean.input.Input;
import com.bravirex.sdk_components.common.models.clean.verification.VerificationError;
import com.bravirex.sdk_components.common.models.socket.response.join_room.InputProcessedData;
import com.bravirex.sdk_components.common.models.socket.response.join_room.InputProcessedResponse;

import kotlin.jvm.internal.Intrinsics;

import verification.result.StepVerificationResult;

public final class PresenceVerifier extends InputMapper {

    @Override
    public StepVerificationResult mapInput(Input input) {
        Intrinsics.checkNotNullParameter(input, "input");
        return new StepVerificationResult(null, input.getInputData() == null ? new VerificationError(MediaVerificationError.OTHER, null, 2, null) : null, 1, null);
    }

    @Override
    public StepVerificationResult mapProcessedResponse(InputProcessedResponse inputProcessedResponse) {
        Intrinsics.checkNotNullParameter(inputProcessedResponse, "inputProcessedResponse");
        // The error is worked out before the data check, so the result carries it whether or not
        // data is present.
        VerificationError error = InputProcessedMapper.toVerificationErrorWithDefaults(inputProcessedResponse, null, 1, null);
        InputProcessedData data = inputProcessedResponse.getData();
        if(data !=null){
            return new StepVerificationResult(data, error);
        }
        return new StepVerificationResult(null, error, 1, null);
    }
}
