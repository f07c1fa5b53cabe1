/*
 * Uploads one custom document file as a multipart POST and turns the outcome into an ApiResult.
 * The form carries the verification id, the fixed custom-document input id, optional document
 * metadata from the page, and the file bytes with a detected content type. Transport and HTTP
 * errors are caught and mapped to ApiError values, while coroutine cancellation is rethrown.
 */
package com.bravirex.sdk_components.feature_data.document.data.remote

import api.ApiError
import api.ApiResult
import com.bravirex.sdk_components.common.managers.request_manager.parseVerificationErrorResponse
import com.bravirex.sdk_components.common.models.api.request.MediaType
import com.bravirex.sdk_components.common.models.clean.CustomDoc
import com.bravirex.sdk_components.common.models.clean.DocPage
import app.url.UrlManager
import app.files.FileUtils
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.network.sockets.ConnectTimeoutException
import io.ktor.client.network.sockets.SocketTimeoutException
import io.ktor.client.plugins.HttpRequestTimeoutException
import io.ktor.client.plugins.ResponseException
import io.ktor.client.request.forms.MultiPartFormDataContent
import io.ktor.client.request.forms.formData
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.http.Headers
import io.ktor.http.HttpHeaders
import java.io.File
import java.net.UnknownHostException
import kotlin.coroutines.cancellation.CancellationException

class CustomDocUploadApi(
    private val client: HttpClient,
    private val urlManager: UrlManager,
) {
    suspend fun uploadCustomDoc(
        verificationId: String,
        filePath: String,
        page: DocPage<*>?,
    ): ApiResult<Unit> {
        val mediaType = MediaType.CUSTOM_DOCUMENT

        // The form is built before the try block, so a failed file read, or a page whose document
        // is not a CustomDoc, throws out of this method instead of becoming a Failure.
        val multipartData = formData {
            append("verificationId", verificationId)
            append("inputId", mediaType.value)

            page?.let {
                val doc = it.document as CustomDoc
                append("documentType", doc.id)

                doc.country?.let { country ->
                    append("country", country.code)
                }

                doc.region?.let { region ->
                    append("region", region)
                }

                // A single-file document is always sent as "multi"; otherwise the first page is
                // "front" and any other page is "back".
                append(
                    "pageId",
                    if (doc.isSingleFile) "multi" else if (it.isFirstPage) "front" else "back"
                )
            }

            val file = File(filePath)
            // The whole file is read into memory before the request is sent.
            val bytes = file.readBytes()

            append(
                mediaType.formKey,
                bytes,
                Headers.build {
                    // The content type is added only when FileUtils returns one; otherwise the
                    // part has no Content-Type header.
                    FileUtils.INSTANCE.getMimeType(filePath)?.let {
                        append(HttpHeaders.ContentType, it)
                    }
                    append(HttpHeaders.ContentDisposition, "filename=${file.name}")
                }
            )
        }

        return try {
            val result = client.post {
                setBody(MultiPartFormDataContent(multipartData))
                url("file")
                // The relative path "file" is set first, then only the host is replaced with the
                // current environment's host.
                url { host = urlManager.environment.host }
            }.body<Unit>()

            // The response body is read as Unit, so any content it has goes unused.
            ApiResult.Success(result)

        } catch (e: Throwable) {
            when (e) {
                is ResponseException -> {
                    // Non-success statuses arrive here as ResponseException. The status code picks
                    // the ApiError, and the exception message is both parsed for error details and
                    // kept on the Failure.
                    val code = e.response.status.value
                    ApiError.fromStatusCode(
                        code,
                        e.message.parseVerificationErrorResponse()
                    ).let {
                        ApiResult.Failure(it, e.message)
                    }
                }

                is UnknownHostException -> {
                    ApiResult.Failure(ApiError.UnknownHost)
                }

                is HttpRequestTimeoutException -> {
                    ApiResult.Failure(ApiError.RequestTimeout)
                }

                is ConnectTimeoutException -> {
                    ApiResult.Failure(ApiError.ConnectTimeout)
                }

                is SocketTimeoutException -> {
                    ApiResult.Failure(ApiError.SocketTimeout)
                }

                is CancellationException -> {
                    // Rethrown so the calling coroutine is still cancelled rather than receiving a
                    // Failure.
                    throw e
                }

                else -> {
                    ApiResult.Failure(ApiError.Unknown)
                }
            }
        }
    }
}
