package app.ui.binding;

import android.view.TextureView;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.resources.ViewIds;
import com.google.android.material.textview.MaterialTextView;
import com.bravirex.sdk_components.widget.MetamapIconButton;
import com.bravirex.sdk_components.widget.liveness.VideoOverlay;
import viewbinding.ViewBindingHolder;
import viewbinding.ViewFinder;

/**
 * Holds the views of the liveness preview layout. contentLayout is the root itself.
 */
public final class LivenessPreviewBinding implements ViewBindingHolder {

    public final ConstraintLayout rootView;
    public final ConstraintLayout contentLayout;
    public final MaterialTextView retryText;
    public final MetamapIconButton uploadButton;
    public final TextureView textureView;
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
        this.uploadButton = uploadButton;
        this.textureView = textureView;
        this.titleView = titleView;
        this.livenessPreviewOverlay = livenessPreviewOverlay;
    }

    /**
     * All five IDs must resolve and the root must be a ConstraintLayout, or this throws.
     */
    public static LivenessPreviewBinding bind(View rootView) {
        ConstraintLayout contentLayout = (ConstraintLayout) rootView;
        // viewId is set before each lookup, so the exception names the first missing ID in this
        // order.
        int viewId = ViewIds.ivRetryCTA;
        // In this layout the view under ivRetryCTA is held as a MaterialTextView, not as an icon
        // button.
        MaterialTextView retryText = ViewFinder.findView(rootView, viewId);
        if (retryText != null) {
            viewId = ViewIds.ivUpload;
            MetamapIconButton uploadButton = ViewFinder.findView(rootView, viewId);
            if (uploadButton != null) {
                viewId = ViewIds.tvTextureView;
                TextureView textureView = ViewFinder.findView(rootView, viewId);
                if (textureView != null) {
                    viewId = ViewIds.tvTitle;
                    TextView titleView = ViewFinder.findView(rootView, viewId);
                    if (titleView != null) {
                        viewId = ViewIds.voLivenessPreview;
                        VideoOverlay livenessPreviewOverlay = ViewFinder.findView(rootView, viewId);
                        if (livenessPreviewOverlay != null) {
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

        // Reached only when a lookup returned null.
        String missingId = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
