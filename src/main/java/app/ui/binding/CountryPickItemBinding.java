/*
 * Wraps one country-pick list row so callers get typed references to its divider, item text and
 * title without repeated lookups. inflate builds the row from the layout named in the class
 * Javadoc and hands its root to bind; bind can also be called on a row inflated elsewhere. bind
 * casts the root, resolves three child ids in turn and stops with a NullPointerException naming
 * the first id it cannot find, so each looked-up child in a returned binding is non-null.
 * rootLayout and contentLayout hold the same root object, and tvItem and tvTitle hold the same
 * views as item and title.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.resources.Layout;
import app.resources.ViewIds;
import com.bravirex.sdk_components.widget.appearance.BodyTextView;
import com.bravirex.sdk_components.widget.appearance.BorderSeparatorView;
import com.bravirex.sdk_components.widget.appearance.LabelTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for {@link Layout#metamap_item_country_pick}.
 */
public final class CountryPickItemBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final BorderSeparatorView divider;

    @NonNull
    public final BodyTextView item;
    /**
     * Same BodyTextView as item, under the name that matches ViewIds.tvItem, the id bind finds it
     * by.
     */
    public final BodyTextView tvItem;

    @NonNull
    public final LabelTextView title;
    public final LabelTextView tvTitle;

    public CountryPickItemBinding(
            @NonNull final ConstraintLayout rootLayout,
            @NonNull final ConstraintLayout contentLayout,
            @NonNull final BorderSeparatorView divider,
            @NonNull final BodyTextView item,
            @NonNull final LabelTextView title
    ) {
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.divider = divider;
        this.item = item;
        this.tvItem = this.item;
        this.title = title;
        this.tvTitle = this.title;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static CountryPickItemBinding bind(@NonNull final View rootView) {
        int id;
        // The cast runs before any child lookup, so a root that is not a ConstraintLayout fails
        // with ClassCastException before a missing child can be reported.
        final ConstraintLayout rootView0 = (ConstraintLayout) rootView;
        id = ViewIds.divider;
        final BorderSeparatorView divider = (BorderSeparatorView) ViewBindings.findChildViewById(rootView, id);
        if (divider == null) {
            return throwMissingResourceException(rootView, id);
        }
        id = ViewIds.tvItem;
        final BodyTextView item = (BodyTextView) ViewBindings.findChildViewById(rootView, id);
        if (item == null) {
            return throwMissingResourceException(rootView, id);
        }
        id = ViewIds.tvTitle;
        final LabelTextView title = (LabelTextView) ViewBindings.findChildViewById(rootView, id);
        if (title == null) {
            return throwMissingResourceException(rootView, id);
        }
        return new CountryPickItemBinding(
                /* rootLayout = */ rootView0,
                /* contentLayout = */ rootView0,
                /* divider = */ divider,
                /* item = */ item,
                /* title = */ title
        );
    }

    @NonNull
    public static CountryPickItemBinding inflate(
            @NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent,
            final boolean attachToParent
    ) {
        // Passing parent with false lets the inflater build layout params from the parent while
        // still returning the row's own root; attaching is then done by hand, and a true
        // attachToParent with a null parent fails at addView.
        final View rootView = inflater.inflate(Layout.metamap_item_country_pick, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    /**
     * Declared to return the binding only so bind can write return on the call; it always throws,
     * using getResourceName to put the id's full resource name in the message.
     */
    private static CountryPickItemBinding throwMissingResourceException(final View rootView, final int id) {
        final String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
