/*
 * Records a single flag, frontSuccessful, and carries it across Parcels as one int: 1 for true and
 * 0 for false. equals and hashCode depend only on that flag, so any two instances with the same
 * flag are interchangeable.
 */
package com.bravirex.sdk_components.common.models.clean.input;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.parcelize.Parcelize;

@Parcelize
public final class InputDataPages implements Parcelable {
    public final boolean frontSuccessful;
    /**
     * InputData's creator calls this directly to read nested pages inline.
     */
    public static final Parcelable.Creator<InputDataPages> CREATOR = new Creator();

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel out, int i) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeInt(this.frontSuccessful ? 1 : 0);
    }

    public static final class Creator implements Parcelable.Creator<InputDataPages> {
        @Override // android.os.Parcelable.Creator
        public final InputDataPages[] newArray(int i) {
            return new InputDataPages[i];
        }

        @Override // android.os.Parcelable.Creator
        public final InputDataPages createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Any nonzero value decodes as true, so only 0 reads back as false.
            return new InputDataPages(parcel.readInt() != 0);
        }
    }

    public InputDataPages(boolean frontSuccessful) {
        this.frontSuccessful = frontSuccessful;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof InputDataPages) && this.frontSuccessful == ((InputDataPages) obj).frontSuccessful;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Returns 1 for true and 0 for false, so the two possible values never share a hash.
        boolean z = this.frontSuccessful;
        if (z) {
            return 1;
        }
        return z ? 1 : 0;
    }

    @Override // java.lang.Object
    public String toString() {
        return "InputDataPages(frontSuccessful=" + this.frontSuccessful + ")";
    }
}
