/*
 * Holds typed references to the views of the consent screen, so callers reach them without
 * repeated lookups. The static bind method finds each required child under an inflated root in a
 * fixed order. It stops at the first child that is absent and throws with that child's resource
 * name; otherwise it passes all the views to the constructor. The fields never change after
 * construction.
 */
package app.ui.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import app.resources.ViewIds;

import com.bravirex.sdk_components.widget.MetamapIconButton;
import com.bravirex.sdk_components.widget.appearance.BackgroundConstraintLayout;
import com.bravirex.sdk_components.widget.appearance.SubTitleTextView;
import com.bravirex.sdk_components.widget.appearance.TitleTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ConsentBinding implements ViewBinding {

    /**
     * Same object as contentLayout, because bind passes the root view for both; getRoot returns
     * this field.
     */
    public final BackgroundConstraintLayout rootLayout;

    public final MetamapIconButton consentButton;

    public final CheckBox consentCheckBox;

    public final BackgroundConstraintLayout contentLayout;

    public final ProgressBar progressBar;
    /**
     * Alias of progressBar, set from that field in the constructor, so both names always refer to
     * the same ProgressBar.
     */
    public final ProgressBar pbProgress;

    public final ScrollView scrollView;

    public final SubTitleTextView consentMessageText;

    public final TitleTextView consentTitleText;

    /**
     * Stores the given views as they are with no null checks, so only instances built by bind are
     * sure to hold found views.
     */
    public ConsentBinding(
            BackgroundConstraintLayout rootLayout,
            MetamapIconButton consentButton,
            CheckBox consentCheckBox,
            BackgroundConstraintLayout contentLayout,
            ProgressBar progressBar,
            ScrollView scrollView,
            SubTitleTextView consentMessageText,
            TitleTextView consentTitleText
    ) {
        this.rootLayout = rootLayout;
        this.consentButton = consentButton;
        this.consentCheckBox = consentCheckBox;
        this.contentLayout = contentLayout;
        this.progressBar = progressBar;
        this.pbProgress = this.progressBar;
        this.scrollView = scrollView;
        this.consentMessageText = consentMessageText;
        this.consentTitleText = consentTitleText;
    }

    /**
     * Returns a binding for an inflated consent layout, or throws NullPointerException naming the
     * first required child it cannot find. The local id is set before every lookup, so when a null
     * check breaks out of the labelled block, id still holds the failed lookup's id for the
     * message.
     */
    public static ConsentBinding bind(View view) {
        int id;
        // The labelled block is left by break only when a view is missing; success ends in the
        // return inside it, so the throw below runs only after a failed lookup.
        missingId:
        {
            id = ViewIds.btnActionPrimary;
            MetamapIconButton consentButton =
                    (MetamapIconButton) ViewBindings.findChildViewById(view, id);
            if (consentButton == null) {
                break missingId;
            }

            id = ViewIds.cbUserConsent;
            CheckBox consentCheckBox =
                    (CheckBox) ViewBindings.findChildViewById(view, id);
            if (consentCheckBox == null) {
                break missingId;
            }

            // The root itself is cast here, after the button and checkbox lookups. A missing
            // button therefore gives the NullPointerException, while a root of another type fails
            // with ClassCastException only once both are found.
            BackgroundConstraintLayout contentLayout =
                    (BackgroundConstraintLayout) view;
            id = ViewIds.pbProgress;
            ProgressBar progressBar =
                    (ProgressBar) ViewBindings.findChildViewById(view, id);
            if (progressBar == null) {
                break missingId;
            }

            id = ViewIds.svConsentMessage;
            ScrollView scrollView =
                    (ScrollView) ViewBindings.findChildViewById(view, id);
            if (scrollView == null) {
                break missingId;
            }

            id = ViewIds.tvConsentMessage;
            SubTitleTextView consentMessageText =
                    (SubTitleTextView) ViewBindings.findChildViewById(view, id);
            if (consentMessageText == null) {
                break missingId;
            }

            id = ViewIds.tvConsentTitle;
            TitleTextView consentTitleText =
                    (TitleTextView) ViewBindings.findChildViewById(view, id);
            if (consentTitleText == null) {
                break missingId;
            }

            // contentLayout fills both the root and content slots, so rootLayout and contentLayout
            // hold one object.
            return new ConsentBinding(
                    contentLayout,
                    consentButton,
                    consentCheckBox,
                    contentLayout,
                    progressBar,
                    scrollView,
                    consentMessageText,
                    consentTitleText
            );
        }

        // Example: if the checkbox lookup returns null, id is ViewIds.cbUserConsent, and the
        // message ends with the resource name getResourceName gives for that id, in
        // package:type/entry form.
        throw new NullPointerException(
            "Missing required view with ID: ".concat(
                view.getResources().getResourceName(id)
            )
        );
    }

    /**
     * Required by ViewBinding; returns the root view that bind received.
     */
    @Override
    public BackgroundConstraintLayout getRoot() {
        return rootLayout;
    }

}
