package com.bravirex.sdk_components.feature_data.video_liveness.data.repo

import com.bravirex.sdk_components.common.managers.network.NetManager
import com.bravirex.sdk_components.common.models.clean.verification.VerificationType
import app.runtime.LivenessRepo
import wf.LivenessVerificationConfig
import videoupload.VideoLivenessUploadApi

internal class VideoLivenessRepo(
    private val netManager: NetManager,
    private val videoLivenessUploadApi: VideoLivenessUploadApi
) : LivenessRepo {

    /**
     * Tagged as LIVENESS with isVideoLiveness set. The socket timeout is 120000 ms, which is two
     * minutes per upload.
     */
    override suspend fun upload(verificationId: String, filePath: String) = netManager.processVerification(
        VerificationType.LIVENESS,
        LivenessVerificationConfig(),
        socketTimeoutMillis =  120000,
        isVideoLiveness = true
    ) {
        videoLivenessUploadApi.upload(verificationId, filePath)
    }

    companion object
}
