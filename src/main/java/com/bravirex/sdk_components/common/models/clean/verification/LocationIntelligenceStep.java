/*
 * Wraps a LocationIntelligenceFlowData payload as an input step whose id is always the
 * geolocation-data InputIdType value. Parcelling writes only the payload. The creator reads that
 * payload back and passes it to the constructor, which restores the fixed step id, so the id
 * itself is never stored in the parcel.
 */
package com.bravirex.sdk_components.common.models.clean.verification;

import android.os.Parcel;
import android.os.Parcelable;

import verification.result.InputStep;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.parcelize.Parcelize;

@Parcelize
public final class LocationIntelligenceStep extends InputStep implements Parcelable {
  public static final Parcelable.Creator<LocationIntelligenceStep> CREATOR =
      new LocationIntelligenceStep.ParcelCreator();
  public final LocationIntelligenceFlowData flowData;

  public final LocationIntelligenceFlowData getFlowData() {
    return this.flowData;
  }

  public LocationIntelligenceStep(LocationIntelligenceFlowData flowData) {
    super(InputIdType.GEOLOCATION_DATA.getValue(), false, 2, null);
    Intrinsics.checkNotNullParameter(flowData, "flowData");
    this.flowData = flowData;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    Intrinsics.checkNotNullParameter(out, "out");
    // The parcel holds nothing but the payload's own fields, so createFromParcel must read exactly
    // this block through LocationIntelligenceFlowData.CREATOR.
    this.flowData.writeToParcel(out, flags);
  }

  public static final class ParcelCreator implements Parcelable.Creator<LocationIntelligenceStep> {
    @Override
    public final LocationIntelligenceStep createFromParcel(Parcel parcel) {
      Intrinsics.checkNotNullParameter(parcel, "parcel");
      return new LocationIntelligenceStep(LocationIntelligenceFlowData.CREATOR.createFromParcel(parcel));
    }

    @Override
    public final LocationIntelligenceStep[] newArray(int size) {
      return new LocationIntelligenceStep[size];
    }
  }
}
