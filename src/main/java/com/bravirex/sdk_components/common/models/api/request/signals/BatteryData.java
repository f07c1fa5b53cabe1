/*
 * Holds a battery level and state, both optional nullable strings, and maps them to and from a
 * two-element kotlinx.serialization structure. Companion exposes the shared Serializer. Its
 * deserialize reads elements in any order, sets bit 0 of a mask for level and bit 1 for state, and
 * passes the mask to a constructor that nulls whichever field did not arrive. serialize delegates
 * to the static write, which omits each null field unless the encoder encodes defaults, so an
 * absent field and a null field decode to the same result. Equality, hashing and toString cover
 * both fields.
 */
package com.bravirex.sdk_components.common.models.api.request.signals;

import kotlinx.serialization.KSerializer;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;

import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.Encoder;

public final class BatteryData {
    public static final Companion Companion = new Companion(null);
    /**
     * Element index 0; kept as a string and never parsed into a number here.
     */
    public final String level;
    public final String state;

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
            // The element count of 2 must match the addElement calls and the index branches in
            // deserialize and write.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.bravirex.sdk_components.common.models.api.request.signals.BatteryData", serializer, 2);
            // Elements are added as level then state; that order fixes their indices 0 and 1 and
            // their mask bit values 1 and 2.
            pluginGeneratedSerialDescriptor.addElement("level", true);
            pluginGeneratedSerialDescriptor.addElement("state", true);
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
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Both elements share the String serializer wrapped as nullable, listed in index
            // order.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
        }

        @Override
        public BatteryData deserialize(Decoder decoder) {
            Object level;
            Object state;
            int seen;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(desc);
            if (input.decodeSequentially()) {
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                level = input.decodeNullableSerializableElement(desc, 0, stringSerializer, null);
                state = input.decodeNullableSerializableElement(desc, 1, stringSerializer, null);
                // 3 sets bits 0 and 1 together, meaning both elements were read in sequence.
                seen = 3;
            } else {
                Object readState = null;
                boolean reading = true;
                int readMask = 0;
                Object readLevel = null;
                while (reading) {
                    int index = input.decodeElementIndex(desc);
                    if (index == -1) {
                        reading = false;
                    } else if (index == 0) {
                        readLevel = input.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, readLevel);
                        readMask |= 1;
                    } else {
                        // Only indices 0 and 1 exist; any other raises UnknownFieldException.
                        if (index != 1) {
                            throw new UnknownFieldException(index);
                        }
                        readState = input.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, readState);
                        readMask |= 2;
                    }
                }
                level = readLevel;
                state = readState;
                seen = readMask;
            }
            input.endStructure(desc);
            // The casts undo the Object typing of the nullable reads; the String serializer
            // produced both values.
            return new BatteryData(seen, (String) level, (String) state, (SerializationConstructorMarker) null);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (BatteryData) value);
        }

        public void serialize(Encoder encoder, BatteryData value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            BatteryData.write(value, output, desc);
            output.endStructure(desc);
        }
    }

    // Used when deserializing; each bit of seen tells whether that field was present.
    public BatteryData(int seen, String level, String state, SerializationConstructorMarker marker) {
        // Example: input {"state":"x"} gives seen 2, so bit 0 is clear and level becomes null
        // while state keeps "x".
        if ((seen & 1) == 0) {
            this.level = null;
        } else {
            this.level = level;
        }
        if ((seen & 2) == 0) {
            this.state = null;
        } else {
            this.state = state;
        }
    }

    public static final void write(BatteryData self, CompositeEncoder output, SerialDescriptor serialDesc) {
        // Each field is checked on its own, so an instance with only level set writes one element
        // and skips state.
        if (output.shouldEncodeElementDefault(serialDesc, 0) || self.level != null) {
            output.encodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, self.level);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 1) || self.state != null) {
            output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, self.state);
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BatteryData)) {
            return false;
        }
        BatteryData batteryData = (BatteryData) other;
        return Intrinsics.areEqual(this.level, batteryData.level) && Intrinsics.areEqual(this.state, batteryData.state);
    }

    @Override
    public int hashCode() {
        String level = this.level;
        // Fields are combined with multiplier 31 and null counted as 0; for example level null and
        // state null give 0*31 + 0 = 0.
        int hashCode = (level == null ? 0 : level.hashCode()) * 31;
        String state = this.state;
        return hashCode + (state != null ? state.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "BatteryData(level=" + this.level + ", state=" + this.state + ")";
    }

    /**
     * Both arguments may be null, and their content is not checked.
     */
    public BatteryData(String level, String state) {
        this.level = level;
        this.state = state;
    }
}
