/*
 * Holds a media-obtained upload record made of two strings, `name` and `source`, and converts it
 * with kotlinx.serialization. Encoding runs `serialize`, which opens a structure and calls
 * `writeSelf` to write `name` at index 0 and `source` at index 1. Decoding collects the two
 * strings in sequential or indexed mode, tracks them as bits 1 and 2, and passes those bits to the
 * checking constructor. That constructor throws unless both bits are set, so partial input does
 * not yield an instance. The Companion hands out the single serializer instance.
 */
package com.bravirex.sdk_components.analytics.events.uploadState;

import kotlinx.serialization.KSerializer;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class MediaObtainedData {
    public static final Companion Companion = new Companion(null);
    public final String name;
    public final String source;

    // Used by the serializer; fails when a required field was not read.
    public MediaObtainedData(int seenFields, String name, String source, SerializationConstructorMarker marker) {
        // For example, if only `source` was read, seenFields is 2; 2 & 3 = 2 is not 3, so it
        // throws for the missing `name`.
        if (3 != (seenFields & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 3, MediaObtainedDataSerializer.INSTANCE.getDescriptor());
        }
        this.name = name;
        this.source = source;
    }

    /**
     * Indices must follow the descriptor's `addElement` order, `name` then `source`, or decoders
     * would swap the two strings.
     */
    public static final void writeSelf(MediaObtainedData self, CompositeEncoder output, SerialDescriptor serialDesc) {
        output.encodeStringElement(serialDesc, 0, self.name);
        output.encodeStringElement(serialDesc, 1, self.source);
    }

    /**
     * Direct constructor with no presence check.
     */
    public MediaObtainedData(String name, String source) {
        this.name = name;
        this.source = source;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final KSerializer serializer() {
            return MediaObtainedDataSerializer.INSTANCE;
        }

        public Companion() {}
    }

    public static final class MediaObtainedDataSerializer implements GeneratedSerializer {
        /**
         * INSTANCE is initialised before the static block runs, so the descriptor can be given it
         * as its owner.
         */
        public static final MediaObtainedData.MediaObtainedDataSerializer INSTANCE = new MediaObtainedData.MediaObtainedDataSerializer();
        public static final SerialDescriptor descriptor;

        static {
            // The count 2 must match the `addElement` calls below; both elements are flagged
            // required, matching the mask 3.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.bravirex.sdk_components.analytics.events.uploadState.MediaObtainedData",
                    INSTANCE, 2);
            generatedDescriptor.addElement("name", false);
            generatedDescriptor.addElement("source", false);
            descriptor = generatedDescriptor;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (MediaObtainedData) value);
        }

        @Override
        public KSerializer[] childSerializers() {
            KSerializer[] serializers = new KSerializer[2];
            // Both elements share the one String serializer; the chained assignment fills slot 0
            // and slot 1 with it.
            serializers[1] = serializers[0] = StringSerializer.INSTANCE;
            return serializers;
        }

        @Override
        public MediaObtainedData deserialize(Decoder decoder) {
            SerialDescriptor serialDesc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            String field0;
            String field1;
            int index;
            // In sequential mode both strings are read in index order and index is set to 3
            // without checking.
            if (input.decodeSequentially()) {
                field0 = input.decodeStringElement(serialDesc, 0);
                field1 = input.decodeStringElement(serialDesc, 1);
                index = 3;
            } else {
                field0 = null;
                field1 = null;
                index = 0;
                boolean done = false;
                while (!done) {
                    // A result of -1 ends the loop; 0 and 1 set bits 1 and 2, and any other index
                    // throws UnknownFieldException. A repeated element overwrites the earlier
                    // string.
                    int elementIndex = input.decodeElementIndex(serialDesc);
                    if (elementIndex != -1) {
                        if (elementIndex != 0) {
                            if (elementIndex != 1) {
                                throw new UnknownFieldException(elementIndex);
                            }
                            field1 = input.decodeStringElement(serialDesc, 1);
                            index |= 2;
                            continue;
                        }
                        field0 = input.decodeStringElement(serialDesc, 0);
                        index |= 1;
                        continue;
                    }
                    done = true;
                }
            }
            // Closes the structure before the constructor validates the collected bits.
            input.endStructure(serialDesc);
            return new MediaObtainedData(index, field0, field1, null);
        }

        public void serialize(Encoder encoder, MediaObtainedData value) {
            SerialDescriptor serialDesc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            MediaObtainedData.writeSelf(value, output, serialDesc);
            output.endStructure(serialDesc);
        }
    }
}
