/*
 * Binds an error view: an action button, an image, a message and a title beneath a
 * BackgroundConstraintLayout. bind checks the four children in order and throws a
 * NullPointerException naming the first absent one. ErrorContainerBinding and ErrorIncludeBinding
 * call it on their nested error component. The button, image and message can each also be reached
 * under a second field name.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import app.resources.ViewIds;
import com.bravirex.sdk_components.widget.MetamapIconButton;
import com.bravirex.sdk_components.widget.appearance.BackgroundConstraintLayout;
import com.bravirex.sdk_components.widget.appearance.SubTitleTextView;
import com.bravirex.sdk_components.widget.appearance.TitleTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ErrorBinding implements ViewBinding {
  public final BackgroundConstraintLayout root;

  public final MetamapIconButton button;
  public final MetamapIconButton tvClose;

  public final ImageView image;
  public final ImageView ivErrorImage;

  public final SubTitleTextView message;
  public final SubTitleTextView tvDescription;

  public final TitleTextView title;

  public ErrorBinding(BackgroundConstraintLayout root, MetamapIconButton button, ImageView image,
      SubTitleTextView message, TitleTextView title) {
    this.root = root;
    this.button = button;
    // tvClose is the same button object as button.
    this.tvClose = this.button;
    this.image = image;
    // ivErrorImage is the same object as image.
    this.ivErrorImage = this.image;
    this.message = message;
    // tvDescription is the same object as message.
    this.tvDescription = this.message;
    this.title = title;
  }

  public BackgroundConstraintLayout getRoot() {
    return root;
  }

  public static ErrorBinding bind(View rootView) {
    int id;
    id = ViewIds.btnActionPrimary;
    MetamapIconButton button = (MetamapIconButton) ViewBindings.findChildViewById(rootView, id);
    if (button != null) {
      id = ViewIds.ivErrorImage;
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image != null) {
        id = ViewIds.tvErrorMessage;
        SubTitleTextView message = (SubTitleTextView) ViewBindings.findChildViewById(rootView, id);
        if (message != null) {
          id = ViewIds.tvErrorTitle;
          TitleTextView title = (TitleTextView) ViewBindings.findChildViewById(rootView, id);
          if (title != null) {
            // rootView is cast only here, after all four children are found, so a wrong root class
            // surfaces as ClassCastException rather than the missing-view error; there is no
            // separate layout field, and getRoot returns this view.
            return new ErrorBinding((BackgroundConstraintLayout) rootView, button, image, message, title);
          }
        }
      }
    }
    // id holds the ID of the failed lookup, e.g. ViewIds.tvErrorTitle when only the title is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
