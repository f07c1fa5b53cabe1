/*
 * Binds a video progress screen: a main image, a ProgressBar, a title text and a VideoOverlay.
 * bind casts the root, then finds the four children in order. It throws NullPointerException
 * naming the first missing one by resource name; otherwise it stores the root as both rootLayout
 * and contentLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.resources.ViewIds;

import com.bravirex.sdk_components.widget.liveness.VideoOverlay;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class VideoProgressBinding implements ViewBinding {

    /**
     * Same object as contentLayout; getRoot returns it.
     */
    public final ConstraintLayout rootLayout;

    public final ConstraintLayout contentLayout;

    public final ImageView mainImage;

    public final ProgressBar progressBar;

    public final TextView titleText;

    public final VideoOverlay selfieOverlay;

    public VideoProgressBinding(
            ConstraintLayout rootLayout,
            ConstraintLayout contentLayout,
            ImageView mainImage,
            ProgressBar progressBar,
            TextView titleText,
            VideoOverlay selfieOverlay
    ) {
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.mainImage = mainImage;
        this.progressBar = progressBar;
        this.titleText = titleText;
        this.selfieOverlay = selfieOverlay;
    }

    /**
     * The root cast comes first, so a wrong root type fails before any lookup. Each later lookup
     * sets id, then breaks out of the labelled block if the child is absent.
     */
    public static VideoProgressBinding bind(View view) {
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

            // ViewIds.pbProgress is cast to ProgressBar here, so this layout must hold a
            // ProgressBar or a subclass under that id.
            id = ViewIds.pbProgress;
            ProgressBar progressBar =
                    (ProgressBar) ViewBindings.findChildViewById(view, id);
            if (progressBar == null) {
                break missingId;
            }

            id = ViewIds.tvTitle;
            TextView titleText =
                    (TextView) ViewBindings.findChildViewById(view, id);
            if (titleText == null) {
                break missingId;
            }

            // The overlay is found under ViewIds.voSelfieUpload, a different id from the one
            // VideoUploadBinding uses for its overlay.
            id = ViewIds.voSelfieUpload;
            VideoOverlay selfieOverlay =
                    (VideoOverlay) ViewBindings.findChildViewById(view, id);
            if (selfieOverlay == null) {
                break missingId;
            }

            return new VideoProgressBinding(
                    contentLayout,
                    contentLayout,
                    mainImage,
                    progressBar,
                    titleText,
                    selfieOverlay
            );
        }

        // Example: with no ivMain child, id is ViewIds.ivMain and no other lookup runs before this
        // throw.
        throw new NullPointerException(
            "Missing required view with ID: ".concat(
                view.getResources().getResourceName(id)
            )
        );
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

}
