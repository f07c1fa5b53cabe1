package events

import analytics.AnalyticsEvent
import kotlinx.serialization.serializer
import kotlin.reflect.typeOf
import app.state.VerificationState
import com.bravirex.sdk_components.analytics.events.email.EmailVerificationAnalyticsEventData
import phone.CodeDenied

/**
 * Email verification event: the state of the email step, with the attempts count of a denied code.
 */
class ReportedException(
    private val uploadState: VerificationState,
) : AnalyticsEvent<EmailVerificationAnalyticsEventData>("emailVerification", serializer(typeOf<EmailVerificationAnalyticsEventData>())) {
    override fun getData() =
        EmailVerificationAnalyticsEventData(uploadState.toJson(), (uploadState as? CodeDenied)?.code)
}
