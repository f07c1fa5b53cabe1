/*
 * Models a national identity document as a Parcelable Document with type "nationalId", id
 * "national-id" and a back side. Country and region can be changed through the Document setters,
 * while the subtype title, subtype id and metadata are set only at construction. getExtraFields
 * exposes the subtype id under the key "documentSubtype", and getTitle turns the metadata into a
 * JSON string through DocMetadataMapper and the default kotlinx Json instance. writeToParcel and
 * Creator.createFromParcel must keep the same field order, with an int flag before each of the two
 * nullable Parcelable fields.
 */
package com.bravirex.sdk_components.common.models.clean;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import kotlinx.parcelize.Parcelize;
import kotlinx.serialization.SerializersKt;
import kotlinx.serialization.json.Json;

import java.util.Map;

import app.mappers.DocMetadataMapper;

@Parcelize
public final class NationalId implements Document {
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    /**
     * Android's Parcelable contract looks up this static CREATOR field to rebuild instances from a
     * Parcel.
     */
    public static final Parcelable.Creator<NationalId> CREATOR = new Creator();
    public Country country;
    public final String documentSubtypeId;
    public final String documentSubtypeTitle;
    public final DocMetadata metadata;
    public String region;

    /**
     * Mask 31 (binary 11111) sets all five bits, so every field starts as null.
     */
    public NationalId() {
        this((Country) null, (String) null, (String) null, (String) null, (DocMetadata) null, 31, (DefaultConstructorMarker) null);
    }

    public NationalId(Country country, String region, String documentSubtypeTitle, String documentSubtypeId, DocMetadata metadata) {
        this.country = country;
        this.region = region;
        this.documentSubtypeTitle = documentSubtypeTitle;
        this.documentSubtypeId = documentSubtypeId;
        this.metadata = metadata;
    }

    // Each set bit in i replaces the matching argument with null.
    public NationalId(Country country, String region, String documentSubtypeTitle, String documentSubtypeId, DocMetadata docMetadata, int i, DefaultConstructorMarker constructorMarker) {
        this((i & 1) != 0 ? null : country, (i & 2) != 0 ? null : region, (i & 4) != 0 ? null : documentSubtypeTitle, (i & 8) != 0 ? null : documentSubtypeId, (i & 16) != 0 ? null : docMetadata);
    }

    public final String getDocumentSubtypeTitle() {
        return this.documentSubtypeTitle;
    }

    public final String getDocumentSubtypeId() {
        return this.documentSubtypeId;
    }

    public final DocMetadata getMetadata() {
        return this.metadata;
    }

    @Override
    public String getType() {
        return "nationalId";
    }

    @Override
    public String getId() {
        return "national-id";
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
        // Returns a one-entry map only when a subtype id is set; with no subtype id the result is
        // null, not an empty map, and the subtype title is never included.
        String str = this.documentSubtypeId;
        if (str != null) {
            return MapsKt.mapOf(TuplesKt.to("documentSubtype", str));
        }
        return null;
    }

    @Override
    public boolean hasBackSide() {
        return true;
    }

    @Override
    public String getTitle() {
        // The title is the metadata serialized to JSON rather than a readable label: the mapper
        // converts DocMetadata to DocMetadataDto, and the serializer for that type is looked up in
        // the Json instance's serializers module. Null metadata gives a null title.
        DocMetadata docMetadata = this.metadata;
        if (docMetadata != null) {
            Json.Default json = Json.Default;
            DocMetadataDto dto = DocMetadataMapper.toDto(docMetadata);
            return json.encodeToString(SerializersKt.serializer(json.getSerializersModule(), Reflection.typeOf(DocMetadataDto.class)), dto);
        }
        return null;
    }

    /**
     * Always builds a new instance, so later setCountry or setRegion calls on the copy leave this
     * object unchanged.
     */
    public final NationalId copy(Country country, String region, String documentSubtypeTitle, String documentSubtypeId, DocMetadata docMetadata) {
        return new NationalId(country, region, documentSubtypeTitle, documentSubtypeId, docMetadata);
    }

    // Each set bit in i keeps the current value instead of the given argument.
    public static NationalId copy$default(NationalId nationalId, Country country, String region, String documentSubtypeTitle, String documentSubtypeId, DocMetadata docMetadata, int i, Object obj) {
        // For example, mask 24 (bits 8 and 16) keeps this object's subtype id and metadata and
        // takes the given country, region and subtype title.
        if ((i & 1) != 0) {
            country = nationalId.getCountry();
        }
        if ((i & 2) != 0) {
            region = nationalId.getRegion();
        }
        if ((i & 4) != 0) {
            documentSubtypeTitle = nationalId.documentSubtypeTitle;
        }
        if ((i & 8) != 0) {
            documentSubtypeId = nationalId.documentSubtypeId;
        }
        if ((i & 16) != 0) {
            docMetadata = nationalId.metadata;
        }
        return nationalId.copy(country, region, documentSubtypeTitle, documentSubtypeId, docMetadata);
    }

    public static final class Creator implements Parcelable.Creator<NationalId> {
        @Override
        public final NationalId createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads in exactly the order writeToParcel writes: country flag and country, region,
            // subtype title, subtype id, then metadata flag and metadata. A zero flag yields null
            // and reads no object; reading in a different order would misalign every later field.
            return new NationalId(parcel.readInt() != 0 ? Country.CREATOR.createFromParcel(parcel) : null, parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() != 0 ? DocMetadata.CREATOR.createFromParcel(parcel) : null);
        }

        @Override
        public final NationalId[] newArray(int i) {
            return new NationalId[i];
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // "out" only names the parameter in the exception message if the parcel is null.
        Intrinsics.checkNotNullParameter(parcel, "out");
        Country country2 = this.country;
        // The 1 or 0 flag tells createFromParcel whether a Country follows, since a null object
        // cannot be written directly.
        if (country2 != null) {
            parcel.writeInt(1);
            country2.writeToParcel(parcel, i);
        } else {
            parcel.writeInt(0);
        }
        // Strings need no flag because Parcel.writeString and readString carry null themselves.
        parcel.writeString(this.region);
        parcel.writeString(this.documentSubtypeTitle);
        parcel.writeString(this.documentSubtypeId);
        DocMetadata docMetadata = this.metadata;
        if (docMetadata != null) {
            parcel.writeInt(1);
            docMetadata.writeToParcel(parcel, i);
            // Returning here skips the trailing 0, which is written only when metadata is null.
            return;
        }
        parcel.writeInt(0);
    }

    public static final class Companion {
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
        if (!(obj instanceof NationalId)) {
            return false;
        }
        NationalId nationalId = (NationalId) obj;
        // Compares all five fields; Intrinsics.areEqual treats two nulls as equal and otherwise
        // uses equals.
        if (!Intrinsics.areEqual(getCountry(), nationalId.getCountry())) {
            return false;
        }
        if (!Intrinsics.areEqual(getRegion(), nationalId.getRegion())) {
            return false;
        }
        if (!Intrinsics.areEqual(this.documentSubtypeTitle, nationalId.documentSubtypeTitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.documentSubtypeId, nationalId.documentSubtypeId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.metadata, nationalId.metadata)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Country country2 = getCountry();
        int i = 0;
        // Folds the same five fields that equals checks with the usual multiplier 31, with null
        // counting as 0, so equal objects get equal hashes.
        int hashCode = (((country2 != null ? country2.hashCode() : 0) * 31) + (getRegion() != null ? getRegion().hashCode() : 0)) * 31;
        String str = this.documentSubtypeTitle;
        int i2 = (hashCode + (str != null ? str.hashCode() : 0)) * 31;
        String str2 = this.documentSubtypeId;
        int hashCode2 = (i2 + (str2 != null ? str2.hashCode() : 0)) * 31;
        DocMetadata docMetadata = this.metadata;
        if (docMetadata != null) {
            i = docMetadata.hashCode();
        }
        return hashCode2 + i;
    }

    @Override
    public String toString() {
        return "NationalId(country=" + getCountry() + ", region=" + getRegion() + ", documentSubtypeTitle=" + this.documentSubtypeTitle + ", documentSubtypeId=" + this.documentSubtypeId + ", metadata=" + this.metadata + ")";
    }
}
