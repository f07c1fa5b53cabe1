/*
 * Wraps one optional, nullable country string and converts it to and from a serial format through
 * kotlinx.serialization. Companion.serializer() returns a singleton serializer that reads the
 * single element and records whether it was present in a bit mask. It hands both to the marker
 * constructor, which stores null when the element was absent. writeSelf writes the country only
 * when it is non-null or when the format asks for default values, so an absent key and an explicit
 * null decode to the same object.
 */
package com.bravirex.sdk_components.common.models.socket.response.join_room;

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

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

public final class AllowedRegionsCountryResponse {

    /**
     * The single Companion instance is how Kotlin callers get the serializer; the null marker only
     * picks the delegating constructor.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * Null both when the input omits the key and when it carries an explicit null.
     */
    public final String country;

    public static final class AllowedRegionsCountryResponseSerializer implements GeneratedSerializer<AllowedRegionsCountryResponse> {
        public static final AllowedRegionsCountryResponseSerializer INSTANCE;
        public static final SerialDescriptor descriptor;

        static {
            AllowedRegionsCountryResponseSerializer allowedRegionsCountryResponseSerializer = new AllowedRegionsCountryResponseSerializer();
            INSTANCE = allowedRegionsCountryResponseSerializer;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.bravirex.sdk_components.common.models.socket.response.join_room.AllowedRegionsCountryResponse", allowedRegionsCountryResponseSerializer, 1);
            // The true argument marks the element optional, so input without a country key still
            // decodes.
            pluginGeneratedSerialDescriptor.addElement("country", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Wrapped as nullable so an explicit null value is accepted rather than rejected.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
        }

        @Override
        public AllowedRegionsCountryResponse deserialize(Decoder decoder) {
            int seenMask;
            Object country;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(desc);
            // In sequential mode the element is read directly and bit 1 is set without checking
            // whether it was present.
            if (compositeDecoder.decodeSequentially()) {
                country = compositeDecoder.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, null);
                seenMask = 1;
            } else {
                boolean reading = true;
                Object decodedCountry = null;
                int mask = 0;
                while (reading) {
                    int index = compositeDecoder.decodeElementIndex(desc);
                    // -1 signals the end of the structure, and any index except 0 aborts decoding
                    // with UnknownFieldException.
                    if (index == -1) {
                        reading = false;
                    } else if (index != 0) {
                        throw new UnknownFieldException(index);
                    } else {
                        // If the key repeats, it is decoded again and the last value read is kept.
                        decodedCountry = compositeDecoder.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, decodedCountry);
                        mask |= 1;
                    }
                }
                seenMask = mask;
                country = decodedCountry;
            }
            // The structure is closed before the object is built so the decoder can finish
            // consuming it.
            compositeDecoder.endStructure(desc);
            return new AllowedRegionsCountryResponse(seenMask, (String) country, null);
        }

        @Override
        public void serialize(Encoder encoder, AllowedRegionsCountryResponse value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder compositeEncoder = encoder.beginStructure(desc);
            AllowedRegionsCountryResponse.writeSelf(value, compositeEncoder, desc);
            compositeEncoder.endStructure(desc);
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {
        }

        public final KSerializer<AllowedRegionsCountryResponse> serializer() {
            return AllowedRegionsCountryResponseSerializer.INSTANCE;
        }
    }

    // seenMask has one bit per field read by the serializer; missing fields stay null.
    public AllowedRegionsCountryResponse(int seenMask, String country, SerializationConstructorMarker serializationConstructorMarker) {
        // When bit 1 is clear the argument is ignored and the field becomes null, so a caller
        // passing a country must also pass a mask with bit 1 set.
        if ((seenMask & 1) == 0) {
            this.country = null;
        } else {
            this.country = country;
        }
    }

    public static final void writeSelf(AllowedRegionsCountryResponse self, CompositeEncoder output, SerialDescriptor serialDesc) {
        Intrinsics.checkNotNullParameter(self, "self");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
        // A null country is skipped unless the format asks for defaults; an absent key also
        // decodes to null, so the output still decodes to an equal object.
        if (output.shouldEncodeElementDefault(serialDesc, 0) || self.country != null) {
            output.encodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, self.country);
        }
    }

    public final String getCountry() {
        return this.country;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof AllowedRegionsCountryResponse) && Intrinsics.areEqual(this.country, ((AllowedRegionsCountryResponse) obj).country);
    }

    @Override
    public int hashCode() {
        String country = this.country;
        // A null country hashes to 0, in line with equals, which treats two null countries as
        // equal.
        if (country == null) {
            return 0;
        }
        return country.hashCode();
    }

    @Override
    public String toString() {
        return "AllowedRegionsCountryResponse(country=" + this.country + ')';
    }
}
