/*
 * Wraps a PDF document item whose whole layout is one ImageView, so the root itself is the image
 * and no child lookup is needed. inflate builds it from the layout named in the Javadoc and passes
 * the result to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.resources.Layout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for {@link Layout#metamap_item_pdf_document}.
 */
public final class PdfDocumentItemBinding implements ViewBinding {

    @NonNull
    public final ImageView rootView;

    @NonNull
    public final ImageView image;

    public PdfDocumentItemBinding(
            @NonNull final ImageView rootView,
            @NonNull final ImageView image
    ) {
        this.rootView = rootView;
        this.image = image;
    }

    @NonNull
    public ImageView getRoot() {
        return rootView;
    }

    @NonNull
    public static PdfDocumentItemBinding bind(@NonNull final View rootView) {
        // A null root fails here with the message rootView, before the cast is reached.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // A root that is not an ImageView fails with ClassCastException; otherwise rootView and
        // image share this one object.
        final ImageView rootView0 = (ImageView) rootView;
        return new PdfDocumentItemBinding(
                /* rootView = */ rootView0,
                /* image = */ rootView0
        );
    }

    @NonNull
    public static PdfDocumentItemBinding inflate(
            @NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent,
            final boolean attachToParent
    ) {
        // Passing parent with false gives the inflated view the parent's layout params without
        // attaching it; a true attachToParent with a null parent fails at addView.
        final View rootView = inflater.inflate(Layout.metamap_item_pdf_document, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }
}
