/*
 * Groups twelve required sub-records into one serializable object, each converted by that
 * sub-type's own serializer. Companion.serializer returns the SignalsDataSerializer singleton.
 * Serializing runs writeValue, then the static write, which emits all twelve elements in index
 * order with no null-skipping. Deserializing hands each element to the matching child serializer
 * while building a 12-bit mask of which elements arrived, and the mask-taking constructor throws
 * unless all twelve bits are set. Some serial keys differ from the Java field names, so the wire
 * names come only from the descriptor built in the static block. A change to element order must be
 * made in the descriptor, childSerializers, both decode paths and write together.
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

/**
 * Immutable aggregate; the public constructor rejects null for every field.
 */
public final class SignalsData {

    /**
     * Static entry point for looking up this type's serializer.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * Fields are elements 0 to 11 in declaration order; the field at index n uses mask bit 1 << n,
     * so applicationData is bit 2048.
     */
    public final DeviceData deviceData;
    public final BlueToothData bluetoothData;
    public final NetworkData networkData;
    /**
     * Serialized under the key locale, not localData.
     */
    public final LocalData localData;
    public final CarrierData carrierData;
    public final HardwareData hardwareData;
    public final ScreenData screenData;
    public final SensorsData sensorsData;
    public final AudioData audioData;
    /**
     * Serialized under the key disk, not discData.
     */
    public final DiscData discData;
    public final BatteryData batteryData;
    public final ApplicationData applicationData;

    public static final class Companion {
        /**
         * Returns the shared singleton on every call.
         */
        public final KSerializer serializer() {
            return SignalsDataSerializer.INSTANCE;
        }

        /**
         * The marker is ignored; this overload only delegates, and the static Companion field is
         * created through it with null.
         */
        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }

        public Companion() {
        }

    }

    public static final class SignalsDataSerializer implements GeneratedSerializer {
        /**
         * Assigned before the static block runs, so the descriptor is built with a non-null
         * serializer reference.
         */
        public static final SignalsDataSerializer INSTANCE = new SignalsDataSerializer();
        public static final SerialDescriptor descriptor;

        @Override
        public KSerializer[] childSerializers() {
            // Entry n is the serializer for element n, matching the descriptor and write; none is
            // wrapped as nullable, so formats treat every element as non-null.
            return new KSerializer[]{
                    DeviceData.DeviceDataSerializer.INSTANCE,
                    BlueToothData.Serializer.INSTANCE,
                    NetworkData.NetworkDataSerializer.INSTANCE,
                    LocalData.LocalDataSerializer.INSTANCE,
                    CarrierData.Serializer.INSTANCE,
                    HardwareData.HardwareDataSerializer.INSTANCE,
                    ScreenData.ScreenDataSerializer.INSTANCE,
                    SensorsData.SensorsDataSerializer.INSTANCE,
                    AudioData.Serializer.INSTANCE,
                    DiscData.DiscDataSerializer.INSTANCE,
                    BatteryData.Serializer.INSTANCE,
                    ApplicationData.Serializer.INSTANCE
            };
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            // The cast throws ClassCastException for any object that is not a SignalsData.
            writeValue(encoder, (SignalsData) obj);
        }

        @Override
        public SignalsData deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(desc);
            // In sequential mode the format supplies all elements in declaration order, so they
            // are read one by one without index lookups.
            boolean decodeSequentially = beginStructure.decodeSequentially();
            // Slots are held as Object until the final casts; each stays null unless its element
            // is decoded.
            Object deviceData = null, bluetoothData = null, networkData = null, localData = null, carrierData = null, hardwareData = null,
                    screenData = null, sensorsData = null, audioData = null, discData = null, batteryData = null, applicationData = null;
            int seen = 0;
            int index;
            if (decodeSequentially) {
                // Each element is read exactly once here, so there is no earlier value to pass and
                // null is given instead.
                deviceData = beginStructure.decodeSerializableElement(desc, 0, DeviceData.DeviceDataSerializer.INSTANCE, null);
                bluetoothData = beginStructure.decodeSerializableElement(desc, 1, BlueToothData.Serializer.INSTANCE, null);
                networkData = beginStructure.decodeSerializableElement(desc, 2, NetworkData.NetworkDataSerializer.INSTANCE, null);
                localData = beginStructure.decodeSerializableElement(desc, 3, LocalData.LocalDataSerializer.INSTANCE, null);
                carrierData = beginStructure.decodeSerializableElement(desc, 4, CarrierData.Serializer.INSTANCE, null);
                hardwareData = beginStructure.decodeSerializableElement(desc, 5, HardwareData.HardwareDataSerializer.INSTANCE, null);
                screenData = beginStructure.decodeSerializableElement(desc, 6, ScreenData.ScreenDataSerializer.INSTANCE, null);
                sensorsData = beginStructure.decodeSerializableElement(desc, 7, SensorsData.SensorsDataSerializer.INSTANCE, null);
                audioData = beginStructure.decodeSerializableElement(desc, 8, AudioData.Serializer.INSTANCE, null);
                discData = beginStructure.decodeSerializableElement(desc, 9, DiscData.DiscDataSerializer.INSTANCE, null);
                batteryData = beginStructure.decodeSerializableElement(desc, 10, BatteryData.Serializer.INSTANCE, null);
                applicationData = beginStructure.decodeSerializableElement(desc, 11, ApplicationData.Serializer.INSTANCE, null);
                // 4095 is 2^12 - 1, the twelve low bits all set, so this path always passes the
                // constructor's check.
                seen = 4095;
            } else {
                // done starts true and turns false on the end signal, ending the loop at the next
                // check.
                boolean done = true;
                while (true) {
                    if (!done) {
                        break;
                    }
                    // -1 ends the structure, 0 to 11 select an element, and any other index is
                    // rejected by the default branch.
                    index = beginStructure.decodeElementIndex(desc);
                    switch (index) {
                        case -1:
                            done = false;
                            break;
                        case 0:
                            // The value read so far is handed back with a repeated key; the mask
                            // bit is set either way, so a duplicate never counts as missing.
                            deviceData = beginStructure.decodeSerializableElement(desc, 0, DeviceData.DeviceDataSerializer.INSTANCE, deviceData);
                            seen |= 1;
                            break;
                        case 1:
                            bluetoothData = beginStructure.decodeSerializableElement(desc, 1, BlueToothData.Serializer.INSTANCE, bluetoothData);
                            seen |= 2;
                            break;
                        case 2:
                            networkData = beginStructure.decodeSerializableElement(desc, 2, NetworkData.NetworkDataSerializer.INSTANCE, networkData);
                            seen |= 4;
                            break;
                        case 3:
                            localData = beginStructure.decodeSerializableElement(desc, 3, LocalData.LocalDataSerializer.INSTANCE, localData);
                            seen |= 8;
                            break;
                        case 4:
                            carrierData = beginStructure.decodeSerializableElement(desc, 4, CarrierData.Serializer.INSTANCE, carrierData);
                            // Example: input holding every element except carrier ends with seen =
                            // 4095 - 16 = 4079, which the constructor rejects.
                            seen |= 16;
                            break;
                        case 5:
                            hardwareData = beginStructure.decodeSerializableElement(desc, 5, HardwareData.HardwareDataSerializer.INSTANCE, hardwareData);
                            seen |= 32;
                            break;
                        case 6:
                            screenData = beginStructure.decodeSerializableElement(desc, 6, ScreenData.ScreenDataSerializer.INSTANCE, screenData);
                            seen |= 64;
                            break;
                        case 7:
                            sensorsData = beginStructure.decodeSerializableElement(desc, 7, SensorsData.SensorsDataSerializer.INSTANCE, sensorsData);
                            seen |= 128;
                            break;
                        case 8:
                            audioData = beginStructure.decodeSerializableElement(desc, 8, AudioData.Serializer.INSTANCE, audioData);
                            seen |= 256;
                            break;
                        case 9:
                            discData = beginStructure.decodeSerializableElement(desc, 9, DiscData.DiscDataSerializer.INSTANCE, discData);
                            seen |= 512;
                            break;
                        case 10:
                            batteryData = beginStructure.decodeSerializableElement(desc, 10, BatteryData.Serializer.INSTANCE, batteryData);
                            seen |= 1024;
                            break;
                        case 11:
                            applicationData = beginStructure.decodeSerializableElement(desc, 11, ApplicationData.Serializer.INSTANCE, applicationData);
                            seen |= 2048;
                            break;
                        default:
                            // An index outside 0 to 11 aborts decoding before endStructure, so no
                            // object is built.
                            throw new UnknownFieldException(index);
                    }
                }
            }
            // Must follow the last element read so the decoder can finish the structure.
            beginStructure.endStructure(desc);
            // Completeness is checked inside the constructor before any field is assigned; the
            // casts cannot fail on null slots.
            return new SignalsData(seen,
                    (DeviceData) deviceData,
                    (BlueToothData) bluetoothData,
                    (NetworkData) networkData,
                    (LocalData) localData,
                    (CarrierData) carrierData,
                    (HardwareData) hardwareData,
                    (ScreenData) screenData,
                    (SensorsData) sensorsData,
                    (AudioData) audioData,
                    (DiscData) discData,
                    (BatteryData) batteryData,
                    (ApplicationData) applicationData,
                    (SerializationConstructorMarker) null);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Both arguments are checked for null, then the static write emits the elements between
         * beginStructure and endStructure.
         */
        public void writeValue(Encoder encoder, SignalsData value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            SignalsData.write(value, output, desc);
            output.endStructure(desc);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // No type parameters, so the library default returns an empty array.
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        static {
            // The serial name is the full class name and the descriptor declares exactly twelve
            // elements.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor(
                    "com.bravirex.sdk_components.common.models.api.request.signals.SignalsData",
                    INSTANCE,
                    12);
            // false marks each element required; the mask check in the deserializing constructor
            // is what enforces that on decode.
            pluginGeneratedSerialDescriptor.addElement("device", false);
            pluginGeneratedSerialDescriptor.addElement("bluetooth", false);
            pluginGeneratedSerialDescriptor.addElement("network", false);
            // The key here is locale even though the field is localData; renaming the field does
            // not change the wire format.
            pluginGeneratedSerialDescriptor.addElement("locale", false);
            pluginGeneratedSerialDescriptor.addElement("carrier", false);
            pluginGeneratedSerialDescriptor.addElement("hardware", false);
            pluginGeneratedSerialDescriptor.addElement("screen", false);
            pluginGeneratedSerialDescriptor.addElement("sensors", false);
            pluginGeneratedSerialDescriptor.addElement("audio", false);
            // The key here is disk even though the field is discData.
            pluginGeneratedSerialDescriptor.addElement("disk", false);
            pluginGeneratedSerialDescriptor.addElement("battery", false);
            pluginGeneratedSerialDescriptor.addElement("application", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }
    }

    public static final void write(SignalsData self, CompositeEncoder output, SerialDescriptor serialDesc) {
        Intrinsics.checkNotNullParameter(self, "self");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
        // Every element is written unconditionally, so even a default-skipping format emits all
        // twelve; each child serializer writes its own nested structure.
        output.encodeSerializableElement(serialDesc, 0, DeviceData.DeviceDataSerializer.INSTANCE, self.deviceData);
        output.encodeSerializableElement(serialDesc, 1, BlueToothData.Serializer.INSTANCE, self.bluetoothData);
        output.encodeSerializableElement(serialDesc, 2, NetworkData.NetworkDataSerializer.INSTANCE, self.networkData);
        output.encodeSerializableElement(serialDesc, 3, LocalData.LocalDataSerializer.INSTANCE, self.localData);
        output.encodeSerializableElement(serialDesc, 4, CarrierData.Serializer.INSTANCE, self.carrierData);
        output.encodeSerializableElement(serialDesc, 5, HardwareData.HardwareDataSerializer.INSTANCE, self.hardwareData);
        output.encodeSerializableElement(serialDesc, 6, ScreenData.ScreenDataSerializer.INSTANCE, self.screenData);
        output.encodeSerializableElement(serialDesc, 7, SensorsData.SensorsDataSerializer.INSTANCE, self.sensorsData);
        output.encodeSerializableElement(serialDesc, 8, AudioData.Serializer.INSTANCE, self.audioData);
        output.encodeSerializableElement(serialDesc, 9, DiscData.DiscDataSerializer.INSTANCE, self.discData);
        output.encodeSerializableElement(serialDesc, 10, BatteryData.Serializer.INSTANCE, self.batteryData);
        output.encodeSerializableElement(serialDesc, 11, ApplicationData.Serializer.INSTANCE, self.applicationData);
    }

    // Used by the deserializer; all twelve fields are required.
    public SignalsData(int seen,
                       DeviceData deviceData,
                       BlueToothData bluetoothData,
                       NetworkData networkData,
                       LocalData localData,
                       CarrierData carrierData,
                       HardwareData hardwareData,
                       ScreenData screenData,
                       SensorsData sensorsData,
                       AudioData audioData,
                       DiscData discData,
                       BatteryData batteryData,
                       ApplicationData applicationData,
                       SerializationConstructorMarker serializationConstructorMarker) {
        // Bits above 11 are masked off and ignored; example: with audio absent, seen is 4095 - 256
        // = 3839, the test fails, and throwMissingFieldException throws using the descriptor to
        // name the missing element, so no field is assigned.
        if (4095 != (seen & 4095)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 4095, SignalsDataSerializer.INSTANCE.getDescriptor());
        }
        this.deviceData = deviceData;
        this.bluetoothData = bluetoothData;
        this.networkData = networkData;
        this.localData = localData;
        this.carrierData = carrierData;
        this.hardwareData = hardwareData;
        this.screenData = screenData;
        this.sensorsData = sensorsData;
        this.audioData = audioData;
        this.discData = discData;
        this.batteryData = batteryData;
        this.applicationData = applicationData;
    }

    /**
     * Public constructor; each argument goes through Intrinsics.checkNotNullParameter, which
     * throws naming the parameter, so a null is caught before any field is set.
     */
    public SignalsData(DeviceData deviceData,
                       BlueToothData bluetoothData,
                       NetworkData networkData,
                       LocalData localData,
                       CarrierData carrierData,
                       HardwareData hardwareData,
                       ScreenData screenData,
                       SensorsData sensorsData,
                       AudioData audioData,
                       DiscData discData,
                       BatteryData batteryData,
                       ApplicationData applicationData) {
        Intrinsics.checkNotNullParameter(deviceData, "deviceData");
        Intrinsics.checkNotNullParameter(bluetoothData, "bluetoothData");
        Intrinsics.checkNotNullParameter(networkData, "networkData");
        Intrinsics.checkNotNullParameter(localData, "localData");
        Intrinsics.checkNotNullParameter(carrierData, "carrierData");
        Intrinsics.checkNotNullParameter(hardwareData, "hardwareData");
        Intrinsics.checkNotNullParameter(screenData, "screenData");
        Intrinsics.checkNotNullParameter(sensorsData, "sensorsData");
        Intrinsics.checkNotNullParameter(audioData, "audioData");
        Intrinsics.checkNotNullParameter(discData, "discData");
        Intrinsics.checkNotNullParameter(batteryData, "batteryData");
        Intrinsics.checkNotNullParameter(applicationData, "applicationData");
        this.deviceData = deviceData;
        this.bluetoothData = bluetoothData;
        this.networkData = networkData;
        this.localData = localData;
        this.carrierData = carrierData;
        this.hardwareData = hardwareData;
        this.screenData = screenData;
        this.sensorsData = sensorsData;
        this.audioData = audioData;
        this.discData = discData;
        this.batteryData = batteryData;
        this.applicationData = applicationData;
    }

    /**
     * Compares field by field with Intrinsics.areEqual, delegating to each sub-type's equals and
     * returning false at the first mismatch.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SignalsData)) {
            return false;
        }
        SignalsData that = (SignalsData) other;
        if (!Intrinsics.areEqual(this.deviceData, that.deviceData)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bluetoothData, that.bluetoothData)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.networkData, that.networkData)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.localData, that.localData)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.carrierData, that.carrierData)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.hardwareData, that.hardwareData)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.screenData, that.screenData)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sensorsData, that.sensorsData)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.audioData, that.audioData)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.discData, that.discData)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.batteryData, that.batteryData)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.applicationData, that.applicationData)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Calls hashCode on every field with no null test, so it depends on all twelve being set;
        // the public constructor guarantees that. Field order feeds the 31-multiplier fold, so
        // reordering these lines changes the result for the same data.
        int result = this.deviceData.hashCode();
        result = result * 31 + this.bluetoothData.hashCode();
        result = result * 31 + this.networkData.hashCode();
        result = result * 31 + this.localData.hashCode();
        result = result * 31 + this.carrierData.hashCode();
        result = result * 31 + this.hardwareData.hashCode();
        result = result * 31 + this.screenData.hashCode();
        result = result * 31 + this.sensorsData.hashCode();
        result = result * 31 + this.audioData.hashCode();
        result = result * 31 + this.discData.hashCode();
        result = result * 31 + this.batteryData.hashCode();
        return result * 31 + this.applicationData.hashCode();
    }

    public String toString() {
        // Each sub-record is printed through its own toString.
        return "SignalsData(deviceData=" + this.deviceData + ", bluetoothData=" + this.bluetoothData + ", networkData=" + this.networkData + ", localData=" + this.localData + ", carrierData=" + this.carrierData + ", hardwareData=" + this.hardwareData + ", screenData=" + this.screenData + ", sensorsData=" + this.sensorsData + ", audioData=" + this.audioData + ", discData=" + this.discData + ", batteryData=" + this.batteryData + ", applicationData=" + this.applicationData + ")";
    }
}
