package com.bravirex.sdk_components.feature_data.document.domain.model

import kotlinx.serialization.Serializable

/** Body of the additional-consents input: `{ "data": { "details": [ DocConsents ] } }`. */
@Serializable
data class DocConsentRequestBody(val data: Data)

@Serializable
data class Data(val details: List<DocConsents>)

/** One consent the user gave, with the time it was given. */
@Serializable
data class DocConsents(
    val name: String?,
    val isConsented: Boolean,
    val consentedAt: String,
    val id: String?,
    val externalId: List<String>?,
)
