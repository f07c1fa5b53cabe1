package app.resources;

import com.bravirex.metamap_sdk.R;

/** Layouts; a field per layout in res/layout that the code reads through this class. */
public final class Layout {
    public static final int metamap_widget_metamap_toolbar = R.layout.metamap_widget_metamap_toolbar;
    public static final int metamap_fragment_attempts_exhausted = R.layout.metamap_fragment_attempts_exhausted;
    public static final int metamap_fragment_base_error = R.layout.metamap_fragment_base_error;
    public static final int metamap_fragment_exit = R.layout.metamap_fragment_exit;
    public static final int metamap_fragment_verified = R.layout.metamap_fragment_verified;
}
