/*
 * Holds typed references to the views of a consent screen: a camera PreviewView, a nested timer,
 * consent and title text, a cancel icon, a layout and an action button. The static bind method
 * casts the given root to ConstraintLayout, then looks up each required child by id in a fixed
 * order. It builds an instance only when every lookup succeeds; the first miss ends the chain and
 * throws with the name of that id. Every field is final, so an instance is a fixed set of
 * references into one inflated view tree, and getRoot returns its root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.resources.ViewIds;
import com.bravirex.sdk_components.widget.MetamapIconButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ConsentPreviewBinding implements ViewBinding {

    /**
     * bind passes the same object as both rootView and contentLayout, so either field reaches the
     * root.
     */
    public final ConstraintLayout rootView;
    public final ConstraintLayout contentLayout;
    public final MetamapIconButton actionButton;
    public final ImageView cancelIcon;
    /**
     * Alias of cancelIcon: the constructor assigns it the same ImageView, so both names refer to
     * one view.
     */
    public final ImageView ivCancel;
    public final RelativeLayout ctaLayout;
    public final View overlay;
    public final PreviewView previewView;
    /**
     * Binding for the nested timer, built by TimerBinding.bind from the child found under
     * ViewIds.progressWithTime.
     */
    public final TimerBinding progressWithTime;
    public final TextView consentText;
    public final TextView titleView;


    public ConsentPreviewBinding(
            ConstraintLayout rootView,
            ConstraintLayout contentLayout,
            MetamapIconButton actionButton,
            ImageView cancelIcon,
            RelativeLayout ctaLayout,
            View overlay,
            PreviewView previewView,
            TimerBinding progressWithTime,
            TextView consentText,
            TextView titleView) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.actionButton = actionButton;
        this.cancelIcon = cancelIcon;
        // Copied from the field just set, so this alias always equals cancelIcon.
        this.ivCancel = this.cancelIcon;
        this.ctaLayout = ctaLayout;
        this.overlay = overlay;
        this.previewView = previewView;
        this.progressWithTime = progressWithTime;
        this.consentText = consentText;
        this.titleView = titleView;
    }

    public static ConsentPreviewBinding bind(View rootView) {
        // This cast runs before any lookup, so a root that is not a ConstraintLayout fails with
        // ClassCastException instead of the missing-view error.
        ConstraintLayout contentLayout = (ConstraintLayout) rootView;
        // viewId is reassigned before each lookup, so when a lookup returns null it still holds
        // the id that failed, and the code after the nested ifs can name it.
        int viewId = ViewIds.ivActionPrimary;
        // findChildViewById searches the children of rootView and returns null when none has this
        // id; a view of another class at this id fails the implicit cast.
        MetamapIconButton actionButton = ViewBindings.findChildViewById(rootView, viewId);
        if (actionButton != null) {
            viewId = ViewIds.ivCancel;
            ImageView cancelIcon = ViewBindings.findChildViewById(rootView, viewId);
            if (cancelIcon != null) {
                viewId = ViewIds.llCTALayout;
                RelativeLayout ctaLayout = ViewBindings.findChildViewById(rootView, viewId);
                if (ctaLayout != null) {
                    viewId = ViewIds.overlay;
                    View overlay = ViewBindings.findChildViewById(rootView, viewId);
                    if (overlay != null) {
                        viewId = ViewIds.previewView;
                        PreviewView previewView = ViewBindings.findChildViewById(rootView, viewId);
                        if (previewView != null) {
                            viewId = ViewIds.progressWithTime;
                            View progressWithTimeView = ViewBindings.findChildViewById(rootView, viewId);
                            if (progressWithTimeView != null) {
                                // The nested timer is bound from its own root view, and any
                                // exception from TimerBinding.bind propagates out of this method.
                                TimerBinding progressWithTime = TimerBinding.bind(progressWithTimeView);
                                viewId = ViewIds.tvConsentText;
                                TextView consentText = ViewBindings.findChildViewById(rootView, viewId);
                                if (consentText != null) {
                                    viewId = ViewIds.tvTitle;
                                    TextView titleView = ViewBindings.findChildViewById(rootView, viewId);
                                    if (titleView != null) {
                                        return new ConsentPreviewBinding(
                                                (ConstraintLayout) rootView,
                                                contentLayout,
                                                actionButton,
                                                cancelIcon,
                                                ctaLayout,
                                                overlay,
                                                previewView,
                                                progressWithTime,
                                                consentText,
                                                titleView);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when a lookup returned null. For example, if every view through the consent
        // text is found but the title is absent, viewId equals ViewIds.tvTitle here, and the
        // message ends with that id's full resource name in package:type/entry form.
        String missingId = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

}
