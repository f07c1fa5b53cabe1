package api.verification

import verification.result.StepVerificationResult

/**
 * The email step's repository: fetchRequirements submits the address (the backend sends a code),
 * sendResult verifies the code, fetchStatus skips the step. Each call suspends until the step's
 * result arrives.
 */
interface VerificationApi {
    suspend fun sendResult(verificationId: String, stepId: String, payload: String): StepVerificationResult

    suspend fun fetchRequirements(verificationId: String, flowId: String): StepVerificationResult

    suspend fun fetchStatus(verificationId: String): StepVerificationResult
}
