package com.bravirex.sdk_components.common.models.api.request.signals;

import ek.b_2;

import gk.f_2;

import hj.o_2;

import hk.c_2;
import hk.d_2;
import hk.e_2;

import ik.i_2;
import ik.j1_2;
import ik.n1_2;
import ik.x_2;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * Three optional fields, each null when absent. The field declaration order differs from the
 * descriptor order: index 0 is isVoip, index 1 is name, index 2 is isoCountryCode.
 */
public final class CarrierData {
    public static final Companion Companion = new Companion(null);
    public final Boolean isVoip;
    public final String isoCountryCode;
    public final String name;

    public static final class Companion {
        public Companion() {
        }

        public Companion(hj.i_2 marker) {
            this();
        }

        public final b_2 serializer() {
            return Serializer.INSTANCE;
        }
    }

    public static final class Serializer implements x_2 {
        public static final Serializer INSTANCE;
        public static final f_2 descriptor;

        static {
            Serializer serializer = new Serializer();
            INSTANCE = serializer;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.bravirex.sdk_components.common.models.api.request.signals.CarrierData", serializer, 3);
            // These calls match indexes 0 "isVoip", 1 "name" and 2 "isocc", and the count 3 must
            // equal the number of calls. The string "isocc" differs from the field name
            // isoCountryCode.
            pluginGeneratedSerialDescriptor.n("isVoip", true);
            pluginGeneratedSerialDescriptor.n("name", true);
            pluginGeneratedSerialDescriptor.n("isocc", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        public Serializer() {
        }

        @Override
        public f_2 a() {
            return descriptor;
        }

        @Override
        public b_2[] b() {
            return x_2.a_2.a(this);
        }

        @Override
        public b_2[] d() {
            // Entries follow index order: the Boolean entry for 0, then string entries for 1 and
            // 2.
            return new b_2[]{fk.a_2.p(i_2.a), fk.a_2.p(n1_2.a), fk.a_2.p(n1_2.a)};
        }

        @Override
        public CarrierData e(e_2 decoder) {
            Object isVoip;
            Object name;
            Object isoCountryCode;
            int seen;
            o_2.e(decoder, "decoder");
            f_2 desc = a();
            c_2 input = decoder.c(desc);
            if (input.x()) {
                isVoip = input.o(desc, 0, i_2.a, null);
                n1_2 stringSerializer = n1_2.a;
                name = input.o(desc, 1, stringSerializer, null);
                isoCountryCode = input.o(desc, 2, stringSerializer, null);
                // This branch reads all three indexes in order, so the mask is set straight to 7 =
                // 1 | 2 | 4.
                seen = 7;
            } else {
                int readMask = 0;
                Object readIsVoip = null;
                Object readName = null;
                // isoCountryCode itself serves as the loop accumulator, unlike the other two
                // fields.
                isoCountryCode = null;
                boolean reading = true;
                while (reading) {
                    int index = input.w(desc);
                    // -1 ends reading. Indexes 0, 1 and 2 set bits 1, 2 and 4, and any other index
                    // throws.
                    if (index == -1) {
                        reading = false;
                    } else if (index == 0) {
                        readIsVoip = input.o(desc, 0, i_2.a, readIsVoip);
                        readMask |= 1;
                    } else if (index == 1) {
                        readName = input.o(desc, 1, n1_2.a, readName);
                        readMask |= 2;
                    } else {
                        if (index != 2) {
                            throw new UnknownFieldException(index);
                        }
                        isoCountryCode = input.o(desc, 2, n1_2.a, isoCountryCode);
                        readMask |= 4;
                    }
                }
                isVoip = readIsVoip;
                name = readName;
                // Example: input with only name and isocc gives mask 6, so isVoip stays null.
                seen = readMask;
            }
            input.b(desc);
            return new CarrierData(seen, (Boolean) isVoip, (String) name, (String) isoCountryCode, (j1_2) null);
        }

        @Override
        public void c(hk.f_2 encoder, Object value) {
            serialize(encoder, (CarrierData) value);
        }

        public void serialize(hk.f_2 encoder, CarrierData value) {
            o_2.e(encoder, "encoder");
            o_2.e(value, "value");
            f_2 desc = a();
            d_2 output = encoder.c(desc);
            CarrierData.write(value, output, desc);
            output.b(desc);
        }
    }

    // Used when deserializing; each bit of seen tells whether that field was present.
    public CarrierData(int seen, Boolean isVoip, String name, String isoCountryCode, j1_2 marker) {
        // The bits are checked independently. seen 5 keeps isVoip and isoCountryCode and nulls
        // name.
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

    public static final void write(CarrierData self, d_2 output, f_2 serialDesc) {
        // Each field is written when z returns true for its index or when it is non-null. An
        // isVoip of false is non-null, so it is written.
        if (output.z(serialDesc, 0) || self.isVoip != null) {
            output.D(serialDesc, 0, i_2.a, self.isVoip);
        }
        if (output.z(serialDesc, 1) || self.name != null) {
            output.D(serialDesc, 1, n1_2.a, self.name);
        }
        if (output.z(serialDesc, 2) || self.isoCountryCode != null) {
            output.D(serialDesc, 2, n1_2.a, self.isoCountryCode);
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
        return o_2.a(this.isVoip, carrierData.isVoip) && o_2.a(this.name, carrierData.name) && o_2.a(this.isoCountryCode, carrierData.isoCountryCode);
    }

    @Override
    public int hashCode() {
        Boolean voip = this.isVoip;
        // Example: isVoip null, name null and isoCountryCode "a" give (0 * 31 + 0) * 31 + 97 = 97.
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
     * The parameter order isVoip, name, isoCountryCode follows the descriptor indexes, not the
     * field declaration order.
     */
    public CarrierData(Boolean isVoip, String name, String isoCountryCode) {
        this.isVoip = isVoip;
        this.name = name;
        this.isoCountryCode = isoCountryCode;
    }
}
