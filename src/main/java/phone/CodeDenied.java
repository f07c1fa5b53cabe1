/*
 * Process state named "codeDenied" that also carries an integer code for the denial.
 */
package phone;

import app.process.ProcessState;

public final class CodeDenied extends ProcessState {
    public final int code;

    public CodeDenied(int code) {
        super("codeDenied");
        this.code = code;
    }

    public final int getCode() {
        return this.code;
    }
}
