/*
 * Binds an upload-or-retry screen under a ConstraintLayout root: a cancel icon, retry and upload
 * buttons, an overlay, a TextureView, and message, title and upload-button text. bind casts the
 * root first, then checks eight children in a fixed order. It constructs the binding only when all
 * are found, and otherwise throws with the name of the first missing id. Three views also carry a
 * second field name that refers to the same object.
 */
package app.ui.binding;

import android.view.TextureView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.resources.ViewIds;
import com.bravirex.sdk_components.widget.MetamapIconButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class UploadRetryBinding implements ViewBinding {

    public final ConstraintLayout rootView;
    public final ConstraintLayout contentLayout;
    public final ImageView cancelIcon;
    /**
     * Alias of cancelIcon, assigned the same reference.
     */
    public final ImageView ivCancel;
    public final MetamapIconButton retryButton;
    /**
     * Alias of retryButton; the name matches ViewIds.ivRetryCTA, the id it is found under.
     */
    public final MetamapIconButton ivRetryCTA;
    public final MetamapIconButton uploadButton;
    /**
     * Alias of uploadButton, assigned the same reference.
     */
    public final MetamapIconButton ivUpload;
    /**
     * A plain View found under ViewIds.overlay; no narrower type is required, so a view of any
     * class at that id passes.
     */
    public final View overlay;
    public final TextureView textureView;
    public final TextView messageView;
    public final TextView titleView;
    public final TextView uploadButtonMessage;


    public UploadRetryBinding(
            ConstraintLayout rootView,
            ConstraintLayout contentLayout,
            ImageView cancelIcon,
            MetamapIconButton retryButton,
            MetamapIconButton uploadButton,
            View overlay,
            TextureView textureView,
            TextView messageView,
            TextView titleView,
            TextView uploadButtonMessage) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.cancelIcon = cancelIcon;
        this.ivCancel = this.cancelIcon;
        this.retryButton = retryButton;
        this.ivRetryCTA = this.retryButton;
        this.uploadButton = uploadButton;
        this.ivUpload = this.uploadButton;
        this.overlay = overlay;
        this.textureView = textureView;
        this.messageView = messageView;
        this.titleView = titleView;
        this.uploadButtonMessage = uploadButtonMessage;
    }

    public static UploadRetryBinding bind(View rootView) {
        // The root doubles as contentLayout, and a non-ConstraintLayout root fails this cast
        // before any child is checked.
        ConstraintLayout contentLayout = (ConstraintLayout) rootView;
        // viewId is reassigned before each lookup, so the code after the nested ifs can name
        // whichever id returned null.
        int viewId = ViewIds.ivCancel;
        ImageView cancelIcon = ViewBindings.findChildViewById(rootView, viewId);
        if (cancelIcon != null) {
            viewId = ViewIds.ivRetryCTA;
            MetamapIconButton retryButton = ViewBindings.findChildViewById(rootView, viewId);
            if (retryButton != null) {
                viewId = ViewIds.ivUpload;
                MetamapIconButton uploadButton = ViewBindings.findChildViewById(rootView, viewId);
                if (uploadButton != null) {
                    viewId = ViewIds.overlay;
                    View overlay = ViewBindings.findChildViewById(rootView, viewId);
                    if (overlay != null) {
                        viewId = ViewIds.textureView;
                        TextureView textureView = ViewBindings.findChildViewById(rootView, viewId);
                        if (textureView != null) {
                            viewId = ViewIds.tvMessage;
                            TextView messageView = ViewBindings.findChildViewById(rootView, viewId);
                            if (messageView != null) {
                                viewId = ViewIds.tvTitle;
                                TextView titleView = ViewBindings.findChildViewById(rootView, viewId);
                                if (titleView != null) {
                                    viewId = ViewIds.tvUploadBtnMessage;
                                    TextView uploadButtonMessage = ViewBindings.findChildViewById(rootView, viewId);
                                    if (uploadButtonMessage != null) {
                                        // All eight lookups returned views, so every field,
                                        // aliases included, is filled.
                                        return new UploadRetryBinding(
                                                (ConstraintLayout) rootView,
                                                contentLayout,
                                                cancelIcon,
                                                retryButton,
                                                uploadButton,
                                                overlay,
                                                textureView,
                                                messageView,
                                                titleView,
                                                uploadButtonMessage);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // For example, if every view up to the title is found but the upload-button message is
        // missing, viewId is ViewIds.tvUploadBtnMessage, and that name ends the exception message.
        String missingId = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

}
