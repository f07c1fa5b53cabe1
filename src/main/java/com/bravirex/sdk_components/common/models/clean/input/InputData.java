/*
 * Pairs optional page data with an optional country code and carries them across Parcels.
 * writeToParcel writes a presence flag and the InputDataPages payload first, then the country code
 * string, and Creator reads them back in that order. Both fields may be null, and the no-argument
 * constructor builds an instance with both null.
 */
package com.bravirex.sdk_components.common.models.clean.input;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.parcelize.Parcelize;

@Parcelize
public final class InputData implements Parcelable {
    public final String countryCode;
    public final InputDataPages inputDataPages;
    /**
     * Android uses this creator to rebuild InputData, and Input's creator also calls it directly
     * to read its nested data inline.
     */
    public static final Parcelable.Creator<InputData> CREATOR = new Creator();

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel out, int i) {
        Intrinsics.checkNotNullParameter(out, "out");
        InputDataPages inputDataPages = this.inputDataPages;
        if (inputDataPages == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            inputDataPages.writeToParcel(out, i);
        }
        // No presence flag is written here because writeString can encode null, and readString
        // returns it as null.
        out.writeString(this.countryCode);
    }

    public static final class Creator implements Parcelable.Creator<InputData> {
        @Override // android.os.Parcelable.Creator
        public final InputData[] newArray(int i) {
            return new InputData[i];
        }

        @Override // android.os.Parcelable.Creator
        public final InputData createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The pages flag and payload must be read before the country code, matching the write
            // order.
            return new InputData(parcel.readInt() == 0 ? null : InputDataPages.CREATOR.createFromParcel(parcel), parcel.readString());
        }
    }

    public InputData() {
        // Mask 3 sets bits 1 and 2, so the delegating constructor nulls both arguments.
        this(null, null, 3, null);
    }

    public InputData(InputDataPages inputDataPages, String countryCode) {
        this.inputDataPages = inputDataPages;
        this.countryCode = countryCode;
    }

    // Bits set in i make the matching arguments default to null.
    public InputData(InputDataPages inputDataPages, String countryCode, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // For example, i = 1 nulls inputDataPages and keeps countryCode, and i = 2 does the reverse.
        this((i & 1) != 0 ? null : inputDataPages, (i & 2) != 0 ? null : countryCode);
    }

    public final String getCountryCode() {
        return this.countryCode;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InputData)) {
            return false;
        }
        InputData inputData = (InputData) obj;
        return Intrinsics.areEqual(this.inputDataPages, inputData.inputDataPages) && Intrinsics.areEqual(this.countryCode, inputData.countryCode);
    }

    @Override // java.lang.Object
    public int hashCode() {
        InputDataPages inputDataPages = this.inputDataPages;
        // Each null field adds 0, so an instance with both fields null hashes to 0.
        int hashCode = (inputDataPages == null ? 0 : inputDataPages.hashCode()) * 31;
        String str = this.countryCode;
        return hashCode + (str != null ? str.hashCode() : 0);
    }

    @Override // java.lang.Object
    public String toString() {
        return "InputData(inputDataPages=" + this.inputDataPages + ", countryCode=" + this.countryCode + ")";
    }
}
