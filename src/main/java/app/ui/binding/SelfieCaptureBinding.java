/*
 * Holds typed references to a selfie camera screen: a camera preview, a video overlay, capture and
 * rotate-camera buttons, and a title. bind searches the given root for each id in turn and throws,
 * naming the first one missing. The root is stored both as rootView and as contentLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.resources.ViewIds;

import com.bravirex.sdk_components.widget.liveness.VideoOverlay;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SelfieCaptureBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView captureButton;

  @NonNull
  public final ImageView rotateCameraButton;

  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final VideoOverlay videoOverlay;

  public SelfieCaptureBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull ImageView captureButton,
      @NonNull ImageView rotateCameraButton, @NonNull PreviewView previewView,
      @NonNull TextView titleText, @NonNull VideoOverlay videoOverlay) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.captureButton = captureButton;
    this.rotateCameraButton = rotateCameraButton;
    this.previewView = previewView;
    this.titleText = titleText;
    this.videoOverlay = videoOverlay;
  }

  @NonNull
  public static SelfieCaptureBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The cast comes first and outside any null check, so a root that is not a ConstraintLayout
      // throws ClassCastException before any lookup runs.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = ViewIds.ivActionCapture;
      ImageView captureButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (captureButton == null) {
        break missingId;
      }

      id = ViewIds.ivActionRotateCamera;
      ImageView rotateCameraButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (rotateCameraButton == null) {
        break missingId;
      }

      // This is a CameraX PreviewView. The binding only keeps the reference; the camera preview is
      // not attached here.
      id = ViewIds.pvPreviewView;
      PreviewView previewView = (PreviewView) ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      id = ViewIds.tvTitle;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // This is the last lookup, so when the overlay is missing id holds voTakeSelfieFragment at
      // the error path.
      id = ViewIds.voTakeSelfieFragment;
      VideoOverlay videoOverlay = (VideoOverlay) ViewBindings.findChildViewById(rootView, id);
      if (videoOverlay == null) {
        break missingId;
      }

      return new SelfieCaptureBinding((ConstraintLayout) rootView, contentLayout, captureButton,
          rotateCameraButton, previewView, titleText, videoOverlay);
    }
    // Reached only through a break, once a lookup has returned null. id names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Returns the root layout, which is the same object as contentLayout.
   */
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
