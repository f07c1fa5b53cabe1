/*
 * Holds a flow's resolved colours as an immutable Parcelable value that crosses process and Intent
 * boundaries. The constructor sets eight colour ints and two flags once, and the getters return
 * them unchanged. writeToParcel writes the ten values as ints in a fixed order, and the nested
 * Creator reads them back in that same order to rebuild an equal instance. equals, hashCode and
 * toString cover all ten fields, so two instances with the same values compare equal and hash
 * alike.
 */
package com.bravirex.sdk_components.common.models.clean.appearance_data;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

/**
 * The resolved colour palette of a flow (colour ints). isCustomized tells whether the flow's
 * appearance set the colours or the SDK defaults are in use.
 */
public final class AppearanceData implements Parcelable {
    /**
     * Android's Parcel machinery finds the rebuild logic through this public static field named
     * CREATOR, so renaming it or making it non-static breaks unparcelling of this type.
     */
    public static final Parcelable.Creator<AppearanceData> CREATOR = new Creator();
    /**
     * The fields are public and final, and each getter below returns one of them as is, so callers
     * may read either form.
     */
    public final int color;
    public final int backgroundColor;
    public final int primaryColor;
    public final int textColor;
    public final int iconColor;
    public final int titleTextColor;
    public final int itemTextColor;
    public final int dividerColor;
    public final boolean isCustomized;
    public final boolean isPoweredByVisible;

    public AppearanceData(int color, int backgroundColor, int primaryColor, int textColor, int iconColor,
                          int titleTextColor, int itemTextColor, int dividerColor, boolean isCustomized,
                          boolean isPoweredByVisible) {
        this.color = color;
        this.backgroundColor = backgroundColor;
        this.primaryColor = primaryColor;
        this.textColor = textColor;
        this.iconColor = iconColor;
        this.titleTextColor = titleTextColor;
        this.itemTextColor = itemTextColor;
        this.dividerColor = dividerColor;
        this.isCustomized = isCustomized;
        this.isPoweredByVisible = isPoweredByVisible;
    }

    public final int getColor() {
        return this.color;
    }

    public final int getBackgroundColor() {
        return this.backgroundColor;
    }

    public final int getPrimaryColor() {
        return this.primaryColor;
    }

    public final int getTextColor() {
        return this.textColor;
    }

    public final int getIconColor() {
        return this.iconColor;
    }

    public final int getTitleTextColor() {
        return this.titleTextColor;
    }

    public final int getItemTextColor() {
        return this.itemTextColor;
    }

    public final int getDividerColor() {
        return this.dividerColor;
    }

    public final boolean isCustomized() {
        return this.isCustomized;
    }

    public final boolean isPoweredByVisible() {
        return this.isPoweredByVisible;
    }

    @Override
    public int describeContents() {
        // Returns 0 because the parcel carries only plain ints and no file descriptors.
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AppearanceData)) {
            return false;
        }
        AppearanceData o = (AppearanceData) other;
        return color == o.color && backgroundColor == o.backgroundColor && primaryColor == o.primaryColor
                && textColor == o.textColor && iconColor == o.iconColor && titleTextColor == o.titleTextColor
                && itemTextColor == o.itemTextColor && dividerColor == o.dividerColor && isCustomized == o.isCustomized
                && isPoweredByVisible == o.isPoweredByVisible;
    }

    @Override
    public int hashCode() {
        // The hash folds in each field as result * 31 + field, in declaration order, and int
        // overflow simply wraps. For example, with every colour 0 and both flags true, the hash is
        // (0 * 31 + 1) * 31 + 1 = 32.
        int result = color;
        result = result * 31 + backgroundColor;
        result = result * 31 + primaryColor;
        result = result * 31 + textColor;
        result = result * 31 + iconColor;
        result = result * 31 + titleTextColor;
        result = result * 31 + itemTextColor;
        result = result * 31 + dividerColor;
        // Each boolean counts as 1 or 0, so instances that differ only in a flag usually hash
        // differently.
        return (result * 31 + (isCustomized ? 1 : 0)) * 31 + (isPoweredByVisible ? 1 : 0);
    }

    @Override
    public String toString() {
        return "AppearanceData(color=" + color + ", backgroundColor=" + backgroundColor + ", primaryColor=" + primaryColor
                + ", textColor=" + textColor + ", iconColor=" + iconColor + ", titleTextColor=" + titleTextColor
                + ", itemTextColor=" + itemTextColor + ", dividerColor=" + dividerColor + ", isCustomized=" + isCustomized + ", isPoweredByVisible=" + isPoweredByVisible + ")";
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Fails at once with an exception naming out if the parcel is null, before anything is
        // written.
        Intrinsics.checkNotNullParameter(out, "out");
        // Must stay in step with createFromParcel.
        out.writeInt(color);
        out.writeInt(backgroundColor);
        out.writeInt(primaryColor);
        out.writeInt(textColor);
        out.writeInt(iconColor);
        out.writeInt(titleTextColor);
        out.writeInt(itemTextColor);
        out.writeInt(dividerColor);
        // Booleans go out as 1 or 0, and the reader treats any non-zero int as true.
        out.writeInt(isCustomized ? 1 : 0);
        out.writeInt(isPoweredByVisible ? 1 : 0);
    }

    public static final class Creator implements Parcelable.Creator<AppearanceData> {
        @Override
        public final AppearanceData createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, so these ten readInt calls consume the
            // parcel in constructor-parameter order. That order matches writeToParcel, and
            // swapping either side would silently shift colours between fields rather than fail.
            return new AppearanceData(parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(),
                    parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt() != 0,
                    parcel.readInt() != 0);
        }

        @Override
        public final AppearanceData[] newArray(int size) {
            // Returns an array of nulls of the requested size, which Parcel fills when it reads an
            // array of this type.
            return new AppearanceData[size];
        }
    }
}
