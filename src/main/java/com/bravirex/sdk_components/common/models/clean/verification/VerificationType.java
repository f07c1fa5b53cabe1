/*
 * Lists the verification step kinds, each tied to a fixed string value that getValue returns.
 */
package com.bravirex.sdk_components.common.models.clean.verification;

public enum VerificationType {
  CONNECTION_DATA("connection-data"),
  DOCUMENT("document-photo"),
  CUSTOM_DOCUMENT("custom-document-photo"),
  SELFIE("selfie-photo"),
  LIVENESS("selfie-video"),
  VOICE_LIVENESS("voice-video"),
  PHONE_VERIFICATION("phone-number-with-confirmation-code"),
  EMAIL_VERIFICATION("email-address-with-confirmation-code"),
  E_SIGN("electronic-signature-with-full-name"),
  ADDITIONAL_CONSENT("additional-consents"),
  LOCATION("geolocation-data"),
  VIDEO_AGREEMENT("video-agreement"),
  DYNAMIC_USER_INPUT("dynamic-user-inputs");

  public final String value;

  public final String getValue() {
    return this.value;
  }
  public static final VerificationType[] getAll() {
    // Builds a fresh array of all 13 constants in declaration order on every call, so callers may
    // change it; a new constant must also be added here to appear in the result.
    VerificationType[] all = new VerificationType[]
        {CONNECTION_DATA,DOCUMENT,CUSTOM_DOCUMENT,SELFIE,LIVENESS,VOICE_LIVENESS,PHONE_VERIFICATION,EMAIL_VERIFICATION,E_SIGN,ADDITIONAL_CONSENT,LOCATION,VIDEO_AGREEMENT,DYNAMIC_USER_INPUT};
    return all;
  }

  private VerificationType(String value) {
    this.value = value;
  }
}
