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
 * Two optional strings, each null when absent. Index 0 is level and index 1 is state throughout
 * decode and write.
 */
public final class BatteryData {
    public static final Companion Companion = new Companion(null);
    public final String level;
    public final String state;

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
            Serializer serializer = new Serializer();
            INSTANCE = serializer;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.bravirex.sdk_components.common.models.api.request.signals.BatteryData", serializer, 2);
            // The order of these calls matches indexes 0 and 1 as used by decode and write. The
            // count 2 above must equal the number of calls.
            pluginGeneratedSerialDescriptor.n("level", true);
            pluginGeneratedSerialDescriptor.n("state", true);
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
            n1_2 stringSerializer = n1_2.a;
            // Entries follow index order: level, then state.
            return new b_2[]{fk.a_2.p(stringSerializer), fk.a_2.p(stringSerializer)};
        }

        @Override
        public BatteryData e(e_2 decoder) {
            Object level;
            Object state;
            int seen;
            o_2.e(decoder, "decoder");
            f_2 desc = a();
            c_2 input = decoder.c(desc);
            if (input.x()) {
                n1_2 stringSerializer = n1_2.a;
                level = input.o(desc, 0, stringSerializer, null);
                state = input.o(desc, 1, stringSerializer, null);
                // This branch reads both indexes in order, so the mask is set straight to 3, which
                // is bits 0 and 1.
                seen = 3;
            } else {
                Object readState = null;
                boolean reading = true;
                int readMask = 0;
                Object readLevel = null;
                while (reading) {
                    int index = input.w(desc);
                    // -1 ends reading. Index 0 sets bit 1, index 1 sets bit 2, and any other index
                    // throws.
                    if (index == -1) {
                        reading = false;
                    } else if (index == 0) {
                        readLevel = input.o(desc, 0, n1_2.a, readLevel);
                        readMask |= 1;
                    } else {
                        if (index != 1) {
                            throw new UnknownFieldException(index);
                        }
                        readState = input.o(desc, 1, n1_2.a, readState);
                        readMask |= 2;
                    }
                }
                level = readLevel;
                state = readState;
                // Example: input holding only state gives mask 2, so level stays null in the
                // constructor.
                seen = readMask;
            }
            input.b(desc);
            return new BatteryData(seen, (String) level, (String) state, (j1_2) null);
        }

        @Override
        public void c(hk.f_2 encoder, Object value) {
            serialize(encoder, (BatteryData) value);
        }

        public void serialize(hk.f_2 encoder, BatteryData value) {
            o_2.e(encoder, "encoder");
            o_2.e(value, "value");
            f_2 desc = a();
            d_2 output = encoder.c(desc);
            BatteryData.write(value, output, desc);
            output.b(desc);
        }
    }

    // Used when deserializing; each bit of seen tells whether that field was present.
    public BatteryData(int seen, String level, String state, j1_2 marker) {
        // The bits are checked independently. seen 1 keeps level and nulls state.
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

    public static final void write(BatteryData self, d_2 output, f_2 serialDesc) {
        // Each field is written when z returns true for its index or when it is non-null. The
        // checks are separate, so one field can be emitted without the other.
        if (output.z(serialDesc, 0) || self.level != null) {
            output.D(serialDesc, 0, n1_2.a, self.level);
        }
        if (output.z(serialDesc, 1) || self.state != null) {
            output.D(serialDesc, 1, n1_2.a, self.state);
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
        return o_2.a(this.level, batteryData.level) && o_2.a(this.state, batteryData.state);
    }

    @Override
    public int hashCode() {
        String level = this.level;
        // Example: level "a" (hash 97) and state null give 97 * 31 + 0 = 3007. Swapping the two
        // values gives 0 * 31 + 97 = 97.
        int hashCode = (level == null ? 0 : level.hashCode()) * 31;
        String state = this.state;
        return hashCode + (state != null ? state.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "BatteryData(level=" + this.level + ", state=" + this.state + ")";
    }

    public BatteryData(String level, String state) {
        this.level = level;
        this.state = state;
    }
}
