/*
 * Holds typed references to a document-list screen: a primary action button, a container frame, a
 * RecyclerView, a confirmation hint and a title. Callers pass bind a root they have already
 * inflated; bind looks up five children by id in a fixed order and throws a NullPointerException
 * naming the first one it cannot find. The root is cast once and stored twice, as rootLayout and
 * contentLayout, and getRoot returns it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.ViewIds;
import com.bravirex.sdk_components.widget.MetamapIconButton;
import com.bravirex.sdk_components.widget.appearance.BackgroundConstraintLayout;
import com.bravirex.sdk_components.widget.appearance.SubTitleTextView;
import com.bravirex.sdk_components.widget.appearance.TitleTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DocListBinding implements ViewBinding {

    @NonNull
    public final BackgroundConstraintLayout rootLayout;

    @NonNull
    public final MetamapIconButton btnPrimary;
    /**
     * Same button as btnPrimary, under the name that matches ViewIds.btnActionPrimary, the id bind
     * finds it by.
     */
    public final MetamapIconButton btnActionPrimary;

    @NonNull
    public final BackgroundConstraintLayout contentLayout;

    @NonNull
    public final FrameLayout docListContainer;

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final SubTitleTextView confirmHint;

    @NonNull
    public final TitleTextView title;

    public DocListBinding(
            @NonNull final BackgroundConstraintLayout rootLayout,
            @NonNull final MetamapIconButton btnPrimary,
            @NonNull final BackgroundConstraintLayout contentLayout,
            @NonNull final FrameLayout docListContainer,
            @NonNull final RecyclerView recycler,
            @NonNull final SubTitleTextView confirmHint,
            @NonNull final TitleTextView title
    ) {
        this.rootLayout = rootLayout;
        this.btnPrimary = btnPrimary;
        this.btnActionPrimary = this.btnPrimary;
        this.contentLayout = contentLayout;
        this.docListContainer = docListContainer;
        this.recycler = recycler;
        this.confirmHint = confirmHint;
        this.title = title;
    }

    @NonNull
    public static DocListBinding bind(@NonNull final View rootView) {
        int id;
        // The button lookup comes before the root cast, so a layout missing this id throws the
        // NullPointerException even when the root is also of the wrong type.
        id = ViewIds.btnActionPrimary;
        final MetamapIconButton btnPrimary = (MetamapIconButton) ViewBindings.findChildViewById(rootView, id);
        if (btnPrimary == null) {
            return throwMissingResourceException(rootView, id);
        }
        // A root that is not a BackgroundConstraintLayout fails here with ClassCastException,
        // after the button has been found.
        final BackgroundConstraintLayout rootView0 = (BackgroundConstraintLayout) rootView;
        // The field docListContainer is found by the id flDocListParentContainer; the names
        // differ, so trace layout edits by the id, not by the field name.
        id = ViewIds.flDocListParentContainer;
        final FrameLayout docListContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
        if (docListContainer == null) {
            return throwMissingResourceException(rootView, id);
        }
        id = ViewIds.rvRecycler;
        final RecyclerView recycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
        if (recycler == null) {
            return throwMissingResourceException(rootView, id);
        }
        id = ViewIds.tvConfirmHint;
        final SubTitleTextView confirmHint = (SubTitleTextView) ViewBindings.findChildViewById(rootView, id);
        if (confirmHint == null) {
            return throwMissingResourceException(rootView, id);
        }
        id = ViewIds.tvTitle;
        final TitleTextView title = (TitleTextView) ViewBindings.findChildViewById(rootView, id);
        if (title == null) {
            return throwMissingResourceException(rootView, id);
        }
        // rootView0 fills both rootLayout and contentLayout, so changes made through either field
        // affect the same view.
        return new DocListBinding(
                /* rootLayout = */ rootView0,
                /* btnPrimary = */ btnPrimary,
                /* contentLayout = */ rootView0,
                /* docListContainer = */ docListContainer,
                /* recycler = */ recycler,
                /* confirmHint = */ confirmHint,
                /* title = */ title
        );
    }

    /**
     * Declared to return DocListBinding only so bind can return the call; it always throws, with
     * the id's full resource name in the message.
     */
    private static DocListBinding throwMissingResourceException(final View rootView, final int id) {
        final String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Narrows the ViewBinding return type to BackgroundConstraintLayout so callers can use that
     * class's methods without a cast.
     */
    @Override
    public BackgroundConstraintLayout getRoot() {
        return rootLayout;
    }

}
