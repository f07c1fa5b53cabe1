/*
 * Carries location collection settings as a parcelable value with field-based equality and
 * hashing: a mandatory flag, a float accuracy and an int timeout. The parcel form is an int flag,
 * a float and an int, written and read in that order.
 */
package com.bravirex.sdk_components.common.models.clean.verification;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.parcelize.Parcelize;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Parcelize
public final class LocationIntelligenceFlowData implements Parcelable {
    public static final Parcelable.Creator<LocationIntelligenceFlowData> CREATOR = new LocationIntelligenceFlowDataCreator();
    public final boolean isMandatory;
    public final float accuracy;
    public final int locationTimeOut;

    public final float getAccuracy() {
        return this.accuracy;
    }

    public final int getLocationTimeOut() {
        return this.locationTimeOut;
    }

    public final boolean isMandatory() {
        return this.isMandatory;
    }

    public LocationIntelligenceFlowData(boolean isMandatory, float accuracy, int locationTimeOut) {
        super();
        this.isMandatory = isMandatory;
        this.accuracy = accuracy;
        this.locationTimeOut = locationTimeOut;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @NotNull
    @Override
    public String toString() {
        return "LocationIntelligenceFlowData(isMandatory=" + this.isMandatory + ", accuracy=" + this.accuracy + ", locationTimeOut=" + this.locationTimeOut + ')';
    }

    @Override
    public int hashCode() {
        // floatToIntBits turns the accuracy into its bit pattern. Example: mandatory false,
        // accuracy 0.0 (bits 0) and timeout 10 give (0 * 31 + 0) * 31 + 10 = 10.
        return ((this.isMandatory ? 1 : 0) * 31 + Float.floatToIntBits(this.accuracy)) * 31 + this.locationTimeOut;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this != other) {
            if (other instanceof LocationIntelligenceFlowData) {
                LocationIntelligenceFlowData data = (LocationIntelligenceFlowData) other;
                // Boxing into Float makes areEqual use Float.equals, which compares bit patterns
                // just as hashCode does. As a result NaN equals NaN, and 0.0 differs from -0.0.
                if (this.isMandatory == data.isMandatory && Intrinsics.areEqual(Float.valueOf(this.accuracy), Float.valueOf(data.accuracy)) && this.locationTimeOut == data.locationTimeOut) {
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
        out.writeInt(this.isMandatory ? 1 : 0);
        // The float sits between the two ints. Changing the order here without changing
        // createFromParcel would misread every field after the flag.
        out.writeFloat(this.accuracy);
        out.writeInt(this.locationTimeOut);
    }

    public static final class LocationIntelligenceFlowDataCreator implements Parcelable.Creator<LocationIntelligenceFlowData> {
        @NotNull
        @Override
        public final LocationIntelligenceFlowData createFromParcel(@NotNull Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Arguments are read left to right: the flag, then the accuracy, then the timeout. Any
            // nonzero first int means mandatory.
            return new LocationIntelligenceFlowData(parcel.readInt() != 0, parcel.readFloat(), parcel.readInt());
        }

        @NotNull
        @Override
        public final LocationIntelligenceFlowData[] newArray(int size) {
            return new LocationIntelligenceFlowData[size];
        }
    }
}
