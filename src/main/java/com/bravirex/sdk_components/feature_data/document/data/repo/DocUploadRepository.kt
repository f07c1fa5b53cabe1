/*
 * Uploads document consent and document pages through netManager.processVerification, and each
 * call picks its own verification type and verifier. Consent uses ADDITIONAL_CONSENT and
 * ResponseOnlyVerifier, with no group and false as the flag. Custom pages use CUSTOM_DOCUMENT with
 * StatusCodeVerifier, and standard pages use DOCUMENT with PresenceVerifier. Both page uploads
 * pass the step's group and leave the flag at its default.
 */
package com.bravirex.sdk_components.feature_data.document.data.repo

import api.ApiResult
import com.bravirex.sdk_components.common.managers.network.NetManager
import com.bravirex.sdk_components.common.models.clean.prefetch.ConsentData
import com.bravirex.sdk_components.common.models.clean.verification.VerificationType
import com.bravirex.sdk_components.feature_data.document.data.remote.CustomDocUploadApi
import com.bravirex.sdk_components.feature_data.document.data.remote.UploadDocumentConsentApi
import com.bravirex.sdk_components.feature_data.document.domain.model.DocPageStep
import upload.DocumentUploadApi
import app.verification.PresenceVerifier
import app.verification.ResponseOnlyVerifier
import app.verification.StatusCodeVerifier
import verification.result.StepVerificationResult

internal class DocUploadRepository(
    private val netManager: NetManager,
    private val documentUploadApi: DocumentUploadApi,
    private val customDocUploadApi: CustomDocUploadApi,
    private val docConsentAPI: UploadDocumentConsentApi
) {

    suspend fun uploadConsent(id: String, data: ConsentData, signedAt: String): StepVerificationResult =
        netManager.processVerification(
            VerificationType.ADDITIONAL_CONSENT,
            ResponseOnlyVerifier(),
            null,
            false
        ) {
            // Any result that is not a Failure becomes Success(Unit), so the consent response
            // payload is dropped and a Failure passes through unchanged.
            docConsentAPI.uploadDocumentConsent(id, data, signedAt).let { if (it is ApiResult.Failure) it else ApiResult.Success(Unit) }
        }

    /**
     * The page's file path and docPage go to customDocUploadApi, the same pair uploadDoc sends to
     * documentUploadApi; only the API, the verification type and the verifier differ.
     */
    suspend fun uploadCustomDoc(id: String, docPageStep: DocPageStep<*>): StepVerificationResult =
        netManager.processVerification(
            VerificationType.CUSTOM_DOCUMENT,
            StatusCodeVerifier(),
            docPageStep.group
        ) {
            customDocUploadApi.uploadCustomDoc(id, docPageStep.filePath, docPageStep.docPage)
        }

    suspend fun uploadDoc(id: String, docPageStep: DocPageStep<*>): StepVerificationResult =
        netManager.processVerification(
            VerificationType.DOCUMENT,
            PresenceVerifier(),
            docPageStep.group
        ) {
            documentUploadApi.uploadDocument(id, docPageStep.filePath, docPageStep.docPage)
        }
}
