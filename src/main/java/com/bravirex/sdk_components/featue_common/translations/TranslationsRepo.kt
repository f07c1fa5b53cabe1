package com.bravirex.sdk_components.featue_common.translations

import com.bravirex.sdk_components.common.api.TranslationsApi
import jk.g_2
import network.ApiResult
import ti.c0_2

class TranslationsRepo(private val translationsApi: TranslationsApi) {

    /**
     * Returns null for any response other than Success. Keys and values are nullable, and keys are
     * copied unchanged.
     */
    suspend fun fetchTranslationsForMerlin(locale: String): Map<String?, String?>? {
        val response = translationsApi.getTranslations(locale)
        if (response is ApiResult.Success) {
            val translations: MutableMap<String?, String?> =
                HashMap()
            val translationsMap =
                c0_2.o(g_2.k(response.data))
            translationsMap.forEach { entry ->
                translations[entry.key] = g_2.l(entry.value).a()
            }
            return translations
        }
        return null
    }

}
