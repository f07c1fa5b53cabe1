package app.resources;

import com.bravirex.metamap_sdk.R;

/** Layouts; a field per layout in res/layout that the code reads through this class. */
public final class Layout {
    public static final int metamap_fragment_email_submission = R.layout.metamap_fragment_email_submission;
    public static final int metamap_fragment_email_verification = R.layout.metamap_fragment_email_verification;
    public static final int metamap_fragment_sign_notepad = R.layout.metamap_fragment_sign_notepad;
    public static final int metamap_item_phone_code = R.layout.metamap_item_phone_code;
    public static final int metamap_widget_metamap_toolbar = R.layout.metamap_widget_metamap_toolbar;
}
