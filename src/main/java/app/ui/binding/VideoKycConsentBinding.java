/*
 * Binds a ConstraintLayout root to plain platform views: an image, a generic overlay view, a
 * TextureView, two TextViews and a ProgressBar. bind casts the root first, looks up the six
 * children by id, and builds the binding, throwing a NullPointerException that names the first id
 * with no view. It keeps no alias fields apart from rootLayout.
 */
package app.ui.binding;

import android.view.TextureView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.ViewIds;

public final class VideoKycConsentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCancel;

  /**
   * Typed as plain View, so a view of any class under ViewIds.overlay passes the cast.
   */
  @NonNull
  public final View overlay;

  // Same view as rootView.
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  /**
   * Found under ViewIds.textureView, whose name differs from this field's.
   */
  @NonNull
  public final TextureView videoTextureView;

  /**
   * A ProgressBar, looked up under the id ViewIds.videoKYCConsentParent.
   */
  @NonNull
  public final ProgressBar videoKYCConsentParent;

  /**
   * Parameter order differs from field order: rootLayout is second, and videoTextureView comes
   * before the two TextViews. tvMessage and tvTitle are neighbouring TextView parameters, so
   * swapping them compiles but binds the wrong views.
   */
  public VideoKycConsentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootLayout, @NonNull ImageView ivCancel,
      @NonNull View overlay, @NonNull TextureView videoTextureView, @NonNull TextView tvMessage,
      @NonNull TextView tvTitle, @NonNull ProgressBar videoKYCConsentParent) {
    this.rootView = rootView;
    this.ivCancel = ivCancel;
    this.overlay = overlay;
    this.rootLayout = rootLayout;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
    this.videoTextureView = videoTextureView;
    this.videoKYCConsentParent = videoKYCConsentParent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoKycConsentBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id is missing.
    int id;
    missingId: {
      // This local rootLayout is the cast root, later passed for both rootView and rootLayout; the
      // cast runs before any lookup.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = ViewIds.ivCancel;
      // Returns null when no view has this id under the root; a view of another class fails the
      // implied cast with ClassCastException.
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = ViewIds.overlay;
      View overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      id = ViewIds.textureView;
      TextureView videoTextureView = ViewBindings.findChildViewById(rootView, id);
      if (videoTextureView == null) {
        break missingId;
      }

      id = ViewIds.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = ViewIds.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = ViewIds.videoKYCConsentParent;
      ProgressBar videoKYCConsentParent = ViewBindings.findChildViewById(rootView, id);
      if (videoKYCConsentParent == null) {
        break missingId;
      }

      return new VideoKycConsentBinding(rootLayout, rootLayout, ivCancel, overlay,
          videoTextureView, tvMessage, tvTitle, videoKYCConsentParent);
    }
    // id is the failed one: if the four views before it are found but tvTitle is not, the message
    // names ViewIds.tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
