package com.bravirex.sdk_components.common.models.api.request.signals;

import ek.b_2;

import gk.f_2;

import hj.o_2;

import hk.c_2;
import hk.d_2;
import hk.e_2;

import ik.i_2;
import ik.j1_2;
import ik.x_2;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * Request model with one optional Boolean. The descriptor names it "available" while the field is
 * isAvailable, so renaming one does not rename the other.
 */
public final class BlueToothData {
    public static final Companion Companion = new Companion(null);
    public final Boolean isAvailable;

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
            // INSTANCE is assigned first because the descriptor below is built with the serializer
            // as an argument.
            Serializer serializer = new Serializer();
            INSTANCE = serializer;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.bravirex.sdk_components.common.models.api.request.signals.BlueToothData", serializer, 1);
            pluginGeneratedSerialDescriptor.n("available", true);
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
            // A single entry for index 0, matching the element count 1.
            return new b_2[]{fk.a_2.p(i_2.a)};
        }

        @Override
        public BlueToothData e(e_2 decoder) {
            int seen;
            Object available;
            o_2.e(decoder, "decoder");
            f_2 desc = a();
            c_2 input = decoder.c(desc);
            if (input.x()) {
                available = input.o(desc, 0, i_2.a, null);
                seen = 1;
            } else {
                Object readAvailable = null;
                boolean reading = true;
                int readMask = 0;
                while (reading) {
                    int index = input.w(desc);
                    // An index of -1 ends reading. Any index other than 0 throws
                    // UnknownFieldException.
                    if (index == -1) {
                        reading = false;
                    } else {
                        if (index != 0) {
                            throw new UnknownFieldException(index);
                        }
                        readAvailable = input.o(desc, 0, i_2.a, readAvailable);
                        readMask |= 1;
                    }
                }
                seen = readMask;
                available = readAvailable;
            }
            input.b(desc);
            // The cast keeps a decoded null, so the field has three states: true, false and null.
            return new BlueToothData(seen, (Boolean) available, (j1_2) null);
        }

        @Override
        public void c(hk.f_2 encoder, Object value) {
            serialize(encoder, (BlueToothData) value);
        }

        public void serialize(hk.f_2 encoder, BlueToothData value) {
            o_2.e(encoder, "encoder");
            o_2.e(value, "value");
            f_2 desc = a();
            d_2 output = encoder.c(desc);
            BlueToothData.write(value, output, desc);
            output.b(desc);
        }
    }

    // Used when deserializing; bit 0 of seen tells whether the availability was present.
    public BlueToothData(int seen, Boolean isAvailable, j1_2 marker) {
        // An absent value and an explicit null both end up null.
        if ((seen & 1) == 0) {
            this.isAvailable = null;
        } else {
            this.isAvailable = isAvailable;
        }
    }

    public static final void write(BlueToothData self, d_2 output, f_2 serialDesc) {
        // Written when z returns true for index 0 or when the value is non-null. false is
        // non-null, so it is written just like true.
        if (output.z(serialDesc, 0) || self.isAvailable != null) {
            output.D(serialDesc, 0, i_2.a, self.isAvailable);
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
        return o_2.a(this.isAvailable, ((BlueToothData) other).isAvailable);
    }

    @Override
    public int hashCode() {
        Boolean available = this.isAvailable;
        // A null value hashes to 0 instead of throwing.
        if (available == null) {
            return 0;
        }
        return available.hashCode();
    }

    @Override
    public String toString() {
        return "BlueToothData(isAvailable=" + this.isAvailable + ")";
    }

    public BlueToothData(Boolean isAvailable) {
        this.isAvailable = isAvailable;
    }
}
