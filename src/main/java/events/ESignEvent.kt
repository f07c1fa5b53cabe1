/*
 * Defines the "eSignVerification" analytics event. Its payload holds the JSON form of the upload
 * state, the number of documents to sign and an optional message.
 */
package events

import analytics.AnalyticsEvent
import kotlinx.serialization.serializer
import kotlin.reflect.typeOf
import app.state.VerificationState
import com.bravirex.sdk_components.analytics.events.eSign.ESignVerificationAnalyticsEventData

class ESignEvent(
    private val uploadState: VerificationState,
    private val documentsToSignCount: Int,
    private val message: String? = null,
) : AnalyticsEvent<ESignVerificationAnalyticsEventData>("eSignVerification", serializer(typeOf<ESignVerificationAnalyticsEventData>())) {
    /**
     * message stays null when the caller gives none.
     */
    override fun getData() = ESignVerificationAnalyticsEventData(uploadState.toJson(), documentsToSignCount, message)
}
