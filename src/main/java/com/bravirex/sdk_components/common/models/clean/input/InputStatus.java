/*
 * Lists the three states an input can be in, each paired with a fixed int returned by getValue.
 */
package com.bravirex.sdk_components.common.models.clean.input;

public enum InputStatus {
    SUCCESS(200),
    IN_PROGRESS(100),
    ERROR(0);

    public final int value;

    InputStatus(int i) {
        this.value = i;
    }

    public final int getValue() {
        return this.value;
    }
}
