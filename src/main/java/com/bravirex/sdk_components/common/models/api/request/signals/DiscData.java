/*
 * Holds three nullable disc space figures as text and converts them to and from any
 * kotlinx.serialization format. DiscDataSerializer.serialize delegates the property writes to
 * write, while deserialize collects the values and a bitmask of decoded indices before calling the
 * marker constructor. Index 0 is usedSpace, 1 is freeSpace and 2 is totalSpace in the descriptor,
 * childSerializers, write and deserialize alike, and the wire keys match the field names. Every
 * property defaults to null, so an absent key and a null value give equal objects.
 */
package com.bravirex.sdk_components.common.models.api.request.signals;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.KSerializer;

public final class DiscData {

    /**
     * Static entry point that hands out the serializer through serializer().
     */
    public static final Companion Companion = new Companion(null);

    public final String usedSpace;

    public final String freeSpace;

    public final String totalSpace;

    /**
     * Stores the three strings unchanged; nothing checks that they are numbers or that they agree
     * with each other.
     */
    public DiscData(String usedSpace, String freeSpace, String totalSpace) {
        this.usedSpace = usedSpace;
        this.freeSpace = freeSpace;
        this.totalSpace = totalSpace;
    }

    // Used by the generated serializer; each bit of seen tells whether that property was decoded.
    public DiscData(int seen, String usedSpace, String freeSpace, String totalSpace, SerializationConstructorMarker marker) {
        // Bits 1, 2 and 4 stand for indices 0, 1 and 2. Example: seen = 6 keeps freeSpace and
        // totalSpace and leaves usedSpace null.
        if ((seen & 1) == 0) {
            this.usedSpace = null;
        } else {
            this.usedSpace = usedSpace;
        }
        if ((seen & 2) == 0) {
            this.freeSpace = null;
        } else {
            this.freeSpace = freeSpace;
        }
        if ((seen & 4) == 0) {
            this.totalSpace = null;
        } else {
            this.totalSpace = totalSpace;
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DiscData)) {
            return false;
        }
        DiscData discData = (DiscData) other;
        // Null-safe comparison of the three strings as text, so two spellings of the same amount,
        // such as "10" and "10.0", are unequal.
        return Intrinsics.areEqual(this.usedSpace, discData.usedSpace) && Intrinsics.areEqual(this.freeSpace, discData.freeSpace) && Intrinsics.areEqual(this.totalSpace, discData.totalSpace);
    }

    @Override
    public int hashCode() {
        String usedSpace = this.usedSpace;
        int totalSpaceHash = 0;
        // Folds each hash with a factor of 31, counting null as 0. Example: with only totalSpace =
        // "a", the steps give 0, then 0, then 0 + 97 = 97.
        int result = (usedSpace == null ? 0 : usedSpace.hashCode()) * 31;
        String freeSpace = this.freeSpace;
        result = (result + (freeSpace == null ? 0 : freeSpace.hashCode())) * 31;
        String totalSpace = this.totalSpace;
        if (totalSpace != null) {
            totalSpaceHash = totalSpace.hashCode();
        }
        return result + totalSpaceHash;
    }

    @Override
    public String toString() {
        // Null properties print as the text null.
        return "DiscData(usedSpace=" + this.usedSpace + ", freeSpace=" + this.freeSpace + ", totalSpace=" + this.totalSpace + ')';
    }

    public static final class DiscDataSerializer implements GeneratedSerializer {

        public static final DiscDataSerializer INSTANCE = new DiscDataSerializer();

        public static final SerialDescriptor descriptor;

        static {
            // Three optional elements named after the fields, grouped under the fully qualified
            // class name.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.bravirex.sdk_components.common.models.api.request.signals.DiscData", INSTANCE, 3);
            pluginGeneratedSerialDescriptor.addElement("usedSpace", true);
            pluginGeneratedSerialDescriptor.addElement("freeSpace", true);
            pluginGeneratedSerialDescriptor.addElement("totalSpace", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // One nullable string serializer per index, in descriptor order.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
        }

        @Override
        public DiscData deserialize(Decoder decoder) {
            int seen;
            Object freeSpace;
            Object totalSpace;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            // Opened here and closed by endStructure once either decoding path finishes.
            CompositeDecoder composite = decoder.beginStructure(desc);
            Object usedSpace = null;
            // Sequential formats supply all three elements in order, so the mask becomes 7 (binary
            // 111).
            if (composite.decodeSequentially()) {
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                usedSpace = composite.decodeNullableSerializableElement(desc, 0, stringSerializer, null);
                freeSpace = composite.decodeNullableSerializableElement(desc, 1, stringSerializer, null);
                totalSpace = composite.decodeNullableSerializableElement(desc, 2, stringSerializer, null);
                seen = 7;
            } else {
                boolean reading = true;
                seen = 0;
                Object freeSpaceSoFar = null;
                Object totalSpaceSoFar = null;
                while (reading) {
                    // Otherwise indices are read until -1. usedSpace is stored in the outer
                    // variable directly, while the other two collect in locals that are copied out
                    // after the loop. Any index above 2 throws UnknownFieldException.
                    int index = composite.decodeElementIndex(desc);
                    if (index == -1) {
                        reading = false;
                    } else if (index == 0) {
                        usedSpace = composite.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, usedSpace);
                        seen |= 1;
                    } else if (index == 1) {
                        freeSpaceSoFar = composite.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, freeSpaceSoFar);
                        seen |= 2;
                    } else if (index == 2) {
                        totalSpaceSoFar = composite.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, totalSpaceSoFar);
                        seen |= 4;
                    } else {
                        throw new UnknownFieldException(index);
                    }
                }
                freeSpace = freeSpaceSoFar;
                totalSpace = totalSpaceSoFar;
            }
            composite.endStructure(desc);
            // By this point, seen holds the mask from whichever path ran.
            return new DiscData(seen, (String) usedSpace, (String) freeSpace, (String) totalSpace, null);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Casts the untyped value; a non-DiscData argument throws ClassCastException.
            serialize(encoder, (DiscData) value);
        }

        public void serialize(Encoder encoder, DiscData value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder composite = encoder.beginStructure(desc);
            // Writes the properties inside one structure so they form a single object.
            DiscData.write(value, composite, desc);
            composite.endStructure(desc);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // DiscData has no type parameters, so the default applies.
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final KSerializer serializer() {
            // Returns the same shared instance on every call.
            return DiscDataSerializer.INSTANCE;
        }
    }

    // Writes a property when it is non-null or when the format asks for default values too.
    public static final void write(DiscData self, CompositeEncoder output, SerialDescriptor serialDesc) {
        Intrinsics.checkNotNullParameter(self, "self");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
        // A null property is left out unless the format encodes defaults. Decoding then finds the
        // key missing, leaves its bit clear and restores null.
        if (output.shouldEncodeElementDefault(serialDesc, 0) || self.usedSpace != null) {
            output.encodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, self.usedSpace);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 1) || self.freeSpace != null) {
            output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, self.freeSpace);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 2) || self.totalSpace != null) {
            output.encodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, self.totalSpace);
        }
    }
}
