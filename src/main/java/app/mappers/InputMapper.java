/*
 * Declares the contract for turning either a clean Input or a socket InputProcessedResponse into a
 * StepVerificationResult; subclasses must implement both conversions.
 */
package app.mappers;

import com.bravirex.sdk_components.common.models.clean.input.Input;
import com.bravirex.sdk_components.common.models.socket.response.join_room.InputProcessedResponse;
import verification.result.StepVerificationResult;

public abstract class InputMapper {

    public abstract StepVerificationResult mapInput(Input input);

    public abstract StepVerificationResult mapProcessedResponse(
            InputProcessedResponse inputProcessedResponse
    );
}
