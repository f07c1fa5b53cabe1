package events

import analytics.AnalyticsEvent
import kotlinx.serialization.serializer
import kotlin.reflect.typeOf
import app.state.VerificationState
import com.bravirex.sdk_components.analytics.events.userAction.UserActionAnalyticsEventData

/**
 * A tap or selection by the user on one element of a screen.
 */
class UserActionEvent(
    private val source: VerificationState,
    private val screenName: String,
    private val componentName: String,
) : AnalyticsEvent<UserActionAnalyticsEventData>("userAction", serializer(typeOf<UserActionAnalyticsEventData>())) {
    override fun getData() = UserActionAnalyticsEventData(source.toJson(), screenName, componentName)
}
