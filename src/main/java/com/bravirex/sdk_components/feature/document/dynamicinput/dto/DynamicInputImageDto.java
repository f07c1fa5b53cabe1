/*
 * Holds the front and last image URIs for a document and carries them through Android Parcels. Its
 * id is the constant "image" and is not parceled, so every instance has that id. The base getters
 * for value, label and the two required flags are not overridden here, so they return the base
 * class's values: null, an empty string, false and false. equals, hashCode, isSameItem and the
 * parcel format all cover just the two URIs.
 */
package com.bravirex.sdk_components.feature.document.dynamicinput.dto;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.parcelize.Parcelize;

@Parcelize
public final class DynamicInputImageDto extends BaseDynamicInputDto {
    public static final Parcelable.Creator<DynamicInputImageDto> CREATOR = new ImageDtoCreator();
    public final String frontImageUri;
    public final String lastImageUri;

    public final String id = "image";

    public DynamicInputImageDto(String frontImageUri, String lastImageUri) {
        // Both URIs may be null; neither is checked.
        this.frontImageUri = frontImageUri;
        this.lastImageUri = lastImageUri;
    }

    @Override
    public String getId() {
        return this.id;
    }

    public final String getFrontImageUri() {
        return this.frontImageUri;
    }

    public final String getLastImageUri() {
        return this.lastImageUri;
    }

    public final DynamicInputImageDto copyWith(String frontImageUri, String lastImageUri) {
        return new DynamicInputImageDto(frontImageUri, lastImageUri);
    }

    // Each bit set in mask takes the matching value from dto instead of the argument.
    public static DynamicInputImageDto copyDefault(DynamicInputImageDto dto, String frontImageUri, String lastImageUri, int mask, Object marker) {
        if ((mask & 1) != 0) {
            frontImageUri = dto.frontImageUri;
        }

        if ((mask & 2) != 0) {
            lastImageUri = dto.lastImageUri;
        }

        return dto.copyWith(frontImageUri, lastImageUri);
    }

    @Override
    public BaseDynamicInputDto copy() {
        // Mask 3 sets both bits, so both URIs come from this object.
        return copyDefault(this, null, null, 3, null);
    }

    @Override
    public boolean isSameItem(BaseDynamicInputDto newItem) {
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        if (newItem instanceof DynamicInputImageDto) {
            DynamicInputImageDto otherImage = (DynamicInputImageDto) newItem;
            // Both URIs are compared, so for two image items this gives the same answer as equals,
            // unlike the value-only comparisons in the other input types.
            return Intrinsics.areEqual(this.frontImageUri, otherImage.frontImageUri) &&
                    Intrinsics.areEqual(this.lastImageUri, otherImage.lastImageUri);
        }
        return false;
    }

    @Override
    public String toString() {
        return "DynamicInputImageDto(frontImageUri=" + this.frontImageUri + ", lastImageUri=" + this.lastImageUri + ')';
    }

    @Override
    public int hashCode() {
        // A null URI counts as 0. Example: with both null the hash is 0; with only lastImageUri
        // null it is the front hash times 31.
        return (((this.frontImageUri == null ? 0 : this.frontImageUri.hashCode()) * 31) + (this.lastImageUri == null ? 0 : this.lastImageUri.hashCode()));
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof DynamicInputImageDto) &&
                Intrinsics.areEqual(this.frontImageUri, ((DynamicInputImageDto) other).frontImageUri) &&
                Intrinsics.areEqual(this.lastImageUri, ((DynamicInputImageDto) other).lastImageUri);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.frontImageUri);
        out.writeString(this.lastImageUri);
    }


    public static final class ImageDtoCreator implements Creator {
        @Override
        public final DynamicInputImageDto createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Arguments are evaluated left to right, so the first string read becomes
            // frontImageUri, matching the write order.
            return new DynamicInputImageDto(parcel.readString(), parcel.readString());
        }

        @Override
        public final DynamicInputImageDto[] newArray(int size) {
            return new DynamicInputImageDto[size];
        }
    }

}
