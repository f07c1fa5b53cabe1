package com.bravirex.sdk_components.common.api

import api.ApiResult
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get

/** Downloads a media file (the e-sign PDFs) as raw bytes. */
class MediaDownloadApi(private val client: HttpClient) {

    suspend fun download(url: String): ApiResult<ByteArray> = try {
        ApiResult.Success(client.get(url).body<ByteArray>())
    } catch (e: Throwable) {
        e.toApiFailure()
    }
}
