/*
 * Maps an error payload to and from kotlinx.serialization formats; the payload has an optional
 * text message and an optional integer count of attempts left. Decoding records which of the two
 * elements appeared in a bit mask, and the mask-taking constructor stores null for absent ones.
 * The two-argument constructor builds an instance directly from code. Encoding goes through
 * write$Self, which leaves out null elements unless the format asks for defaults. Both paths treat
 * text as element 0 and attemptsLeft as element 1.
 */
package com.bravirex.sdk_components.common.models.socket.response.join_room;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.KSerializer;

public final class ErrorDetails {
    public static final Companion Companion = new Companion(null);
    public final String text;
    /**
     * Boxed so that an absent or null count stays distinct from zero.
     */
    public final Integer attemptsLeft;

    /**
     * Bit 1 of seenFields marks text and bit 2 marks attemptsLeft. For example, input with only
     * attemptsLeft gives mask 2, which leaves text null. Both elements are optional, so no
     * combination is rejected.
     */
    public ErrorDetails(int seenFields, String text, Integer attemptsLeft, SerializationConstructorMarker serializationConstructorMarker) {
        if ((seenFields & 1) == 0) {
            this.text = null;
        } else {
            this.text = text;
        }
        if ((seenFields & 2) == 0) {
            this.attemptsLeft = null;
        } else {
            this.attemptsLeft = attemptsLeft;
        }
    }

    /**
     * A null field is written only when shouldEncodeElementDefault returns true and is skipped
     * otherwise. Decoding that output gives null back, because absent elements map to null in the
     * mask-taking constructor.
     */
    public static final void write$Self(ErrorDetails self, CompositeEncoder output, SerialDescriptor serialDesc) {
        Intrinsics.checkNotNullParameter(self, "self");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
        if (output.shouldEncodeElementDefault(serialDesc, 0) || self.text != null) {
            output.encodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, self.text);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 1) || self.attemptsLeft != null) {
            output.encodeNullableSerializableElement(serialDesc, 1, IntSerializer.INSTANCE, self.attemptsLeft);
        }
    }

    public final Integer getAttemptsLeft() {
        return this.attemptsLeft;
    }

    public final String getText() {
        return this.text;
    }

    /**
     * Builds an instance directly in code and accepts null for either argument without checks,
     * which matches what decoding produces for missing keys.
     */
    public ErrorDetails(String text, Integer attemptsLeft) {
        this.text = text;
        this.attemptsLeft = attemptsLeft;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ErrorDetails)) {
            return false;
        }
        ErrorDetails errorDetails = (ErrorDetails) other;
        return Intrinsics.areEqual(this.text, errorDetails.text) && Intrinsics.areEqual(this.attemptsLeft, errorDetails.attemptsLeft);
    }

    @Override
    public int hashCode() {
        String text = this.text;
        int attemptsLeftHash = 0;
        // Computes 31 * h(text) + h(attemptsLeft), where null counts as 0. For example, text null
        // and attemptsLeft 3 gives 0 + Integer.valueOf(3).hashCode() = 3.
        int hashCode = (text == null ? 0 : text.hashCode()) * 31;
        Integer attemptsLeft = this.attemptsLeft;
        if (attemptsLeft != null) {
            attemptsLeftHash = attemptsLeft.hashCode();
        }
        return hashCode + attemptsLeftHash;
    }

    @Override
    public String toString() {
        return "ErrorDetails(text=" + this.text + ", attemptsLeft=" + this.attemptsLeft + ')';
    }

    public static final class ErrorDetailsSerializer implements GeneratedSerializer {
        public static final ErrorDetailsSerializer INSTANCE;
        public static final SerialDescriptor descriptor;

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        static {
            ErrorDetailsSerializer errorDetails = new ErrorDetailsSerializer();
            INSTANCE = errorDetails;
            // Both elements are flagged optional, so neither key is required in the input. The
            // element count passed is 2.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.bravirex.sdk_components.common.models.socket.response.join_room.ErrorDetails", errorDetails, 2);
            pluginGeneratedSerialDescriptor.addElement("text", true);
            pluginGeneratedSerialDescriptor.addElement("attemptsLeft", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public KSerializer[] childSerializers() {
            // The nullable wrappers let an explicit null for text or attemptsLeft decode as null.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE)};
        }

        @Override
        public ErrorDetails deserialize(Decoder decoder) {
            int seenFields;
            Object attemptsLeft;
            Object text;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            // Sequential formats provide both elements in order, so both are read and the mask is
            // set to 3 directly.
            if (compositeDecoder.decodeSequentially()) {
                text = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, (Object) null);
                attemptsLeft = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, IntSerializer.INSTANCE, (Object) null);
                seenFields = 3;
            } else {
                Object decodedText = null;
                Object decodedAttemptsLeft = null;
                boolean reading = true;
                seenFields = 0;
                while (reading) {
                    // Reads indices until -1. Each recognised index sets its bit, and the value
                    // read so far is passed back as the previous value when a key repeats.
                    int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                    if (index == -1) {
                        reading = false;
                    } else if (index == 0) {
                        decodedText = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, decodedText);
                        seenFields |= 1;
                    } else if (index == 1) {
                        decodedAttemptsLeft = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, IntSerializer.INSTANCE, decodedAttemptsLeft);
                        seenFields |= 2;
                    } else {
                        // Indices other than 0 and 1 raise UnknownFieldException.
                        throw new UnknownFieldException(index);
                    }
                }
                attemptsLeft = decodedAttemptsLeft;
                text = decodedText;
            }
            compositeDecoder.endStructure(serialDescriptor);
            // The casts match the serializers used: StringSerializer yields a String and
            // IntSerializer yields an Integer.
            return new ErrorDetails(seenFields, (String) text, (Integer) attemptsLeft, null);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (ErrorDetails) value);
        }

        public void serialize(Encoder encoder, ErrorDetails value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            ErrorDetails.write$Self(value, compositeEncoder, serialDescriptor);
            compositeEncoder.endStructure(serialDescriptor);
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Returns the singleton serializer.
         */
        public final KSerializer serializer() {
            return ErrorDetailsSerializer.INSTANCE;
        }

        public Companion() {
        }
    }
}
