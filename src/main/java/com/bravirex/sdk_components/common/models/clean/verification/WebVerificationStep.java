/*
 * Describes an input step driven by a web resource: a type used as the step id, a URL to retrieve,
 * an icon URI and a translation URI, plus optional translation text and Permission. The four
 * strings are required. Translation and permission may be null and can change after construction,
 * translation through its setter and permission through its public field. equals, hashCode and
 * toString cover all six fields, and parcelling uses one field order with a presence flag for
 * permission.
 */
package com.bravirex.sdk_components.common.models.clean.verification;

import android.os.Parcel;
import android.os.Parcelable;

import com.bravirex.sdk_components.common.models.clean.web_config.Permission;

import verification.result.InputStep;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.parcelize.Parcelize;

@Parcelize
public final class WebVerificationStep extends InputStep implements Parcelable {
  public static final Parcelable.Creator<WebVerificationStep> CREATOR = new WebVerificationStep.ParcelCreator();
  /**
   * Holds the same string passed to InputStep as the step id; equals, hashCode and parcelling use
   * this copy.
   */
  public final String type;
  public final String retrievingUrl;
  public final String iconURI;
  public final String translationURI;
  /**
   * Mutable and included in equals and hashCode, so changing it changes the step's hash, which
   * matters while the step sits in a hash-based collection.
   */
  public String translation;
  /**
   * Not final and has no setter, but as a public field it can be reassigned directly; null is
   * parcelled as a 0 flag.
   */
  public Permission permission;

  public final String getIconURI() {
    return this.iconURI;
  }

  public final Permission getPermission() {
    return this.permission;
  }

  public final String getRetrievingUrl() {
    return this.retrievingUrl;
  }

  public final String getTranslation() {
    return this.translation;
  }

  public final String getTranslationURI() {
    return this.translationURI;
  }

  public final void setTranslation(String translation) {
    this.translation = translation;
  }

  public WebVerificationStep(String type, String retrievingUrl, String iconURI, String translationURI, String translation, Permission permission) {
    // Java requires the super call first, so type reaches InputStep before the null check on the
    // next line runs.
    super(type, false, 2, null);
    Intrinsics.checkNotNullParameter(type, "type");
    Intrinsics.checkNotNullParameter(retrievingUrl, "retrievingUrl");
    Intrinsics.checkNotNullParameter(iconURI, "iconURI");
    Intrinsics.checkNotNullParameter(translationURI, "translationURI");
    this.type = type;
    this.retrievingUrl = retrievingUrl;
    this.iconURI = iconURI;
    this.translationURI = translationURI;
    this.translation = translation;
    this.permission = permission;
  }

  // Default-argument constructor: bits 16 and 32 of the mask leave translation and permission null.
  public WebVerificationStep(String type, String retrievingUrl, String iconURI, String translationURI, String translation, Permission permission, int mask, DefaultConstructorMarker marker) {
    this(type, retrievingUrl, iconURI, translationURI, (mask & 16) != 0 ? null : translation, (mask & 32) != 0 ? null : permission);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof WebVerificationStep)) {
      return false;
    } else {
      WebVerificationStep step = (WebVerificationStep)other;
      if (!Intrinsics.areEqual(this.type, step.type)) {
        return false;
      } else if (!Intrinsics.areEqual(this.retrievingUrl, step.retrievingUrl)) {
        return false;
      } else if (!Intrinsics.areEqual(this.iconURI, step.iconURI)) {
        return false;
      } else if (!Intrinsics.areEqual(this.translationURI, step.translationURI)) {
        return false;
      } else if (!Intrinsics.areEqual(this.translation, step.translation)) {
        return false;
      } else {
        return Intrinsics.areEqual(this.permission, step.permission);
      }
    }
  }

  @Override
  public int hashCode() {
    int fieldHash = this.type.hashCode();
    // The four required strings are folded as result * 31 + hash in declaration order; translation
    // and permission then add 0 when null.
    int result = (((fieldHash * 31 + this.retrievingUrl.hashCode()) * 31 + this.iconURI.hashCode()) * 31 + this.translationURI.hashCode()) * 31;
    String translation = this.translation;
    int permissionHash = 0;
    if (translation == null) {
      fieldHash = 0;
    } else {
      fieldHash = translation.hashCode();
    }

    result = (result + fieldHash) * 31;
    Permission permission = this.permission;
    if (permission != null) {
      permissionHash = permission.hashCode();
    }

    return result + permissionHash;
  }

  @Override
  public String toString() {
    return "WebVerificationStep(type=" + this.type + ", retrievingUrl=" + this.retrievingUrl + ", iconURI=" + this.iconURI + ", translationURI=" + this.translationURI + ", translation=" + this.translation + ", permission=" + this.permission + ')';
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    Intrinsics.checkNotNullParameter(out, "out");
    out.writeString(this.type);
    out.writeString(this.retrievingUrl);
    out.writeString(this.iconURI);
    out.writeString(this.translationURI);
    // writeString accepts null and readString returns it, so a null translation needs no flag,
    // unlike permission below.
    out.writeString(this.translation);
    Permission permission = this.permission;
    if (permission == null) {
      out.writeInt(0);
    } else {
      out.writeInt(1);
      permission.writeToParcel(out, flags);
    }

  }

  public static final class ParcelCreator implements Parcelable.Creator<WebVerificationStep> {
    @Override
    public final WebVerificationStep createFromParcel(Parcel parcel) {
      Intrinsics.checkNotNullParameter(parcel, "parcel");
      // Arguments are evaluated left to right, so the five strings are read in written order and
      // then the flag; a 0 flag yields a null permission without reading any further.
      return new WebVerificationStep(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() == 0 ? null : (Permission)Permission.CREATOR.createFromParcel(parcel));
    }

    @Override
    public final WebVerificationStep[] newArray(int size) {
      return new WebVerificationStep[size];
    }
  }
}
