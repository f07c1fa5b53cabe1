/*
 * Wraps an error screen whose ConstraintLayout root holds one nested error component. bind finds
 * that child, binds it through ErrorBinding.bind and returns both, or throws with the id's name
 * when the child is absent.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.resources.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ErrorLayoutBinding implements ViewBinding {

    public final ConstraintLayout rootView;
    public final ConstraintLayout layout;
    public final ErrorBinding errorComponent;


    public ErrorLayoutBinding(
            ConstraintLayout rootView,
            ConstraintLayout layout,
            ErrorBinding errorComponent) {
        this.rootView = rootView;
        this.layout = layout;
        this.errorComponent = errorComponent;
    }

    public static ErrorLayoutBinding bind(View rootView) {
        // The root serves as both rootView and layout, and any other root type fails this cast
        // with ClassCastException.
        ConstraintLayout layout = (ConstraintLayout) rootView;
        int viewId = ViewIds.errorComponent;
        ErrorBinding errorComponent;
        View errorComponentView = ViewBindings.findChildViewById(rootView, viewId);
        // A missing child is reported here, before ErrorBinding.bind is ever called.
        if (errorComponentView == null) {
            String missingId = rootView.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        errorComponent = ErrorBinding.bind(errorComponentView);
        return new ErrorLayoutBinding((ConstraintLayout) rootView, layout, errorComponent);
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

}
