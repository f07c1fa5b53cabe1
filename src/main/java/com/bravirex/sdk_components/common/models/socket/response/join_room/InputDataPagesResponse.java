/*
 * Maps a single optional boolean flag named front to and from kotlinx.serialization formats.
 * Decoding tracks in a one-bit mask whether the element appeared, and the mask-taking constructor
 * stores null when it did not. Encoding through write$Self leaves out a null flag unless the
 * format asks for defaults. The flag therefore has three states, true, false and null, which
 * callers read through getFront.
 */
package com.bravirex.sdk_components.common.models.socket.response.join_room;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.SerializationConstructorMarker;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.KSerializer;

public final class InputDataPagesResponse {
    public static final Companion Companion = new Companion(null);
    /**
     * Boxed Boolean so that an absent flag (null) stays distinct from false.
     */
    public final Boolean front;

    /**
     * Only bit 1 matters. Mask 0 means the key was absent, so front becomes null whatever argument
     * is passed, while mask 1 keeps the decoded value, which may itself be null.
     */
    public InputDataPagesResponse(int seenFields, Boolean front, SerializationConstructorMarker serializationConstructorMarker) {
        if ((seenFields & 1) == 0) {
            this.front = null;
        } else {
            this.front = front;
        }
    }

    public static final void write$Self(InputDataPagesResponse self, CompositeEncoder output, SerialDescriptor serialDesc) {
        Intrinsics.checkNotNullParameter(self, "self");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
        // A null flag is written only if shouldEncodeElementDefault for element 0 returns true,
        // while true and false are always written.
        if (output.shouldEncodeElementDefault(serialDesc, 0) || self.front != null) {
            output.encodeNullableSerializableElement(serialDesc, 0, BooleanSerializer.INSTANCE, self.front);
        }
    }

    public final Boolean getFront() {
        return this.front;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InputDataPagesResponse)) {
            return false;
        }
        return Intrinsics.areEqual(this.front, ((InputDataPagesResponse) other).front);
    }

    @Override
    public int hashCode() {
        // Null hashes to 0, and a present value uses Boolean.hashCode, so true gives 1231 and
        // false gives 1237, which keeps the three states apart.
        Boolean front = this.front;
        if (front == null) {
            return 0;
        }
        return front.hashCode();
    }

    @Override
    public String toString() {
        return "InputDataPagesResponse(front=" + this.front + ')';
    }

    public static final class InputDataPagesResponseSerializer implements GeneratedSerializer {
        public static final InputDataPagesResponseSerializer INSTANCE;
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
            InputDataPagesResponseSerializer inputDataPages = new InputDataPagesResponseSerializer();
            INSTANCE = inputDataPages;
            // The 1 is the element count. The true flag makes front optional, so an empty
            // structure decodes without error.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.bravirex.sdk_components.common.models.socket.response.join_room.InputDataPagesResponse", inputDataPages, 1);
            pluginGeneratedSerialDescriptor.addElement("front", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public KSerializer[] childSerializers() {
            return new KSerializer[]{BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE)};
        }

        @Override
        public InputDataPagesResponse deserialize(Decoder decoder) {
            int seenFields;
            Object front;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            // In sequential mode the single element is read directly and the mask is set to 1.
            if (compositeDecoder.decodeSequentially()) {
                front = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, BooleanSerializer.INSTANCE, (Object) null);
                seenFields = 1;
            } else {
                Object decodedFront = null;
                // Local mask that is copied into seenFields after the loop; it stays 0 when the
                // input has no front key.
                int decodedFields = 0;
                boolean reading = true;
                while (reading) {
                    int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                    if (index == -1) {
                        reading = false;
                    } else if (index == 0) {
                        // The earlier value is passed back, so a repeated front key is decoded
                        // against it.
                        decodedFront = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, BooleanSerializer.INSTANCE, decodedFront);
                        decodedFields |= 1;
                    } else {
                        // Only index 0 exists, so any other index raises UnknownFieldException.
                        throw new UnknownFieldException(index);
                    }
                }
                seenFields = decodedFields;
                front = decodedFront;
            }
            // The structure is closed before the instance is built from the mask and the value.
            compositeDecoder.endStructure(serialDescriptor);
            return new InputDataPagesResponse(seenFields, (Boolean) front, null);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (InputDataPagesResponse) value);
        }

        public void serialize(Encoder encoder, InputDataPagesResponse value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            InputDataPagesResponse.write$Self(value, compositeEncoder, serialDescriptor);
            compositeEncoder.endStructure(serialDescriptor);
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Returns the shared serializer singleton.
         */
        public final KSerializer serializer() {
            return InputDataPagesResponseSerializer.INSTANCE;
        }

        public Companion() {
        }
    }
}
