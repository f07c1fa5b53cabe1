/*
 * Flattens a document page into the fields an analytics event reports about the document and about
 * which side is shown.
 */
package app.mappers

import com.bravirex.sdk_components.common.models.clean.DocPage

/**
 * Describes a document page for the document analytics events.
 */
object DocTypeMapper {

    data class DocType(
        val documentType: String,
        val documentName: String?,
        val pages: Int,
        val country: String?,
        val region: String?,
        val pageId: String,
        val documentSubtype: String?,
    )

    /**
     * pages is 2 when the document has a back side, else 1. The subtype is read from extraFields
     * and is null when absent.
     */
    fun map(docPage: DocPage<*>): DocType {
        val document = docPage.document
        return DocType(
            documentType = document.type,
            documentName = document.title,
            pages = if (document.hasBackSide()) 2 else 1,
            country = document.country?.code,
            region = document.region,
            pageId = if (docPage.isFirstPage) "front" else "back",
            documentSubtype = document.extraFields?.get("documentSubtype") as String?,
        )
    }
}
