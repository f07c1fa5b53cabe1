/*
 * Holds everything an error screen shows: an icon resource, a heading, an optional subheading and
 * a button label. It also holds the analytics data, a media verification id and the error kind,
 * and passes them between Android components as a Parcelable. The masked constructor fills in
 * defaults for the icon, id and error kind, then delegates to the full constructor. writeToParcel
 * and ParcelCreator must keep one field order, with the analytics object written inline by its own
 * writeToParcel and read back by its CREATOR. equals compares all seven fields, and hashCode folds
 * them in the same order.
 */
package com.bravirex.sdk_components.featue_common.ui.error;

import android.os.Parcel;
import android.os.Parcelable;

import com.bravirex.sdk_components.common.models.clean.MediaVerificationError;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.parcelize.Parcelize;

import app.resources.DrawableResources;

@Parcelize
public final class ErrorScreenInputData implements Parcelable {
    public static final Parcelable.Creator<ErrorScreenInputData> CREATOR = new ParcelCreator();

    public final int drawableResource;
    public final String heading;
    public final String subHeading;
    public final String primaryButtonName;
    public final ErrorScreenAnalyticsData analytics;
    public final String mediaVerificationId;
    public final MediaVerificationError verificationError;

    public ErrorScreenInputData(int drawableResource, String heading, String subHeading, String primaryButtonName, ErrorScreenAnalyticsData analytics, String mediaVerificationId, MediaVerificationError verificationError) {
        this.drawableResource = drawableResource;
        this.heading = heading;
        this.subHeading = subHeading;
        this.primaryButtonName = primaryButtonName;
        this.analytics = analytics;
        this.mediaVerificationId = mediaVerificationId;
        this.verificationError = verificationError;
    }

    // Substitutes the default value for every argument whose bit is set in defaultsMask.
    public ErrorScreenInputData(int drawableResource, String heading, String subHeading, String primaryButtonName,
            ErrorScreenAnalyticsData analytics, String mediaVerificationId, MediaVerificationError verificationError,
            int defaultsMask, DefaultConstructorMarker marker) {
        // Only bits 0x1, 0x20 and 0x40 are consulted, so heading, subheading, button name and
        // analytics are always taken as passed. For example, a mask of 0x41 swaps in the default
        // icon and MediaVerificationError.OTHER while keeping the given id.
        this((defaultsMask & 1) != 0 ? DrawableResources.metamap_ic_error_other : drawableResource, heading,
                subHeading, primaryButtonName, analytics, (defaultsMask & 0x20) != 0 ? "" : mediaVerificationId,
                (defaultsMask & 0x40) != 0 ? MediaVerificationError.OTHER : verificationError);
    }

    public final int getDrawableResource() {
        return drawableResource;
    }

    public final String getHeading() {
        return heading;
    }

    public final String getSubHeading() {
        return subHeading;
    }

    public final String getPrimaryButtonName() {
        return primaryButtonName;
    }

    public final ErrorScreenAnalyticsData getAnalytics() {
        return analytics;
    }

    public final String getMediaVerificationId() {
        return mediaVerificationId;
    }

    public final MediaVerificationError getVerificationError() {
        return verificationError;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ErrorScreenInputData)) {
            return false;
        }
        ErrorScreenInputData data = (ErrorScreenInputData) other;
        if (drawableResource != data.drawableResource) {
            return false;
        }
        if (!Intrinsics.areEqual(heading, data.heading)) {
            return false;
        }
        if (!Intrinsics.areEqual(subHeading, data.subHeading)) {
            return false;
        }
        if (!Intrinsics.areEqual(primaryButtonName, data.primaryButtonName)) {
            return false;
        }
        if (!Intrinsics.areEqual(analytics, data.analytics)) {
            return false;
        }
        if (!Intrinsics.areEqual(mediaVerificationId, data.mediaVerificationId)) {
            return false;
        }
        return verificationError == data.verificationError;
    }

    @Override
    public int hashCode() {
        int result = (drawableResource * 31 + heading.hashCode()) * 31;
        // subHeading is the only field hashed with a null check, contributing 0 when null; the
        // other object fields are hashed directly and must be non-null.
        String subHeading = this.subHeading;
        return ((((result + (subHeading == null ? 0 : subHeading.hashCode())) * 31 + primaryButtonName.hashCode()) * 31
                + analytics.hashCode()) * 31 + mediaVerificationId.hashCode()) * 31 + verificationError.hashCode();
    }

    @Override
    public String toString() {
        return "ErrorScreenInputData(drawableResource=" + drawableResource + ", heading=" + heading + ", subHeading="
                + subHeading + ", primaryButtonName=" + primaryButtonName + ", analytics=" + analytics
                + ", mediaVerificationId=" + mediaVerificationId + ", verificationError=" + verificationError + ")";
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(drawableResource);
        out.writeString(heading);
        out.writeString(subHeading);
        out.writeString(primaryButtonName);
        // The analytics fields are written inline with no null marker, so analytics must be
        // non-null, and createFromParcel reads them back at exactly this position.
        analytics.writeToParcel(out, flags);
        out.writeString(mediaVerificationId);
        // The error kind is stored by its enum constant name, so renaming a constant makes parcels
        // written under the old name unreadable, because valueOf throws IllegalArgumentException
        // for an unknown name.
        out.writeString(verificationError.name());
    }

    public static final class ParcelCreator implements Parcelable.Creator {
        @Override
        public final ErrorScreenInputData createFromParcel(Parcel parcel) {
            // Reads in exactly the order writeToParcel writes: an int, three strings, the nested
            // analytics pair, the id, then the enum name. Java's left-to-right argument evaluation
            // keeps this sequence.
            return new ErrorScreenInputData(parcel.readInt(), parcel.readString(), parcel.readString(),
                    parcel.readString(), ErrorScreenAnalyticsData.CREATOR.createFromParcel(parcel),
                    parcel.readString(), MediaVerificationError.valueOf(parcel.readString()));
        }

        @Override
        public final ErrorScreenInputData[] newArray(int size) {
            return new ErrorScreenInputData[size];
        }
    }
}
