/*
 * Sends a selfie file through MediaUploadApi's multipart upload with MediaType.SELFIE and no
 * document page. Only the verification id, the input id and the file are posted.
 */
package app.selfie

import app.url.UrlManager
import com.bravirex.sdk_components.common.api.MediaUploadApi
import com.bravirex.sdk_components.common.models.api.request.MediaType
import io.ktor.client.HttpClient

/** Uploads the selfie photo. */
class SelfieApi(client: HttpClient, urlManager: UrlManager) : MediaUploadApi(client, urlManager) {

    suspend fun upload(verificationId: String, filePath: String) =
        upload(verificationId, MediaType.SELFIE, filePath)
}
