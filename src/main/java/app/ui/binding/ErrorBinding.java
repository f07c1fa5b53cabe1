package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import app.resources.ViewIds;
import com.bravirex.sdk_components.widget.MetamapIconButton;
import com.bravirex.sdk_components.widget.appearance.BackgroundConstraintLayout;
import com.bravirex.sdk_components.widget.appearance.SubTitleTextView;
import com.bravirex.sdk_components.widget.appearance.TitleTextView;
import t5.a_2;
import t5.b_2;

/**
 * Binding for the error screen. ErrorIncludeBinding and ErrorContainerBinding build one for their
 * nested error view. Unlike the other bindings here, it has no separate layout field.
 */
public final class ErrorBinding implements a_2 {
  public final BackgroundConstraintLayout root;

  public final MetamapIconButton button;

  public final ImageView image;

  public final SubTitleTextView message;

  public final TitleTextView title;

  public ErrorBinding(BackgroundConstraintLayout root, MetamapIconButton button, ImageView image,
      SubTitleTextView message, TitleTextView title) {
    this.root = root;
    this.button = button;
    this.image = image;
    this.message = message;
    this.title = title;
  }

  public BackgroundConstraintLayout getRoot() {
    return root;
  }

  /**
   * Requires the button, image, message and title, checked in that order. The root must be a
   * BackgroundConstraintLayout and is cast only once all four exist.
   */
  public static ErrorBinding bind(View rootView) {
    int id;
    id = ViewIds.btnActionPrimary;
    MetamapIconButton button = (MetamapIconButton) b_2.a(rootView, id);
    if (button != null) {
      id = ViewIds.ivErrorImage;
      ImageView image = (ImageView) b_2.a(rootView, id);
      if (image != null) {
        id = ViewIds.tvErrorMessage;
        SubTitleTextView message = (SubTitleTextView) b_2.a(rootView, id);
        if (message != null) {
          id = ViewIds.tvErrorTitle;
          TitleTextView title = (TitleTextView) b_2.a(rootView, id);
          if (title != null) {
            return new ErrorBinding((BackgroundConstraintLayout) rootView, button, image, message, title);
          }
        }
      }
    }
    // id names the first of the four that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
