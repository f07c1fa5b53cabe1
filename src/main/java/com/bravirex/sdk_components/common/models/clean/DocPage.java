/*
 * Pairs a Document with a page number so one page of a multi-page document can travel as a single
 * Parcelable value. The document is parceled polymorphically with writeParcelable, so the reader
 * gets back the concrete Document type. copy builds a new page with a changed document or page
 * number.
 */
package com.bravirex.sdk_components.common.models.clean;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.parcelize.Parcelize;

@Parcelize
public final class DocPage<T extends Document> implements Parcelable {
   public static final DocPage.DocPageCompanion Companion = new DocPage.DocPageCompanion((DefaultConstructorMarker)null);
   public static final Parcelable.Creator<DocPage<?>> CREATOR = new DocPageCreator();
   public final T document;
   public final int page;

   /**
    * Fills omitted arguments from the source instance: mask bit 1 keeps the document and bit 2
    * keeps the page, so mask 3 yields an equal copy.
    */
   public static DocPage copy$default(DocPage docPage, Document document, int page, int mask, Object unused) {
      if ((mask & 1) != 0) {
         document = docPage.document;
      }

      if ((mask & 2) != 0) {
         page = docPage.page;
      }

      return docPage.copy(document, page);
   }

   public final DocPage copy(Document document, int page) {
      Intrinsics.checkNotNullParameter(document, "document");
      return new DocPage<>(document, page);
   }

   public final T getDocument() {
      return this.document;
   }

   public final int getPage() {
      return this.page;
   }

   /**
    * True only for page 1, so pages count from 1 here and a page 0 is not treated as first.
    */
   public final boolean isFirstPage() {
      boolean firstPage;
      if (this.page == 1) {
         firstPage = true;
      } else {
         firstPage = false;
      }

      return firstPage;
   }

   public DocPage(T document, int page) {
      Intrinsics.checkNotNullParameter(document, "document");
      this.document = document;
      this.page = page;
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
      if (!(other instanceof DocPage)) {
         return false;
      }
      DocPage docPage = (DocPage)other;
      if (!Intrinsics.areEqual(this.document, docPage.document)) {
         return false;
      }
      return this.page == docPage.page;
   }

   @Override
   public int hashCode() {
      // Matches equals by taking the document hash times 31 plus the page, so pages 1 and 2 of the
      // same document hash differently.
      return this.document.hashCode() * 31 + this.page;
   }

   @Override
   public String toString() {
      return "DocPage(document=" + this.document + ", page=" + this.page + ")";
   }

   @Override
   public void writeToParcel(Parcel out, int flags) {
      Intrinsics.checkNotNullParameter(out, "out");
      // writeParcelable records the concrete class along with the document's data, which lets the
      // creator rebuild the right Document implementation.
      out.writeParcelable(this.document, flags);
      out.writeInt(this.page);
   }

   public static final class DocPageCompanion {
      public DocPageCompanion() {
      }

      public DocPageCompanion(DefaultConstructorMarker marker) {
         this();
      }
   }

   public static final class DocPageCreator implements Parcelable.Creator {
      public final DocPage createFromParcel(Parcel parcel) {
         Intrinsics.checkNotNullParameter(parcel, "parcel");
         // The document is read before the page, matching write order, and DocPage's class loader
         // resolves the document's concrete class.
         return new DocPage<>((Document)parcel.readParcelable(DocPage.class.getClassLoader()), parcel.readInt());
      }

      public final DocPage[] newArray(int size) {
         return new DocPage[size];
      }
   }
}
