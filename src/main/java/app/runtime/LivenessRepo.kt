package app.runtime

import verification.result.StepVerificationResult

/** Uploads a recorded liveness, video-agreement or voice file and waits for the step's result. */
interface LivenessRepo {

    suspend fun upload(id: String, path: String): StepVerificationResult
}
