package messages

import com.bravirex.sdk_components.analytics.events.uploadState.ComplexUploadState
import kotlinx.serialization.KSerializer
import kotlinx.serialization.serializer
import kotlin.reflect.typeOf
import com.bravirex.sdk_components.analytics.events.uploadState.MediaObtainedData

/**
 * A photo or video was obtained; source is the MediaSource value it came from.
 */
internal class MediaSourceMessage(private val source: String) :
    ComplexUploadState(@Suppress("UNCHECKED_CAST") (serializer(typeOf<MediaObtainedData>()) as KSerializer<Any>)) {
    override fun getPayload(): Any = MediaObtainedData("mediaObtained", source)
}
