/*
 * Holds one optional privacy policy URI as an immutable value that can travel through an Android
 * Parcel. Equality and hashing use only that URI, and the parcel form is the single nullable
 * string that writeToParcel writes and the nested creator reads back.
 */
package com.bravirex.sdk_components.common.models.clean.sdk_config;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.parcelize.Parcelize;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Parcelize
public final class SdkConfig implements Parcelable {
    /**
     * Android looks up this static field to rebuild instances, so it must read exactly what
     * writeToParcel writes, here one nullable string.
     */
    public static final Parcelable.Creator<SdkConfig> CREATOR = new SdkConfigCreator();
    public final String privacyPolicyUri;

    @Nullable
    public final String getPrivacyPolicyUri() {
        return this.privacyPolicyUri;
    }

    public SdkConfig(@Nullable String privacyPolicyUri) {
        this.privacyPolicyUri = privacyPolicyUri;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @NotNull
    @Override
    public String toString() {
        return "SdkConfig(privacyPolicyUri=" + this.privacyPolicyUri + ')';
    }

    @Override
    public int hashCode() {
        String uri = this.privacyPolicyUri;
        // A null URI hashes to 0, which stays consistent with equals, since Intrinsics.areEqual
        // treats two null URIs as equal.
        return uri != null ? uri.hashCode() : 0;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this != other) {
            if (other instanceof SdkConfig) {
                SdkConfig config = (SdkConfig) other;
                if (Intrinsics.areEqual(this.privacyPolicyUri, config.privacyPolicyUri)) {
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
        // writeString accepts null and readString returns it as null, so a config without a URI
        // survives the round trip unchanged.
        out.writeString(this.privacyPolicyUri);
    }

    public static final class SdkConfigCreator implements Parcelable.Creator<SdkConfig> {
        @NotNull
        @Override
        public final SdkConfig createFromParcel(@NotNull Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new SdkConfig(parcel.readString());
        }

        @NotNull
        @Override
        public final SdkConfig[] newArray(int size) {
            return new SdkConfig[size];
        }
    }
}
