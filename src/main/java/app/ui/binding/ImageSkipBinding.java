/*
 * Holds typed references to a screen with an image, a title, a subtitle, a primary button and a
 * skip link. bind looks each child up under the given root in a fixed order, stops at the first
 * one missing and throws with that id's resource name. The root doubles as contentLayout, and
 * getRoot returns it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import app.resources.ViewIds;

import com.bravirex.sdk_components.widget.MetamapIconButton;
import com.bravirex.sdk_components.widget.UnderlineTextView;
import com.bravirex.sdk_components.widget.appearance.BackgroundConstraintLayout;
import com.bravirex.sdk_components.widget.appearance.SubTitleTextView;
import com.bravirex.sdk_components.widget.appearance.TitleTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ImageSkipBinding implements ViewBinding {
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

  @NonNull
  public final UnderlineTextView skipButton;

  public ImageSkipBinding(@NonNull BackgroundConstraintLayout rootView,
      @NonNull MetamapIconButton primaryButton, @NonNull BackgroundConstraintLayout contentLayout,
      @NonNull ImageView mainImage, @NonNull SubTitleTextView subtitle,
      @NonNull TitleTextView title, @NonNull UnderlineTextView skipButton) {
    this.rootView = rootView;
    this.primaryButton = primaryButton;
    this.contentLayout = contentLayout;
    this.mainImage = mainImage;
    this.subtitle = subtitle;
    this.title = title;
    this.skipButton = skipButton;
  }

  @NonNull
  public static ImageSkipBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // This screen uses the btnPrimaryAction id, not the btnActionPrimary id used by the other
      // binders. A layout that uses the other id fails here.
      id = ViewIds.btnPrimaryAction;
      MetamapIconButton primaryButton = (MetamapIconButton) ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      // The content layout is the root cast to BackgroundConstraintLayout. A root of another type
      // throws ClassCastException at this line, before any later lookup.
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

      // The skip link is required. A layout without utvSkip makes bind throw instead of returning
      // a binding with no skip view.
      id = ViewIds.utvSkip;
      UnderlineTextView skipButton = (UnderlineTextView) ViewBindings.findChildViewById(rootView, id);
      if (skipButton == null) {
        break missingId;
      }

      // This is reached only after all four lookups succeed. rootView and contentLayout receive
      // the same object.
      return new ImageSkipBinding((BackgroundConstraintLayout) rootView, primaryButton,
          contentLayout, mainImage, subtitle, title, skipButton);
    }
    // For example, if only tvSubtitle is absent, id holds ViewIds.tvSubtitle here and its resource
    // name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public BackgroundConstraintLayout getRoot() {
    return rootView;
  }

}
