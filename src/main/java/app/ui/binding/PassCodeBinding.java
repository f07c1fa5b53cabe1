/*
 * Binds the views of a pass-code entry screen: a PassCodeView, an error hint, a resend timer text,
 * titles, a progress layout and an UnderlineTextView. bind casts and keeps the root, then finds
 * each required child under it in a fixed order. It throws NullPointerException with the resource
 * name of the first child it cannot find. On success the constructor stores them, with pcvPassCode
 * as a second name for passCodeView and the root held as both rootLayout and contentLayout.
 */
package app.ui.binding;

import android.view.View;

import app.resources.ViewIds;

import com.bravirex.sdk_components.widget.PassCodeView;
import com.bravirex.sdk_components.widget.UnderlineTextView;
import com.bravirex.sdk_components.widget.appearance.BackgroundConstraintLayout;
import com.bravirex.sdk_components.widget.appearance.BodyTextView;
import com.bravirex.sdk_components.widget.appearance.ErrorTextView;
import com.bravirex.sdk_components.widget.appearance.ProgressBarLayout;
import com.bravirex.sdk_components.widget.appearance.SubTitleTextView;
import com.bravirex.sdk_components.widget.appearance.TitleTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PassCodeBinding implements ViewBinding {

    public final BackgroundConstraintLayout rootLayout;

    public final UnderlineTextView underlineText;

    public final BackgroundConstraintLayout contentLayout;

    public final ProgressBarLayout progressLayout;

    public final PassCodeView passCodeView;
    /**
     * Alias of passCodeView, copied from it in the constructor, so the two always match.
     */
    public final PassCodeView pcvPassCode;

    public final ErrorTextView errorHintText;

    public final BodyTextView resendTimerText;

    public final SubTitleTextView subtitleText;

    public final TitleTextView titleText;

    /**
     * Takes the views as given with no null checks, so instances built outside bind may hold
     * nulls.
     */
    public PassCodeBinding(
            BackgroundConstraintLayout rootLayout,
            UnderlineTextView underlineText,
            BackgroundConstraintLayout contentLayout,
            ProgressBarLayout progressLayout,
            PassCodeView passCodeView,
            ErrorTextView errorHintText,
            BodyTextView resendTimerText,
            SubTitleTextView subtitleText,
            TitleTextView titleText
    ) {
        this.rootLayout = rootLayout;
        this.underlineText = underlineText;
        this.contentLayout = contentLayout;
        this.progressLayout = progressLayout;
        this.passCodeView = passCodeView;
        this.pcvPassCode = this.passCodeView;
        this.errorHintText = errorHintText;
        this.resendTimerText = resendTimerText;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }

    /**
     * Lookups run in a fixed order, and each writes its id into the local id before searching, so
     * the failure message below names the lookup that broke out of the block.
     */
    public static PassCodeBinding bind(View view) {
        int id;
        missingId:
        {
            // The UnderlineTextView is found under ViewIds.btnActionPrimary, the same id that the
            // consent and primary-action bindings cast to an icon button. The cast here requires
            // the child with that id in this layout to be an UnderlineTextView.
            id = ViewIds.btnActionPrimary;
            UnderlineTextView underlineText =
                    (UnderlineTextView) ViewBindings.findChildViewById(view, id);
            if (underlineText == null) {
                break missingId;
            }

            // The root cast comes after the first lookup, so a missing underline view is reported
            // before a root of the wrong type fails here with ClassCastException.
            BackgroundConstraintLayout contentLayout =
                    (BackgroundConstraintLayout) view;
            // ViewIds.pbProgress must resolve to a ProgressBarLayout in this layout, while
            // ConsentBinding and VideoProgressBinding cast the same id to ProgressBar; each layout
            // decides the type.
            id = ViewIds.pbProgress;
            ProgressBarLayout progressLayout =
                    (ProgressBarLayout) ViewBindings.findChildViewById(view, id);
            if (progressLayout == null) {
                break missingId;
            }

            id = ViewIds.pcvPassCode;
            PassCodeView passCodeView =
                    (PassCodeView) ViewBindings.findChildViewById(view, id);
            if (passCodeView == null) {
                break missingId;
            }

            id = ViewIds.tvErrorHint;
            ErrorTextView errorHintText =
                    (ErrorTextView) ViewBindings.findChildViewById(view, id);
            if (errorHintText == null) {
                break missingId;
            }

            id = ViewIds.tvResendTimer;
            BodyTextView resendTimerText =
                    (BodyTextView) ViewBindings.findChildViewById(view, id);
            if (resendTimerText == null) {
                break missingId;
            }

            id = ViewIds.tvSubtitle;
            SubTitleTextView subtitleText =
                    (SubTitleTextView) ViewBindings.findChildViewById(view, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = ViewIds.tvTitle;
            TitleTextView titleText =
                    (TitleTextView) ViewBindings.findChildViewById(view, id);
            if (titleText == null) {
                break missingId;
            }

            // contentLayout is passed for both root and content, so the two fields share one
            // object.
            return new PassCodeBinding(
                    contentLayout,
                    underlineText,
                    contentLayout,
                    progressLayout,
                    passCodeView,
                    errorHintText,
                    resendTimerText,
                    subtitleText,
                    titleText
            );
        }

        // Example: if tvResendTimer is absent, id holds ViewIds.tvResendTimer, and getResourceName
        // turns it into the package:type/entry name appended to the message.
        throw new NullPointerException(
            "Missing required view with ID: ".concat(
                view.getResources().getResourceName(id)
            )
        );
    }

    /**
     * Returns the root that bind cast and stored.
     */
    @Override
    public BackgroundConstraintLayout getRoot() {
        return rootLayout;
    }

}
