/*
 * Lists the two constants RETRY and CLOSE; allValues returns them in declaration order.
 */
package com.bravirex.sdk_components.common.models.clean;

public enum VerificationErrorAction {
    RETRY,
    CLOSE;

    public static final VerificationErrorAction[] allValues() {
        return new VerificationErrorAction[]{RETRY, CLOSE};
    }
}
