/*
 * Holds an error reply made of an optional name, message and numeric code plus a nested
 * CreateVerificationErrorResponseData, and converts it to and from a serial format through
 * kotlinx.serialization. The singleton serializer reads the elements in fixed or arbitrary order
 * and hands the nested element to CreateVerificationErrorResponseDataSerializer. It records each
 * element seen in a four-bit mask, and the marker constructor keeps only the values whose bit is
 * set, leaving anything absent as null. writeSelf omits null elements unless the format requests
 * defaults. equals and hashCode cover all four fields and tolerate nulls.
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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

public final class CreateVerificationErrorResponse {

    public static final Companion Companion = new Companion(null);
    /**
     * Decoded by the nested type's own serializer; this is element index 3, mask bit 8.
     */
    public final CreateVerificationErrorResponseData data;
    public final String message;
    /**
     * Boxed so that a missing code, or an explicit null one, stays null instead of becoming 0.
     */
    public final Integer code;
    public final String name;

    public static final class CreateVerificationErrorResponseSerializer implements GeneratedSerializer<CreateVerificationErrorResponse> {
        public static final CreateVerificationErrorResponseSerializer INSTANCE;
        public static final SerialDescriptor descriptor;

        static {
            CreateVerificationErrorResponseSerializer createVerificationErrorResponseSerializer = new CreateVerificationErrorResponseSerializer();
            INSTANCE = createVerificationErrorResponseSerializer;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.bravirex.sdk_components.common.models.socket.response.join_room.CreateVerificationErrorResponse", createVerificationErrorResponseSerializer, 4);
            // The declared order name, message, code, data fixes indices 0 to 3, which every read,
            // write and mask bit uses; all four elements are optional.
            pluginGeneratedSerialDescriptor.addElement("name", true);
            pluginGeneratedSerialDescriptor.addElement("message", true);
            pluginGeneratedSerialDescriptor.addElement("code", true);
            pluginGeneratedSerialDescriptor.addElement("data", true);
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
            // The fourth entry reuses the nested class's serializer wrapped as nullable, so an
            // explicit null for data is accepted.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(CreateVerificationErrorResponseData.CreateVerificationErrorResponseDataSerializer.INSTANCE)};
        }

        @Override
        public CreateVerificationErrorResponse deserialize(Decoder decoder) {
            Object code;
            Object name;
            int seenMask;
            Object message;
            Object data;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(desc);
            // Declared outside the branch because only the index-driven loop fills it; the
            // sequential branch reads into its own locals.
            Object decodedName = null;
            // Sequential mode: all four elements are read in index order and the mask is forced to
            // 15.
            if (compositeDecoder.decodeSequentially()) {
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                Object sequentialName = compositeDecoder.decodeNullableSerializableElement(desc, 0, stringSerializer, null);
                Object sequentialMessage = compositeDecoder.decodeNullableSerializableElement(desc, 1, stringSerializer, null);
                code = compositeDecoder.decodeNullableSerializableElement(desc, 2, IntSerializer.INSTANCE, null);
                name = sequentialName;
                message = sequentialMessage;
                data = compositeDecoder.decodeNullableSerializableElement(desc, 3, CreateVerificationErrorResponseData.CreateVerificationErrorResponseDataSerializer.INSTANCE, null);
                seenMask = 15;
            } else {
                boolean reading = true;
                Object decodedMessage = null;
                Object decodedCode = null;
                Object decodedData = null;
                int mask = 0;
                // Loops until decodeElementIndex returns -1. Keys may arrive in any order and each
                // one sets its bit, so input with name and code gives mask 1 | 4 = 5.
                while (reading) {
                    int index = compositeDecoder.decodeElementIndex(desc);
                    if (index == -1) {
                        reading = false;
                    } else if (index == 0) {
                        decodedName = compositeDecoder.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, decodedName);
                        mask |= 1;
                    } else if (index == 1) {
                        decodedMessage = compositeDecoder.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, decodedMessage);
                        mask |= 2;
                    } else if (index == 2) {
                        decodedCode = compositeDecoder.decodeNullableSerializableElement(desc, 2, IntSerializer.INSTANCE, decodedCode);
                        mask |= 4;
                    } else if (index != 3) {
                        // Any other index names an element this descriptor does not define, so
                        // decoding stops with UnknownFieldException.
                        throw new UnknownFieldException(index);
                    } else {
                        // Reading this element runs
                        // CreateVerificationErrorResponseDataSerializer.deserialize on the nested
                        // structure, which applies its own mask and null rules.
                        decodedData = compositeDecoder.decodeNullableSerializableElement(desc, 3, CreateVerificationErrorResponseData.CreateVerificationErrorResponseDataSerializer.INSTANCE, decodedData);
                        mask |= 8;
                    }
                }
                name = decodedName;
                message = decodedMessage;
                code = decodedCode;
                seenMask = mask;
                data = decodedData;
            }
            // Closing the structure after the loop lets the decoder finish reading it before the
            // result is built.
            compositeDecoder.endStructure(desc);
            // The casts hold because each element was decoded with a serializer for exactly that
            // type, or was left null.
            return new CreateVerificationErrorResponse(seenMask, (String) name, (String) message, (Integer) code, (CreateVerificationErrorResponseData) data, null);
        }

        @Override
        public void serialize(Encoder encoder, CreateVerificationErrorResponse value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder compositeEncoder = encoder.beginStructure(desc);
            CreateVerificationErrorResponse.writeSelf(value, compositeEncoder, desc);
            compositeEncoder.endStructure(desc);
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {
        }

        public final KSerializer<CreateVerificationErrorResponse> serializer() {
            return CreateVerificationErrorResponseSerializer.INSTANCE;
        }
    }

    // seenMask has one bit per field read by the serializer; missing fields stay null.
    public CreateVerificationErrorResponse(int seenMask, String name, String message, Integer code, CreateVerificationErrorResponseData data, SerializationConstructorMarker serializationConstructorMarker) {
        // Each bit gates one field. With mask 5, name and code keep their arguments, while message
        // and data become null even if non-null values were passed.
        if ((seenMask & 1) == 0) {
            this.name = null;
        } else {
            this.name = name;
        }
        if ((seenMask & 2) == 0) {
            this.message = null;
        } else {
            this.message = message;
        }
        if ((seenMask & 4) == 0) {
            this.code = null;
        } else {
            this.code = code;
        }
        if ((seenMask & 8) == 0) {
            this.data = null;
        } else {
            this.data = data;
        }
    }

    public static final void writeSelf(CreateVerificationErrorResponse self, CompositeEncoder output, SerialDescriptor serialDesc) {
        Intrinsics.checkNotNullParameter(self, "self");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
        // Each element is written only when it is non-null or when the format asks for defaults;
        // an omitted element decodes back to null, so the round trip gives an equal object.
        if (output.shouldEncodeElementDefault(serialDesc, 0) || self.name != null) {
            output.encodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, self.name);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 1) || self.message != null) {
            output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, self.message);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 2) || self.code != null) {
            output.encodeNullableSerializableElement(serialDesc, 2, IntSerializer.INSTANCE, self.code);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 3) || self.data != null) {
            output.encodeNullableSerializableElement(serialDesc, 3, CreateVerificationErrorResponseData.CreateVerificationErrorResponseDataSerializer.INSTANCE, self.data);
        }
    }

    public final CreateVerificationErrorResponseData getData() {
        return this.data;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CreateVerificationErrorResponse)) {
            return false;
        }
        CreateVerificationErrorResponse other = (CreateVerificationErrorResponse) obj;
        // Intrinsics.areEqual is a null-safe equals, and comparing data relies on
        // CreateVerificationErrorResponseData.equals.
        return Intrinsics.areEqual(this.name, other.name) && Intrinsics.areEqual(this.message, other.message) && Intrinsics.areEqual(this.code, other.code) && Intrinsics.areEqual(this.data, other.data);
    }

    @Override
    public int hashCode() {
        String name = this.name;
        int dataHash = 0;
        // Nulls hash as 0 and each step multiplies by 31. With only code set to 5 (Integer hash
        // 5): 0*31 = 0, (0+0)*31 = 0, (0+5)*31 = 155, then plus 0 gives 155.
        int result = (name == null ? 0 : name.hashCode()) * 31;
        String message = this.message;
        result = (result + (message == null ? 0 : message.hashCode())) * 31;
        Integer code = this.code;
        result = (result + (code == null ? 0 : code.hashCode())) * 31;
        CreateVerificationErrorResponseData data = this.data;
        if (data != null) {
            dataHash = data.hashCode();
        }
        return result + dataHash;
    }

    @Override
    public String toString() {
        // Prints all four fields in descriptor order; a null shows as null and data uses its own
        // toString.
        return "CreateVerificationErrorResponse(name=" + this.name + ", message=" + this.message + ", code=" + this.code + ", data=" + this.data + ')';
    }
}
