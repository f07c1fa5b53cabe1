/*
 * Models a consent step whose input id is always the ADDITIONAL_CONSENTS value and whose only
 * state is whether the user accepted. Only that flag is parceled; when the creator rebuilds the
 * object, the constructor restores the fixed id.
 */
package com.bravirex.sdk_components.common.models.clean.verification;

import android.os.Parcel;
import android.os.Parcelable;

import verification.result.InputStep;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.parcelize.Parcelize;

import org.jetbrains.annotations.NotNull;

@Parcelize
public final class ConsentVerificationStep extends InputStep implements Parcelable {
    public static final Parcelable.Creator<ConsentVerificationStep> CREATOR = new ConsentVerificationStepCreator();
    public final boolean accepted;

    public final boolean getAccepted() {
        return this.accepted;
    }

    public ConsentVerificationStep(boolean accepted) {
        // The id is not a parameter, so every instance of this step shares the same input id.
        super(InputIdType.ADDITIONAL_CONSENTS.getValue(), false, 2, null);
        this.accepted = accepted;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NotNull Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // The boolean travels as an int, 1 for true and 0 for false. The reader treats any nonzero
        // int as true.
        out.writeInt(this.accepted ? 1 : 0);
    }

    public static final class ConsentVerificationStepCreator implements Parcelable.Creator<ConsentVerificationStep> {
        @NotNull
        @Override
        public final ConsentVerificationStep createFromParcel(@NotNull Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new ConsentVerificationStep(parcel.readInt() != 0);
        }

        @NotNull
        @Override
        public final ConsentVerificationStep[] newArray(int size) {
            return new ConsentVerificationStep[size];
        }
    }
}
