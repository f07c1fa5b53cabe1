/*
 * Static helpers that convert a socket InputProcessedResponse into verification models.
 * toVerificationError builds a VerificationError only when the response carries an error.
 * toProcessedResult flattens the whole response into a VerificationResult, reading the same error
 * object twice: once for the mapped error and once for its text. Each public method rejects a null
 * response before reading it.
 */
package app.mappers;

import com.bravirex.sdk_components.common.models.clean.MediaVerificationError;
import com.bravirex.sdk_components.common.models.clean.verification.ErrorDetails;
import com.bravirex.sdk_components.common.models.clean.verification.VerificationError;
import com.bravirex.sdk_components.common.models.socket.response.join_room.InputProcessedData;
import com.bravirex.sdk_components.common.models.socket.response.join_room.InputProcessedError;
import com.bravirex.sdk_components.common.models.socket.response.join_room.InputProcessedResponse;
import kotlin.jvm.internal.Intrinsics;
import verification.result.VerificationResult;
import verification.result.VerificationResultError;

public abstract class InputProcessedMapper {

    /**
     * Returns null when the response has no error; otherwise the error's code is turned into a
     * MediaVerificationError through the companion's fromCode and paired with the given details,
     * which may be null.
     */
    public static final VerificationError toVerificationError(
            InputProcessedResponse inputProcessedResponse, ErrorDetails errorDetails
    ) {
        Intrinsics.checkNotNullParameter(inputProcessedResponse, "<this>");

        InputProcessedError errorResponse = inputProcessedResponse.getError();

        VerificationError verificationError = null;

        if (errorResponse != null) {
            MediaVerificationError errorReason = MediaVerificationError.companion.fromCode(errorResponse.getCode());
            verificationError = new VerificationError(errorReason, errorDetails);
        }

        return verificationError;
    }

    /**
     * Variant of {@link #toVerificationError} for callers that omit arguments:
     * bit 0 of {@code mask} replaces {@code errorDetails} with null.
     */
    public static VerificationError toVerificationErrorWithDefaults(
            InputProcessedResponse inputProcessedResponse, ErrorDetails errorDetails, int mask, Object marker
    ) {
        // With bit 0 set, e.g. mask 1 or 3, the caller's details are dropped; mask 0 or 2 keeps
        // them. Other bits and the marker are ignored.
        return toVerificationError(inputProcessedResponse, (mask & 1) != 0 ? null : errorDetails);
    }

    public static final VerificationResult toProcessedResult(InputProcessedResponse inputProcessedResponse) {
        Intrinsics.checkNotNullParameter(inputProcessedResponse, "<this>");

        String inputId = inputProcessedResponse.getId();

        Integer groupIndex = inputProcessedResponse.getGroup();
        // A missing group index becomes 0, so an ungrouped input reports the same group as the
        // first group.
        int groupIdx = groupIndex == null ? 0 : groupIndex.intValue();

        InputProcessedError error = inputProcessedResponse.getError();
        VerificationResultError resultError = null;
        if (error != null) {
            resultError = InputErrorMapperKt.toInputResultError(error);
        }

        com.bravirex.sdk_components.common.models.socket.response.join_room.ErrorDetails errorDetails;
        String errorInfo = null;
        InputProcessedError inputProcessedError = inputProcessedResponse.getError();
        // The error text is taken from the details that toErrorDetails derives from the error; it
        // stays null when there is no error or no details.
        if (inputProcessedError != null && (errorDetails = InputErrorMapperKt.toErrorDetails(inputProcessedError)) != null) {
            errorInfo = errorDetails.getText();
        }

        InputProcessedData data = inputProcessedResponse.getData();
        String dataInputId = data == null ? null : data.getInputId();

        Boolean optional = inputProcessedResponse.getOptional();

        return new VerificationResult(
                inputId,
                groupIdx,
                errorInfo,
                optional,
                dataInputId,
                resultError
        );
    }
}
