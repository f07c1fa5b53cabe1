/*
 * Binds a voice liveness screen under a ConstraintLayout root: an action icon, a camera
 * PreviewView, a RecordButton, a digits text, a title and a VideoOverlay. bind casts the root,
 * then finds the six children in a fixed order. It builds the binding only when none is missing,
 * and otherwise throws with the name of the first id whose lookup returned null. The icon and the
 * preview are each also exposed under a second field that holds the same reference.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.resources.ViewIds;
import com.bravirex.sdk_components.widget.liveness.RecordButton;
import com.bravirex.sdk_components.widget.liveness.VideoOverlay;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class VoiceLivenessBinding implements ViewBinding {

    public final ConstraintLayout rootView;
    /**
     * bind sets this to the same object as rootView.
     */
    public final ConstraintLayout contentLayout;
    public final ImageView actionPrimaryIcon;
    /**
     * Alias of actionPrimaryIcon, assigned the same reference.
     */
    public final ImageView ivActionPrimary;
    public final PreviewView previewView;
    /**
     * Alias of previewView; the name matches ViewIds.pvPreviewView, the id it is found under.
     */
    public final PreviewView pvPreviewView;
    public final RecordButton recordButton;
    /**
     * TextView found under ViewIds.tvDigits.
     */
    public final TextView digitsText;
    public final TextView titleView;
    public final VideoOverlay voiceLivenessOverlay;


    public VoiceLivenessBinding(
            ConstraintLayout rootView,
            ConstraintLayout contentLayout,
            ImageView actionPrimaryIcon,
            PreviewView previewView,
            RecordButton recordButton,
            TextView digitsText,
            TextView titleView,
            VideoOverlay voiceLivenessOverlay) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.actionPrimaryIcon = actionPrimaryIcon;
        this.ivActionPrimary = this.actionPrimaryIcon;
        this.previewView = previewView;
        this.pvPreviewView = this.previewView;
        this.recordButton = recordButton;
        this.digitsText = digitsText;
        this.titleView = titleView;
        this.voiceLivenessOverlay = voiceLivenessOverlay;
    }

    public static VoiceLivenessBinding bind(View rootView) {
        // A root that is not a ConstraintLayout fails here, before any child is looked up.
        ConstraintLayout contentLayout = (ConstraintLayout) rootView;
        // viewId is reassigned before each lookup, so when the chain stops it holds the missing
        // view's id.
        int viewId = ViewIds.ivActionPrimary;
        ImageView actionPrimaryIcon = ViewBindings.findChildViewById(rootView, viewId);
        if (actionPrimaryIcon != null) {
            viewId = ViewIds.pvPreviewView;
            PreviewView previewView = ViewBindings.findChildViewById(rootView, viewId);
            if (previewView != null) {
                viewId = ViewIds.recordButton;
                RecordButton recordButton = ViewBindings.findChildViewById(rootView, viewId);
                if (recordButton != null) {
                    viewId = ViewIds.tvDigits;
                    TextView digitsText = ViewBindings.findChildViewById(rootView, viewId);
                    if (digitsText != null) {
                        viewId = ViewIds.tvTitle;
                        TextView titleView = ViewBindings.findChildViewById(rootView, viewId);
                        if (titleView != null) {
                            // The overlay is the last lookup; only when it is also found does the
                            // method return a binding.
                            viewId = ViewIds.voVoiceLiveNessUpload;
                            VideoOverlay voiceLivenessOverlay = ViewBindings.findChildViewById(rootView, viewId);
                            if (voiceLivenessOverlay != null) {
                                return new VoiceLivenessBinding(
                                        (ConstraintLayout) rootView,
                                        contentLayout,
                                        actionPrimaryIcon,
                                        previewView,
                                        recordButton,
                                        digitsText,
                                        titleView,
                                        voiceLivenessOverlay);
                            }
                        }
                    }
                }
            }
        }

        // For example, if every view except the overlay is found, viewId is
        // ViewIds.voVoiceLiveNessUpload, and that id's resource name ends the message.
        String missingId = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

}
