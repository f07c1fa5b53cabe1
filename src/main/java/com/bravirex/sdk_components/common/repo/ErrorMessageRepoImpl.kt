/*
 * Resolves a localized title and subtitle for an error key by fetching the locale's whole map
 * through ErrorApi on every call. Any fetch failure gives null.
 */
package com.bravirex.sdk_components.common.repo

import api.ApiResult
import app.runtime.ErrorMessageRepo
import app.runtime.LocalizedError

internal class ErrorMessageRepoImpl(
    private val api: ErrorApi
) : ErrorMessageRepo {

    override suspend fun getLocalizedError(
        primaryKey: String,
        locale: String,
        fallbackKey: String
    ): LocalizedError? {
        return when (val response = api.getLocalizedErrors(locale)) {
            is ApiResult.Success -> {
                val data = response.data

                // Title and subtitle fall back separately, so the title may come from primaryKey
                // and the subtitle from fallbackKey; for primaryKey "x" the first lookup is
                // "inputErrors.x.title".
                val title = data["inputErrors.$primaryKey.title"]
                    ?: data["inputErrors.$fallbackKey.title"]

                val subtitle = data["inputErrors.$primaryKey.subTitle"]
                    ?: data["inputErrors.$fallbackKey.subTitle"]

                // Both parts are required, so a message with only a title also yields null.
                if (title != null && subtitle != null) {
                    LocalizedError(
                        title = title,
                        subtitle = subtitle
                    )
                } else {
                    null
                }
            }

            is ApiResult.Failure -> null
        }
    }
}
