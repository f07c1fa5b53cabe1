/*
 * Carries an update for dynamic inputs (a skipped flag, a map from string keys to
 * DynamicInputExtractedData entries, and a type string) and converts it to and from
 * kotlinx.serialization formats. The map is encoded and decoded with a LinkedHashMapSerializer
 * whose value serializer is DynamicInputExtractedData.ExtractedDataSerializer, so each entry goes
 * through that class's mask-checked decoding. Decoding in UpdateRequestSerializer gathers the
 * three elements into locals with a three-bit mask and passes them to the checking constructor.
 * Encoding opens a structure and delegates to writeSelf.
 */
package com.bravirex.sdk_components.feature.document.dynamicinput.request;

import kotlinx.serialization.KSerializer;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

import java.util.Map;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class DynamicInputUpdateRequest {
    public static final Companion Companion = new Companion(null);
    public final boolean skipped;
    /**
     * Raw Map: decoding fills it with a LinkedHashMap of String keys to DynamicInputExtractedData
     * values, while the public constructor stores the caller's map reference as given.
     */
    public final Map fields;
    public final String type;

    /**
     * Decoding-only constructor: bit 0 is skipped, bit 1 is fields and bit 2 is type. It does no
     * null checks of its own.
     */
    public DynamicInputUpdateRequest(int seen, boolean skipped, Map fields, String type, SerializationConstructorMarker serializationConstructorMarker) {
        // all three fields are required in the serialized form
        if (7 != (seen & 7)) {
            // Throws before any assignment if a bit is clear. For example, input without fields
            // gives seen = 5, and 5 & 7 = 5, which differs from 7.
            PluginExceptionsKt.throwMissingFieldException(seen, 7, UpdateRequestSerializer.INSTANCE.getDescriptor());
        }
        this.skipped = skipped;
        this.fields = fields;
        this.type = type;
    }

    public static final void writeSelf(DynamicInputUpdateRequest self, CompositeEncoder output, SerialDescriptor serialDesc) {
        Intrinsics.checkNotNullParameter(self, "self");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
        output.encodeBooleanElement(serialDesc, 0, self.skipped);
        // Builds a fresh map serializer on each call; its value serializer is the same one
        // DynamicInputExtractedData exposes through its Companion.
        output.encodeSerializableElement(serialDesc, 1, new LinkedHashMapSerializer(StringSerializer.INSTANCE, DynamicInputExtractedData.ExtractedDataSerializer.INSTANCE), self.fields);
        output.encodeStringElement(serialDesc, 2, self.type);
    }

    public final Map getFields() {
        return this.fields;
    }

    public final String getType() {
        return this.type;
    }

    public final boolean isSkipped() {
        return this.skipped;
    }

    /**
     * Takes the map as data and stores it in fields; both the map and type must be non-null.
     */
    public DynamicInputUpdateRequest(boolean skipped, Map data, String type) {
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(type, "type");
        this.skipped = skipped;
        this.fields = data;
        this.type = type;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DynamicInputUpdateRequest)) {
            return false;
        }
        DynamicInputUpdateRequest dynamicInputUpdateRequest = (DynamicInputUpdateRequest) other;
        if (skipped != dynamicInputUpdateRequest.skipped) {
            return false;
        }
        // Map equality compares entries regardless of order and relies on
        // DynamicInputExtractedData.equals for the values.
        if (!Intrinsics.areEqual(this.fields, dynamicInputUpdateRequest.fields)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.type, dynamicInputUpdateRequest.type)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int skippedHash = this.skipped ? 1 : 0;
        // Combines skipped as 1 or 0, then fields and type, with multiplier 31. With skipped true,
        // this gives (31 + fields hash) * 31 + type hash.
        return (((skippedHash * 31) + this.fields.hashCode()) * 31) + this.type.hashCode();
    }

    @Override
    public String toString() {
        return "DynamicInputUpdateRequest(isDynamicInputRequired=" + this.skipped + ", data=" + this.fields + ", type=" + this.type + ")";
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final KSerializer serializer() {
            return UpdateRequestSerializer.INSTANCE;
        }

        public Companion() {
        }
    }

    public static final class UpdateRequestSerializer implements GeneratedSerializer {
        public static final UpdateRequestSerializer INSTANCE = new UpdateRequestSerializer();
        public static final SerialDescriptor descriptor;

        static {
            // Three elements, none optional, in the same order as the indices used by writeSelf,
            // childSerializers and deserialize.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.bravirex.sdk_components.feature.document.dynamicinput.request.DynamicInputUpdateRequest", INSTANCE, 3);
            pluginGeneratedSerialDescriptor.addElement("skipped", false);
            pluginGeneratedSerialDescriptor.addElement("fields", false);
            pluginGeneratedSerialDescriptor.addElement("type", false);
            descriptor = pluginGeneratedSerialDescriptor;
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
            serializeValue(encoder, (DynamicInputUpdateRequest) value);
        }

        @Override
        public KSerializer[] childSerializers() {
            return new KSerializer[]{BooleanSerializer.INSTANCE, new LinkedHashMapSerializer(StringSerializer.INSTANCE, DynamicInputExtractedData.ExtractedDataSerializer.INSTANCE), StringSerializer.INSTANCE};
        }

        @Override
        public DynamicInputUpdateRequest deserialize(Decoder decoder) {
            Map map;
            boolean skipped;
            int seen;
            String type;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder composite = decoder.beginStructure(desc);
            // Sequential mode reads indices 0, 1 and 2 in order and sets the full mask 7 directly.
            if (composite.decodeSequentially()) {
                skipped = composite.decodeBooleanElement(desc, 0);
                map = (Map) composite.decodeSerializableElement(desc, 1, new LinkedHashMapSerializer(StringSerializer.INSTANCE, DynamicInputExtractedData.ExtractedDataSerializer.INSTANCE), null);
                type = composite.decodeStringElement(desc, 2);
                seen = 7;
            } else {
                map = null;
                type = null;
                skipped = false;
                // bit mask of the fields that were read
                seen = 0;
                boolean reading = true;
                while (reading) {
                    int index = composite.decodeElementIndex(desc);
                    // An index of -1 ends the loop. The other branches map 0 to skipped, 1 to
                    // fields and 2 to type, and each sets its own bit.
                    if (index == -1) {
                        reading = false;
                    } else if (index != 0) {
                        if (index == 1) {
                            // Passes the map read so far as the previous value, so a repeated
                            // fields element is decoded with the earlier map available.
                            map = (Map) composite.decodeSerializableElement(desc, 1, new LinkedHashMapSerializer(StringSerializer.INSTANCE, DynamicInputExtractedData.ExtractedDataSerializer.INSTANCE), map);
                            seen |= 2;
                        } else {
                            if (index != 2) {
                                // Any index other than 0, 1 or 2 stops decoding with an exception.
                                throw new UnknownFieldException(index);
                            }
                            type = composite.decodeStringElement(desc, 2);
                            seen |= 4;
                        }
                    } else {
                        skipped = composite.decodeBooleanElement(desc, 0);
                        seen |= 1;
                    }
                }
            }
            composite.endStructure(desc);
            // The structure is closed before the constructor runs its mask check, so a missing
            // element fails only after the whole input has been consumed.
            return new DynamicInputUpdateRequest(seen, skipped, map, type, null);
        }

        /**
         * Opens the structure, writes through writeSelf and closes it; serialize casts its
         * argument and calls this.
         */
        public void serializeValue(Encoder encoder, DynamicInputUpdateRequest value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder composite = encoder.beginStructure(desc);
            DynamicInputUpdateRequest.writeSelf(value, composite, desc);
            composite.endStructure(desc);
        }
    }
}
