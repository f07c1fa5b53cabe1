/*
 * Holds three optional strings, mode, expiredAt and createdAt, which
 * CreateVerificationErrorResponse carries as its nested data element, and converts them to and
 * from a serial format through kotlinx.serialization. The singleton serializer reads the elements
 * in fixed or arbitrary order and tracks each one seen in a three-bit mask. It passes that mask to
 * the marker constructor, which sets absent fields to null. writeSelf drops null fields unless the
 * format asks for defaults, so a null value and a missing key decode alike.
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

public final class CreateVerificationErrorResponseData {

    /**
     * The single Companion instance gives Kotlin callers the serializer; the null marker only
     * picks the delegating constructor.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * Element index 0, mask bit 1; expiredAt is index 1 (bit 2) and createdAt is index 2 (bit 4).
     */
    public final String mode;
    /**
     * Kept as the raw string from the input; nothing here parses it as a time.
     */
    public final String expiredAt;
    public final String createdAt;

    public static final class CreateVerificationErrorResponseDataSerializer implements GeneratedSerializer<CreateVerificationErrorResponseData> {
        public static final CreateVerificationErrorResponseDataSerializer INSTANCE;
        public static final SerialDescriptor descriptor;

        static {
            CreateVerificationErrorResponseDataSerializer createVerificationErrorResponseDataSerializer = new CreateVerificationErrorResponseDataSerializer();
            INSTANCE = createVerificationErrorResponseDataSerializer;
            // Three elements, each marked optional by the true argument, so any of the keys may be
            // missing.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.bravirex.sdk_components.common.models.socket.response.join_room.CreateVerificationErrorResponseData", createVerificationErrorResponseDataSerializer, 3);
            pluginGeneratedSerialDescriptor.addElement("mode", true);
            pluginGeneratedSerialDescriptor.addElement("expiredAt", true);
            pluginGeneratedSerialDescriptor.addElement("createdAt", true);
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
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // All three elements use the nullable string serializer, so explicit null values are
            // accepted.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
        }

        @Override
        public CreateVerificationErrorResponseData deserialize(Decoder decoder) {
            Object decodedCreatedAt;
            Object createdAt;
            int seenMask;
            Object expiredAt;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(desc);
            // mode is shared by both branches, while the other two values pass through
            // branch-local variables before being assigned.
            Object mode = null;
            // Sequential mode reads indices 0, 1 and 2 in order and sets the mask to 7 (binary
            // 111).
            if (compositeDecoder.decodeSequentially()) {
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                mode = compositeDecoder.decodeNullableSerializableElement(desc, 0, stringSerializer, null);
                expiredAt = compositeDecoder.decodeNullableSerializableElement(desc, 1, stringSerializer, null);
                createdAt = compositeDecoder.decodeNullableSerializableElement(desc, 2, stringSerializer, null);
                seenMask = 7;
            } else {
                boolean reading = true;
                decodedCreatedAt = null;
                Object decodedExpiredAt = null;
                int mask = 0;
                // Keys may come in any order; input holding only createdAt and mode ends with mask
                // 4 | 1 = 5.
                while (reading) {
                    int index = compositeDecoder.decodeElementIndex(desc);
                    if (index == -1) {
                        reading = false;
                    } else if (index == 0) {
                        // A repeated key is decoded again, and the later value replaces the
                        // earlier one.
                        mode = compositeDecoder.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, mode);
                        mask |= 1;
                    } else if (index == 1) {
                        decodedExpiredAt = compositeDecoder.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, decodedExpiredAt);
                        mask |= 2;
                    } else if (index != 2) {
                        // Only -1 and indices 0 to 2 are expected; anything else aborts with
                        // UnknownFieldException.
                        throw new UnknownFieldException(index);
                    } else {
                        decodedCreatedAt = compositeDecoder.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, decodedCreatedAt);
                        mask |= 4;
                    }
                }
                createdAt = decodedCreatedAt;
                expiredAt = decodedExpiredAt;
                seenMask = mask;
            }
            // Closed before construction so the decoder can finish reading the structure.
            compositeDecoder.endStructure(desc);
            return new CreateVerificationErrorResponseData(seenMask, (String) mode, (String) expiredAt, (String) createdAt, null);
        }

        @Override
        public void serialize(Encoder encoder, CreateVerificationErrorResponseData value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder compositeEncoder = encoder.beginStructure(desc);
            CreateVerificationErrorResponseData.writeSelf(value, compositeEncoder, desc);
            compositeEncoder.endStructure(desc);
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {
        }

        public final KSerializer<CreateVerificationErrorResponseData> serializer() {
            return CreateVerificationErrorResponseDataSerializer.INSTANCE;
        }
    }

    // seenMask has one bit per field read by the serializer; missing fields stay null.
    public CreateVerificationErrorResponseData(int seenMask, String mode, String expiredAt, String createdAt, SerializationConstructorMarker serializationConstructorMarker) {
        // With mask 5, mode and createdAt keep their arguments, and expiredAt is set to null
        // whatever value was passed.
        if ((seenMask & 1) == 0) {
            this.mode = null;
        } else {
            this.mode = mode;
        }
        if ((seenMask & 2) == 0) {
            this.expiredAt = null;
        } else {
            this.expiredAt = expiredAt;
        }
        if ((seenMask & 4) == 0) {
            this.createdAt = null;
        } else {
            this.createdAt = createdAt;
        }
    }

    public static final void writeSelf(CreateVerificationErrorResponseData self, CompositeEncoder output, SerialDescriptor serialDesc) {
        Intrinsics.checkNotNullParameter(self, "self");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
        // Null fields are omitted unless the format requests defaults; since an absent key decodes
        // to null, the output still round-trips to an equal object.
        if (output.shouldEncodeElementDefault(serialDesc, 0) || self.mode != null) {
            output.encodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, self.mode);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 1) || self.expiredAt != null) {
            output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, self.expiredAt);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 2) || self.createdAt != null) {
            output.encodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, self.createdAt);
        }
    }

    public final String getExpiredAt() {
        return this.expiredAt;
    }

    public final String getMode() {
        return this.mode;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CreateVerificationErrorResponseData)) {
            return false;
        }
        CreateVerificationErrorResponseData other = (CreateVerificationErrorResponseData) obj;
        // areEqual treats two nulls as equal, so objects decoded from inputs missing the same keys
        // compare equal.
        return Intrinsics.areEqual(this.mode, other.mode) && Intrinsics.areEqual(this.expiredAt, other.expiredAt) && Intrinsics.areEqual(this.createdAt, other.createdAt);
    }

    @Override
    public int hashCode() {
        String mode = this.mode;
        int createdAtHash = 0;
        // Null fields contribute 0. For mode "a" (hash 97) with the other two null: 97*31 = 3007,
        // (3007+0)*31 = 93217, then plus 0 gives 93217.
        int result = (mode == null ? 0 : mode.hashCode()) * 31;
        String expiredAt = this.expiredAt;
        result = (result + (expiredAt == null ? 0 : expiredAt.hashCode())) * 31;
        String createdAt = this.createdAt;
        if (createdAt != null) {
            createdAtHash = createdAt.hashCode();
        }
        return result + createdAtHash;
    }

    @Override
    public String toString() {
        // Prints fields in descriptor order, for example
        // CreateVerificationErrorResponseData(mode=a, expiredAt=null, createdAt=null).
        return "CreateVerificationErrorResponseData(mode=" + this.mode + ", expiredAt=" + this.expiredAt + ", createdAt=" + this.createdAt + ')';
    }
}
