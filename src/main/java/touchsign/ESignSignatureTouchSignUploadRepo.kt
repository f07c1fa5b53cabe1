package touchsign

import verification.result.StepVerificationResult

/** Uploads the picture of the signature drawn on the notepad and waits for the step's result. */
interface ESignSignatureTouchSignUploadRepo {
    suspend fun upload(id: String, filePath: String): StepVerificationResult

    /** The touch-sign view model calls the repository as a use case. */
    suspend operator fun invoke(id: String, filePath: String): StepVerificationResult = upload(id, filePath)
}
