/*
 * Binds the liveness hints screen under a BackgroundConstraintLayout root: an action button, three
 * hint items, an icon, a numbers title, a start-record body text and a title. bind looks up these
 * eight children by id one after another and constructs the binding only when all are found.
 * Otherwise it throws, naming the first id whose lookup returned null. The root is cast only after
 * the action button lookup succeeds, so a missing button is reported even when the root has the
 * wrong type.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import app.resources.ViewIds;
import com.bravirex.sdk_components.widget.MetamapIconButton;
import com.bravirex.sdk_components.widget.appearance.BackgroundConstraintLayout;
import com.bravirex.sdk_components.widget.appearance.BodyTextView;
import com.bravirex.sdk_components.widget.appearance.TitleTextView;
import com.bravirex.sdk_components.widget.liveness.LivenessHintItem;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LivenessHintsBinding2 implements ViewBinding {

    public final BackgroundConstraintLayout rootView;
    public final MetamapIconButton actionButton;
    /**
     * bind sets this to the same object as rootView.
     */
    public final BackgroundConstraintLayout contentLayout;
    public final LivenessHintItem confirmRecordHint;
    public final ImageView livenessHintIcon;
    public final LivenessHintItem recordHint;
    public final LivenessHintItem recordStopHint;
    public final TitleTextView livenessNumbers;
    public final BodyTextView startRecordHint;
    public final TitleTextView titleView;


    public LivenessHintsBinding2(
            BackgroundConstraintLayout rootView,
            MetamapIconButton actionButton,
            BackgroundConstraintLayout contentLayout,
            LivenessHintItem confirmRecordHint,
            ImageView livenessHintIcon,
            LivenessHintItem recordHint,
            LivenessHintItem recordStopHint,
            TitleTextView livenessNumbers,
            BodyTextView startRecordHint,
            TitleTextView titleView) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.contentLayout = contentLayout;
        this.confirmRecordHint = confirmRecordHint;
        this.livenessHintIcon = livenessHintIcon;
        this.recordHint = recordHint;
        this.recordStopHint = recordStopHint;
        this.livenessNumbers = livenessNumbers;
        this.startRecordHint = startRecordHint;
        this.titleView = titleView;
    }

    public static LivenessHintsBinding2 bind(View rootView) {
        // viewId is updated before every lookup, so after a failed lookup it holds the id of the
        // missing view.
        int viewId = ViewIds.btnActionPrimary;
        // Returns null when no child of rootView has this id; a view of another class found at
        // this id fails the implicit cast with ClassCastException.
        MetamapIconButton actionButton = ViewBindings.findChildViewById(rootView, viewId);
        if (actionButton != null) {
            // The cast happens here rather than at the top, so if the action button is absent the
            // method throws the missing-view error without checking the root's type.
            BackgroundConstraintLayout contentLayout = (BackgroundConstraintLayout) rootView;
            viewId = ViewIds.confirmRecordHint;
            LivenessHintItem confirmRecordHint = ViewBindings.findChildViewById(rootView, viewId);
            if (confirmRecordHint != null) {
                viewId = ViewIds.ivLivenessHint;
                ImageView livenessHintIcon = ViewBindings.findChildViewById(rootView, viewId);
                if (livenessHintIcon != null) {
                    viewId = ViewIds.recordHint;
                    LivenessHintItem recordHint = ViewBindings.findChildViewById(rootView, viewId);
                    if (recordHint != null) {
                        viewId = ViewIds.recordStopHint;
                        LivenessHintItem recordStopHint = ViewBindings.findChildViewById(rootView, viewId);
                        if (recordStopHint != null) {
                            viewId = ViewIds.tvLivenessNumbers;
                            TitleTextView livenessNumbers = ViewBindings.findChildViewById(rootView, viewId);
                            if (livenessNumbers != null) {
                                viewId = ViewIds.tvStartRecordHint;
                                BodyTextView startRecordHint = ViewBindings.findChildViewById(rootView, viewId);
                                if (startRecordHint != null) {
                                    viewId = ViewIds.tvTitle;
                                    TitleTextView titleView = ViewBindings.findChildViewById(rootView, viewId);
                                    if (titleView != null) {
                                        // Each argument was checked for null above, so every field
                                        // of the result holds a view.
                                        return new LivenessHintsBinding2(
                                                (BackgroundConstraintLayout) rootView,
                                                actionButton,
                                                contentLayout,
                                                confirmRecordHint,
                                                livenessHintIcon,
                                                recordHint,
                                                recordStopHint,
                                                livenessNumbers,
                                                startRecordHint,
                                                titleView);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only after a null lookup. For example, if the button, confirmRecordHint and the
        // icon are found but recordHint is missing, viewId is ViewIds.recordHint, and the message
        // carries that id's resource name.
        String missingId = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public BackgroundConstraintLayout getRoot() {
        return rootView;
    }

}
