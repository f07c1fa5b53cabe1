/*
 * Holds a process-state analytics payload, made of a JSON element `state` and a `details` string,
 * and converts it to and from kotlinx.serialization formats. Encoding goes through the nested
 * serializer's `serialize`, which opens a structure and lets `writeSelf` emit `state` at index 0
 * and `details` at index 1. Decoding reads those two elements either in fixed order or by index.
 * It records each element it sees as a bit and hands the bits to the checking constructor, which
 * throws if either element is missing. The Companion exposes the single serializer instance, whose
 * descriptor names the two elements in the same order `writeSelf` uses.
 */
package com.bravirex.sdk_components.analytics.events.process;

import kotlinx.serialization.KSerializer;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementSerializer;

public final class ProcessStateAnalyticsEventData {
    public static final Companion Companion = new Companion(null);
    public final JsonElement state;
    public final String details;

    // Used by the serializer; fails when a required field was not read.
    public ProcessStateAnalyticsEventData(int seenFields, JsonElement state, String details, SerializationConstructorMarker marker) {
        // The mask 3 covers bits 0 and 1, one per element. For example, seenFields 1 (only `state`
        // read) gives 1 & 3 = 1, which is not 3, so the missing-field exception reports `details`.
        // Higher bits are masked away and ignored.
        if (3 != (seenFields & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 3, ProcessStateAnalyticsEventDataSerializer.INSTANCE.getDescriptor());
        }
        this.state = state;
        this.details = details;
    }

    /**
     * Element indices 0 and 1 must match the order of the `addElement` calls in the descriptor;
     * changing them here alone would make a decoder store `state` data as `details`.
     */
    public static final void writeSelf(ProcessStateAnalyticsEventData self, CompositeEncoder output, SerialDescriptor serialDesc) {
        output.encodeSerializableElement(serialDesc, 0, JsonElementSerializer.INSTANCE, self.state);
        output.encodeStringElement(serialDesc, 1, self.details);
    }

    /**
     * Builds an instance directly with no presence check; the second argument is stored in
     * `details`.
     */
    public ProcessStateAnalyticsEventData(JsonElement state, String biometryType) {
        this.state = state;
        details = biometryType;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Returns the shared serializer singleton, so every caller works against the same
         * descriptor.
         */
        public final KSerializer serializer() {
            return ProcessStateAnalyticsEventDataSerializer.INSTANCE;
        }

        public Companion() {}
    }

    public static final class ProcessStateAnalyticsEventDataSerializer implements GeneratedSerializer {
        /**
         * INSTANCE is assigned before the static block below runs, so the descriptor built there
         * can be given it as its owner.
         */
        public static final ProcessStateAnalyticsEventData.ProcessStateAnalyticsEventDataSerializer INSTANCE = new ProcessStateAnalyticsEventData.ProcessStateAnalyticsEventDataSerializer();
        public static final SerialDescriptor descriptor;

        static {
            // The count 2 must equal the number of `addElement` calls that follow. The false flags
            // mark both elements as required, which is what the mask 3 in the checking constructor
            // enforces.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.bravirex.sdk_components.analytics.events.process.ProcessStateAnalyticsEventData",
                    INSTANCE, 2);
            generatedDescriptor.addElement("state", false);
            generatedDescriptor.addElement("details", false);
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
            serialize(encoder, (ProcessStateAnalyticsEventData) value);
        }

        @Override
        public KSerializer[] childSerializers() {
            // Order matches the element indices: the JsonElement serializer for `state`, then the
            // String serializer for `details`.
            return new KSerializer[]{JsonElementSerializer.INSTANCE, StringSerializer.INSTANCE};
        }

        @Override
        public ProcessStateAnalyticsEventData deserialize(Decoder decoder) {
            SerialDescriptor serialDesc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            Object field0;
            String field1;
            int index;
            // When the decoder reports sequential mode, both elements are read in index order and
            // index is set to 3 directly, marking both as seen without any check.
            if (input.decodeSequentially()) {
                field0 = input.decodeSerializableElement(serialDesc, 0, JsonElementSerializer.INSTANCE, null);
                field1 = input.decodeStringElement(serialDesc, 1);
                index = 3;
            } else {
                field0 = null;
                field1 = null;
                index = 0;
                boolean done = false;
                while (!done) {
                    // A result of -1 means no more elements, and any index other than 0 or 1
                    // raises UnknownFieldException. Elements may therefore arrive in any order,
                    // and a repeated element overwrites the earlier value.
                    int elementIndex = input.decodeElementIndex(serialDesc);
                    if (elementIndex != -1) {
                        if (elementIndex != 0) {
                            if (elementIndex != 1) {
                                throw new UnknownFieldException(elementIndex);
                            }
                            field1 = input.decodeStringElement(serialDesc, 1);
                            index |= 2;
                            continue;
                        }
                        // The previous field0 is passed as the old value, so the decoder can merge
                        // a repeated `state` element into it.
                        field0 = input.decodeSerializableElement(serialDesc, 0, JsonElementSerializer.INSTANCE, field0);
                        index |= 1;
                        continue;
                    }
                    done = true;
                }
            }
            // Closes the structure opened above; the missing-field check then runs in the
            // constructor, after all the input for this object has been consumed.
            input.endStructure(serialDesc);
            return new ProcessStateAnalyticsEventData(index, (JsonElement) field0, field1, null);
        }

        /**
         * Typed entry reached from the Object overload after its cast; a value of another type
         * fails with ClassCastException at that cast.
         */
        public void serialize(Encoder encoder, ProcessStateAnalyticsEventData value) {
            SerialDescriptor serialDesc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            ProcessStateAnalyticsEventData.writeSelf(value, output, serialDesc);
            output.endStructure(serialDesc);
        }
    }
}
