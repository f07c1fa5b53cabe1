/*
 * Holds a decoded appearance response: a nullable list of name and value entries plus a nullable
 * Boolean flag, with conversion to and from a kotlinx.serialization format. Serializer.deserialize
 * reads element 0 as a list through AppearanceNameValueResponse's serializer and element 1 as a
 * Boolean, then passes a presence mask to the mask constructor. Serializer.serialize opens a
 * structure and lets the static write method emit the set fields. Element 1's key in the
 * serialized form is taken from the descriptor, so it does not match the Java field name.
 */
package com.bravirex.sdk_components.common.models.socket.response.join_room.appearance;

import kotlinx.serialization.KSerializer;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.SerializationConstructorMarker;

import java.util.List;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class AppearanceResponse {
    public static final Companion Companion = new Companion();
    /**
     * Raw list of AppearanceNameValueResponse entries, or null when the key was absent or sent as
     * null.
     */
    public final List properties;
    /**
     * Read from and written to the key registered for index 1 in the descriptor, not under this
     * field's Java name.
     */
    public final Boolean shouldDisplayedPoweredByMetamap;

    public static final class Companion {
        public Companion() {
        }

        public final KSerializer serializer() {
            // Returns the shared instance, so every caller uses the same descriptor.
            return AppearanceResponse.Serializer.INSTANCE;
        }
    }

    public static final class Serializer implements GeneratedSerializer {
        public static final AppearanceResponse.Serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        @Override
        public KSerializer[] childSerializers() {
            // Order must match descriptor indices: the list of name and value entries at 0, the
            // Boolean at 1, each wrapped as nullable.
            return new KSerializer[]{BuiltinSerializersKt.getNullable((KSerializer) new ArrayListSerializer(AppearanceNameValueResponse.Serializer.INSTANCE)), BuiltinSerializersKt.getNullable((KSerializer) BooleanSerializer.INSTANCE)};
        }

        @Override
        public AppearanceResponse deserialize(Decoder decoder) {
            Object propertiesValue;
            int mask;
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            // slot does double duty: on the sequential path it ends up holding the Boolean, and on
            // the loop path it first collects the list and later takes the Boolean.
            Object slot = null;
            // Sequential formats supply both elements in order, so both are read and mask 3 marks
            // both as present.
            if (composite.decodeSequentially()) {
                propertiesValue = composite.decodeNullableSerializableElement(descriptor, 0, new ArrayListSerializer(AppearanceNameValueResponse.Serializer.INSTANCE), (Object) null);
                slot = composite.decodeNullableSerializableElement(descriptor, 1, BooleanSerializer.INSTANCE, (Object) null);
                mask = 3;
            } else {
                Object flagValue = null;
                mask = 0;
                boolean reading = true;
                while (reading) {
                    int index = composite.decodeElementIndex(descriptor);
                    if (index == -1) {
                        reading = false;
                    } else if (index == 0) {
                        // The list read so far is passed back in, so a repeated "properties" key
                        // is decoded again with the earlier result available.
                        slot = composite.decodeNullableSerializableElement(descriptor, 0, new ArrayListSerializer(AppearanceNameValueResponse.Serializer.INSTANCE), slot);
                        mask |= 1;
                    } else if (index == 1) {
                        flagValue = composite.decodeNullableSerializableElement(descriptor, 1, BooleanSerializer.INSTANCE, flagValue);
                        mask |= 2;
                    } else {
                        // An index other than 0 or 1 aborts decoding.
                        throw new UnknownFieldException(index);
                    }
                }
                // Moves the decoded list into propertiesValue and the Boolean into slot, so both
                // paths leave the list in propertiesValue and the Boolean in slot for the
                // constructor call below.
                Object decodedProperties = slot;
                slot = flagValue;
                propertiesValue = decodedProperties;
            }
            composite.endStructure(descriptor);
            // Input holding only the flag gives mask 2, so properties becomes null and the flag is
            // kept.
            return new AppearanceResponse(mask, (List) propertiesValue, (Boolean) slot, (SerializationConstructorMarker) null);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (AppearanceResponse) value);
        }

        public void serialize(Encoder encoder, AppearanceResponse appearanceResponse) {
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder composite = encoder.beginStructure(descriptor);
            AppearanceResponse.write(appearanceResponse, composite, descriptor);
            composite.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        static {
            AppearanceResponse.Serializer serializer = new AppearanceResponse.Serializer();
            INSTANCE = serializer;
            // The serializer exists before this descriptor because the descriptor takes it as an
            // argument; 2 is the element count.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.bravirex.sdk_components.common.models.socket.response.join_room.appearance.AppearanceResponse", serializer, 2);
            generatedDescriptor.addElement("properties", true);
            // The key registered here, rather than the Java field name, is what decoding matches
            // and encoding writes, so renaming the field leaves the serialized key unchanged.
            generatedDescriptor.addElement("isDisplayedPoweredByMetamap", true);
            descriptor = generatedDescriptor;
        }
    }

    // Writes a field when it is set or when the format asks for default values too.
    public static final void write(AppearanceResponse appearanceResponse, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        // Each entry is encoded through AppearanceNameValueResponse's serializer, so that class's
        // rule of skipping null fields applies inside every list item.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || appearanceResponse.properties != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, new ArrayListSerializer(AppearanceNameValueResponse.Serializer.INSTANCE), appearanceResponse.properties);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || appearanceResponse.shouldDisplayedPoweredByMetamap != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, BooleanSerializer.INSTANCE, appearanceResponse.shouldDisplayedPoweredByMetamap);
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AppearanceResponse)) {
            return false;
        }
        AppearanceResponse appearanceResponse = (AppearanceResponse) other;
        // Null-safe comparison; the lists are equal only when their entries are equal in the same
        // order.
        return Intrinsics.areEqual(this.properties, appearanceResponse.properties) && Intrinsics.areEqual(this.shouldDisplayedPoweredByMetamap, appearanceResponse.shouldDisplayedPoweredByMetamap);
    }

    public final List getProperties() {
        return this.properties;
    }

    public final Boolean getShouldDisplayedPoweredByMetamap() {
        return this.shouldDisplayedPoweredByMetamap;
    }

    @Override
    public int hashCode() {
        List list = this.properties;
        int flagHash = 0;
        // properties null with the flag false gives 0*31 + 1237 = 1237, since Boolean false hashes
        // to 1237.
        int hashCode = (list == null ? 0 : list.hashCode()) * 31;
        Boolean bool = this.shouldDisplayedPoweredByMetamap;
        if (bool != null) {
            flagHash = bool.hashCode();
        }
        return hashCode + flagHash;
    }

    @Override
    public String toString() {
        // The list is printed under the label appearancePropertiesResponse, which matches neither
        // the field name nor the serialized key.
        return "AppearanceResponse(appearancePropertiesResponse=" + this.properties + ", shouldDisplayedPoweredByMetamap=" + this.shouldDisplayedPoweredByMetamap + ')';
    }

    // Bits of the mask tell which fields were present in the decoded input.
    public AppearanceResponse(int mask, List properties, Boolean shouldDisplayedPoweredByMetamap, SerializationConstructorMarker serializationConstructorMarker) {
        // mask 1 keeps properties and forces the flag to null whatever was passed for it; a key
        // sent as null gives the same result as a missing key.
        if ((mask & 1) == 0) {
            this.properties = null;
        } else {
            this.properties = properties;
        }
        if ((mask & 2) == 0) {
            this.shouldDisplayedPoweredByMetamap = null;
        } else {
            this.shouldDisplayedPoweredByMetamap = shouldDisplayedPoweredByMetamap;
        }
    }
}
