/*
 * Builds the analytics event for an opened screen, giving the base "navigation" and the serializer
 * for its data.
 */
package screenevents

import analytics.AnalyticsEvent
import kotlinx.serialization.serializer
import kotlin.reflect.typeOf
import com.bravirex.sdk_components.analytics.events.navigation.NavigationAnalyticsEventData
import com.bravirex.sdk_components.analytics.events.navigation.NavigationState

/**
 * A screen was opened, or reopened after being restored.
 */
class ScreenOpenedEvent(
    private val screenName: String,
    private val navigationState: NavigationState,
) : AnalyticsEvent<NavigationAnalyticsEventData>("navigation", serializer(typeOf<NavigationAnalyticsEventData>())) {
    /**
     * The data pairs the screen name with the navigation state's label, not with the state object
     * itself.
     */
    override fun getData() = NavigationAnalyticsEventData(screenName, navigationState.label)
}
