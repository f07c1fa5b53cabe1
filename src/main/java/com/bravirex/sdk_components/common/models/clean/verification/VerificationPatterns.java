/*
 * Carries two independent credit-check flags, one for Brazil and one for Colombia, as a Parcelable
 * value with final fields. Equality, hashing and parcelling all use the two booleans in the same
 * order, Brazil first.
 */
package com.bravirex.sdk_components.common.models.clean.verification;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.parcelize.Parcelize;

@Parcelize
public final class VerificationPatterns implements Parcelable {
  public static final Parcelable.Creator<VerificationPatterns> CREATOR = new VerificationPatterns.ParcelCreator();
  public final boolean brazilCreditCheck;
  public final boolean colombianCreditCheck;

  public final boolean isBrazilCreditCheck() {
    return this.brazilCreditCheck;
  }
  public final boolean isColombianCreditCheck() {
    return this.colombianCreditCheck;
  }

  public VerificationPatterns(boolean brazilCreditCheck, boolean colombianCreditCheck) {
    this.brazilCreditCheck = brazilCreditCheck;
    this.colombianCreditCheck = colombianCreditCheck;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof VerificationPatterns)) {
      return false;
    } else {
      VerificationPatterns patterns = (VerificationPatterns)other;
      if (this.brazilCreditCheck != patterns.brazilCreditCheck) {
        return false;
      } else {
        return this.colombianCreditCheck == patterns.colombianCreditCheck;
      }
    }
  }

  @Override
  public int hashCode() {
    // The hash is brazil * 31 + colombian, with true as 1: (true, false) gives 31, (false, true)
    // gives 1 and (true, true) gives 32, so all four combinations hash distinctly.
    int flag = this.brazilCreditCheck ? 1 : 0;
    int result = flag * 31;
    flag = this.colombianCreditCheck ? 1 : 0;
    return result + flag;
  }

  @Override
  public String toString() {
    return "VerificationPatterns(brazilCreditCheck=" + this.brazilCreditCheck + ", colombianCreditCheck=" + this.colombianCreditCheck + ')';
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    Intrinsics.checkNotNullParameter(out, "out");
    // Each flag is written as an int, 1 or 0, Brazil first, with no length or marker around the
    // block, so the creator must read exactly these two ints in this order.
    out.writeInt(this.brazilCreditCheck ? 1 : 0);
    out.writeInt(this.colombianCreditCheck ? 1 : 0);
  }

  public static final class ParcelCreator implements Parcelable.Creator<VerificationPatterns> {
    @Override
    public final VerificationPatterns createFromParcel(Parcel parcel) {
      Intrinsics.checkNotNullParameter(parcel, "parcel");
      // Java evaluates arguments left to right, so the first readInt yields the Brazil flag and
      // the second the Colombian one; any non-zero int reads as true.
      return new VerificationPatterns(parcel.readInt() != 0, parcel.readInt() != 0);
    }

    @Override
    public final VerificationPatterns[] newArray(int size) {
      return new VerificationPatterns[size];
    }
  }
}
