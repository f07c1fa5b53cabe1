/*
 * Uploads a selfie file for a verification through NetManager.processVerification, tagged SELFIE
 * and checked by a fresh ProcessedDataVerifier.
 */
package com.bravirex.sdk_components.feature_data.selfie.data.repo

import com.bravirex.sdk_components.common.managers.network.NetManager
import com.bravirex.sdk_components.common.models.clean.verification.VerificationType
import app.verification.ProcessedDataVerifier
import app.selfie.SelfieApi

internal class SelfieRepo(private val netManager: NetManager,
                          private val selfieUploadApi: SelfieApi) {

    /**
     * Returns whatever processVerification yields for the upload lambda.
     */
    suspend fun upload(verificationId: String, filePath: String) = netManager.processVerification(
        VerificationType.SELFIE,
        ProcessedDataVerifier()
    ) {
        selfieUploadApi.upload(verificationId, filePath)
    }
}
