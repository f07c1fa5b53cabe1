/*
 * Binds an image preview screen under a ConstraintLayout root: a cancel image, a FrameLayout
 * parent, the preview ImageView, a ProgressBarLayout and a title. bind finds the children in order
 * and throws with the first missing id's name. The root is cast to ConstraintLayout only after the
 * progress bar has been found. Two of the views are also exposed under a second field name that
 * holds the same reference.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.resources.ViewIds;
import com.bravirex.sdk_components.widget.appearance.ProgressBarLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PreviewImageBinding implements ViewBinding {

    public final ConstraintLayout rootView;
    public final ImageView cancelButton;
    /**
     * Alias of cancelButton; the name matches ViewIds.cancel, the id the view is found under.
     */
    public final ImageView cancel;
    public final FrameLayout previewImageParent;
    public final ImageView previewImage;
    /**
     * Alias of previewImage, holding the same reference.
     */
    public final ImageView ivPreviewImage;
    public final ProgressBarLayout progressBar;
    /**
     * The root itself: bind passes the same object as rootView.
     */
    public final ConstraintLayout contentLayout;
    public final TextView titleView;


    public PreviewImageBinding(
            ConstraintLayout rootView,
            ImageView cancelButton,
            FrameLayout previewImageParent,
            ImageView previewImage,
            ProgressBarLayout progressBar,
            ConstraintLayout contentLayout,
            TextView titleView) {
        this.rootView = rootView;
        this.cancelButton = cancelButton;
        this.cancel = this.cancelButton;
        this.previewImageParent = previewImageParent;
        this.previewImage = previewImage;
        this.ivPreviewImage = this.previewImage;
        this.progressBar = progressBar;
        this.contentLayout = contentLayout;
        this.titleView = titleView;
    }

    public static PreviewImageBinding bind(View rootView) {
        // viewId is reassigned before each lookup, so a failed lookup leaves the missing view's id
        // in it.
        int viewId = ViewIds.cancel;
        ImageView cancelButton = ViewBindings.findChildViewById(rootView, viewId);
        if (cancelButton != null) {
            viewId = ViewIds.flPreviewImageParent;
            FrameLayout previewImageParent = ViewBindings.findChildViewById(rootView, viewId);
            if (previewImageParent != null) {
                viewId = ViewIds.ivPreviewImage;
                ImageView previewImage = ViewBindings.findChildViewById(rootView, viewId);
                if (previewImage != null) {
                    viewId = ViewIds.progressBar;
                    ProgressBarLayout progressBar = ViewBindings.findChildViewById(rootView, viewId);
                    if (progressBar != null) {
                        // The cast comes after four lookups, so a missing cancel, parent, image or
                        // progress bar is reported before a wrong root type raises
                        // ClassCastException.
                        ConstraintLayout contentLayout = (ConstraintLayout) rootView;
                        viewId = ViewIds.tvTitle;
                        TextView titleView = ViewBindings.findChildViewById(rootView, viewId);
                        if (titleView != null) {
                            return new PreviewImageBinding(
                                    (ConstraintLayout) rootView,
                                    cancelButton,
                                    previewImageParent,
                                    previewImage,
                                    progressBar,
                                    contentLayout,
                                    titleView);
                        }
                    }
                }
            }
        }

        // For example, if the cancel image and the parent are found but the preview image is not,
        // viewId is ViewIds.ivPreviewImage, and its resource name ends the message.
        String missingId = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

}
