package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.resources.ViewIds;

import com.bravirex.sdk_components.widget.shimmer_layout.ShimmerLayout;

import t5.a_2;
import t5.b_2;

/**
 * Binds the loading layout plus a nested ErrorBinding built from the errorComponent child. All ten
 * fields are required.
 */
public final class ShimmerLoadingBinding implements a_2 {

    public final ConstraintLayout rootLayout;

    public final ConstraintLayout contentLayout;

    public final TextView connectionSlowInfoText;

    public final ErrorBinding errorComponent;

    public final TextView loadingInfoText;

    public final ShimmerLayout primaryButtonShimmer;

    public final ShimmerLayout subTitleShimmer;

    public final ShimmerLayout termsFirstLineShimmer;

    public final ShimmerLayout termsSecondLineShimmer;

    public final ShimmerLayout titleShimmer;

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
     * With several children absent, the error names the first one in this order.
     */
    public static ShimmerLoadingBinding bind(View view) {
        int id;
        missingId:
        {
            ConstraintLayout contentLayout =
                    (ConstraintLayout) view;
            id = ViewIds.connectionSlowInfoTV;
            TextView connectionSlowInfoText =
                    (TextView) b_2.a(view, id);
            if (connectionSlowInfoText == null) {
                break missingId;
            }

            // The error component is taken as a plain View and null-checked here, so
            // ErrorBinding.bind is only ever handed a non-null view.
            id = ViewIds.errorComponent;
            View errorComponentView =
                    b_2.a(view, id);
            if (errorComponentView == null) {
                break missingId;
            }
            // Any exception from ErrorBinding.bind propagates unchanged. It does not pass through
            // the missing-view throw below.
            ErrorBinding errorComponent =
                    ErrorBinding.bind(errorComponentView);

            // id is overwritten from here on, so a later missing child is reported under its own
            // name.
            id = ViewIds.loadingInfoTV;
            TextView loadingInfoText =
                    (TextView) b_2.a(view, id);
            if (loadingInfoText == null) {
                break missingId;
            }

            // All four ShimmerLayout children are mandatory. Removing any of them from the layout
            // makes bind throw.
            id = ViewIds.primaryButtonShimmer;
            ShimmerLayout primaryButtonShimmer =
                    (ShimmerLayout) b_2.a(view, id);
            if (primaryButtonShimmer == null) {
                break missingId;
            }

            id = ViewIds.subTitleShimmer;
            ShimmerLayout subTitleShimmer =
                    (ShimmerLayout) b_2.a(view, id);
            if (subTitleShimmer == null) {
                break missingId;
            }

            id = ViewIds.termsFirstLineShimmer;
            ShimmerLayout termsFirstLineShimmer =
                    (ShimmerLayout) b_2.a(view, id);
            if (termsFirstLineShimmer == null) {
                break missingId;
            }

            id = ViewIds.termsSecondLineShimmer;
            ShimmerLayout termsSecondLineShimmer =
                    (ShimmerLayout) b_2.a(view, id);
            if (termsSecondLineShimmer == null) {
                break missingId;
            }

            id = ViewIds.titleShimmer;
            ShimmerLayout titleShimmer =
                    (ShimmerLayout) b_2.a(view, id);
            if (titleShimmer == null) {
                break missingId;
            }

            // The root is used for both rootLayout and contentLayout.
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

        // The message carries the resource name of the first child that was not found.
        throw new NullPointerException(
            "Missing required view with ID: ".concat(
                view.getResources().getResourceName(id)
            )
        );
    }

}
