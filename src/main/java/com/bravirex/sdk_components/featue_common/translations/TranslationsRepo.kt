/*
 * Fetches translations for a locale and flattens the JSON object it returns into a key-to-text
 * map, or returns null when the call does not succeed.
 */
package com.bravirex.sdk_components.featue_common.translations

import com.bravirex.sdk_components.common.api.TranslationsApi
import kotlinx.serialization.json.jsonObject
import api.ApiResult
import kotlinx.serialization.json.jsonPrimitive

class TranslationsRepo(private val translationsApi: TranslationsApi) {

    suspend fun fetchTranslationsForMerlin(locale: String): Map<String?, String?>? {
        val response = translationsApi.getTranslations(locale)
        if (response is ApiResult.Success) {
            val translations: MutableMap<String?, String?> =
                HashMap()
            val translationsMap =
                response.data.jsonObject.toMap()
            // Each value must be a JSON primitive, and its raw content is stored as text, so a
            // number or boolean becomes its literal string.
            translationsMap.forEach { entry ->
                translations[entry.key] = entry.value.jsonPrimitive.content
            }
            return translations
        }
        return null
    }

}
