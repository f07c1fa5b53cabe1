/*
 * Maps the server's verification-pattern object onto seven nullable properties for
 * kotlinx.serialization, with a hand-written serializer. To decode, deserialize loops over element
 * indices, stores each value by index, records the indices it saw in a bitmask, and passes both to
 * the marker constructor, which keeps only the seen values. To encode, write emits a property only
 * when it is non-null or the encoder asks for defaults. The helper methods read
 * electronicSignature and additionalConsents with null-tolerant comparisons, so an absent key
 * reads as off.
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
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;

/**
 * Which verification steps a flow asks for. Every key is optional; an absent one counts as off.
 */
public final class VerificationPatternsResponse {
    /**
     * Companion.serializer() is the entry point that returns the singleton serializer below.
     */
    public static final Companion Companion = new Companion(null);

    /**
     * The string fields keep the server's text unchanged. Within this class, only
     * additionalConsents is interpreted, and only for the exact values "required" and "optional".
     */
    public final String biometrics;
    public final String phoneOwnership;
    public final String emailOwnership;
    public final String additionalConsents;
    /**
     * Boxed Booleans are used so that an absent key stays null and can be told apart from an
     * explicit false.
     */
    public final Boolean locationIntelligence;
    public final Boolean electronicSignature;
    public final Boolean videoKyc;

    public VerificationPatternsResponse(String biometrics, String phoneOwnership, String emailOwnership, String additionalConsents, Boolean locationIntelligence, Boolean electronicSignature, Boolean videoKyc) {
        this.biometrics = biometrics;
        this.phoneOwnership = phoneOwnership;
        this.emailOwnership = emailOwnership;
        this.additionalConsents = additionalConsents;
        this.locationIntelligence = locationIntelligence;
        this.electronicSignature = electronicSignature;
        this.videoKyc = videoKyc;
    }

    // Used by the serializer; each bit of seen tells whether that property was decoded.
    public VerificationPatternsResponse(int seen, String biometrics, String phoneOwnership, String emailOwnership, String additionalConsents, Boolean locationIntelligence, Boolean electronicSignature, Boolean videoKyc, SerializationConstructorMarker marker) {
        // Bit i of seen guards the property at element index i, in descriptor order. For example,
        // seen = 9 (binary 1001) keeps biometrics and additionalConsents and forces the other five
        // to null, whatever arguments were passed.
        this.biometrics = (seen & 1) == 0 ? null : biometrics;
        this.phoneOwnership = (seen & 2) == 0 ? null : phoneOwnership;
        this.emailOwnership = (seen & 4) == 0 ? null : emailOwnership;
        this.additionalConsents = (seen & 8) == 0 ? null : additionalConsents;
        this.locationIntelligence = (seen & 16) == 0 ? null : locationIntelligence;
        this.electronicSignature = (seen & 32) == 0 ? null : electronicSignature;
        this.videoKyc = (seen & 64) == 0 ? null : videoKyc;
    }

    public final String getBiometrics() {
        return this.biometrics;
    }

    public final String getPhoneOwnership() {
        return this.phoneOwnership;
    }

    public final String getEmailOwnership() {
        return this.emailOwnership;
    }

    public final String getAdditionalConsents() {
        return this.additionalConsents;
    }

    public final Boolean getLocationIntelligence() {
        return this.locationIntelligence;
    }

    public final Boolean getElectronicSignature() {
        return this.electronicSignature;
    }

    public final Boolean getVideoKyc() {
        return this.videoKyc;
    }

    public final boolean isESignatureEnabled() {
        // Comparing with Boolean.TRUE makes both null and false give false without unboxing a
        // null.
        return Intrinsics.areEqual(this.electronicSignature, Boolean.TRUE);
    }

    public final boolean hasRequiredConsent() {
        // The match is exact and case-sensitive, so "Required" or null gives false. This method
        // and hasOptionalConsent can never both return true.
        return Intrinsics.areEqual(this.additionalConsents, "required");
    }

    public final boolean hasOptionalConsent() {
        return Intrinsics.areEqual(this.additionalConsents, "optional");
    }

    /**
     * The element indices 0 to 6 used here must match the descriptor's addElement order and the
     * childSerializers array.
     */
    public static final void write(VerificationPatternsResponse self, CompositeEncoder output, SerialDescriptor serialDesc) {
        // A null property is skipped unless the encoder asks for default values, so absent keys
        // stay absent in the output.
        if (output.shouldEncodeElementDefault(serialDesc, 0) || self.biometrics != null) {
            output.encodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, self.biometrics);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 1) || self.phoneOwnership != null) {
            output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, self.phoneOwnership);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 2) || self.emailOwnership != null) {
            output.encodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, self.emailOwnership);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 3) || self.additionalConsents != null) {
            output.encodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, self.additionalConsents);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 4) || self.locationIntelligence != null) {
            output.encodeNullableSerializableElement(serialDesc, 4, BooleanSerializer.INSTANCE, self.locationIntelligence);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 5) || self.electronicSignature != null) {
            output.encodeNullableSerializableElement(serialDesc, 5, BooleanSerializer.INSTANCE, self.electronicSignature);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 6) || self.videoKyc != null) {
            output.encodeNullableSerializableElement(serialDesc, 6, BooleanSerializer.INSTANCE, self.videoKyc);
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VerificationPatternsResponse)) {
            return false;
        }
        VerificationPatternsResponse o = (VerificationPatternsResponse) other;
        return Intrinsics.areEqual(this.biometrics, o.biometrics) && Intrinsics.areEqual(this.phoneOwnership, o.phoneOwnership) && Intrinsics.areEqual(this.emailOwnership, o.emailOwnership) && Intrinsics.areEqual(this.additionalConsents, o.additionalConsents) && Intrinsics.areEqual(this.locationIntelligence, o.locationIntelligence) && Intrinsics.areEqual(this.electronicSignature, o.electronicSignature) && Intrinsics.areEqual(this.videoKyc, o.videoKyc);
    }

    @Override
    public int hashCode() {
        // Nulls contribute 0 to the hash, so an instance with every property null hashes to 0.
        int result = 0;
        result = result * 31 + (this.biometrics == null ? 0 : this.biometrics.hashCode());
        result = result * 31 + (this.phoneOwnership == null ? 0 : this.phoneOwnership.hashCode());
        result = result * 31 + (this.emailOwnership == null ? 0 : this.emailOwnership.hashCode());
        result = result * 31 + (this.additionalConsents == null ? 0 : this.additionalConsents.hashCode());
        result = result * 31 + (this.locationIntelligence == null ? 0 : this.locationIntelligence.hashCode());
        result = result * 31 + (this.electronicSignature == null ? 0 : this.electronicSignature.hashCode());
        result = result * 31 + (this.videoKyc == null ? 0 : this.videoKyc.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "VerificationPatternsResponse(biometrics=" + this.biometrics + ", phoneOwnership=" + this.phoneOwnership + ", emailOwnership=" + this.emailOwnership + ", additionalConsents=" + this.additionalConsents + ", locationIntelligence=" + this.locationIntelligence + ", electronicSignature=" + this.electronicSignature + ", videoKyc=" + this.videoKyc + ")";
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final KSerializer serializer() {
            return VerificationPatternsResponseSerializer.INSTANCE;
        }
    }

    public static final class VerificationPatternsResponseSerializer implements GeneratedSerializer {
        /**
         * INSTANCE is declared before the static block, so it is already set when the descriptor
         * is built with it as the serializer.
         */
        public static final VerificationPatternsResponseSerializer INSTANCE = new VerificationPatternsResponseSerializer();
        public static final SerialDescriptor descriptor;

        static {
            // The serial name is the full class name, and the descriptor declares seven elements.
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.bravirex.sdk_components.common.models.socket.response.join_room.VerificationPatternsResponse", INSTANCE, 7);
            // Passing true marks each element optional, so decoding succeeds when its key is
            // missing.
            desc.addElement("biometrics", true);
            desc.addElement("phoneOwnership", true);
            desc.addElement("emailOwnership", true);
            desc.addElement("additionalConsents", true);
            desc.addElement("locationIntelligence", true);
            desc.addElement("electronicSignature", true);
            desc.addElement("videoKyc", true);
            descriptor = desc;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] childSerializers() {
            // The order mirrors the descriptor, and deserialize indexes this array by element
            // index to choose each value's serializer.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE)};
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public VerificationPatternsResponse deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(desc);
            // Decoded values are collected by element index. The previous value is passed back in,
            // so a repeated key overwrites the earlier one.
            Object[] values = new Object[7];
            int seen = 0;
            while (true) {
                // An index of -1 ends the structure. Any other negative index, or one past 6,
                // throws UnknownFieldException.
                int index = input.decodeElementIndex(desc);
                if (index == -1) {
                    break;
                }
                if (index < 0 || index >= 7) {
                    throw new UnknownFieldException(index);
                }
                values[index] = input.decodeNullableSerializableElement(desc, index, childSerializers()[index], values[index]);
                // For example, input holding only {"electronicSignature": true} gives index 5 and
                // seen = 32, so only electronicSignature is kept.
                seen |= 1 << index;
            }
            // The structure must be ended before the object is built so that the decoder can
            // finish consuming the input.
            input.endStructure(desc);
            // Each cast holds because the value at an index came from that index's child
            // serializer. Null fills the marker parameter.
            return new VerificationPatternsResponse(seen, (String) values[0], (String) values[1], (String) values[2], (String) values[3], (Boolean) values[4], (Boolean) values[5], (Boolean) values[6], null);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            // Encoding reuses write between beginStructure and endStructure, so the rules for
            // skipping null properties apply here as well.
            write((VerificationPatternsResponse) value, output, desc);
            output.endStructure(desc);
        }
    }
}
