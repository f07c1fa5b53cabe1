/*
 * Pairs a MediaVerificationError kind with optional ErrorDetails so the pair can be passed as a
 * Parcelable. The type is null-checked, while details may be null, and equals and hashCode cover
 * both fields. Parcelling writes the enum by constant name and then the details as a nested
 * Parcelable, and the creator reads them back in that order.
 */
package com.bravirex.sdk_components.common.models.clean.verification;

import android.os.Parcel;
import android.os.Parcelable;

import com.bravirex.sdk_components.common.models.clean.MediaVerificationError;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.parcelize.Parcelize;

@Parcelize
public final class VerificationError implements Parcelable {
  public static final Parcelable.Creator<VerificationError> CREATOR =
      new VerificationError.ParcelCreator();
  public final MediaVerificationError type;
  public final ErrorDetails details;

  public final MediaVerificationError getType() {
    return this.type;
  }

  public final ErrorDetails getDetails() {
    return this.details;
  }

  public VerificationError(MediaVerificationError type, ErrorDetails details) {
    Intrinsics.checkNotNullParameter(type, "type");

    this.type = type;
    this.details = details;
  }

  // Default-argument constructor: bit 2 of the mask leaves details null.
  public VerificationError(MediaVerificationError type, ErrorDetails details, int mask, DefaultConstructorMarker marker) {
    this(type, (mask & 2) != 0 ? null : details);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof VerificationError)) {
      return false;
    } else {
      VerificationError error = (VerificationError)other;
      if (this.type != error.type) {
        return false;
      } else if (!Intrinsics.areEqual(this.details, error.details)) {
        return false;
      } else {
        return true;
      }
    }
  }

  @Override
  public int hashCode() {
    int typeHash = this.type.hashCode();
    ErrorDetails details = this.details;
    // The type hash is multiplied by 31 and the details hash is added, with null details counting
    // as 0, so equal errors hash equally.
    return typeHash * 31 + (details == null ? 0 : details.hashCode());
  }

  @Override
  public String toString() {
    return "VerificationError(type=" + this.type + ", details=" + this.details + ')';
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    Intrinsics.checkNotNullParameter(out, "out");
    // The enum is stored by constant name, so reading needs that name to exist in
    // MediaVerificationError; valueOf throws for an unknown or null name.
    out.writeString(this.type.name());
    // writeParcelable accepts null, and readParcelable then returns null, so absent details
    // survive the round trip.
    out.writeParcelable(this.details, flags);
  }

  public static final class ParcelCreator implements Parcelable.Creator<VerificationError> {
    @Override
    public final VerificationError createFromParcel(Parcel parcel) {
      Intrinsics.checkNotNullParameter(parcel, "parcel");
      // Arguments are evaluated left to right, so the name string is read before the details, as
      // written.
      return new VerificationError(MediaVerificationError.valueOf(parcel.readString()), (ErrorDetails)parcel.readParcelable(VerificationError.class.getClassLoader()));
    }

    @Override
    public final VerificationError[] newArray(int size) {
      return new VerificationError[size];
    }
  }
}
