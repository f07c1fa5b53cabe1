/*
 * Wraps a verification identifier and one SignalsData into a two-element serializable body, with
 * the signals written under the key mobileSignal. Companion.serializer hands out the
 * SignalsDataBodySerializer singleton. Serializing runs writeValue, then the static write, which
 * emits the string and then the nested SignalsData through its own serializer. Deserializing fills
 * a two-bit mask that the deserializing constructor requires to be complete, so both fields are
 * required on either construction path.
 */
package com.bravirex.sdk_components.common.models.api.request.signals;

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

public final class SignalsDataBody {

    public static final Companion Companion = new Companion(null);
    /**
     * Element 0, mask bit 1; read and written as a plain string element rather than through a
     * serializer object.
     */
    public final String verificationId;
    /**
     * Element 1, mask bit 2; appears on the wire as mobileSignal.
     */
    public final SignalsData signalsData;

    public static final class Companion {
        public final KSerializer serializer() {
            return SignalsDataBodySerializer.INSTANCE;
        }

        /**
         * The marker is ignored; this overload only delegates and is used to create the static
         * Companion field with null.
         */
        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }

        public Companion() {
        }

    }

    public static final class SignalsDataBodySerializer implements GeneratedSerializer {
        public static final SignalsDataBodySerializer INSTANCE = new SignalsDataBodySerializer();
        public static final SerialDescriptor descriptor;

        @Override
        public KSerializer[] childSerializers() {
            // Index 0 is the string and index 1 the nested signals, matching the descriptor and
            // write.
            return new KSerializer[]{
                    StringSerializer.INSTANCE,
                    SignalsData.SignalsDataSerializer.INSTANCE
            };
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            // The cast throws ClassCastException for any other type.
            writeValue(encoder, (SignalsDataBody) obj);
        }

        @Override
        public SignalsDataBody deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(desc);
            boolean decodeSequentially = beginStructure.decodeSequentially();
            Object verificationId = null;
            Object signalsData = null;
            int seen = 0;
            int index;
            if (decodeSequentially) {
                // Sequential mode reads both elements in order; the string needs no serializer
                // object.
                verificationId = beginStructure.decodeStringElement(desc, 0);
                signalsData = beginStructure.decodeSerializableElement(desc, 1, SignalsData.SignalsDataSerializer.INSTANCE, null);
                // 3 is binary 11, both elements present.
                seen = 3;
            } else {
                boolean done = true;
                while (true) {
                    if (!done) {
                        break;
                    }
                    // -1 ends the structure, 0 and 1 select an element, and anything else is
                    // rejected.
                    index = beginStructure.decodeElementIndex(desc);
                    switch (index) {
                        case -1:
                            done = false;
                            break;
                        case 0:
                            // A repeated verificationId key overwrites the earlier string.
                            verificationId = beginStructure.decodeStringElement(desc, 0);
                            seen |= 1;
                            break;
                        case 1:
                            signalsData = beginStructure.decodeSerializableElement(desc, 1, SignalsData.SignalsDataSerializer.INSTANCE, signalsData);
                            seen |= 2;
                            break;
                        default:
                            // Aborts decoding before endStructure, so no object is built.
                            throw new UnknownFieldException(index);
                    }
                }
            }
            beginStructure.endStructure(desc);
            // The deserializing constructor checks completeness before assigning either field.
            return new SignalsDataBody(seen,
                    (String) verificationId,
                    (SignalsData) signalsData,
                    (SerializationConstructorMarker) null);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public void writeValue(Encoder encoder, SignalsDataBody value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            // Both arguments are checked for null before the structure is opened.
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            SignalsDataBody.write(value, output, desc);
            output.endStructure(desc);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        static {
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor(
                    "com.bravirex.sdk_components.common.models.api.request.signals.SignalsDataBody",
                    INSTANCE,
                    2);
            // false marks both elements required; the second key is mobileSignal, not the field
            // name signalsData.
            pluginGeneratedSerialDescriptor.addElement("verificationId", false);
            pluginGeneratedSerialDescriptor.addElement("mobileSignal", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }
    }

    public static final void write(SignalsDataBody self, CompositeEncoder output, SerialDescriptor serialDesc) {
        Intrinsics.checkNotNullParameter(self, "self");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
        // Both elements are always written, string first, then the nested structure.
        output.encodeStringElement(serialDesc, 0, self.verificationId);
        output.encodeSerializableElement(serialDesc, 1, SignalsData.SignalsDataSerializer.INSTANCE, self.signalsData);
    }

    // Used by the deserializer; both fields are required.
    public SignalsDataBody(int seen,
                           String verificationId,
                           SignalsData signalsData,
                           SerializationConstructorMarker serializationConstructorMarker) {
        // Example: input with only verificationId gives seen = 1, 1 & 3 = 1 is not 3, and the call
        // throws naming mobileSignal as missing, so no field is assigned.
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, SignalsDataBodySerializer.INSTANCE.getDescriptor());
        }
        this.verificationId = verificationId;
        this.signalsData = signalsData;
    }

    /**
     * Both arguments must be non-null; Intrinsics.checkNotNullParameter throws naming the
     * parameter otherwise.
     */
    public SignalsDataBody(String verificationId, SignalsData signalsData) {
        Intrinsics.checkNotNullParameter(verificationId, "verificationId");
        Intrinsics.checkNotNullParameter(signalsData, "signalsData");
        this.verificationId = verificationId;
        this.signalsData = signalsData;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SignalsDataBody)) {
            return false;
        }
        SignalsDataBody that = (SignalsDataBody) other;
        // Intrinsics.areEqual falls back to String.equals and then to SignalsData.equals, stopping
        // at the first mismatch.
        if (!Intrinsics.areEqual(this.verificationId, that.verificationId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.signalsData, that.signalsData)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // No null test on either field, so this depends on both being set; the public constructor
        // guarantees that.
        int result = this.verificationId.hashCode();
        return result * 31 + this.signalsData.hashCode();
    }

    public String toString() {
        return "SignalsDataBody(verificationId=" + this.verificationId + ", signalsData=" + this.signalsData + ")";
    }
}
