/*
 * Holds a name and value string pair, either of which may be null, and converts it to and from a
 * kotlinx.serialization format. Serializer.deserialize reads element 0 (name) and element 1
 * (value), builds a presence mask, and passes it to the mask constructor, which nulls any field
 * whose key was not seen. Serializer.serialize opens a structure and lets the static write method
 * emit only the fields that are set, unless the format asks for defaults. AppearanceResponse
 * decodes its properties list through this serializer, one entry per list item.
 */
package com.bravirex.sdk_components.common.models.socket.response.join_room.appearance;

import kotlinx.serialization.KSerializer;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class AppearanceNameValueResponse {
    public static final Companion Companion = new Companion();
    /**
     * Null both when the key was missing and when it was sent as null; the two cases are not told
     * apart.
     */
    public final String name;
    public final String value;

    public static final class Companion {
        public Companion() {
        }

        public final KSerializer serializer() {
            // Hands back the single instance built in the static initializer.
            return AppearanceNameValueResponse.Serializer.INSTANCE;
        }
    }

    public static final class Serializer implements GeneratedSerializer {
        public static final AppearanceNameValueResponse.Serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        @Override
        public KSerializer[] childSerializers() {
            // Both elements use the nullable string serializer, in descriptor order: name first,
            // then value.
            return new KSerializer[]{BuiltinSerializersKt.getNullable((KSerializer) StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable((KSerializer) StringSerializer.INSTANCE)};
        }

        @Override
        public AppearanceNameValueResponse deserialize(Decoder decoder) {
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            Object name = null;
            Object value;
            int mask;
            // When the format guarantees both elements in order, they are read directly and mask 3
            // (binary 11) marks both as present.
            if (composite.decodeSequentially()) {
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                name = composite.decodeNullableSerializableElement(descriptor, 0, stringSerializer, (Object) null);
                value = composite.decodeNullableSerializableElement(descriptor, 1, stringSerializer, (Object) null);
                mask = 3;
            } else {
                // The value is gathered in this local and copied to value after the loop, so each
                // branch of the if assigns value exactly once.
                Object pendingValue = null;
                mask = 0;
                boolean reading = true;
                while (reading) {
                    int index = composite.decodeElementIndex(descriptor);
                    // -1 signals that the structure has no more elements.
                    if (index == -1) {
                        reading = false;
                    } else if (index == 0) {
                        // Passing the current name back in means a repeated key is decoded again
                        // with the earlier result available; bit 1 records that the key was seen.
                        name = composite.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, name);
                        mask |= 1;
                    } else if (index == 1) {
                        pendingValue = composite.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, pendingValue);
                        mask |= 2;
                    } else {
                        // An index other than 0 or 1 aborts decoding.
                        throw new UnknownFieldException(index);
                    }
                }
                value = pendingValue;
            }
            composite.endStructure(descriptor);
            // If only "value" arrived, mask is 2, so name becomes null and value is kept.
            return new AppearanceNameValueResponse(mask, (String) name, (String) value, (SerializationConstructorMarker) null);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (AppearanceNameValueResponse) value);
        }

        public void serialize(Encoder encoder, AppearanceNameValueResponse appearanceNameValueResponse) {
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder composite = encoder.beginStructure(descriptor);
            AppearanceNameValueResponse.write(appearanceNameValueResponse, composite, descriptor);
            composite.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        static {
            AppearanceNameValueResponse.Serializer serializer = new AppearanceNameValueResponse.Serializer();
            INSTANCE = serializer;
            // The serializer exists before the descriptor is built because the descriptor refers
            // to it; 2 is the number of elements.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.bravirex.sdk_components.common.models.socket.response.join_room.appearance.AppearanceNameValueResponse", serializer, 2);
            // Marked optional, so a missing "name" key is accepted and leaves bit 1 clear.
            generatedDescriptor.addElement("name", true);
            generatedDescriptor.addElement("value", true);
            descriptor = generatedDescriptor;
        }
    }

    // Writes a field when it is set or when the format asks for default values too.
    public static final void write(AppearanceNameValueResponse appearanceNameValueResponse, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        // An element is written only when it is non-null or the encoder asks for default values; a
        // null field left out this way decodes back to null.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || appearanceNameValueResponse.name != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, appearanceNameValueResponse.name);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || appearanceNameValueResponse.value != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, appearanceNameValueResponse.value);
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AppearanceNameValueResponse)) {
            return false;
        }
        AppearanceNameValueResponse appearanceNameValueResponse = (AppearanceNameValueResponse) other;
        // Comparison is null-safe for each string, so two objects with both fields null are equal.
        return Intrinsics.areEqual(this.name, appearanceNameValueResponse.name) && Intrinsics.areEqual(this.value, appearanceNameValueResponse.value);
    }

    public final String getName() {
        return this.name;
    }

    public final String getValue() {
        return this.value;
    }

    @Override
    public int hashCode() {
        String str = this.name;
        int valueHash = 0;
        // name "a" with value null hashes to 97*31 = 3007, plus 0 for the missing value.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.value;
        if (str2 != null) {
            valueHash = str2.hashCode();
        }
        return hashCode + valueHash;
    }

    @Override
    public String toString() {
        return "AppearanceNameValueResponse(name=" + this.name + ", value=" + this.value + ')';
    }

    // Bits of the mask tell which fields were present in the decoded input.
    public AppearanceNameValueResponse(int mask, String name, String value, SerializationConstructorMarker serializationConstructorMarker) {
        // mask 1 keeps name and forces value to null even when a value argument was passed.
        if ((mask & 1) == 0) {
            this.name = null;
        } else {
            this.name = name;
        }
        if ((mask & 2) == 0) {
            this.value = null;
        } else {
            this.value = value;
        }
    }
}
