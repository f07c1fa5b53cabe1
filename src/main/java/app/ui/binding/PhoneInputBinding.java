/*
 * Binds a phone-number entry screen: the number field with its label, country code and container,
 * a primary button with a progress indicator, an error line, title and subtitle, a skip link, a
 * separator and a focus-catching view. bind takes an inflated root, looks up twelve children in
 * alphabetical order of their id names and throws a NullPointerException naming the first one it
 * cannot find. The root is cast after the button lookup and stored as both rootLayout and
 * contentLayout. btnActionPrimary, etPhone and utvSkip are second names for btnPrimary, phoneInput
 * and skip, each matching the id its view is found by.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;

import app.resources.ViewIds;
import com.bravirex.sdk_components.widget.MetamapConstraintLayout;
import com.bravirex.sdk_components.widget.MetamapIconButton;
import com.bravirex.sdk_components.widget.UnderlineTextView;
import com.bravirex.sdk_components.widget.appearance.BackgroundConstraintLayout;
import com.bravirex.sdk_components.widget.appearance.BackgroundlessEditText;
import com.bravirex.sdk_components.widget.appearance.BorderSeparatorView;
import com.bravirex.sdk_components.widget.appearance.ErrorTextView;
import com.bravirex.sdk_components.widget.appearance.LabelTextView;
import com.bravirex.sdk_components.widget.appearance.ProgressBarLayout;
import com.bravirex.sdk_components.widget.appearance.SubTitleTextView;
import com.bravirex.sdk_components.widget.appearance.TitleTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PhoneInputBinding implements ViewBinding {

    @NonNull
    public final BackgroundConstraintLayout rootLayout;

    @NonNull
    public final MetamapIconButton btnPrimary;
    /**
     * Same button as btnPrimary, under the name of its id ViewIds.btnActionPrimary.
     */
    public final MetamapIconButton btnActionPrimary;

    @NonNull
    public final BackgroundConstraintLayout contentLayout;

    @NonNull
    public final MetamapConstraintLayout phoneContainer;

    @NonNull
    public final BackgroundlessEditText phoneInput;
    /**
     * Same edit text as phoneInput, under the name of its id ViewIds.etPhone.
     */
    public final BackgroundlessEditText etPhone;

    /**
     * Found by ViewIds.pbPrimaryProgress; a separate view from btnPrimary, so showing progress
     * does not change the button itself.
     */
    @NonNull
    public final ProgressBarLayout primaryProgress;

    @NonNull
    public final TitleTextView countryCode;

    @NonNull
    public final ErrorTextView error;

    @NonNull
    public final LabelTextView phoneLabel;

    @NonNull
    public final SubTitleTextView subtitle;

    @NonNull
    public final TitleTextView title;

    @NonNull
    public final UnderlineTextView skip;
    /**
     * Same view as skip, under the name of its id ViewIds.utvSkip.
     */
    public final UnderlineTextView utvSkip;

    /**
     * Typed as a plain View, so any view class placed at ViewIds.vFocusCatcher in the layout is
     * accepted.
     */
    @NonNull
    public final View focusCatcher;

    @NonNull
    public final BorderSeparatorView separator;

    public PhoneInputBinding(
            @NonNull final BackgroundConstraintLayout rootLayout,
            @NonNull final MetamapIconButton btnPrimary,
            @NonNull final BackgroundConstraintLayout contentLayout,
            @NonNull final MetamapConstraintLayout phoneContainer,
            @NonNull final BackgroundlessEditText phoneInput,
            @NonNull final ProgressBarLayout primaryProgress,
            @NonNull final TitleTextView countryCode,
            @NonNull final ErrorTextView error,
            @NonNull final LabelTextView phoneLabel,
            @NonNull final SubTitleTextView subtitle,
            @NonNull final TitleTextView title,
            @NonNull final UnderlineTextView skip,
            @NonNull final View focusCatcher,
            @NonNull final BorderSeparatorView separator
    ) {
        this.rootLayout = rootLayout;
        this.btnPrimary = btnPrimary;
        this.btnActionPrimary = this.btnPrimary;
        this.contentLayout = contentLayout;
        this.phoneContainer = phoneContainer;
        this.phoneInput = phoneInput;
        this.etPhone = this.phoneInput;
        this.primaryProgress = primaryProgress;
        this.countryCode = countryCode;
        this.error = error;
        this.phoneLabel = phoneLabel;
        this.subtitle = subtitle;
        this.title = title;
        this.skip = skip;
        this.utvSkip = this.skip;
        this.focusCatcher = focusCatcher;
        this.separator = separator;
    }

    @NonNull
    public static PhoneInputBinding bind(@NonNull final View rootView) {
        int id;
        // The button is looked up before the root cast, so a missing button is reported even when
        // the root is also of the wrong type.
        id = ViewIds.btnActionPrimary;
        final MetamapIconButton btnPrimary = (MetamapIconButton) ViewBindings.findChildViewById(rootView, id);
        if (btnPrimary == null) {
            return throwMissingResourceException(rootView, id);
        }
        // A root that is not a BackgroundConstraintLayout fails here with ClassCastException after
        // the button is found.
        final BackgroundConstraintLayout rootView0 = (BackgroundConstraintLayout) rootView;
        // The field phoneContainer is found by ViewIds.clPhoneNumberDisplayContainer; field and id
        // names differ, so trace layout changes by the id.
        id = ViewIds.clPhoneNumberDisplayContainer;
        final MetamapConstraintLayout phoneContainer = (MetamapConstraintLayout) ViewBindings.findChildViewById(rootView, id);
        if (phoneContainer == null) {
            return throwMissingResourceException(rootView, id);
        }
        id = ViewIds.etPhone;
        final BackgroundlessEditText phoneInput = (BackgroundlessEditText) ViewBindings.findChildViewById(rootView, id);
        if (phoneInput == null) {
            return throwMissingResourceException(rootView, id);
        }
        id = ViewIds.pbPrimaryProgress;
        final ProgressBarLayout primaryProgress = (ProgressBarLayout) ViewBindings.findChildViewById(rootView, id);
        if (primaryProgress == null) {
            return throwMissingResourceException(rootView, id);
        }
        // countryCode is a TitleTextView while the number itself is a BackgroundlessEditText; the
        // country code is bound as display text, not as an input field.
        id = ViewIds.tvCountryCode;
        final TitleTextView countryCode = (TitleTextView) ViewBindings.findChildViewById(rootView, id);
        if (countryCode == null) {
            return throwMissingResourceException(rootView, id);
        }
        id = ViewIds.tvError;
        final ErrorTextView error = (ErrorTextView) ViewBindings.findChildViewById(rootView, id);
        if (error == null) {
            return throwMissingResourceException(rootView, id);
        }
        id = ViewIds.tvLabelPhone;
        final LabelTextView phoneLabel = (LabelTextView) ViewBindings.findChildViewById(rootView, id);
        if (phoneLabel == null) {
            return throwMissingResourceException(rootView, id);
        }
        id = ViewIds.tvSubtitle;
        final SubTitleTextView subtitle = (SubTitleTextView) ViewBindings.findChildViewById(rootView, id);
        if (subtitle == null) {
            return throwMissingResourceException(rootView, id);
        }
        id = ViewIds.tvTitle;
        final TitleTextView title = (TitleTextView) ViewBindings.findChildViewById(rootView, id);
        if (title == null) {
            return throwMissingResourceException(rootView, id);
        }
        id = ViewIds.utvSkip;
        final UnderlineTextView skip = (UnderlineTextView) ViewBindings.findChildViewById(rootView, id);
        if (skip == null) {
            return throwMissingResourceException(rootView, id);
        }
        id = ViewIds.vFocusCatcher;
        // Unlike the other lookups in bind, this one has no cast, so only a missing id can make
        // this step fail.
        final View focusCatcher = ViewBindings.findChildViewById(rootView, id);
        if (focusCatcher == null) {
            return throwMissingResourceException(rootView, id);
        }
        id = ViewIds.viewSeparator;
        final BorderSeparatorView separator = (BorderSeparatorView) ViewBindings.findChildViewById(rootView, id);
        if (separator == null) {
            return throwMissingResourceException(rootView, id);
        }
        // rootView0 fills both rootLayout and contentLayout, so both fields refer to one view.
        return new PhoneInputBinding(
                /* rootLayout = */ rootView0,
                /* btnPrimary = */ btnPrimary,
                /* contentLayout = */ rootView0,
                /* phoneContainer = */ phoneContainer,
                /* phoneInput = */ phoneInput,
                /* primaryProgress = */ primaryProgress,
                /* countryCode = */ countryCode,
                /* error = */ error,
                /* phoneLabel = */ phoneLabel,
                /* subtitle = */ subtitle,
                /* title = */ title,
                /* skip = */ skip,
                /* focusCatcher = */ focusCatcher,
                /* separator = */ separator
        );
    }

    /**
     * Declared to return PhoneInputBinding only so bind can return the call; it always throws a
     * NullPointerException carrying the id's full resource name.
     */
    private static PhoneInputBinding throwMissingResourceException(final View rootView, final int id) {
        final String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Narrows the ViewBinding return type to BackgroundConstraintLayout so callers can skip a
     * cast.
     */
    @Override
    public BackgroundConstraintLayout getRoot() {
        return rootLayout;
    }

}
