/*
 * Holds four optional sensor-availability flags and converts them to and from any
 * kotlinx.serialization format. Companion.serializer hands out the single SensorsDataSerializer,
 * whose descriptor marks all four elements optional. Serializing goes through writeValue to the
 * static write, which leaves out null flags. Deserializing reads whichever elements arrive,
 * records each in a bit mask, and hands the mask to the mask-taking constructor, so a missing
 * element and an explicit null give the same object. Element indices 0 to 3 must keep one order
 * across the descriptor, childSerializers, write and both decode paths.
 */
package com.bravirex.sdk_components.common.models.api.request.signals;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;

/**
 * Immutable value type; each flag is a boxed Boolean, so it can be true, false, or null when no
 * value was given.
 */
public final class SensorsData {

    /**
     * Static entry point for looking up this type's serializer.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * Serial element 0, mask bit 1; null when absent from the input or encoded as null.
     */
    public final Boolean isAccelerometerAvailable;
    /**
     * Serial element 1, mask bit 2.
     */
    public final Boolean isGyroAvailable;
    /**
     * Serial element 2, mask bit 4.
     */
    public final Boolean isMagnetometerAvailable;
    /**
     * Serial element 3, mask bit 8.
     */
    public final Boolean isDeviceMotionAvailable;

    public static final class Companion {
        /**
         * Returns the shared singleton on every call rather than building a new serializer.
         */
        public final KSerializer serializer() {
            return SensorsDataSerializer.INSTANCE;
        }

        /**
         * The marker argument is ignored and the no-argument constructor does the work; the static
         * Companion field is created through this overload with null.
         */
        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }

        public Companion() {
        }

    }

    public static final class SensorsDataSerializer implements GeneratedSerializer {
        /**
         * Declared before descriptor, so it is already assigned when the static block passes it to
         * the descriptor.
         */
        public static final SensorsDataSerializer INSTANCE = new SensorsDataSerializer();
        public static final SerialDescriptor descriptor;

        @Override
        public KSerializer[] childSerializers() {
            // One nullable Boolean serializer per element, in index order 0 to 3, so a format
            // inspecting child serializers sees that every flag may be null.
            BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
            return new KSerializer[]{
                    BuiltinSerializersKt.getNullable(booleanSerializer),
                    BuiltinSerializersKt.getNullable(booleanSerializer),
                    BuiltinSerializersKt.getNullable(booleanSerializer),
                    BuiltinSerializersKt.getNullable(booleanSerializer)
            };
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            // The cast throws ClassCastException if anything other than a SensorsData is passed
            // in.
            writeValue(encoder, (SensorsData) obj);
        }

        @Override
        public SensorsData deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(desc);
            // When the format promises all elements in declaration order, the first branch reads
            // the four directly without asking for indices.
            boolean decodeSequentially = beginStructure.decodeSequentially();
            Object isAccelerometerAvailable = null;
            Object isGyroAvailable = null;
            Object isMagnetometerAvailable = null;
            Object isDeviceMotionAvailable = null;
            int seen = 0;
            int index;
            if (decodeSequentially) {
                BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
                isAccelerometerAvailable = beginStructure.decodeNullableSerializableElement(desc, 0, booleanSerializer, null);
                isGyroAvailable = beginStructure.decodeNullableSerializableElement(desc, 1, booleanSerializer, null);
                isMagnetometerAvailable = beginStructure.decodeNullableSerializableElement(desc, 2, booleanSerializer, null);
                isDeviceMotionAvailable = beginStructure.decodeNullableSerializableElement(desc, 3, booleanSerializer, null);
                // 15 is binary 1111, marking all four elements present.
                seen = 15;
            } else {
                // done starts true and turns false once the decoder reports the end of the
                // structure; the check at the top of the loop then exits.
                boolean done = true;
                while (true) {
                    if (!done) {
                        break;
                    }
                    // -1 is the decoder's end-of-structure signal; 0 to 3 pick an element and any
                    // other value falls to the default branch.
                    index = beginStructure.decodeElementIndex(desc);
                    switch (index) {
                        case -1:
                            done = false;
                            break;
                        case 0:
                            // The value read so far is passed back in, so a repeated key is
                            // decoded again and the last occurrence is what remains.
                            isAccelerometerAvailable = beginStructure.decodeNullableSerializableElement(desc, 0, BooleanSerializer.INSTANCE, isAccelerometerAvailable);
                            // Each case ORs in only its own bit, so a duplicate key leaves the
                            // mask unchanged.
                            seen |= 1;
                            break;
                        case 1:
                            isGyroAvailable = beginStructure.decodeNullableSerializableElement(desc, 1, BooleanSerializer.INSTANCE, isGyroAvailable);
                            // Example: input holding only isGyroAvailable=true ends the loop with
                            // seen = 2, so the constructor keeps the gyro flag and nulls the other
                            // three.
                            seen |= 2;
                            break;
                        case 2:
                            isMagnetometerAvailable = beginStructure.decodeNullableSerializableElement(desc, 2, BooleanSerializer.INSTANCE, isMagnetometerAvailable);
                            seen |= 4;
                            break;
                        case 3:
                            isDeviceMotionAvailable = beginStructure.decodeNullableSerializableElement(desc, 3, BooleanSerializer.INSTANCE, isDeviceMotionAvailable);
                            seen |= 8;
                            break;
                        default:
                            // Aborts the decode before endStructure is reached, so no partial
                            // object is returned.
                            throw new UnknownFieldException(index);
                    }
                }
            }
            // Called after the last element so the decoder can consume the end of the structure;
            // reading further elements after this is not allowed.
            beginStructure.endStructure(desc);
            // The null marker selects the mask-taking constructor instead of the public
            // four-argument one.
            return new SensorsData(seen,
                    (Boolean) isAccelerometerAvailable,
                    (Boolean) isGyroAvailable,
                    (Boolean) isMagnetometerAvailable,
                    (Boolean) isDeviceMotionAvailable,
                    (SerializationConstructorMarker) null);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Both arguments are checked for null first; the static write does the per-element work
         * between beginStructure and endStructure.
         */
        public void writeValue(Encoder encoder, SensorsData value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            SensorsData.write(value, output, desc);
            output.endStructure(desc);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // The type has no type parameters, so the library default returns an empty array.
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        static {
            // The descriptor's serial name is the full class name, and it declares exactly four
            // elements.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor(
                    "com.bravirex.sdk_components.common.models.api.request.signals.SensorsData",
                    INSTANCE,
                    4);
            // true marks the element optional, so decoding succeeds without it; these names, not
            // the Java field names, are the keys a format such as JSON uses.
            pluginGeneratedSerialDescriptor.addElement("isAccelerometerAvailable", true);
            pluginGeneratedSerialDescriptor.addElement("isGyroAvailable", true);
            pluginGeneratedSerialDescriptor.addElement("isMagnetometerAvailable", true);
            pluginGeneratedSerialDescriptor.addElement("isDeviceMotionAvailable", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }
    }

    // Null fields are skipped unless the format asks for default values.
    public static final void write(SensorsData self, CompositeEncoder output, SerialDescriptor serialDesc) {
        Intrinsics.checkNotNullParameter(self, "self");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
        // Example: with a default-skipping output, a null accelerometer flag writes nothing for
        // element 0, while false is written because it is not null.
        if (output.shouldEncodeElementDefault(serialDesc, 0)
                || self.isAccelerometerAvailable != null) {
            output.encodeNullableSerializableElement(serialDesc, 0, BooleanSerializer.INSTANCE, self.isAccelerometerAvailable);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 1)
                || self.isGyroAvailable != null) {
            output.encodeNullableSerializableElement(serialDesc, 1, BooleanSerializer.INSTANCE, self.isGyroAvailable);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 2)
                || self.isMagnetometerAvailable != null) {
            output.encodeNullableSerializableElement(serialDesc, 2, BooleanSerializer.INSTANCE, self.isMagnetometerAvailable);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 3)
                || self.isDeviceMotionAvailable != null) {
            output.encodeNullableSerializableElement(serialDesc, 3, BooleanSerializer.INSTANCE, self.isDeviceMotionAvailable);
        }
    }

    // Used by the deserializer; a field whose bit is missing in seen is left null.
    public SensorsData(int seen,
                       Boolean isAccelerometerAvailable,
                       Boolean isGyroAvailable,
                       Boolean isMagnetometerAvailable,
                       Boolean isDeviceMotionAvailable,
                       SerializationConstructorMarker serializationConstructorMarker) {
        // Each bit is tested on its own; example: seen = 5 (binary 0101) keeps the accelerometer
        // and magnetometer arguments and nulls gyro and device motion.
        if ((seen & 1) == 0) {
            this.isAccelerometerAvailable = null;
        } else {
            this.isAccelerometerAvailable = isAccelerometerAvailable;
        }
        if ((seen & 2) == 0) {
            this.isGyroAvailable = null;
        } else {
            this.isGyroAvailable = isGyroAvailable;
        }
        if ((seen & 4) == 0) {
            this.isMagnetometerAvailable = null;
        } else {
            this.isMagnetometerAvailable = isMagnetometerAvailable;
        }
        if ((seen & 8) == 0) {
            this.isDeviceMotionAvailable = null;
        } else {
            this.isDeviceMotionAvailable = isDeviceMotionAvailable;
        }
    }

    /**
     * Public constructor; every argument may be null and none is checked.
     */
    public SensorsData(Boolean isAccelerometerAvailable,
                       Boolean isGyroAvailable,
                       Boolean isMagnetometerAvailable,
                       Boolean isDeviceMotionAvailable) {
        this.isAccelerometerAvailable = isAccelerometerAvailable;
        this.isGyroAvailable = isGyroAvailable;
        this.isMagnetometerAvailable = isMagnetometerAvailable;
        this.isDeviceMotionAvailable = isDeviceMotionAvailable;
    }

    /**
     * Intrinsics.areEqual treats two nulls as equal and otherwise uses Boolean.equals, so null and
     * false are different values here.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SensorsData)) {
            return false;
        }
        SensorsData that = (SensorsData) other;
        if (!Intrinsics.areEqual(this.isAccelerometerAvailable, that.isAccelerometerAvailable)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.isGyroAvailable, that.isGyroAvailable)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.isMagnetometerAvailable, that.isMagnetometerAvailable)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.isDeviceMotionAvailable, that.isDeviceMotionAvailable)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the four flags with multiplier 31, counting null as 0; example: only the accelerometer
     * true gives 1231 * 31 * 31 * 31 = 36672721, and all null gives 0.
     */
    public int hashCode() {
        Boolean bool = this.isAccelerometerAvailable;
        int result = (bool != null ? bool.hashCode() : 0) * 31;
        Boolean bool2 = this.isGyroAvailable;
        result = (result + (bool2 != null ? bool2.hashCode() : 0)) * 31;
        Boolean bool3 = this.isMagnetometerAvailable;
        result = (result + (bool3 != null ? bool3.hashCode() : 0)) * 31;
        Boolean bool4 = this.isDeviceMotionAvailable;
        return result + (bool4 != null ? bool4.hashCode() : 0);
    }

    /**
     * Null flags are printed as the text null.
     */
    public String toString() {
        return "SensorsData(isAccelerometerAvailable=" + this.isAccelerometerAvailable + ", isGyroAvailable=" + this.isGyroAvailable + ", isMagnetometerAvailable=" + this.isMagnetometerAvailable + ", isDeviceMotionAvailable=" + this.isDeviceMotionAvailable + ")";
    }
}
