/*
 * Uploads a merged video for a liveness check under the VIDEO_AGREEMENT verification type. It does
 * this by giving NetManager.processVerification a block that calls the upload API, along with a
 * PresenceVerifier as mapper and a three-minute timeout.
 */
package com.bravirex.sdk_components.feature_data.videokyc.repo

import com.bravirex.sdk_components.common.managers.network.NetManager
import com.bravirex.sdk_components.common.models.clean.verification.VerificationType
import app.runtime.LivenessRepo
import app.verification.PresenceVerifier
import videoupload.VideoLivenessUploadApi

internal class VideoKYCRepo(
    private val netManager: NetManager,
    private val videoLivenessUploadApi: VideoLivenessUploadApi
) : LivenessRepo {
    /**
     * A new PresenceVerifier is created on every upload call rather than shared between calls.
     */
    override suspend fun upload(livenessId: String, mergedVideoPath: String) =
        netManager.processVerification(
            type = VerificationType.VIDEO_AGREEMENT,
            mapper = PresenceVerifier(),
            timeout = UPLOAD_TIMEOUT_MS
        ) {
            videoLivenessUploadApi.uploadVideoAgreement(livenessId, mergedVideoPath)
        }

    companion object {
        // Request timeout for the upload, in milliseconds
        private const val UPLOAD_TIMEOUT_MS = 180_000L
    }
}
