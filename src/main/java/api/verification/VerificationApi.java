package api.verification;

import kotlin.coroutines.Continuation;

/**
 * Each call suspends. Its result arrives through the Continuation or as the return value.
 */
public interface VerificationApi {
    Object sendResult(String verificationId, String stepId, String payload, Continuation continuation);

    Object fetchRequirements(String verificationId, String flowId, Continuation continuation);

    Object fetchStatus(String verificationId, Continuation continuation);
}
