/*
 * Links a product name to its build configuration and converts the pair with
 * kotlinx.serialization. The nested configuration is stored in prsConfigResponse but travels under
 * the encoded key webContainerConfig. The nested serializer singleton decodes the string name and
 * delegates the configuration to the PrsConfigResponse serializer singleton. It records a two-bit
 * mask, and the constructor rejects the object unless both bits are set. Encoding goes through the
 * static write method, name first.
 */
package com.bravirex.sdk_components.common.models.socket.response.join_room;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

public final class PrsProductResponse {
    public static final Companion Companion = new Companion(null);
    public final String name;
    /**
     * Read from and written to the key webContainerConfig, not a key named after this field.
     */
    public final PrsConfigResponse prsConfigResponse;

    /**
     * Bit 1 of seen marks name and bit 2 marks the configuration. For example, a payload with only
     * webContainerConfig gives seen 2, and 2 & 3 = 2 is not 3, so construction throws.
     */
    public PrsProductResponse(int seen, String name, PrsConfigResponse prsConfigResponse, SerializationConstructorMarker serializationConstructorMarker) {
        // Both fields are required; a missing one is reported before the values are stored
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, PrsProductResponse.PrsProductResponseSerializer.INSTANCE.getDescriptor());
        }
        this.name = name;
        this.prsConfigResponse = prsConfigResponse;
    }

    /**
     * Name goes at index 0 as a plain string, and the configuration goes at index 1 through its
     * class's serializer, matching the descriptor order.
     */
    public static final void write(PrsProductResponse self, CompositeEncoder output, SerialDescriptor serialDesc) {
        Intrinsics.checkNotNullParameter(self, "self");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
        output.encodeStringElement(serialDesc, 0, self.name);
        output.encodeSerializableElement(serialDesc, 1, PrsConfigResponse.PrsConfigResponseSerializer.INSTANCE, self.prsConfigResponse);
    }

    public final String getName() {
        return this.name;
    }

    public final PrsConfigResponse getPrsConfigResponse() {
        return this.prsConfigResponse;
    }

    /**
     * The configuration is compared with its own equals, which in turn compares all six of its
     * fields.
     */
    @Override public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PrsProductResponse)) return false;
        PrsProductResponse prsProductResponse = (PrsProductResponse) other;
        if (!Intrinsics.areEqual(this.name, prsProductResponse.name)) return false;
        if (!Intrinsics.areEqual(this.prsConfigResponse, prsProductResponse.prsConfigResponse)) return false;
        return true;
    }

    /**
     * Name's hash times 31 plus the configuration's hash, built from the same two fields equals
     * uses.
     */
    @Override public int hashCode() {
        return (this.name.hashCode() * 31) + this.prsConfigResponse.hashCode();
    }

    @Override public String toString() {
        return "PrsProductResponse(name=" + this.name + ", prsConfigResponse=" + this.prsConfigResponse + ")";
    }

    public static final class Companion {
        public Companion() {
        }
        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }

        /**
         * Returns the shared singleton, so the descriptor checked by the constructor and the one
         * used for decoding are the same object.
         */
        public final KSerializer serializer() {
            return PrsProductResponse.PrsProductResponseSerializer.INSTANCE;
        }
    }

    public static final class PrsProductResponseSerializer implements GeneratedSerializer {
        public static final PrsProductResponse.PrsProductResponseSerializer INSTANCE = new PrsProductResponse.PrsProductResponseSerializer();
        public static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.bravirex.sdk_components.common.models.socket.response.join_room.PrsProductResponse", INSTANCE, 2);
            serialDescriptor.addElement("name", false);
            // This key name ties the encoded form to the prsConfigResponse field. Input keyed
            // prsConfigResponse has no matching element name in this descriptor.
            serialDescriptor.addElement("webContainerConfig", false);
            descriptor = serialDescriptor;
        }

        @Override public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (PrsProductResponse) value);
        }

        /**
         * The string serializer sits at index 0 and the configuration serializer at index 1, in
         * descriptor order.
         */
        @Override public KSerializer[] childSerializers() {
            return new KSerializer[]{StringSerializer.INSTANCE, PrsConfigResponse.PrsConfigResponseSerializer.INSTANCE};
        }

        @Override public PrsProductResponse deserialize(Decoder decoder) {
            String str;
            PrsConfigResponse config;
            int seen;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            // Without sequential decoding, elements are read by the index the decoder reports
            // until it returns -1. Either key may come first.
            if (!compositeDecoder.decodeSequentially()) {
                boolean reading = true;
                Object decodedConfig = null;
                String name = null;
                seen = 0;
                while (reading) {
                    int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                    if (index == -1) {
                        reading = false;
                    } else if (index == 0) {
                        name = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                        seen |= 1;
                    } else if (index == 1) {
                        // The earlier decoded configuration is passed back with the element, so a
                        // repeated webContainerConfig key is decoded with that earlier value
                        // supplied.
                        decodedConfig = compositeDecoder.decodeSerializableElement(serialDescriptor, 1, PrsConfigResponse.PrsConfigResponseSerializer.INSTANCE, decodedConfig);
                        seen |= 2;
                    } else {
                        // Only indexes 0 and 1 exist; anything else ends decoding with
                        // UnknownFieldException.
                        throw new UnknownFieldException(index);
                    }
                }
                // A key never seen leaves its local null; the constructor's mask check catches
                // that case.
                str = name;
                config = (PrsConfigResponse) decodedConfig;
            } else {
                // Sequential decoding reads name and then the configuration in order and marks
                // both as seen.
                seen = 3;
                str = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                config = (PrsConfigResponse) compositeDecoder.decodeSerializableElement(serialDescriptor, 1, PrsConfigResponse.PrsConfigResponseSerializer.INSTANCE, null);
            }
            // The structure is closed before construction, so a missing-field error follows the
            // full read of this object.
            compositeDecoder.endStructure(serialDescriptor);
            return new PrsProductResponse(seen, str, config, null);
        }

        public void serialize(Encoder encoder, PrsProductResponse value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            PrsProductResponse.write(value, compositeEncoder, serialDescriptor);
            compositeEncoder.endStructure(serialDescriptor);
        }
    }
}
