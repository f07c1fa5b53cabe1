/*
 * Describes one biometric upload step as an InputStep that carries a BiometryType and an input id.
 * The id is handed to the InputStep constructor and is also kept in a local field. The getInputId
 * override returns that field, and toString, hashCode and equals all use it. The parcel form is
 * the type's constant name followed by the id.
 */
package com.bravirex.sdk_components.common.models.clean.verification;

import android.os.Parcel;
import android.os.Parcelable;

import verification.result.InputStep;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.parcelize.Parcelize;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Parcelize
public final class BiometryUpload extends InputStep implements Parcelable {
    public static final Parcelable.Creator<BiometryUpload> CREATOR = new BiometryUploadCreator();
    public final BiometryType biometryType;
    public final String inputId2;

    @Override
    @NotNull
    public String getInputId() {
        return this.inputId2;
    }

    @NotNull
    public final BiometryType getBiometryType() {
        return this.biometryType;
    }

    public BiometryUpload(@NotNull BiometryType biometryType, @NotNull String inputId) {
        // Java requires this call to come first, so the inputId reaches the InputStep constructor
        // before checkNotNullParameter gets a chance to reject a null.
        super(inputId, false, 2, null);

        Intrinsics.checkNotNullParameter(biometryType, "biometryType");
        Intrinsics.checkNotNullParameter(inputId, "inputId");
        this.biometryType = biometryType;
        this.inputId2 = inputId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @NotNull
    @Override
    public String toString() {
        return "BiometryUpload(biometryType=" + this.biometryType + ", inputId=" + this.getInputId() + ')';
    }

    @Override
    public int hashCode() {
        int result = this.biometryType.hashCode();
        // Example: for SELFIE and id "a" the result is SELFIE.hashCode() * 31 + 97. The enum part
        // is an identity hash, so the result can differ between runs.
        return result * 31 + this.getInputId().hashCode();
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this != other) {
            if (other instanceof BiometryUpload) {
                BiometryUpload upload = (BiometryUpload) other;
                if (this.biometryType == upload.biometryType && Intrinsics.areEqual(this.getInputId(), upload.getInputId())) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public void writeToParcel(@NotNull Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // Writes the constant's name, not its value string. Renaming a constant makes parcels
        // written under the old name fail in valueOf.
        out.writeString(this.biometryType.name());
        out.writeString(this.inputId2);
    }

    public static final class BiometryUploadCreator implements Parcelable.Creator<BiometryUpload> {
        @NotNull
        @Override
        public final BiometryUpload createFromParcel(@NotNull Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates the arguments left to right, matching the write order. valueOf throws
            // IllegalArgumentException for an unknown name and NullPointerException for a null
            // one.
            return new BiometryUpload(BiometryType.valueOf(parcel.readString()), parcel.readString());
        }

        @NotNull
        @Override
        public final BiometryUpload[] newArray(int size) {
            return new BiometryUpload[size];
        }
    }
}
