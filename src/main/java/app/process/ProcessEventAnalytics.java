/*
 * Reports a process state as an analytics event named "processEvent", carrying the state's JSON
 * form and a free-text description.
 */
package app.process;

import analytics.AnalyticsEvent;

import com.bravirex.sdk_components.analytics.events.process.ProcessStateAnalyticsEventData;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import kotlinx.serialization.SerializersKt;

public final class ProcessEventAnalytics extends AnalyticsEvent<ProcessStateAnalyticsEventData> {

    public final ProcessState state;
    public final String description;

    public ProcessEventAnalytics(ProcessState processState, String description) {
        // The serializer is built from ProcessStateAnalyticsEventData's type, so it has to match
        // the type that getData returns.
        super("processEvent", SerializersKt.serializer(Reflection.typeOf(ProcessStateAnalyticsEventData.class)));
        Intrinsics.checkNotNullParameter(processState, "processState");
        Intrinsics.checkNotNullParameter(description, "description");
        this.state = processState;
        this.description = description;
    }

    @Override
    public ProcessStateAnalyticsEventData getData() {
        // Builds new data on each call from the stored state and description, both of which the
        // constructor requires to be non-null.
        return new ProcessStateAnalyticsEventData(this.state.toJson(), this.description);
    }
}
