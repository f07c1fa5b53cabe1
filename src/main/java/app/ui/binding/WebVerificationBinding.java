/*
 * Binds a web verification screen made of a WebView and a progress indicator inside a
 * ConstraintLayout root. bind casts the root first, then looks up the progress view and the
 * WebView, throwing a NullPointerException that names the first missing id. The root is stored as
 * both rootLayout and contentLayout.
 */
package app.ui.binding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.resources.ViewIds;
import com.bravirex.sdk_components.widget.appearance.ProgressBarLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WebVerificationBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final ProgressBarLayout progress;

    @NonNull
    public final WebView webView;

    public WebVerificationBinding(
            @NonNull final ConstraintLayout rootLayout,
            @NonNull final ConstraintLayout contentLayout,
            @NonNull final ProgressBarLayout progress,
            @NonNull final WebView webView
    ) {
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.progress = progress;
        this.webView = webView;
    }

    @NonNull
    public static WebVerificationBinding bind(@NonNull final View rootView) {
        int id;
        // The cast comes before the lookups, so a root that is not a ConstraintLayout fails with
        // ClassCastException before a missing child is reported.
        final ConstraintLayout rootView0 = (ConstraintLayout) rootView;
        id = ViewIds.pbProgress;
        final ProgressBarLayout progress = (ProgressBarLayout) ViewBindings.findChildViewById(rootView, id);
        if (progress == null) {
            return throwMissingResourceException(rootView, id);
        }
        id = ViewIds.wvWebVerification;
        // The view at this id must be a WebView or a subclass of it, or the cast fails.
        final WebView webView = (WebView) ViewBindings.findChildViewById(rootView, id);
        if (webView == null) {
            return throwMissingResourceException(rootView, id);
        }
        // rootView0 fills both rootLayout and contentLayout.
        return new WebVerificationBinding(
                /* rootLayout = */ rootView0,
                /* contentLayout = */ rootView0,
                /* progress = */ progress,
                /* webView = */ webView
        );
    }

    /**
     * Declared to return WebVerificationBinding only so bind can return the call; it always throws
     * a NullPointerException naming the id's resource.
     */
    private static WebVerificationBinding throwMissingResourceException(final View rootView, final int id) {
        final String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Narrows the return type to ConstraintLayout so callers need no cast.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

}
