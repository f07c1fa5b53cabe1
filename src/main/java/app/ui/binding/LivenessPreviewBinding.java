/*
 * Binds a liveness preview screen under a ConstraintLayout root: a retry text, an upload button, a
 * TextureView, a title and a VideoOverlay. bind casts the root first, then finds the five children
 * in order, and at the first missing one it throws with that id's resource name. Three of the
 * views are also exposed under a second field name, and each pair of fields holds one reference.
 */
package app.ui.binding;

import android.view.TextureView;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.resources.ViewIds;
import com.google.android.material.textview.MaterialTextView;
import com.bravirex.sdk_components.widget.MetamapIconButton;
import com.bravirex.sdk_components.widget.liveness.VideoOverlay;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LivenessPreviewBinding implements ViewBinding {

    public final ConstraintLayout rootView;
    public final ConstraintLayout contentLayout;
    public final MaterialTextView retryText;
    /**
     * Alias of retryText: the constructor assigns the same MaterialTextView, which bind finds
     * under ViewIds.ivRetryCTA.
     */
    public final MaterialTextView ivRetryCTA;
    public final MetamapIconButton uploadButton;
    /**
     * Alias of uploadButton, assigned the same reference.
     */
    public final MetamapIconButton ivUpload;
    public final TextureView textureView;
    /**
     * Alias of textureView, assigned the same reference.
     */
    public final TextureView tvTextureView;
    public final TextView titleView;
    public final VideoOverlay livenessPreviewOverlay;


    public LivenessPreviewBinding(
            ConstraintLayout rootView,
            ConstraintLayout contentLayout,
            MaterialTextView retryText,
            MetamapIconButton uploadButton,
            TextureView textureView,
            TextView titleView,
            VideoOverlay livenessPreviewOverlay) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.retryText = retryText;
        this.ivRetryCTA = this.retryText;
        this.uploadButton = uploadButton;
        this.ivUpload = this.uploadButton;
        this.textureView = textureView;
        this.tvTextureView = this.textureView;
        this.titleView = titleView;
        this.livenessPreviewOverlay = livenessPreviewOverlay;
    }

    public static LivenessPreviewBinding bind(View rootView) {
        // The root also serves as contentLayout, and a root that is not a ConstraintLayout throws
        // ClassCastException before any lookup.
        ConstraintLayout contentLayout = (ConstraintLayout) rootView;
        int viewId = ViewIds.ivRetryCTA;
        // A null result means the retry view is absent, and viewId keeps ViewIds.ivRetryCTA for
        // the error message.
        MaterialTextView retryText = ViewBindings.findChildViewById(rootView, viewId);
        if (retryText != null) {
            viewId = ViewIds.ivUpload;
            MetamapIconButton uploadButton = ViewBindings.findChildViewById(rootView, viewId);
            if (uploadButton != null) {
                viewId = ViewIds.tvTextureView;
                TextureView textureView = ViewBindings.findChildViewById(rootView, viewId);
                if (textureView != null) {
                    viewId = ViewIds.tvTitle;
                    TextView titleView = ViewBindings.findChildViewById(rootView, viewId);
                    if (titleView != null) {
                        viewId = ViewIds.voLivenessPreview;
                        VideoOverlay livenessPreviewOverlay = ViewBindings.findChildViewById(rootView, viewId);
                        if (livenessPreviewOverlay != null) {
                            // Each argument was checked for null above, so every field, aliases
                            // included, holds a view.
                            return new LivenessPreviewBinding(
                                    (ConstraintLayout) rootView,
                                    contentLayout,
                                    retryText,
                                    uploadButton,
                                    textureView,
                                    titleView,
                                    livenessPreviewOverlay);
                        }
                    }
                }
            }
        }

        // For example, if only the VideoOverlay is absent, viewId is ViewIds.voLivenessPreview,
        // and that id's name ends the message.
        String missingId = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

}
