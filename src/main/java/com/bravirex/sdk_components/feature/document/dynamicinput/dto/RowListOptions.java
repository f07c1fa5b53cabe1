/*
 * Holds one dropdown option as a non-null label and value pair and writes them to a Parcel as two
 * strings, label first. DynamicInputDropdownDto writes its options through writeToParcel, reads
 * them back with CREATOR, and compares its option lists through equals and hashCode.
 */
package com.bravirex.sdk_components.feature.document.dynamicinput.dto;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.parcelize.Parcelize;

@Parcelize
public final class RowListOptions implements Parcelable {
    public static final Parcelable.Creator<RowListOptions> CREATOR = new RowListOptionsCreator();
    public final String label;
    public final String value;

    public RowListOptions(String label, String value) {
        // Both checks fail on null, which is why hashCode calls hashCode on each field with no
        // null test.
        Intrinsics.checkNotNullParameter(label, "label");
        Intrinsics.checkNotNullParameter(value, "value");
        this.label = label;
        this.value = value;
    }

    public final String getLabel() {
        return this.label;
    }

    public final String getValue() {
        return this.value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(label);
        out.writeString(value);
    }

    @Override
    public String toString() {
        return "RowListOptions(label=" + label + ", value=" + value + ')';
    }

    @Override
    public int hashCode() {
        // Example: label "a" and value "b" give 97 × 31 + 98 = 3105.
        return label.hashCode() * 31 + value.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RowListOptions)) {
            return false;
        }
        RowListOptions rlo = (RowListOptions) other;
        return Intrinsics.areEqual(this.label, rlo.label) &&
                Intrinsics.areEqual(this.value, rlo.value);
    }

    public static final class RowListOptionsCreator implements Creator {
        @Override
        public final RowListOptions createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The first string read is the label; a null string from the parcel fails the
            // constructor check.
            return new RowListOptions(parcel.readString(), parcel.readString());
        }

        @Override
        public final RowListOptions[] newArray(int size) {
            return new RowListOptions[size];
        }
    }
}
