/*
 * Carries the current audio output volume as an optional, nullable string and maps it to and from
 * a one-element kotlinx.serialization structure. Callers get the shared Serializer through
 * Companion. Its deserialize tracks presence of the element in a bit mask and hands that mask to
 * the mask constructor, while serialize opens a structure and delegates to the static write. Null
 * is both the value used for a missing element and the value write leaves out, so an absent
 * element and an explicit null both decode to null.
 */
package com.bravirex.sdk_components.common.models.api.request.signals;

import kotlinx.serialization.KSerializer;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;

import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.Encoder;

public final class AudioData {
    public static final Companion Companion = new Companion(null);
    /**
     * Null when the input lacked the element or carried null; the string is passed through without
     * parsing.
     */
    public final String currentAudioOutputVolume;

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
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.bravirex.sdk_components.common.models.api.request.signals.AudioData", serializer, 1);
            // The serial name matches the field name, and the optional flag allows input that
            // leaves it out.
            pluginGeneratedSerialDescriptor.addElement("currentAudioOutputVolume", true);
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
            // The nullable wrapper lets the element carry a JSON null as well as a string; its
            // position matches element index 0.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
        }

        @Override
        public AudioData deserialize(Decoder decoder) {
            int seen;
            Object volume;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(desc);
            if (input.decodeSequentially()) {
                // Nothing has been read yet, so null is passed as the previous value; the mask is
                // set to 1 because sequential mode reads every element.
                volume = input.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, null);
                seen = 1;
            } else {
                Object readVolume = null;
                boolean reading = true;
                int readMask = 0;
                while (reading) {
                    int index = input.decodeElementIndex(desc);
                    if (index == -1) {
                        reading = false;
                    } else {
                        if (index != 0) {
                            // Indices other than 0 are not part of this descriptor, so an
                            // unexpected one stops decoding with an exception.
                            throw new UnknownFieldException(index);
                        }
                        // readVolume is passed as the previous value for the decoder to use if the
                        // element shows up again.
                        readVolume = input.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, readVolume);
                        readMask |= 1;
                    }
                }
                seen = readMask;
                volume = readVolume;
            }
            input.endStructure(desc);
            // The cast is needed because the nullable read returns Object; the String serializer
            // produced the value.
            return new AudioData(seen, (String) volume, (SerializationConstructorMarker) null);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (AudioData) value);
        }

        public void serialize(Encoder encoder, AudioData value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            AudioData.write(value, output, desc);
            output.endStructure(desc);
        }
    }

    // Used when deserializing; bit 0 of seen tells whether the volume was present.
    public AudioData(int seen, String currentAudioOutputVolume, SerializationConstructorMarker marker) {
        if ((seen & 1) == 0) {
            // With bit 0 clear the volume was absent, and null is its default, matching the value
            // write omits.
            this.currentAudioOutputVolume = null;
        } else {
            this.currentAudioOutputVolume = currentAudioOutputVolume;
        }
    }

    public static final void write(AudioData self, CompositeEncoder output, SerialDescriptor serialDesc) {
        // Skipped when null unless the encoder encodes defaults; for example a null volume yields
        // an empty structure, and decoding that sets seen to 0 and gives null back.
        if (output.shouldEncodeElementDefault(serialDesc, 0) || self.currentAudioOutputVolume != null) {
            output.encodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, self.currentAudioOutputVolume);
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
        return Intrinsics.areEqual(this.currentAudioOutputVolume, ((AudioData) other).currentAudioOutputVolume);
    }

    @Override
    public int hashCode() {
        // A null volume hashes to 0, consistent with equals treating two null volumes as equal.
        String volume = this.currentAudioOutputVolume;
        if (volume == null) {
            return 0;
        }
        return volume.hashCode();
    }

    @Override
    public String toString() {
        return "AudioData(currentAudioOutputVolume=" + this.currentAudioOutputVolume + ")";
    }

    /**
     * No null check: null is a valid value here and is the value write leaves out.
     */
    public AudioData(String currentAudioOutputVolume) {
        this.currentAudioOutputVolume = currentAudioOutputVolume;
    }
}
