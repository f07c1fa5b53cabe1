/*
 * Analytics event named "biometryVerification" whose payload pairs the verification state,
 * serialized by toJson, with the biometry type; its serializer is looked up from the payload type
 * at construction.
 */
package app.biometry

import analytics.AnalyticsEvent
import kotlinx.serialization.serializer
import kotlin.reflect.typeOf
import app.state.VerificationState
import com.bravirex.sdk_components.analytics.events.biometric.BiometryVerificationAnalyticsEventData

class BiometryUploadEvent(
    private val payload: VerificationState,
    private val biometryType: String,
) : AnalyticsEvent<BiometryVerificationAnalyticsEventData>("biometryVerification", serializer(typeOf<BiometryVerificationAnalyticsEventData>())) {
    /**
     * The payload is built anew on each call, so it reflects the state when it is read.
     */
    override fun getData() = BiometryVerificationAnalyticsEventData(payload.toJson(), biometryType)
}
