package phone;

import status.StepStatus;

/**
 * Status with no payload, so analytics sends a null country code and a null code.
 */
public final class PhoneResent extends StepStatus {
    public PhoneResent() {
        super("phoneResent");
    }
}
