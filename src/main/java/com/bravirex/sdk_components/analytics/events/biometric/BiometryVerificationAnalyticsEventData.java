/*
 * Holds one biometric verification analytics payload: a JSON upload state and a biometry type
 * string, along with the kotlinx.serialization serializer that converts it. Encoding runs from
 * Companion.serializer() to INSTANCE.serialize, which opens a structure on the shared descriptor.
 * writeSelf then writes element 0 as a JsonElement and element 1 as a string, and serialize closes
 * the structure. Decoding follows the same path in reverse, recording which elements arrived in a
 * bitmask that the masked constructor checks, so both elements are required. The descriptor and
 * INSTANCE are created once in the serializer's static initializer and reused by every call.
 */
package com.bravirex.sdk_components.analytics.events.biometric;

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
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementSerializer;

public final class BiometryVerificationAnalyticsEventData {
    /**
     * Single shared instance through which callers obtain the serializer.
     */
    public static final Companion Companion = new Companion(null);

    public final JsonElement uploadState;
    public final String biometryType;

    // Used by the generated serializer; seen holds one bit per decoded field.
    public BiometryVerificationAnalyticsEventData(int seen, JsonElement uploadState, String biometryType,
            SerializationConstructorMarker serializationConstructorMarker) {
        // Bit 0 stands for uploadState and bit 1 for biometryType, so both must be set. For
        // example, seen = 2 (only biometryType read) gives 2 & 3 = 2, not 3, and the call throws a
        // missing-field exception built from the descriptor's element names.
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3,
                    BiometryVerificationAnalyticsEventDataSerializer.INSTANCE.getDescriptor());
        }
        this.uploadState = uploadState;
        this.biometryType = biometryType;
    }

    public static final void writeSelf(BiometryVerificationAnalyticsEventData self, CompositeEncoder output,
            SerialDescriptor serialDesc) {
        Intrinsics.checkNotNullParameter(self, "self");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
        // Indices 0 and 1 must match the order in which elements are added to the descriptor.
        // Neither element is optional, so both are always written.
        output.encodeSerializableElement(serialDesc, 0, JsonElementSerializer.INSTANCE, self.uploadState);
        output.encodeStringElement(serialDesc, 1, self.biometryType);
    }

    /**
     * Direct construction rejects a null for either argument, since both are declared non-null.
     */
    public BiometryVerificationAnalyticsEventData(JsonElement uploadState, String biometryType) {
        Intrinsics.checkNotNullParameter(uploadState, "uploadState");
        Intrinsics.checkNotNullParameter(biometryType, "biometryType");
        this.uploadState = uploadState;
        this.biometryType = biometryType;
    }

    public static final class BiometryVerificationAnalyticsEventDataSerializer implements GeneratedSerializer<BiometryVerificationAnalyticsEventData> {

        public static final BiometryVerificationAnalyticsEventDataSerializer INSTANCE;
        public static final SerialDescriptor descriptor;

        @Override
        public KSerializer[] typeParametersSerializers() {
            // This class has no type parameters, so the method defers to the library's default.
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public void serialize(Encoder encoder, BiometryVerificationAnalyticsEventData value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = getDescriptor();
            // Every beginStructure must be matched by endStructure on the same descriptor, and
            // writeSelf does the element writes in between.
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            BiometryVerificationAnalyticsEventData.writeSelf(value, output, serialDescriptor);
            output.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer[] childSerializers() {
            // Array order follows element indices: index 0 is the JSON serializer and index 1 the
            // string serializer.
            return new KSerializer[]{JsonElementSerializer.INSTANCE, StringSerializer.INSTANCE};
        }

        @Override
        public BiometryVerificationAnalyticsEventData deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            byte seen = 0;
            Object uploadState = null;
            String biometryType = null;
            // In sequential mode the decoder promises every element in index order. Both are
            // therefore read directly, and the mask is set to 3 without looping.
            if (compositeDecoder.decodeSequentially()) {
                uploadState = compositeDecoder.decodeSerializableElement(serialDescriptor, 0, JsonElementSerializer.INSTANCE, uploadState);
                biometryType = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                seen = 3;
            } else {
                boolean decoding = true;

                while (decoding) {
                    int index;
                    // Otherwise indices arrive in whatever order the input has, until DECODE_DONE.
                    // A repeated index overwrites the value and sets the same bit again.
                    index = compositeDecoder.decodeElementIndex(serialDescriptor);
                    if (index != CompositeDecoder.DECODE_DONE) {
                        if (index != 0) {
                            if (index != 1) {
                                // Any index other than 0 or 1 is rejected.
                                throw new UnknownFieldException(index);
                            }

                            biometryType = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                            seen |= 2;
                        } else {
                            uploadState = compositeDecoder.decodeSerializableElement(serialDescriptor, 0, JsonElementSerializer.INSTANCE, uploadState);
                            seen |= 1;
                        }
                    } else {
                        decoding = false;
                    }
                }
            }

            // The structure is closed first. An absent element is caught only afterwards, when the
            // masked constructor sees an unset bit.
            compositeDecoder.endStructure(serialDescriptor);
            return new BiometryVerificationAnalyticsEventData(seen, (JsonElement)uploadState, biometryType, (SerializationConstructorMarker)null);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        static {
            BiometryVerificationAnalyticsEventDataSerializer serializer = new BiometryVerificationAnalyticsEventDataSerializer();
            INSTANCE = serializer;
            // Two elements are registered under the fully qualified serial name. The false flags
            // mark both as required, matching the mask check in the constructor.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.bravirex.sdk_components.analytics.events.biometric.BiometryVerificationAnalyticsEventData", (GeneratedSerializer)serializer, 2);
            pluginGeneratedSerialDescriptor.addElement("uploadState", false);
            pluginGeneratedSerialDescriptor.addElement("biometryType", false);
            descriptor = (SerialDescriptor)pluginGeneratedSerialDescriptor;
        }
    }

    public static final class Companion {

        /**
         * Delegates to the no-argument constructor; the static field passes null for the marker.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final KSerializer<BiometryVerificationAnalyticsEventData> serializer() {
            return (KSerializer)BiometryVerificationAnalyticsEventData.BiometryVerificationAnalyticsEventDataSerializer.INSTANCE;
        }

        public Companion() {
        }
    }
}
