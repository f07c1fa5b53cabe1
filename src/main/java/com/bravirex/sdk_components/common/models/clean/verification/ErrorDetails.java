/*
 * Defines a family of error detail values that can travel in a Parcel. The abstract base has only
 * a private no-argument constructor and a public one taking a DefaultConstructorMarker, and each
 * nested subclass calls the public one with super(null). Each subclass carries its own fields and
 * has its own creator, equality and hashing over them. Each also has a mask-driven constructor
 * that substitutes default values.
 */
package com.bravirex.sdk_components.common.models.clean.verification;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.parcelize.Parcelize;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class ErrorDetails implements Parcelable {
    /**
     * Lets subclasses call super(null) to reach the private constructor; the marker argument is
     * ignored.
     */
    public ErrorDetails(DefaultConstructorMarker marker) {
        this();
    }

    private ErrorDetails() {
    }

    @Parcelize
    public static final class RestrictionErrorDetails extends ErrorDetails {
        public final boolean optional;
        public final int triesCount;

        public RestrictionErrorDetails() {
            // Mask 3 has both bits set, so the defaults win: optional becomes false and triesCount
            // becomes 0, whatever the first two arguments are.
            this(false, 0, 3, null);
        }

        public final int getTriesCount() {
            return this.triesCount;
        }

        public RestrictionErrorDetails(boolean optional, int triesCount) {
            super(null);
            this.optional = optional;
            this.triesCount = triesCount;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @NotNull
        @Override
        public String toString() {
            return "RestrictionErrorDetails(optional=" + this.optional + ", triesCount=" + this.triesCount + ')';
        }

        @Override
        public int hashCode() {
            // Example: optional true and triesCount 2 give 1 * 31 + 2 = 33.
            return (this.optional ? 1 : 0) * 31 + this.triesCount;
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this != other) {
                if (other instanceof RestrictionErrorDetails) {
                    RestrictionErrorDetails details = (RestrictionErrorDetails) other;
                    if (this.optional == details.optional && this.triesCount == details.triesCount) {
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
            out.writeInt(this.optional ? 1 : 0);
            // The flag is written before the count, and createFromParcel reads them in the same
            // order.
            out.writeInt(this.triesCount);
        }

        // Bits set in mask select the default value for the matching parameter.
        public RestrictionErrorDetails(boolean optional, int triesCount, int mask, DefaultConstructorMarker marker) {
            // Example: mask 2 keeps the given optional but forces triesCount to 0, while mask 0
            // keeps both arguments as passed.
            this((mask & 1) != 0 ? false : optional, (mask & 2) != 0 ? 0 : triesCount);
        }
        public static final class RestrictionErrorDetailsCreator implements Parcelable.Creator<RestrictionErrorDetails> {
            @NotNull
            @Override
            public final RestrictionErrorDetails createFromParcel(@NotNull Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Arguments are read left to right, and any nonzero first int becomes true.
                return new RestrictionErrorDetails(parcel.readInt() != 0, parcel.readInt());
            }

            @NotNull
            @Override
            public final RestrictionErrorDetails[] newArray(int size) {
                return new RestrictionErrorDetails[size];
            }
        }
        /**
         * Each subclass needs its own CREATOR because Android looks up the creator per concrete
         * class.
         */
        public static final Parcelable.Creator<RestrictionErrorDetails> CREATOR = new RestrictionErrorDetailsCreator();

    }
    @Parcelize
    public static final class VoiceLivenessErrorDetails extends ErrorDetails {
        public final String text;

        @Nullable
        public final String getText() {
            return this.text;
        }

        public VoiceLivenessErrorDetails(@Nullable String text) {
            super(null);
            this.text = text;
        }

        // Bit 1 of mask selects the default value for text.
        public VoiceLivenessErrorDetails(String text, int mask, DefaultConstructorMarker marker) {
            // Example: mask 1 discards the given text and passes null, while mask 0 keeps it.
            this((mask & 1) != 0 ? (String) null : text);
        }

        public VoiceLivenessErrorDetails() {
            // Passing mask 1 yields a details object whose text is null.
            this((String) null, 1, (DefaultConstructorMarker) null);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @NotNull
        @Override
        public String toString() {
            return "VoiceLivenessErrorDetails(text=" + this.text + ')';
        }

        @Override
        public int hashCode() {
            String value = this.text;
            // A null text hashes to 0, consistent with equals, which treats two null texts as
            // equal through Intrinsics.areEqual.
            return value != null ? value.hashCode() : 0;
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this != other) {
                if (other instanceof VoiceLivenessErrorDetails) {
                    VoiceLivenessErrorDetails details = (VoiceLivenessErrorDetails) other;
                    if (Intrinsics.areEqual(this.text, details.text)) {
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
            // writeString and readString both carry null, so a missing text stays missing after
            // unparceling.
            out.writeString(this.text);
        }

        public static final class VoiceLivenessErrorDetailsCreator implements Parcelable.Creator<VoiceLivenessErrorDetails> {
            @NotNull
            @Override
            public final VoiceLivenessErrorDetails createFromParcel(@NotNull Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new VoiceLivenessErrorDetails(parcel.readString());
            }

            @NotNull
            @Override
            public final VoiceLivenessErrorDetails[] newArray(int size) {
                return new VoiceLivenessErrorDetails[size];
            }
        }
        /**
         * Android looks up this field to rebuild VoiceLivenessErrorDetails, whose parcel holds
         * only the text.
         */
        public static final Parcelable.Creator<VoiceLivenessErrorDetails> CREATOR = new VoiceLivenessErrorDetailsCreator();

    }
}
