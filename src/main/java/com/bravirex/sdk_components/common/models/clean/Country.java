/*
 * Holds one country as an immutable Parcelable value with a code, a display name, a dial code, a
 * restricted flag and an optional list of DocumentSubtype entries. writeToParcel and
 * CountryCreator.createFromParcel form a pair that must handle fields in exactly the same order.
 * The subtype list is nested by handing each entry to DocumentSubtype's own parcel methods. equals
 * and hashCode cover all five fields, while toString yields only the name.
 */
package com.bravirex.sdk_components.common.models.clean;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import kotlinx.parcelize.Parcelize;

@Parcelize
public final class Country implements Parcelable {
   /**
    * Creator that Parcel readers use to rebuild instances; its read order must stay in step with
    * writeToParcel.
    */
   public static final Parcelable.Creator<Country> CREATOR = new CountryCreator();
   public final String code;
   public final int dialCode;
   /**
    * May be null, and null stays distinct from an empty list through a parcel round trip.
    */
   public final List<DocumentSubtype> documentSubtypes;
   public final String name;
   public final boolean restricted;

   public final List<DocumentSubtype> getDocumentSubtypes() {
      return documentSubtypes;
   }

   public final String getName() {
      return name;
   }

   /**
    * Inverts restricted, so a restricted country reports false and an unrestricted one reports
    * true.
    */
   public final boolean isAllowed() {
      return restricted ^ true;
   }

   /**
    * code and name are null-checked and fail fast, while documentSubtypes is accepted as null.
    */
   public Country(String code, String name, int dialCode, boolean restricted, List documentSubtypes) {
      Intrinsics.checkNotNullParameter(code, "code");
      Intrinsics.checkNotNullParameter(name, "name");
      this.code = code;
      this.name = name;
      this.dialCode = dialCode;
      this.restricted = restricted;
      this.documentSubtypes = documentSubtypes;
   }

   public final String getCode() {
      return this.code;
   }

   public final int getDialCode() {
      return this.dialCode;
   }

   // Default-arguments constructor: bit 16 of the mask leaves documentSubtypes null.
   public Country(String code, String name, int dialCode, boolean restricted, List documentSubtypes, int mask, DefaultConstructorMarker marker) {
      this(code, name, dialCode, restricted, (mask & 16) != 0 ? null : documentSubtypes);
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
      if (!(other instanceof Country)) {
         return false;
      }
      Country country = (Country)other;
      if (!Intrinsics.areEqual(this.code, country.code)) {
         return false;
      }
      if (!Intrinsics.areEqual(this.name, country.name)) {
         return false;
      }
      if (this.dialCode != country.dialCode) {
         return false;
      }
      if (this.restricted != country.restricted) {
         return false;
      }
      return Intrinsics.areEqual(this.documentSubtypes, country.documentSubtypes);
   }

   @Override
   public int hashCode() {
      // Folds the fields in declaration order with multiplier 31, using the same fields that
      // equals compares, so equal countries hash equally.
      int result = ((this.code.hashCode() * 31 + this.name.hashCode()) * 31 + this.dialCode) * 31;
      result = (result + (this.restricted ? 1 : 0)) * 31;
      return result + (this.documentSubtypes == null ? 0 : this.documentSubtypes.hashCode());
   }

   @Override
   public String toString() {
      // Only the name is returned, so two countries with the same name but different codes print
      // identically.
      return this.name;
   }

   @Override
   public void writeToParcel(Parcel out, int flags) {
      Intrinsics.checkNotNullParameter(out, "out");
      out.writeString(this.code);
      out.writeString(this.name);
      out.writeInt(this.dialCode);
      out.writeInt(this.restricted ? 1 : 0);
      // A presence flag comes before the list: null writes a single 0, while a list of two
      // subtypes writes 1, then 2, then both subtypes in order.
      List subtypes = this.documentSubtypes;
      if (subtypes == null) {
         out.writeInt(0);
      } else {
         out.writeInt(1);
         out.writeInt(subtypes.size());
         for (DocumentSubtype subtype : (List<DocumentSubtype>)subtypes) {
            subtype.writeToParcel(out, flags);
         }
      }
   }

   public static final class CountryCreator implements Parcelable.Creator {
      public final Country createFromParcel(Parcel parcel) {
         Intrinsics.checkNotNullParameter(parcel, "parcel");
         String code = parcel.readString();
         String name = parcel.readString();
         int dialCode = parcel.readInt();
         boolean restricted = parcel.readInt() != 0;
         int index = 0;
         ArrayList subtypes;
         // Reads the presence flag written by writeToParcel; a 0 yields null rather than an empty
         // list.
         if (parcel.readInt() == 0) {
            subtypes = null;
         } else {
            int size = parcel.readInt();
            List list = new ArrayList(size);

            // Reads exactly the count written before the entries, each through
            // DocumentSubtype.CREATOR, so the parcel cursor moves past every subtype.
            while(index != size) {
               list.add(DocumentSubtype.CREATOR.createFromParcel(parcel));
               ++index;
            }

            subtypes = (ArrayList)list;
         }

         return new Country(code, name, dialCode, restricted, subtypes);
      }

      public final Country[] newArray(int size) {
         return new Country[size];
      }
   }
}
