/*
 * Binds a message screen with primary and secondary buttons, an image, a message title and
 * subtitle, a main title and a message line. bind takes an inflated root, looks up seven children
 * in alphabetical order of their id names and throws a NullPointerException naming the first one
 * it cannot find. The root is cast after the two button lookups and stored as both rootLayout and
 * contentLayout; btnActionPrimary is a second name for btnPrimary.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import app.resources.ViewIds;
import com.bravirex.sdk_components.widget.MetamapIconButton;
import com.bravirex.sdk_components.widget.appearance.BackgroundConstraintLayout;
import com.bravirex.sdk_components.widget.appearance.BodyTextView;
import com.bravirex.sdk_components.widget.appearance.SubTitleTextView;
import com.bravirex.sdk_components.widget.appearance.TitleTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MessageBinding implements ViewBinding {

    @NonNull
    public final BackgroundConstraintLayout rootLayout;

    @NonNull
    public final MetamapIconButton btnPrimary;
    /**
     * Same button as btnPrimary, under the name that matches ViewIds.btnActionPrimary.
     */
    public final MetamapIconButton btnActionPrimary;

    @NonNull
    public final MetamapIconButton btnSecondary;

    @NonNull
    public final BackgroundConstraintLayout contentLayout;

    @NonNull
    public final ImageView messageImage;

    @NonNull
    public final BodyTextView messageSubtitle;

    @NonNull
    public final TitleTextView messageTitle;

    @NonNull
    public final SubTitleTextView message;

    @NonNull
    public final TitleTextView title;

    public MessageBinding(
            @NonNull final BackgroundConstraintLayout rootLayout,
            @NonNull final MetamapIconButton btnPrimary,
            @NonNull final MetamapIconButton btnSecondary,
            @NonNull final BackgroundConstraintLayout contentLayout,
            @NonNull final ImageView messageImage,
            @NonNull final BodyTextView messageSubtitle,
            @NonNull final TitleTextView messageTitle,
            @NonNull final SubTitleTextView message,
            @NonNull final TitleTextView title
    ) {
        this.rootLayout = rootLayout;
        this.btnPrimary = btnPrimary;
        this.btnActionPrimary = this.btnPrimary;
        this.btnSecondary = btnSecondary;
        this.contentLayout = contentLayout;
        this.messageImage = messageImage;
        this.messageSubtitle = messageSubtitle;
        this.messageTitle = messageTitle;
        this.message = message;
        this.title = title;
    }

    @NonNull
    public static MessageBinding bind(@NonNull final View rootView) {
        int id;
        // The two buttons are looked up before the root is cast, so a missing button is reported
        // even when the root type is also wrong.
        id = ViewIds.btnActionPrimary;
        final MetamapIconButton btnPrimary = (MetamapIconButton) ViewBindings.findChildViewById(rootView, id);
        if (btnPrimary == null) {
            return throwMissingResourceException(rootView, id);
        }
        id = ViewIds.btnActionSecondary;
        final MetamapIconButton btnSecondary = (MetamapIconButton) ViewBindings.findChildViewById(rootView, id);
        if (btnSecondary == null) {
            return throwMissingResourceException(rootView, id);
        }
        // A root that is not a BackgroundConstraintLayout fails here with ClassCastException once
        // both buttons are found.
        final BackgroundConstraintLayout rootView0 = (BackgroundConstraintLayout) rootView;
        id = ViewIds.ivMessageImage;
        final ImageView messageImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (messageImage == null) {
            return throwMissingResourceException(rootView, id);
        }
        // messageSubtitle is a BodyTextView and messageTitle a TitleTextView; each cast must match
        // the class the layout declares at that id or a ClassCastException is thrown.
        id = ViewIds.ivMessageSubtitle;
        final BodyTextView messageSubtitle = (BodyTextView) ViewBindings.findChildViewById(rootView, id);
        if (messageSubtitle == null) {
            return throwMissingResourceException(rootView, id);
        }
        id = ViewIds.ivMessageTitle;
        final TitleTextView messageTitle = (TitleTextView) ViewBindings.findChildViewById(rootView, id);
        if (messageTitle == null) {
            return throwMissingResourceException(rootView, id);
        }
        id = ViewIds.tvMessage;
        final SubTitleTextView message = (SubTitleTextView) ViewBindings.findChildViewById(rootView, id);
        if (message == null) {
            return throwMissingResourceException(rootView, id);
        }
        // title, found by tvTitle, and messageTitle, found by ivMessageTitle, are two separate
        // TitleTextViews; keep them apart when editing text.
        id = ViewIds.tvTitle;
        final TitleTextView title = (TitleTextView) ViewBindings.findChildViewById(rootView, id);
        if (title == null) {
            return throwMissingResourceException(rootView, id);
        }
        // rootView0 is passed twice, for rootLayout and contentLayout, so both fields refer to one
        // view.
        return new MessageBinding(
                /* rootLayout = */ rootView0,
                /* btnPrimary = */ btnPrimary,
                /* btnSecondary = */ btnSecondary,
                /* contentLayout = */ rootView0,
                /* messageImage = */ messageImage,
                /* messageSubtitle = */ messageSubtitle,
                /* messageTitle = */ messageTitle,
                /* message = */ message,
                /* title = */ title
        );
    }

    /**
     * Declared to return MessageBinding only so bind can return the call; it always throws a
     * NullPointerException with the id's full resource name.
     */
    private static MessageBinding throwMissingResourceException(final View rootView, final int id) {
        final String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Narrows the ViewBinding return type to BackgroundConstraintLayout.
     */
    @Override
    public BackgroundConstraintLayout getRoot() {
        return rootLayout;
    }

}
