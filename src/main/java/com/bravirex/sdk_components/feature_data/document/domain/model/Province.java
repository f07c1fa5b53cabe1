/*
 * An enum of Canadian provinces and territories, each a two-letter constant carrying a
 * human-readable display name. getAll returns the constants in declaration order. The companion's
 * findNameByDisplayName maps a display name back to the constant's name.
 */
package com.bravirex.sdk_components.feature_data.document.domain.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public enum Province {
    AB("Alberta"),
    BC("British Columbia"),
    MB("Manitoba"),
    NB("New Brunswick"),
    NL("Newfoundland and Labrador"),
    NS("Nova Scotia"),
    NT("Northwest Territories"),
    NU("Nunavut"),
    ON("Ontario"),
    PE("Prince Edward Island"),
    /**
     * The escape puts an accented e in the display name, so a lookup by display name must pass the
     * accented form.
     */
    QC("Qu\u00e9bec"),
    SK("Saskatchewan"),
    YT("Yukon");

    public static final Companion Companion = new Companion(null);
    public final String displayName;

    /**
     * A fresh array is built on every call, so a caller can change it without affecting other
     * callers.
     */
    public static final Province[] getAll() {
        return new Province[]{AB, BC, MB, NB, NL, NS, NT, NU, ON, PE, QC, SK, YT};
    }

    public final String getDisplayName() {
        return displayName;
    }

    Province(String displayName) {
        this.displayName = displayName;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        // Returns the constant name of the province with the given display name, or null if none matches.
        public final String findNameByDisplayName(String displayName) {
            Province[] provinces = Province.values();
            int length = provinces.length;
            int i = 0;
            while (true) {
                String result = null;
                Province province;
                if (i < length) {
                    province = provinces[i];
                    // The match is exact and case-sensitive: "Ontario" yields "ON", "ontario"
                    // yields null. A null argument matches nothing, because every display name is
                    // non-null.
                    if (!Intrinsics.areEqual(province.getDisplayName(), displayName)) {
                        i++;
                        continue;
                    }
                } else {
                    province = null;
                }
                // Once i passes the last constant, province is null and the method returns result,
                // which is null.
                return province != null ? province.name() : result;
            }
        }

        public Companion() {}
    }
}
