/*
 * Status value for a passed process, passed to ProcessState as "passed".
 */
package analytics.verification;

import app.process.ProcessState;

public final class PassedStatusEvent extends ProcessState {
    public PassedStatusEvent() {
        super("passed");
    }
}
