/*
 * Collects the views of a camera document-capture screen: a PreviewView, two document overlays, a
 * scan canvas view, capture and gallery image buttons and an info text. bind casts the given root
 * first, then looks up each required child in a fixed order. It stops at the first absent child
 * with a NullPointerException that names it by resource name. Four views also get a second field
 * that points at the same object, and the root is kept as both rootLayout and contentLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.resources.ViewIds;

import com.bravirex.sdk_components.widget.document.DocumentCameraOverlay;
import com.bravirex.sdk_components.widget.document.DocumentCameraOverlayBrazilianDL;
import com.bravirex.sdk_components.widget.document.DocumentScanCanvasView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DocumentCaptureBinding implements ViewBinding {

    /**
     * Same object as contentLayout, since bind passes the root for both; getRoot returns this
     * field.
     */
    public final ConstraintLayout rootLayout;

    public final ConstraintLayout contentLayout;

    public final DocumentCameraOverlay documentOverlay;
    /**
     * Alias of documentOverlay set from that field, so both names reach the same overlay.
     */
    public final DocumentCameraOverlay dcoOverlay;

    public final DocumentCameraOverlayBrazilianDL brazilianDlOverlay;
    /**
     * Alias of brazilianDlOverlay, always the same object.
     */
    public final DocumentCameraOverlayBrazilianDL dcoOverlayBrazilianDL;

    public final DocumentScanCanvasView documentScanView;

    public final ImageView captureImageButton;

    public final ImageView openGalleryButton;
    /**
     * Alias of openGalleryButton, assigned from it in the constructor.
     */
    public final ImageView ivActionOpenGallery;

    public final PreviewView previewView;
    /**
     * Alias of previewView, assigned from it in the constructor.
     */
    public final PreviewView pvPreviewView;

    public final TextView infoText;

    /**
     * Stores each view as given, without null checks. Every alias is assigned right after its
     * primary field and copies it, so each pair is fixed at construction.
     */
    public DocumentCaptureBinding(
            ConstraintLayout rootLayout,
            ConstraintLayout contentLayout,
            DocumentCameraOverlay documentOverlay,
            DocumentCameraOverlayBrazilianDL brazilianDlOverlay,
            DocumentScanCanvasView documentScanView,
            ImageView captureImageButton,
            ImageView openGalleryButton,
            PreviewView previewView,
            TextView infoText
    ) {
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.documentOverlay = documentOverlay;
        this.dcoOverlay = this.documentOverlay;
        this.brazilianDlOverlay = brazilianDlOverlay;
        this.dcoOverlayBrazilianDL = this.brazilianDlOverlay;
        this.documentScanView = documentScanView;
        this.captureImageButton = captureImageButton;
        this.openGalleryButton = openGalleryButton;
        this.ivActionOpenGallery = this.openGalleryButton;
        this.previewView = previewView;
        this.pvPreviewView = this.previewView;
        this.infoText = infoText;
    }

    /**
     * Returns a binding for the inflated capture layout. The root cast is the first step, so a
     * root of another type throws ClassCastException before any child is searched. After that,
     * each child lookup sets id and then checks for null.
     */
    public static DocumentCaptureBinding bind(View view) {
        int id;
        missingId:
        {
            ConstraintLayout contentLayout =
                    (ConstraintLayout) view;
            // Both overlay types are required children; if this first one is absent, the second is
            // never looked up.
            id = ViewIds.dcoOverlay;
            DocumentCameraOverlay documentOverlay =
                    (DocumentCameraOverlay) ViewBindings.findChildViewById(view, id);
            if (documentOverlay == null) {
                break missingId;
            }

            id = ViewIds.dcoOverlayBrazilianDL;
            DocumentCameraOverlayBrazilianDL brazilianDlOverlay =
                    (DocumentCameraOverlayBrazilianDL) ViewBindings.findChildViewById(view, id);
            if (brazilianDlOverlay == null) {
                break missingId;
            }

            id = ViewIds.documentScanView;
            DocumentScanCanvasView documentScanView =
                    (DocumentScanCanvasView) ViewBindings.findChildViewById(view, id);
            if (documentScanView == null) {
                break missingId;
            }

            id = ViewIds.ivActionCaptureImage;
            ImageView captureImageButton =
                    (ImageView) ViewBindings.findChildViewById(view, id);
            if (captureImageButton == null) {
                break missingId;
            }

            id = ViewIds.ivActionOpenGallery;
            ImageView openGalleryButton =
                    (ImageView) ViewBindings.findChildViewById(view, id);
            if (openGalleryButton == null) {
                break missingId;
            }

            id = ViewIds.pvPreviewView;
            PreviewView previewView =
                    (PreviewView) ViewBindings.findChildViewById(view, id);
            if (previewView == null) {
                break missingId;
            }

            id = ViewIds.tvInfoTakeDoc;
            TextView infoText =
                    (TextView) ViewBindings.findChildViewById(view, id);
            if (infoText == null) {
                break missingId;
            }

            // The root appears twice, filling rootLayout and contentLayout.
            return new DocumentCaptureBinding(
                    contentLayout,
                    contentLayout,
                    documentOverlay,
                    brazilianDlOverlay,
                    documentScanView,
                    captureImageButton,
                    openGalleryButton,
                    previewView,
                    infoText
            );
        }

        // Runs only after a break. With a missing PreviewView, for example, id is
        // ViewIds.pvPreviewView and its resource name ends the message.
        throw new NullPointerException(
            "Missing required view with ID: ".concat(
                view.getResources().getResourceName(id)
            )
        );
    }

    /**
     * ViewBinding's root accessor, typed as ConstraintLayout to match the cast in bind.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

}
