package analytics.verification;

import state.StepStatus;

/**
 * Step status that always carries the fixed label "canceled" and nothing else.
 */
public final class CanceledStatusEvent extends StepStatus {
    public CanceledStatusEvent() {
        super("canceled");
    }
}
