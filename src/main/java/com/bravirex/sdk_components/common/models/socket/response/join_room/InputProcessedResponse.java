/*
 * Models one processed input entry carried in a join-room socket response and maps it to and from
 * any kotlinx.serialization format. Decoding goes through
 * InputProcessedResponseSerializer.deserialize. It collects up to six optional elements plus a
 * bitmask of which ones were seen, then hands both to the mask-taking constructor. Encoding goes
 * through serialize, which opens a structure and delegates each element to the static write
 * method. Element indexes 0 to 5 are shared by the descriptor, childSerializers, write and
 * deserialize, so their order must match in all four. Every field is nullable, and an absent
 * element ends up null.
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
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

public final class InputProcessedResponse {

    /**
     * Single shared companion through which callers obtain the serializer via serializer().
     */
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);

    /**
     * Read from and written as the serial element named id at index 0, not processedId.
     */
    public final String processedId;
    public final Integer status;
    public final Integer group;
    public final Boolean optional;
    /**
     * Nested object handled by InputProcessedData's own serializer at index 4; it is null when the
     * element is absent or explicitly null.
     */
    public final InputProcessedData data;
    public final InputProcessedError error;

    // Each bit of seen tells whether the matching field was present in the decoded input.
    public InputProcessedResponse(int seen, String processedId, Integer status, Integer group, Boolean optional, InputProcessedData inputProcessedData, InputProcessedError inputProcessedError, SerializationConstructorMarker serializationConstructorMarker) {
        // A cleared bit forces null even if an argument was passed. For example, seen = 17 (bits 1
        // and 16) keeps only processedId and data and nulls the other four fields.
        this.processedId = (seen & 1) == 0 ? null : processedId;
        this.status = (seen & 2) == 0 ? null : status;
        this.group = (seen & 4) == 0 ? null : group;
        this.optional = (seen & 8) == 0 ? null : optional;
        this.data = (seen & 16) == 0 ? null : inputProcessedData;
        this.error = (seen & 32) == 0 ? null : inputProcessedError;
    }

    /**
     * Exposes processedId under the name of its serial element, id.
     */
    public final String getId() {
        return this.processedId;
    }

    public final Integer getStatus() {
        return this.status;
    }

    public final Integer getGroup() {
        return this.group;
    }

    public final Boolean getOptional() {
        return this.optional;
    }

    public final InputProcessedData getData() {
        return this.data;
    }

    public final InputProcessedError getError() {
        return this.error;
    }

    /**
     * Writes the six elements by index into a structure that is already open, so the caller must
     * begin and end the structure around it, as serialize does. Each element is skipped when null
     * unless the encoder asks for default values. Under a format that leaves defaults out, a
     * response with only status set encodes just the status key.
     */
    public static final void write(InputProcessedResponse inputProcessedResponse, CompositeEncoder output, SerialDescriptor serialDesc) {
        Intrinsics.checkNotNullParameter(inputProcessedResponse, "self");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
        if (output.shouldEncodeElementDefault(serialDesc, 0) || inputProcessedResponse.processedId != null) {
            output.encodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, inputProcessedResponse.processedId);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 1) || inputProcessedResponse.status != null) {
            output.encodeNullableSerializableElement(serialDesc, 1, IntSerializer.INSTANCE, inputProcessedResponse.status);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 2) || inputProcessedResponse.group != null) {
            output.encodeNullableSerializableElement(serialDesc, 2, IntSerializer.INSTANCE, inputProcessedResponse.group);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 3) || inputProcessedResponse.optional != null) {
            output.encodeNullableSerializableElement(serialDesc, 3, BooleanSerializer.INSTANCE, inputProcessedResponse.optional);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 4) || inputProcessedResponse.data != null) {
            // Nested objects reuse the serializer singletons of InputProcessedData and
            // InputProcessedError, and these must stay in step with the types listed in
            // childSerializers.
            output.encodeNullableSerializableElement(serialDesc, 4, InputProcessedData.InputProcessedDataSerializer.INSTANCE, inputProcessedResponse.data);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 5) || inputProcessedResponse.error != null) {
            output.encodeNullableSerializableElement(serialDesc, 5, InputProcessedError.InputProcessedErrorSerializer.INSTANCE, inputProcessedResponse.error);
        }
    }


    /**
     * Stateless singleton serializer; the companion returns INSTANCE, and JoinRoomResponse wraps
     * INSTANCE in a list serializer for its inputs element.
     */
    public static final class InputProcessedResponseSerializer implements GeneratedSerializer {
        public static final InputProcessedResponseSerializer INSTANCE = new InputProcessedResponseSerializer();
        public static final SerialDescriptor descriptor;

        static {
            // Static fields initialise in textual order, so INSTANCE already exists when it is
            // passed here. The count 6 must equal the number of addElement calls below.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.bravirex.sdk_components.common.models.socket.response.join_room.InputProcessedResponse", INSTANCE, 6);
            // The true flag marks each element optional, so a missing key is accepted and leads to
            // a null field rather than an error.
            pluginDescriptor.addElement("id", true);
            pluginDescriptor.addElement("status", true);
            pluginDescriptor.addElement("group", true);
            pluginDescriptor.addElement("optional", true);
            pluginDescriptor.addElement("data", true);
            pluginDescriptor.addElement("error", true);
            descriptor = pluginDescriptor;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // The class has no type parameters, so the library's default answer is used.
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge for the untyped interface method; a value of any other type fails with
            // ClassCastException.
            serialize(encoder, (InputProcessedResponse) value);
        }

        @Override
        public KSerializer[] childSerializers() {
            // Element serializers in index order, each wrapped as nullable to match the nullable
            // fields; the library reads these to describe the element types.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), BuiltinSerializersKt.getNullable(InputProcessedData.InputProcessedDataSerializer.INSTANCE), BuiltinSerializersKt.getNullable(InputProcessedError.InputProcessedErrorSerializer.INSTANCE)};
        }

        @Override
        public InputProcessedResponse deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptFor = this.getDescriptor();
            // The structure opened here must be closed with endStructure before the result is
            // built, so the decoder finishes reading the whole object first.
            CompositeDecoder input = decoder.beginStructure(descriptFor);
            Object status = null;
            Object group = null;
            Object optional = null;
            Object data = null;
            Object error = null;
            // Bitmask of elements read so far, with bit n for index n. It is later passed to the
            // constructor to decide which fields keep their decoded value.
            int mask = 0;
            Object id = null;
            // When the format supplies every element in descriptor order, each is read by fixed
            // index with no lookup and every bit is set, giving mask 63.
            if (input.decodeSequentially()) {
                id = input.decodeNullableSerializableElement(descriptFor, 0, StringSerializer.INSTANCE, null);
                mask |= 1;
                status = input.decodeNullableSerializableElement(descriptFor, 1, IntSerializer.INSTANCE, null);
                mask |= 2;
                group = input.decodeNullableSerializableElement(descriptFor, 2, IntSerializer.INSTANCE, null);
                mask |= 4;
                optional = input.decodeNullableSerializableElement(descriptFor, 3, BooleanSerializer.INSTANCE, null);
                mask |= 8;
                data = input.decodeNullableSerializableElement(descriptFor, 4, InputProcessedData.InputProcessedDataSerializer.INSTANCE, null);
                mask |= 16;
                error = input.decodeNullableSerializableElement(descriptFor, 5, InputProcessedError.InputProcessedErrorSerializer.INSTANCE, null);
                mask |= 32;
            } else {
                boolean localIsComplete = true;
                while (localIsComplete) {
                    // Returns the next element index found in the input, or -1 once the object
                    // ends. Keys may arrive in any order, and an absent key is simply never
                    // returned.
                    int index = input.decodeElementIndex(descriptFor);
                    switch (index) {
                        case -1:
                            localIsComplete = false;
                            break;
                        case 0:
                            // The value read earlier for the same index is passed as the previous
                            // value, so a repeated key reaches the decoder together with what it
                            // replaces.
                            id = input.decodeNullableSerializableElement(descriptFor, 0, StringSerializer.INSTANCE, id);
                            mask |= 1;
                            break;
                        case 1:
                            status = input.decodeNullableSerializableElement(descriptFor, 1, IntSerializer.INSTANCE, status);
                            mask |= 2;
                            break;
                        case 2:
                            group = input.decodeNullableSerializableElement(descriptFor, 2, IntSerializer.INSTANCE, group);
                            mask |= 4;
                            break;
                        case 3:
                            optional = input.decodeNullableSerializableElement(descriptFor, 3, BooleanSerializer.INSTANCE, optional);
                            mask |= 8;
                            break;
                        case 4:
                            data = input.decodeNullableSerializableElement(descriptFor, 4, InputProcessedData.InputProcessedDataSerializer.INSTANCE, data);
                            mask |= 16;
                            break;
                        case 5:
                            error = input.decodeNullableSerializableElement(descriptFor, 5, InputProcessedError.InputProcessedErrorSerializer.INSTANCE, error);
                            mask |= 32;
                            break;
                        default:
                            // Any index outside 0 to 5 is rejected with an exception rather than
                            // skipped.
                            throw new UnknownFieldException(index);
                    }
                }
            }
            input.endStructure(descriptFor);
            // Example: input holding only id and error gives mask 33, so the constructor keeps
            // those two fields and sets the rest to null.
            return new InputProcessedResponse(mask, (String) id, (Integer) status, (Integer) group, (Boolean) optional, (InputProcessedData) data, (InputProcessedError) error, (SerializationConstructorMarker) null);
        }

        /**
         * Typed entry point that begins the structure, lets write emit the elements, then ends it;
         * write relies on this framing.
         */
        public void serialize(Encoder encoder, InputProcessedResponse value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptFor = this.getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptFor);
            InputProcessedResponse.write(value, output, descriptFor);
            output.endStructure(descriptFor);
        }


    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }

        /**
         * Returns the shared serializer singleton, the lookup point for callers that encode or
         * decode this type.
         */
        public final KSerializer serializer() {
            return InputProcessedResponseSerializer.INSTANCE;
        }

        public Companion() {
        }
    }
}
