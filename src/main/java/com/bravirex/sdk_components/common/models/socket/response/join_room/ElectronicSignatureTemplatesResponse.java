/*
 * Maps a templates payload to and from kotlinx.serialization formats; the payload is an ordered
 * list of strings plus a list of document entries. Unlike the optional-field models, both elements
 * are required. Deserialize collects them into a bit mask, and the mask-taking constructor throws
 * a missing-field exception unless both bits are set. The documents list travels under the serial
 * name "list", so the field name and the payload key differ. write$Self emits both lists with no
 * null check, and the serializer wraps that call in beginStructure and endStructure.
 */
package com.bravirex.sdk_components.common.models.socket.response.join_room;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.KSerializer;

public final class ElectronicSignatureTemplatesResponse {
    public static final Companion Companion = new Companion(null);
    public final List<ElectronicSignatureDocumentListResponse> documents;
    public final List<String> order;

    /**
     * Parameters come in as (order, documents), matching element indices 0 and 1. The raw List
     * types carry whatever elements the list serializers produced.
     */
    public ElectronicSignatureTemplatesResponse(int seenFields, List order, List documents, SerializationConstructorMarker serializationConstructorMarker) {
        // Both elements are required
        if (3 != (seenFields & 3)) {
            // For example, a payload with only "order" gives seenFields 1, and 1 & 3 is 1, not 3.
            // throwMissingFieldException then reports the absent "list" element from the
            // descriptor, and no instance is created.
            PluginExceptionsKt.throwMissingFieldException(seenFields, 3, ElectronicSignatureTemplatesResponseSerializer.INSTANCE.getDescriptor());
        }
        this.order = order;
        this.documents = documents;
    }

    /**
     * No null or default check guards these writes because neither element is optional. Each call
     * builds a new ArrayListSerializer around the shared element serializer.
     */
    public static final void write$Self(ElectronicSignatureTemplatesResponse self, CompositeEncoder output, SerialDescriptor serialDesc) {
        Intrinsics.checkNotNullParameter(self, "self");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
        output.encodeSerializableElement(serialDesc, 0, new ArrayListSerializer(StringSerializer.INSTANCE), self.order);
        output.encodeSerializableElement(serialDesc, 1, new ArrayListSerializer(ElectronicSignatureDocumentListResponse.Serializer.INSTANCE), self.documents);
    }

    public final List<ElectronicSignatureDocumentListResponse> getDocuments() {
        return this.documents;
    }

    public final List<String> getOrder() {
        return this.order;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ElectronicSignatureTemplatesResponse)) {
            return false;
        }
        ElectronicSignatureTemplatesResponse electronicSignatureTemplatesResponse = (ElectronicSignatureTemplatesResponse) other;
        return Intrinsics.areEqual(this.order, electronicSignatureTemplatesResponse.order) && Intrinsics.areEqual(this.documents, electronicSignatureTemplatesResponse.documents);
    }

    @Override
    public int hashCode() {
        // Calls hashCode on both lists directly, so it relies on neither being null. The result is
        // 31 * order.hashCode() + documents.hashCode(); for example, two empty lists give 31 * 1 +
        // 1 = 32.
        return (this.order.hashCode() * 31) + this.documents.hashCode();
    }

    @Override
    public String toString() {
        return "ElectronicSignatureTemplatesResponse(order=" + this.order + ", documents=" + this.documents + ')';
    }

    public static final class ElectronicSignatureTemplatesResponseSerializer implements GeneratedSerializer {
        public static final ElectronicSignatureTemplatesResponseSerializer INSTANCE;
        public static final SerialDescriptor descriptor;

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        static {
            ElectronicSignatureTemplatesResponseSerializer electronicSignatureTemplatesResponse = new ElectronicSignatureTemplatesResponseSerializer();
            INSTANCE = electronicSignatureTemplatesResponse;
            // The false flags mark both elements required, which is what lets the constructor's
            // mask check fail when a key is absent. The documents element is registered here under
            // the name "list".
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.bravirex.sdk_components.common.models.socket.response.join_room.ElectronicSignatureTemplatesResponse", electronicSignatureTemplatesResponse, 2);
            pluginGeneratedSerialDescriptor.addElement("order", false);
            pluginGeneratedSerialDescriptor.addElement("list", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public KSerializer[] childSerializers() {
            // Neither list serializer is wrapped as nullable, so an explicit null for either key
            // is not mapped to a null field.
            return new KSerializer[]{new ArrayListSerializer(StringSerializer.INSTANCE), new ArrayListSerializer(ElectronicSignatureDocumentListResponse.Serializer.INSTANCE)};
        }

        @Override
        public ElectronicSignatureTemplatesResponse deserialize(Decoder decoder) {
            Object documents;
            int seenFields;
            Object order;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            Object decodedDocuments = null;
            // In sequential mode both lists are read in order and the mask is set to 3, so the
            // constructor's required-field check passes.
            if (compositeDecoder.decodeSequentially()) {
                order = compositeDecoder.decodeSerializableElement(serialDescriptor, 0, new ArrayListSerializer(StringSerializer.INSTANCE), (Object) null);
                documents = compositeDecoder.decodeSerializableElement(serialDescriptor, 1, new ArrayListSerializer(ElectronicSignatureDocumentListResponse.Serializer.INSTANCE), (Object) null);
                seenFields = 3;
            } else {
                Object decodedOrder = null;
                boolean reading = true;
                seenFields = 0;
                while (reading) {
                    // Otherwise indices are read until -1. A key left out of the input leaves its
                    // bit clear and its value null, and the constructor then rejects the result.
                    int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                    if (index == -1) {
                        reading = false;
                    } else if (index == 0) {
                        // Passing decodedOrder as the previous value lets a repeated "order" key
                        // be decoded against the list already read.
                        decodedOrder = compositeDecoder.decodeSerializableElement(serialDescriptor, 0, new ArrayListSerializer(StringSerializer.INSTANCE), decodedOrder);
                        seenFields |= 1;
                    } else if (index == 1) {
                        decodedDocuments = compositeDecoder.decodeSerializableElement(serialDescriptor, 1, new ArrayListSerializer(ElectronicSignatureDocumentListResponse.Serializer.INSTANCE), decodedDocuments);
                        seenFields |= 2;
                    } else {
                        // Any index other than 0 or 1 raises UnknownFieldException.
                        throw new UnknownFieldException(index);
                    }
                }
                documents = decodedDocuments;
                order = decodedOrder;
            }
            // The structure is closed before the object is built, so a missing-field exception
            // from the constructor is thrown only after the whole object has been consumed.
            compositeDecoder.endStructure(serialDescriptor);
            return new ElectronicSignatureTemplatesResponse(seenFields, (List) order, (List) documents, null);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (ElectronicSignatureTemplatesResponse) value);
        }

        public void serialize(Encoder encoder, ElectronicSignatureTemplatesResponse value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            ElectronicSignatureTemplatesResponse.write$Self(value, compositeEncoder, serialDescriptor);
            compositeEncoder.endStructure(serialDescriptor);
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Returns the same INSTANCE that ElectronicSignatureResponse uses directly for its
         * templates element.
         */
        public final KSerializer serializer() {
            return ElectronicSignatureTemplatesResponseSerializer.INSTANCE;
        }

        public Companion() {
        }
    }
}
