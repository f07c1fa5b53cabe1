/*
 * Holds six nullable system properties and converts them to and from any kotlinx.serialization
 * format. HardwareDataSerializer.serialize opens a structure and lets write emit each property by
 * index; deserialize reads the elements, records a bitmask of decoded indices and passes it with
 * the values to the marker constructor. Indices 0 to 5 are systemVersion, bootTime,
 * numberOfProcessors, systemName, isLowPowerModeEnabled and physicalMemory, and the descriptor,
 * childSerializers, write and deserialize all depend on that order. Several wire keys differ from
 * the field names, and every property defaults to null, so a missing key and an explicit null
 * decode alike.
 */
package com.bravirex.sdk_components.common.models.api.request.signals;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.KSerializer;

public final class HardwareData {

    /**
     * Gives access to the serializer through serializer().
     */
    public static final Companion Companion = new Companion(null);

    public final String systemVersion;

    /**
     * The only integer property, read and written with IntSerializer at index 1, unlike the string
     * and Boolean properties.
     */
    public final Integer bootTime;

    public final String numberOfProcessors;

    public final String systemName;

    public final Boolean isLowPowerModeEnabled;

    public final String physicalMemory;

    /**
     * Stores each argument as given; all six may be null.
     */
    public HardwareData(String systemVersion, Integer bootTime, String numberOfProcessors, String systemName, Boolean isLowPowerModeEnabled, String physicalMemory) {
        this.systemVersion = systemVersion;
        this.bootTime = bootTime;
        this.numberOfProcessors = numberOfProcessors;
        this.systemName = systemName;
        this.isLowPowerModeEnabled = isLowPowerModeEnabled;
        this.physicalMemory = physicalMemory;
    }

    // Used by the generated serializer; each bit of seen tells whether that property was decoded.
    public HardwareData(int seen, String systemVersion, Integer bootTime, String numberOfProcessors, String systemName, Boolean isLowPowerModeEnabled, String physicalMemory, SerializationConstructorMarker marker) {
        // Bits 1 through 32 match indices 0 through 5. Example: seen = 10 (binary 001010) keeps
        // bootTime and systemName and leaves the other four null.
        if ((seen & 1) == 0) {
            this.systemVersion = null;
        } else {
            this.systemVersion = systemVersion;
        }
        if ((seen & 2) == 0) {
            this.bootTime = null;
        } else {
            this.bootTime = bootTime;
        }
        if ((seen & 4) == 0) {
            this.numberOfProcessors = null;
        } else {
            this.numberOfProcessors = numberOfProcessors;
        }
        if ((seen & 8) == 0) {
            this.systemName = null;
        } else {
            this.systemName = systemName;
        }
        if ((seen & 16) == 0) {
            this.isLowPowerModeEnabled = null;
        } else {
            this.isLowPowerModeEnabled = isLowPowerModeEnabled;
        }
        if ((seen & 32) == 0) {
            this.physicalMemory = null;
        } else {
            this.physicalMemory = physicalMemory;
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HardwareData)) {
            return false;
        }
        HardwareData hardwareData = (HardwareData) other;
        // Compares all six properties with null-safe equality in declaration order, stopping at
        // the first difference.
        return Intrinsics.areEqual(this.systemVersion, hardwareData.systemVersion) && Intrinsics.areEqual(this.bootTime, hardwareData.bootTime) && Intrinsics.areEqual(this.numberOfProcessors, hardwareData.numberOfProcessors) && Intrinsics.areEqual(this.systemName, hardwareData.systemName) && Intrinsics.areEqual(this.isLowPowerModeEnabled, hardwareData.isLowPowerModeEnabled) && Intrinsics.areEqual(this.physicalMemory, hardwareData.physicalMemory);
    }

    @Override
    public int hashCode() {
        String systemVersion = this.systemVersion;
        int physicalMemoryHash = 0;
        // Each step adds the next property's hash (0 for null) and multiplies by 31; the last hash
        // is added without multiplying. Example: with only physicalMemory = "a" the result is 97,
        // while with only systemName = "a" it is 97 * 31 * 31 = 93217.
        int result = (systemVersion == null ? 0 : systemVersion.hashCode()) * 31;
        Integer bootTime = this.bootTime;
        result = (result + (bootTime == null ? 0 : bootTime.hashCode())) * 31;
        String numberOfProcessors = this.numberOfProcessors;
        result = (result + (numberOfProcessors == null ? 0 : numberOfProcessors.hashCode())) * 31;
        String systemName = this.systemName;
        result = (result + (systemName == null ? 0 : systemName.hashCode())) * 31;
        Boolean isLowPowerModeEnabled = this.isLowPowerModeEnabled;
        result = (result + (isLowPowerModeEnabled == null ? 0 : isLowPowerModeEnabled.hashCode())) * 31;
        String physicalMemory = this.physicalMemory;
        if (physicalMemory != null) {
            physicalMemoryHash = physicalMemory.hashCode();
        }
        return result + physicalMemoryHash;
    }

    @Override
    public String toString() {
        // Null properties print as the text null.
        return "HardwareData(systemVersion=" + this.systemVersion + ", bootTime=" + this.bootTime + ", numberOfProcessors=" + this.numberOfProcessors + ", systemName=" + this.systemName + ", isLowPowerModeEnabled=" + this.isLowPowerModeEnabled + ", physicalMemory=" + this.physicalMemory + ')';
    }

    public static final class HardwareDataSerializer implements GeneratedSerializer {

        public static final HardwareDataSerializer INSTANCE = new HardwareDataSerializer();

        public static final SerialDescriptor descriptor;

        static {
            // Six optional elements grouped under the fully qualified class name.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.bravirex.sdk_components.common.models.api.request.signals.HardwareData", INSTANCE, 6);
            pluginGeneratedSerialDescriptor.addElement("systemVersion", true);
            // The keys boottime, processorNumber and lowPowermodeEnabled differ from the field
            // names in wording and capitalisation; encoding and decoding both use these exact
            // strings, so changing one changes the wire format.
            pluginGeneratedSerialDescriptor.addElement("boottime", true);
            pluginGeneratedSerialDescriptor.addElement("processorNumber", true);
            pluginGeneratedSerialDescriptor.addElement("systemName", true);
            pluginGeneratedSerialDescriptor.addElement("lowPowermodeEnabled", true);
            pluginGeneratedSerialDescriptor.addElement("physicalMemory", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Element serializers in index order: int for index 1, Boolean for index 4 and strings
            // elsewhere, each wrapped to accept null.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), BuiltinSerializersKt.getNullable(stringSerializer)};
        }

        @Override
        public HardwareData deserialize(Decoder decoder) {
            int seen;
            Object bootTime;
            Object numberOfProcessors;
            Object isLowPowerModeEnabled;
            Object physicalMemory;
            // systemName and systemVersion start as null here because both decoding paths assign
            // them directly rather than through loop locals.
            Object systemName = null;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            // Opened here and closed by endStructure after either path is done.
            CompositeDecoder composite = decoder.beginStructure(desc);
            Object systemVersion = null;
            // In sequential mode all six elements come in index order, so the mask is 63 (binary
            // 111111).
            if (composite.decodeSequentially()) {
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                systemVersion = composite.decodeNullableSerializableElement(desc, 0, stringSerializer, null);
                Object decodedBootTime = composite.decodeNullableSerializableElement(desc, 1, IntSerializer.INSTANCE, null);
                Object decodedProcessors = composite.decodeNullableSerializableElement(desc, 2, stringSerializer, null);
                Object decodedSystemName = composite.decodeNullableSerializableElement(desc, 3, stringSerializer, null);
                Object decodedLowPowerMode = composite.decodeNullableSerializableElement(desc, 4, BooleanSerializer.INSTANCE, null);
                Object decodedPhysicalMemory = composite.decodeNullableSerializableElement(desc, 5, stringSerializer, null);
                isLowPowerModeEnabled = decodedLowPowerMode;
                systemName = decodedSystemName;
                physicalMemory = decodedPhysicalMemory;
                seen = 63;
                numberOfProcessors = decodedProcessors;
                bootTime = decodedBootTime;
            } else {
                boolean reading = true;
                int seenSoFar = 0;
                Object physicalMemorySoFar = null;
                Object lowPowerModeSoFar = null;
                Object bootTimeSoFar = null;
                Object processorsSoFar = null;
                while (reading) {
                    // Otherwise the loop asks for the next index until -1. Each case stores the
                    // value, passing the previous one in, and sets its bit; any index outside 0 to
                    // 5 throws UnknownFieldException. Keys may arrive in any order, and absent
                    // ones simply leave their bit clear.
                    int index = composite.decodeElementIndex(desc);
                    switch (index) {
                        case -1:
                            reading = false;
                            // continue returns to the while test, which fails once reading is
                            // false.
                            continue;
                        case 0:
                            systemVersion = composite.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, systemVersion);
                            seenSoFar |= 1;
                            continue;
                        case 1:
                            bootTimeSoFar = composite.decodeNullableSerializableElement(desc, 1, IntSerializer.INSTANCE, bootTimeSoFar);
                            seenSoFar |= 2;
                            continue;
                        case 2:
                            processorsSoFar = composite.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, processorsSoFar);
                            seenSoFar |= 4;
                            continue;
                        case 3:
                            systemName = composite.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, systemName);
                            seenSoFar |= 8;
                            continue;
                        case 4:
                            lowPowerModeSoFar = composite.decodeNullableSerializableElement(desc, 4, BooleanSerializer.INSTANCE, lowPowerModeSoFar);
                            seenSoFar |= 16;
                            continue;
                        case 5:
                            physicalMemorySoFar = composite.decodeNullableSerializableElement(desc, 5, StringSerializer.INSTANCE, physicalMemorySoFar);
                            seenSoFar |= 32;
                            continue;
                        default:
                            throw new UnknownFieldException(index);
                    }
                }
                // Copies the loop locals out; systemVersion and systemName already hold their
                // values.
                seen = seenSoFar;
                bootTime = bootTimeSoFar;
                numberOfProcessors = processorsSoFar;
                isLowPowerModeEnabled = lowPowerModeSoFar;
                physicalMemory = physicalMemorySoFar;
            }
            composite.endStructure(desc);
            // The casts rely on each index having been decoded with its matching element
            // serializer.
            return new HardwareData(seen, (String) systemVersion, (Integer) bootTime, (String) numberOfProcessors, (String) systemName, (Boolean) isLowPowerModeEnabled, (String) physicalMemory, null);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Untyped bridge; a value of another class throws ClassCastException.
            serialize(encoder, (HardwareData) value);
        }

        public void serialize(Encoder encoder, HardwareData value) {
            // Both arguments must be non-null; checkNotNullParameter rejects a null one before
            // anything is written.
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder composite = encoder.beginStructure(desc);
            // Written between beginStructure and endStructure so the format closes the object.
            HardwareData.write(value, composite, desc);
            composite.endStructure(desc);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // HardwareData has no type parameters, so the interface default is returned.
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final KSerializer serializer() {
            // Returns the one shared instance.
            return HardwareDataSerializer.INSTANCE;
        }
    }

    // Writes a property when it is non-null or when the format asks for default values too.
    public static final void write(HardwareData self, CompositeEncoder output, SerialDescriptor serialDesc) {
        Intrinsics.checkNotNullParameter(self, "self");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
        // Because null is each property's default, a null property is skipped unless the format
        // asks for defaults. The decoder then leaves that bit clear and rebuilds null, so the
        // round trip holds.
        if (output.shouldEncodeElementDefault(serialDesc, 0) || self.systemVersion != null) {
            output.encodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, self.systemVersion);
        }
        // bootTime is written with IntSerializer to match index 1 in childSerializers and
        // deserialize.
        if (output.shouldEncodeElementDefault(serialDesc, 1) || self.bootTime != null) {
            output.encodeNullableSerializableElement(serialDesc, 1, IntSerializer.INSTANCE, self.bootTime);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 2) || self.numberOfProcessors != null) {
            output.encodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, self.numberOfProcessors);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 3) || self.systemName != null) {
            output.encodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, self.systemName);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 4) || self.isLowPowerModeEnabled != null) {
            output.encodeNullableSerializableElement(serialDesc, 4, BooleanSerializer.INSTANCE, self.isLowPowerModeEnabled);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 5) || self.physicalMemory != null) {
            output.encodeNullableSerializableElement(serialDesc, 5, StringSerializer.INSTANCE, self.physicalMemory);
        }
    }
}
