/*
 * Models a passport as a Parcelable Document holding only a mutable country and region. Its type
 * comes from Companion.getTypeName and its id is the same string, "passport". writeToParcel and
 * Creator.createFromParcel must agree on order: a presence flag, the country when the flag is 1,
 * then the region string.
 */
package com.bravirex.sdk_components.common.models.clean;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

import kotlinx.parcelize.Parcelize;

/**
 * A passport has no back side and takes its extra fields and title from Document.DefaultImpls.
 */
@Parcelize
public final class Passport implements Document {
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    /**
     * Android's Parcelable contract looks up this static CREATOR field to rebuild instances from a
     * Parcel.
     */
    public static final Parcelable.Creator<Passport> CREATOR = new Creator();
    public Country country;
    public String region;

    public Passport() {
        // Mask 3 (binary 11) sets both bits, so country and region both start as null.
        this((Country) null, (String) null, 3, (DefaultConstructorMarker) null);
    }

    public Passport(Country country, String region) {
        this.country = country;
        this.region = region;
    }

    // Each set bit in i replaces the matching argument with null.
    public Passport(Country country, String region, int i, DefaultConstructorMarker constructorMarker) {
        this((i & 1) != 0 ? null : country, (i & 2) != 0 ? null : region);
    }

    @Override
    public String getType() {
        // The same string is also available without an instance through
        // Passport.Companion.getTypeName().
        return Companion.getTypeName();
    }

    @Override
    public String getId() {
        return "passport";
    }

    public static final class Creator implements Parcelable.Creator<Passport> {
        @Override
        public final Passport createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Mirrors writeToParcel: a nonzero flag means a Country follows, then the region is
            // read; a zero flag yields a null country and reads nothing more for it.
            return new Passport(parcel.readInt() != 0 ? Country.CREATOR.createFromParcel(parcel) : null, parcel.readString());
        }

        @Override
        public final Passport[] newArray(int i) {
            return new Passport[i];
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        Country country2 = this.country;
        // A null Country cannot be written directly, so a 1 or 0 flag records whether one follows.
        if (country2 != null) {
            parcel.writeInt(1);
            country2.writeToParcel(parcel, i);
        } else {
            parcel.writeInt(0);
        }
        // Region needs no flag because Parcel.writeString and readString carry null themselves.
        parcel.writeString(this.region);
    }

    public static final class Companion {
        public final String getTypeName() {
            return "passport";
        }

        public Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Passport)) {
            return false;
        }
        Passport passport = (Passport) obj;
        // Equality covers both fields, and Intrinsics.areEqual treats two nulls as equal.
        if (!Intrinsics.areEqual(getCountry(), passport.getCountry())) {
            return false;
        }
        if (!Intrinsics.areEqual(getRegion(), passport.getRegion())) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Country country2 = getCountry();
        int i = 0;
        // For example, with a null country and region "x" the result is 0 * 31 + "x".hashCode(),
        // matching equals, which also looks only at country and region.
        int hashCode = (country2 != null ? country2.hashCode() : 0) * 31;
        String region2 = getRegion();
        if (region2 != null) {
            i = region2.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public String toString() {
        return "Passport(country=" + getCountry() + ", region=" + getRegion() + ")";
    }

    @Override
    public Country getCountry() {
        return this.country;
    }

    @Override
    public void setCountry(Country country) {
        this.country = country;
    }

    @Override
    public String getRegion() {
        return this.region;
    }

    @Override
    public void setRegion(String region) {
        this.region = region;
    }

    @Override
    public Map<String, String> getExtraFields() {
        return Document.DefaultImpls.getExtraFields(this);
    }

    @Override
    public boolean hasBackSide() {
        return false;
    }

    @Override
    public String getTitle() {
        return Document.DefaultImpls.getTitle(this);
    }
}
