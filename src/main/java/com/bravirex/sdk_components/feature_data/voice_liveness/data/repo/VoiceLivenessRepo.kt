/*
 * Uploads a zip of voice recordings for a liveness check under the VOICE_LIVENESS verification
 * type. It does this by giving NetManager.processVerification a block that calls the voice upload
 * API, along with a VoiceLivenessResponseParser as mapper and a two-minute timeout.
 */
package com.bravirex.sdk_components.feature_data.voice_liveness.data.repo

import com.bravirex.sdk_components.common.managers.network.NetManager
import com.bravirex.sdk_components.common.models.clean.verification.VerificationType
import app.runtime.LivenessRepo
import voiceparser.VoiceLivenessResponseParser
import media.VoiceLivenessApi

internal class VoiceLivenessRepo(
    private val netManager: NetManager,
    private val voiceLivenessUploadApi: VoiceLivenessApi
) : LivenessRepo {
    /**
     * A new VoiceLivenessResponseParser is built on every upload call, so no parser state carries
     * over between uploads.
     */
    override suspend fun upload(livenessId: String, voiceFilesZipPath: String) =
        netManager.processVerification(
            type = VerificationType.VOICE_LIVENESS,
            mapper = VoiceLivenessResponseParser(),
            timeout = UPLOAD_TIMEOUT_MS
        ) {
            voiceLivenessUploadApi.uploadVoiceLiveness(livenessId, voiceFilesZipPath)
        }

    companion object {
        // Request timeout for the upload, in milliseconds
        private const val UPLOAD_TIMEOUT_MS = 120_000L
    }
}
