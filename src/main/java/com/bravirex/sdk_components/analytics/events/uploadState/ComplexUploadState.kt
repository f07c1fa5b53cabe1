package com.bravirex.sdk_components.analytics.events.uploadState

import ek.b_2
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import state.VerificationState

internal abstract class ComplexUploadState(
    private val serializer: b_2<Any>
) : VerificationState() {

    private val json = Json {
        h(true)
        g(true)
    }

    override fun toJsonElement(): JsonElement {
        // getPayload must return a value the serializer accepts, because the payload is typed Any.
        return json.encodeToJsonElement(serializer, getPayload())
    }

    abstract fun getPayload(): Any
}
