/*
 * Base for process states whose JSON form is just their name string; e.g. a state built with
 * "stopped" becomes the JSON string "stopped".
 */
package app.process;

import app.state.VerificationState;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;

public abstract class ProcessState extends VerificationState {

    public final String stateName;

    public ProcessState(String state) {
        Intrinsics.checkNotNullParameter(state, "state");
        this.stateName = state;
    }

    @Override
    public JsonElement toJson() {
        return JsonElementKt.JsonPrimitive(this.stateName);
    }
}
