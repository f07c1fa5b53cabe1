/*
 * Represents a driving license as a Document with a fixed identity. The id is always
 * "driving-license", the type comes from the companion as "drivingLicense", and hasBackSide is
 * always true. Its only state is a mutable country and region, which equals, hashCode, toString
 * and the parcel format all cover.
 */
package com.bravirex.sdk_components.common.models.clean;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

import kotlinx.parcelize.Parcelize;

@Parcelize
public final class DrivingLicense implements Document {
   public static final DrivingLicense.DrivingLicenseCompanion Companion = new DrivingLicense.DrivingLicenseCompanion((DefaultConstructorMarker)null);
   public static final Parcelable.Creator<DrivingLicense> CREATOR = new DrivingLicenseCreator();
   public Country country;
   public String region;

   public DrivingLicense() {
      // Mask 3 sets bits 1 and 2, so the no-argument form leaves both country and region null.
      this(null, null, 3, null);
   }

   @Override
   public void setCountry(Country country) {
      this.country = country;
   }

   @Override
   public Map getExtraFields() {
      return Document.DefaultImpls.getExtraFields(this);
   }

   @Override
   public String getType() {
      // Taken from the companion, which also exposes the same string without needing an instance.
      return Companion.getDocumentType();
   }

   @Override
   public String getRegion() {
      return this.region;
   }

   @Override
   public String getTitle() {
      return Document.DefaultImpls.getTitle(this);
   }

   @Override
   public boolean hasBackSide() {
      // Constant here, whereas CustomDoc derives the answer from its page count.
      return true;
   }

   @Override
   public String getId() {
      return "driving-license";
   }

   @Override
   public void setRegion(String region) {
      this.region = region;
   }

   @Override
   public Country getCountry() {
      return this.country;
   }

   public DrivingLicense(Country country, String region) {
      this.country = country;
      this.region = region;
   }

   // Default-arguments constructor: mask bits 1 and 2 leave country and region null.
   public DrivingLicense(Country country, String region, int mask, DefaultConstructorMarker marker) {
      this((mask & 1) != 0 ? null : country, (mask & 2) != 0 ? null : region);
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
      if (!(other instanceof DrivingLicense)) {
         return false;
      }
      DrivingLicense license = (DrivingLicense)other;
      // Only country and region are compared, so any two licenses with the same country and region
      // are equal.
      if (!Intrinsics.areEqual(getCountry(), license.getCountry())) {
         return false;
      }
      return Intrinsics.areEqual(getRegion(), license.getRegion());
   }

   @Override
   public int hashCode() {
      // A null country or region contributes 0; the country part is multiplied by 31 before the
      // region hash is added.
      return (getCountry() == null ? 0 : getCountry().hashCode()) * 31 + (getRegion() != null ? getRegion().hashCode() : 0);
   }

   @Override
   public String toString() {
      return "DrivingLicense(country=" + getCountry() + ", region=" + getRegion() + ")";
   }

   @Override
   public void writeToParcel(Parcel out, int flags) {
      Intrinsics.checkNotNullParameter(out, "out");
      // A 0 flag stands for a null country; otherwise 1 is followed by the country's fields, and
      // the region string always comes last.
      Country country = this.country;
      if (country == null) {
         out.writeInt(0);
      } else {
         out.writeInt(1);
         country.writeToParcel(out, flags);
      }
      out.writeString(this.region);
   }

   public static final class DrivingLicenseCreator implements Parcelable.Creator {
      public final DrivingLicense createFromParcel(Parcel parcel) {
         Intrinsics.checkNotNullParameter(parcel, "parcel");
         Country country;
         // Reads the flag first and the nested country only when one was written, keeping the
         // cursor aligned for the region read in the constructor call.
         if (parcel.readInt() == 0) {
            country = null;
         } else {
            country = Country.CREATOR.createFromParcel(parcel);
         }

         return new DrivingLicense(country, parcel.readString());
      }

      public final DrivingLicense[] newArray(int size) {
         return new DrivingLicense[size];
      }
   }

   public static final class DrivingLicenseCompanion {
      public DrivingLicenseCompanion() {
      }

      public final String getDocumentType() {
         return "drivingLicense";
      }

      public DrivingLicenseCompanion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
