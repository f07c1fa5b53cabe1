/*
 * Maps input-step outcomes into StepVerificationResult objects that carry no data and at most an
 * error.
 */
package document.input;

import app.mappers.InputMapper;
import app.mappers.InputProcessedMapper;

import com.bravirex.sdk_components.common.models.clean.MediaVerificationError;
import com.bravirex.sdk_components.common.models.clean.input.Input;
import com.bravirex.sdk_components.common.models.clean.verification.VerificationError;
import com.bravirex.sdk_components.common.models.socket.response.join_room.InputProcessedResponse;

import kotlin.jvm.internal.Intrinsics;

import verification.result.StepVerificationResult;

public final class InputErrorMapper extends InputMapper {
    /**
     * An input with no data yields an OTHER verification error; an input that has data yields a
     * result with neither data nor error.
     */
    @Override
    public StepVerificationResult mapInput(Input input) {
        Intrinsics.checkNotNullParameter(input, "input");
        return new StepVerificationResult(null, input.getInputData() == null ? new VerificationError(MediaVerificationError.OTHER, null, 2, null) : null, 1, null);
    }
    /**
     * The error comes from InputProcessedMapper's conversion with its default arguments; the data
     * part is left null.
     */
    @Override
    public StepVerificationResult mapProcessedResponse(InputProcessedResponse inputProcessedResponse) {
        Intrinsics.checkNotNullParameter(inputProcessedResponse, "verificationErrorResponse");
        return new StepVerificationResult(null, InputProcessedMapper.toVerificationErrorWithDefaults(inputProcessedResponse, null, 1, null), 1, null);
    }
}
