/*
 * Holds one version string for a request and converts it to and from a kotlinx.serialization
 * structure with a single optional element named version. The Companion hands out the shared
 * Serializer. Its deserialize reads the element, records in a bit mask whether it arrived, and
 * passes both to the mask constructor, while serialize opens a structure and delegates to the
 * static write. Both directions share the default "3.40.0": a missing element is read back as that
 * value, and write skips the element when the value equals it unless the encoder asks for
 * defaults.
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
import kotlinx.serialization.encoding.Encoder;

public final class ApplicationData {
    /**
     * Single Companion instance through which callers reach the serializer without naming the
     * nested class.
     */
    public static final Companion Companion = new Companion(null);
    public final String version;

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
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.bravirex.sdk_components.common.models.api.request.signals.ApplicationData", serializer, 1);
            // Element version sits at index 0; the true flag marks it optional, which is what lets
            // input omit it and lets write drop it.
            pluginGeneratedSerialDescriptor.addElement("version", true);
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
            // One child serializer per element, in index order; version uses the non-nullable
            // String serializer.
            return new KSerializer[]{StringSerializer.INSTANCE};
        }

        @Override
        public ApplicationData deserialize(Decoder decoder) {
            int seen;
            String version;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(desc);
            // Sequential mode reads every element in index order without asking for indices, so
            // the mask is set to 1 at once to say version was read.
            if (input.decodeSequentially()) {
                version = input.decodeStringElement(desc, 0);
                seen = 1;
            } else {
                String readVersion = null;
                boolean reading = true;
                int readMask = 0;
                while (reading) {
                    // Returns the next element index, or -1 when the structure ends, so the
                    // element may appear once or not at all.
                    int index = input.decodeElementIndex(desc);
                    if (index == -1) {
                        reading = false;
                    } else {
                        // Any index other than 0 cannot belong to this one-element descriptor, so
                        // decoding fails instead of skipping it.
                        if (index != 0) {
                            throw new UnknownFieldException(index);
                        }
                        readVersion = input.decodeStringElement(desc, 0);
                        // Bit 0 records that version arrived; if the loop ends without it,
                        // readMask stays 0 and the constructor fills in the default.
                        readMask |= 1;
                    }
                }
                seen = readMask;
                version = readVersion;
            }
            // The structure is closed after the last read and before the instance is built.
            input.endStructure(desc);
            return new ApplicationData(seen, version, (SerializationConstructorMarker) null);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (ApplicationData) value);
        }

        public void serialize(Encoder encoder, ApplicationData value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            ApplicationData.write(value, output, desc);
            output.endStructure(desc);
        }
    }

    // Used when deserializing; bit 0 of seen tells whether version was present.
    public ApplicationData(int seen, String version, SerializationConstructorMarker marker) {
        // Example: input {} leaves seen at 0, so version becomes "3.40.0"; input {"version":"4.0"}
        // sets seen to 1 and keeps "4.0".
        if ((seen & 1) == 0) {
            this.version = "3.40.0";
        } else {
            this.version = version;
        }
    }

    public static final void write(ApplicationData self, CompositeEncoder output, SerialDescriptor serialDesc) {
        // The element is written when the encoder encodes defaults or the value differs from
        // "3.40.0"; with a default-omitting encoder a value of exactly "3.40.0" yields an empty
        // structure, which deserialize turns back into the same value.
        if (output.shouldEncodeElementDefault(serialDesc, 0) || !Intrinsics.areEqual(self.version, "3.40.0")) {
            output.encodeStringElement(serialDesc, 0, self.version);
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
        // Equality and hash depend only on version, so two instances with the same string act as
        // the same key.
        return Intrinsics.areEqual(this.version, ((ApplicationData) other).version);
    }

    @Override
    public int hashCode() {
        return this.version.hashCode();
    }

    @Override
    public String toString() {
        return "ApplicationData(version=" + this.version + ")";
    }

    public ApplicationData(String version, int defaults, DefaultConstructorMarker marker) {
        // Bit 0 of defaults set means the caller omitted version, so "3.40.0" is substituted
        // before the main constructor runs its null check.
        this((defaults & 1) != 0 ? "3.40.0" : version);
    }

    public ApplicationData(String version) {
        // A null version is rejected here, so instances built through this constructor always hold
        // a string.
        Intrinsics.checkNotNullParameter(version, "version");
        this.version = version;
    }
}
