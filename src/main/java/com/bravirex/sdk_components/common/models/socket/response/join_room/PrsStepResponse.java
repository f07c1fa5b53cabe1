/*
 * Holds a socket-response record with two required strings and one optional nullable string, and
 * converts it to and from any kotlinx.serialization format. Companion.serializer() returns the
 * singleton serializer. Its deserialize method reads the fields and builds a bitmask of which ones
 * were present, then passes both to the mask-checking constructor. That constructor throws if
 * either required field is missing and sets params to null when it was absent. serialize delegates
 * to write$Self, and equals, hashCode and toString cover all three fields.
 */
package com.bravirex.sdk_components.common.models.socket.response.join_room;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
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

public final class PrsStepResponse {

    public static final Companion Companion = new Companion(null);

    public final String iconUri;
    public final String translationsUri;
    public final String params;

    // Used by the generated serializer; seen is the bitmask of decoded fields.
    public PrsStepResponse(int seen, String iconUri, String translationsUri, String params, SerializationConstructorMarker serializationConstructorMarker) {
        // Bits 1 and 2 stand for iconUri and translationsUri. For example, seen = 5 (iconUri and
        // params) gives 5 & 3 = 1, not 3, so a missing-field exception is thrown, built from the
        // mask and the descriptor.
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, PrsStepResponseSerializer.INSTANCE.getDescriptor());
        }
        this.iconUri = iconUri;
        this.translationsUri = translationsUri;
        // Bit 4 stands for params; when that bit is clear the field takes its default null and the
        // passed argument is ignored.
        if ((seen & 4) == 0) {
            this.params = null;
        } else {
            this.params = params;
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final KSerializer<PrsStepResponse> serializer() {
            return PrsStepResponseSerializer.INSTANCE;
        }
    }

    public static final class PrsStepResponseSerializer implements GeneratedSerializer<PrsStepResponse> {
        public static final PrsStepResponseSerializer INSTANCE = new PrsStepResponseSerializer();
        /**
         * Built once in the static block; the element order here (0 iconUri, 1 translationsUri, 2
         * params) is the index used by childSerializers, deserialize and write$Self, so all of
         * them must change together.
         */
        public static final SerialDescriptor $$serialDesc;

        static {
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.bravirex.sdk_components.common.models.socket.response.join_room.PrsStepResponse", INSTANCE, 3);
            serialDescriptor.addElement("iconUri", false);
            serialDescriptor.addElement("translationsUri", false);
            // The true flag marks params as optional, which matches the bit-4 default in the
            // constructor; the first two are required.
            serialDescriptor.addElement("params", true);
            $$serialDesc = serialDescriptor;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return $$serialDesc;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            KSerializer stringSerializer = StringSerializer.INSTANCE;
            KSerializer<?>[] serializers = new KSerializer[3];
            serializers[0] = stringSerializer;
            serializers[1] = stringSerializer;
            // Only params accepts null, so its serializer is wrapped as nullable.
            serializers[2] = BuiltinSerializersKt.getNullable(stringSerializer);
            return serializers;
        }

        @Override
        public PrsStepResponse deserialize(Decoder decoder) {
            int mask;
            String translationsUri;
            String iconUri;
            Object params;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
            // Formats that cannot promise fields in descriptor order return false here. Elements
            // are then read by index in whatever order they arrive, each one setting its bit. An
            // index of -1 ends the structure, and any other unknown index throws.
            if (!beginStructure.decodeSequentially()) {
                iconUri = null;
                translationsUri = null;
                params = null;
                mask = 0;
                boolean reading = true;
                while (reading) {
                    int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
                    if (decodeElementIndex == -1) {
                        reading = false;
                    } else if (decodeElementIndex == 0) {
                        iconUri = beginStructure.decodeStringElement(descriptor, 0);
                        mask |= 1;
                    } else if (decodeElementIndex == 1) {
                        translationsUri = beginStructure.decodeStringElement(descriptor, 1);
                        mask |= 2;
                    } else if (decodeElementIndex == 2) {
                        // The current params value is passed as the previous value for this
                        // element.
                        params = beginStructure.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, params);
                        mask |= 4;
                    } else {
                        throw new UnknownFieldException(decodeElementIndex);
                    }
                }
            } else {
                // Sequential decoding reads all three elements in descriptor order, so the mask is
                // set to 7 (1 | 2 | 4), marking every field as present.
                iconUri = beginStructure.decodeStringElement(descriptor, 0);
                translationsUri = beginStructure.decodeStringElement(descriptor, 1);
                params = beginStructure.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, null);
                mask = 7;
            }
            beginStructure.endStructure(descriptor);
            // The missing-field check happens inside the constructor, so a record lacking a
            // required field is never returned; params is cast back from Object.
            return new PrsStepResponse(mask, iconUri, translationsUri, (String) params, null);
        }

        @Override
        public void serialize(Encoder encoder, PrsStepResponse prsStepResponse) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(prsStepResponse, "value");
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
            PrsStepResponse.write$Self(prsStepResponse, beginStructure, descriptor);
            beginStructure.endStructure(descriptor);
        }
    }

    public static final void write$Self(PrsStepResponse prsStepResponse, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        Intrinsics.checkNotNullParameter(prsStepResponse, "self");
        Intrinsics.checkNotNullParameter(compositeEncoder, "output");
        Intrinsics.checkNotNullParameter(serialDescriptor, "serialDesc");
        compositeEncoder.encodeStringElement(serialDescriptor, 0, prsStepResponse.iconUri);
        compositeEncoder.encodeStringElement(serialDescriptor, 1, prsStepResponse.translationsUri);
        // A null params is left out unless the encoder is asked to write defaults; decoding such
        // output leaves bit 4 clear, so params comes back as null again.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || prsStepResponse.params != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, prsStepResponse.params);
        }
    }

    public final String getIconUri() {
        return this.iconUri;
    }

    public final String getTranslationsUri() {
        return this.translationsUri;
    }

    public final String getParams() {
        return this.params;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PrsStepResponse)) {
            return false;
        }
        PrsStepResponse prsStepResponse = (PrsStepResponse) obj;
        return Intrinsics.areEqual(this.iconUri, prsStepResponse.iconUri) && Intrinsics.areEqual(this.translationsUri, prsStepResponse.translationsUri) && Intrinsics.areEqual(this.params, prsStepResponse.params);
    }

    @Override
    public int hashCode() {
        // Fields are folded with the usual multiplier 31, and a null params adds 0; e.g. with
        // params null the result is (h(iconUri) * 31 + h(translationsUri)) * 31.
        int result = (this.iconUri.hashCode() * 31 + this.translationsUri.hashCode()) * 31;
        String str = this.params;
        return result + (str == null ? 0 : str.hashCode());
    }

    @Override
    public String toString() {
        String str = this.iconUri;
        String str2 = this.translationsUri;
        String str3 = this.params;
        return "PrsStepResponse(iconUri=" + str + ", translationsUri=" + str2 + ", params=" + str3 + ")";
    }
}
