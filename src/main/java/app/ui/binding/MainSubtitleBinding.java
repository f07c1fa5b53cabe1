/*
 * Binds a screen with an action button, a main image, a subtitle and a title under a
 * BackgroundConstraintLayout root. bind finds the four children in order and casts the root only
 * once the button is found. If a lookup returns null, it throws with the name of that id. Each of
 * the four views is exposed under two field names that hold one reference.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import app.resources.ViewIds;
import com.bravirex.sdk_components.widget.MetamapIconButton;
import com.bravirex.sdk_components.widget.appearance.BackgroundConstraintLayout;
import com.bravirex.sdk_components.widget.appearance.SubTitleTextView;
import com.bravirex.sdk_components.widget.appearance.TitleTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MainSubtitleBinding implements ViewBinding {

    public final BackgroundConstraintLayout rootView;
    public final MetamapIconButton actionButton;
    /**
     * Alias of actionButton, assigned the same reference in the constructor.
     */
    public final MetamapIconButton btnActionPrimary;
    /**
     * bind sets this to rootView itself.
     */
    public final BackgroundConstraintLayout contentLayout;
    public final ImageView mainImage;
    public final ImageView ivMain;
    public final SubTitleTextView subtitleView;
    /**
     * Alias of subtitleView; tvTitle and ivMain likewise alias titleView and mainImage.
     */
    public final SubTitleTextView tvSubtitle;
    public final TitleTextView titleView;
    public final TitleTextView tvTitle;


    public MainSubtitleBinding(
            BackgroundConstraintLayout rootView,
            MetamapIconButton actionButton,
            BackgroundConstraintLayout contentLayout,
            ImageView mainImage,
            SubTitleTextView subtitleView,
            TitleTextView titleView) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.btnActionPrimary = this.actionButton;
        this.contentLayout = contentLayout;
        this.mainImage = mainImage;
        this.ivMain = this.mainImage;
        this.subtitleView = subtitleView;
        this.tvSubtitle = this.subtitleView;
        this.titleView = titleView;
        this.tvTitle = this.titleView;
    }

    public static MainSubtitleBinding bind(View rootView) {
        int viewId = ViewIds.btnActionPrimary;
        // If the button is missing, the method throws before the root is cast, so a root of the
        // wrong type surfaces only when the button exists.
        MetamapIconButton actionButton = ViewBindings.findChildViewById(rootView, viewId);
        if (actionButton != null) {
            BackgroundConstraintLayout contentLayout = (BackgroundConstraintLayout) rootView;
            viewId = ViewIds.ivMain;
            ImageView mainImage = ViewBindings.findChildViewById(rootView, viewId);
            if (mainImage != null) {
                viewId = ViewIds.tvSubtitle;
                SubTitleTextView subtitleView = ViewBindings.findChildViewById(rootView, viewId);
                if (subtitleView != null) {
                    viewId = ViewIds.tvTitle;
                    TitleTextView titleView = ViewBindings.findChildViewById(rootView, viewId);
                    if (titleView != null) {
                        // Every lookup above returned a view, so the constructor fills all pairs
                        // of fields with views.
                        return new MainSubtitleBinding(
                                (BackgroundConstraintLayout) rootView,
                                actionButton,
                                contentLayout,
                                mainImage,
                                subtitleView,
                                titleView);
                    }
                }
            }
        }

        // For example, if the button and image are present but there is no subtitle, viewId is
        // ViewIds.tvSubtitle, and the exception message names it.
        String missingId = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public BackgroundConstraintLayout getRoot() {
        return rootView;
    }

}
