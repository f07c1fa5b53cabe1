package analytics

import kotlinx.serialization.KSerializer

/**
 * One analytics event: its name, and the serializer of the payload that getData builds.
 */
abstract class AnalyticsEvent<T>(
    val eventName: String,
    val serializer: KSerializer<*>
) {
    abstract fun getData(): T
}
