/*
 * Binds one country row in a phone-code picker list. The row shows the country name with its dial
 * code and marks the selected row. A tap sends an analytics event and then hands the country to
 * the caller's listener.
 */
package app.country;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bravirex.sdk_components.common.models.clean.Country;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import events.UserActionEvent;

import app.resources.ViewIds;

import analytics.Analytics;

import events.PhoneCodeValue;

public final class CountryViewHolder extends RecyclerView.ViewHolder {
    /**
     * Applied to the code label on every bind.
     */
    public final int textColor;

    public CountryViewHolder(View view, int textColor) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "itemView");
        this.textColor = textColor;
    }

    /**
     * Tracks the tap with the country's code first, then invokes the listener with the same
     * country object.
     */
    public static final void onPhoneCodeClick(Country country, Function1 countrySelectionListener, View view) {
        Intrinsics.checkNotNullParameter(country, "$phoneCode");
        Intrinsics.checkNotNullParameter(countrySelectionListener, "$listener");
        Analytics.track(new UserActionEvent(new PhoneCodeValue(country.getCode()), "phoneInput", "phoneCodeSelector"));
        countrySelectionListener.invoke(country);
    }

    /**
     * Resets color, selection and text on every call, so a recycled row shows only the current
     * country. For example, the label reads Spain (+34) for name Spain and dial code 34.
     */
    public final void bind(Country country, boolean selected, Function1 countrySelectionListener) {
        Intrinsics.checkNotNullParameter(country, "phoneCode");
        Intrinsics.checkNotNullParameter(countrySelectionListener, "listener");
        ((TextView) itemView.findViewById(ViewIds.tvPhoneCode)).setTextColor(this.textColor);
        this.itemView.setSelected(selected);
        ((TextView) itemView.findViewById(ViewIds.tvPhoneCode)).setText(country.getName() + " (+" + country.getDialCode() + ')');
        // Replaces any previous click listener, so a recycled row never reports the country it
        // showed before.
        this.itemView.setOnClickListener(view -> onPhoneCodeClick(country, countrySelectionListener, view));
    }
}
