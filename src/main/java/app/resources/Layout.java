package app.resources;

import com.bravirex.metamap_sdk.R;

/** Layouts; a field per layout in res/layout that the code reads through this class. */
public final class Layout {
    public static final int metamap_widget_metamap_toolbar = R.layout.metamap_widget_metamap_toolbar;
    public static final int metamap_fragment_attempts_exhausted = R.layout.metamap_fragment_attempts_exhausted;
    public static final int metamap_fragment_base_error = R.layout.metamap_fragment_base_error;
    public static final int metamap_fragment_exit = R.layout.metamap_fragment_exit;
    public static final int metamap_fragment_verified = R.layout.metamap_fragment_verified;
    public static final int metamap_fragment_verify_location = R.layout.metamap_fragment_verify_location;
    public static final int metamap_location_fetching_dialog = R.layout.metamap_location_fetching_dialog;
    public static final int metamap_alert_dialog_gps_needed = R.layout.metamap_alert_dialog_gps_needed;
    public static final int metamap_fragment_ip_country_restricted = R.layout.metamap_fragment_ip_country_restricted;
    public static final int metamap_fragment_vpn_detected = R.layout.metamap_fragment_vpn_detected;
    public static final int metamap_fragment_web_verification = R.layout.metamap_fragment_web_verification;
}
