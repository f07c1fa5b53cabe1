/*
 * Models an IP validation result in a join-room socket response that carries only a list of
 * allowed regions, and maps it to and from kotlinx.serialization formats. Decoding reads the
 * single optional element allowedRegions into a mask and passes both to the mask-taking
 * constructor. Encoding opens a structure and delegates to write. A list serializer wrapping
 * AllowedRegionsCountryResponse's serializer is built anew at each use in write, childSerializers
 * and deserialize. equals and hashCode depend only on the list, and a null list counts as a value
 * of its own.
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
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;

import java.util.List;

public final class IpValidationResponse {

    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);

    public final List<AllowedRegionsCountryResponse> allowedRegions;

    // Bit 0 of seen tells whether allowedRegions was present in the decoded input.
    public IpValidationResponse(int seen, List allowedRegions, SerializationConstructorMarker serializationConstructorMarker) {
        // Example: seen = 0 leaves allowedRegions null even if a list was passed. seen = 1 keeps
        // the given list, which may itself be null when the input held an explicit null.
        this.allowedRegions = (seen & 1) == 0 ? null : allowedRegions;
    }

    public final List<AllowedRegionsCountryResponse> getAllowedRegions() {
        return this.allowedRegions;
    }

    public static final void write(IpValidationResponse ipValidationResponse, CompositeEncoder output, SerialDescriptor serialDesc) {
        Intrinsics.checkNotNullParameter(ipValidationResponse, "self");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
        // Skips the element when the list is null unless the encoder asks for defaults, so a null
        // list is normally omitted rather than written as null.
        if (output.shouldEncodeElementDefault(serialDesc, 0) || ipValidationResponse.allowedRegions != null) {
            output.encodeNullableSerializableElement(serialDesc, 0,
                    new ArrayListSerializer(AllowedRegionsCountryResponse.AllowedRegionsCountryResponseSerializer.INSTANCE),
                    ipValidationResponse.allowedRegions);
        }
    }

    @Override
    public String toString() {
        return "IpValidationResponse(allowedRegions=" + this.allowedRegions + ')';
    }

    @Override
    public int hashCode() {
        // A null list hashes to 0, which agrees with equals treating two null lists as equal.
        return this.allowedRegions == null ? 0 : this.allowedRegions.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof IpValidationResponse)) {
            return false;
        } else {
            IpValidationResponse other = (IpValidationResponse) obj;
            // Intrinsics.areEqual handles null on either side and otherwise uses List.equals, so
            // two responses with equal elements in the same order are equal.
            return Intrinsics.areEqual(this.allowedRegions, other.allowedRegions);
        }
    }


    public static final class IpValidationResponseSerializer implements GeneratedSerializer {
        /**
         * Stateless singleton declared before the static block at the end of this class. Static
         * initialisation runs in textual order, and that block passes INSTANCE to the descriptor.
         */
        public static final IpValidationResponseSerializer INSTANCE = new IpValidationResponseSerializer();
        public static final SerialDescriptor descriptor;

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (IpValidationResponse) value);
        }

        @Override
        public KSerializer[] childSerializers() {
            // A single element serializer, made nullable to match the field, with the region
            // serializer handling each list entry.
            return new KSerializer[] { BuiltinSerializersKt.getNullable(new ArrayListSerializer(AllowedRegionsCountryResponse.AllowedRegionsCountryResponseSerializer.INSTANCE))};
        }

        @Override
        public IpValidationResponse deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor it = this.getDescriptor();
            CompositeDecoder input = decoder.beginStructure(it);
            Object allowedRegions = null;
            int mask = 0;
            // Sequential formats deliver the lone element directly, so bit 0 is always set on this
            // path.
            if (input.decodeSequentially()) {
                allowedRegions = input.decodeNullableSerializableElement(it, 0,
                        new ArrayListSerializer(AllowedRegionsCountryResponse.AllowedRegionsCountryResponseSerializer.INSTANCE), null);
                mask |= 1;
            } else {
                boolean localIsComplete = true;
                while (localIsComplete) {
                    // -1 marks the end of the object. Input without allowedRegions leaves mask 0,
                    // and the result then has a null list.
                    int index = input.decodeElementIndex(it);
                    switch (index) {
                        case -1:
                            localIsComplete = false;
                            break;
                        case 0:
                            allowedRegions = input.decodeNullableSerializableElement(it, 0,
                                    new ArrayListSerializer(AllowedRegionsCountryResponse.AllowedRegionsCountryResponseSerializer.INSTANCE), allowedRegions);
                            mask |= 1;
                            break;
                        default:
                            // Any other index, such as a key this model does not declare, raises
                            // an exception.
                            throw new UnknownFieldException(index);
                    }
                }
            }
            input.endStructure(it);
            return new IpValidationResponse(mask, (List) allowedRegions, (SerializationConstructorMarker) null);
        }

        /**
         * Frames write between beginStructure and endStructure using the same descriptor.
         */
        public void serialize(Encoder encoder, IpValidationResponse value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor it = this.getDescriptor();
            CompositeEncoder output = encoder.beginStructure(it);
            IpValidationResponse.write(value, output, it);
            output.endStructure(it);
        }


        static {
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.bravirex.sdk_components.common.models.socket.response.join_room.IpValidationResponse", INSTANCE, 1);
            // The only element is optional, so an object with no allowedRegions key decodes
            // without error.
            pluginDescriptor.addElement("allowedRegions", true);
            descriptor = pluginDescriptor;
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }

        /**
         * Returns the shared serializer singleton.
         */
        public final KSerializer serializer() {
            return IpValidationResponse.IpValidationResponseSerializer.INSTANCE;
        }

        public Companion() {
        }

    }
}
