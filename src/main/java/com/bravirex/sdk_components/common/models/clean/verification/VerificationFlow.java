/*
 * Holds the configuration of one verification flow: id and name, an ordered list of input steps,
 * upload and country rules, a logo, optional IP validation, credit-check patterns and appearance
 * data. Every field is final, copy builds a new instance, and equals, hashCode and toString cover
 * all ten fields. writeToParcel and the nested creator share one strict field order, with
 * length-prefixed steps and a presence flag for ipValidation, so a change on one side must be made
 * on the other. pinnedCountries, logoUrl and ipValidation are not null-checked and may be null.
 */
package com.bravirex.sdk_components.common.models.clean.verification;

import android.os.Parcel;
import android.os.Parcelable;

import com.bravirex.sdk_components.common.models.clean.appearance_data.AppearanceData;
import com.bravirex.sdk_components.common.models.clean.ip_validation.IpValidation;

import kotlin.jvm.internal.Intrinsics;
import verification.result.InputStep;

import java.util.ArrayList;
import java.util.List;

import kotlinx.parcelize.Parcelize;

@Parcelize
public final class VerificationFlow implements Parcelable {
  public static final Parcelable.Creator<VerificationFlow> CREATOR = new VerificationFlow.ParcelCreator();
  public final String id;
  public final String name;
  /**
   * Raw list whose elements are parcelled one by one with Parcel.writeValue, so each must be a
   * type writeValue supports; getSteps exposes this same list typed as InputStep.
   */
  public final List verificationSteps;
  public final boolean denyUploadsFromMobileGallery;
  /**
   * May be null; a null list survives parcelling because writeStringList writes it as length -1
   * and createStringArrayList turns that back into null.
   */
  public final List pinnedCountries;
  public final List<String> supportedCountries;
  public final String logoUrl;
  public final IpValidation ipValidation;
  public final VerificationPatterns verificationPatterns;
  public final AppearanceData appearanceData;

  // Each set bit of the mask keeps the corresponding field of the given flow.
  public static VerificationFlow copy$default(VerificationFlow verificationFlow, String id, String name, List verificationSteps, boolean denyUploadsFromMobileGallery, List pinnedCountries, List supportedCountries, String logoUrl, IpValidation ipValidation, VerificationPatterns verificationPatterns, AppearanceData appearanceData, int mask, Object marker) {
    // For example, a mask of 3 sets bits 1 and 2, so the copy keeps the given flow's id and name
    // and takes every other field from the arguments.
    return verificationFlow.copy((mask & 1) != 0 ? verificationFlow.id : id, (mask & 2) != 0 ? verificationFlow.name : name, (mask & 4) != 0 ? verificationFlow.verificationSteps : verificationSteps, (mask & 8) != 0 ? verificationFlow.denyUploadsFromMobileGallery : denyUploadsFromMobileGallery, (mask & 16) != 0 ? verificationFlow.pinnedCountries : pinnedCountries, (mask & 32) != 0 ? verificationFlow.supportedCountries : supportedCountries, (mask & 64) != 0 ? verificationFlow.logoUrl : logoUrl, (mask & 128) != 0 ? verificationFlow.ipValidation : ipValidation, (mask & 256) != 0 ? verificationFlow.verificationPatterns : verificationPatterns, (mask & 512) != 0 ? verificationFlow.appearanceData : appearanceData);
  }

  /**
   * Repeats the constructor's null checks before delegating to it, so a copy fails on the same
   * null arguments as direct construction; lists are passed through as given, not copied.
   */
  public final VerificationFlow copy(String id, String name, List verificationSteps, boolean denyUploadsFromMobileGallery, List pinnedCountries, List supportedCountries, String logoUrl, IpValidation ipValidation, VerificationPatterns verificationPatterns, AppearanceData appearanceData) {
    Intrinsics.checkNotNullParameter(id, "id");
    Intrinsics.checkNotNullParameter(name, "name");
    Intrinsics.checkNotNullParameter(verificationSteps, "verificationSteps");
    Intrinsics.checkNotNullParameter(supportedCountries, "supportedCountries");
    Intrinsics.checkNotNullParameter(verificationPatterns, "verificationPatterns");
    Intrinsics.checkNotNullParameter(appearanceData, "appearanceData");
    return new VerificationFlow(id, name, verificationSteps, denyUploadsFromMobileGallery, pinnedCountries, supportedCountries, logoUrl, ipValidation, verificationPatterns, appearanceData);
  }

  public final AppearanceData getAppearanceData() {
    return this.appearanceData;
  }
  public final boolean isDenyUploadsFromMobileGallery(){
    return denyUploadsFromMobileGallery;
  }
  public final IpValidation getIpValidation() {
    return this.ipValidation;
  }
  public final String getLogoUrl() {
    return this.logoUrl;
  }
  public final String getId() {
    return this.id;
  }

  public final List<String> getSupportedCountries() {
    return this.supportedCountries;
  }

  public final VerificationPatterns getVerificationPatterns() {
    return this.verificationPatterns;
  }

  public final List getVerificationSteps() {
    return this.verificationSteps;
  }

  /**
   * Returns the same list object as getVerificationSteps, only typed as List<InputStep>; element
   * types are not checked, so a non-InputStep element fails only where it is used as one.
   */
  public final List<InputStep> getSteps() {
    return this.verificationSteps;
  }

  public VerificationFlow(String id, String name, List verificationSteps, boolean denyUploadsFromMobileGallery, List pinnedCountries, List supportedCountries, String logoUrl, IpValidation ipValidation, VerificationPatterns verificationPatterns, AppearanceData appearanceData) {
    Intrinsics.checkNotNullParameter(id, "id");
    Intrinsics.checkNotNullParameter(name, "name");
    Intrinsics.checkNotNullParameter(verificationSteps, "verificationSteps");
    Intrinsics.checkNotNullParameter(supportedCountries, "supportedCountries");
    Intrinsics.checkNotNullParameter(verificationPatterns, "verificationPatterns");
    Intrinsics.checkNotNullParameter(appearanceData, "appearanceData");

    this.id = id;
    this.name = name;
    this.verificationSteps = verificationSteps;
    this.denyUploadsFromMobileGallery = denyUploadsFromMobileGallery;
    this.pinnedCountries = pinnedCountries;
    this.supportedCountries = supportedCountries;
    this.logoUrl = logoUrl;
    this.ipValidation = ipValidation;
    this.verificationPatterns = verificationPatterns;
    this.appearanceData = appearanceData;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof VerificationFlow)) {
      return false;
    } else {
      VerificationFlow flow = (VerificationFlow)other;
      // Fields are compared in declaration order with Intrinsics.areEqual, which treats two nulls
      // as equal and a null against a non-null as unequal, covering the nullable fields.
      if (!Intrinsics.areEqual(this.id, flow.id)) {
        return false;
      } else if (!Intrinsics.areEqual(this.name, flow.name)) {
        return false;
      } else if (!Intrinsics.areEqual(this.verificationSteps, flow.verificationSteps)) {
        return false;
      } else if (this.denyUploadsFromMobileGallery != flow.denyUploadsFromMobileGallery) {
        return false;
      } else if (!Intrinsics.areEqual(this.pinnedCountries, flow.pinnedCountries)) {
        return false;
      } else if (!Intrinsics.areEqual(this.supportedCountries, flow.supportedCountries)) {
        return false;
      } else if (!Intrinsics.areEqual(this.logoUrl, flow.logoUrl)) {
        return false;
      } else if (!Intrinsics.areEqual(this.ipValidation, flow.ipValidation)) {
        return false;
      } else if (!Intrinsics.areEqual(this.verificationPatterns, flow.verificationPatterns)) {
        return false;
      } else {
        return Intrinsics.areEqual(this.appearanceData, flow.appearanceData);
      }
    }
  }

  @Override
  public int hashCode() {
    int result = this.id.hashCode();
    // Each field is folded in as result * 31 + fieldHash in declaration order; the trailing * 31
    // makes room for the next field, the deny flag, which adds 1 or 0.
    result = ((result * 31 + this.name.hashCode()) * 31 + this.verificationSteps.hashCode()) * 31;
    int denyHash = this.denyUploadsFromMobileGallery ? 1 : 0;
    result = result + denyHash;
    List pinned = this.pinnedCountries;
    int pinnedHash;
    // Nullable fields add 0 when null; since an empty list hashes to 1 under the List contract,
    // null and empty pinnedCountries hash differently, as equals also tells them apart.
    if (pinned == null) {
      pinnedHash = 0;
    } else {
      pinnedHash = pinned.hashCode();
    }
    result = ((result * 31 + pinnedHash) * 31 + this.supportedCountries.hashCode()) * 31;
    String logo = this.logoUrl;
    int logoHash;
    if (logo == null) {
      logoHash = 0;
    } else {
      logoHash = logo.hashCode();
    }

    result = (result + logoHash) * 31;
    IpValidation validation = this.ipValidation;
    int validationHash;
    if (validation == null) {
      validationHash = 0;
    } else {
      validationHash = validation.hashCode();
    }

    return ((result + validationHash) * 31 + this.verificationPatterns.hashCode()) * 31 + this.appearanceData.hashCode();
  }

  @Override
  public String toString() {
    return "VerificationFlow(id=" + this.id + ", name=" + this.name + ", verificationSteps=" + this.verificationSteps + ", denyUploadsFromMobileGallery=" + this.denyUploadsFromMobileGallery + ", pinnedCountries=" + this.pinnedCountries + ", supportedCountries=" + this.supportedCountries + ", logoUrl=" + this.logoUrl + ", ipValidation=" + this.ipValidation + ", verificationPatterns=" + this.verificationPatterns + ", appearanceData=" + this.appearanceData + ')';
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    Intrinsics.checkNotNullParameter(out, "out");
    out.writeString(this.id);
    out.writeString(this.name);
    List steps = this.verificationSteps;
    // Steps are length-prefixed: the count comes first so the creator knows how many readValue
    // calls to make.
    out.writeInt(steps.size());

    for (Object step : steps) {
      // writeValue tags each value with its kind before its data, which is what lets readValue
      // rebuild the steps from the raw list.
      out.writeValue(step);
    }

    out.writeInt(this.denyUploadsFromMobileGallery ? 1 : 0);
    out.writeStringList(this.pinnedCountries);
    out.writeStringList(this.supportedCountries);
    out.writeString(this.logoUrl);
    IpValidation validation = this.ipValidation;
    // ipValidation is nullable, so a 1 or 0 presence flag precedes it; the creator reads the body
    // only after a non-zero flag.
    if (validation == null) {
      out.writeInt(0);
    } else {
      out.writeInt(1);
      validation.writeToParcel(out, flags);
    }

    // These two are always present and written without a flag; their creators read straight from
    // the current parcel position, so they stay last and in this order.
    this.verificationPatterns.writeToParcel(out, flags);
    this.appearanceData.writeToParcel(out, flags);
  }

  public static final class ParcelCreator implements Parcelable.Creator<VerificationFlow> {
    @Override
    public final VerificationFlow createFromParcel(Parcel parcel) {
      Intrinsics.checkNotNullParameter(parcel, "parcel");
      // Reads must mirror writeToParcel exactly; a null id or name read here makes the
      // constructor's null check fail.
      String id = parcel.readString();
      String name = parcel.readString();
      int stepCount = parcel.readInt();
      // The list is presized to the stored count; a negative count makes the ArrayList constructor
      // throw before the loop starts.
      ArrayList steps = new ArrayList(stepCount);
      int index = 0;

      // Runs exactly stepCount times, so a count of 3 reads three values, each resolved with this
      // class's class loader.
      while(index != stepCount) {
        ++index;
        steps.add(parcel.readValue(VerificationFlow.class.getClassLoader()));
      }

      boolean denyUploads;
      if (parcel.readInt() != 0) {
        denyUploads = true;
      } else {
        denyUploads = false;
      }

      // A stored -1 length yields null here, restoring a null pinnedCountries; a null
      // supportedCountries would fail the constructor's null check.
      List pinnedCountries = parcel.createStringArrayList();
      List supportedCountries = parcel.createStringArrayList();
      String logoUrl = parcel.readString();
      IpValidation ipValidation = null;
      if(parcel.readInt() != 0){
        ipValidation = (IpValidation) IpValidation.CREATOR.createFromParcel(parcel);
      }
      // Arguments are evaluated left to right, so VerificationPatterns is read before
      // AppearanceData, matching the write order.
      return new VerificationFlow(id, name, steps, denyUploads, pinnedCountries, supportedCountries, logoUrl, ipValidation, VerificationPatterns.CREATOR.createFromParcel(parcel), AppearanceData.CREATOR.createFromParcel(parcel));
    }

    @Override
    public final VerificationFlow[] newArray(int size) {
      return new VerificationFlow[size];
    }
  }
}
