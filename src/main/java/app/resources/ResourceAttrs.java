/*
 * Holds styleable attribute tables for custom views in the Android style. Each int array lists
 * attribute resource ids, and each constant prefixed with an array's name is a position into that
 * array, as used when reading a TypedArray returned by obtainStyledAttributes. The fields are
 * plain statics, so the tables depend on nothing but their own values.
 */
package app.resources;

public abstract class ResourceAttrs {
    public static int signature_backgroundColor = 0;
    public static int signature_enableSignature = 1;
    public static int signature_penColor = 2;
    public static int signature_penSize = 3;
    /**
     * The four signature indices, 0 to 3, line up with this array's four entries. Reordering
     * either side without the other makes lookups read the wrong attribute.
     */
    public static int[] signature = {
        2130968647,
        2130968917,
        2130969310,
        2130969311
    };
    public static int[] ShimmerLayout = {
        2130969391,
        2130969392,
        2130969393,
        2130969394,
        2130969395,
        2130969396,
        2130969397
    };
    /**
     * Indices 0 to 6 cover the seven ShimmerLayout entries in order.
     */
    public static int ShimmerLayout_shimmer_angle = 0;
    public static int ShimmerLayout_shimmer_animation_duration = 1;
    public static int ShimmerLayout_shimmer_auto_start = 2;
    public static int ShimmerLayout_shimmer_color = 3;
    public static int ShimmerLayout_shimmer_gradient_center_color_width = 4;
    public static int ShimmerLayout_shimmer_mask_width = 5;
    public static int ShimmerLayout_shimmer_reverse_animation = 6;
    public static int[] PassCodeView = {
        2130969302,
        2130969472,
        2130969473,
        2130969474,
        2130969475,
        2130969476,
        2130969477,
        2130969478,
        2130969479,
        2130969480,
        2130969481,
        2130969482,
        2130969483
    };
    /**
     * Thirteen indices, 0 to 12, match the thirteen PassCodeView entries.
     */
    public static int PassCodeView_pass_code_length = 0;
    public static int PassCodeView_symbol_background_color = 1;
    public static int PassCodeView_symbol_border_color = 2;
    public static int PassCodeView_symbol_border_corner_radius = 3;
    public static int PassCodeView_symbol_border_width = 4;
    public static int PassCodeView_symbol_error_color = 5;
    public static int PassCodeView_symbol_focus_border_color = 6;
    public static int PassCodeView_symbol_font_family = 7;
    public static int PassCodeView_symbol_height = 8;
    public static int PassCodeView_symbol_text_color = 9;
    public static int PassCodeView_symbol_text_size = 10;
    public static int PassCodeView_symbol_width = 11;
    public static int PassCodeView_symbols_spacing = 12;
    /**
     * Single-entry arrays such as this one are read only at index 0.
     */
    public static int[] MetamapConstraintLayout = {
        2130968767
    };
    public static int MetamapConstraintLayout_cl_state_error = 0;
    public static int[] MetamapLoginButton = {
        2130968789,
        2130969517,
        2130969546
    };
    public static int MetamapLoginButton_color = 0;
    public static int MetamapLoginButton_text = 1;
    public static int MetamapLoginButton_textColor = 2;
    public static int[] MetamapEditText = {
        2130969447
    };
    public static int MetamapEditText_state_error = 0;
    public static int[] MetamapIconButton = {
        2130969057
    };
    public static int MetamapIconButton_isPrimary = 0;
    /**
     * Four entries, read through the LivenessHintItem indices 0 to 3.
     */
    public static int[] LivenessHintItem = {
        2130969005,
        2130969006,
        2130969019,
        2130969020
    };
    public static int LivenessHintItem_hasBottomDivider = 0;
    public static int LivenessHintItem_hasTopDivider = 1;
    public static int LivenessHintItem_hintIcon = 2;
    public static int LivenessHintItem_hintText = 3;
    public static int[] DocumentOverlayView = {
        2130969401
    };
    public static int DocumentOverlayView_showCorner = 0;
    /**
     * The two TimerView indices, 0 and 1, match its two entries.
     */
    public static int[] TimerView = {
        2130969048,
        2130969607
    };
    public static int TimerView_indicatorColor = 0;
    public static int TimerView_trackColor = 1;
}
