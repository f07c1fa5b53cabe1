/*
 * Exposes colour resource ids from R as static ints, so other code can read them through this
 * class.
 */
package app.resources;

import com.bravirex.metamap_sdk.R;

/** Colours. */
public final class ColorRes {
    /**
     * Each field holds the id of the R colour with the same name, so removing or renaming that
     * colour stops this class from compiling.
     */
    public static final int metamap_blue = R.color.metamap_blue;
    public static final int metamap_color_red = R.color.metamap_color_red;
    public static final int metamap_green_text = R.color.metamap_green_text;
    public static final int metamap_pen_royal_blue = R.color.metamap_pen_royal_blue;
    public static final int metamap_primary_text = R.color.metamap_primary_text;
    public static final int metamap_primary_text_inverse = R.color.metamap_primary_text_inverse;
    public static final int metamap_secondary_text = R.color.metamap_secondary_text;
    public static final int metamap_smart_capture = R.color.metamap_smart_capture;
    public static final int metamap_smart_capture_border = R.color.metamap_smart_capture_border;
    public static final int metamap_white = R.color.metamap_white;
}
