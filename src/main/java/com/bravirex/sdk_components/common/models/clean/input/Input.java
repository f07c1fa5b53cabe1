/*
 * Holds one input's id along with an optional status, group number, data and error, and carries
 * all of it across Android Parcels. writeToParcel writes the id first. Each nullable field then
 * follows as an int presence flag (0 for null, 1 otherwise) and, when present, its value;
 * InputData and InputError write their own payloads. Creator.createFromParcel reads everything
 * back in exactly that order, so the two methods must change together. equals, hashCode and
 * toString cover all five fields, giving value semantics.
 */
package com.bravirex.sdk_components.common.models.clean.input;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.parcelize.Parcelize;

@Parcelize
public final class Input implements Parcelable {
    public final InputError error;
    public final Integer group;
    public final String id;
    public final InputData inputData;
    public final InputStatus status;
    /**
     * Android finds this static field by name when it rebuilds Input instances from a Parcel.
     */
    public static final Parcelable.Creator<Input> CREATOR = new Creator();

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel out, int i) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.id);
        InputStatus inputStatus = this.status;
        if (inputStatus == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            // Status travels as its constant name and is read back with InputStatus.valueOf, which
            // throws IllegalArgumentException for a name the enum does not contain.
            out.writeString(inputStatus.name());
        }
        Integer num = this.group;
        if (num == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            // The boxed group is unboxed only after the null check, so a null group writes just
            // the 0 flag.
            out.writeInt(num.intValue());
        }
        InputData inputData = this.inputData;
        if (inputData == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            inputData.writeToParcel(out, i);
        }
        InputError inputError = this.error;
        if (inputError == null) {
            out.writeInt(0);
            return;
        }
        out.writeInt(1);
        inputError.writeToParcel(out, i);
    }

    public static final class Creator implements Parcelable.Creator<Input> {
        @Override // android.os.Parcelable.Creator
        public final Input[] newArray(int i) {
            return new Input[i];
        }

        @Override // android.os.Parcelable.Creator
        public final Input createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, so each presence flag is read just before
            // its value, mirroring writeToParcel; for example a null status reads flag 0 and moves
            // straight on to the group flag.
            return new Input(parcel.readString(), parcel.readInt() == 0 ? null : InputStatus.valueOf(parcel.readString()), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readInt() == 0 ? null : InputData.CREATOR.createFromParcel(parcel), parcel.readInt() == 0 ? null : InputError.CREATOR.createFromParcel(parcel));
        }
    }

    public Input(String id, InputStatus inputStatus, Integer group, InputData inputData, InputError inputError) {
        // Only id is checked for null; the other four fields may be null and are written behind
        // presence flags.
        Intrinsics.checkNotNullParameter(id, "id");
        this.id = id;
        this.status = inputStatus;
        this.group = group;
        this.inputData = inputData;
        this.error = inputError;
    }

    // Bits set in i make the matching trailing arguments default to null.
    public Input(String id, InputStatus inputStatus, Integer group, InputData inputData, InputError inputError, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // For example, i = 24 (8 plus 16) replaces inputData and inputError with null but keeps
        // group, while id and status are always passed through.
        this(id, inputStatus, (i & 4) != 0 ? null : group, (i & 8) != 0 ? null : inputData, (i & 16) != 0 ? null : inputError);
    }

    public final String getId() {
        return this.id;
    }

    public final InputStatus getStatus() {
        return this.status;
    }

    public final Integer getGroup() {
        return this.group;
    }

    public final InputData getInputData() {
        return this.inputData;
    }

    public final InputError getError() {
        return this.error;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Input)) {
            return false;
        }
        Input input = (Input) obj;
        // Status is compared by reference because enum constants are singletons; the other fields
        // use areEqual, which treats two nulls as equal.
        return Intrinsics.areEqual(this.id, input.id) && this.status == input.status && Intrinsics.areEqual(this.group, input.group) && Intrinsics.areEqual(this.inputData, input.inputData) && Intrinsics.areEqual(this.error, input.error);
    }

    @Override // java.lang.Object
    public int hashCode() {
        // The fields are folded with multiplier 31 and each null field adds 0; for example, an
        // Input whose four optional fields are all null hashes to id.hashCode() * 31^4, wrapping
        // on int overflow.
        int hashCode = this.id.hashCode() * 31;
        InputStatus inputStatus = this.status;
        int hashCode2 = (hashCode + (inputStatus == null ? 0 : inputStatus.hashCode())) * 31;
        Integer num = this.group;
        int hashCode3 = (hashCode2 + (num == null ? 0 : num.hashCode())) * 31;
        InputData inputData = this.inputData;
        int hashCode4 = (hashCode3 + (inputData == null ? 0 : inputData.hashCode())) * 31;
        InputError inputError = this.error;
        return hashCode4 + (inputError != null ? inputError.hashCode() : 0);
    }

    @Override // java.lang.Object
    public String toString() {
        String str = this.id;
        InputStatus inputStatus = this.status;
        Integer num = this.group;
        InputData inputData = this.inputData;
        InputError inputError = this.error;
        StringBuilder sb = new StringBuilder();
        sb.append("Input(id=");
        sb.append(str);
        sb.append(", status=");
        sb.append(inputStatus);
        sb.append(", group=");
        sb.append(num);
        sb.append(", inputData=");
        sb.append(inputData);
        sb.append(", error=");
        sb.append(inputError);
        sb.append(")");
        return sb.toString();
    }
}
