/*
 * Binds the shimmer placeholder screen: five ShimmerLayout placeholders, two info texts and a
 * nested error component. bind casts the root, then finds each child in a fixed order. For the
 * error component it finds the included view and hands it to ErrorBinding.bind, nesting that
 * binding in this one. The first absent child ends the lookups with a NullPointerException naming
 * its resource, and the root is stored as both rootLayout and contentLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.resources.ViewIds;

import com.bravirex.sdk_components.widget.shimmer_layout.ShimmerLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ShimmerLoadingBinding implements ViewBinding {

    public final ConstraintLayout rootLayout;

    public final ConstraintLayout contentLayout;

    public final TextView connectionSlowInfoText;

    /**
     * A nested binding rather than a view; callers reach the error component's views through it.
     */
    public final ErrorBinding errorComponent;

    public final TextView loadingInfoText;

    public final ShimmerLayout primaryButtonShimmer;

    public final ShimmerLayout subTitleShimmer;

    public final ShimmerLayout termsFirstLineShimmer;

    public final ShimmerLayout termsSecondLineShimmer;

    public final ShimmerLayout titleShimmer;

    /**
     * Stores the arguments unchecked; unlike the view fields, errorComponent is a ViewBinding,
     * which bind builds with ErrorBinding.bind.
     */
    public ShimmerLoadingBinding(
            ConstraintLayout rootLayout,
            ConstraintLayout contentLayout,
            TextView connectionSlowInfoText,
            ErrorBinding errorComponent,
            TextView loadingInfoText,
            ShimmerLayout primaryButtonShimmer,
            ShimmerLayout subTitleShimmer,
            ShimmerLayout termsFirstLineShimmer,
            ShimmerLayout termsSecondLineShimmer,
            ShimmerLayout titleShimmer
    ) {
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.connectionSlowInfoText = connectionSlowInfoText;
        this.errorComponent = errorComponent;
        this.loadingInfoText = loadingInfoText;
        this.primaryButtonShimmer = primaryButtonShimmer;
        this.subTitleShimmer = subTitleShimmer;
        this.termsFirstLineShimmer = termsFirstLineShimmer;
        this.termsSecondLineShimmer = termsSecondLineShimmer;
        this.titleShimmer = titleShimmer;
    }

    /**
     * Returns a binding for the loading layout. The root is cast before any lookup, so a root of
     * another type throws ClassCastException before the children are searched.
     */
    public static ShimmerLoadingBinding bind(View view) {
        int id;
        missingId:
        {
            ConstraintLayout contentLayout =
                    (ConstraintLayout) view;
            id = ViewIds.connectionSlowInfoTV;
            TextView connectionSlowInfoText =
                    (TextView) ViewBindings.findChildViewById(view, id);
            if (connectionSlowInfoText == null) {
                break missingId;
            }

            // The error component is found as a plain View, because only its presence is checked
            // here; ErrorBinding.bind handles its typed children.
            id = ViewIds.errorComponent;
            View errorComponentView =
                    ViewBindings.findChildViewById(view, id);
            if (errorComponentView == null) {
                break missingId;
            }
            // Runs only after the null check, so a missing error component is reported under
            // ViewIds.errorComponent. ErrorBinding.bind is given the found child, not the root.
            ErrorBinding errorComponent =
                    ErrorBinding.bind(errorComponentView);

            id = ViewIds.loadingInfoTV;
            TextView loadingInfoText =
                    (TextView) ViewBindings.findChildViewById(view, id);
            if (loadingInfoText == null) {
                break missingId;
            }

            // The remaining ShimmerLayout lookups follow the same pattern, each updating id before
            // it searches.
            id = ViewIds.primaryButtonShimmer;
            ShimmerLayout primaryButtonShimmer =
                    (ShimmerLayout) ViewBindings.findChildViewById(view, id);
            if (primaryButtonShimmer == null) {
                break missingId;
            }

            id = ViewIds.subTitleShimmer;
            ShimmerLayout subTitleShimmer =
                    (ShimmerLayout) ViewBindings.findChildViewById(view, id);
            if (subTitleShimmer == null) {
                break missingId;
            }

            id = ViewIds.termsFirstLineShimmer;
            ShimmerLayout termsFirstLineShimmer =
                    (ShimmerLayout) ViewBindings.findChildViewById(view, id);
            if (termsFirstLineShimmer == null) {
                break missingId;
            }

            id = ViewIds.termsSecondLineShimmer;
            ShimmerLayout termsSecondLineShimmer =
                    (ShimmerLayout) ViewBindings.findChildViewById(view, id);
            if (termsSecondLineShimmer == null) {
                break missingId;
            }

            id = ViewIds.titleShimmer;
            ShimmerLayout titleShimmer =
                    (ShimmerLayout) ViewBindings.findChildViewById(view, id);
            if (titleShimmer == null) {
                break missingId;
            }

            // contentLayout goes into both the root and content slots.
            return new ShimmerLoadingBinding(
                    contentLayout,
                    contentLayout,
                    connectionSlowInfoText,
                    errorComponent,
                    loadingInfoText,
                    primaryButtonShimmer,
                    subTitleShimmer,
                    termsFirstLineShimmer,
                    termsSecondLineShimmer,
                    titleShimmer
            );
        }

        // Example: if termsSecondLineShimmer is missing, id is ViewIds.termsSecondLineShimmer and
        // the later titleShimmer lookup never runs. The message names only that first missing id.
        throw new NullPointerException(
            "Missing required view with ID: ".concat(
                view.getResources().getResourceName(id)
            )
        );
    }

    /**
     * Returns the root given to bind.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

}
