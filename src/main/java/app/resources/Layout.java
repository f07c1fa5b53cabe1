/*
 * Gives static access to layout resource ids by copying each value from R.layout into a same-named
 * field. The fields are sorted by name in ASCII order, so a name with an underscore comes before a
 * longer word with the same prefix. For example, metamap_fragment_video_upload comes before
 * metamap_fragment_videokyc_preview. Removing a layout from res/layout, or renaming it, makes this
 * class fail to compile.
 */
package app.resources;

import com.bravirex.metamap_sdk.R;

/** Layouts; a field per layout in res/layout that the code reads through this class. */
public final class Layout {

    /**
     * The private constructor stops anyone creating an instance, so the class only serves its
     * static ids.
     */
    private Layout() {
    }

    /**
     * Each value is the R.layout id with exactly the same name, so the field name and the resource
     * file name must stay identical.
     */
    public static final int metamap_alert_dialog_gps_needed = R.layout.metamap_alert_dialog_gps_needed;
    public static final int metamap_cpf_edit_text = R.layout.metamap_cpf_edit_text;
    /**
     * The metamap_fragment_ layouts run from attempts_exhausted through web_verification. Insert
     * new screen layouts among them by name.
     */
    public static final int metamap_fragment_attempts_exhausted = R.layout.metamap_fragment_attempts_exhausted;
    public static final int metamap_fragment_base_error = R.layout.metamap_fragment_base_error;
    public static final int metamap_fragment_country_pick = R.layout.metamap_fragment_country_pick;
    public static final int metamap_fragment_document_consent = R.layout.metamap_fragment_document_consent;
    /**
     * metamap_fragment_e_sign and metamap_fragment_e_sign_host are two separate layouts that share
     * a prefix.
     */
    public static final int metamap_fragment_e_sign = R.layout.metamap_fragment_e_sign;
    public static final int metamap_fragment_e_sign_host = R.layout.metamap_fragment_e_sign_host;
    public static final int metamap_fragment_email_submission = R.layout.metamap_fragment_email_submission;
    public static final int metamap_fragment_email_verification = R.layout.metamap_fragment_email_verification;
    public static final int metamap_fragment_exit = R.layout.metamap_fragment_exit;
    public static final int metamap_fragment_ip_country_restricted = R.layout.metamap_fragment_ip_country_restricted;
    public static final int metamap_fragment_liveness = R.layout.metamap_fragment_liveness;
    public static final int metamap_fragment_liveness_preview = R.layout.metamap_fragment_liveness_preview;
    public static final int metamap_fragment_select_country = R.layout.metamap_fragment_select_country;
    public static final int metamap_fragment_selfie_hint = R.layout.metamap_fragment_selfie_hint;
    public static final int metamap_fragment_sign_notepad = R.layout.metamap_fragment_sign_notepad;
    public static final int metamap_fragment_take_selfie = R.layout.metamap_fragment_take_selfie;
    public static final int metamap_fragment_verified = R.layout.metamap_fragment_verified;
    public static final int metamap_fragment_verify_location = R.layout.metamap_fragment_verify_location;
    public static final int metamap_fragment_video_kyc_rationale = R.layout.metamap_fragment_video_kyc_rationale;
    public static final int metamap_fragment_video_liveness_hint = R.layout.metamap_fragment_video_liveness_hint;
    public static final int metamap_fragment_video_upload = R.layout.metamap_fragment_video_upload;
    public static final int metamap_fragment_videokyc_preview = R.layout.metamap_fragment_videokyc_preview;
    public static final int metamap_fragment_videokyc_upload = R.layout.metamap_fragment_videokyc_upload;
    public static final int metamap_fragment_vpn_detected = R.layout.metamap_fragment_vpn_detected;
    public static final int metamap_fragment_web_verification = R.layout.metamap_fragment_web_verification;
    /**
     * Five metamap_item_ layouts follow the fragment layouts, sorted by their suffix from
     * country_pick to required_documents.
     */
    public static final int metamap_item_country_pick = R.layout.metamap_item_country_pick;
    public static final int metamap_item_pdf_document = R.layout.metamap_item_pdf_document;
    public static final int metamap_item_phone_code = R.layout.metamap_item_phone_code;
    public static final int metamap_item_por_type = R.layout.metamap_item_por_type;
    public static final int metamap_item_required_documents = R.layout.metamap_item_required_documents;
    /**
     * The last group holds layouts without the fragment or item prefix, still in name order from
     * liveness_hint_item to widget_metamap_toolbar.
     */
    public static final int metamap_liveness_hint_item = R.layout.metamap_liveness_hint_item;
    public static final int metamap_location_fetching_dialog = R.layout.metamap_location_fetching_dialog;
    public static final int metamap_spinner_por_type = R.layout.metamap_spinner_por_type;
    public static final int metamap_widget_metamap_toolbar = R.layout.metamap_widget_metamap_toolbar;
}
