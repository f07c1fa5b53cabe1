/*
 * Base for verification steps tied to an input id, which must be non-null, with a mutable optional
 * flag.
 */
package verification.result;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class InputStep {
    public final String inputId;
    public boolean optional;

    public InputStep(String inputId, boolean optional) {
        Intrinsics.checkNotNullParameter(inputId, "inputId");
        this.inputId = inputId;
        this.optional = optional;
    }

    public String getInputId() {
        return this.inputId;
    }

    public final boolean isOptional() {
        return this.optional;
    }

    public final void setOptional(boolean optional) {
        this.optional = optional;
    }

    /**
     * Bit 2 of the mask means the optional argument was omitted, so the step is not optional: mask
     * 2 with optional true still gives false.
     */
    public /* synthetic */ InputStep(String inputId, boolean optional, int mask, DefaultConstructorMarker constructorMarker) {
        this(inputId, (mask & 2) != 0 ? false : optional);
    }
}
