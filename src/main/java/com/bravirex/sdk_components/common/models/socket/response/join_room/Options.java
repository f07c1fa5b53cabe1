/*
 * Holds one label/value string pair from a join-room socket response and converts it to and from
 * kotlinx.serialization formats. The nested serializer singleton decodes the two string elements
 * and records each one it sees in a bitmask. The four-argument constructor checks that mask, and
 * encoding goes through the static write method. The companion hands out that same singleton. Both
 * elements are required and are encoded in descriptor order, label then value.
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

/**
 * The fields are final and are set only by the mask-checking constructor below, which the
 * deserializer calls once per decoded object.
 */
public final class Options {
    public static final Companion Companion = new Companion(null);
    public final String label;
    public final String value;

    /**
     * Bit 1 of seen marks label and bit 2 marks value, matching descriptor indexes 0 and 1. For
     * example, seen 2 (only value decoded) gives 2 & 3 = 2, which is not 3, so the missing-field
     * exception is thrown.
     */
    public Options(int seen, String label, String value, SerializationConstructorMarker serializationConstructorMarker) {
        // Both fields are required; a missing one is reported before the values are stored
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, Options.OptionsSerializer.INSTANCE.getDescriptor());
        }
        this.label = label;
        this.value = value;
    }

    /**
     * Indexes 0 and 1 must match the addElement order in the descriptor, or each value would be
     * written under the other's key.
     */
    public static final void write(Options self, CompositeEncoder output, SerialDescriptor serialDesc) {
        Intrinsics.checkNotNullParameter(self, "self");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
        output.encodeStringElement(serialDesc, 0, self.label);
        output.encodeStringElement(serialDesc, 1, self.value);
    }

    public final String getLabel() {
        return this.label;
    }

    public final String getValue() {
        return this.value;
    }

    /**
     * Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so each field
     * compares without a separate null check.
     */
    @Override public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Options)) return false;
        Options options = (Options) other;
        if (!Intrinsics.areEqual(this.label, options.label)) return false;
        if (!Intrinsics.areEqual(this.value, options.value)) return false;
        return true;
    }

    /**
     * Label's hash times 31 plus value's hash, built from the same two fields that equals
     * compares, so equal objects hash alike.
     */
    @Override public int hashCode() {
        return (this.label.hashCode() * 31) + this.value.hashCode();
    }

    @Override public String toString() {
        return "Options(label=" + this.label + ", value=" + this.value + ")";
    }

    public static final class Companion {
        public Companion() {
        }
        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }

        /**
         * Returns the shared singleton rather than a new serializer, so every caller works with
         * the one static descriptor.
         */
        public final KSerializer serializer() {
            return Options.OptionsSerializer.INSTANCE;
        }
    }

    public static final class OptionsSerializer implements GeneratedSerializer {
        /**
         * INSTANCE is declared above the static block, so it is already assigned when the block
         * passes it to the descriptor. Moving it below would hand the descriptor a null
         * serializer.
         */
        public static final Options.OptionsSerializer INSTANCE = new Options.OptionsSerializer();
        public static final SerialDescriptor descriptor;

        static {
            // The serial name is the class's full name and the element count is 2. The names label
            // and value are the keys used in the encoded form, and false marks each element as not
            // optional.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.bravirex.sdk_components.common.models.socket.response.join_room.Options", INSTANCE, 2);
            serialDescriptor.addElement("label", false);
            serialDescriptor.addElement("value", false);
            descriptor = serialDescriptor;
        }

        @Override public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        /**
         * Bridge for the untyped interface method. A value of any other type fails the cast with
         * ClassCastException.
         */
        @Override public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (Options) value);
        }

        /**
         * One child serializer per element in index order; both elements are strings, so the same
         * instance fills both slots.
         */
        @Override public KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{stringSerializer, stringSerializer};
        }

        @Override public Options deserialize(Decoder decoder) {
            String label;
            String value;
            int seen;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            // When the decoder cannot promise index order, elements are read by the index it
            // reports until it returns -1. Keys may therefore arrive in any order, and an index
            // outside 0..1 raises UnknownFieldException.
            if (!compositeDecoder.decodeSequentially()) {
                String decodedLabel = null;
                String decodedValue = null;
                seen = 0;
                boolean reading = true;
                while (reading) {
                    int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                    if (index == -1) {
                        reading = false;
                    } else if (index == 0) {
                        decodedLabel = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                        seen |= 1;
                    } else if (index == 1) {
                        decodedValue = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                        seen |= 2;
                    } else {
                        throw new UnknownFieldException(index);
                    }
                }
                label = decodedLabel;
                value = decodedValue;
            } else {
                // In the sequential case both elements are read in index order and marked as seen
                // without any further check.
                seen = 3;
                label = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                value = compositeDecoder.decodeStringElement(serialDescriptor, 1);
            }
            // The structure is closed before construction, so a missing-field exception comes only
            // after the whole structure has been consumed.
            compositeDecoder.endStructure(serialDescriptor);
            return new Options(seen, label, value, null);
        }

        public void serialize(Encoder encoder, Options value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            Options.write(value, compositeEncoder, serialDescriptor);
            compositeEncoder.endStructure(serialDescriptor);
        }
    }
}
