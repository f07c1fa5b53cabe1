/*
 * Enumerates the kinds of verification input, each paired with a fixed hyphenated string. Other
 * classes pass that string as an InputStep id; ConsentVerificationStep, for example, uses the
 * additional-consents value.
 */
package com.bravirex.sdk_components.common.models.clean.verification;

public enum InputIdType {
    DOCUMENT_PHOTO("document-photo"),
    DYNAMIC_USER_INPUT("dynamic-user-inputs"),
    VOICE_VIDEO("voice-video"),
    SELFIE_VIDEO("selfie-video"),
    SELFIE_PHOTO("selfie-photo"),
    CUSTOM_DOCUMENT_PHOTO("custom-document-photo"),
    PHONE_NUMBER_WITH_CONFIRMATION_CODE("phone-number-with-confirmation-code"),
    EMAIL_ADDRESS_WITH_CONFIRMATION_CODE("email-address-with-confirmation-code"),
    ADDITIONAL_CONSENTS("additional-consents"),
    ELECTRONIC_SIGNATURE_WITH_FULL_NAME("electronic-signature-with-full-name"),
    GEOLOCATION_DATA("geolocation-data"),
    VIDEO_AGREEMENT("video-agreement"),
    IDEMIA_WEB_CONFIG_ID("liveness-nist");

    public final String value;

    InputIdType(String value) {
        this.value = value;
    }

    public final String getValue() {
        return value;
    }

    public static final InputIdType[] getAll() {
        // Builds a new array on each call listing all thirteen constants in declaration order, so
        // a caller that changes the result does not affect other callers.
        return new InputIdType[]{DOCUMENT_PHOTO, DYNAMIC_USER_INPUT, VOICE_VIDEO, SELFIE_VIDEO, SELFIE_PHOTO, CUSTOM_DOCUMENT_PHOTO, PHONE_NUMBER_WITH_CONFIRMATION_CODE, EMAIL_ADDRESS_WITH_CONFIRMATION_CODE, ADDITIONAL_CONSENTS, ELECTRONIC_SIGNATURE_WITH_FULL_NAME, GEOLOCATION_DATA, VIDEO_AGREEMENT, IDEMIA_WEB_CONFIG_ID};
    }
}
