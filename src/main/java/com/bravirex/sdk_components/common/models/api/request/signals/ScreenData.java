/*
 * Holds screen width, height and brightness as nullable strings, so whatever text the producer
 * formats passes through unchanged, with no numeric parsing here. Its nested serializer writes
 * non-null fields by descriptor index and leaves nulls out unless the format encodes defaults. It
 * reads keys in any order into a three-slot array plus a seen mask, which go to the mask
 * constructor. Indices 0, 1 and 2 stand for width, height and brightness throughout the
 * descriptor, childSerializers, write and the mask bits, and must be changed together.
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
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;

/**
 * Screen signals, held as strings. Every key is optional.
 */
public final class ScreenData {
    public static final Companion Companion = new Companion(null);

    public final String width;
    public final String height;
    public final String brightness;

    /**
     * Any argument may be null; equality, hashing and toString treat null as a value of its own.
     */
    public ScreenData(String width, String height, String brightness) {
        this.width = width;
        this.height = height;
        this.brightness = brightness;
    }

    // Used by the serializer; each bit of seen tells whether that property was decoded.
    public ScreenData(int seen, String width, String height, String brightness, SerializationConstructorMarker marker) {
        // Bit 1 is width, 2 is height and 4 is brightness. seen = 6 keeps height and brightness
        // and nulls width, as when input has no width key.
        this.width = (seen & 1) == 0 ? null : width;
        this.height = (seen & 2) == 0 ? null : height;
        this.brightness = (seen & 4) == 0 ? null : brightness;
    }

    public final String getWidth() {
        return this.width;
    }

    public final String getHeight() {
        return this.height;
    }

    public final String getBrightness() {
        return this.brightness;
    }

    /**
     * With defaults off, ScreenData(null, null, null) writes no elements, and ScreenData("1080",
     * null, null) writes only width.
     */
    public static final void write(ScreenData self, CompositeEncoder output, SerialDescriptor serialDesc) {
        if (output.shouldEncodeElementDefault(serialDesc, 0) || self.width != null) {
            output.encodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, self.width);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 1) || self.height != null) {
            output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, self.height);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 2) || self.brightness != null) {
            output.encodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, self.brightness);
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ScreenData)) {
            return false;
        }
        ScreenData o = (ScreenData) other;
        // Null-safe comparison of all three strings in turn; the first difference ends it.
        return Intrinsics.areEqual(this.width, o.width) && Intrinsics.areEqual(this.height, o.height) && Intrinsics.areEqual(this.brightness, o.brightness);
    }

    @Override
    public int hashCode() {
        int result = 0;
        // Folds width, height and brightness in that order with the factor 31 and 0 for null.
        // Order matters, so swapping two different values generally changes the hash.
        result = result * 31 + (this.width == null ? 0 : this.width.hashCode());
        result = result * 31 + (this.height == null ? 0 : this.height.hashCode());
        result = result * 31 + (this.brightness == null ? 0 : this.brightness.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "ScreenData(width=" + this.width + ", height=" + this.height + ", brightness=" + this.brightness + ")";
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Returns the single shared serializer rather than a new one per call.
         */
        public final KSerializer serializer() {
            return ScreenDataSerializer.INSTANCE;
        }
    }

    public static final class ScreenDataSerializer implements GeneratedSerializer {
        public static final ScreenDataSerializer INSTANCE = new ScreenDataSerializer();
        public static final SerialDescriptor descriptor;

        static {
            // Three optional elements named after the fields. Their positions are the indices used
            // everywhere else in the serializer and in the seen bits.
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.bravirex.sdk_components.common.models.api.request.signals.ScreenData", INSTANCE, 3);
            desc.addElement("width", true);
            desc.addElement("height", true);
            desc.addElement("brightness", true);
            descriptor = desc;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] childSerializers() {
            // One nullable String serializer per index, so an explicit null is accepted for any
            // key.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public ScreenData deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(desc);
            Object[] values = new Object[3];
            int seen = 0;
            while (true) {
                // Reads until -1, the end-of-structure value, taking keys in any order.
                int index = input.decodeElementIndex(desc);
                if (index == -1) {
                    break;
                }
                // Any other negative index, or 3 and above, throws UnknownFieldException instead
                // of skipping the key.
                if (index < 0 || index >= 3) {
                    throw new UnknownFieldException(index);
                }
                // A repeated key overwrites its slot with the newly decoded value. The bit below
                // is set even for an explicit null, which the constructor then stores as null.
                values[index] = input.decodeNullableSerializableElement(desc, index, childSerializers()[index], values[index]);
                seen |= 1 << index;
            }
            input.endStructure(desc);
            // Each slot holds a String or null, matching childSerializers. The trailing null fills
            // the marker parameter.
            return new ScreenData(seen, (String) values[0], (String) values[1], (String) values[2], null);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            // The cast assumes value is a ScreenData; anything else throws ClassCastException.
            write((ScreenData) value, output, desc);
            output.endStructure(desc);
        }
    }
}
