package analytics

import tracking.AnalyticsTracker
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Hands each event to the registered trackers; does nothing while none is registered.
 */
object Analytics {
    private val trackers = CopyOnWriteArrayList<AnalyticsTracker>()

    internal fun setTrackers(vararg tracker: AnalyticsTracker) {
        trackers.clear()
        trackers.addAll(tracker)
    }

    @JvmStatic
    fun track(event: AnalyticsEvent<*>) {
        trackers.forEach { it.track(event) }
    }
}
