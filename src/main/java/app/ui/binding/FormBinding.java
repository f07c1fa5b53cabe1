/*
 * Binds a form of four BorderedEditText inputs and an ErrorTextView inside a ConstraintLayout.
 * bind looks the five children up in a fixed order and returns the binding only when all of them
 * exist. Otherwise it throws a NullPointerException that names the first absent ID. The container
 * is stored under both root and container, and getRoot returns it.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.resources.ViewIds;
import com.bravirex.sdk_components.widget.appearance.BorderedEditText;
import com.bravirex.sdk_components.widget.appearance.ErrorTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FormBinding implements ViewBinding {
  public final ConstraintLayout root;

  /**
   * Same object as root; bind passes the root view for both.
   */
  public final ConstraintLayout container;

  public final BorderedEditText firstInput;

  public final BorderedEditText secondInput;

  public final BorderedEditText thirdInput;

  public final BorderedEditText fourthInput;

  public final ErrorTextView errorText;

  public FormBinding(ConstraintLayout root, ConstraintLayout container,
      BorderedEditText firstInput, BorderedEditText secondInput, BorderedEditText thirdInput,
      BorderedEditText fourthInput, ErrorTextView errorText) {
    this.root = root;
    this.container = container;
    this.firstInput = firstInput;
    this.secondInput = secondInput;
    this.thirdInput = thirdInput;
    this.fourthInput = fourthInput;
    this.errorText = errorText;
  }

  public static FormBinding bind(View rootView) {
    int id;
    // Cast before any lookup, so a root that is not a ConstraintLayout fails with
    // ClassCastException before the inputs are checked.
    ConstraintLayout container = (ConstraintLayout) rootView;

    // Fields firstInput through fourthInput map to IDs et1 through et4 in that order.
    id = ViewIds.et1;
    BorderedEditText firstInput = (BorderedEditText) ViewBindings.findChildViewById(rootView, id);
    if (firstInput != null) {
      id = ViewIds.et2;
      BorderedEditText secondInput = (BorderedEditText) ViewBindings.findChildViewById(rootView, id);
      if (secondInput != null) {
        id = ViewIds.et3;
        BorderedEditText thirdInput = (BorderedEditText) ViewBindings.findChildViewById(rootView, id);
        if (thirdInput != null) {
          id = ViewIds.et4;
          BorderedEditText fourthInput = (BorderedEditText) ViewBindings.findChildViewById(rootView, id);
          if (fourthInput != null) {
            id = ViewIds.tvTextError;
            ErrorTextView errorText = (ErrorTextView) ViewBindings.findChildViewById(rootView, id);
            if (errorText != null) {
              return new FormBinding(container, container, firstInput, secondInput, thirdInput, fourthInput, errorText);
            }
          }
        }
      }
    }
    // Example: with et1 and et2 present but et3 absent, the third check fails, id is ViewIds.et3
    // and the message names it; et4 and tvTextError are not searched in that case.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

}
