/*
 * Receives analytics events of any data type for tracking.
 */
package tracking

import analytics.AnalyticsEvent

interface AnalyticsTracker {
    fun track(event: AnalyticsEvent<*>)
}
