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
 * Request model with one optional field. Absence here means null, not a default string, so equals,
 * hashCode and toString all accept null.
 */
public final class AudioData {
    public static final Companion Companion = new Companion(null);
    public final String currentAudioOutputVolume;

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
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.bravirex.sdk_components.common.models.api.request.signals.AudioData", serializer, 1);
            pluginGeneratedSerialDescriptor.n("currentAudioOutputVolume", true);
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
            // One entry per element in index order; the length 1 must match the element count
            // given to the descriptor.
            return new b_2[]{fk.a_2.p(n1_2.a)};
        }

        @Override
        public AudioData e(e_2 decoder) {
            int seen;
            Object volume;
            o_2.e(decoder, "decoder");
            f_2 desc = a();
            c_2 input = decoder.c(desc);
            if (input.x()) {
                volume = input.o(desc, 0, n1_2.a, null);
                seen = 1;
            } else {
                Object readVolume = null;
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
                        // The earlier readVolume is passed back in, so a repeated index 0 is
                        // handed the previous value; the mask stays 1.
                        readVolume = input.o(desc, 0, n1_2.a, readVolume);
                        readMask |= 1;
                    }
                }
                seen = readMask;
                volume = readVolume;
            }
            input.b(desc);
            // volume is held as Object and cast here. A decoded null stays null.
            return new AudioData(seen, (String) volume, (j1_2) null);
        }

        @Override
        public void c(hk.f_2 encoder, Object value) {
            serialize(encoder, (AudioData) value);
        }

        public void serialize(hk.f_2 encoder, AudioData value) {
            o_2.e(encoder, "encoder");
            o_2.e(value, "value");
            f_2 desc = a();
            d_2 output = encoder.c(desc);
            AudioData.write(value, output, desc);
            output.b(desc);
        }
    }

    // Used when deserializing; bit 0 of seen tells whether the volume was present.
    public AudioData(int seen, String currentAudioOutputVolume, j1_2 marker) {
        // An absent volume and an explicit null both end up null, so the two cannot be told apart
        // afterwards.
        if ((seen & 1) == 0) {
            this.currentAudioOutputVolume = null;
        } else {
            this.currentAudioOutputVolume = currentAudioOutputVolume;
        }
    }

    public static final void write(AudioData self, d_2 output, f_2 serialDesc) {
        // The volume is written when z returns true for index 0 or when it is non-null. A null
        // volume may be left out, and it decodes back to null.
        if (output.z(serialDesc, 0) || self.currentAudioOutputVolume != null) {
            output.D(serialDesc, 0, n1_2.a, self.currentAudioOutputVolume);
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AudioData)) {
            return false;
        }
        return o_2.a(this.currentAudioOutputVolume, ((AudioData) other).currentAudioOutputVolume);
    }

    @Override
    public int hashCode() {
        String volume = this.currentAudioOutputVolume;
        // A null volume hashes to 0 instead of throwing.
        if (volume == null) {
            return 0;
        }
        return volume.hashCode();
    }

    @Override
    public String toString() {
        return "AudioData(currentAudioOutputVolume=" + this.currentAudioOutputVolume + ")";
    }

    public AudioData(String currentAudioOutputVolume) {
        this.currentAudioOutputVolume = currentAudioOutputVolume;
    }
}
