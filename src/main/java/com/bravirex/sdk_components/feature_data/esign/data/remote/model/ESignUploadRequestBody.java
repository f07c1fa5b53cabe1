/*
 * Wraps an ESignData under a single optional, nullable element named data, with a
 * kotlinx.serialization serializer that uses the ESignData serializer for that element. Encoding
 * runs encodeValue, which opens a structure and calls write$Self. Decoding runs deserialize, which
 * reads element 0 either sequentially or through an index loop and passes a one-bit seen mask to
 * the constructor.
 */
package com.bravirex.sdk_components.feature_data.esign.data.remote.model;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.SerializationConstructorMarker;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.KSerializer;

public final class ESignUploadRequestBody {
    public static final Companion Companion = new Companion(null);

    public final ESignData data;

    // Used by the serializer; bit 0 of seen is set when data was present in the input.
    public ESignUploadRequestBody(int seen, ESignData data, SerializationConstructorMarker serializationConstructorMarker) {
        // An absent data element leaves null. There is no missing-field check, so an empty object
        // decodes to a body whose data is null.
        if ((seen & 1) == 0) {
            this.data = null;
        } else {
            this.data = data;
        }
    }

    /**
     * No null check; data may be null.
     */
    public ESignUploadRequestBody(ESignData data) {
        this.data = data;
    }

    public static final void write$Self(ESignUploadRequestBody self, CompositeEncoder output, SerialDescriptor serialDesc) {
        Intrinsics.checkNotNullParameter(self, "self");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
        // data is written only when it is non-null or when the encoder asks for defaults, so a
        // body with null data is written as an empty structure.
        if (output.shouldEncodeElementDefault(serialDesc, 0) || self.data != null) {
            output.encodeNullableSerializableElement(serialDesc, 0, ESignData.ESignDataSerializer.INSTANCE, self.data);
        }
    }

    public static final class ESignUploadRequestBodySerializer implements GeneratedSerializer {
        public static final ESignUploadRequestBody.ESignUploadRequestBodySerializer INSTANCE;
        public static final SerialDescriptor descriptor;

        static {
            ESignUploadRequestBodySerializer serializer = new ESignUploadRequestBodySerializer();
            INSTANCE = serializer;
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.bravirex.sdk_components.feature_data.esign.data.remote.model.ESignUploadRequestBody", serializer, 1);
            // true marks data optional, which matches the lack of a missing-field check in the
            // seen-mask constructor.
            serialDescriptor.addElement("data", true);
            descriptor = serialDescriptor;
        }

        @Override
        public KSerializer[] childSerializers() {
            // A nullable wrapper around the ESignData serializer, since data may be null.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(ESignData.ESignDataSerializer.INSTANCE)};
        }

        @Override
        public ESignUploadRequestBody deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = this.getDescriptor();
            CompositeDecoder input = decoder.beginStructure(desc);
            int i = 1;
            Object data = null;
            int done = 0;
            // The sequential path reads element 0 once and reports mask 0b1.
            if (input.decodeSequentially()) {
                data = input.decodeNullableSerializableElement(desc, 0, ESignData.ESignDataSerializer.INSTANCE, null);
                input.endStructure(desc);
                return new ESignUploadRequestBody(0b1, (ESignData) data, null);
            }
            // In the index loop, -1 ends it, 0 decodes data and sets bit 0, and any other index
            // throws UnknownFieldException. The nested ESignData decode can itself throw when its
            // readDetails element is missing.
            while (i != 0) {
                int index = input.decodeElementIndex(desc);
                switch (index) {
                    case -1:
                        i = 0;
                        break;
                    case 0:
                        data = input.decodeNullableSerializableElement(desc, 0, ESignData.ESignDataSerializer.INSTANCE, data);
                        done |= 0b1;
                        break;
                    default:
                        throw new UnknownFieldException(index);

                }
            }
            input.endStructure(desc);
            return new ESignUploadRequestBody(done, (ESignData) data, null);
        }


        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // The cast is unchecked; a value of another type throws ClassCastException.
            encodeValue(encoder, (ESignUploadRequestBody) value);
        }

        public void encodeValue(Encoder encoder, ESignUploadRequestBody value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = this.getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            ESignUploadRequestBody.write$Self(value, output, desc);
            output.endStructure(desc);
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
            return ESignUploadRequestBodySerializer.INSTANCE;
        }
    }
}
