/*
 * Holds carrier details (a nullable VoIP flag, a name and an ISO country code) and maps them to
 * and from a three-element kotlinx.serialization structure. The Serializer obtained through
 * Companion reads elements in any order, marks each arrival in a three-bit mask, and hands the
 * values plus the mask to a constructor that leaves missing fields null. serialize delegates to
 * the static write, which drops each null field unless the encoder encodes defaults. Element order
 * is isVoip, name, isocc, which differs from the field declaration order, so the descriptor and
 * both constructors take name before the country code.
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
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.Encoder;

public final class CarrierData {
    public static final Companion Companion = new Companion(null);
    public final Boolean isVoip;
    /**
     * Travels under the serial name isocc at element index 2, not under the field name.
     */
    public final String isoCountryCode;
    public final String name;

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
            // The count of 3 must match the three addElement calls and the three index branches in
            // deserialize and write.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.bravirex.sdk_components.common.models.api.request.signals.CarrierData", serializer, 3);
            // Element order fixes indices 0, 1 and 2 and mask bit values 1, 2 and 4; reordering
            // these calls would change which value lands in which field.
            pluginGeneratedSerialDescriptor.addElement("isVoip", true);
            pluginGeneratedSerialDescriptor.addElement("name", true);
            pluginGeneratedSerialDescriptor.addElement("isocc", true);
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
            // Serializers in index order: a nullable Boolean for isVoip, then nullable Strings for
            // name and the country code.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
        }

        @Override
        public CarrierData deserialize(Decoder decoder) {
            Object isVoip;
            Object name;
            Object isoCountryCode;
            int seen;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(desc);
            if (input.decodeSequentially()) {
                isVoip = input.decodeNullableSerializableElement(desc, 0, BooleanSerializer.INSTANCE, null);
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                name = input.decodeNullableSerializableElement(desc, 1, stringSerializer, null);
                isoCountryCode = input.decodeNullableSerializableElement(desc, 2, stringSerializer, null);
                // 7 is bit values 1, 2 and 4 together, since sequential reading visits every
                // element.
                seen = 7;
            } else {
                int readMask = 0;
                Object readIsVoip = null;
                Object readName = null;
                // The country code is decoded straight into the result variable, while the other
                // two go through temporaries assigned after the loop.
                isoCountryCode = null;
                boolean reading = true;
                while (reading) {
                    int index = input.decodeElementIndex(desc);
                    if (index == -1) {
                        reading = false;
                    } else if (index == 0) {
                        readIsVoip = input.decodeNullableSerializableElement(desc, 0, BooleanSerializer.INSTANCE, readIsVoip);
                        readMask |= 1;
                    } else if (index == 1) {
                        readName = input.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, readName);
                        readMask |= 2;
                    } else {
                        // Only indices 0 to 2 exist; any other index aborts decoding with
                        // UnknownFieldException.
                        if (index != 2) {
                            throw new UnknownFieldException(index);
                        }
                        isoCountryCode = input.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, isoCountryCode);
                        readMask |= 4;
                    }
                }
                isVoip = readIsVoip;
                name = readName;
                seen = readMask;
            }
            input.endStructure(desc);
            // Arguments follow element order, name before country code, matching the mask
            // constructor's parameter order.
            return new CarrierData(seen, (Boolean) isVoip, (String) name, (String) isoCountryCode, (SerializationConstructorMarker) null);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (CarrierData) value);
        }

        public void serialize(Encoder encoder, CarrierData value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            CarrierData.write(value, output, desc);
            output.endStructure(desc);
        }
    }

    // Used when deserializing; each bit of seen tells whether that field was present.
    public CarrierData(int seen, Boolean isVoip, String name, String isoCountryCode, SerializationConstructorMarker marker) {
        // With mask 5 from the example above, bit values 1 and 4 are set and 2 is clear, so isVoip
        // and isoCountryCode keep their values and name is null.
        if ((seen & 1) == 0) {
            this.isVoip = null;
        } else {
            this.isVoip = isVoip;
        }
        if ((seen & 2) == 0) {
            this.name = null;
        } else {
            this.name = name;
        }
        if ((seen & 4) == 0) {
            this.isoCountryCode = null;
        } else {
            this.isoCountryCode = isoCountryCode;
        }
    }

    public static final void write(CarrierData self, CompositeEncoder output, SerialDescriptor serialDesc) {
        // Each element is written on its own; an all-null instance with a default-omitting encoder
        // yields an empty structure that decodes back to all nulls.
        if (output.shouldEncodeElementDefault(serialDesc, 0) || self.isVoip != null) {
            output.encodeNullableSerializableElement(serialDesc, 0, BooleanSerializer.INSTANCE, self.isVoip);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 1) || self.name != null) {
            output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, self.name);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 2) || self.isoCountryCode != null) {
            output.encodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, self.isoCountryCode);
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CarrierData)) {
            return false;
        }
        CarrierData carrierData = (CarrierData) other;
        return Intrinsics.areEqual(this.isVoip, carrierData.isVoip) && Intrinsics.areEqual(this.name, carrierData.name) && Intrinsics.areEqual(this.isoCountryCode, carrierData.isoCountryCode);
    }

    @Override
    public int hashCode() {
        Boolean voip = this.isVoip;
        // Fields are folded left to right with multiplier 31 and null counted as 0, in the same
        // order equals compares them.
        int hashCode = (voip == null ? 0 : voip.hashCode()) * 31;
        String name = this.name;
        int hashCode2 = (hashCode + (name == null ? 0 : name.hashCode())) * 31;
        String countryCode = this.isoCountryCode;
        return hashCode2 + (countryCode != null ? countryCode.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "CarrierData(isVoip=" + this.isVoip + ", name=" + this.name + ", isoCountryCode=" + this.isoCountryCode + ")";
    }

    /**
     * No field is validated; any mix of nulls is accepted.
     */
    public CarrierData(Boolean isVoip, String name, String isoCountryCode) {
        this.isVoip = isVoip;
        this.name = name;
        this.isoCountryCode = isoCountryCode;
    }
}
