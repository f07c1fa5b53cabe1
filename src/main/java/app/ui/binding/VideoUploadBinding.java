/*
 * Binds a video upload screen: a main image, a retry MaterialTextView, an upload icon button, a
 * title text and a VideoOverlay. bind casts the root, then finds the five required children in a
 * fixed order. It either throws NullPointerException with the first missing child's resource name
 * or builds an instance whose rootLayout and contentLayout are the same root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.resources.ViewIds;

import com.google.android.material.textview.MaterialTextView;
import com.bravirex.sdk_components.widget.MetamapIconButton;
import com.bravirex.sdk_components.widget.liveness.VideoOverlay;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class VideoUploadBinding implements ViewBinding {

    /**
     * Same object as contentLayout, since bind passes the root for both.
     */
    public final ConstraintLayout rootLayout;

    public final ConstraintLayout contentLayout;

    public final ImageView mainImage;

    /**
     * A MaterialTextView, although its id, ViewIds.ivRetryCTA, begins with iv; the cast in bind
     * decides the type, not the id's name.
     */
    public final MaterialTextView retryText;

    public final MetamapIconButton uploadButton;

    public final TextView titleText;

    public final VideoOverlay selfieOverlay;

    /**
     * Stores the given views unchecked; no field is an alias.
     */
    public VideoUploadBinding(
            ConstraintLayout rootLayout,
            ConstraintLayout contentLayout,
            ImageView mainImage,
            MaterialTextView retryText,
            MetamapIconButton uploadButton,
            TextView titleText,
            VideoOverlay selfieOverlay
    ) {
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.mainImage = mainImage;
        this.retryText = retryText;
        this.uploadButton = uploadButton;
        this.titleText = titleText;
        this.selfieOverlay = selfieOverlay;
    }

    /**
     * The root is cast before any lookup, so a root of another type throws ClassCastException
     * first. After that, each lookup records its id, then breaks out on null.
     */
    public static VideoUploadBinding bind(View view) {
        int id;
        missingId:
        {
            ConstraintLayout contentLayout =
                    (ConstraintLayout) view;
            id = ViewIds.ivMain;
            ImageView mainImage =
                    (ImageView) ViewBindings.findChildViewById(view, id);
            if (mainImage == null) {
                break missingId;
            }

            id = ViewIds.ivRetryCTA;
            MaterialTextView retryText =
                    (MaterialTextView) ViewBindings.findChildViewById(view, id);
            if (retryText == null) {
                break missingId;
            }

            // The upload control is an icon button found under ViewIds.ivUploadCTA; a child of
            // another type there fails the cast with ClassCastException.
            id = ViewIds.ivUploadCTA;
            MetamapIconButton uploadButton =
                    (MetamapIconButton) ViewBindings.findChildViewById(view, id);
            if (uploadButton == null) {
                break missingId;
            }

            id = ViewIds.tvTitle;
            TextView titleText =
                    (TextView) ViewBindings.findChildViewById(view, id);
            if (titleText == null) {
                break missingId;
            }

            // Uses ViewIds.voSelfiePreviewOverlay, so a layout carrying the overlay under another
            // id fails here.
            id = ViewIds.voSelfiePreviewOverlay;
            VideoOverlay selfieOverlay =
                    (VideoOverlay) ViewBindings.findChildViewById(view, id);
            if (selfieOverlay == null) {
                break missingId;
            }

            return new VideoUploadBinding(
                    contentLayout,
                    contentLayout,
                    mainImage,
                    retryText,
                    uploadButton,
                    titleText,
                    selfieOverlay
            );
        }

        // Example: if the title is missing, id is ViewIds.tvTitle, the overlay lookup is skipped,
        // and the message carries tvTitle's resource name.
        throw new NullPointerException(
            "Missing required view with ID: ".concat(
                view.getResources().getResourceName(id)
            )
        );
    }

    /**
     * Returns the shared root and content layout.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

}
