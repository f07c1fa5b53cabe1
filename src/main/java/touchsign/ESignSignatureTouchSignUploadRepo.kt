package touchsign

import verification.result.StepVerificationResult

/** Uploads the image of a touch signature for an e-sign step and waits for the step's result. */
interface ESignSignatureTouchSignUploadRepo {

    suspend fun upload(id: String, filePath: String): StepVerificationResult

    suspend operator fun invoke(id: String, filePath: String): StepVerificationResult = upload(id, filePath)
}
