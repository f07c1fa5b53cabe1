/*
 * Holds the description of a verification flow received as structured data, and converts it to and
 * from kotlinx.serialization formats. The nested VerificationFlowResponseSerializer defines a
 * 15-element descriptor. Its element order is the shared index used by the bitmask constructor,
 * write$Self, childSerializers and deserialize, and Companion.serializer() hands out that
 * serializer. Decoding collects each element into a local, records in a bitmask which elements
 * were read, and passes both to the constructor, which leaves absent fields null. Encoding goes
 * through serialize, which opens a structure, lets write$Self emit the fields and then closes it.
 * Instances cannot change after construction, and they compare, hash and print by all 15 fields.
 */
package com.bravirex.sdk_components.common.models.socket.response.join_room;

import com.bravirex.sdk_components.common.models.socket.response.join_room.appearance.AppearanceResponse;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonObjectSerializer;

import java.util.List;

/**
 * An immutable value type with no setters; every field is public final and is also exposed through
 * a getter, so callers may read either form. Any field can be null, because the constructor nulls
 * each one whose presence bit is clear.
 */
public final class VerificationFlowResponse {
    /**
     * Element 14, decoded with AppearanceResponse.Serializer; it is null when the key is missing
     * or holds an explicit null.
     */
    public final AppearanceResponse appearance;

    /**
     * Element 5, kept as an undecoded JsonObject, so its keys and values are not checked by this
     * class; equality and hashing use JsonObject's own equals and hashCode.
     */
    public final JsonObject customDocumentConfig;

    /**
     * Element 6, held as a boxed Boolean. It has three states: true, false, or null when the key
     * is missing or null. Callers that unbox it must check for null first.
     */
    public final Boolean denyUploadsFromMobileGallery;

    public final ElectronicSignatureResponse electronicSignature;

    /**
     * Element 0; on the wire it is read from and written to the key "_id", not "id".
     */
    public final String id;

    public final IpValidationResponse ipValidation;

    public final LocationAccuracyParams locationAccuracyParams;

    public final String logoUrl;

    public final String name;

    /**
     * Element 8, a list of strings decoded with ArrayListSerializer of StringSerializer.
     */
    public final List<String> pinnedCountries;

    /**
     * Element 7, a list of strings decoded the same way as pinnedCountries.
     */
    public final List<String> supportedCountries;

    public final List<String> tags;

    public final VerificationPatternsResponse verificationPatterns;

    /**
     * Element 2, a list of lists of strings. Both levels use ArrayListSerializer, so the order of
     * the outer and inner lists is kept as received.
     */
    public final List<List<String>> verificationSteps;

    public final VideoAgreementData videoAgreement;
    /**
     * The single Companion instance through which callers reach serializer().
     */
    public static final Companion Companion = new Companion(null);

    // Each bit of i marks a field that was present in the decoded input; absent fields stay null.
    public VerificationFlowResponse(int i, String id, String name, List verificationSteps, VerificationPatternsResponse verificationPatterns, ElectronicSignatureResponse electronicSignature, JsonObject customDocumentConfig, Boolean denyUploadsFromMobileGallery, List supportedCountries, List pinnedCountries, String logoUrl, IpValidationResponse ipValidation, LocationAccuracyParams locationAccuracyParams, VideoAgreementData videoAgreement, List tags, AppearanceResponse appearance, SerializationConstructorMarker serializationConstructorMarker) {
        // Example: with i = 8194 (2 + 8192), only bits 1 and 13 are set, so name and tags keep
        // their arguments and the other thirteen fields become null, even if a non-null argument
        // was passed for them. The bit values must keep matching the descriptor indices.
        if ((i & 1) == 0) {
            this.id = null;
        } else {
            this.id = id;
        }
        if ((i & 2) == 0) {
            this.name = null;
        } else {
            this.name = name;
        }
        if ((i & 4) == 0) {
            this.verificationSteps = null;
        } else {
            this.verificationSteps = verificationSteps;
        }
        if ((i & 8) == 0) {
            this.verificationPatterns = null;
        } else {
            this.verificationPatterns = verificationPatterns;
        }
        if ((i & 16) == 0) {
            this.electronicSignature = null;
        } else {
            this.electronicSignature = electronicSignature;
        }
        if ((i & 32) == 0) {
            this.customDocumentConfig = null;
        } else {
            this.customDocumentConfig = customDocumentConfig;
        }
        if ((i & 64) == 0) {
            this.denyUploadsFromMobileGallery = null;
        } else {
            this.denyUploadsFromMobileGallery = denyUploadsFromMobileGallery;
        }
        if ((i & 128) == 0) {
            this.supportedCountries = null;
        } else {
            this.supportedCountries = supportedCountries;
        }
        if ((i & 256) == 0) {
            this.pinnedCountries = null;
        } else {
            this.pinnedCountries = pinnedCountries;
        }
        if ((i & 512) == 0) {
            this.logoUrl = null;
        } else {
            this.logoUrl = logoUrl;
        }
        if ((i & 1024) == 0) {
            this.ipValidation = null;
        } else {
            this.ipValidation = ipValidation;
        }
        if ((i & 2048) == 0) {
            this.locationAccuracyParams = null;
        } else {
            this.locationAccuracyParams = locationAccuracyParams;
        }
        if ((i & 4096) == 0) {
            this.videoAgreement = null;
        } else {
            this.videoAgreement = videoAgreement;
        }
        if ((i & 8192) == 0) {
            this.tags = null;
        } else {
            this.tags = tags;
        }
        // 16384 is 1 << 14, the highest bit used. Bits 0 to 14 cover the 15 elements, which is why
        // a mask of 32767 keeps every argument.
        if ((i & 16384) == 0) {
            this.appearance = null;
        } else {
            this.appearance = appearance;
        }
    }

    /**
     * Writes each element whose field is non-null, and also writes null ones when the encoder
     * reports that default values should be encoded. Otherwise a null field is left out of the
     * output instead of appearing as an explicit null. The index passed for each element must
     * match the descriptor order. serialize calls this between beginStructure and endStructure.
     */
    public static final void write$Self(VerificationFlowResponse self, CompositeEncoder output, SerialDescriptor serialDesc) {
        Intrinsics.checkNotNullParameter(self, "self");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
        // Element 0 is emitted under the descriptor name "_id".
        if (output.shouldEncodeElementDefault(serialDesc, 0) || self.id != null) {
            output.encodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, self.id);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 1) || self.name != null) {
            output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, self.name);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 2) || self.verificationSteps != null) {
            // The nested list serializer here must have the same shape as the one used when
            // decoding element 2, so that an encoded value decodes back to equal lists.
            output.encodeNullableSerializableElement(serialDesc, 2, new ArrayListSerializer(new ArrayListSerializer(StringSerializer.INSTANCE)), self.verificationSteps);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 3) || self.verificationPatterns != null) {
            output.encodeNullableSerializableElement(serialDesc, 3, VerificationPatternsResponse.VerificationPatternsResponseSerializer.INSTANCE, self.verificationPatterns);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 4) || self.electronicSignature != null) {
            output.encodeNullableSerializableElement(serialDesc, 4, ElectronicSignatureResponse.ElectronicSignatureResponseSerializer.INSTANCE, self.electronicSignature);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 5) || self.customDocumentConfig != null) {
            output.encodeNullableSerializableElement(serialDesc, 5, JsonObjectSerializer.INSTANCE, self.customDocumentConfig);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 6) || self.denyUploadsFromMobileGallery != null) {
            output.encodeNullableSerializableElement(serialDesc, 6, BooleanSerializer.INSTANCE, self.denyUploadsFromMobileGallery);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 7) || self.supportedCountries != null) {
            output.encodeNullableSerializableElement(serialDesc, 7, new ArrayListSerializer(StringSerializer.INSTANCE), self.supportedCountries);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 8) || self.pinnedCountries != null) {
            output.encodeNullableSerializableElement(serialDesc, 8, new ArrayListSerializer(StringSerializer.INSTANCE), self.pinnedCountries);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 9) || self.logoUrl != null) {
            output.encodeNullableSerializableElement(serialDesc, 9, StringSerializer.INSTANCE, self.logoUrl);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 10) || self.ipValidation != null) {
            output.encodeNullableSerializableElement(serialDesc, 10, IpValidationResponse.IpValidationResponseSerializer.INSTANCE, self.ipValidation);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 11) || self.locationAccuracyParams != null) {
            output.encodeNullableSerializableElement(serialDesc, 11, LocationAccuracyParams.LocationAccuracyParamsSerializer.INSTANCE, self.locationAccuracyParams);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 12) || self.videoAgreement != null) {
            output.encodeNullableSerializableElement(serialDesc, 12, VideoAgreementData.VideoAgreementDataSerializer.INSTANCE, self.videoAgreement);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 13) || self.tags != null) {
            output.encodeNullableSerializableElement(serialDesc, 13, new ArrayListSerializer(StringSerializer.INSTANCE), self.tags);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 14) || self.appearance != null) {
            // Element 14 uses the same AppearanceResponse.Serializer as childSerializers and
            // deserialize, keeping the three paths consistent.
            output.encodeNullableSerializableElement(serialDesc, 14, AppearanceResponse.Serializer.INSTANCE, self.appearance);
        }
    }

    /**
     * Each getter returns the stored reference itself. Lists and the JsonObject are shared with
     * the caller, not copied, and a null field comes back as null.
     */
    public final AppearanceResponse getAppearance() {
        return this.appearance;
    }

    public final JsonObject getCustomDocumentConfig() {
        return this.customDocumentConfig;
    }

    public final Boolean getDenyUploadsFromMobileGallery() {
        return this.denyUploadsFromMobileGallery;
    }

    public final ElectronicSignatureResponse getElectronicSignature() {
        return this.electronicSignature;
    }

    public final String getId() {
        return this.id;
    }

    public final IpValidationResponse getIpValidation() {
        return this.ipValidation;
    }

    public final LocationAccuracyParams getLocationAccuracyParams() {
        return this.locationAccuracyParams;
    }

    public final String getLogoUrl() {
        return this.logoUrl;
    }

    public final String getName() {
        return this.name;
    }

    public final List<String> getPinnedCountries() {
        return this.pinnedCountries;
    }

    public final List<String> getSupportedCountries() {
        return this.supportedCountries;
    }

    public final List<String> getTags() {
        return this.tags;
    }

    public final VerificationPatternsResponse getVerificationPatterns() {
        return this.verificationPatterns;
    }

    /**
     * Returns the nested list exactly as decoded, or null when element 2 was absent or null.
     */
    public final List<List<String>> getVerificationSteps() {
        return this.verificationSteps;
    }

    public final VideoAgreementData getVideoAgreement() {
        return this.videoAgreement;
    }

    @Override
    public boolean equals(Object other) {
        // The identity check is a shortcut; the field-by-field comparison would also return true
        // in this case.
        if (this == other) {
            return true;
        }
        // instanceof rejects null and other types. The class is final, so no subclass can make the
        // comparison asymmetric.
        if (!(other instanceof VerificationFlowResponse)) {
            return false;
        }
        VerificationFlowResponse verificationFlowResponse = (VerificationFlowResponse) other;
        // Intrinsics.areEqual is null-safe: two nulls are equal, null against non-null is unequal,
        // and otherwise equals is used, so lists compare element by element in order. All 15
        // fields are checked in descriptor order, and the check stops at the first mismatch.
        if (!Intrinsics.areEqual(this.id, verificationFlowResponse.id) || !Intrinsics.areEqual(this.name, verificationFlowResponse.name) || !Intrinsics.areEqual(this.verificationSteps, verificationFlowResponse.verificationSteps) || !Intrinsics.areEqual(this.verificationPatterns, verificationFlowResponse.verificationPatterns) || !Intrinsics.areEqual(this.electronicSignature, verificationFlowResponse.electronicSignature) || !Intrinsics.areEqual(this.customDocumentConfig, verificationFlowResponse.customDocumentConfig) || !Intrinsics.areEqual(this.denyUploadsFromMobileGallery, verificationFlowResponse.denyUploadsFromMobileGallery) || !Intrinsics.areEqual(this.supportedCountries, verificationFlowResponse.supportedCountries) || !Intrinsics.areEqual(this.pinnedCountries, verificationFlowResponse.pinnedCountries) || !Intrinsics.areEqual(this.logoUrl, verificationFlowResponse.logoUrl) || !Intrinsics.areEqual(this.ipValidation, verificationFlowResponse.ipValidation) || !Intrinsics.areEqual(this.locationAccuracyParams, verificationFlowResponse.locationAccuracyParams) || !Intrinsics.areEqual(this.videoAgreement, verificationFlowResponse.videoAgreement) || !Intrinsics.areEqual(this.tags, verificationFlowResponse.tags) || !Intrinsics.areEqual(this.appearance, verificationFlowResponse.appearance)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.id;
        // A 31-multiplier chain over the same 15 fields that equals compares, so equal objects get
        // equal hashes. Null fields add 0, so an instance with every field null hashes to 0.
        // Integer overflow simply wraps around.
        int iHashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.name;
        int iHashCode2 = (iHashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        List<List<String>> list = this.verificationSteps;
        int iHashCode3 = (iHashCode2 + (list == null ? 0 : list.hashCode())) * 31;
        VerificationPatternsResponse verificationPatternsResponse = this.verificationPatterns;
        int iHashCode4 = (iHashCode3 + (verificationPatternsResponse == null ? 0 : verificationPatternsResponse.hashCode())) * 31;
        ElectronicSignatureResponse electronicSignatureResponse = this.electronicSignature;
        int iHashCode5 = (iHashCode4 + (electronicSignatureResponse == null ? 0 : electronicSignatureResponse.hashCode())) * 31;
        JsonObject jsonObject = this.customDocumentConfig;
        int iHashCode6 = (iHashCode5 + (jsonObject == null ? 0 : jsonObject.hashCode())) * 31;
        Boolean bool = this.denyUploadsFromMobileGallery;
        int iHashCode7 = (iHashCode6 + (bool == null ? 0 : bool.hashCode())) * 31;
        List<String> list2 = this.supportedCountries;
        int iHashCode8 = (iHashCode7 + (list2 == null ? 0 : list2.hashCode())) * 31;
        List<String> list3 = this.pinnedCountries;
        int iHashCode9 = (iHashCode8 + (list3 == null ? 0 : list3.hashCode())) * 31;
        String str3 = this.logoUrl;
        int iHashCode10 = (iHashCode9 + (str3 == null ? 0 : str3.hashCode())) * 31;
        IpValidationResponse ipValidationResponse = this.ipValidation;
        int iHashCode11 = (iHashCode10 + (ipValidationResponse == null ? 0 : ipValidationResponse.hashCode())) * 31;
        LocationAccuracyParams locationAccuracyParams = this.locationAccuracyParams;
        int iHashCode12 = (iHashCode11 + (locationAccuracyParams == null ? 0 : locationAccuracyParams.hashCode())) * 31;
        VideoAgreementData videoAgreementData = this.videoAgreement;
        int iHashCode13 = (iHashCode12 + (videoAgreementData == null ? 0 : videoAgreementData.hashCode())) * 31;
        List<String> list4 = this.tags;
        int iHashCode14 = (iHashCode13 + (list4 == null ? 0 : list4.hashCode())) * 31;
        AppearanceResponse appearanceResponse = this.appearance;
        // The last field is added without a final multiplication by 31, which ends the chain.
        return iHashCode14 + (appearanceResponse != null ? appearanceResponse.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Several labels differ from the field names and from the serialized keys:
        // verificationPatterns prints as verificationPatternsResponse, electronicSignature as
        // electronicSignatureResponse, ipValidation as ipValidationResponse,
        // locationAccuracyParams as locationIntelligenceFlowMetadata and appearance as
        // appearanceResponse. Keep this in mind when searching logs. Nested values print through
        // their own toString.
        return "VerificationFlowResponse(id=" + this.id + ", name=" + this.name + ", verificationSteps=" + this.verificationSteps + ", verificationPatternsResponse=" + this.verificationPatterns + ", electronicSignatureResponse=" + this.electronicSignature + ", customDocumentConfig=" + this.customDocumentConfig + ", denyUploadsFromMobileGallery=" + this.denyUploadsFromMobileGallery + ", supportedCountries=" + this.supportedCountries + ", pinnedCountries=" + this.pinnedCountries + ", logoUrl=" + this.logoUrl + ", ipValidationResponse=" + this.ipValidation + ", locationIntelligenceFlowMetadata=" + this.locationAccuracyParams + ", videoAgreement=" + this.videoAgreement + ", tags=" + this.tags + ", appearanceResponse=" + this.appearance + ")";
    }

    /**
     * Holds the static entry point for this type's serializer.
     */
    public static final class Companion {
        /**
         * Takes a marker argument and delegates to the no-argument constructor; the static
         * Companion field is created through this form with null.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Returns the shared serializer singleton, so every caller uses the same descriptor and
         * child serializers.
         */
        public final KSerializer<VerificationFlowResponse> serializer() {
            return VerificationFlowResponseSerializer.INSTANCE;
        }

        public Companion() {
        }
    }

    /**
     * Stateless serializer singleton. Its descriptor fixes the element names, count and order that
     * the rest of the class relies on.
     */
    public static final class VerificationFlowResponseSerializer implements GeneratedSerializer<VerificationFlowResponse> {
        public static final VerificationFlowResponseSerializer INSTANCE = new VerificationFlowResponseSerializer();
        /**
         * Built once in the static block below and shared by every encode and decode call.
         */
        public static final SerialDescriptor descriptor;

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public KSerializer<?>[] typeParametersSerializers() {
            // This class has no type parameters, so the library's default behaviour is used.
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        static {
            // Static initializers run in textual order, so INSTANCE is already assigned here. The
            // descriptor needs that reference, and reading it before the assignment would pass
            // null.
            VerificationFlowResponseSerializer verificationFlowResponseSerializer = INSTANCE;
            // 15 is the element count; it must equal the number of addElement calls below and the
            // width of the presence mask.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.bravirex.sdk_components.common.models.socket.response.join_room.VerificationFlowResponse", verificationFlowResponseSerializer, 15);
            // The true flag marks each element optional, so a missing key leaves its field null
            // instead of failing the decode. The first element's wire name is "_id".
            pluginGeneratedSerialDescriptor.addElement("_id", true);
            pluginGeneratedSerialDescriptor.addElement("name", true);
            pluginGeneratedSerialDescriptor.addElement("verificationSteps", true);
            pluginGeneratedSerialDescriptor.addElement("verificationPatterns", true);
            pluginGeneratedSerialDescriptor.addElement("electronicSignature", true);
            pluginGeneratedSerialDescriptor.addElement("customDocumentConfig", true);
            pluginGeneratedSerialDescriptor.addElement("denyUploadsFromMobileGallery", true);
            pluginGeneratedSerialDescriptor.addElement("supportedCountries", true);
            pluginGeneratedSerialDescriptor.addElement("pinnedCountries", true);
            pluginGeneratedSerialDescriptor.addElement("logoUrl", true);
            pluginGeneratedSerialDescriptor.addElement("ipValidation", true);
            pluginGeneratedSerialDescriptor.addElement("locationAccuracyParams", true);
            pluginGeneratedSerialDescriptor.addElement("videoAgreement", true);
            pluginGeneratedSerialDescriptor.addElement("tags", true);
            pluginGeneratedSerialDescriptor.addElement("appearance", true);
            // The descriptor is published only after all 15 elements have been added.
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public KSerializer<?>[] childSerializers() {
            // One serializer per element in descriptor index order. Each is wrapped with
            // getNullable, so an explicit null value is accepted for any field. The order must
            // match the indices used in write$Self and deserialize.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(new ArrayListSerializer(new ArrayListSerializer(StringSerializer.INSTANCE))), BuiltinSerializersKt.getNullable(VerificationPatternsResponse.VerificationPatternsResponseSerializer.INSTANCE), BuiltinSerializersKt.getNullable(ElectronicSignatureResponse.ElectronicSignatureResponseSerializer.INSTANCE), BuiltinSerializersKt.getNullable(JsonObjectSerializer.INSTANCE), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), BuiltinSerializersKt.getNullable(new ArrayListSerializer(StringSerializer.INSTANCE)), BuiltinSerializersKt.getNullable(new ArrayListSerializer(StringSerializer.INSTANCE)), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IpValidationResponse.IpValidationResponseSerializer.INSTANCE), BuiltinSerializersKt.getNullable(LocationAccuracyParams.LocationAccuracyParamsSerializer.INSTANCE), BuiltinSerializersKt.getNullable(VideoAgreementData.VideoAgreementDataSerializer.INSTANCE), BuiltinSerializersKt.getNullable(new ArrayListSerializer(StringSerializer.INSTANCE)), BuiltinSerializersKt.getNullable(AppearanceResponse.Serializer.INSTANCE)};
        }

        @Override // kotlinx.serialization.DeserializationStrategy
        public VerificationFlowResponse deserialize(Decoder decoder) {
            // Decodes one structure. The values read are collected in untyped locals and cast only
            // when the object is built.
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor2 = getDescriptor();
            // Opens the structure for this descriptor; endStructure below must be called on the
            // same decoder before the result is built.
            CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor2);
            Object verificationPatterns;
            Object electronicSignature;
            Object customDocumentConfig;
            Object denyUploadsFromMobileGallery;
            Object supportedCountries;
            Object pinnedCountries;
            Object logoUrl;
            Object ipValidation;
            Object locationAccuracyParams;
            Object tags;
            Object verificationSteps;
            int presentMask;
            Object videoAgreement;
            Object name;
            Object appearance;
            Object id;
            // Sequential decoding reads every element in order; otherwise elements are read by index until the end marker.
            if (compositeDecoder.decodeSequentially()) {
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                id = compositeDecoder.decodeNullableSerializableElement(descriptor2, 0, stringSerializer, null);
                name = compositeDecoder.decodeNullableSerializableElement(descriptor2, 1, stringSerializer, null);
                verificationSteps = compositeDecoder.decodeNullableSerializableElement(descriptor2, 2, new ArrayListSerializer(new ArrayListSerializer(stringSerializer)), null);
                verificationPatterns = compositeDecoder.decodeNullableSerializableElement(descriptor2, 3, VerificationPatternsResponse.VerificationPatternsResponseSerializer.INSTANCE, null);
                electronicSignature = compositeDecoder.decodeNullableSerializableElement(descriptor2, 4, ElectronicSignatureResponse.ElectronicSignatureResponseSerializer.INSTANCE, null);
                customDocumentConfig = compositeDecoder.decodeNullableSerializableElement(descriptor2, 5, JsonObjectSerializer.INSTANCE, null);
                denyUploadsFromMobileGallery = compositeDecoder.decodeNullableSerializableElement(descriptor2, 6, BooleanSerializer.INSTANCE, null);
                supportedCountries = compositeDecoder.decodeNullableSerializableElement(descriptor2, 7, new ArrayListSerializer(stringSerializer), null);
                pinnedCountries = compositeDecoder.decodeNullableSerializableElement(descriptor2, 8, new ArrayListSerializer(stringSerializer), null);
                logoUrl = compositeDecoder.decodeNullableSerializableElement(descriptor2, 9, stringSerializer, null);
                ipValidation = compositeDecoder.decodeNullableSerializableElement(descriptor2, 10, IpValidationResponse.IpValidationResponseSerializer.INSTANCE, null);
                locationAccuracyParams = compositeDecoder.decodeNullableSerializableElement(descriptor2, 11, LocationAccuracyParams.LocationAccuracyParamsSerializer.INSTANCE, null);
                videoAgreement = compositeDecoder.decodeNullableSerializableElement(descriptor2, 12, VideoAgreementData.VideoAgreementDataSerializer.INSTANCE, null);
                tags = compositeDecoder.decodeNullableSerializableElement(descriptor2, 13, new ArrayListSerializer(stringSerializer), null);
                appearance = compositeDecoder.decodeNullableSerializableElement(descriptor2, 14, AppearanceResponse.Serializer.INSTANCE, null);
                // 32767 is 2^15 − 1, the bits for indices 0 to 14. In this mode the constructor
                // therefore keeps all 15 decoded values, including any that decoded as null.
                presentMask = 32767;
            } else {
                // Every local starts at null and the mask at 0, so any element never seen in the
                // loop ends up as a null field.
                verificationSteps = null;
                verificationPatterns = null;
                appearance = null;
                name = null;
                locationAccuracyParams = null;
                logoUrl = null;
                pinnedCountries = null;
                supportedCountries = null;
                customDocumentConfig = null;
                ipValidation = null;
                denyUploadsFromMobileGallery = null;
                electronicSignature = null;
                videoAgreement = null;
                tags = null;
                id = null;
                presentMask = 0;
                // The loop keeps going while reading is non-zero; it is cleared only when the
                // end-of-structure index arrives.
                int reading = 1;
                while (reading != 0) {
                    int index = compositeDecoder.decodeElementIndex(descriptor2);
                    switch (index) {
                        // −1 is the decoder's end-of-structure index
                        // (CompositeDecoder.DECODE_DONE); it ends the loop without reading a
                        // value.
                        case -1:
                            reading = 0;
                            break;
                        case 0:
                            // The value read so far is passed as the previous value, so a repeated
                            // key is decoded again into the same local. The presence bit is set
                            // even when the decoded value is null.
                            id = compositeDecoder.decodeNullableSerializableElement(descriptor2, 0, StringSerializer.INSTANCE, id);
                            // Example: an input holding only "name" and "tags" yields indices 1
                            // and 13, so presentMask becomes 2 | 8192 = 8194, and the constructor
                            // keeps just those two fields.
                            presentMask |= 1;
                            break;
                        case 1:
                            name = compositeDecoder.decodeNullableSerializableElement(descriptor2, 1, StringSerializer.INSTANCE, name);
                            presentMask |= 2;
                            break;
                        case 2:
                            verificationSteps = compositeDecoder.decodeNullableSerializableElement(descriptor2, 2, new ArrayListSerializer(new ArrayListSerializer(StringSerializer.INSTANCE)), verificationSteps);
                            presentMask |= 4;
                            break;
                        case 3:
                            verificationPatterns = compositeDecoder.decodeNullableSerializableElement(descriptor2, 3, VerificationPatternsResponse.VerificationPatternsResponseSerializer.INSTANCE, verificationPatterns);
                            presentMask |= 8;
                            break;
                        case 4:
                            electronicSignature = compositeDecoder.decodeNullableSerializableElement(descriptor2, 4, ElectronicSignatureResponse.ElectronicSignatureResponseSerializer.INSTANCE, electronicSignature);
                            presentMask |= 16;
                            break;
                        case 5:
                            customDocumentConfig = compositeDecoder.decodeNullableSerializableElement(descriptor2, 5, JsonObjectSerializer.INSTANCE, customDocumentConfig);
                            presentMask |= 32;
                            break;
                        case 6:
                            denyUploadsFromMobileGallery = compositeDecoder.decodeNullableSerializableElement(descriptor2, 6, BooleanSerializer.INSTANCE, denyUploadsFromMobileGallery);
                            presentMask |= 64;
                            break;
                        case 7:
                            supportedCountries = compositeDecoder.decodeNullableSerializableElement(descriptor2, 7, new ArrayListSerializer(StringSerializer.INSTANCE), supportedCountries);
                            presentMask |= 128;
                            break;
                        case 8:
                            pinnedCountries = compositeDecoder.decodeNullableSerializableElement(descriptor2, 8, new ArrayListSerializer(StringSerializer.INSTANCE), pinnedCountries);
                            presentMask |= 256;
                            break;
                        case 9:
                            logoUrl = compositeDecoder.decodeNullableSerializableElement(descriptor2, 9, StringSerializer.INSTANCE, logoUrl);
                            presentMask |= 512;
                            break;
                        case 10:
                            ipValidation = compositeDecoder.decodeNullableSerializableElement(descriptor2, 10, IpValidationResponse.IpValidationResponseSerializer.INSTANCE, ipValidation);
                            presentMask |= 1024;
                            break;
                        case 11:
                            locationAccuracyParams = compositeDecoder.decodeNullableSerializableElement(descriptor2, 11, LocationAccuracyParams.LocationAccuracyParamsSerializer.INSTANCE, locationAccuracyParams);
                            presentMask |= 2048;
                            break;
                        case 12:
                            videoAgreement = compositeDecoder.decodeNullableSerializableElement(descriptor2, 12, VideoAgreementData.VideoAgreementDataSerializer.INSTANCE, videoAgreement);
                            presentMask |= 4096;
                            break;
                        case 13:
                            tags = compositeDecoder.decodeNullableSerializableElement(descriptor2, 13, new ArrayListSerializer(StringSerializer.INSTANCE), tags);
                            presentMask |= 8192;
                            break;
                        case 14:
                            appearance = compositeDecoder.decodeNullableSerializableElement(descriptor2, 14, AppearanceResponse.Serializer.INSTANCE, appearance);
                            presentMask |= 16384;
                            break;
                        default:
                            // Any index outside 0 to 14 is rejected with UnknownFieldException,
                            // which stops decoding before endStructure is reached.
                            throw new UnknownFieldException(index);
                    }
                }
            }
            // The structure is closed before the object is built, so the decoder consumes the end
            // of the structure first. If an exception is thrown earlier, this call is skipped.
            compositeDecoder.endStructure(descriptor2);
            // The casts assume each local holds what its serializer produced. The List casts are
            // unchecked, so element types are trusted to the child serializers. A null marker is
            // passed because the constructor does not read it.
            return new VerificationFlowResponse(presentMask, (String) id, (String) name, (List) verificationSteps,
                    (VerificationPatternsResponse) verificationPatterns, (ElectronicSignatureResponse) electronicSignature, (JsonObject) customDocumentConfig, (Boolean) denyUploadsFromMobileGallery,
                    (List) supportedCountries, (List) pinnedCountries, (String) logoUrl, (IpValidationResponse) ipValidation, (LocationAccuracyParams) locationAccuracyParams,
                    (VideoAgreementData) videoAgreement, (List) tags, (AppearanceResponse) appearance, null);
        }

        @Override // kotlinx.serialization.SerializationStrategy
        public void serialize(Encoder encoder, VerificationFlowResponse value) {
            // Rejects a null encoder or value before any output is started.
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder compositeEncoderBeginStructure = encoder.beginStructure(descriptor2);
            // write$Self must run between beginStructure and endStructure; moving it outside that
            // pair would write the fields outside the structure being built.
            VerificationFlowResponse.write$Self(value, compositeEncoderBeginStructure, descriptor2);
            compositeEncoderBeginStructure.endStructure(descriptor2);
        }
    }
}
