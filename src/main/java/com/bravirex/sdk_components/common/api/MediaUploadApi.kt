/*
 * Builds a multipart form from the verification id, the input id, optional document-page fields
 * and the file's bytes, then posts it and wraps the outcome in ApiResult. Subclasses such as
 * SelfieApi call upload with a fixed MediaType.
 */
package com.bravirex.sdk_components.common.api

import api.ApiResult
import app.files.FileUtils
import app.url.UrlManager
import com.bravirex.sdk_components.common.models.api.request.MediaType
import com.bravirex.sdk_components.common.models.clean.DocPage
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.forms.MultiPartFormDataContent
import io.ktor.client.request.forms.formData
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.http.Headers
import io.ktor.http.HttpHeaders
import java.io.File

/**
 * Uploads a media file as multipart form data to `file` on the environment's host, under the
 * media type's input id (the same request as CustomDocUploadApi's).
 */
open class MediaUploadApi(
    private val client: HttpClient,
    private val urlManager: UrlManager,
) {
    suspend fun upload(
        verificationId: String,
        mediaType: MediaType,
        filePath: String,
        page: DocPage<*>? = null,
    ): ApiResult<Unit> {
        // The try covers both building the form and the request, so a file-read failure also
        // becomes an ApiResult.Failure. Cancellation is rethrown by toApiFailure.
        return try {
            val multipartData = formData {
                append("verificationId", verificationId)
                append("inputId", mediaType.value)

                // A document page also names its document, country, region, side and metadata (a CPF).
                page?.let {
                    val doc = it.document
                    append("documentType", doc.id)
                    doc.country?.let { country -> append("country", country.code) }
                    doc.region?.let { region -> append("region", region) }
                    // Each extra field is added with its key and value converted through toString.
                    doc.extraFields?.forEach { (key, value) -> append(key.toString(), value.toString()) }
                    doc.title?.let { metadata -> append("metadata", metadata) }
                    // Example: the first page of a document is sent as pageId "front", and any
                    // other page as "back".
                    append("pageId", if (it.isFirstPage) "front" else "back")
                }

                val file = File(filePath)
                // The whole file is read into memory and sent under mediaType.formKey, with the
                // file name in Content-Disposition.
                append(
                    mediaType.formKey,
                    file.readBytes(),
                    Headers.build {
                        // A Content-Type header is added only when a MIME type is found for the
                        // path.
                        FileUtils.INSTANCE.getMimeType(filePath)?.let { append(HttpHeaders.ContentType, it) }
                        append(HttpHeaders.ContentDisposition, "filename=${file.name}")
                    }
                )
            }

            client.post {
                setBody(MultiPartFormDataContent(multipartData))
                // The path is "file" and the host is replaced by the current environment's host.
                // For Production that is api.sdk-backend.example.
                url("file")
                url { host = urlManager.environment.host }
            }.body<Unit>()
            ApiResult.Success(Unit)
        } catch (e: Throwable) {
            e.toApiFailure()
        }
    }
}
