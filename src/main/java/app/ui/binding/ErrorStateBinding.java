/*
 * Binds an error screen: close, skip and try-again controls, an error image, a loading indicator,
 * and an error title and message. bind looks up five children, then casts the root, then looks up
 * the last two; each missing id ends in a NullPointerException naming it. The root is stored as
 * both rootLayout and contentLayout, and btnActionTryAgain and pbLoading are second names for
 * btnTryAgain and loading. Loading and error views are exposed side by side, so the caller decides
 * which to show.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import app.resources.ViewIds;
import com.bravirex.sdk_components.widget.MetamapIconButton;
import com.bravirex.sdk_components.widget.UnderlineTextView;
import com.bravirex.sdk_components.widget.appearance.BackgroundConstraintLayout;
import com.bravirex.sdk_components.widget.appearance.ProgressBarLayout;
import com.bravirex.sdk_components.widget.appearance.SubTitleTextView;
import com.bravirex.sdk_components.widget.appearance.TitleTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ErrorStateBinding implements ViewBinding {

    @NonNull
    public final BackgroundConstraintLayout rootLayout;

    @NonNull
    public final MetamapIconButton btnClose;

    @NonNull
    public final UnderlineTextView btnSkip;

    @NonNull
    public final MetamapIconButton btnTryAgain;
    /**
     * Same button as btnTryAgain, under the name that matches ViewIds.btnActionTryAgain, the id
     * bind finds it by.
     */
    public final MetamapIconButton btnActionTryAgain;

    @NonNull
    public final ImageView errorImage;

    @NonNull
    public final ProgressBarLayout loading;
    /**
     * Same view as loading, under the name that matches ViewIds.pbLoading.
     */
    public final ProgressBarLayout pbLoading;

    @NonNull
    public final BackgroundConstraintLayout contentLayout;

    @NonNull
    public final SubTitleTextView errorMessage;

    @NonNull
    public final TitleTextView errorTitle;

    public ErrorStateBinding(
            @NonNull final BackgroundConstraintLayout rootLayout,
            @NonNull final MetamapIconButton btnClose,
            @NonNull final UnderlineTextView btnSkip,
            @NonNull final MetamapIconButton btnTryAgain,
            @NonNull final ImageView errorImage,
            @NonNull final ProgressBarLayout loading,
            @NonNull final BackgroundConstraintLayout contentLayout,
            @NonNull final SubTitleTextView errorMessage,
            @NonNull final TitleTextView errorTitle
    ) {
        this.rootLayout = rootLayout;
        this.btnClose = btnClose;
        this.btnSkip = btnSkip;
        this.btnTryAgain = btnTryAgain;
        this.btnActionTryAgain = this.btnTryAgain;
        this.errorImage = errorImage;
        this.loading = loading;
        this.pbLoading = this.loading;
        this.contentLayout = contentLayout;
        this.errorMessage = errorMessage;
        this.errorTitle = errorTitle;
    }

    @NonNull
    public static ErrorStateBinding bind(@NonNull final View rootView) {
        int id;
        // Ids are checked in alphabetical order of their names, close, skip, try again, image,
        // loading, message, title; when several are missing, only the earliest in that order is
        // reported.
        id = ViewIds.btnActionClose;
        final MetamapIconButton btnClose = (MetamapIconButton) ViewBindings.findChildViewById(rootView, id);
        if (btnClose == null) {
            return throwMissingResourceException(rootView, id);
        }
        id = ViewIds.btnActionSkip;
        // btnSkip is an UnderlineTextView, not a MetamapIconButton like the other two controls;
        // the layout must declare that class at this id or the cast fails.
        final UnderlineTextView btnSkip = (UnderlineTextView) ViewBindings.findChildViewById(rootView, id);
        if (btnSkip == null) {
            return throwMissingResourceException(rootView, id);
        }
        id = ViewIds.btnActionTryAgain;
        final MetamapIconButton btnTryAgain = (MetamapIconButton) ViewBindings.findChildViewById(rootView, id);
        if (btnTryAgain == null) {
            return throwMissingResourceException(rootView, id);
        }
        id = ViewIds.ivErrorImage;
        final ImageView errorImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (errorImage == null) {
            return throwMissingResourceException(rootView, id);
        }
        id = ViewIds.pbLoading;
        final ProgressBarLayout loading = (ProgressBarLayout) ViewBindings.findChildViewById(rootView, id);
        if (loading == null) {
            return throwMissingResourceException(rootView, id);
        }
        // The root cast sits between the loading and message lookups, so a root of the wrong type
        // is only reported once the first five children have been found.
        final BackgroundConstraintLayout rootView0 = (BackgroundConstraintLayout) rootView;
        id = ViewIds.tvErrorMessage;
        final SubTitleTextView errorMessage = (SubTitleTextView) ViewBindings.findChildViewById(rootView, id);
        if (errorMessage == null) {
            return throwMissingResourceException(rootView, id);
        }
        id = ViewIds.tvErrorTitle;
        final TitleTextView errorTitle = (TitleTextView) ViewBindings.findChildViewById(rootView, id);
        if (errorTitle == null) {
            return throwMissingResourceException(rootView, id);
        }
        // rootView0 is passed twice, for rootLayout and contentLayout.
        return new ErrorStateBinding(
                /* rootLayout = */ rootView0,
                /* btnClose = */ btnClose,
                /* btnSkip = */ btnSkip,
                /* btnTryAgain = */ btnTryAgain,
                /* errorImage = */ errorImage,
                /* loading = */ loading,
                /* contentLayout = */ rootView0,
                /* errorMessage = */ errorMessage,
                /* errorTitle = */ errorTitle
        );
    }

    /**
     * Declared to return ErrorStateBinding only so bind can return the call; it always throws a
     * NullPointerException carrying the id's full resource name.
     */
    private static ErrorStateBinding throwMissingResourceException(final View rootView, final int id) {
        final String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Narrows the return type to BackgroundConstraintLayout so callers can use it without casting.
     */
    @Override
    public BackgroundConstraintLayout getRoot() {
        return rootLayout;
    }

}
