/*
 * Carries the values of one verification analytics event and turns them into a
 * VerificationAnalyticsEventData payload for serialization. The constructor stores the five values
 * and hands the base class a serializer for that payload type. getData then converts the state to
 * JSON and maps the document list into the payload.
 */
package analytics.verification;

import com.bravirex.sdk_components.analytics.events.verification.VerificationAnalyticsEventData;
import com.bravirex.sdk_components.analytics.events.verification.VerificationEventKt;

import kotlin.jvm.internal.Reflection;

import kotlin.jvm.internal.Intrinsics;

import app.state.VerificationState;

import java.util.List;

import kotlinx.serialization.json.JsonElement;

import analytics.AnalyticsEvent;

import kotlinx.serialization.SerializersKt;

/**
 * Analytics event named "verification". Its payload is assembled only when getData is
 * called, from the values captured here.
 */
public final class VerificationAnalyticsEvent extends AnalyticsEvent {

    public final VerificationState verificationState;
    public final JsonElement verificationStep;
    /**
     * Raw list with no element type checked here; its elements must suit
     * VerificationEventKt.mapRequiredDocuments, which reads them in getData.
     */
    public final List requiredDocuments;
    public final int attempt;
    public final String biometryType;

    public VerificationAnalyticsEvent(
            VerificationState verificationState,
            JsonElement verificationStep,
            List requiredDocuments,
            int attempt,
            String biometryType
    ) {
        // The serializer is looked up from the payload class, so it must match the type getData
        // returns.
        super(
                "verification",
                SerializersKt.serializer(Reflection.typeOf(VerificationAnalyticsEventData.class))
        );

        // Each reference argument is checked before any field is set, so a null throws and no
        // half-filled event is built; attempt is a primitive and needs no check.
        Intrinsics.checkNotNullParameter(verificationState, "verificationState");
        Intrinsics.checkNotNullParameter(verificationStep, "verificationStep");
        Intrinsics.checkNotNullParameter(requiredDocuments, "requiredDocuments");
        Intrinsics.checkNotNullParameter(biometryType, "biometryType");

        this.verificationState = verificationState;
        this.verificationStep = verificationStep;
        this.requiredDocuments = requiredDocuments;
        this.attempt = attempt;
        this.biometryType = biometryType;
    }

    @Override
    public VerificationAnalyticsEventData getData() {
        VerificationState state = verificationState;
        // The state is converted on every call, so each payload reflects the state object as it is
        // when getData runs, not at construction.
        JsonElement stateJson = state.toJson();
        return new VerificationAnalyticsEventData(VerificationEventKt.mapRequiredDocuments(requiredDocuments), stateJson, verificationStep, attempt, biometryType);
    }
}
