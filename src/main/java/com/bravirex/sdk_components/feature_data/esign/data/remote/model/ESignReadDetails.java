/*
 * Holds one read record for e-signing (a document id and a read-at string, both optional and
 * nullable) with its kotlinx.serialization serializer. ESignData serializes each entry of its
 * readDetails list through this serializer's INSTANCE. Decoding collects elements into locals,
 * tracks the indices seen in a two-bit mask and passes that mask to the seen-mask constructor,
 * which nulls anything absent. Encoding goes through encodeValue into write$Self, which skips null
 * fields unless the encoder asks for defaults.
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
import kotlinx.serialization.internal.StringSerializer;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.KSerializer;

public final class ESignReadDetails {
    public static final Companion Companion = new Companion(null);

    public final String documentId;
    public final String readAt;

    // Used by the serializer; bit n of seen is set when field n was present in the input.
    public ESignReadDetails(int seen, String documentId, String readAt, SerializationConstructorMarker serializationConstructorMarker) {
        // No element is required, so unlike ESignData there is no missing-field check: an empty
        // object gives seen 0 and leaves both fields null.
        if ((seen & 1) == 0) {
            this.documentId = null;
        } else {
            this.documentId = documentId;
        }
        if ((seen & 2) == 0) {
            this.readAt = null;
        } else {
            this.readAt = readAt;
        }
    }

    /**
     * Neither argument is null-checked.
     */
    public ESignReadDetails(String documentId, String readAt) {
        this.documentId = documentId;
        this.readAt = readAt;
    }

    public static final void write$Self(ESignReadDetails self, CompositeEncoder output, SerialDescriptor serialDesc) {
        Intrinsics.checkNotNullParameter(self, "self");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
        // A null field is left out unless the encoder asks for defaults. A record with only
        // documentId set is therefore written with a single element, and decoding it gives back a
        // null readAt.
        if (output.shouldEncodeElementDefault(serialDesc, 0) || self.documentId != null) {
            output.encodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, self.documentId);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 1) || self.readAt != null) {
            output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, self.readAt);
        }
    }

    public static final class ESignReadDetailsSerializer implements GeneratedSerializer {
        public static final ESignReadDetails.ESignReadDetailsSerializer INSTANCE;
        public static final SerialDescriptor descriptor;

        static {
            ESignReadDetailsSerializer serializer = new ESignReadDetailsSerializer();
            INSTANCE = serializer;
            // Two elements, both marked optional.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.bravirex.sdk_components.feature_data.esign.data.remote.model.ESignReadDetails", serializer, 2);
            serialDescriptor.addElement("documentId", true);
            serialDescriptor.addElement("readAt", true);
            descriptor = serialDescriptor;
        }

        @Override
        public KSerializer[] childSerializers() {
            return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
        }

        @Override
        public ESignReadDetails deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = this.getDescriptor();
            CompositeDecoder input = decoder.beginStructure(desc);
            Object documentId = null;
            Object readAt = null;
            int done = 0;
            // The sequential path reads both elements in order and reports mask 0b11.
            if (input.decodeSequentially()) {
                documentId = input.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, null);
                readAt = input.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, null);
                input.endStructure(desc);
                return new ESignReadDetails(0b11, (String) documentId, (String) readAt, null);
            }

            int i = 1;
            // In the indexed loop, bit 0 stands for documentId and bit 1 for readAt, and -1 ends
            // the loop. Input holding only readAt ends with done 0b10, so documentId becomes null.
            while (i != 0) {
                int index = input.decodeElementIndex(desc);
                switch (index) {
                    case 0:
                        documentId = input.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, documentId);
                        done |= 0b1;
                        break;
                    case 1:
                        readAt = input.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, readAt);
                        done |= 0b10;
                        break;
                    case -1:
                        i = 0;
                        break;
                    default:
                        // Any index other than 0, 1 or -1 throws UnknownFieldException.
                        throw new UnknownFieldException(index);

                }
            }
            input.endStructure(desc);
            return new ESignReadDetails(done, (String) documentId, (String) readAt, null);
        }


        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // The cast is unchecked; a value of another type throws ClassCastException.
            encodeValue(encoder, (ESignReadDetails) value);
        }

        public void encodeValue(Encoder encoder, ESignReadDetails value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = this.getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            ESignReadDetails.write$Self(value, output, desc);
            output.endStructure(desc);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // Not a generic class, so the library default is used.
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
            return ESignReadDetailsSerializer.INSTANCE;
        }
    }
}
