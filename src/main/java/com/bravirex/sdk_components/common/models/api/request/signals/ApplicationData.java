package com.bravirex.sdk_components.common.models.api.request.signals;

import ek.b_2;

import gk.f_2;

import hj.i_2;
import hj.o_2;

import hk.c_2;
import hk.d_2;
import hk.e_2;

import ik.j1_2;
import ik.n1_2;
import ik.x_2;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * Request model with one field. version becomes "3.40.0" when decoded input lacks it, or when the
 * defaults-mask constructor asks for the default.
 */
public final class ApplicationData {
    public static final Companion Companion = new Companion(null);
    public final String version;

    public static final class Companion {
        public Companion() {
        }

        public Companion(i_2 marker) {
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
            // The element count 1 must match the single index 0 handled in decode and write.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.bravirex.sdk_components.common.models.api.request.signals.ApplicationData", serializer, 1);
            pluginGeneratedSerialDescriptor.n("version", true);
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
            return new b_2[]{n1_2.a};
        }

        @Override
        public ApplicationData e(e_2 decoder) {
            int seen;
            String version;
            o_2.e(decoder, "decoder");
            f_2 desc = a();
            c_2 input = decoder.c(desc);
            if (input.x()) {
                version = input.r(desc, 0);
                seen = 1;
            } else {
                String readVersion = null;
                boolean reading = true;
                int readMask = 0;
                while (reading) {
                    int index = input.w(desc);
                    // An index of -1 ends the loop. Any index other than 0 throws, so extra
                    // elements are rejected rather than skipped.
                    if (index == -1) {
                        reading = false;
                    } else {
                        if (index != 0) {
                            throw new UnknownFieldException(index);
                        }
                        // A repeated index 0 overwrites the earlier value, and the mask stays 1.
                        readVersion = input.r(desc, 0);
                        readMask |= 1;
                    }
                }
                seen = readMask;
                version = readVersion;
            }
            input.b(desc);
            return new ApplicationData(seen, version, (j1_2) null);
        }

        @Override
        public void c(hk.f_2 encoder, Object value) {
            serialize(encoder, (ApplicationData) value);
        }

        public void serialize(hk.f_2 encoder, ApplicationData value) {
            o_2.e(encoder, "encoder");
            o_2.e(value, "value");
            f_2 desc = a();
            d_2 output = encoder.c(desc);
            ApplicationData.write(value, output, desc);
            output.b(desc);
        }
    }

    // Used when deserializing; bit 0 of seen tells whether version was present.
    public ApplicationData(int seen, String version, j1_2 marker) {
        // A missing version becomes "3.40.0", not null.
        if ((seen & 1) == 0) {
            this.version = "3.40.0";
        } else {
            this.version = version;
        }
    }

    public static final void write(ApplicationData self, d_2 output, f_2 serialDesc) {
        // version is written when z returns true for index 0 or when it differs from "3.40.0". A
        // default version may be left out, and decoding restores "3.40.0" through bit 0 of seen,
        // so both paths give the same value.
        if (output.z(serialDesc, 0) || !o_2.a(self.version, "3.40.0")) {
            output.m(serialDesc, 0, self.version);
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ApplicationData)) {
            return false;
        }
        return o_2.a(this.version, ((ApplicationData) other).version);
    }

    @Override
    public int hashCode() {
        return this.version.hashCode();
    }

    @Override
    public String toString() {
        return "ApplicationData(version=" + this.version + ")";
    }

    /**
     * Bit 0 of defaults replaces the argument with "3.40.0". With defaults 1 the passed version is
     * ignored; with defaults 0 it is kept.
     */
    public ApplicationData(String version, int defaults, i_2 marker) {
        this((defaults & 1) != 0 ? "3.40.0" : version);
    }

    public ApplicationData(String version) {
        o_2.e(version, "version");
        this.version = version;
    }
}
