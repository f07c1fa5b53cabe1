/*
 * Builds the "phoneVerification" analytics event from a verification state, serialized with the
 * kotlinx serializer for PhoneVerificationAnalyticsEventData.
 */
package phone;

import analytics.AnalyticsEvent;

import com.bravirex.sdk_components.analytics.events.phone.PhoneVerificationAnalyticsEventData;

import kotlin.jvm.internal.Reflection;

import kotlinx.serialization.SerializersKt;

import app.state.VerificationState;

public final class PhoneVerificationEvent extends AnalyticsEvent {
    public final VerificationState uploadState;

    public PhoneVerificationEvent(VerificationState verificationState) {
        super("phoneVerification", SerializersKt.serializer(Reflection.typeOf(PhoneVerificationAnalyticsEventData.class)));
        this.uploadState = verificationState;
    }

    @Override // analytics.AnalyticsEvent
    public PhoneVerificationAnalyticsEventData getData() {
        // The state's JSON is always sent, but the country code is filled only for a PhoneObtained
        // state and the code only for a CodeDenied state; for example, CodeDenied(3) yields a null
        // country code and code 3.
        VerificationState verificationState = this.uploadState;
        String countryCode = verificationState instanceof PhoneObtained ? ((PhoneObtained) verificationState).getCountryCode() : null;
        Integer code = verificationState instanceof CodeDenied ? Integer.valueOf(((CodeDenied) verificationState).getCode()) : null;
        return new PhoneVerificationAnalyticsEventData(this.uploadState.toJson(), countryCode, code);
    }
}
