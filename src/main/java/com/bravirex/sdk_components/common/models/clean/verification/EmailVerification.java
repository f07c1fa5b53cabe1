/*
 * Describes an email confirmation step with a fixed EMAIL_ADDRESS_WITH_CONFIRMATION_CODE input id,
 * an optional flag, an attempt limit and a cool-down value. equals, hashCode and toString use only
 * those three values, and the parcel form is three ints in that order.
 */
package com.bravirex.sdk_components.common.models.clean.verification;

import android.os.Parcel;
import android.os.Parcelable;

import verification.result.InputStep;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.parcelize.Parcelize;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Parcelize
public final class EmailVerification extends InputStep implements Parcelable {
    public final boolean optional2;
    public final int attemptLimit;
    public final int coolDown;

    public final int getAttemptLimit() {
        return this.attemptLimit;
    }

    public final int getCoolDown() {
        return this.coolDown;
    }

    public final boolean isOptional2() {
        return this.optional2;
    }

    public EmailVerification(boolean optional, int attemptLimit, int coolDown) {
        // Because the id is fixed, it is not parceled and equals has no need to compare it.
        super(InputIdType.EMAIL_ADDRESS_WITH_CONFIRMATION_CODE.getValue(), false, 2, null);
        this.optional2 = optional;
        this.attemptLimit = attemptLimit;
        this.coolDown = coolDown;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @NotNull
    @Override
    public String toString() {
        return "EmailVerification(optional=" + this.optional2 + ", attemptLimit=" + this.attemptLimit + ", coolDown=" + this.coolDown + ')';
    }

    @Override
    public int hashCode() {
        // Example: optional true, attemptLimit 3 and coolDown 60 give (1 * 31 + 3) * 31 + 60 =
        // 1114.
        return ((this.optional2 ? 1 : 0) * 31 + this.attemptLimit) * 31 + this.coolDown;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this != other) {
            if (other instanceof EmailVerification) {
                EmailVerification verification = (EmailVerification) other;
                if (this.optional2 == verification.optional2 && this.attemptLimit == verification.attemptLimit && this.coolDown == verification.coolDown) {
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
        // The optional flag goes first as 1 or 0, then attemptLimit, then coolDown;
        // createFromParcel depends on this exact order.
        out.writeInt(this.optional2 ? 1 : 0);
        out.writeInt(this.attemptLimit);
        out.writeInt(this.coolDown);
    }

    public static final class EmailVerificationCreator implements Parcelable.Creator<EmailVerification> {
        @NotNull
        @Override
        public final EmailVerification createFromParcel(@NotNull Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates the three readInt calls left to right, so they take the flag, the
            // limit and the cool-down in written order. Any nonzero first int means optional.
            return new EmailVerification(parcel.readInt() != 0, parcel.readInt(), parcel.readInt());
        }

        @NotNull
        @Override
        public final EmailVerification[] newArray(int size) {
            return new EmailVerification[size];
        }
    }
    /**
     * Android finds the creator through this static field name when it unparcels an instance.
     */
    public static final Parcelable.Creator<EmailVerification> CREATOR = new EmailVerificationCreator();

    public static final class Companion {

        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * A shared Companion instance built through the marker constructor, which only delegates to
     * the no-argument one; it holds no state.
     */
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
}
