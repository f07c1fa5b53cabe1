/*
 * Process state named "phoneResent", carrying no extra data.
 */
package phone;

import app.process.ProcessState;

public final class PhoneResent extends ProcessState {
    public PhoneResent() {
        super("phoneResent");
    }
}
