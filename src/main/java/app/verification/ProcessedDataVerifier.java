/*
 * Maps a verification step's input and processed response into step results, judging input by its
 * status code rather than by whether it carries data. Input passes only with a status whose value
 * is 200; a missing status or any other value gives the OTHER media error. Response data, when
 * present, is forwarded together with the error that InputProcessedMapper derives.
 */
package app.verification;

import app.mappers.InputMapper;
import app.mappers.InputProcessedMapper;

import com.bravirex.sdk_components.common.models.clean.MediaVerificationError;
import com.bravirex.sdk_components.common.models.clean.input.Input;
import com.bravirex.sdk_components.common.models.clean.input.InputStatus;
import com.bravirex.sdk_components.common.models.clean.verification.VerificationError;
import com.bravirex.sdk_components.common.models.socket.response.join_room.InputProcessedData;
import com.bravirex.sdk_components.common.models.socket.response.join_room.InputProcessedResponse;

import kotlin.jvm.internal.Intrinsics;

import verification.result.StepVerificationResult;

public final class ProcessedDataVerifier extends InputMapper {

    @Override
    public StepVerificationResult mapInput(Input input) {
        Intrinsics.checkNotNullParameter(input, "input");
        InputStatus status = input.getStatus();
        // A null status counts as failure, so input without a status never passes; e.g. status 201
        // also fails.
        return new StepVerificationResult(null, status != null && status.getValue() == 200 ? null : new VerificationError(MediaVerificationError.OTHER, null, 2, null), 1, null);
    }

    @Override
    public StepVerificationResult mapProcessedResponse(InputProcessedResponse inputProcessedResponse) {
        Intrinsics.checkNotNullParameter(inputProcessedResponse, "inputProcessedResponse");
        VerificationError error = InputProcessedMapper.toVerificationErrorWithDefaults(inputProcessedResponse, null, 1, null);
        InputProcessedData data = inputProcessedResponse.getData();
        if (data != null) {
            // Copies the data, replacing only the id with the response's id.
            data = InputProcessedData.copy$default(data, null, inputProcessedResponse.getId(), null, null, null, null, null, null, null, null, null, null, 4093, null);
            return new StepVerificationResult(data, error);
        } else {
            // Without data, the result holds only the error derived from the response.
            return new StepVerificationResult(null, error, 1, null);
        }
    }
}
