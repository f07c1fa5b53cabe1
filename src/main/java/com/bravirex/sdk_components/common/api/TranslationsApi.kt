package com.bravirex.sdk_components.common.api

import api.ApiResult
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import kotlinx.serialization.json.JsonElement

/** The translations of the web-container steps. */
class TranslationsApi(private val client: HttpClient) {

    /** The locale's JSON object of strings, e.g. web/translations/en.json. */
    suspend fun getTranslations(locale: String): ApiResult<JsonElement> = try {
        ApiResult.Success(client.get("web/translations/$locale.json").body<JsonElement>())
    } catch (e: Throwable) {
        e.toApiFailure()
    }
}
