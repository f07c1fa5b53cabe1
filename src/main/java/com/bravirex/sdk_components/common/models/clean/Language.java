/*
 * Lists the ten interface languages, each tying a short language code to a locale tag, a title
 * string resource and a flag drawable resource. The companion's findByCode maps a short code back
 * to its constant by scanning every value.
 */
package com.bravirex.sdk_components.common.models.clean;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.resources.DrawableResources;
import resources.VerificationStringIds;

public enum Language {
   GERMAN("de", "de_DE", VerificationStringIds.metamap_title_german, DrawableResources.metamap_ic_flag_germany),
   ENGLISH("en", "en_US", VerificationStringIds.metamap_title_english, DrawableResources.metamap_ic_flag_england),
   SPANISH("es", "es_MX", VerificationStringIds.metamap_title_spanish, DrawableResources.metamap_ic_flag_spain),
   FRENCH("fr", "fr_FR", VerificationStringIds.metamap_title_french, DrawableResources.metamap_ic_flag_france),
   ITALIAN("it", "it_IT", VerificationStringIds.metamap_title_italian, DrawableResources.metamap_ic_flag_italy),
   PORTUGUESE("pt", "pt_PT", VerificationStringIds.metamap_title_portuguese, DrawableResources.metamap_ic_flag_brazil),
   RUSSIAN("ru", "ru_RU", VerificationStringIds.metamap_title_russian, DrawableResources.metamap_ic_flag_russia),
   TURKISH("tr", "tr_TR", VerificationStringIds.metamap_title_turkish, DrawableResources.metamap_ic_flag_turkey),
   POLISH("pl", "pl_PL", VerificationStringIds.metamap_title_polish, DrawableResources.metamap_ic_flag_poland),
   THAI("th", "th_TH", VerificationStringIds.metamap_title_thai, DrawableResources.metamap_ic_flag_thailand);

   public static final Language.LanguageCompanion Companion = new Language.LanguageCompanion((DefaultConstructorMarker)null);
   /**
    * Short code that findByCode matches; the ten codes are distinct, so at most one constant can
    * match.
    */
   public final String code;
   public final int flagRes;
   public final String localeTag;
   public final int titleRes;

   /**
    * Returns a new array in declaration order on each call.
    */
   public static final Language[] $values() {
      return new Language[]{GERMAN, ENGLISH, SPANISH, FRENCH, ITALIAN, PORTUGUESE, RUSSIAN, TURKISH, POLISH, THAI};
   }

   public final String getCode() {
      return this.code;
   }

   public final String getLocaleTag() {
      return this.localeTag;
   }

   public final int getTitleRes() {
      return this.titleRes;
   }

   /**
    * Parameters are stored as given; the order in which the constants are declared also sets their
    * ordinals and the order findByCode scans them.
    */
   Language(String code, String localeTag, int titleRes, int flagRes) {
      this.code = code;
      this.localeTag = localeTag;
      this.titleRes = titleRes;
      this.flagRes = flagRes;
   }

   public static final class LanguageCompanion {
      /**
       * Compares only the short code, not the locale tag, so "es" finds SPANISH while "es_MX" or a
       * null code finds nothing and returns null.
       */
      public final Language findByCode(String code) {
         // values() returns a fresh copy on each call, so every lookup allocates an array.
         Language[] languages = Language.values();
         for (Language language : languages) {
            if (Intrinsics.areEqual(language.getCode(), code)) {
               return language;
            }
         }

         return null;
      }

      public LanguageCompanion() {
      }

      public LanguageCompanion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
