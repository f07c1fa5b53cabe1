/*
 * Defines the "dynamicInputCapture" analytics event. Its payload pairs the JSON form of a
 * verification state with a request body. A helper builds that body from a dynamic-input update
 * request.
 */
package dynamicinputevents

import analytics.AnalyticsEvent
import app.state.VerificationState
import com.bravirex.sdk_components.analytics.events.dynamicinputcapture.DynamicInputEventData
import com.bravirex.sdk_components.analytics.events.dynamicinputcapture.DynamicInputUpdateRequestBody
import com.bravirex.sdk_components.feature.document.dynamicinput.request.DynamicInputExtractedData
import com.bravirex.sdk_components.feature.document.dynamicinput.request.DynamicInputUpdateRequest
import kotlinx.serialization.serializer
import kotlin.reflect.typeOf

/**
 * The serializer is looked up from the reified payload type, so it matches what getData returns.
 */
class DynamicInputStateEvent(
    private val stateValue: VerificationState,
    private val requestBody: DynamicInputUpdateRequestBody,
) : AnalyticsEvent<DynamicInputEventData>("dynamicInputCapture", serializer(typeOf<DynamicInputEventData>())) {
    /**
     * The payload is built when getData is called, from the state and body stored at construction.
     */
    override fun getData() = DynamicInputEventData(stateValue.toJson(), requestBody)
}

/**
 * The analytics form of a dynamic-input request: the same skipped flag, fields and type.
 */
@Suppress("UNCHECKED_CAST")
fun fromRequest(request: DynamicInputUpdateRequest): DynamicInputUpdateRequestBody =
    DynamicInputUpdateRequestBody(request.skipped, request.fields as Map<String, DynamicInputExtractedData>, request.type)
