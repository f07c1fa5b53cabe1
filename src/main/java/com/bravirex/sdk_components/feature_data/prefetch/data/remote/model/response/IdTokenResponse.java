/*
 * Holds a decoded payload with a required merchant id (serial name "_id"), a required business
 * name and an optional list of tag strings. Serializer.deserialize records which elements arrived
 * in a bitmask. The constructor throws a missing-field exception unless both required bits are
 * set, and stores null tags when bit 4 is clear. write$Self always writes the two required strings
 * and writes tags only when they are non-null or defaults are requested.
 */
package com.bravirex.sdk_components.feature_data.prefetch.data.remote.model.response;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class IdTokenResponse {

    /**
     * Element 1. Once construction succeeds it is a non-null string, because the constructor
     * rejects a mask without bit 2 and decodeStringElement yields a String.
     */
    public final String businessName;

    /**
     * Element 0, read from the key "_id".
     */
    public final String merchantId;

    /**
     * Element 2. It is null when the key is absent; an empty list is kept as an empty list.
     */
    public final List<String> tags;

    public static final Companion Companion = new Companion(null);

    public final String getBusinessName() {
        return this.businessName;
    }

    public final String getMerchantId() {
        return this.merchantId;
    }

    public final List<String> getTags() {
        return this.tags;
    }

    /**
     * Requires both bits 1 and 2 in i. For example, i = 5 gives i & 3 = 1, which is not 3, so
     * throwMissingFieldException reports the missing element using the descriptor's names. With i
     * = 3 the two strings are kept and tags becomes null.
     */
    public IdTokenResponse(int i, String str, String str2, List list, SerializationConstructorMarker serializationConstructorMarker) {
        if (3 != (i & 3)) {
            PluginExceptionsKt.throwMissingFieldException(i, 3, Serializer.INSTANCE.getDescriptor());
        }
        // Assigned without a presence check because the call above throws whenever either required
        // bit is clear.
        this.merchantId = str;
        this.businessName = str2;
        if ((i & 4) == 0) {
            this.tags = null;
        } else {
            this.tags = list;
        }
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IdTokenResponse)) {
            return false;
        }
        IdTokenResponse idTokenResponse = (IdTokenResponse) obj;
        // Compares all three fields. Tags use null-safe areEqual because they may be absent.
        return Intrinsics.areEqual(this.merchantId, idTokenResponse.merchantId) && Intrinsics.areEqual(this.businessName, idTokenResponse.businessName) && Intrinsics.areEqual(this.tags, idTokenResponse.tags);
    }

    public int hashCode() {
        // Calls hashCode directly on merchantId and businessName, relying on the constructor's
        // required-field check to keep them non-null. Only tags gets the null-as-0 treatment.
        int hashCode = (this.merchantId.hashCode() * 31 + this.businessName.hashCode()) * 31;
        List<String> list = this.tags;
        return hashCode + (list == null ? 0 : list.hashCode());
    }

    public String toString() {
        return "IdTokenResponse(merchantId=" + this.merchantId + ", businessName=" + this.businessName + ", tags=" + this.tags + ")";
    }

    public static final void write$Self(IdTokenResponse idTokenResponse, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        // The two required strings are written unconditionally, so the output always carries "_id"
        // and "businessName".
        compositeEncoder.encodeStringElement(serialDescriptor, 0, idTokenResponse.merchantId);
        compositeEncoder.encodeStringElement(serialDescriptor, 1, idTokenResponse.businessName);
        // Tags are left out when null unless the encoder asks for default values.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || idTokenResponse.tags != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, new ArrayListSerializer(StringSerializer.INSTANCE), idTokenResponse.tags);
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final KSerializer<IdTokenResponse> serializer() {
            return Serializer.INSTANCE;
        }
    }

    public static final class Serializer implements GeneratedSerializer<IdTokenResponse> {
        public static final Serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Index order matches the descriptor. Only the tags serializer is nullable, because
            // the first two elements are required strings.
            return new KSerializer[]{stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(new ArrayListSerializer(stringSerializer))};
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override // kotlinx.serialization.SerializationStrategy
        public void serialize(Encoder encoder, IdTokenResponse value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
            IdTokenResponse.write$Self(value, beginStructure, descriptor2);
            beginStructure.endStructure(descriptor2);
        }

        @Override // kotlinx.serialization.DeserializationStrategy
        public IdTokenResponse deserialize(Decoder decoder) {
            int i;
            String str;
            Object obj;
            String str3;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
            String str4 = null;
            // Sequential mode reads all three elements in index order. The mask is 7 (1|2|4), so
            // the constructor's required-field check passes.
            if (beginStructure.decodeSequentially()) {
                String decodeStringElement = beginStructure.decodeStringElement(descriptor2, 0);
                String decodeStringElement2 = beginStructure.decodeStringElement(descriptor2, 1);
                str = decodeStringElement;
                obj = beginStructure.decodeNullableSerializableElement(descriptor2, 2, new ArrayListSerializer(StringSerializer.INSTANCE), null);
                str3 = decodeStringElement2;
                i = 7;
            } else {
                boolean z = true;
                String str5 = null;
                int i2 = 0;
                Object obj2 = null;
                // Reads elements in any order until -1. A missing "_id" or "businessName" leaves
                // its bit clear, and the constructor then throws.
                while (z) {
                    int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
                    if (decodeElementIndex == -1) {
                        z = false;
                    } else if (decodeElementIndex == 0) {
                        str4 = beginStructure.decodeStringElement(descriptor2, 0);
                        i2 |= 1;
                    } else if (decodeElementIndex == 1) {
                        str5 = beginStructure.decodeStringElement(descriptor2, 1);
                        i2 |= 2;
                    } else if (decodeElementIndex == 2) {
                        obj2 = beginStructure.decodeNullableSerializableElement(descriptor2, 2, new ArrayListSerializer(StringSerializer.INSTANCE), obj2);
                        i2 |= 4;
                    } else {
                        // Indices other than 0 to 2 have no field and stop decoding.
                        throw new UnknownFieldException(decodeElementIndex);
                    }
                }
                i = i2;
                str = str4;
                obj = obj2;
                str3 = str5;
            }
            beginStructure.endStructure(descriptor2);
            // Validation is deferred to the constructor, which sees the collected mask.
            return new IdTokenResponse(i, str, str3, (List) obj, null);
        }

        public Serializer() {
        }

        static {
            Serializer serializer = new Serializer();
            INSTANCE = serializer;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.bravirex.sdk_components.feature_data.prefetch.data.remote.model.response.IdTokenResponse", serializer, 3);
            // false marks "_id" and "businessName" as required; only "tags", marked true, may be
            // absent.
            pluginGeneratedSerialDescriptor.addElement("_id", false);
            pluginGeneratedSerialDescriptor.addElement("businessName", false);
            pluginGeneratedSerialDescriptor.addElement("tags", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }
    }
}
