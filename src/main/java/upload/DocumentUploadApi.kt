/*
 * Uploads one photographed document page through the shared media upload call.
 */
package upload

import app.url.UrlManager
import com.bravirex.sdk_components.common.api.MediaUploadApi
import com.bravirex.sdk_components.common.models.api.request.MediaType
import com.bravirex.sdk_components.common.models.clean.DocPage
import io.ktor.client.HttpClient

/** Uploads one page of an identity document. */
class DocumentUploadApi(client: HttpClient, urlManager: UrlManager) : MediaUploadApi(client, urlManager) {

    /**
     * Sends the file as MediaType.DOCUMENT. Unlike the voice and video uploads, it also passes the
     * DocPage along.
     */
    suspend fun uploadDocument(verificationId: String, filePath: String, docPage: DocPage<*>) =
        upload(verificationId, MediaType.DOCUMENT, filePath, docPage)
}
