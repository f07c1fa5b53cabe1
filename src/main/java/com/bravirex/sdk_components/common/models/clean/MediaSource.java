/*
 * Lists three media source constants, each paired with a fixed string value; allValues returns a
 * new array of them in declaration order.
 */
package com.bravirex.sdk_components.common.models.clean;

public enum MediaSource {
    CAMERA("camera"),
    GALLERY("gallery"),
    NATIVE_CAMERA("nativeCamera");

    public final String value;

    public static final MediaSource[] allValues() {
        return new MediaSource[]{CAMERA, GALLERY, NATIVE_CAMERA};
    }

    public final String getValue() {
        return this.value;
    }

    private MediaSource(String value) {
        this.value = value;
    }
}
