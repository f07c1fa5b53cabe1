/*
 * Carries a single consent text string between Android components as a Parcelable. writeToParcel
 * stores the text, and the nested Creator reads it back through the constructor, which rejects
 * null. Equality, hash code and string form all derive from that one field.
 */
package com.bravirex.sdk_components.common.models.clean.videokyc;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.parcelize.Parcelize;

@Parcelize
public final class VideoKycFlowData implements Parcelable {
    public static final Parcelable.Creator<VideoKycFlowData> CREATOR = new Creator();
    public final String consentText;

    public final String getConsentText() {
        return consentText;
    }

    /**
     * The same null check runs when createFromParcel rebuilds an instance, so a parcel whose
     * string reads back as null makes reconstruction throw rather than produce an object.
     */
    public VideoKycFlowData(String consentText) {
        Intrinsics.checkNotNullParameter(consentText, "consentText");
        this.consentText = consentText;
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VideoKycFlowData)) {
            return false;
        }
        VideoKycFlowData videoKycFlowData = (VideoKycFlowData) other;
        if (!Intrinsics.areEqual(this.consentText, videoKycFlowData.consentText)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Uses the string's own hash, so two instances with equal text hash alike, consistent with
        // equals.
        return this.consentText.hashCode();
    }

    public String toString() {
        return "VideoKycFlowData(consentText=" + this.consentText + ")";
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.consentText);
    }

    public static final class Creator implements Parcelable.Creator<VideoKycFlowData> {
        @Override
        public final VideoKycFlowData createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new VideoKycFlowData(parcel.readString());
        }

        @Override
        public final VideoKycFlowData[] newArray(int size) {
            return new VideoKycFlowData[size];
        }
    }
}
