/*
 * Routes two ways of skipping a document step through netManager.processVerification, each with a
 * fresh ProcessedDataVerifier, null as the third argument and true as the fourth, and returns the
 * resulting StepVerificationResult.
 */
package com.bravirex.sdk_components.feature_data.document.data.repo

import verification.result.StepVerificationResult
import com.bravirex.sdk_components.common.api.SkipApi
import com.bravirex.sdk_components.common.managers.network.NetManager
import com.bravirex.sdk_components.common.models.clean.verification.VerificationType
import app.verification.ProcessedDataVerifier

internal class DocHintRepository(
    private val netManager: NetManager,
    private val skipApi: SkipApi
) {

    /**
     * Unlike skip, the caller supplies the verification type, which defaults to DOCUMENT, and
     * platformVerificationId is forwarded to skipApi.omit.
     */
    suspend fun omitStep(
        id: String,
        type: String = "document-verification",
        docType: Int,
        verificationType: VerificationType = VerificationType.DOCUMENT,
        platformVerificationId: String
        ): StepVerificationResult =
        netManager.processVerification(verificationType, ProcessedDataVerifier(), null, true) {
            skipApi.omit(id, verificationType.value, type, docType, platformVerificationId)
        }

    suspend fun skip(id: String, type: String, docType: Int): StepVerificationResult {
        // The prefix picks the type, so "custom-passport" gives CUSTOM_DOCUMENT and "passport"
        // gives DOCUMENT, while the string itself is passed on unchanged.
        val custom = type.startsWith("custom-")
        val verificationType = if (custom) VerificationType.CUSTOM_DOCUMENT else VerificationType.DOCUMENT

        return netManager.processVerification(verificationType, ProcessedDataVerifier(), null, true) {
            skipApi.skip(id, verificationType.value, type, docType)
        }
    }
}
