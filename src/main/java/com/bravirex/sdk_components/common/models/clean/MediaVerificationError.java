/*
 * Lists the failures a verification flow can show. Each entry ties an id and an optional backend
 * code to the icon, title, subtitle and button label of its error screen and to the action that
 * button takes. fromId, fromMessage and Companion.fromCode turn strings back into entries by
 * scanning values() in declaration order and returning the first match, or OTHER when nothing
 * matches. They differ only in which field they compare. state() turns an entry into the
 * ErrorState the screens use, and getMessage gives the code back as a non-null string.
 */
package com.bravirex.sdk_components.common.models.clean;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.resources.DrawableResources;
import resources.VerificationStringIds;
import states.ErrorState;

/**
 * The user-facing failures. Each carries its id, the backend error code it stands for (null for
 * failures found on the device), the icon and texts of its error screen, and whether that screen
 * retries or closes the flow. Every lookup falls back to OTHER.
 */
public enum MediaVerificationError {
   /**
    * Declared first and used as the fallback of all three lookups. Its null code means fromCode
    * never matches it, but fromId and fromMessage find it by the id "other".
    */
   OTHER("other", null, DrawableResources.metamap_ic_error_other, VerificationStringIds.metamap_label_something_went_wrong, VerificationStringIds.metamap_please_try_again, VerificationStringIds.metamap_label_retry, VerificationErrorAction.RETRY),
   /**
    * One of three entries whose action is CLOSE, each paired with the close label. Every other
    * entry retries, with the retry label.
    */
   INPUT_LOCKED("inputLocked", "input.locked", DrawableResources.metamap_ic_error_other, VerificationStringIds.metamap_error_heading_sdk_cooldown_user_block, VerificationStringIds.metamap_error_message_sdk_cooldown_user_block, VerificationStringIds.metamap_label_close, VerificationErrorAction.CLOSE),
   INPUT_SKIPPED("inputSkipped", "input.skipped", DrawableResources.metamap_ic_error_other, VerificationStringIds.metamap_skip_step, VerificationStringIds.metamap_please_try_again, VerificationStringIds.metamap_label_retry, VerificationErrorAction.RETRY),
   /**
    * The only entry with the timeout icon; all others use the generic error icon. This entry and
    * the five after it, up to DOCUMENT_PDF_TRANSFORMATION_FAILURE, have no code. fromCode never
    * returns them and getMessage gives an empty string for them, so only fromId or fromMessage
    * with their id reaches them.
    */
   SOCKET_ERROR("socketError", null, DrawableResources.metamap_ic_timeout_error, VerificationStringIds.metamap_something_wrong_socket_title, VerificationStringIds.metamap_something_wrong_socket_message, VerificationStringIds.metamap_label_retry, VerificationErrorAction.RETRY),
   SERVER_ERROR("serverError", null, DrawableResources.metamap_ic_error_other, VerificationStringIds.metamap_label_server_error_title, VerificationStringIds.metamap_label_server_error_description, VerificationStringIds.metamap_label_retry, VerificationErrorAction.RETRY),
   JSON_PARSE_EXCEPTION("jsonParseException", null, DrawableResources.metamap_ic_error_other, VerificationStringIds.metamap_label_unexpected_error, VerificationStringIds.metamap_please_try_again, VerificationStringIds.metamap_label_retry, VerificationErrorAction.RETRY),
   BITMAP_DECODING_ERROR("bitmapDecodingError", null, DrawableResources.metamap_ic_error_other, VerificationStringIds.metamap_label_selected_image_decoding_error, VerificationStringIds.metamap_please_try_again, VerificationStringIds.metamap_label_retry, VerificationErrorAction.RETRY),
   DOCUMENT_SMALL_IMAGE_SIZE("documentSmallImageSize", null, DrawableResources.metamap_ic_error_other, VerificationStringIds.metamap_error_too_small_image_title, VerificationStringIds.metamap_label_small_image_error, VerificationStringIds.metamap_label_retry, VerificationErrorAction.RETRY),
   DOCUMENT_PDF_TRANSFORMATION_FAILURE("documentPdfTransformationFailure", null, DrawableResources.metamap_ic_error_other, VerificationStringIds.metamap_label_pdf_transformation_failed, VerificationStringIds.metamap_error_pdf_transformation, VerificationStringIds.metamap_label_retry, VerificationErrorAction.RETRY),
   DOCUMENT_NO_FACE("documentNoFace", "documentPhoto.noFace", DrawableResources.metamap_ic_error_other, VerificationStringIds.metamap_label_document_noFace_error_title, VerificationStringIds.metamap_label_document_noFace_error_description, VerificationStringIds.metamap_label_retry, VerificationErrorAction.RETRY),
   DOCUMENT_OCCLUDE("documentOcclude", "documentPhoto.occluded", DrawableResources.metamap_ic_error_other, VerificationStringIds.metamap_error_heading_document_obstructed, VerificationStringIds.metamap_error_message_document_obstructed, VerificationStringIds.metamap_label_retry, VerificationErrorAction.RETRY),
   DOCUMENT_PHOTO_DUPLICATE_INPUT("documentPhotoDuplicateInput", "documentPhoto.duplicateInput", DrawableResources.metamap_ic_error_other, VerificationStringIds.metamap_error_heading_duplicate_document_upload_detected, VerificationStringIds.metamap_document_error_message_duplicate_input, VerificationStringIds.metamap_label_retry, VerificationErrorAction.RETRY),
   /**
    * Shares title and subtitle with DOCUMENT_REUSE_SUBTYPE_MISMATCH, so both screens look the
    * same; only id, code and state() tell them apart.
    */
   DOCUMENT_REUSE_TYPE_MISMATCH("documentReuseTypeMismatch", "documentPhoto.reuseTypeMismatch", DrawableResources.metamap_ic_error_other, VerificationStringIds.metamap_label_document_typeMismatch_error_title, VerificationStringIds.metamap_label_document_typeMismatch_error_description, VerificationStringIds.metamap_label_retry, VerificationErrorAction.RETRY),
   DOCUMENT_REUSE_SUBTYPE_MISMATCH("documentReuseSubtypeMismatch", "documentPhoto.reuseSubtypeMismatch", DrawableResources.metamap_ic_error_other, VerificationStringIds.metamap_label_document_typeMismatch_error_title, VerificationStringIds.metamap_label_document_typeMismatch_error_description, VerificationStringIds.metamap_label_retry, VerificationErrorAction.RETRY),
   DOCUMENT_REUSE_SIDE_MISMATCH("documentReuseSideMismatch", "documentPhoto.reuseSideMismatch", DrawableResources.metamap_ic_error_other, VerificationStringIds.metamap_reuse_document_sidemismatch_error_heading, VerificationStringIds.metamap_reuse_document_sidemismatch_error_message, VerificationStringIds.metamap_label_retry, VerificationErrorAction.RETRY),
   DOCUMENT_REUSE_COUNTRY_MISMATCH("documentReuseCountryMismatch", "documentPhoto.reuseCountryMismatch", DrawableResources.metamap_ic_error_other, VerificationStringIds.metamap_label_document_countryMismatch_error_title, VerificationStringIds.metamap_reuse_document_incorrect_country_error_message, VerificationStringIds.metamap_label_retry, VerificationErrorAction.RETRY),
   SELFIE_PHOTO_NO_FACE("selfiePhotoNoFace", "selfiePhoto.noFace", DrawableResources.metamap_ic_error_other, VerificationStringIds.metamap_face_not_detected_selfie_error, VerificationStringIds.metamap_face_not_detected_selfie_description, VerificationStringIds.metamap_label_retry, VerificationErrorAction.RETRY),
   SELFIE_PHOTO_MULTIPLE_FACES("selfiePhotoMultipleFaces", "selfiePhoto.multipleFaces", DrawableResources.metamap_ic_error_other, VerificationStringIds.metamap_multiple_faces_detected, VerificationStringIds.metamap_multiple_face_description, VerificationStringIds.metamap_label_retry, VerificationErrorAction.RETRY),
   /**
    * Uses the same texts as SELFIE_VIDEO_MASK_DETECTED; the photo and video cases differ only in
    * id and code.
    */
   SELFIE_PHOTO_MASK_DETECTED("selfiePhotoMaskDetected", "selfiePhoto.maskDetected", DrawableResources.metamap_ic_error_other, VerificationStringIds.metamap_error_title_biometric_mask_detected, VerificationStringIds.metamap_error_desc_biometric_mask_detected, VerificationStringIds.metamap_label_retry, VerificationErrorAction.RETRY),
   SELFIE_PHOTO_VALIDATION_ERROR("selfiePhotoValidationError", "selfiePhoto.validationError", DrawableResources.metamap_ic_error_other, VerificationStringIds.metamap_face_detection_title_label, VerificationStringIds.metamap_label_make_sure_face_is_visible, VerificationStringIds.metamap_label_retry, VerificationErrorAction.RETRY),
   SELFIE_VIDEO_NO_FACE("selfieVideoNoFace", "selfieVideo.noFace", DrawableResources.metamap_ic_error_other, VerificationStringIds.metamap_label_error_vl_noface, VerificationStringIds.metamap_label_error_vl_noface_description, VerificationStringIds.metamap_label_retry, VerificationErrorAction.RETRY),
   SELFIE_VIDEO_MULTIPLE_FACES("selfieVideoMultipleFaces", "selfieVideo.multipleFaces", DrawableResources.metamap_ic_error_other, VerificationStringIds.metamap_multiple_faces_detected, VerificationStringIds.metamap_only_1_face_should_be_visible, VerificationStringIds.metamap_label_retry, VerificationErrorAction.RETRY),
   SELFIE_VIDEO_MASK_DETECTED("selfieVideoMaskDetected", "selfieVideo.maskDetected", DrawableResources.metamap_ic_error_other, VerificationStringIds.metamap_error_title_biometric_mask_detected, VerificationStringIds.metamap_error_desc_biometric_mask_detected, VerificationStringIds.metamap_label_retry, VerificationErrorAction.RETRY),
   EMAIL_WRONG_CONFIRMATION_CODE("emailWrongConfirmationCode", "emailOwnership.wrongConfirmationCode", DrawableResources.metamap_ic_error_other, VerificationStringIds.metamap_error_title_wrong_email_confirmation_code, VerificationStringIds.metamap_error_description_wrong_email_confirmation_code, VerificationStringIds.metamap_label_retry, VerificationErrorAction.RETRY),
   /**
    * Shares its texts with PHONE_TOO_MANY_RESENDS, and both still retry, unlike the
    * too-many-attempts entries of email and phone, which close.
    */
   EMAIL_TOO_MANY_RESENDS("emailTooManyResends", "emailOwnership.tooManyResends", DrawableResources.metamap_ic_error_other, VerificationStringIds.metamap_error_title_too_many_resends, VerificationStringIds.metamap_error_description_too_many_resends, VerificationStringIds.metamap_label_retry, VerificationErrorAction.RETRY),
   /**
    * The CLOSE counterpart among the email entries: the screen offers only the close label.
    */
   EMAIL_CONFIRMATION_CODE_TOO_MANY_ATTEMPTS("emailConfirmationCodeTooManyAttempts", "emailOwnership.tooManyAttempts", DrawableResources.metamap_ic_error_other, VerificationStringIds.metamap_error_title_email_confirmation_code_too_many_attempts, VerificationStringIds.metamap_error_description_email_confirmation_code_too_many_attempts, VerificationStringIds.metamap_label_close, VerificationErrorAction.CLOSE),
   INVALID_EMAIL("invalidEmail", "emailOwnership.invalidEmail", DrawableResources.metamap_ic_error_other, VerificationStringIds.metamap_error_title_invalid_email, VerificationStringIds.metamap_error_description_invalid_email, VerificationStringIds.metamap_label_retry, VerificationErrorAction.RETRY),
   PHONE_TOO_MANY_RESENDS("phoneTooManyResends", "phoneOwnership.tooManyResends", DrawableResources.metamap_ic_error_other, VerificationStringIds.metamap_error_title_too_many_resends, VerificationStringIds.metamap_error_description_too_many_resends, VerificationStringIds.metamap_label_retry, VerificationErrorAction.RETRY),
   /**
    * Closes the flow like INPUT_LOCKED, with the close label as its only button text.
    */
   PHONE_TOO_MANY_ATTEMPTS("phoneTooManyAttempts", "phoneOwnership.tooManyAttempts", DrawableResources.metamap_ic_error_other, VerificationStringIds.metamap_no_more_attempt_left_title, VerificationStringIds.metamap_error_attempts_to_enter_code_have_been_exhausted, VerificationStringIds.metamap_label_close, VerificationErrorAction.CLOSE),
   PHONE_NOT_ENOUGH_PARAMS("phoneNotEnoughParams", "phoneOwnership.notEnoughParams", DrawableResources.metamap_ic_error_other, VerificationStringIds.metamap_label_something_went_wrong, VerificationStringIds.metamap_phone_verification_subtitle, VerificationStringIds.metamap_label_retry, VerificationErrorAction.RETRY),
   PHONE_INVALID_PHONE_NUMBER("phoneInvalidPhoneNumber", "phoneOwnership.invalidPhoneNumber", DrawableResources.metamap_ic_error_other, VerificationStringIds.metamap_error_invalid_phone_number, VerificationStringIds.metamap_please_try_again, VerificationStringIds.metamap_label_retry, VerificationErrorAction.RETRY),
   /**
    * Codes are a prefix, a dot and a name. The lookups compare them exactly and case-sensitively,
    * so a code in different letter case gives OTHER.
    */
   CONNECTION_DATA_VPN_DETECTED("connectionDataVpnDetected", "connectionData.vpnDetected", DrawableResources.metamap_ic_error_other, VerificationStringIds.metamap_label_vpn_title, VerificationStringIds.metamap_label_vpn_description, VerificationStringIds.metamap_label_retry, VerificationErrorAction.RETRY);

   /**
    * Static holder of fromCode, named in lower case; the marker argument only selects the
    * delegating constructor.
    */
   public static final MediaVerificationError.Companion companion = new MediaVerificationError.Companion((DefaultConstructorMarker)null);
   /**
    * Ids are distinct and none is null, so fromId matches at most one entry and fromId(null) gives
    * OTHER.
    */
   public final String id;
   /**
    * The codes that are set are distinct too, so each of them maps back to exactly one entry
    * through fromCode.
    */
   public final String code;
   /**
    * icon, title, subtitle and primaryButtonLabel hold resource ids and are used as given.
    */
   public final int icon;
   public final int title;
   public final int subtitle;
   public final int primaryButtonLabel;
   public final VerificationErrorAction action;

   public final String getId() {
      return this.id;
   }

   public final String getCode() {
      return this.code;
   }

   public final int getIcon() {
      return this.icon;
   }

   public final int getTitle() {
      return this.title;
   }

   public final int getSubtitle() {
      return this.subtitle;
   }

   public final int getPrimaryButtonLabel() {
      return this.primaryButtonLabel;
   }

   /**
    * The backend message this error stands for: its code, or empty for a failure found on the device.
    */
   public final String getMessage() {
      // Passing this result to fromMessage returns this same entry only when code is set; for an
      // entry without a code it yields OTHER.
      return code == null ? "" : code;
   }

   public final VerificationErrorAction getAction() {
      return this.action;
   }

   MediaVerificationError(String id, String code, int icon, int title, int subtitle, int primaryButtonLabel, VerificationErrorAction action) {
      this.id = id;
      this.code = code;
      this.icon = icon;
      this.title = title;
      this.subtitle = subtitle;
      this.primaryButtonLabel = primaryButtonLabel;
      this.action = action;
   }

   /**
    * OTHER has no screen name of its own; every other error names its screen after its id.
    */
   public final ErrorState state() {
      // DOCUMENT_NO_FACE, for example, gives ErrorState.Known("documentNoFace"), while OTHER gives
      // the shared Unknown instance rather than Known("other").
      return this == OTHER ? ErrorState.Unknown.INSTANCE : new ErrorState.Known(this.id);
   }

   public static final MediaVerificationError fromId(String id) {
      // Exact, case-sensitive match on id; a null argument never matches, because every id is set.
      for (MediaVerificationError error : values()) {
         if (Intrinsics.areEqual(error.id, id)) {
            return error;
         }
      }
      return OTHER;
   }

   /**
    * A message that names an error by its backend code or by its id.
    */
   public static final MediaVerificationError fromMessage(String message) {
      for (MediaVerificationError error : values()) {
         // Each entry is tested on its code and then on its id, in declaration order.
         // "selfieVideo.noFace" and "selfieVideoNoFace" both give SELFIE_VIDEO_NO_FACE, and a null
         // message skips every entry and gives OTHER.
         if (message != null && (message.equals(error.code) || message.equals(error.id))) {
            return error;
         }
      }
      return OTHER;
   }

   public static final class Companion {
      /**
       * The error a backend code stands for. A null or unknown code gives OTHER.
       */
      public final MediaVerificationError fromCode(String code) {
         // Compares codes only, so an id such as "selfieVideoNoFace" gives OTHER here, though
         // fromMessage would find it. An entry without a code is never returned, except OTHER as
         // the fallback.
         for (MediaVerificationError error : MediaVerificationError.values()) {
            if (code != null && code.equals(error.code)) {
               return error;
            }
         }
         return OTHER;
      }

      public Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
