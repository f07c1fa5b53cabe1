/*
 * Holds an e-sign record (an optional full name, a required list of read details and an optional
 * signed-at string) together with its kotlinx.serialization serializer. To decode,
 * ESignDataSerializer.deserialize collects each element into locals, records the indices it saw in
 * a bitmask and passes both to the seen-mask constructor. To encode, encodeValue opens a structure
 * and delegates to write$Self. The list entries go through the ESignReadDetails serializer. Every
 * call shares the singleton INSTANCE and its static descriptor, so element indices 0–2 must stay
 * in step across the descriptor, childSerializers, write$Self and deserialize.
 */
package com.bravirex.sdk_components.feature_data.esign.data.remote.model;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.KSerializer;

public final class ESignData {
    /**
     * The companion's serializer() returns the shared singleton serializer.
     */
    public static final Companion Companion = new Companion(null);

    public final String fullName;

    /**
     * Element index 1 is the only required element; the plain constructor rejects null here.
     */
    public final List<ESignReadDetails> readDetails;

    public final String signedAt;

    // Used by the serializer; bit n of seen is set when field n was present in the input.
    public ESignData(int seen, String fullName, List<ESignReadDetails> readDetails, String signedAt, SerializationConstructorMarker serializationConstructorMarker) {
        // Mask 2 is bit 1, readDetails, the only required element. Input with fullName and
        // signedAt but no readDetails gives seen 0b101 = 5, and 5 & 2 = 0, so decoding fails with
        // a missing-field exception that names the descriptor.
        if (2 != (seen & 2)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 2, ESignDataSerializer.INSTANCE.getDescriptor());
        }
        // An absent optional element falls back to null: seen 0b010 leaves fullName and signedAt
        // null even if the caller passed values for them.
        if ((seen & 1) == 0) {
            this.fullName = null;
        } else {
            this.fullName = fullName;
        }
        this.readDetails = readDetails;
        if ((seen & 4) == 0) {
            this.signedAt = null;
        } else {
            this.signedAt = signedAt;
        }
    }

    public ESignData(String fullName, List<ESignReadDetails> readDetails, String signedAt) {
        // Only readDetails is null-checked; fullName and signedAt may be null.
        Intrinsics.checkNotNullParameter(readDetails, "readDetails");
        this.fullName = fullName;
        this.readDetails = readDetails;
        this.signedAt = signedAt;
    }

    public static final void write$Self(ESignData self, CompositeEncoder output, SerialDescriptor serialDesc) {
        Intrinsics.checkNotNullParameter(self, "self");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
        // An optional element is written when it is non-null or when the encoder asks for
        // defaults. A null fullName is otherwise left out, and on decode its missing bit turns it
        // back into null.
        if (output.shouldEncodeElementDefault(serialDesc, 0) || self.fullName != null) {
            output.encodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, self.fullName);
        }
        // readDetails is always written, as a list through ArrayListSerializer wrapping the
        // ESignReadDetails serializer.
        output.encodeSerializableElement(serialDesc, 1, new ArrayListSerializer(ESignReadDetails.ESignReadDetailsSerializer.INSTANCE), self.readDetails);
        if (output.shouldEncodeElementDefault(serialDesc, 2) || self.signedAt != null) {
            output.encodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, self.signedAt);
        }
    }

    public static final class ESignDataSerializer implements GeneratedSerializer {
        public static final ESignData.ESignDataSerializer INSTANCE;
        public static final SerialDescriptor descriptor;

        static {
            ESignData.ESignDataSerializer serializer = new ESignData.ESignDataSerializer();
            INSTANCE = serializer;
            // The descriptor has three elements. The boolean passed to addElement marks an element
            // optional, so only readDetails is required.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.bravirex.sdk_components.feature_data.esign.data.remote.model.ESignData", serializer, 3);
            serialDescriptor.addElement("fullName", true);
            serialDescriptor.addElement("readDetails", false);
            serialDescriptor.addElement("signedAt", true);
            descriptor = serialDescriptor;
        }

        @Override
        public KSerializer[] childSerializers() {
            // The order matches element indices 0–2; both strings are wrapped as nullable.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), new ArrayListSerializer(ESignReadDetails.ESignReadDetailsSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
        }

        @Override
        public ESignData deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = this.getDescriptor();
            CompositeDecoder input = decoder.beginStructure(desc);
            Object fullName = null;
            Object readDetails = null;
            Object signedAt = null;
            int done = 0;
            // In sequential mode the format supplies every element in index order, so each is read
            // once and the mask is fixed at 0b111.
            if (input.decodeSequentially()) {
                fullName = input.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, null);
                readDetails = input.decodeSerializableElement(desc, 1, new ArrayListSerializer(ESignReadDetails.ESignReadDetailsSerializer.INSTANCE), null);
                signedAt = input.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, null);
                input.endStructure(desc);
                return new ESignData(0b111, (String) fullName, (List<ESignReadDetails>) readDetails, (String) signedAt, null);
            }

            int i = 1;
            // Otherwise the loop runs until decodeElementIndex returns -1, the end of the
            // structure. Each index found sets its bit in done, and a repeated index passes the
            // earlier value in as the old value.
            while (i != 0) {
                int index = input.decodeElementIndex(desc);
                switch (index) {
                    case 0:
                        fullName = input.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, fullName);
                        done |= 0b1;
                        break;
                    case 1:
                        readDetails = input.decodeSerializableElement(desc, 1, new ArrayListSerializer(ESignReadDetails.ESignReadDetailsSerializer.INSTANCE), readDetails);
                        done |= 0b10;
                        break;
                    case 2:
                        signedAt = input.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, signedAt);
                        done |= 0b100;
                        break;
                    case -1:
                        i = 0;
                        break;
                    default:
                        // An index outside 0–2 is rejected rather than skipped.
                        throw new UnknownFieldException(index);

                }
            }
            input.endStructure(desc);
            // done feeds the seen-mask constructor, which throws if bit 1 (readDetails) is unset.
            return new ESignData(done, (String) fullName, (List<ESignReadDetails>) readDetails, (String) signedAt, null);
        }


        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // The cast is unchecked, so a value of another type throws ClassCastException.
            encodeValue(encoder, (ESignData) value);
        }

        public void encodeValue(Encoder encoder, ESignData value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = this.getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            ESignData.write$Self(value, output, desc);
            output.endStructure(desc);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // There are no type parameters, so the library default is returned.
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
            return ESignDataSerializer.INSTANCE;
        }
    }
}
