/*
 * Binds a video upload progress screen under a ConstraintLayout root: a ProgressBar, a
 * TextureView, a title and a VideoOverlay. bind casts the root, then finds the four children in
 * order, and throws with the name of the first missing id; the TextureView is also reachable
 * through a second field.
 */
package app.ui.binding;

import android.view.TextureView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.resources.ViewIds;
import com.bravirex.sdk_components.widget.liveness.VideoOverlay;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class VideoUploadProgressBinding implements ViewBinding {

    public final ConstraintLayout rootView;
    /**
     * bind passes the same object as rootView here.
     */
    public final ConstraintLayout rootLayout;
    public final ProgressBar progressBar;
    public final TextureView textureView;
    /**
     * Alias of textureView; the name matches ViewIds.tvTextureView, the id it is found under.
     */
    public final TextureView tvTextureView;
    public final TextView titleView;
    public final VideoOverlay videoOverlay;


    public VideoUploadProgressBinding(
            ConstraintLayout rootView,
            ConstraintLayout rootLayout,
            ProgressBar progressBar,
            TextureView textureView,
            TextView titleView,
            VideoOverlay videoOverlay) {
        this.rootView = rootView;
        this.rootLayout = rootLayout;
        this.progressBar = progressBar;
        this.textureView = textureView;
        this.tvTextureView = this.textureView;
        this.titleView = titleView;
        this.videoOverlay = videoOverlay;
    }

    public static VideoUploadProgressBinding bind(View rootView) {
        // Casting first means a root of the wrong type throws ClassCastException before any
        // lookup.
        ConstraintLayout rootLayout = (ConstraintLayout) rootView;
        // viewId follows each lookup, so it names the failed one when the chain stops.
        int viewId = ViewIds.pbProgress;
        ProgressBar progressBar = ViewBindings.findChildViewById(rootView, viewId);
        if (progressBar != null) {
            viewId = ViewIds.tvTextureView;
            TextureView textureView = ViewBindings.findChildViewById(rootView, viewId);
            if (textureView != null) {
                viewId = ViewIds.tvTitle;
                TextView titleView = ViewBindings.findChildViewById(rootView, viewId);
                if (titleView != null) {
                    viewId = ViewIds.voVideoUpload;
                    VideoOverlay videoOverlay = ViewBindings.findChildViewById(rootView, viewId);
                    if (videoOverlay != null) {
                        // The four lookups all returned views, so no field is null.
                        return new VideoUploadProgressBinding(
                                (ConstraintLayout) rootView,
                                rootLayout,
                                progressBar,
                                textureView,
                                titleView,
                                videoOverlay);
                    }
                }
            }
        }

        // For example, if the progress bar and TextureView are found but the title is missing,
        // viewId is ViewIds.tvTitle, and its full resource name ends the message.
        String missingId = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

}
