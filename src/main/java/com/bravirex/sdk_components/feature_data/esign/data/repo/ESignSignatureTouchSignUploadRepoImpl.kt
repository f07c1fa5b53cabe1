/*
 * Uploads a touch-sign signature image for an id by passing its file path to EsignatureUploadApi,
 * wrapped in netManager.processVerification with the E_SIGN type and a PresenceVerifier.
 */
package com.bravirex.sdk_components.feature_data.esign.data.repo

import app.esignature.EsignatureUploadApi
import com.bravirex.sdk_components.common.managers.network.NetManager
import com.bravirex.sdk_components.common.models.clean.verification.VerificationType
import touchsign.ESignSignatureTouchSignUploadRepo
import app.verification.PresenceVerifier

internal class ESignSignatureTouchSignUploadRepoImpl(
    private val netManager: NetManager,
    private val eSignatureTouchSignImageUploadAPI: EsignatureUploadApi,
) : ESignSignatureTouchSignUploadRepo {

    override suspend fun upload(id: String, filePath: String) =
        netManager.processVerification(VerificationType.E_SIGN, PresenceVerifier()) {
            eSignatureTouchSignImageUploadAPI.uploadEsignature(id, filePath)
        }
}
