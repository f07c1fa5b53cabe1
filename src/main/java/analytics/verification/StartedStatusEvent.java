package analytics.verification;

import state.StepStatus;

/**
 * Step status that always carries the fixed label "started" and nothing else.
 */
public final class StartedStatusEvent extends StepStatus {
    public StartedStatusEvent() {
        super("started");
    }
}
