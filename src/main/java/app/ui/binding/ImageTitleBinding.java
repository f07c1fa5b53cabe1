/*
 * Holds typed references to a screen with an image, a title, a subtitle and a primary button. bind
 * checks each child id under the given root in order and throws on the first one missing, naming
 * it. The root is reused as contentLayout and returned from getRoot.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import app.resources.ViewIds;

import com.bravirex.sdk_components.widget.MetamapIconButton;
import com.bravirex.sdk_components.widget.appearance.BackgroundConstraintLayout;
import com.bravirex.sdk_components.widget.appearance.SubTitleTextView;
import com.bravirex.sdk_components.widget.appearance.TitleTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ImageTitleBinding implements ViewBinding {
  @NonNull
  public final BackgroundConstraintLayout rootView;

  @NonNull
  public final MetamapIconButton primaryButton;

  @NonNull
  public final BackgroundConstraintLayout contentLayout;

  @NonNull
  public final ImageView mainImage;

  @NonNull
  public final SubTitleTextView subtitle;

  @NonNull
  public final TitleTextView title;

  public ImageTitleBinding(@NonNull BackgroundConstraintLayout rootView,
      @NonNull MetamapIconButton primaryButton, @NonNull BackgroundConstraintLayout contentLayout,
      @NonNull ImageView mainImage, @NonNull SubTitleTextView subtitle,
      @NonNull TitleTextView title) {
    this.rootView = rootView;
    this.primaryButton = primaryButton;
    this.contentLayout = contentLayout;
    this.mainImage = mainImage;
    this.subtitle = subtitle;
    this.title = title;
  }

  @NonNull
  public static ImageTitleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = ViewIds.btnActionPrimary;
      MetamapIconButton primaryButton = (MetamapIconButton) ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      // Casting the root here means a root that is not a BackgroundConstraintLayout throws
      // ClassCastException before the image lookup, not the missing-view error.
      BackgroundConstraintLayout contentLayout = (BackgroundConstraintLayout) rootView;

      id = ViewIds.ivMain;
      ImageView mainImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (mainImage == null) {
        break missingId;
      }

      id = ViewIds.tvSubtitle;
      SubTitleTextView subtitle = (SubTitleTextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = ViewIds.tvTitle;
      TitleTextView title = (TitleTextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Both the root and contentLayout fields get the same rootView object.
      return new ImageTitleBinding((BackgroundConstraintLayout) rootView, primaryButton,
          contentLayout, mainImage, subtitle, title);
    }
    // id still holds the constant of the lookup that found nothing. Its resource name becomes part
    // of the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Returns the stored root, the view originally passed to bind.
   */
  @Override
  public BackgroundConstraintLayout getRoot() {
    return rootView;
  }

}
