/*
 * Binds a validity-hint screen: primary and secondary buttons, a main image, a warning icon and
 * row with its text, a title, a subtitle, a hint title and four numbered hint lines. bind takes an
 * inflated root, looks up thirteen children and throws a NullPointerException naming the first id
 * it cannot find. Lookups run in alphabetical order of the id names, so tvFourthHint is checked
 * before tvSecondHint and a layout missing both reports tvFourthHint. The root is cast after the
 * two buttons and stored as both rootLayout and contentLayout; btnActionPrimary,
 * btnActionSecondary and ivMain are second names for btnPrimary, btnSecondary and mainImage.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import app.resources.ViewIds;
import com.bravirex.sdk_components.widget.MetamapIconButton;
import com.bravirex.sdk_components.widget.appearance.BackgroundConstraintLayout;
import com.bravirex.sdk_components.widget.appearance.BodyTextView;
import com.bravirex.sdk_components.widget.appearance.SubTitleTextView;
import com.bravirex.sdk_components.widget.appearance.TitleTextView;
import com.bravirex.sdk_components.widget.appearance.WarningImageView;
import com.bravirex.sdk_components.widget.appearance.WarningLinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ValidityHintBinding implements ViewBinding {

    @NonNull
    public final BackgroundConstraintLayout rootLayout;

    @NonNull
    public final MetamapIconButton btnPrimary;
    /**
     * Same button as btnPrimary, under the name of its id ViewIds.btnActionPrimary.
     */
    public final MetamapIconButton btnActionPrimary;

    @NonNull
    public final MetamapIconButton btnSecondary;
    /**
     * Same button as btnSecondary, under the name of its id ViewIds.btnActionSecondary.
     */
    public final MetamapIconButton btnActionSecondary;

    @NonNull
    public final BackgroundConstraintLayout contentLayout;

    @NonNull
    public final ImageView mainImage;
    /**
     * Same image as mainImage, under the name of its id ViewIds.ivMain.
     */
    public final ImageView ivMain;

    /**
     * Found by ViewIds.ivValidityHintSymbol; a separate view from validityHintLayout, found by
     * llValidityHint, so each has to be updated on its own.
     */
    @NonNull
    public final WarningImageView validityIcon;

    @NonNull
    public final WarningLinearLayout validityHintLayout;

    /**
     * The four hint lines are separate BodyTextViews found by tvFirstHint to tvFourthHint; field
     * order here does not follow the order bind looks them up in.
     */
    @NonNull
    public final BodyTextView firstHint;

    @NonNull
    public final BodyTextView fourthHint;

    @NonNull
    public final BodyTextView hintTitle;

    @NonNull
    public final BodyTextView secondHint;

    @NonNull
    public final SubTitleTextView subtitle;

    @NonNull
    public final BodyTextView thirdHint;

    @NonNull
    public final TitleTextView title;

    @NonNull
    public final BodyTextView validityHintText;

    public ValidityHintBinding(
            @NonNull final BackgroundConstraintLayout rootLayout,
            @NonNull final MetamapIconButton btnPrimary,
            @NonNull final MetamapIconButton btnSecondary,
            @NonNull final BackgroundConstraintLayout contentLayout,
            @NonNull final ImageView mainImage,
            @NonNull final WarningImageView validityIcon,
            @NonNull final WarningLinearLayout validityHintLayout,
            @NonNull final BodyTextView firstHint,
            @NonNull final BodyTextView fourthHint,
            @NonNull final BodyTextView hintTitle,
            @NonNull final BodyTextView secondHint,
            @NonNull final SubTitleTextView subtitle,
            @NonNull final BodyTextView thirdHint,
            @NonNull final TitleTextView title,
            @NonNull final BodyTextView validityHintText
    ) {
        this.rootLayout = rootLayout;
        this.btnPrimary = btnPrimary;
        this.btnActionPrimary = this.btnPrimary;
        this.btnSecondary = btnSecondary;
        this.btnActionSecondary = this.btnSecondary;
        this.contentLayout = contentLayout;
        this.mainImage = mainImage;
        this.ivMain = this.mainImage;
        this.validityIcon = validityIcon;
        this.validityHintLayout = validityHintLayout;
        this.firstHint = firstHint;
        this.fourthHint = fourthHint;
        this.hintTitle = hintTitle;
        this.secondHint = secondHint;
        this.subtitle = subtitle;
        this.thirdHint = thirdHint;
        this.title = title;
        this.validityHintText = validityHintText;
    }

    @NonNull
    public static ValidityHintBinding bind(@NonNull final View rootView) {
        int id;
        // The two buttons are checked before the root cast, so a missing button is reported even
        // when the root type is also wrong.
        id = ViewIds.btnActionPrimary;
        final MetamapIconButton btnPrimary = (MetamapIconButton) ViewBindings.findChildViewById(rootView, id);
        if (btnPrimary == null) {
            return throwMissingResourceException(rootView, id);
        }
        id = ViewIds.btnActionSecondary;
        final MetamapIconButton btnSecondary = (MetamapIconButton) ViewBindings.findChildViewById(rootView, id);
        if (btnSecondary == null) {
            return throwMissingResourceException(rootView, id);
        }
        // A root that is not a BackgroundConstraintLayout fails here with ClassCastException once
        // both buttons are found.
        final BackgroundConstraintLayout rootView0 = (BackgroundConstraintLayout) rootView;
        id = ViewIds.ivMain;
        final ImageView mainImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (mainImage == null) {
            return throwMissingResourceException(rootView, id);
        }
        // The icon and the row use WarningImageView and WarningLinearLayout; the layout must
        // declare those classes at these ids or the casts fail.
        id = ViewIds.ivValidityHintSymbol;
        final WarningImageView validityIcon = (WarningImageView) ViewBindings.findChildViewById(rootView, id);
        if (validityIcon == null) {
            return throwMissingResourceException(rootView, id);
        }
        id = ViewIds.llValidityHint;
        final WarningLinearLayout validityHintLayout = (WarningLinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (validityHintLayout == null) {
            return throwMissingResourceException(rootView, id);
        }
        id = ViewIds.tvFirstHint;
        final BodyTextView firstHint = (BodyTextView) ViewBindings.findChildViewById(rootView, id);
        if (firstHint == null) {
            return throwMissingResourceException(rootView, id);
        }
        id = ViewIds.tvFourthHint;
        final BodyTextView fourthHint = (BodyTextView) ViewBindings.findChildViewById(rootView, id);
        if (fourthHint == null) {
            return throwMissingResourceException(rootView, id);
        }
        id = ViewIds.tvHintTitle;
        final BodyTextView hintTitle = (BodyTextView) ViewBindings.findChildViewById(rootView, id);
        if (hintTitle == null) {
            return throwMissingResourceException(rootView, id);
        }
        id = ViewIds.tvSecondHint;
        final BodyTextView secondHint = (BodyTextView) ViewBindings.findChildViewById(rootView, id);
        if (secondHint == null) {
            return throwMissingResourceException(rootView, id);
        }
        id = ViewIds.tvSubtitle;
        final SubTitleTextView subtitle = (SubTitleTextView) ViewBindings.findChildViewById(rootView, id);
        if (subtitle == null) {
            return throwMissingResourceException(rootView, id);
        }
        id = ViewIds.tvThirdHint;
        final BodyTextView thirdHint = (BodyTextView) ViewBindings.findChildViewById(rootView, id);
        if (thirdHint == null) {
            return throwMissingResourceException(rootView, id);
        }
        id = ViewIds.tvTitle;
        final TitleTextView title = (TitleTextView) ViewBindings.findChildViewById(rootView, id);
        if (title == null) {
            return throwMissingResourceException(rootView, id);
        }
        // The last lookup, so a layout missing tvValidityHint is only reported once the twelve
        // earlier ids have all been found.
        id = ViewIds.tvValidityHint;
        final BodyTextView validityHintText = (BodyTextView) ViewBindings.findChildViewById(rootView, id);
        if (validityHintText == null) {
            return throwMissingResourceException(rootView, id);
        }
        // rootView0 is passed twice, for rootLayout and contentLayout, so both fields refer to one
        // view.
        return new ValidityHintBinding(
                /* rootLayout = */ rootView0,
                /* btnPrimary = */ btnPrimary,
                /* btnSecondary = */ btnSecondary,
                /* contentLayout = */ rootView0,
                /* mainImage = */ mainImage,
                /* validityIcon = */ validityIcon,
                /* validityHintLayout = */ validityHintLayout,
                /* firstHint = */ firstHint,
                /* fourthHint = */ fourthHint,
                /* hintTitle = */ hintTitle,
                /* secondHint = */ secondHint,
                /* subtitle = */ subtitle,
                /* thirdHint = */ thirdHint,
                /* title = */ title,
                /* validityHintText = */ validityHintText
        );
    }

    /**
     * Declared to return ValidityHintBinding only so bind can return the call; it always throws a
     * NullPointerException with the id's full resource name.
     */
    private static ValidityHintBinding throwMissingResourceException(final View rootView, final int id) {
        final String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Narrows the ViewBinding return type to BackgroundConstraintLayout.
     */
    @Override
    public BackgroundConstraintLayout getRoot() {
        return rootLayout;
    }

}
