package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.resources.ViewIds;

import com.google.android.material.textview.MaterialTextView;
import com.bravirex.sdk_components.widget.MetamapIconButton;
import com.bravirex.sdk_components.widget.liveness.VideoOverlay;

import t5.a_2;
import t5.b_2;

/**
 * The root is typed as a plain ConstraintLayout, so any ConstraintLayout subclass is accepted as
 * the root view.
 */
public final class VideoUploadBinding implements a_2 {

    public final ConstraintLayout rootLayout;

    public final ConstraintLayout contentLayout;

    public final ImageView mainImage;

    public final MaterialTextView retryText;

    public final MetamapIconButton uploadButton;

    public final TextView titleText;

    public final VideoOverlay selfieOverlay;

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
     * The root cast runs first, so a root of the wrong type fails with ClassCastException before
     * any child is looked up.
     */
    public static VideoUploadBinding bind(View view) {
        int id;
        missingId:
        {
            ConstraintLayout contentLayout =
                    (ConstraintLayout) view;
            id = ViewIds.ivMain;
            ImageView mainImage =
                    (ImageView) b_2.a(view, id);
            if (mainImage == null) {
                break missingId;
            }

            // The retry id is read as MaterialTextView and the upload id as MetamapIconButton. The
            // layout must use those types, or the casts throw ClassCastException.
            id = ViewIds.ivRetryCTA;
            MaterialTextView retryText =
                    (MaterialTextView) b_2.a(view, id);
            if (retryText == null) {
                break missingId;
            }

            id = ViewIds.ivUploadCTA;
            MetamapIconButton uploadButton =
                    (MetamapIconButton) b_2.a(view, id);
            if (uploadButton == null) {
                break missingId;
            }

            id = ViewIds.tvTitle;
            TextView titleText =
                    (TextView) b_2.a(view, id);
            if (titleText == null) {
                break missingId;
            }

            // The overlay id here is voSelfiePreviewOverlay. VideoProgressBinding reads
            // voSelfieUpload instead, so the two layouts are not interchangeable.
            id = ViewIds.voSelfiePreviewOverlay;
            VideoOverlay selfieOverlay =
                    (VideoOverlay) b_2.a(view, id);
            if (selfieOverlay == null) {
                break missingId;
            }

            // contentLayout fills both the root and content slots.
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

        // Reached only through a break, with id naming the lookup that returned null.
        throw new NullPointerException(
            "Missing required view with ID: ".concat(
                view.getResources().getResourceName(id)
            )
        );
    }

}
