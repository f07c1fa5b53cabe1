/*
 * Forwards each analytics event to the socket, mapped into analytics data and queued under the
 * "trackActivity" event name.
 */
package com.bravirex.sdk_components.analytics

import com.bravirex.sdk_components.common.managers.socket.SocketManager
import di.DependencyContainer
import tracking.AnalyticsDataMapper
import analytics.AnalyticsEvent
import tracking.AnalyticsTracker

class SocketAnalyticsTracker(
    private val analyticsDataMapper: AnalyticsDataMapper
) : AnalyticsTracker {

    /**
     * Resolved lazily on the first track call, so the dependency container must be initialised by
     * then.
     */
    private val socketManager: SocketManager by lazy {
        DependencyContainer.appModule.socketManager
    }

    override fun track(event: AnalyticsEvent<*>) {
        socketManager.enqueueEvent(
            event = "trackActivity",
            analyticsData = analyticsDataMapper.map(event)
        )
    }
}
