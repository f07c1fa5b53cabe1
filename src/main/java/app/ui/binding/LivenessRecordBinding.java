/*
 * Binds the liveness recording screen under a ConstraintLayout root. The root holds an action
 * icon, a recording indicator, a rotate-camera button, a camera PreviewView, a RecordButton, a
 * RoundVideoView hint, two text views and a VideoOverlay. bind casts the root, then runs nine
 * lookups in a fixed order and builds the binding only if none returns null; the first null leads
 * to an exception naming that id. Five of the views are also published under a second field name
 * that holds the very same reference, so a change made through either name reaches one view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.resources.ViewIds;
import com.bravirex.sdk_components.widget.RoundVideoView;
import com.bravirex.sdk_components.widget.liveness.RecordButton;
import com.bravirex.sdk_components.widget.liveness.VideoOverlay;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LivenessRecordBinding implements ViewBinding {

    public final ConstraintLayout rootView;
    /**
     * bind sets this to the same object as rootView.
     */
    public final ConstraintLayout contentLayout;
    public final ImageView actionPrimaryIcon;
    /**
     * Alias of actionPrimaryIcon; both fields come from one constructor argument.
     */
    public final ImageView ivActionPrimary;
    public final ImageView recordingIndicator;
    public final ImageView rotateCameraButton;
    public final PreviewView previewView;
    /**
     * Alias of previewView, holding the same reference.
     */
    public final PreviewView pvPreviewView;
    public final RecordButton recordButton;
    public final RoundVideoView livenessHint;
    /**
     * Alias of livenessHint, holding the same reference.
     */
    public final RoundVideoView rvvLivenessHint;
    public final TextView esignText;
    /**
     * Alias of esignText, holding the same reference.
     */
    public final TextView tvEsign;
    public final TextView noseHintText;
    /**
     * Alias of noseHintText; the name matches the id the view is found under.
     */
    public final TextView tvMakeTwoCirclesWithNoseTxt;
    public final VideoOverlay livenessOverlay;


    public LivenessRecordBinding(
            ConstraintLayout rootView,
            ConstraintLayout contentLayout,
            ImageView actionPrimaryIcon,
            ImageView recordingIndicator,
            ImageView rotateCameraButton,
            PreviewView previewView,
            RecordButton recordButton,
            RoundVideoView livenessHint,
            TextView esignText,
            TextView noseHintText,
            VideoOverlay livenessOverlay) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.actionPrimaryIcon = actionPrimaryIcon;
        // Assigned from the field just set, so this alias and its source always match.
        this.ivActionPrimary = this.actionPrimaryIcon;
        this.recordingIndicator = recordingIndicator;
        this.rotateCameraButton = rotateCameraButton;
        this.previewView = previewView;
        this.pvPreviewView = this.previewView;
        this.recordButton = recordButton;
        this.livenessHint = livenessHint;
        this.rvvLivenessHint = this.livenessHint;
        this.esignText = esignText;
        this.tvEsign = this.esignText;
        this.noseHintText = noseHintText;
        this.tvMakeTwoCirclesWithNoseTxt = this.noseHintText;
        this.livenessOverlay = livenessOverlay;
    }

    public static LivenessRecordBinding bind(View rootView) {
        // The root is cast before any lookup, so a root of the wrong type throws
        // ClassCastException before any view is checked.
        ConstraintLayout contentLayout = (ConstraintLayout) rootView;
        // viewId tracks the id of the current lookup, so the code after the nested ifs can name
        // the one that returned null.
        int viewId = ViewIds.ivActionPrimary;
        ImageView actionPrimaryIcon = ViewBindings.findChildViewById(rootView, viewId);
        if (actionPrimaryIcon != null) {
            viewId = ViewIds.ivRecordingIndicator;
            ImageView recordingIndicator = ViewBindings.findChildViewById(rootView, viewId);
            if (recordingIndicator != null) {
                viewId = ViewIds.ivRotateCameraCTA;
                ImageView rotateCameraButton = ViewBindings.findChildViewById(rootView, viewId);
                if (rotateCameraButton != null) {
                    viewId = ViewIds.pvPreviewView;
                    PreviewView previewView = ViewBindings.findChildViewById(rootView, viewId);
                    if (previewView != null) {
                        viewId = ViewIds.recordButton;
                        RecordButton recordButton = ViewBindings.findChildViewById(rootView, viewId);
                        if (recordButton != null) {
                            viewId = ViewIds.rvvLivenessHint;
                            // Found under ViewIds.rvvLivenessHint; a view of another class at that
                            // id fails the implicit cast.
                            RoundVideoView livenessHint = ViewBindings.findChildViewById(rootView, viewId);
                            if (livenessHint != null) {
                                viewId = ViewIds.tvEsign;
                                TextView esignText = ViewBindings.findChildViewById(rootView, viewId);
                                if (esignText != null) {
                                    viewId = ViewIds.tvMakeTwoCirclesWithNoseTxt;
                                    TextView noseHintText = ViewBindings.findChildViewById(rootView, viewId);
                                    if (noseHintText != null) {
                                        viewId = ViewIds.voLiveness;
                                        VideoOverlay livenessOverlay = ViewBindings.findChildViewById(rootView, viewId);
                                        if (livenessOverlay != null) {
                                            // All nine lookups succeeded here, so the constructor
                                            // receives no null view.
                                            return new LivenessRecordBinding(
                                                    (ConstraintLayout) rootView,
                                                    contentLayout,
                                                    actionPrimaryIcon,
                                                    recordingIndicator,
                                                    rotateCameraButton,
                                                    previewView,
                                                    recordButton,
                                                    livenessHint,
                                                    esignText,
                                                    noseHintText,
                                                    livenessOverlay);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // For example, if the first eight views are found but the overlay is missing, viewId holds
        // ViewIds.voLiveness, and the message names only that id.
        String missingId = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

}
