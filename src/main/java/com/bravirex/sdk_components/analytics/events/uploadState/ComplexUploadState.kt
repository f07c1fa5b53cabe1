/*
 * Base for verification states whose JSON is the subclass payload encoded with the serializer
 * given at construction.
 */
package com.bravirex.sdk_components.analytics.events.uploadState

import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import app.state.VerificationState

internal abstract class ComplexUploadState(
    private val serializer: KSerializer<Any>
) : VerificationState() {

    /**
     * Both flags only affect decoding, so they do not change what toJson emits.
     */
    private val json = Json {
        ignoreUnknownKeys = true
        isLenient = true
    }

    override fun toJson(): JsonElement {
        return json.encodeToJsonElement(serializer, getPayload())
    }

    abstract fun getPayload(): Any
}
