/*
 * Holds typed references to a document upload screen: two overlay widgets, the uploaded-document
 * image, a progress bar and a title. bind searches the given root for each child id in turn and
 * throws with the name of the first one missing. The constructor copies three of the views into
 * second fields named after their ids. contentLayout is the root itself rather than a child.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.resources.ViewIds;

import com.bravirex.sdk_components.widget.document.DocumentCameraOverlay;
import com.bravirex.sdk_components.widget.document.DocumentCameraOverlayBrazilianDL;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DocumentUploadBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final DocumentCameraOverlay overlay;
  /**
   * Same object as overlay, under the name of its id.
   */
  public final DocumentCameraOverlay dcoOverlay;

  @NonNull
  public final DocumentCameraOverlayBrazilianDL brazilianDlOverlay;
  public final DocumentCameraOverlayBrazilianDL dcoOverlayBrazilianDL;

  @NonNull
  public final ImageView documentUploadImage;
  public final ImageView ivDocumentUpload;

  /**
   * Unlike the overlays and the image, this view has no id-named twin field.
   */
  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView titleText;

  public DocumentUploadBinding(@NonNull ConstraintLayout rootView,
      @NonNull DocumentCameraOverlay overlay,
      @NonNull DocumentCameraOverlayBrazilianDL brazilianDlOverlay,
      @NonNull ImageView documentUploadImage, @NonNull ProgressBar progress,
      @NonNull ConstraintLayout contentLayout, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.overlay = overlay;
    this.dcoOverlay = this.overlay;
    this.brazilianDlOverlay = brazilianDlOverlay;
    this.dcoOverlayBrazilianDL = this.brazilianDlOverlay;
    this.documentUploadImage = documentUploadImage;
    this.ivDocumentUpload = this.documentUploadImage;
    this.progress = progress;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
  }

  @NonNull
  public static DocumentUploadBinding bind(@NonNull View rootView) {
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

      id = ViewIds.ivDocumentUpload;
      ImageView documentUploadImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (documentUploadImage == null) {
        break missingId;
      }

      // This is the same pbProgress id the overlay screen uses. The search runs only under this
      // rootView, so the two screens do not mix.
      id = ViewIds.pbProgress;
      ProgressBar progress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so id keeps the previous value and is never
      // reported for this view.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = ViewIds.tvTitle;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as contentLayout, so both fields point to one
      // layout.
      return new DocumentUploadBinding((ConstraintLayout) rootView, overlay,
          brazilianDlOverlay, documentUploadImage, progress, contentLayout, titleText);
    }
    // Builds the error from whichever id was assigned last before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
