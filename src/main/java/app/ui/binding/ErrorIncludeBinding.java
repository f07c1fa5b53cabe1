/*
 * Binds a ConstraintLayout holding an error component, with the component's views bound through
 * ErrorBinding; the lookup and failure rules match ErrorContainerBinding, and only the resulting
 * type differs.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.resources.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ErrorIncludeBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final ConstraintLayout layout;

  public final ErrorBinding errorView;

  public ErrorIncludeBinding(ConstraintLayout root, ConstraintLayout layout,
      ErrorBinding errorView) {
    this.root = root;
    this.layout = layout;
    this.errorView = errorView;
  }

  public static ErrorIncludeBinding bind(View rootView) {
    int id;
    ConstraintLayout layout = (ConstraintLayout) rootView;

    id = ViewIds.errorComponent;
    View view;
    view = ViewBindings.findChildViewById(rootView, id);
    if (view != null) {
      // The nested view becomes the root for ErrorBinding.bind, which searches its children and
      // may throw with an ID from inside the component.
      ErrorBinding errorView = ErrorBinding.bind(view);
      // layout fills both root and layout.
      return new ErrorIncludeBinding(layout, layout, errorView);
    }
    // id here is always ViewIds.errorComponent, the only lookup in this method.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

}
