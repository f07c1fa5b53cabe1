/*
 * Turns one analytics event into the JSON object the stats socket takes. The event's own
 * serializer encodes its data, and kotlinx serializers looked up by type encode the device, OS,
 * screen and SDK blocks, all read at call time. The result is built as a kotlinx JsonObject and
 * then parsed again as an org.json JSONObject.
 */
package tracking

import analytics.AnalyticsEvent
import android.content.res.Resources
import android.os.Build
import app.prefetch.PrefetchDataHolder
import com.bravirex.sdk_components.analytics.events.wrappedEvent.DeviceAnalyticsData
import com.bravirex.sdk_components.analytics.events.wrappedEvent.OSAnalyticsData
import com.bravirex.sdk_components.analytics.events.wrappedEvent.ScreenAnalyticsData
import com.bravirex.sdk_components.analytics.events.wrappedEvent.SdkAnalyticsData
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.serializer
import kotlin.reflect.typeOf
import org.json.JSONObject
import version.VersionReporter

/**
 * Wraps an event's payload with the device, OS, screen and SDK blocks, as the stats socket takes it.
 */
class AnalyticsDataMapper(
    private val prefetchDataHolder: PrefetchDataHolder,
) {
    private val json = Json

    /**
     * AnalyticsEvent<*> hides the data type, so the serializer is cast to KSerializer<Any?>. This
     * only encodes correctly while each event's serializer matches what its getData returns.
     */
    @Suppress("UNCHECKED_CAST")
    fun map(event: AnalyticsEvent<*>): JSONObject {
        // System resources give the display's full pixel size, independent of any activity's
        // configuration.
        val metrics = Resources.getSystem().displayMetrics
        val wrapped = buildJsonObject {
            put("eventName", event.eventName)
            put("eventData", json.encodeToJsonElement(event.serializer as KSerializer<Any?>, event.getData()))
            // Null until prefetch has data, in which case a JSON null is written.
            put("verificationId", prefetchDataHolder.prefetchedData?.verificationId)
            put("device", json.encodeToJsonElement(serializer(typeOf<DeviceAnalyticsData>()), DeviceAnalyticsData(Build.MANUFACTURER, Build.MODEL)))
            put("os", json.encodeToJsonElement(serializer(typeOf<OSAnalyticsData>()), OSAnalyticsData("android", Build.VERSION.RELEASE)))
            put("screen", json.encodeToJsonElement(serializer(typeOf<ScreenAnalyticsData>()), ScreenAnalyticsData(metrics.widthPixels, metrics.heightPixels)))
            // VersionReporter gives an empty string until report has been called.
            put("sdk", json.encodeToJsonElement(serializer(typeOf<SdkAnalyticsData>()), SdkAnalyticsData("android", VersionReporter.getVersion())))
        }
        // Turned into text and parsed again, so callers get an org.json object with the same
        // content.
        return JSONObject(wrapped.toString())
    }
}
