/*
 * Wraps the list of country strings a flow accepts so that it can travel as a Parcelable.
 * getCountries and getRegions return the same list reference, so a change made through one is seen
 * through the other. equals and hashCode delegate to the list. The list is parcelled as a string
 * list and comes back as a new list in the same order.
 */
package com.bravirex.sdk_components.common.models.clean.ip_validation;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * The countries a flow accepts for the user's IP address. regions is the same list under the name
 * the country picker reads.
 */
public final class IpValidation implements Parcelable {
    public static final Parcelable.Creator<IpValidation> CREATOR = new Creator();
    public final List<String> countries;

    public IpValidation(List<String> countries) {
        // A null list is rejected at construction, so countries is never null inside an instance.
        Intrinsics.checkNotNullParameter(countries, "countries");
        this.countries = countries;
    }

    public final List<String> getCountries() {
        return this.countries;
    }

    public final List<String> getRegions() {
        // Returns the same object as getCountries, not a copy.
        return this.countries;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof IpValidation && Intrinsics.areEqual(this.countries, ((IpValidation) other).countries));
    }

    @Override
    public int hashCode() {
        return this.countries.hashCode();
    }

    @Override
    public String toString() {
        return "IpValidation(countries=" + this.countries + ")";
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeStringList(this.countries);
    }

    public static final class Creator implements Parcelable.Creator<IpValidation> {
        @Override
        public final IpValidation createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // createStringArrayList rebuilds a new ArrayList in the written order, so the copy
            // equals the sender's instance by content.
            return new IpValidation(parcel.createStringArrayList());
        }

        @Override
        public final IpValidation[] newArray(int size) {
            return new IpValidation[size];
        }
    }
}
