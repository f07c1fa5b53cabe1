/*
 * Models a proof-of-residency document as a Parcelable Document holding a PorType, a mutable
 * country and a mutable region. Its type "proofOfResidency" comes from Companion.getTypeName,
 * while getId returns "proof-of-residency". The porType is parceled as its enum constant name and
 * restored with PorType.valueOf, so writeToParcel and Creator.createFromParcel must keep one
 * order: porType flag and name, country flag and country, then region.
 */
package com.bravirex.sdk_components.common.models.clean;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

import kotlinx.parcelize.Parcelize;

/**
 * Proof of residency has no back side and takes its extra fields and title from Document.DefaultImpls.
 * porType is fixed at construction.
 */
@Parcelize
public final class ProofOfResidency implements Document {
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    /**
     * Android's Parcelable contract looks up this static CREATOR field to rebuild instances from a
     * Parcel.
     */
    public static final Parcelable.Creator<ProofOfResidency> CREATOR = new Creator();
    public Country country;
    public final PorType porType;
    public String region;

    public ProofOfResidency() {
        // Mask 7 (binary 111) sets all three bits, so porType, country and region all start as
        // null.
        this((PorType) null, (Country) null, (String) null, 7, (DefaultConstructorMarker) null);
    }

    public ProofOfResidency(PorType porType, Country country, String region) {
        this.porType = porType;
        this.country = country;
        this.region = region;
    }

    // Each set bit in i replaces the matching argument with null.
    public ProofOfResidency(PorType porType, Country country, String region, int i, DefaultConstructorMarker constructorMarker) {
        this((i & 1) != 0 ? null : porType, (i & 2) != 0 ? null : country, (i & 4) != 0 ? null : region);
    }

    @Override
    public String getType() {
        return Companion.getTypeName();
    }

    @Override
    public String getId() {
        return "proof-of-residency";
    }

    /**
     * Always returns a new instance, which is the only way to get a document with a different
     * porType.
     */
    public final ProofOfResidency copy(PorType porType, Country country, String region) {
        return new ProofOfResidency(porType, country, region);
    }

    // Each set bit in i keeps the current value instead of the given argument.
    public static ProofOfResidency copy$default(ProofOfResidency proofOfResidency, PorType porType, Country country, String region, int i, Object obj) {
        // For example, mask 6 (bits 2 and 4) keeps this object's country and region and takes the
        // given porType, giving a copy that differs only in its PorType.
        if ((i & 1) != 0) {
            porType = proofOfResidency.porType;
        }
        if ((i & 2) != 0) {
            country = proofOfResidency.getCountry();
        }
        if ((i & 4) != 0) {
            region = proofOfResidency.getRegion();
        }
        return proofOfResidency.copy(porType, country, region);
    }

    public static final class Creator implements Parcelable.Creator<ProofOfResidency> {
        @Override
        public final ProofOfResidency createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // A zero flag yields null without reading a name; otherwise PorType.valueOf throws
            // IllegalArgumentException when the stored name matches no current constant.
            return new ProofOfResidency(parcel.readInt() != 0 ? PorType.valueOf(parcel.readString()) : null, parcel.readInt() != 0 ? Country.CREATOR.createFromParcel(parcel) : null, parcel.readString());
        }

        @Override
        public final ProofOfResidency[] newArray(int i) {
            return new ProofOfResidency[i];
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        PorType porType2 = this.porType;
        if (porType2 != null) {
            parcel.writeInt(1);
            // Writes name() rather than label so that PorType.valueOf in the Creator can find the
            // constant again.
            parcel.writeString(porType2.name());
        } else {
            parcel.writeInt(0);
        }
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
            return "proofOfResidency";
        }

        public Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }

    @Override
    public String toString() {
        return "ProofOfResidency(porType=" + this.porType + ", country=" + getCountry() + ", region=" + getRegion() + ")";
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProofOfResidency)) {
            return false;
        }
        ProofOfResidency proofOfResidency = (ProofOfResidency) obj;
        // Each enum constant is a single instance, so reference comparison is enough for porType
        // and also treats two nulls as equal.
        if (this.porType != proofOfResidency.porType) {
            return false;
        }
        if (!Intrinsics.areEqual(getCountry(), proofOfResidency.getCountry())) {
            return false;
        }
        if (!Intrinsics.areEqual(getRegion(), proofOfResidency.getRegion())) {
            return false;
        }
        return true;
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

    @Override
    public int hashCode() {
        PorType porType2 = this.porType;
        int i = 0;
        // Folds porType, country and region in that order with multiplier 31 and 0 for null; for
        // example, with all three null the result is (0 * 31 + 0) * 31 + 0 = 0.
        int hashCode = ((porType2 != null ? porType2.hashCode() : 0) * 31) + (getCountry() != null ? getCountry().hashCode() : 0);
        String region2 = getRegion();
        if (region2 != null) {
            i = region2.hashCode();
        }
        return (hashCode * 31) + i;
    }

    public final PorType getPorType() {
        return this.porType;
    }
}
