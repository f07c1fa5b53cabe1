/*
 * Holds the location-accuracy settings from a join-room response, made up of a mandatory flag, an
 * accuracy value and a timeout in seconds, and maps them to and from kotlinx.serialization
 * formats. Deserialize reads the three primitive elements into locals and a bitmask and passes
 * them to the mask-taking constructor, which throws if any of the three is missing. Serialize
 * frames write, which emits all three every time. The serial names mandatory, accuracy and timeout
 * differ from the field names. Indexes 0 to 2 link the descriptor, childSerializers, write and
 * deserialize.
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
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.FloatSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;

public final class LocationAccuracyParams {

    /**
     * Serial element mandatory at index 0.
     */
    public final boolean isLocationFlowMandatory;
    public final float locationAccuracy;
    /**
     * Serial element timeout at index 2, stored as given with no range check.
     */
    public final int timeOutInSeconds;

    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);


    public final float getLocationAccuracy() {
        return this.locationAccuracy;
    }

    public final int getTimeOutInSeconds() {
        return this.timeOutInSeconds;
    }


    // All three fields are required, so every bit of seen must be set.
    public LocationAccuracyParams(int seen, boolean isLocationFlowMandatory, float locationAccuracy, int timeOutInSeconds, SerializationConstructorMarker serializationConstructorMarker) {
        // Example: input with only mandatory and timeout gives seen = 5, and 5 & 7 = 5, so the
        // exception reports accuracy as missing.
        if (7 != (seen & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 7, LocationAccuracyParamsSerializer.INSTANCE.getDescriptor());
        }
        // No mask tests are needed below, because the check above ensures all three values were
        // decoded.
        this.isLocationFlowMandatory = isLocationFlowMandatory;
        this.locationAccuracy = locationAccuracy;
        this.timeOutInSeconds = timeOutInSeconds;
    }

    public static final void write(LocationAccuracyParams self, CompositeEncoder output, SerialDescriptor serialDesc) {
        Intrinsics.checkNotNullParameter(self, "self");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
        // All three elements are required primitives, so they are written unconditionally with
        // typed element calls and no default check.
        output.encodeBooleanElement(serialDesc, 0, self.isLocationFlowMandatory);
        output.encodeFloatElement(serialDesc, 1, self.locationAccuracy);
        output.encodeIntElement(serialDesc, 2, self.timeOutInSeconds);
    }

    @Override
    public String toString() {
        return "LocationAccuracyParams(isLocationFlowMandatory=" + this.isLocationFlowMandatory + ", locationAccuracy=" + this.locationAccuracy + ", timeOutInSeconds=" + this.timeOutInSeconds + ')';
    }

    @Override
    public int hashCode() {
        // Hash example: true, 0.0f and 30 give (1 * 31 + 0) * 31 + 30 = 991, since floatToIntBits
        // of 0.0f is 0.
        int mandatoryHash = this.isLocationFlowMandatory ? 1 : 0;

        return ((mandatoryHash * 31 + Float.floatToIntBits(this.locationAccuracy)) * 31 + this.timeOutInSeconds);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof LocationAccuracyParams)) {
            return false;
        } else {
            LocationAccuracyParams other = (LocationAccuracyParams) obj;
            if (isLocationFlowMandatory != other.isLocationFlowMandatory) {
                return false;
            } else if (!Intrinsics.areEqual((Object) Float.valueOf(locationAccuracy), (Object) Float.valueOf(other.locationAccuracy))) {
                return false;
            } else {
                return this.timeOutInSeconds == other.timeOutInSeconds;
            }
        }
    }


    public static final class LocationAccuracyParamsSerializer implements GeneratedSerializer {

        /**
         * Singleton created before the static block, so the descriptor gets a non-null INSTANCE.
         */
        public static final LocationAccuracyParamsSerializer INSTANCE = new LocationAccuracyParamsSerializer();
        public static final SerialDescriptor descriptor;

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (LocationAccuracyParams) value);
        }

        @Override
        public KSerializer[] childSerializers() {
            // Plain non-nullable primitive serializers in index order, since no element may be
            // null.
            return new KSerializer[] { BooleanSerializer.INSTANCE, FloatSerializer.INSTANCE, IntSerializer.INSTANCE};
        }

        @Override
        public LocationAccuracyParams deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor it = this.getDescriptor();
            CompositeDecoder input = decoder.beginStructure(it);
            // These defaults only fill the locals. If an element is missing, the constructor
            // throws, so they never reach a built object.
            float locationAccuracy = 0.0F;
            boolean isLocationFlowMandatory = false;
            int timeOutInSeconds = 0;
            int mask = 0;
            // Sequential formats supply all three elements in order, setting mask 7.
            if (input.decodeSequentially()) {
                isLocationFlowMandatory = input.decodeBooleanElement(it, 0);
                mask |= 1;
                locationAccuracy = input.decodeFloatElement(it, 1);
                mask |= 2;
                timeOutInSeconds = input.decodeIntElement(it, 2);
                mask |= 4;
            } else {
                boolean localIsComplete = true;
                while (localIsComplete) {
                    // -1 ends the loop. Keys may arrive in any order, and a missing key leaves its
                    // bit clear.
                    int index = input.decodeElementIndex(it);
                    switch (index) {
                        case -1:
                            localIsComplete = false;
                            break;
                        case 0:
                            isLocationFlowMandatory = input.decodeBooleanElement(it, 0);
                            mask |= 1;
                            break;
                        case 1:
                            locationAccuracy = input.decodeFloatElement(it, 1);
                            mask |= 2;
                            break;
                        case 2:
                            timeOutInSeconds = input.decodeIntElement(it, 2);
                            mask |= 4;
                            break;
                        default:
                            // Unknown indexes raise an exception rather than being skipped.
                            throw new UnknownFieldException(index);
                    }
                }
            }

            // The structure ends before construction, so the missing-field check runs only after
            // the whole object is read.
            input.endStructure(it);
            return new LocationAccuracyParams(mask, isLocationFlowMandatory, locationAccuracy, timeOutInSeconds, (SerializationConstructorMarker) null);
        }

        /**
         * Frames write between beginStructure and endStructure on one descriptor.
         */
        public void serialize(Encoder encoder, LocationAccuracyParams value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = this.getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            LocationAccuracyParams.write(value, output, desc);
            output.endStructure(desc);
        }

        static {
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.bravirex.sdk_components.common.models.socket.response.join_room.LocationAccuracyParams", INSTANCE, 3);
            // The false flag marks each element required, matching the mask 7 checked in the
            // constructor.
            pluginDescriptor.addElement("mandatory", false);
            pluginDescriptor.addElement("accuracy", false);
            pluginDescriptor.addElement("timeout", false);
            descriptor = pluginDescriptor;
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }

        public final KSerializer serializer() {
            // Returns the shared serializer singleton.
            return LocationAccuracyParamsSerializer.INSTANCE;
        }

        public Companion() {
        }

    }
}
