/*
 * Immutable id and title pair that travels as a Parcelable, for instance inside a Country's
 * subtype list. The parcel holds the id and then the title, and equals and hashCode use both.
 */
package com.bravirex.sdk_components.common.models.clean;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.parcelize.Parcelize;

@Parcelize
public final class DocumentSubtype implements Parcelable {
   public static final Parcelable.Creator<DocumentSubtype> CREATOR = new DocumentSubtypeCreator();
   public final String id;
   public final String title;

   public final String getTitle() {
      return this.title;
   }

   public final String getId() {
      return this.id;
   }

   public DocumentSubtype(String id, String title) {
      // Both values are null-checked, so a parcel that yields null for either string makes
      // createFromParcel throw here.
      Intrinsics.checkNotNullParameter(id, "id");
      Intrinsics.checkNotNullParameter(title, "title");
      this.id = id;
      this.title = title;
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
      if (!(other instanceof DocumentSubtype)) {
         return false;
      }
      DocumentSubtype subtype = (DocumentSubtype)other;
      if (!Intrinsics.areEqual(this.id, subtype.id)) {
         return false;
      }
      return Intrinsics.areEqual(this.title, subtype.title);
   }

   @Override
   public int hashCode() {
      // Id hash times 31 plus title hash, covering the same two fields that equals compares.
      return this.id.hashCode() * 31 + this.title.hashCode();
   }

   @Override
   public String toString() {
      return "DocumentSubtype(id=" + this.id + ", title=" + this.title + ")";
   }

   @Override
   public void writeToParcel(Parcel out, int flags) {
      Intrinsics.checkNotNullParameter(out, "out");
      out.writeString(this.id);
      out.writeString(this.title);
   }

   public static final class DocumentSubtypeCreator implements Parcelable.Creator {
      public final DocumentSubtype createFromParcel(Parcel parcel) {
         Intrinsics.checkNotNullParameter(parcel, "parcel");
         // Java evaluates arguments left to right, so the first string read becomes the id and the
         // second the title, mirroring writeToParcel.
         return new DocumentSubtype(parcel.readString(), parcel.readString());
      }

      public final DocumentSubtype[] newArray(int size) {
         return new DocumentSubtype[size];
      }
   }
}
