/*
 * Carries one country's analytics data (code, name, dialing code and an unsupported flag) together
 * with a kotlinx.serialization serializer for it. Serialization goes from Companion.serializer()
 * to INSTANCE.serialize, which wraps writeSelf between beginStructure and endStructure on the
 * shared descriptor and writes the four elements in index order. Deserialization fills locals in
 * the same index order and sets one bit per element seen. It hands that mask to the masked
 * constructor, which throws unless all four bits are set. getCode exposes the same value as the
 * public code field.
 */
package com.bravirex.sdk_components.analytics.events.document;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

public final class DocumentCountryAnalyticsData {

    /**
     * Shared companion used to reach the serializer singleton.
     */
    public static final Companion Companion = new Companion(null);

    public final String code;
    public final String name;
    public final int dialingCode;
    public final boolean unSupported;

    // Used by the generated serializer; seen holds one bit per decoded field.
    public DocumentCountryAnalyticsData(int seen, String code, String name, int dialingCode, boolean unSupported,
            SerializationConstructorMarker serializationConstructorMarker) {
        // All four elements are required, so the low four bits must all be set. For example, input
        // holding code, name and unSupported gives seen = 1 | 2 | 8 = 11, and since 11 != 15 this
        // throws, naming dialingCode as missing.
        if (15 != (seen & 0xf)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 15,
                    DocumentCountryAnalyticsDataSerializer.INSTANCE.getDescriptor());
        }
        this.code = code;
        this.name = name;
        this.dialingCode = dialingCode;
        this.unSupported = unSupported;
    }

    public static final void writeSelf(DocumentCountryAnalyticsData self, CompositeEncoder output,
            SerialDescriptor serialDesc) {
        Intrinsics.checkNotNullParameter(self, "self");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
        // Every element is written unconditionally, at indices 0 to 3, matching the descriptor
        // order.
        output.encodeStringElement(serialDesc, 0, self.code);
        output.encodeStringElement(serialDesc, 1, self.name);
        output.encodeIntElement(serialDesc, 2, self.dialingCode);
        output.encodeBooleanElement(serialDesc, 3, self.unSupported);
    }

    /**
     * Only the two strings are null-checked; the int and the boolean are primitives and cannot be
     * null.
     */
    public DocumentCountryAnalyticsData(String code, String name, int dialingCode, boolean unSupported) {
        Intrinsics.checkNotNullParameter(code, "code");
        Intrinsics.checkNotNullParameter(name, "name");
        this.code = code;
        this.name = name;
        this.dialingCode = dialingCode;
        this.unSupported = unSupported;
    }

    public static final class DocumentCountryAnalyticsDataSerializer implements GeneratedSerializer<DocumentCountryAnalyticsData> {
        public static final DocumentCountryAnalyticsDataSerializer INSTANCE;
        public static final SerialDescriptor descriptor;

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public void serialize(Encoder encoder, DocumentCountryAnalyticsData value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            DocumentCountryAnalyticsData.writeSelf(value, compositeEncoder, serialDescriptor);
            compositeEncoder.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer[] childSerializers() {
            // Order must match element indices: two strings, then an int, then a boolean.
            return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, IntSerializer.INSTANCE, BooleanSerializer.INSTANCE};
        }

        @Override
        public DocumentCountryAnalyticsData deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            // Bitmask of decoded elements. The primitives start at 0 and false, but if either
            // element is absent the mask check throws, so these starting values never reach an
            // instance.
            int field = 0;
            int dialingCode = 0;
            boolean unSupported = false;
            String code = null;
            String name = null;
            // Sequential mode supplies every element in order, so all four are read and the mask
            // is set to 15 (binary 1111) directly.
            if (compositeDecoder.decodeSequentially()) {
                code = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                name = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                dialingCode = compositeDecoder.decodeIntElement(serialDescriptor, 2);
                unSupported = compositeDecoder.decodeBooleanElement(serialDescriptor, 3);
                field = 15;
            } else {
                boolean decoding = true;
                while (decoding) {
                    int decodeElementIndex = compositeDecoder.decodeElementIndex(serialDescriptor);
                    // -1 is CompositeDecoder.DECODE_DONE, which ends the loop.
                    if (decodeElementIndex == -1) {
                        decoding = false;
                    } else if (decodeElementIndex == 0) {
                        code = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                        field |= 1;
                    } else if (decodeElementIndex == 1) {
                        name = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                        field |= 2;
                    } else if (decodeElementIndex == 2) {
                        dialingCode = compositeDecoder.decodeIntElement(serialDescriptor, 2);
                        field |= 4;
                    } else if (decodeElementIndex == 3) {
                        unSupported = compositeDecoder.decodeBooleanElement(serialDescriptor, 3);
                        field |= 8;
                    } else {
                        // An index above 3 is unknown to this type and aborts decoding.
                        throw new UnknownFieldException(decodeElementIndex);
                    }
                }
            }
            // The structure closes before the completeness check runs in the constructor.
            compositeDecoder.endStructure(serialDescriptor);
            return new DocumentCountryAnalyticsData(field, code, name, dialingCode, unSupported, null);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        static {
            DocumentCountryAnalyticsDataSerializer serializer = new DocumentCountryAnalyticsDataSerializer();
            INSTANCE = serializer;
            // Four elements are registered, each with false, so none is optional.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.bravirex.sdk_components.analytics.events.document.DocumentCountryAnalyticsData", serializer, 4);
            pluginGeneratedSerialDescriptor.addElement("code", false);
            pluginGeneratedSerialDescriptor.addElement("name", false);
            pluginGeneratedSerialDescriptor.addElement("dialingCode", false);
            pluginGeneratedSerialDescriptor.addElement("unSupported", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final KSerializer<DocumentCountryAnalyticsData> serializer() {
            // Returns the one shared serializer instance.
            return DocumentCountryAnalyticsDataSerializer.INSTANCE;
        }

        public Companion() {
        }
    }

    /**
     * Returns the same value as the public code field.
     */
    public final String getCode() {
        return code;
    }
}
