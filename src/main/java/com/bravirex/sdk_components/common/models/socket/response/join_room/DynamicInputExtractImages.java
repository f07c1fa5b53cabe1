/*
 * Holds a front and a back image link from a join-room response and converts them to and from
 * kotlinx.serialization formats. Serializer.deserialize collects the two elements and a two-bit
 * presence mask. The marker constructor then rejects input lacking frontUrl and sets an absent
 * backUrl to null. Serializer.serialize delegates to writeSelf, which always writes frontUrl and
 * writes backUrl only when it is non-null or the format asks for defaults. frontUrl must be
 * present as a key but may carry null, since it is mandatory in the descriptor yet uses a nullable
 * serializer.
 */
package com.bravirex.sdk_components.common.models.socket.response.join_room;

import kotlinx.serialization.KSerializer;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class DynamicInputExtractImages {
    /**
     * Mandatory key with a nullable value: the input has to contain it, but an explicit null is
     * accepted and stored.
     */
    public final String frontUrl;
    public final String backUrl;


    public static final Companion Companion = new Companion(null);
    /**
     * frontUrl at index 0 is written even when null, because it has no default to compare against.
     * backUrl at index 1 is skipped when null unless shouldEncodeElementDefault returns true.
     */
    public static final void writeSelf(DynamicInputExtractImages self, CompositeEncoder output, SerialDescriptor serialDesc) {
        Intrinsics.checkNotNullParameter(self, "self");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
        output.encodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, self.frontUrl);
        if (output.shouldEncodeElementDefault(serialDesc, 1) || self.backUrl != null) {
            output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, self.backUrl);
        }
    }
    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final KSerializer serializer() {
            return Serializer.INSTANCE;
        }
    }

    /**
     * Bit 0 of seen stands for frontUrl and bit 1 for backUrl. Example: seen = 2 (backUrl only)
     * fails the bit-0 check and throws a missing-field exception, while seen = 1 keeps frontUrl
     * and forces backUrl to null.
     */
    public DynamicInputExtractImages(int seen, String frontUrl, String backUrl, SerializationConstructorMarker serializationConstructorMarker) {
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, Serializer.INSTANCE.getDescriptor());
        }
        this.frontUrl = frontUrl;
        if ((seen & 2) == 0) {
            this.backUrl = null;
        } else {
            this.backUrl = backUrl;
        }
    }


    public final String getBackUrl() {
        return this.backUrl;
    }

    public final String getFrontUrl() {
        return this.frontUrl;
    }

    /**
     * Field-by-field comparison in which two null links compare equal.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DynamicInputExtractImages)) {
            return false;
        }
        DynamicInputExtractImages dynamicInputExtractImages = (DynamicInputExtractImages) obj;
        if (!Intrinsics.areEqual(this.frontUrl, dynamicInputExtractImages.frontUrl) || !Intrinsics.areEqual(this.backUrl, dynamicInputExtractImages.backUrl)) {
            return false;
        }
        return true;
    }

    /**
     * Null counts as 0 in the 31-based combination. Example: frontUrl "a" (hash 97) with no
     * backUrl gives 97 * 31 + 0 = 3007, and two nulls give 0.
     */
    public int hashCode() {
        String frontUrl = this.frontUrl;
        int hashCode = (frontUrl == null ? 0 : frontUrl.hashCode()) * 31;
        String backUrl = this.backUrl;
        return hashCode + (backUrl != null ? backUrl.hashCode() : 0);
    }

    public String toString() {
        return "DynamicInputExtractImages(frontUrl=" + this.frontUrl + ", backUrl=" + this.backUrl + ')';
    }

    /**
     * Singleton serializer reached through Companion.serializer(); its descriptor,
     * childSerializers, writeSelf and the constructor's bits all use index 0 for frontUrl and 1
     * for backUrl.
     */
    public static final class Serializer implements GeneratedSerializer {
        public static final Serializer INSTANCE = new Serializer();
        public static final SerialDescriptor descriptor;

        static {
            // Element 0 is registered as not optional and element 1 as optional, matching the
            // constructor's single check on bit 0.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.bravirex.sdk_components.common.models.socket.response.join_room.DynamicInputExtractImages",
                    INSTANCE, 2);
            generatedDescriptor.addElement("frontUrl", false);
            generatedDescriptor.addElement("backUrl", true);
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
            serialize(encoder, (DynamicInputExtractImages) value);
        }

        @Override
        public KSerializer[] childSerializers() {
            // Both elements use the nullable string serializer, in index order.
            KSerializer[] serializers = new KSerializer[2];
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            serializers[0] = BuiltinSerializersKt.getNullable(stringSerializer);
            serializers[1] = BuiltinSerializersKt.getNullable(stringSerializer);
            return serializers;
        }

        @Override
        public DynamicInputExtractImages deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(desc);
            Object frontUrl;
            Object backUrl;
            int mask;
            // Sequential mode reads both indices in order and sets the mask to 3, both bits on.
            if (input.decodeSequentially()) {
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                frontUrl = input.decodeNullableSerializableElement(desc, 0, stringSerializer, null);
                backUrl = input.decodeNullableSerializableElement(desc, 1, stringSerializer, null);
                mask = 3;
            } else {
                // Otherwise the loop polls decodeElementIndex until -1. Indices 0 and 1 each
                // decode their element and set their bit, and any other index throws
                // UnknownFieldException.
                backUrl = null;
                frontUrl = null;
                mask = 0;
                int reading = 1;
                while (reading != 0) {
                    int index = input.decodeElementIndex(desc);
                    if (index != -1) {
                        if (index != 0) {
                            if (index != 1) {
                                throw new UnknownFieldException(index);
                            }
                            backUrl = input.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, backUrl);
                            mask |= 2;
                            continue;
                        }
                        frontUrl = input.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, frontUrl);
                        mask |= 1;
                        continue;
                    }
                    reading = 0;
                }
            }
            // Closes the structure before construction, so a missing frontUrl is only reported
            // once this object's input has been fully read.
            input.endStructure(desc);
            return new DynamicInputExtractImages(mask, (String) frontUrl, (String) backUrl, null);
        }

        /**
         * Opens the structure, lets writeSelf write both elements and closes it; the Object
         * overload casts and delegates here.
         */
        public void serialize(Encoder encoder, DynamicInputExtractImages value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            DynamicInputExtractImages.writeSelf(value, output, desc);
            output.endStructure(desc);
        }
    }
}
