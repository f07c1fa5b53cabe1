/*
 * Common contract for document kinds, exposing identity, type, country, region and back-side
 * information, with country and region settable. DefaultImpls supplies null for extra fields and
 * title to implementers that delegate to it.
 */
package com.bravirex.sdk_components.common.models.clean;

import android.os.Parcelable;

import java.util.Map;

public interface Document extends Parcelable {
   Country getCountry();

   Map getExtraFields();

   String getId();

   String getRegion();

   String getTitle();

   String getType();

   boolean hasBackSide();

   void setCountry(Country country);

   void setRegion(String region);

   abstract class DefaultImpls {
      public static Map getExtraFields(Document document) {
         return null;
      }

      public static String getTitle(Document document) {
         return null;
      }
   }
}
