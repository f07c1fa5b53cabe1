/*
 * Builds the "documentVerification" analytics event for a document step from its verification
 * state, a group number that defaults to 0 and an optional document type.
 */
package tracking

import analytics.AnalyticsEvent
import app.mappers.DocTypeMapper
import app.state.VerificationState
import com.bravirex.sdk_components.analytics.events.document.DocumentVerificationEventDescription
import kotlinx.serialization.serializer
import kotlin.reflect.typeOf

/**
 * A document step event: its state, the document group and, where known, the page's document.
 */
class DocumentAnalyticsEvent(
    private val data: VerificationState,
    private val group: Int = 0,
    private val docType: DocTypeMapper.DocType? = null,
) : AnalyticsEvent<DocumentVerificationEventDescription>("documentVerification", serializer(typeOf<DocumentVerificationEventDescription>())) {
    /**
     * The state is sent in its toJson form. Without a docType, every document field is null, and
     * only the state and the group carry values.
     */
    override fun getData() = DocumentVerificationEventDescription(
        data.toJson(),
        group,
        docType?.documentType,
        docType?.documentName,
        docType?.pages,
        docType?.country,
        docType?.region,
        docType?.pageId,
        docType?.documentSubtype,
    )
}
