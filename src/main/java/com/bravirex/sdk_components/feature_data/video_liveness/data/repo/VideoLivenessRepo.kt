package com.bravirex.sdk_components.feature_data.video_liveness.data.repo

import com.bravirex.sdk_components.common.managers.network.NetManager
import com.bravirex.sdk_components.common.models.clean.verification.VerificationType
import app.runtime.LivenessRepo
import voiceparser.VoiceLivenessResponseParser
import videoupload.VideoLivenessUploadApi

internal class VideoLivenessRepo(
    private val netManager: NetManager,
    private val videoLivenessUploadApi: VideoLivenessUploadApi
) : LivenessRepo {

    /**
     * Tagged as LIVENESS, waiting for a ixrono PIN. The result is awaited 120000 ms, which is two
     * minutes per upload.
     */
    override suspend fun upload(verificationId: String, filePath: String) = netManager.processVerification(
        VerificationType.LIVENESS,
        VoiceLivenessResponseParser(),
        timeout = 120000,
        waitIxronoPin = true
    ) {
        videoLivenessUploadApi.upload(verificationId, filePath)
    }

    companion object
}
