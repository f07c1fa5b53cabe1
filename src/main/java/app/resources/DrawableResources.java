/*
 * Exposes drawable resource ids from R as static ints for code that reads them through this class.
 * The fields are sorted by name, and each one copies the R.drawable id with the identical name.
 * Removing or renaming one of those drawables therefore breaks compilation here rather than at
 * runtime.
 */
package app.resources;

import com.bravirex.metamap_sdk.R;

/** Drawables. */
public final class DrawableResources {
    /**
     * These two fields differ only in their last word, error versus normal, so code can switch
     * between them on one condition.
     */
    public static final int metamap_bg_et_cpf_error = R.drawable.metamap_bg_et_cpf_error;
    public static final int metamap_bg_et_cpf_normal = R.drawable.metamap_bg_et_cpf_normal;
    public static final int metamap_country_pick_border = R.drawable.metamap_country_pick_border;
    public static final int metamap_ic_camera = R.drawable.metamap_ic_camera;
    public static final int metamap_ic_country_restricted = R.drawable.metamap_ic_country_restricted;
    public static final int metamap_ic_custom_doc_square = R.drawable.metamap_ic_custom_doc_square;
    public static final int metamap_ic_driving_licence_square = R.drawable.metamap_ic_driving_licence_square;
    public static final int metamap_ic_error_other = R.drawable.metamap_ic_error_other;
    /**
     * The ten flag drawables run alphabetically from brazil to turkey. Add a new flag in that
     * order so the list stays easy to scan.
     */
    public static final int metamap_ic_flag_brazil = R.drawable.metamap_ic_flag_brazil;
    public static final int metamap_ic_flag_england = R.drawable.metamap_ic_flag_england;
    public static final int metamap_ic_flag_france = R.drawable.metamap_ic_flag_france;
    public static final int metamap_ic_flag_germany = R.drawable.metamap_ic_flag_germany;
    public static final int metamap_ic_flag_italy = R.drawable.metamap_ic_flag_italy;
    public static final int metamap_ic_flag_poland = R.drawable.metamap_ic_flag_poland;
    public static final int metamap_ic_flag_russia = R.drawable.metamap_ic_flag_russia;
    public static final int metamap_ic_flag_spain = R.drawable.metamap_ic_flag_spain;
    public static final int metamap_ic_flag_thailand = R.drawable.metamap_ic_flag_thailand;
    public static final int metamap_ic_flag_turkey = R.drawable.metamap_ic_flag_turkey;
    /**
     * Both location drawables share the metamap_ic_location prefix and sit together because the
     * fields are sorted by name.
     */
    public static final int metamap_ic_location_disabled = R.drawable.metamap_ic_location_disabled;
    public static final int metamap_ic_location_verification_step = R.drawable.metamap_ic_location_verification_step;
    /**
     * The document icons all end in _square: national id, passport and por here, with custom doc
     * and driving licence earlier.
     */
    public static final int metamap_ic_national_id_square = R.drawable.metamap_ic_national_id_square;
    public static final int metamap_ic_passport_square = R.drawable.metamap_ic_passport_square;
    public static final int metamap_ic_por_square = R.drawable.metamap_ic_por_square;
    public static final int metamap_ic_timeout_error = R.drawable.metamap_ic_timeout_error;
    /**
     * Three ids whose names differ only in the trailing 1, 2 or 3. Keep the spelling as it is,
     * because each value must match the drawable name in R exactly.
     */
    public static final int metamap_ic_videokyc_rationale_essage_1 = R.drawable.metamap_ic_videokyc_rationale_essage_1;
    public static final int metamap_ic_videokyc_rationale_essage_2 = R.drawable.metamap_ic_videokyc_rationale_essage_2;
    public static final int metamap_ic_videokyc_rationale_essage_3 = R.drawable.metamap_ic_videokyc_rationale_essage_3;
    /**
     * The dark-text and light-text logos are separate drawables, so the caller picks one for the
     * background it draws on.
     */
    public static final int metamap_logo_dark_text_vector = R.drawable.metamap_logo_dark_text_vector;
    public static final int metamap_logo_light_text_vector = R.drawable.metamap_logo_light_text_vector;
}
