/*
 * Binds one dropdown row of a dynamic input form. bind builds an options adapter from the row's
 * DynamicInputDropdownDto, preselects the option whose value matches the current one, applies
 * appearance and sets the label. It then installs a listener that reports a changed choice through
 * the callback as an updated copy of the input together with the row position. The callback may be
 * null, and nothing is reported in that case.
 */
package ui.dynamicinput;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;
import android.widget.TextView;

import com.bravirex.sdk_components.common.managers.appearance.AppearanceManager;
import com.bravirex.sdk_components.feature.document.dynamicinput.DynamicInputViewModel;
import com.bravirex.sdk_components.feature.document.dynamicinput.dto.DynamicInputDropdownDto;
import com.bravirex.sdk_components.feature.document.dynamicinput.dto.RowListOptions;

import app.resources.ViewIds;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import adapter.DropdownOptionsAdapter;

import kotlin.collections.CollectionsKt;

public final class DropdownViewHolder extends BaseDropdownViewHolder {

    public final AppearanceManager appearanceManager;
    /**
     * Receives the updated input and the row position; null means selection changes are not
     * reported.
     */
    public final Function2 callback;
    public final TextView label;
    public final Spinner spinner;

    public DropdownViewHolder(
            AppearanceManager appearanceManager, View view,
            Function2 callback
    ) {
        super(view);
        Intrinsics.checkNotNullParameter(appearanceManager, "appearanceManager");
        Intrinsics.checkNotNullParameter(view, "view");
        this.appearanceManager = appearanceManager;
        this.callback = callback;
        this.label = view.findViewById(ViewIds.tvCustomInputOptionsETLabel);
        this.spinner = view.findViewById(ViewIds.spinnerProofOfOptionList);
    }

    public void bind(DynamicInputViewModel.UiModel model, final int position) {
        Intrinsics.checkNotNullParameter(model, "model");
        // The model's input must be a DynamicInputDropdownDto, or the cast throws
        // ClassCastException.
        final DynamicInputDropdownDto dto = (DynamicInputDropdownDto) model.getInput();
        Context context = itemView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "itemView.context");
        final DropdownOptionsAdapter adapter = new DropdownOptionsAdapter(context, dto, appearanceManager);
        spinner.setAdapter(adapter);
        Iterable options = dto.getOptions();
        // Initial capacity is the options' size when they form a collection, otherwise 10.
        ArrayList optionValues = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(options, 10));
        for (RowListOptions option : (Iterable<RowListOptions>) options) {
            optionValues.add(option.getValue());
        }
        // Position of the first option whose value equals the current one. For example, option
        // values ["a","b","c"] with current value "b" give 1, so the second entry is selected. A
        // value not in the list gives -1 and leaves the spinner's selection untouched.
        Number selection = CollectionsKt.indexOf(optionValues, dto.getValue());
        if (selection.intValue() == -1) {
            selection = null;
        }
        if (selection != null) {
            spinner.setSelection(selection.intValue());
        }
        Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
        appearanceManager.applyAppearance(itemView);
        label.setText(dto.getLabel());
        // A new listener replaces the old one on every bind, so it always reports for the dto and
        // position of the latest bind.
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView parent, View view, int index, long id) {
                // Choosing the option whose value equals the bound value, such as the one
                // preselected above, reports nothing. Only a different value reaches the callback.
                // The comparison is against the dto captured at bind time, not against earlier
                // reports.
                if (!Intrinsics.areEqual(
                        dto.getValue(),
                        dto.getOptions().get(index).getValue()
                )) {

                    Function2 callback = DropdownViewHolder.this.getCallback();
                    if (callback != null) {
                        // Copy of the input with only the selected value replaced, reported for this row
                        callback.invoke(
                                DynamicInputDropdownDto.copyDefault(
                                        dto,
                                        null,
                                        null,
                                        null,
                                        null,
                                        dto.getOptions().get(index).getValue(),
                                        false,
                                        null,
                                        111,
                                        null
                                ),
                                position
                        );
                    }
                }
            }

            // Clearing the selection leaves the input unchanged.
            @Override
            public void onNothingSelected(AdapterView parent) {
            }
        });
    }

    /**
     * May return null.
     */
    public final Function2 getCallback() {
        return this.callback;
    }
}
