/*
 * Holds one nullable Boolean flag, isAvailable, and maps it to and from a one-element
 * kotlinx.serialization structure whose element is named available. The Serializer reached through
 * Companion reads the element and records its presence in a bit mask, then passes both to the mask
 * constructor; serialize delegates to the static write. Null is the default in both directions:
 * write omits it unless the encoder encodes defaults, and a missing element is read back as null.
 */
package com.bravirex.sdk_components.common.models.api.request.signals;

import kotlinx.serialization.KSerializer;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.GeneratedSerializer;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.Encoder;

public final class BlueToothData {
    public static final Companion Companion = new Companion(null);
    /**
     * Three states: true, false, or null when the input lacked the element or carried null.
     */
    public final Boolean isAvailable;

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final KSerializer serializer() {
            return Serializer.INSTANCE;
        }
    }

    public static final class Serializer implements GeneratedSerializer {
        public static final Serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        static {
            Serializer serializer = new Serializer();
            INSTANCE = serializer;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.bravirex.sdk_components.common.models.api.request.signals.BlueToothData", serializer, 1);
            // The serial name is available rather than isAvailable, so input must use that key;
            // the optional flag lets it be left out.
            pluginGeneratedSerialDescriptor.addElement("available", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        public Serializer() {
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
        public KSerializer[] childSerializers() {
            // The nullable Boolean serializer lets the element carry JSON null as well as true or
            // false.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE)};
        }

        @Override
        public BlueToothData deserialize(Decoder decoder) {
            int seen;
            Object available;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(desc);
            if (input.decodeSequentially()) {
                // Sequential mode reads the single element directly; mask 1 records it as present.
                available = input.decodeNullableSerializableElement(desc, 0, BooleanSerializer.INSTANCE, null);
                seen = 1;
            } else {
                Object readAvailable = null;
                boolean reading = true;
                int readMask = 0;
                while (reading) {
                    int index = input.decodeElementIndex(desc);
                    if (index == -1) {
                        reading = false;
                    } else {
                        // Only index 0 is defined; any other index aborts with
                        // UnknownFieldException rather than being ignored.
                        if (index != 0) {
                            throw new UnknownFieldException(index);
                        }
                        readAvailable = input.decodeNullableSerializableElement(desc, 0, BooleanSerializer.INSTANCE, readAvailable);
                        // An explicit null also sets bit 0, so the field ends null either way.
                        readMask |= 1;
                    }
                }
                seen = readMask;
                available = readAvailable;
            }
            input.endStructure(desc);
            return new BlueToothData(seen, (Boolean) available, (SerializationConstructorMarker) null);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (BlueToothData) value);
        }

        public void serialize(Encoder encoder, BlueToothData value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            BlueToothData.write(value, output, desc);
            output.endStructure(desc);
        }
    }

    // Used when deserializing; bit 0 of seen tells whether the availability was present.
    public BlueToothData(int seen, Boolean isAvailable, SerializationConstructorMarker marker) {
        // Example: input {} leaves seen at 0, so isAvailable is null; {"available":true} sets seen
        // to 1 and keeps true.
        if ((seen & 1) == 0) {
            this.isAvailable = null;
        } else {
            this.isAvailable = isAvailable;
        }
    }

    public static final void write(BlueToothData self, CompositeEncoder output, SerialDescriptor serialDesc) {
        // The flag is written whenever it is non-null, false included; a null flag is skipped
        // unless the encoder encodes defaults.
        if (output.shouldEncodeElementDefault(serialDesc, 0) || self.isAvailable != null) {
            output.encodeNullableSerializableElement(serialDesc, 0, BooleanSerializer.INSTANCE, self.isAvailable);
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BlueToothData)) {
            return false;
        }
        return Intrinsics.areEqual(this.isAvailable, ((BlueToothData) other).isAvailable);
    }

    @Override
    public int hashCode() {
        // Null hashes to 0, so equal instances, including two holding null, share a hash.
        Boolean available = this.isAvailable;
        if (available == null) {
            return 0;
        }
        return available.hashCode();
    }

    @Override
    public String toString() {
        return "BlueToothData(isAvailable=" + this.isAvailable + ")";
    }

    /**
     * Null is accepted and is the value write may leave out.
     */
    public BlueToothData(Boolean isAvailable) {
        this.isAvailable = isAvailable;
    }
}
