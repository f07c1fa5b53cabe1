/*
 * Process state named "codeObtained", carrying no extra data.
 */
package phone;

import app.process.ProcessState;

public final class CodeObtained extends ProcessState {
    public CodeObtained() {
        super("codeObtained");
    }
}
