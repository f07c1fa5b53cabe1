/*
 * Binds a ConstraintLayout that contains an error component and leaves that component's own views
 * to ErrorBinding. bind finds the child by ID, then ErrorBinding.bind checks the component's
 * children. A failure therefore names either the container's ID or an ID inside the component.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.resources.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ErrorContainerBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final ConstraintLayout layout;

  public final ErrorBinding errorView;

  public ErrorContainerBinding(ConstraintLayout root, ConstraintLayout layout,
      ErrorBinding errorView) {
    this.root = root;
    this.layout = layout;
    this.errorView = errorView;
  }

  public static ErrorContainerBinding bind(View rootView) {
    int id;
    ConstraintLayout layout = (ConstraintLayout) rootView;

    id = ViewIds.errorComponent;
    View view;
    view = ViewBindings.findChildViewById(rootView, id);
    if (view != null) {
      // ErrorBinding.bind casts this child to BackgroundConstraintLayout and throws its own
      // exception if one of its four views is missing.
      ErrorBinding errorView = ErrorBinding.bind(view);
      return new ErrorContainerBinding(layout, layout, errorView);
    }
    // Reached only when the errorComponent child itself is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

}
