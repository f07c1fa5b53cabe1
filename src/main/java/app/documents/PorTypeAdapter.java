/*
 * Supplies every PorType enum constant to a spinner. Both the selected-item view and each
 * drop-down row are built by one helper, which inflates a layout, styles its container with the
 * shared AppearanceManager and shows the type's label resource.
 */
package app.documents;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.bravirex.sdk_components.common.managers.appearance.AppearanceManager;
import com.bravirex.sdk_components.common.models.clean.PorType;

import app.resources.Layout;
import app.resources.ViewIds;
import kotlin.jvm.internal.Intrinsics;

public final class PorTypeAdapter extends ArrayAdapter {

    public final AppearanceManager appearanceManager;

    public PorTypeAdapter(Context context, AppearanceManager appearanceManager) {
        // Resource id 0 is passed because rows are inflated by createItemView rather than by the
        // base adapter.
        super(context, 0, PorType.values());
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(appearanceManager, "appearanceManager");
        this.appearanceManager = appearanceManager;
    }

    public View getDropDownView(int position, View view, ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        return createItemView(Layout.metamap_spinner_por_type, position, parent);
    }

    public View getView(int position, View view, ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        return createItemView(Layout.metamap_item_por_type, position, parent);
    }

    public final View createItemView(int layoutRes, int position, ViewGroup parent) {
        // A new view is inflated on every call and the recycled view argument is ignored, so each
        // row is styled from scratch.
        View view = LayoutInflater.from(getContext()).inflate(layoutRes, parent, false);
        ViewGroup container = (ViewGroup) view.findViewById(ViewIds.container);
        TextView textView = (TextView) view.findViewById(ViewIds.tvItemPortype);
        // Throws if the inflated layout lacks the container id, before any styling is attempted.
        Intrinsics.checkNotNullExpressionValue(container, "containerCl");
        appearanceManager.applyStyle(container);
        PorType porType = (PorType) getItem(position);
        // A null item leaves the text view with whatever text the layout defines.
        if (porType != null) {
            textView.setText(porType.getLabelResId());
        }
        Intrinsics.checkNotNullExpressionValue(view, "view");
        return view;
    }
}
