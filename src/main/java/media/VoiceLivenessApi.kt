package media

import app.url.UrlManager
import com.bravirex.sdk_components.common.api.MediaUploadApi
import com.bravirex.sdk_components.common.models.api.request.MediaType
import io.ktor.client.HttpClient

class VoiceLivenessApi(client: HttpClient, urlManager: UrlManager) : MediaUploadApi(client, urlManager) {

    // Sends the upload as MediaType.VOICE_LIVENESS; the page stays at its default.
    suspend fun uploadVoiceLiveness(verificationId: String, filePath: String) =
        upload(verificationId, MediaType.VOICE_LIVENESS, filePath)
}
