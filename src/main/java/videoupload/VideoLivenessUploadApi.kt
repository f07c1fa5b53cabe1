package videoupload

import app.url.UrlManager
import com.bravirex.sdk_components.common.api.MediaUploadApi
import com.bravirex.sdk_components.common.models.api.request.MediaType
import io.ktor.client.HttpClient

/** Uploads the recorded videos: the selfie liveness video and the video-agreement (video KYC) video. */
class VideoLivenessUploadApi(client: HttpClient, urlManager: UrlManager) : MediaUploadApi(client, urlManager) {

    suspend fun upload(verificationId: String, filePath: String) =
        upload(verificationId, MediaType.SELFIE_VIDEO, filePath)

    suspend fun uploadVideoAgreement(verificationId: String, filePath: String) =
        upload(verificationId, MediaType.VIDEO_AGREEMENT, filePath)
}
