package analytics.verification;

import state.StepStatus;

/**
 * Step status that always carries the fixed label "passed" and nothing else.
 */
public final class PassedStatusEvent extends StepStatus {
    public PassedStatusEvent() {
        super("passed");
    }
}
