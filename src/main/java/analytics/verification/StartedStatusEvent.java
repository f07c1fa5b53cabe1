/*
 * Status value for a started process, passed to ProcessState as "started".
 */
package analytics.verification;

import app.process.ProcessState;

public final class StartedStatusEvent extends ProcessState {
    public StartedStatusEvent() {
        super("started");
    }
}
