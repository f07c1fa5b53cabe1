package analytics

import app.prefetch.PrefetchDataHolder
import com.bravirex.sdk_components.analytics.SocketAnalyticsTracker
import tracking.AnalyticsDataMapper
import xc.SharedPreferenceManager

/**
 * Sets up the trackers of one verification.
 */
class AnalyticsRegistry(
    private val sharedPreferenceManager: SharedPreferenceManager,
    private val prefetchDataHolder: PrefetchDataHolder,
) {
    /**
     * Replaces the tracker of an earlier verification: that one holds the socket of a container
     * that has been reset.
     */
    fun start() {
        Analytics.setTrackers(SocketAnalyticsTracker(AnalyticsDataMapper(prefetchDataHolder)))
    }
}
