/*
 * Holds a socket-response record whose only field is an optional nullable string, and converts it
 * to and from a kotlinx.serialization format through a singleton serializer. Because the field is
 * optional, the mask-taking constructor has no failure case: an absent field just becomes null.
 * deserialize works out the presence mask and passes it to that constructor. serialize delegates
 * to write$Self, which can omit the field entirely.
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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

public final class SdkConfigResponse {

    public static final Companion Companion = new Companion(null);

    public final String privacyPolicyUri;

    // Used by the generated serializer; seen is the bitmask of decoded fields.
    public SdkConfigResponse(int seen, String privacyPolicyUri, SerializationConstructorMarker serializationConstructorMarker) {
        // Bit 1 means privacyPolicyUri was decoded; when it is clear the field is null and the
        // passed value is ignored.
        if ((seen & 1) == 0) {
            this.privacyPolicyUri = null;
        } else {
            this.privacyPolicyUri = privacyPolicyUri;
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final KSerializer<SdkConfigResponse> serializer() {
            return SdkConfigResponseSerializer.INSTANCE;
        }
    }

    public static final class SdkConfigResponseSerializer implements GeneratedSerializer<SdkConfigResponse> {
        public static final SdkConfigResponseSerializer INSTANCE = new SdkConfigResponseSerializer();
        public static final SerialDescriptor $$serialDesc;

        static {
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.bravirex.sdk_components.common.models.socket.response.join_room.SdkConfigResponse", INSTANCE, 1);
            // Marked optional, so an input with no such key is accepted rather than rejected.
            serialDescriptor.addElement("privacyPolicyUri", true);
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
            // One nullable string serializer, matching element 0 in the descriptor.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
        }

        @Override
        public SdkConfigResponse deserialize(Decoder decoder) {
            Object privacyPolicyUri;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
            // Starts at 1 because the sequential branch always reads element 0; the loop branch
            // replaces it with the bits actually seen.
            int mask = 1;
            if (beginStructure.decodeSequentially()) {
                privacyPolicyUri = beginStructure.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, null);
            } else {
                privacyPolicyUri = null;
                boolean reading = true;
                int seen = 0;
                // Reads elements in any order until -1. Any index other than 0 throws
                // UnknownFieldException, and an empty structure leaves seen at 0, which the
                // constructor turns into a null field.
                while (reading) {
                    int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
                    if (decodeElementIndex == -1) {
                        reading = false;
                    } else if (decodeElementIndex == 0) {
                        // The value decoded so far is passed as the previous value for the
                        // element.
                        privacyPolicyUri = beginStructure.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, privacyPolicyUri);
                        seen |= 1;
                    } else {
                        throw new UnknownFieldException(decodeElementIndex);
                    }
                }
                mask = seen;
            }
            beginStructure.endStructure(descriptor);
            return new SdkConfigResponse(mask, (String) privacyPolicyUri, null);
        }

        @Override
        public void serialize(Encoder encoder, SdkConfigResponse sdkConfigResponse) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(sdkConfigResponse, "value");
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
            SdkConfigResponse.write$Self(sdkConfigResponse, beginStructure, descriptor);
            beginStructure.endStructure(descriptor);
        }
    }

    public static final void write$Self(SdkConfigResponse sdkConfigResponse, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        Intrinsics.checkNotNullParameter(sdkConfigResponse, "self");
        Intrinsics.checkNotNullParameter(compositeEncoder, "output");
        Intrinsics.checkNotNullParameter(serialDescriptor, "serialDesc");
        // A null field is written only when the encoder is asked to write defaults; otherwise the
        // structure is encoded empty, and decoding that gives mask 0 and null again.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || sdkConfigResponse.privacyPolicyUri != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, sdkConfigResponse.privacyPolicyUri);
        }
    }

    public final String getPrivacyPolicyUri() {
        return this.privacyPolicyUri;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Instances are equal when both fields are null or hold equal strings, as checked by
        // Intrinsics.areEqual.
        if (obj instanceof SdkConfigResponse) {
            return Intrinsics.areEqual(this.privacyPolicyUri, ((SdkConfigResponse) obj).privacyPolicyUri);
        }
        return false;
    }

    @Override
    public int hashCode() {
        String str = this.privacyPolicyUri;
        // A null field hashes to 0, so every instance with a null field gets the same hash,
        // consistent with equals treating them as equal.
        if (str == null) {
            return 0;
        }
        return str.hashCode();
    }

    @Override
    public String toString() {
        String str = this.privacyPolicyUri;
        return "SdkConfigResponse(privacyPolicyUri=" + str + ")";
    }
}
