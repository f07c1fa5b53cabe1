/*
 * Wraps VideoKycFlowData as an input step whose id is always the video-agreement InputIdType
 * value. Only the consent data is parcelled. The creator reads it back through
 * VideoKycFlowData.CREATOR and hands it to the constructor, which restores the fixed step id, so
 * the parcel never holds the id.
 */
package com.bravirex.sdk_components.common.models.clean.verification;

import android.os.Parcel;
import android.os.Parcelable;

import com.bravirex.sdk_components.common.models.clean.videokyc.VideoKycFlowData;

import verification.result.InputStep;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.parcelize.Parcelize;

@Parcelize
public final class VideoKYCStep extends InputStep implements Parcelable {
  public static final Parcelable.Creator<VideoKYCStep> CREATOR = new VideoKYCStep.ParcelCreator();
  public final VideoKycFlowData consentData;

  public final VideoKycFlowData getConsentData() {
    return this.consentData;
  }

  public VideoKYCStep(VideoKycFlowData consentData) {
    super(InputIdType.VIDEO_AGREEMENT.getValue(), false, 2, null);
    Intrinsics.checkNotNullParameter(consentData, "consentData");
    this.consentData = consentData;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    Intrinsics.checkNotNullParameter(out, "out");
    // The parcel holds only the consent data's own fields, in the order VideoKycFlowData writes
    // them, and its CREATOR must read them back.
    this.consentData.writeToParcel(out, flags);
  }

  public static final class ParcelCreator implements Parcelable.Creator<VideoKYCStep> {
    @Override
    public final VideoKYCStep createFromParcel(Parcel parcel) {
      Intrinsics.checkNotNullParameter(parcel, "parcel");
      return new VideoKYCStep(VideoKycFlowData.CREATOR.createFromParcel(parcel));
    }

    @Override
    public final VideoKYCStep[] newArray(int size) {
      return new VideoKYCStep[size];
    }
  }
}
