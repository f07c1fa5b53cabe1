/*
 * Wraps a required, non-null LocationIntelligenceData under one element named data, with value
 * equality, hashing, toString and a kotlinx.serialization serializer. Encoding runs encodeValue,
 * which opens a structure and lets write$Self hand the element to the LocationIntelligenceData
 * serializer. Decoding reads that element sequentially or through an index loop, and the seen-mask
 * constructor throws when data never appeared.
 */
package com.bravirex.sdk_components.feature_data.location.domain.model;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.SerializationConstructorMarker;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.KSerializer;

public final class LocationIntelligenceRequestBody {
    public static final LocationIntelligenceRequestBody.Companion Companion = new LocationIntelligenceRequestBody.Companion(null);

    public final LocationIntelligenceData data;

    public LocationIntelligenceRequestBody(LocationIntelligenceData data) {
        // data must be non-null; hashCode dereferences it.
        Intrinsics.checkNotNullParameter(data, "data");
        this.data = data;
    }

    // Used by the serializer; data is required.
    public LocationIntelligenceRequestBody(int seen, LocationIntelligenceData data, SerializationConstructorMarker serializationConstructorMarker) {
        // Mask 1 is bit 0, for data. An empty object gives seen 0, and because 0 & 1 ≠ 1, a
        // missing-field exception is thrown.
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, LocationIntelligenceRequestBodySerializer.INSTANCE.getDescriptor());
        }
        this.data = data;
    }

    public String toString() {
        return "LocationIntelligenceRequestBody(data=" + this.data + ')';
    }

    public int hashCode() {
        // Delegates to LocationIntelligenceData.hashCode, so equal payloads give equal hashes,
        // consistent with equals.
        return this.data.hashCode();
    }

    public boolean equals(Object other) {
        if (this != other) {
            // Equal when the other object has the same type and wraps an equal payload.
            return other instanceof LocationIntelligenceRequestBody && Intrinsics.areEqual(this.data, ((LocationIntelligenceRequestBody)other).data);
        } else {
            return true;
        }
    }

    public static final void write$Self(LocationIntelligenceRequestBody self, CompositeEncoder output, SerialDescriptor serialDesc) {
        Intrinsics.checkNotNullParameter(self, "self");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
        // Always written, without the null-or-default check used for optional elements.
        output.encodeSerializableElement(serialDesc, 0, LocationIntelligenceData.LocationIntelligenceDataSerializer.INSTANCE, self.data);
    }

    public static final class LocationIntelligenceRequestBodySerializer implements GeneratedSerializer {
        public static final LocationIntelligenceRequestBody.LocationIntelligenceRequestBodySerializer INSTANCE;
        public static final SerialDescriptor descriptor;

        static {
            LocationIntelligenceRequestBodySerializer serializer = new LocationIntelligenceRequestBodySerializer();
            INSTANCE = serializer;
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.bravirex.sdk_components.feature_data.location.domain.model.LocationIntelligenceRequestBody", serializer, 1);
            // false marks data as required.
            serialDescriptor.addElement("data", false);
            descriptor = serialDescriptor;
        }

        @Override
        public KSerializer[] childSerializers() {
            // Not wrapped as nullable, unlike the data element of ESignUploadRequestBody.
            return new KSerializer[]{LocationIntelligenceData.LocationIntelligenceDataSerializer.INSTANCE};
        }

        @Override
        public LocationIntelligenceRequestBody deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = this.getDescriptor();
            CompositeDecoder input = decoder.beginStructure(desc);
            int i = 1;
            Object data = null;
            int done = 0;
            // The sequential path reads element 0 once and reports mask 0b1.
            if (input.decodeSequentially()) {
                data = input.decodeSerializableElement(desc, 0, LocationIntelligenceData.LocationIntelligenceDataSerializer.INSTANCE, null);
                input.endStructure(desc);
                return new LocationIntelligenceRequestBody(0b1, (LocationIntelligenceData) data, null);
            }
            // In the index loop, -1 ends it, 0 decodes data and sets bit 0, and any other index
            // throws UnknownFieldException.
            while(i != 0) {
                int index = input.decodeElementIndex(desc);
                switch (index) {
                    case -1:
                        i = 0;
                        break;
                    case 0:
                        data = input.decodeSerializableElement(desc, 0, LocationIntelligenceData.LocationIntelligenceDataSerializer.INSTANCE, data);
                        done |= 0b1;
                        break;
                    default:
                        throw new UnknownFieldException(index);

                }
            }
            input.endStructure(desc);
            // If the loop ends without index 0, done stays 0 and the constructor throws. A nested
            // decode of data throws earlier if any of its eight elements is missing.
            return new LocationIntelligenceRequestBody(done, (LocationIntelligenceData) data, null);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // The cast is unchecked; a value of another type throws ClassCastException.
            encodeValue(encoder, (LocationIntelligenceRequestBody) value);
        }

        public void encodeValue(Encoder encoder, LocationIntelligenceRequestBody value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = this.getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            LocationIntelligenceRequestBody.write$Self(value, output, desc);
            output.endStructure(desc);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final KSerializer serializer() {
            // Returns the shared singleton serializer.
            return LocationIntelligenceRequestBodySerializer.INSTANCE;
        }
    }
}
