/*
 * Holds typed references to a document camera screen: two overlay widgets, a main image, retry and
 * upload actions, a progress bar and a title. bind looks up each child of the given root by id and
 * throws, naming the first id it cannot find. The constructor stores several views twice, once
 * under a descriptive field and once under a field named after its id, so both names reach the
 * same object. contentLayout is not looked up; it is the root itself, so rootView and
 * contentLayout are the same view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;
import com.bravirex.sdk_components.widget.MetamapIconButton;
import com.bravirex.sdk_components.widget.document.DocumentCameraOverlay;
import com.bravirex.sdk_components.widget.document.DocumentCameraOverlayBrazilianDL;

import app.resources.ViewIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DocumentOverlayBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final DocumentCameraOverlay overlay;
  public final DocumentCameraOverlay dcoOverlay;

  @NonNull
  public final DocumentCameraOverlayBrazilianDL brazilianDlOverlay;
  public final DocumentCameraOverlayBrazilianDL dcoOverlayBrazilianDL;

  @NonNull
  public final ImageView mainImage;
  public final ImageView ivMain;

  @NonNull
  public final MaterialTextView retryCta;
  public final MaterialTextView ivRetryCTA;

  @NonNull
  public final MetamapIconButton uploadCta;
  public final MetamapIconButton ivUploadCTA;

  @NonNull
  public final ProgressBar progress;
  public final ProgressBar pbProgress;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView titleText;

  public DocumentOverlayBinding(@NonNull ConstraintLayout rootView,
      @NonNull DocumentCameraOverlay overlay,
      @NonNull DocumentCameraOverlayBrazilianDL brazilianDlOverlay, @NonNull ImageView mainImage,
      @NonNull MaterialTextView retryCta, @NonNull MetamapIconButton uploadCta,
      @NonNull ProgressBar progress, @NonNull ConstraintLayout contentLayout,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.overlay = overlay;
    // Each id-named field is set from its descriptive twin right after that twin is assigned, so
    // both fields of a pair refer to one view.
    this.dcoOverlay = this.overlay;
    this.brazilianDlOverlay = brazilianDlOverlay;
    this.dcoOverlayBrazilianDL = this.brazilianDlOverlay;
    this.mainImage = mainImage;
    this.ivMain = this.mainImage;
    this.retryCta = retryCta;
    this.ivRetryCTA = this.retryCta;
    this.uploadCta = uploadCta;
    this.ivUploadCTA = this.uploadCta;
    this.progress = progress;
    this.pbProgress = this.progress;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
  }

  @NonNull
  public static DocumentOverlayBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = ViewIds.dcoOverlay;
      DocumentCameraOverlay overlay = (DocumentCameraOverlay) ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      id = ViewIds.dcoOverlayBrazilianDL;
      DocumentCameraOverlayBrazilianDL brazilianDlOverlay =
          (DocumentCameraOverlayBrazilianDL) ViewBindings.findChildViewById(rootView, id);
      if (brazilianDlOverlay == null) {
        break missingId;
      }

      id = ViewIds.ivMain;
      ImageView mainImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (mainImage == null) {
        break missingId;
      }

      id = ViewIds.ivRetryCTA;
      MaterialTextView retryCta = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (retryCta == null) {
        break missingId;
      }

      id = ViewIds.ivUploadCTA;
      MetamapIconButton uploadCta = (MetamapIconButton) ViewBindings.findChildViewById(rootView, id);
      if (uploadCta == null) {
        break missingId;
      }

      id = ViewIds.pbProgress;
      ProgressBar progress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // No lookup and no change to id happen here. The content layout is the root cast again, so a
      // wrong root type throws ClassCastException rather than the missing-view error.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = ViewIds.tvTitle;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Both rootView arguments are the same object, once as the root and once as contentLayout.
      return new DocumentOverlayBinding((ConstraintLayout) rootView, overlay,
          brazilianDlOverlay, mainImage, retryCta, uploadCta, progress, contentLayout, titleText);
    }
    // This names the lookup that returned null. A failed cast never reaches this line, because it
    // throws inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Returns the same view that bind received, which is also contentLayout.
   */
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
