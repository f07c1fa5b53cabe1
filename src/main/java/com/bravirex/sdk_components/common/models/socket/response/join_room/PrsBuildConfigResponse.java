/*
 * Combines a step response and a settings response from the join-room payload under the encoded
 * keys step and settings, and converts the pair with kotlinx.serialization. The nested serializer
 * singleton delegates each element to the PrsStepResponse and PrsSettingsResponse serializer
 * singletons. It tracks which elements arrived in a two-bit mask and passes that mask to the
 * constructor, which rejects the object unless both bits are set. Encoding runs through the static
 * write method, element 0 then element 1.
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

public final class PrsBuildConfigResponse {
    public static final Companion Companion = new Companion(null);
    /**
     * This field is declared before stepResponse, but the constructor, descriptor and write all
     * put step first. Element order comes from the descriptor, not from field order.
     */
    public final PrsSettingsResponse settingsResponse;
    public final PrsStepResponse stepResponse;

    /**
     * The parameter order is step then settings. Bit 1 of seen marks step and bit 2 marks
     * settings; for example, decoding only settings gives seen 2, and 2 & 3 = 2 is not 3, so the
     * check throws.
     */
    public PrsBuildConfigResponse(int seen, PrsStepResponse stepResponse, PrsSettingsResponse settingsResponse, SerializationConstructorMarker serializationConstructorMarker) {
        // Both fields are required; a missing one is reported before the values are stored
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, PrsBuildConfigResponse.PrsBuildConfigResponseSerializer.INSTANCE.getDescriptor());
        }
        this.stepResponse = stepResponse;
        this.settingsResponse = settingsResponse;
    }

    /**
     * Each nested value is encoded by its own class's serializer singleton, so its inner structure
     * comes from that class's descriptor.
     */
    public static final void write(PrsBuildConfigResponse self, CompositeEncoder output, SerialDescriptor serialDesc) {
        Intrinsics.checkNotNullParameter(self, "self");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
        output.encodeSerializableElement(serialDesc, 0, PrsStepResponse.PrsStepResponseSerializer.INSTANCE, self.stepResponse);
        output.encodeSerializableElement(serialDesc, 1, PrsSettingsResponse.PrsSettingsResponseSerializer.INSTANCE, self.settingsResponse);
    }

    public final PrsSettingsResponse getSettingsResponse() {
        return this.settingsResponse;
    }

    public final PrsStepResponse getStepResponse() {
        return this.stepResponse;
    }

    /**
     * areEqual calls the nested classes' equals methods, so this comparison is as deep as theirs.
     */
    @Override public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PrsBuildConfigResponse)) return false;
        PrsBuildConfigResponse prsBuildConfigResponse = (PrsBuildConfigResponse) other;
        if (!Intrinsics.areEqual(this.stepResponse, prsBuildConfigResponse.stepResponse)) return false;
        if (!Intrinsics.areEqual(this.settingsResponse, prsBuildConfigResponse.settingsResponse)) return false;
        return true;
    }

    /**
     * Step's hash times 31 plus settings' hash, using the same two fields equals compares.
     */
    @Override public int hashCode() {
        return (this.stepResponse.hashCode() * 31) + this.settingsResponse.hashCode();
    }

    @Override public String toString() {
        return "PrsBuildConfigResponse(stepResponse=" + this.stepResponse + ", settingsResponse=" + this.settingsResponse + ")";
    }

    public static final class Companion {
        public Companion() {
        }
        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }

        /**
         * The companion hands out the shared serializer, so a lookup through it and direct use of
         * INSTANCE give the same object.
         */
        public final KSerializer serializer() {
            return PrsBuildConfigResponse.PrsBuildConfigResponseSerializer.INSTANCE;
        }
    }

    public static final class PrsBuildConfigResponseSerializer implements GeneratedSerializer {
        public static final PrsBuildConfigResponse.PrsBuildConfigResponseSerializer INSTANCE = new PrsBuildConfigResponse.PrsBuildConfigResponseSerializer();
        public static final SerialDescriptor descriptor;

        static {
            // The encoded keys are step and settings, not the Java field names, so input keyed
            // stepResponse would reach the decoder as an unknown name.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.bravirex.sdk_components.common.models.socket.response.join_room.PrsBuildConfigResponse", INSTANCE, 2);
            serialDescriptor.addElement("step", false);
            serialDescriptor.addElement("settings", false);
            descriptor = serialDescriptor;
        }

        @Override public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (PrsBuildConfigResponse) value);
        }

        /**
         * Child order must track the descriptor indexes: the step serializer sits at 0 and the
         * settings serializer at 1.
         */
        @Override public KSerializer[] childSerializers() {
            return new KSerializer[]{PrsStepResponse.PrsStepResponseSerializer.INSTANCE, PrsSettingsResponse.PrsSettingsResponseSerializer.INSTANCE};
        }

        @Override public PrsBuildConfigResponse deserialize(Decoder decoder) {
            PrsStepResponse step;
            PrsSettingsResponse settings;
            int seen;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            // Without sequential decoding, elements are taken in whatever order the decoder
            // reports their indexes, until it returns -1.
            if (!compositeDecoder.decodeSequentially()) {
                Object decodedStep = null;
                Object decodedSettings = null;
                seen = 0;
                boolean reading = true;
                while (reading) {
                    int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                    if (index == -1) {
                        reading = false;
                    } else if (index == 0) {
                        // The value decoded so far is passed back with the element, so a repeated
                        // step key is decoded with the earlier result supplied as its previous
                        // value.
                        decodedStep = compositeDecoder.decodeSerializableElement(serialDescriptor, 0, PrsStepResponse.PrsStepResponseSerializer.INSTANCE, decodedStep);
                        seen |= 1;
                    } else if (index == 1) {
                        decodedSettings = compositeDecoder.decodeSerializableElement(serialDescriptor, 1, PrsSettingsResponse.PrsSettingsResponseSerializer.INSTANCE, decodedSettings);
                        seen |= 2;
                    } else {
                        // Any index other than 0 or 1 is outside this two-element descriptor and
                        // stops decoding.
                        throw new UnknownFieldException(index);
                    }
                }
                // The casts are needed because the decoded values are held as Object. An element
                // never seen stays null, which passes the cast and is rejected by the
                // constructor's mask check.
                step = (PrsStepResponse) decodedStep;
                settings = (PrsSettingsResponse) decodedSettings;
            } else {
                // Sequential decoding reads step and then settings directly, with no previous
                // value, and sets both bits.
                seen = 3;
                step = (PrsStepResponse) compositeDecoder.decodeSerializableElement(serialDescriptor, 0, PrsStepResponse.PrsStepResponseSerializer.INSTANCE, null);
                settings = (PrsSettingsResponse) compositeDecoder.decodeSerializableElement(serialDescriptor, 1, PrsSettingsResponse.PrsSettingsResponseSerializer.INSTANCE, null);
            }
            // The structure is closed before the constructor validates the mask, so any
            // missing-field error follows a complete read.
            compositeDecoder.endStructure(serialDescriptor);
            return new PrsBuildConfigResponse(seen, step, settings, null);
        }

        public void serialize(Encoder encoder, PrsBuildConfigResponse value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            PrsBuildConfigResponse.write(value, compositeEncoder, serialDescriptor);
            compositeEncoder.endStructure(serialDescriptor);
        }
    }
}
