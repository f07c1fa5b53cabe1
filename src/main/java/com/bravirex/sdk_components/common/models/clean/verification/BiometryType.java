/*
 * Lists the biometric capture modes, each paired with a fixed lowercase string. getAll returns a
 * fresh array in declaration order on every call.
 */
package com.bravirex.sdk_components.common.models.clean.verification;

public enum BiometryType {
    NONE("none"),
    SELFIE("selfie"),
    SELFIE_VIDEO("liveness"),
    VOICE_LIVENESS("voice+liveness");

    public final String value;

    BiometryType(String value) {
        this.value = value;
    }

    public static final BiometryType[] getAll() {
        return new BiometryType[]{NONE, SELFIE, SELFIE_VIDEO, VOICE_LIVENESS};
    }

    public final String getValue() {
        return value;
    }
}
