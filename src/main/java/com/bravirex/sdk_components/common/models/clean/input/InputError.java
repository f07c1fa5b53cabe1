/*
 * Describes an error attached to an input: a required code string, an optional flag and an
 * optional detail, with required derived as the opposite of optional. writeToParcel writes the
 * code, then optional as an int, then a presence flag and the InputErrorDetail payload; Creator
 * reads them in the same order. required is never written to the parcel and is recomputed by the
 * constructor on every read. equals, hashCode and toString use code, optional and the detail, and
 * leave out required because it follows from optional.
 */
package com.bravirex.sdk_components.common.models.clean.input;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.parcelize.Parcelize;

@Parcelize
public final class InputError implements Parcelable {
    public final String code;
    public final InputErrorDetail inputErrorDetail;
    public final boolean optional;
    /**
     * Always equal to !optional, and assigned only in the main constructor.
     */
    public final boolean required;
    public static final Parcelable.Creator<InputError> CREATOR = new Creator();

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel out, int i) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.code);
        // Only optional is written; required is rebuilt from it when the parcel is read.
        out.writeInt(this.optional ? 1 : 0);
        InputErrorDetail inputErrorDetail = this.inputErrorDetail;
        if (inputErrorDetail == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            inputErrorDetail.writeToParcel(out, i);
        }
    }

    public static final class Creator implements Parcelable.Creator<InputError> {
        @Override // android.os.Parcelable.Creator
        public final InputError[] newArray(int i) {
            return new InputError[i];
        }

        @Override // android.os.Parcelable.Creator
        public final InputError createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Goes through the main constructor, so required is recomputed from the decoded
            // optional flag.
            return new InputError(parcel.readString(), parcel.readInt() != 0, parcel.readInt() == 0 ? null : InputErrorDetail.CREATOR.createFromParcel(parcel));
        }
    }

    public InputError(String code, boolean optional, InputErrorDetail inputErrorDetail) {
        Intrinsics.checkNotNullParameter(code, "code");
        this.code = code;
        this.optional = optional;
        this.inputErrorDetail = inputErrorDetail;
        // For example, optional false gives required true.
        this.required = !optional;
    }

    // Bit 4 in i makes inputErrorDetail default to null.
    public InputError(String code, boolean optional, InputErrorDetail inputErrorDetail, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Bits 1 and 2 are never tested, so code and optional always pass through unchanged.
        this(code, optional, (i & 4) != 0 ? null : inputErrorDetail);
    }

    public final String getCode() {
        return this.code;
    }

    public final boolean getOptional() {
        return this.optional;
    }

    public final InputErrorDetail getInputErrorDetail() {
        return this.inputErrorDetail;
    }

    public final boolean getRequired() {
        return this.required;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InputError)) {
            return false;
        }
        InputError inputError = (InputError) obj;
        return Intrinsics.areEqual(this.code, inputError.code) && this.optional == inputError.optional && Intrinsics.areEqual(this.inputErrorDetail, inputError.inputErrorDetail);
    }

    public int hashCode() {
        int hashCode = this.code.hashCode() * 31;
        boolean z = this.optional;
        // optional adds 1 to the hash when true and 0 when false.
        int i = z ? 1 : 0;
        if (i != 0) {
            i = 1;
        }
        int i2 = (hashCode + i) * 31;
        InputErrorDetail inputErrorDetail = this.inputErrorDetail;
        return i2 + (inputErrorDetail == null ? 0 : inputErrorDetail.hashCode());
    }

    public String toString() {
        return "InputError(code=" + this.code + ", optional=" + this.optional + ", inputErrorDetail=" + this.inputErrorDetail + ")";
    }
}
