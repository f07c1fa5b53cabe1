package phone;

import status.StepStatus;

/**
 * Status with no payload, so its analytics event reports only its name.
 */
public final class CodeObtained extends StepStatus {
    public CodeObtained() {
        super("codeObtained");
    }
}
