/*
 * Uploads the drawn signature image through the inherited media upload, tagged as an e-signature.
 */
package app.esignature

import app.url.UrlManager
import com.bravirex.sdk_components.common.api.MediaUploadApi
import com.bravirex.sdk_components.common.models.api.request.MediaType
import io.ktor.client.HttpClient

/** Uploads the image of the signature drawn on screen. */
class EsignatureUploadApi(client: HttpClient, urlManager: UrlManager) : MediaUploadApi(client, urlManager) {

    /**
     * Passes the verification id and local file path on unchanged and returns whatever upload
     * returns.
     */
    suspend fun uploadEsignature(verificationId: String, filePath: String) =
        upload(verificationId, MediaType.E_SIGNATURE, filePath)
}
