/*
 * Holds the request body carried inside a dynamic input analytics event: a required flag, a map
 * from string keys to DynamicInputExtractedData, and a type string, with built-in
 * kotlinx.serialization support. On the wire the flag is named "skipped" and the map "fields",
 * while type keeps its name; the descriptor fixes these names at indices 0, 1 and 2. Encoding runs
 * serialize → encodeValue → writeSelf. Decoding records each element read in a three-bit mask, and
 * the marker constructor rejects the result unless all three were present. Map values are handled
 * by DynamicInputExtractedData's own serializer.
 */
package com.bravirex.sdk_components.analytics.events.dynamicinputcapture;

import com.bravirex.sdk_components.feature.document.dynamicinput.request.DynamicInputExtractedData;

import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

public final class DynamicInputUpdateRequestBody {

    /**
     * Static holder exposing the serializer instance.
     */
    public static final Companion Companion = new Companion(null);

    /**
     * Serialized as "skipped" at index 0; the boolean is written and read as is, with no inversion
     * applied.
     */
    public final boolean isDynamicInputRequired;

    /**
     * Serialized as "fields" at index 1; decoding produces a LinkedHashMap, so key order from the
     * input is kept.
     */
    public final Map<String, DynamicInputExtractedData> data;

    /**
     * Serialized under its own name at index 2 as a plain string.
     */
    public final String type;

    // Used by the serializer; fails when one of the required fields was not read.
    public DynamicInputUpdateRequestBody(int seen, boolean isDynamicInputRequired,
        Map<String, DynamicInputExtractedData> data, String type, SerializationConstructorMarker marker) {
        // Bits 1, 2 and 4 stand for the flag, the map and the type. For example, a payload without
        // "type" gives seen = 3, and 3 & 7 = 3, which is not 7, so a missing-field error is
        // raised.
        if (7 != (seen & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 7,
                DynamicInputUpdateRequestBodySerializer.INSTANCE.getDescriptor());
        }
        this.isDynamicInputRequired = isDynamicInputRequired;
        this.data = data;
        this.type = type;
    }

    /**
     * Element indices 0, 1 and 2 must stay aligned with the descriptor, deserialize and childSerializers().
     */
    public static final void writeSelf(DynamicInputUpdateRequestBody self, CompositeEncoder output,
        SerialDescriptor serialDesc) {
        Intrinsics.checkNotNullParameter(self, "self");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
        // The flag is written as a boolean primitive rather than through a serializer object.
        output.encodeBooleanElement(serialDesc, 0, self.isDynamicInputRequired);
        // A new map serializer is built on every call, with String keys and extracted-data values.
        // The same construction is repeated in deserialize and childSerializers().
        output.encodeSerializableElement(serialDesc, 1,
            new LinkedHashMapSerializer(StringSerializer.INSTANCE, DynamicInputExtractedData.ExtractedDataSerializer.INSTANCE),
            self.data);
        // The type is written last as a string primitive, matching index 2.
        output.encodeStringElement(serialDesc, 2, self.type);
    }

    /**
     * Data and type must be non-null; the boolean has no null case.
     */
    public DynamicInputUpdateRequestBody(boolean isDynamicInputRequired,
        Map<String, DynamicInputExtractedData> data, String type) {
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(type, "type");
        this.isDynamicInputRequired = isDynamicInputRequired;
        this.data = data;
        this.type = type;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DynamicInputUpdateRequestBody)) {
            return false;
        }
        DynamicInputUpdateRequestBody body = (DynamicInputUpdateRequestBody) other;
        // Fields are compared in the order flag, map, type, so differing flags return before the
        // costlier map comparison runs.
        if (this.isDynamicInputRequired != body.isDynamicInputRequired) {
            return false;
        } else if (!Intrinsics.areEqual(this.data, body.data)) {
            return false;
        } else {
            return Intrinsics.areEqual(this.type, body.type);
        }
    }

    @Override
    public int hashCode() {
        int required = this.isDynamicInputRequired ? 1 : 0;
        // The conditional maps true to 1 and false to 0, giving (flag * 31 + data hash) * 31 +
        // type hash. For example, true with a data hash of 2 and a type hash of 5 gives (31 + 2) *
        // 31 + 5 = 1028.
        return ((required != 0 ? 1 : required) * 31 + this.data.hashCode()) * 31 + this.type.hashCode();
    }

    @Override
    public String toString() {
        // Prints the Java field names, not the wire names "skipped" and "fields".
        return "DynamicInputUpdateRequestBody(isDynamicInputRequired=" + this.isDynamicInputRequired + ", data="
            + this.data + ", type=" + this.type + ')';
    }

    public static final class Companion {

        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Returns the single shared serializer instance.
         */
        public final KSerializer<DynamicInputUpdateRequestBody> serializer() {
            return DynamicInputUpdateRequestBodySerializer.INSTANCE;
        }
    }

    public static final class DynamicInputUpdateRequestBodySerializer implements GeneratedSerializer {

        public static final DynamicInputUpdateRequestBody.DynamicInputUpdateRequestBodySerializer INSTANCE;

        public static final SerialDescriptor descriptor;

        static {
            DynamicInputUpdateRequestBodySerializer serializer = new DynamicInputUpdateRequestBodySerializer();
            // Assigned first because the descriptor below takes this serializer as its owner.
            INSTANCE = serializer;
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor(
                "com.bravirex.sdk_components.analytics.events.dynamicinputcapture.DynamicInputUpdateRequestBody",
                serializer, 3);
            // All three names are registered as required, so absent keys are not filled with
            // defaults.
            serialDescriptor.addElement("skipped", false);
            serialDescriptor.addElement("fields", false);
            serialDescriptor.addElement("type", false);
            descriptor = serialDescriptor;
        }

        @Override
        public DynamicInputUpdateRequestBody deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = this.getDescriptor();
            CompositeDecoder input = decoder.beginStructure(desc);
            boolean reading = true;
            boolean skipped;
            Object fields;
            String type;
            int seen;
            // In sequential mode the three elements are read strictly in index order and the mask
            // is set to 7 without per-element tracking.
            if (input.decodeSequentially()) {
                skipped = input.decodeBooleanElement(desc, 0);
                fields = input.decodeSerializableElement(
                    desc,
                    1,
                    new LinkedHashMapSerializer(StringSerializer.INSTANCE, DynamicInputExtractedData.ExtractedDataSerializer.INSTANCE),
                    null);
                type = input.decodeStringElement(desc, 2);
                seen = 7;
            } else {
                fields = null;
                type = null;
                // These are placeholders only; if any element is missing, the constructor throws
                // on the mask before storing them.
                skipped = false;
                int flags = 0;

                while (reading) {
                    // Returns -1 once the structure has no more elements, which ends the loop.
                    int index = input.decodeElementIndex(desc);
                    if (index != -1) {
                        if (index != 0) {
                            if (index != 1) {
                                if (index != 2) {
                                    // An index outside 0 to 2 aborts decoding instead of skipping
                                    // the element.
                                    throw new UnknownFieldException(index);
                                }

                                type = input.decodeStringElement(desc, 2);
                                flags |= 4;
                            } else {
                                // The map read so far is passed as the previous value; the flag
                                // bit stays set if the key appears again.
                                fields = input.decodeSerializableElement(
                                    desc,
                                    1,
                                    new LinkedHashMapSerializer(StringSerializer.INSTANCE,
                                        DynamicInputExtractedData.ExtractedDataSerializer.INSTANCE),
                                    fields);
                                flags |= 2;
                            }
                        } else {
                            skipped = input.decodeBooleanElement(desc, 0);
                            flags |= 1;
                        }
                    } else {
                        reading = false;
                    }
                }

                seen = flags;
            }

            input.endStructure(desc);
            // The raw map is cast without a type check; the marker constructor then validates the
            // mask.
            return new DynamicInputUpdateRequestBody(seen, skipped, (Map) fields, type, null);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Narrowing cast from the generic interface; values of other types fail here.
            encodeValue(encoder, (DynamicInputUpdateRequestBody) value);
        }

        public void encodeValue(Encoder encoder, DynamicInputUpdateRequestBody value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = this.getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            // Elements are written inside the opened structure so that endStructure can close it
            // afterwards.
            DynamicInputUpdateRequestBody.writeSelf(value, output, desc);
            output.endStructure(desc);
        }

        @Override
        public KSerializer[] childSerializers() {
            // Order must match element indices 0 to 2.
            return new KSerializer[]{BooleanSerializer.INSTANCE,
                new LinkedHashMapSerializer(StringSerializer.INSTANCE, DynamicInputExtractedData.ExtractedDataSerializer.INSTANCE),
                StringSerializer.INSTANCE};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // The class has no type parameters, so the library default applies.
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }
    }
}
