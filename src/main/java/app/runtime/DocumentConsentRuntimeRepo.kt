package app.runtime

import com.bravirex.sdk_components.common.models.clean.Document

/** The documents uploaded in this verification, from which the consent step decides whether consent is required. */
class DocumentConsentRuntimeRepo {

    val documents: MutableList<Document> = mutableListOf()
}
