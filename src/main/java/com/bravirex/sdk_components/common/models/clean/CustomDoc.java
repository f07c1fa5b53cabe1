/*
 * Describes a custom document as a Document implementation. Its identity and display data are
 * fixed: id, name, description, hint image URLs, page count, and the skip and single-file flags.
 * Country and region stay mutable through setters. The type string is always "customDoc", and
 * hasBackSide is derived from the page count. writeToParcel and CustomDocCreator.createFromParcel
 * must keep the same field order, with the optional country nested through Country's parcel
 * methods, and equals, hashCode and toString cover all nine fields.
 */
package com.bravirex.sdk_components.common.models.clean;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlinx.parcelize.Parcelize;

@Parcelize
public final class CustomDoc implements Document {
   public static final CustomDoc.CustomDocCompanion Companion = new CustomDoc.CustomDocCompanion((DefaultConstructorMarker)null);
   public static final Parcelable.Creator<CustomDoc> CREATOR = new CustomDocCreator();
   public final String description;
   public final List hintImageUrls;
   public final String id;
   public final String name;
   public final int pages;
   public final boolean singleFile;
   public final boolean skippable;
   /**
    * country and region are the only mutable fields; setCountry and setRegion assign them after
    * construction, and either may be null.
    */
   public Country country;
   public String region;

   /**
    * id, name, description and hintImageUrls are null-checked and fail fast; country and region
    * may be null.
    */
   public CustomDoc(String id, String name, String description, boolean skippable, List hintImageUrls, int pages, boolean singleFile, Country country, String region) {
      Intrinsics.checkNotNullParameter(id, "id");
      Intrinsics.checkNotNullParameter(name, "name");
      Intrinsics.checkNotNullParameter(description, "description");
      Intrinsics.checkNotNullParameter(hintImageUrls, "hintImageUrls");
      this.id = id;
      this.name = name;
      this.description = description;
      this.skippable = skippable;
      this.hintImageUrls = hintImageUrls;
      this.pages = pages;
      this.singleFile = singleFile;
      this.country = country;
      this.region = region;
   }

   @Override
   public void setCountry(Country country) {
      this.country = country;
   }

   @Override
   public Map getExtraFields() {
      // Delegates to the interface default, which returns null, so this document reports no extra
      // fields.
      return Document.DefaultImpls.getExtraFields(this);
   }

   @Override
   public String getType() {
      return "customDoc";
   }

   @Override
   public String getRegion() {
      return this.region;
   }

   @Override
   public String getTitle() {
      // Delegates to the interface default, which returns null, so neither name nor description is
      // offered as the title here.
      return Document.DefaultImpls.getTitle(this);
   }

   @Override
   public boolean hasBackSide() {
      // True only for exactly two pages, so a document with 1 page or with 3 pages reports no back
      // side.
      return this.pages == 2;
   }

   public final String getDescription() {
      return this.description;
   }

   public final List getHintImageUrls() {
      return this.hintImageUrls;
   }

   public final String getName() {
      return this.name;
   }

   public final int getPages() {
      return this.pages;
   }

   public final boolean isSingleFile() {
      return this.singleFile;
   }

   public final boolean isSkippable() {
      return this.skippable;
   }

   @Override
   public String getId() {
      return this.id;
   }

   @Override
   public void setRegion(String region) {
      this.region = region;
   }

   @Override
   public Country getCountry() {
      return this.country;
   }

   // Default-arguments constructor: mask bits 0x80 and 0x100 leave country and region null.
   public CustomDoc(String id, String name, String description, boolean skippable, List hintImageUrls, int pages, boolean singleFile, Country country, String region, int mask, DefaultConstructorMarker marker) {
      this(id, name, description, skippable, hintImageUrls, pages, singleFile, (mask & 0x80) != 0 ? null : country, (mask & 0x100) != 0 ? null : region);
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
      if (!(other instanceof CustomDoc)) {
         return false;
      }
      CustomDoc doc = (CustomDoc)other;
      if (!Intrinsics.areEqual(getId(), doc.getId())) {
         return false;
      }
      if (!Intrinsics.areEqual(this.name, doc.name)) {
         return false;
      }
      if (!Intrinsics.areEqual(this.description, doc.description)) {
         return false;
      }
      if (this.skippable != doc.skippable) {
         return false;
      }
      if (!Intrinsics.areEqual(this.hintImageUrls, doc.hintImageUrls)) {
         return false;
      }
      if (this.pages != doc.pages) {
         return false;
      }
      if (this.singleFile != doc.singleFile) {
         return false;
      }
      // Country and region take part in equality, so changing either through a setter changes
      // whether two instances compare equal.
      if (!Intrinsics.areEqual(getCountry(), doc.getCountry())) {
         return false;
      }
      return Intrinsics.areEqual(getRegion(), doc.getRegion());
   }

   @Override
   public int hashCode() {
      // Folds the fields in declaration order with multiplier 31. Because country and region are
      // included and mutable, a setter call changes the hash of an instance that is already stored
      // in a hash-based collection.
      int result = ((getId().hashCode() * 31 + this.name.hashCode()) * 31 + this.description.hashCode()) * 31;
      result = (((result + (this.skippable ? 1 : 0)) * 31 + this.hintImageUrls.hashCode()) * 31 + this.pages) * 31;
      result = (result + (this.singleFile ? 1 : 0)) * 31;
      return (result + (getCountry() == null ? 0 : getCountry().hashCode())) * 31 + (getRegion() != null ? getRegion().hashCode() : 0);
   }

   @Override
   public String toString() {
      return "CustomDoc(id=" + getId() + ", name=" + this.name + ", description=" + this.description + ", skippable=" + this.skippable + ", hintImageUrls="
              + this.hintImageUrls + ", pages=" + this.pages + ", singleFile=" + this.singleFile + ", country=" + getCountry() + ", region=" + getRegion() + ")";
   }

   @Override
   public void writeToParcel(Parcel out, int flags) {
      Intrinsics.checkNotNullParameter(out, "out");
      out.writeString(this.id);
      out.writeString(this.name);
      out.writeString(this.description);
      out.writeInt(this.skippable ? 1 : 0);
      // The URL list is written as a length-prefixed string list, which createStringArrayList
      // reads back as an ArrayList.
      out.writeStringList(this.hintImageUrls);
      out.writeInt(this.pages);
      out.writeInt(this.singleFile ? 1 : 0);
      // A presence flag comes before the country: null writes 0, otherwise the writer emits 1
      // followed by the country's own fields.
      Country country = this.country;
      if (country == null) {
         out.writeInt(0);
      } else {
         out.writeInt(1);
         country.writeToParcel(out, flags);
      }
      // Region is written last and may be null; the creator reads it last, as the final
      // constructor argument.
      out.writeString(this.region);
   }

   public static final class CustomDocCreator implements Parcelable.Creator {
      public final CustomDoc createFromParcel(Parcel parcel) {
         Intrinsics.checkNotNullParameter(parcel, "parcel");
         String id = parcel.readString();
         String name = parcel.readString();
         String description = parcel.readString();
         boolean skippable = parcel.readInt() != 0;
         ArrayList hintImageUrls = parcel.createStringArrayList();
         int pages = parcel.readInt();
         boolean singleFile = parcel.readInt() != 0;
         Country country;
         // Reads the flag written by writeToParcel and only then the nested country, so the cursor
         // stays aligned for the region read that follows.
         if (parcel.readInt() == 0) {
            country = null;
         } else {
            country = Country.CREATOR.createFromParcel(parcel);
         }

         // The region read happens here, after the country block, which matches its position at
         // the end of writeToParcel.
         return new CustomDoc(id, name, description, skippable, hintImageUrls, pages, singleFile, country, parcel.readString());
      }

      public final CustomDoc[] newArray(int size) {
         return new CustomDoc[size];
      }
   }

   public static final class CustomDocCompanion {
      public CustomDocCompanion() {
      }

      public CustomDocCompanion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
