/*
 * Pairs a name with a biometry type string and maps them to and from a two-element
 * kotlinx.serialization structure. serialize opens the structure, and writeSelf writes name as
 * element 0 and biometryType as element 1. deserialize reads them back either in order or by
 * index, tracking each in a two-bit mask that the marker constructor checks. The order in the
 * descriptor, the order in childSerializers and the indices used in both directions must all
 * match.
 */
package com.bravirex.sdk_components.analytics.events.verification.models;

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

public final class BiometricVerificationData {

    public static final Companion Companion = new Companion(null);

    /**
     * Element 0. Both strings are required on decode and are non-null when built through the
     * public constructor.
     */
    public final String name;
    public final String biometryType;

    public BiometricVerificationData(String name, String biometryType) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(biometryType, "biometryType");
        this.name = name;
        this.biometryType = biometryType;
    }

    /**
     * Writes the two strings in descriptor order into a structure that the caller opens and
     * closes.
     */
    public static final void writeSelf(BiometricVerificationData self, CompositeEncoder output, SerialDescriptor serialDesc) {
        Intrinsics.checkNotNullParameter(self, "self");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
        output.encodeStringElement(serialDesc, 0, self.name);
        output.encodeStringElement(serialDesc, 1, self.biometryType);
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final KSerializer serializer() {
            return BiometricVerificationDataSerializer.INSTANCE;
        }
    }

    /**
     * Mask 3 is binary 11: bit 0 for name, bit 1 for biometryType. For example, seen = 2 means
     * only biometryType arrived. Then 3 & 2 = 2, which differs from 3, so the missing-field
     * exception names the absent element through the descriptor.
     */
    public BiometricVerificationData(int seen, String name, String biometryType, SerializationConstructorMarker marker) {
        // both fields are required
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, BiometricVerificationDataSerializer.INSTANCE.getDescriptor());
        }
        this.name = name;
        this.biometryType = biometryType;
    }

    public static final class BiometricVerificationDataSerializer implements GeneratedSerializer {

        public static final BiometricVerificationData.BiometricVerificationDataSerializer INSTANCE = new BiometricVerificationData.BiometricVerificationDataSerializer();
        public static final SerialDescriptor descriptor;

        static {
            // The serial name is the qualified class name, with two elements, neither optional.
            // The order they are added in defines indices 0 and 1.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.bravirex.sdk_components.analytics.events.verification.models.BiometricVerificationData", INSTANCE, 2);
            generatedDescriptor.addElement("name", false);
            generatedDescriptor.addElement("biometryType", false);
            descriptor = generatedDescriptor;
        }

        @Override
        public KSerializer[] childSerializers() {
            // Two string serializers, in the same index order as the descriptor.
            return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE};
        }

        @Override
        public BiometricVerificationData deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = this.getDescriptor();
            CompositeDecoder composite = decoder.beginStructure(desc);
            String name;
            String biometryType;
            int seen;
            // For formats that guarantee complete, in-order elements, both strings are read in
            // turn and seen is set to 3 directly.
            if (composite.decodeSequentially()) {
                name = composite.decodeStringElement(desc, 0);
                biometryType = composite.decodeStringElement(desc, 1);
                seen = 3;
            } else {
                // Starts with nothing read. Keys may arrive in any order, for example biometryType
                // before name, and each index read sets its own bit.
                name = null;
                biometryType = null;
                seen = 0;
                boolean reading = true;
                while (reading) {
                    int index = composite.decodeElementIndex(desc);
                    switch (index) {
                        case -1:
                            reading = false;
                            break;
                        case 0:
                            name = composite.decodeStringElement(desc, 0);
                            seen |= 1;
                            break;
                        case 1:
                            biometryType = composite.decodeStringElement(desc, 1);
                            seen |= 2;
                            break;
                        default:
                            // Any index other than 0 or 1 aborts decoding with
                            // UnknownFieldException.
                            throw new UnknownFieldException(index);
                    }
                }
            }

            // The structure is closed before the mask-checking constructor builds the object.
            composite.endStructure(desc);
            return new BiometricVerificationData(seen, name, biometryType, null);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge for the untyped interface method. A value of another type throws
            // ClassCastException.
            serialize(encoder, (BiometricVerificationData) value);
        }

        /**
         * Places writeSelf between beginStructure and endStructure so the encoder receives a
         * complete structure.
         */
        public void serialize(Encoder encoder, BiometricVerificationData value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = this.getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            BiometricVerificationData.writeSelf(value, output, desc);
            output.endStructure(desc);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // There are no type parameters, so the library default returns an empty array.
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }
    }
}
