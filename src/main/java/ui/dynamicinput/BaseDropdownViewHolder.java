/*
 * Base class for dropdown rows; the view must be non-null.
 */
package ui.dynamicinput;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseDropdownViewHolder extends RecyclerView.ViewHolder {

    public BaseDropdownViewHolder(View view) {
        super(view);
        // The check runs after super because Java requires the super call first.
        Intrinsics.checkNotNullParameter(view, "view");
    }
}
