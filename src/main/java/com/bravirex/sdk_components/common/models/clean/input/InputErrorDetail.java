/*
 * Holds optional error text and an optional count of attempts left, and carries both across
 * Parcels. The text is written directly as a string. attemptsLeft is written as a presence flag
 * followed by the int, so null and zero stay distinct, and Creator reads both back in the same
 * order. Either field may be null.
 */
package com.bravirex.sdk_components.common.models.clean.input;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.parcelize.Parcelize;

@Parcelize
public final class InputErrorDetail implements Parcelable {
    public final Integer attemptsLeft;
    public final String text;
    public static final Parcelable.Creator<InputErrorDetail> CREATOR = new Creator();

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel out, int i) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.text);
        // The boxed count is unboxed only after the null check, so a null count writes just the 0
        // flag.
        Integer num = this.attemptsLeft;
        if (num == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(num.intValue());
        }
    }

    public static final class Creator implements Parcelable.Creator<InputErrorDetail> {
        @Override // android.os.Parcelable.Creator
        public final InputErrorDetail[] newArray(int i) {
            return new InputErrorDetail[i];
        }

        @Override // android.os.Parcelable.Creator
        public final InputErrorDetail createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // When the flag is 1, the next int is boxed with Integer.valueOf; for example, a
            // parcel holding 1 then 0 yields attemptsLeft 0, not null.
            return new InputErrorDetail(parcel.readString(), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()));
        }
    }

    public InputErrorDetail(String text, Integer attemptsLeft) {
        this.text = text;
        this.attemptsLeft = attemptsLeft;
    }

    public final Integer getAttemptsLeft() {
        return this.attemptsLeft;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InputErrorDetail)) {
            return false;
        }
        InputErrorDetail inputErrorDetail = (InputErrorDetail) obj;
        return Intrinsics.areEqual(this.text, inputErrorDetail.text) && Intrinsics.areEqual(this.attemptsLeft, inputErrorDetail.attemptsLeft);
    }

    @Override // java.lang.Object
    public int hashCode() {
        String str = this.text;
        // Each null field adds 0, so an instance with both fields null hashes to 0.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        Integer num = this.attemptsLeft;
        return hashCode + (num != null ? num.hashCode() : 0);
    }

    @Override // java.lang.Object
    public String toString() {
        return "InputErrorDetail(text=" + this.text + ", attemptsLeft=" + this.attemptsLeft + ")";
    }
}
