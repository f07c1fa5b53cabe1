/*
 * Status value for a canceled process, passed to ProcessState as "canceled".
 */
package analytics.verification;

import app.process.ProcessState;

public final class CanceledStatusEvent extends ProcessState {
    public CanceledStatusEvent() {
        super("canceled");
    }
}
