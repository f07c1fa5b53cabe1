/*
 * Carries the two strings an error screen reports for analytics, the primary button name and the
 * screen name, and moves them between Android components as a Parcelable. writeToParcel writes the
 * two strings in field order and ParcelCreator reads them back in that same order, so the two must
 * change together. equals and hashCode both cover the two fields, so equal instances hash alike.
 */
package com.bravirex.sdk_components.featue_common.ui.error;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.parcelize.Parcelize;

@Parcelize
public final class ErrorScreenAnalyticsData implements Parcelable {
    public static final Parcelable.Creator<ErrorScreenAnalyticsData> CREATOR = new ParcelCreator();

    public final String primaryButtonName;
    public final String errorScreenName;

    public ErrorScreenAnalyticsData(String primaryButtonName, String errorScreenName) {
        this.primaryButtonName = primaryButtonName;
        this.errorScreenName = errorScreenName;
    }

    public final String getPrimaryButtonName() {
        return primaryButtonName;
    }

    public final String getErrorScreenName() {
        return errorScreenName;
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
        if (!(other instanceof ErrorScreenAnalyticsData)) {
            return false;
        }
        ErrorScreenAnalyticsData data = (ErrorScreenAnalyticsData) other;
        if (!Intrinsics.areEqual(primaryButtonName, data.primaryButtonName)) {
            return false;
        }
        if (!Intrinsics.areEqual(errorScreenName, data.errorScreenName)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the two hashes as button hash times 31 plus screen hash; unlike equals, it
        // calls hashCode on each field directly, so both fields must be non-null when hashed.
        return primaryButtonName.hashCode() * 31 + errorScreenName.hashCode();
    }

    @Override
    public String toString() {
        return "ErrorScreenAnalyticsData(primaryButtonName=" + primaryButtonName + ", errorScreenName="
                + errorScreenName + ")";
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(primaryButtonName);
        out.writeString(errorScreenName);
    }

    public static final class ParcelCreator implements Parcelable.Creator {
        @Override
        public final ErrorScreenAnalyticsData createFromParcel(Parcel parcel) {
            // Java evaluates arguments left to right, so the first string read becomes
            // primaryButtonName, matching the order writeToParcel uses.
            return new ErrorScreenAnalyticsData(parcel.readString(), parcel.readString());
        }

        @Override
        public final ErrorScreenAnalyticsData[] newArray(int size) {
            return new ErrorScreenAnalyticsData[size];
        }
    }
}
