/*
 * Holds five nullable device properties and converts them to and from any kotlinx.serialization
 * format. Encoding goes through DeviceDataSerializer.serialize, which opens a structure and hands
 * each property to write by descriptor index. Decoding goes through deserialize, which collects
 * the values plus a bitmask of decoded indices and passes both to the marker constructor. The
 * descriptor, childSerializers, write and deserialize must all keep the same index order: 0 name,
 * 1 model, 2 deviceId, 3 isSimulator, 4 orientation. Every property defaults to null, so an absent
 * key and an explicit null decode to equal objects.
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
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.KSerializer;

public final class DeviceData {

    /**
     * Lets callers reach the serializer singleton through DeviceData.Companion.serializer().
     */
    public static final Companion Companion = new Companion(null);

    public final String name;

    public final String model;

    public final String deviceId;

    public final Boolean isSimulator;

    public final String orientation;

    /**
     * Stores the arguments exactly as given, nulls included, with no validation.
     */
    public DeviceData(String name, String model, String deviceId, Boolean isSimulator, String orientation) {
        this.name = name;
        this.model = model;
        this.deviceId = deviceId;
        this.isSimulator = isSimulator;
        this.orientation = orientation;
    }

    // Used by the generated serializer; each bit of seen tells whether that property was decoded.
    public DeviceData(int seen, String name, String model, String deviceId, Boolean isSimulator, String orientation, SerializationConstructorMarker marker) {
        // Bit 1 is index 0 (name), and a clear bit stores null, which is also the property's
        // default, so the argument is ignored. Example: seen = 5 (binary 00101) keeps name and
        // deviceId and nulls model, isSimulator and orientation.
        if ((seen & 1) == 0) {
            this.name = null;
        } else {
            this.name = name;
        }
        if ((seen & 2) == 0) {
            this.model = null;
        } else {
            this.model = model;
        }
        if ((seen & 4) == 0) {
            this.deviceId = null;
        } else {
            this.deviceId = deviceId;
        }
        if ((seen & 8) == 0) {
            this.isSimulator = null;
        } else {
            this.isSimulator = isSimulator;
        }
        if ((seen & 16) == 0) {
            this.orientation = null;
        } else {
            this.orientation = orientation;
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DeviceData)) {
            return false;
        }
        DeviceData deviceData = (DeviceData) other;
        // Compares all five properties in order with null-safe equality, so two instances with the
        // same nulls are equal; evaluation stops at the first mismatch.
        return Intrinsics.areEqual(this.name, deviceData.name) && Intrinsics.areEqual(this.model, deviceData.model) && Intrinsics.areEqual(this.deviceId, deviceData.deviceId) && Intrinsics.areEqual(this.isSimulator, deviceData.isSimulator) && Intrinsics.areEqual(this.orientation, deviceData.orientation);
    }

    @Override
    public int hashCode() {
        String name = this.name;
        int orientationHash = 0;
        // Folds the hashes with a factor of 31, counting null as 0, so an all-null instance hashes
        // to 0; overflow wraps silently in int arithmetic. Keep this in step with equals: a
        // property added to one must be added to the other.
        int result = (name == null ? 0 : name.hashCode()) * 31;
        String model = this.model;
        result = (result + (model == null ? 0 : model.hashCode())) * 31;
        String deviceId = this.deviceId;
        result = (result + (deviceId == null ? 0 : deviceId.hashCode())) * 31;
        Boolean isSimulator = this.isSimulator;
        result = (result + (isSimulator == null ? 0 : isSimulator.hashCode())) * 31;
        String orientation = this.orientation;
        if (orientation != null) {
            orientationHash = orientation.hashCode();
        }
        return result + orientationHash;
    }

    @Override
    public String toString() {
        // Null properties print as the text null.
        return "DeviceData(name=" + this.name + ", model=" + this.model + ", deviceId=" + this.deviceId + ", isSimulator=" + this.isSimulator + ", orientation=" + this.orientation + ')';
    }

    /**
     * Singleton serializer that reads and writes the properties under the keys listed in its
     * descriptor.
     */
    public static final class DeviceDataSerializer implements GeneratedSerializer {

        public static final DeviceDataSerializer INSTANCE = new DeviceDataSerializer();

        public static final SerialDescriptor descriptor;

        static {
            // Declares five elements, each marked optional so a format may omit it; the serial
            // name is the fully qualified class name.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.bravirex.sdk_components.common.models.api.request.signals.DeviceData", INSTANCE, 5);
            pluginGeneratedSerialDescriptor.addElement("name", true);
            pluginGeneratedSerialDescriptor.addElement("model", true);
            // deviceId travels under the key identifierForVendor, not under its field name, so
            // renaming this key changes the wire format in both directions.
            pluginGeneratedSerialDescriptor.addElement("identifierForVendor", true);
            pluginGeneratedSerialDescriptor.addElement("isSimulator", true);
            pluginGeneratedSerialDescriptor.addElement("orientation", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Element serializers in descriptor index order; each is wrapped as nullable so an
            // explicit null is accepted for every property.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), BuiltinSerializersKt.getNullable(stringSerializer)};
        }

        @Override
        public DeviceData deserialize(Decoder decoder) {
            int seen;
            Object name;
            Object model;
            Object deviceId;
            Object isSimulator;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            // This structure must be closed by endStructure below, whichever decoding path runs.
            CompositeDecoder composite = decoder.beginStructure(desc);
            Object orientation = null;
            // A format that reports sequential decoding delivers every element in index order, so
            // all five are read directly and the mask is set to 31 (binary 11111, all decoded).
            if (composite.decodeSequentially()) {
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                Object decodedName = composite.decodeNullableSerializableElement(desc, 0, stringSerializer, null);
                Object decodedModel = composite.decodeNullableSerializableElement(desc, 1, stringSerializer, null);
                Object decodedDeviceId = composite.decodeNullableSerializableElement(desc, 2, stringSerializer, null);
                Object decodedIsSimulator = composite.decodeNullableSerializableElement(desc, 3, BooleanSerializer.INSTANCE, null);
                orientation = composite.decodeNullableSerializableElement(desc, 4, stringSerializer, null);
                model = decodedModel;
                name = decodedName;
                isSimulator = decodedIsSimulator;
                deviceId = decodedDeviceId;
                seen = 31;
            } else {
                boolean reading = true;
                int seenSoFar = 0;
                Object nameSoFar = null;
                Object modelSoFar = null;
                Object deviceIdSoFar = null;
                Object orientationSoFar = null;
                Object isSimulatorSoFar = null;
                while (reading) {
                    // Otherwise the format names the next element: -1 ends the structure, indices
                    // 0 to 4 store the value and set that index's bit, and any other index throws
                    // UnknownFieldException. Keys can arrive in any order; a repeated key passes
                    // the value so far in as the previous value and leaves its bit set.
                    int index = composite.decodeElementIndex(desc);
                    if (index == -1) {
                        reading = false;
                    } else if (index == 0) {
                        nameSoFar = composite.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, nameSoFar);
                        seenSoFar |= 1;
                    } else if (index == 1) {
                        modelSoFar = composite.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, modelSoFar);
                        seenSoFar |= 2;
                    } else if (index == 2) {
                        deviceIdSoFar = composite.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, deviceIdSoFar);
                        seenSoFar |= 4;
                    } else if (index == 3) {
                        isSimulatorSoFar = composite.decodeNullableSerializableElement(desc, 3, BooleanSerializer.INSTANCE, isSimulatorSoFar);
                        seenSoFar |= 8;
                    } else if (index == 4) {
                        orientationSoFar = composite.decodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, orientationSoFar);
                        seenSoFar |= 16;
                    } else {
                        throw new UnknownFieldException(index);
                    }
                }
                name = nameSoFar;
                isSimulator = isSimulatorSoFar;
                seen = seenSoFar;
                deviceId = deviceIdSoFar;
                model = modelSoFar;
                orientation = orientationSoFar;
            }
            composite.endStructure(desc);
            // The casts hold because each index was decoded with the matching element serializer;
            // the trailing null marker only selects this constructor.
            return new DeviceData(seen, (String) name, (String) model, (String) deviceId, (Boolean) isSimulator, (String) orientation, null);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge for the untyped interface method; a value that is not a DeviceData throws
            // ClassCastException.
            serialize(encoder, (DeviceData) value);
        }

        public void serialize(Encoder encoder, DeviceData value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder composite = encoder.beginStructure(desc);
            // Properties are written between beginStructure and endStructure so the format sees
            // them as one object.
            DeviceData.write(value, composite, desc);
            composite.endStructure(desc);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // DeviceData has no type parameters, so the interface default is used.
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
            // Returns the same shared instance on each call.
            return DeviceDataSerializer.INSTANCE;
        }
    }

    // Writes a property when it is non-null or when the format asks for default values too.
    public static final void write(DeviceData self, CompositeEncoder output, SerialDescriptor serialDesc) {
        Intrinsics.checkNotNullParameter(self, "self");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
        // Because null is the default for every property, a null one is skipped unless the format
        // encodes defaults. On decoding, the skipped key leaves its bit clear and comes back as
        // null, so the round trip keeps the value.
        if (output.shouldEncodeElementDefault(serialDesc, 0) || self.name != null) {
            output.encodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, self.name);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 1) || self.model != null) {
            output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, self.model);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 2) || self.deviceId != null) {
            output.encodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, self.deviceId);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 3) || self.isSimulator != null) {
            output.encodeNullableSerializableElement(serialDesc, 3, BooleanSerializer.INSTANCE, self.isSimulator);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 4) || self.orientation != null) {
            output.encodeNullableSerializableElement(serialDesc, 4, StringSerializer.INSTANCE, self.orientation);
        }
    }
}
