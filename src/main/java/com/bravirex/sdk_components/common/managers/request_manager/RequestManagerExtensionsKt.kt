package com.bravirex.sdk_components.common.managers.request_manager

import com.bravirex.sdk_components.common.models.socket.response.join_room.CreateVerificationErrorResponse
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

/**
 * Extracts the JSON object that follows "Text:" in the given message and decodes it.
 * Returns null when the message is missing or cannot be parsed.
 */
fun String?.parseVerificationErrorResponse(): CreateVerificationErrorResponse? {
    return try {
        // A null body or a missing "Text:" throws here, and the catch turns that into null.
        val errorEntity = this!!.split("Text:")[1]
        if (errorEntity.length > 2) {
            val json =
                errorEntity.substring(
                    errorEntity.indexOf("{"),
                    errorEntity.lastIndexOf("}") + 1,
                )
            jsonResponseMapper.decodeFromString<CreateVerificationErrorResponse>(json)
        } else {
            null
        }
    } catch (cause: Exception) {
        null
    }
}

val jsonResponseMapper =
    Json {
        ignoreUnknownKeys = true
        isLenient = true
    }
