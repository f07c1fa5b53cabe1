/*
 * Describes an SMS phone-confirmation input step that carries a single optional flag; the
 * constructor fixes its step id to the phone-number-with-confirmation-code InputIdType value.
 * Equality, hashing, text form and parcelling all depend on that flag alone, so two instances with
 * the same flag are equal whatever InputStep holds.
 */
package com.bravirex.sdk_components.common.models.clean.verification;

import android.os.Parcel;
import android.os.Parcelable;

import verification.result.InputStep;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.parcelize.Parcelize;

@Parcelize
public final class SmsUpload extends InputStep implements Parcelable {
  public static final Parcelable.Creator<SmsUpload> CREATOR = new SmsUpload.ParcelCreator();
  public final boolean optional;

  public final boolean getOptional() {
    return this.optional;
  }

  public SmsUpload(boolean optional) {
    super(InputIdType.PHONE_NUMBER_WITH_CONFIRMATION_CODE.getValue(), false, 2, null);

    this.optional = optional;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof SmsUpload)) {
      return false;
    } else {
      SmsUpload upload = (SmsUpload)other;
      return this.optional == upload.optional;
    }
  }

  @Override
  public int hashCode() {
    // The hash is 1 when optional is true and 0 otherwise, which agrees with equals, since equals
    // compares only this flag.
    int result = this.optional ? 1 : 0;
    return result;
  }

  @Override
  public String toString() {
    return "SmsUpload(optional=" + this.optional + ')';
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    Intrinsics.checkNotNullParameter(out, "out");
    // The flag travels as one int, 1 or 0; createFromParcel treats any non-zero value as true.
    out.writeInt(this.optional ? 1 : 0);
  }

  public static final class ParcelCreator implements Parcelable.Creator<SmsUpload> {
    @Override
    public final SmsUpload createFromParcel(Parcel parcel) {
      Intrinsics.checkNotNullParameter(parcel, "parcel");
      return new SmsUpload(parcel.readInt() != 0);
    }

    @Override
    public final SmsUpload[] newArray(int size) {
      return new SmsUpload[size];
    }
  }
}
