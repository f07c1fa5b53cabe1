/*
 * Wraps an optional taxpayer number as a Parcelable value that can pass between Android
 * components. The parcel carries a single nullable string, and equals and hashCode depend only on
 * that string.
 */
package com.bravirex.sdk_components.common.models.clean;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.parcelize.Parcelize;

@Parcelize
public final class DocMetadata implements Parcelable {
   public static final Parcelable.Creator<DocMetadata> CREATOR = new DocMetadataCreator();
   public final String taxpayerNumber;

   public DocMetadata() {
      // Passes mask 1 to the default-arguments constructor, so the no-argument form yields a null
      // taxpayer number.
      this(null, 1, null);
   }

   /**
    * Accepts null, and no check is made on the value.
    */
   public DocMetadata(String taxpayerNumber) {
      this.taxpayerNumber = taxpayerNumber;
   }

   public final String getTaxpayerNumber() {
      return this.taxpayerNumber;
   }

   // Default-arguments constructor: bit 1 of the mask leaves taxpayerNumber null.
   public DocMetadata(String taxpayerNumber, int mask, DefaultConstructorMarker marker) {
      this((mask & 1) != 0 ? null : taxpayerNumber);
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
      if (!(other instanceof DocMetadata)) {
         return false;
      }
      DocMetadata metadata = (DocMetadata)other;
      return Intrinsics.areEqual(this.taxpayerNumber, metadata.taxpayerNumber);
   }

   @Override
   public int hashCode() {
      String taxpayerNumber = this.taxpayerNumber;
      // A null number hashes to 0, which matches equals treating two null numbers as equal.
      return taxpayerNumber == null ? 0 : taxpayerNumber.hashCode();
   }

   @Override
   public String toString() {
      return "DocMetadata(taxpayerNumber=" + this.taxpayerNumber + ")";
   }

   @Override
   public void writeToParcel(Parcel out, int flags) {
      Intrinsics.checkNotNullParameter(out, "out");
      // The only field, written as a nullable string; DocMetadataCreator reads it back with
      // readString from the same position.
      out.writeString(this.taxpayerNumber);
   }

   public static final class DocMetadataCreator implements Parcelable.Creator {
      public final DocMetadata createFromParcel(Parcel parcel) {
         Intrinsics.checkNotNullParameter(parcel, "parcel");
         return new DocMetadata(parcel.readString());
      }

      public final DocMetadata[] newArray(int size) {
         return new DocMetadata[size];
      }
   }
}
