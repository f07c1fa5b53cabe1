/*
 * Pairs a document id with a nested original-document record from a join-room response and
 * converts the pair through kotlinx.serialization. Both elements are mandatory. deserialize
 * records which ones arrived in a two-bit mask, and the marker constructor throws unless both bits
 * are set. Encoding runs through writeSelf, which writes both elements unconditionally and handles
 * the nested record with ElectronicSignatureOriginalDocumentResponse.Serializer. That same nested
 * serializer is used by childSerializers and by both decoding paths, so reading and writing treat
 * the nested record the same way.
 */
package com.bravirex.sdk_components.common.models.socket.response.join_room;

import kotlinx.serialization.KSerializer;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class ElectronicSignatureDocumentListResponse {
    public final String id;
    /**
     * Non-nullable nested record, read and written with the nested type's own serializer rather
     * than a nullable wrapper.
     */
    public final ElectronicSignatureOriginalDocumentResponse originalDocument;


    public static final Companion Companion = new Companion(null);

    /**
     * No shouldEncodeElementDefault checks are made, because neither element has a default to
     * skip. id goes to index 0 and originalDocument to index 1.
     */
    public static final void writeSelf(ElectronicSignatureDocumentListResponse self, CompositeEncoder output, SerialDescriptor serialDesc) {
        Intrinsics.checkNotNullParameter(self, "self");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
        output.encodeStringElement(serialDesc, 0, self.id);
        output.encodeSerializableElement(serialDesc, 1, ElectronicSignatureOriginalDocumentResponse.Serializer.INSTANCE, self.originalDocument);
    }
    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Returns the shared Serializer.INSTANCE; this is how the library finds the serializer for
         * this class.
         */
        public final KSerializer serializer() {
            return Serializer.INSTANCE;
        }
    }
    /**
     * Requires bits 1 and 2 together, so seen & 3 must equal 3. Example: seen = 1 (id only) gives
     * 1 != 3, so throwMissingFieldException reports the missing element name from the descriptor.
     * The fields are assigned only when both bits are set.
     */
    public ElectronicSignatureDocumentListResponse(int seen, String id, ElectronicSignatureOriginalDocumentResponse electronicSignatureOriginalDocumentResponse, SerializationConstructorMarker serializationConstructorMarker) {
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, Serializer.INSTANCE.getDescriptor());
        }
        this.id = id;
        this.originalDocument = electronicSignatureOriginalDocumentResponse;
    }


    public final ElectronicSignatureOriginalDocumentResponse getOriginalDocument() {
        return this.originalDocument;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ElectronicSignatureDocumentListResponse)) {
            return false;
        }
        ElectronicSignatureDocumentListResponse electronicSignatureDocumentListResponse = (ElectronicSignatureDocumentListResponse) obj;
        // Both fields must match, and the nested records are compared through their own equals.
        if (!Intrinsics.areEqual(this.id, electronicSignatureDocumentListResponse.id) || !Intrinsics.areEqual(this.originalDocument, electronicSignatureDocumentListResponse.originalDocument)) {
            return false;
        }
        return true;
    }

    /**
     * Both fields are hashed without a null branch: id times 31 plus the nested record's own
     * hashCode.
     */
    public int hashCode() {
        return (this.id.hashCode() * 31) + this.originalDocument.hashCode();
    }

    public String toString() {
        return "ElectronicSignatureDocumentListResponse(id=" + this.id + ", originalDocument=" + this.originalDocument + ')';
    }

    /**
     * Singleton serializer; INSTANCE is declared before the static block, so it exists when the
     * descriptor is built with it as owner.
     */
    public static final class Serializer implements GeneratedSerializer {
        public static final Serializer INSTANCE = new Serializer();
        public static final SerialDescriptor descriptor;

        static {
            // Both elements are registered as not optional, which is what makes the constructor
            // demand both bits.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.bravirex.sdk_components.common.models.socket.response.join_room.ElectronicSignatureDocumentListResponse",
                    INSTANCE, 2);
            generatedDescriptor.addElement("id", false);
            generatedDescriptor.addElement("originalDocument", false);
            descriptor = generatedDescriptor;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (ElectronicSignatureDocumentListResponse) value);
        }

        @Override
        public KSerializer[] childSerializers() {
            // Serializers in index order: plain string for id, then the nested record's
            // serializer, with neither wrapped as nullable.
            return new KSerializer[]{StringSerializer.INSTANCE, ElectronicSignatureOriginalDocumentResponse.Serializer.INSTANCE};
        }

        @Override
        public ElectronicSignatureDocumentListResponse deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(desc);
            String id;
            Object originalDocument;
            int mask;
            // Sequential mode reads id and then the nested record, and sets the mask to 3.
            if (input.decodeSequentially()) {
                id = input.decodeStringElement(desc, 0);
                originalDocument = input.decodeSerializableElement(desc, 1, ElectronicSignatureOriginalDocumentResponse.Serializer.INSTANCE, null);
                mask = 3;
            } else {
                // Otherwise the loop polls decodeElementIndex until -1. Index 0 sets bit 1 and
                // index 1 sets bit 2, and anything else throws UnknownFieldException.
                id = null;
                originalDocument = null;
                mask = 0;
                int reading = 1;
                while (reading != 0) {
                    int index = input.decodeElementIndex(desc);
                    if (index != -1) {
                        if (index != 0) {
                            if (index != 1) {
                                throw new UnknownFieldException(index);
                            }
                            // The nested record read so far is passed as the previous value, and
                            // the nested serializer does the inner decoding.
                            originalDocument = input.decodeSerializableElement(desc, 1, ElectronicSignatureOriginalDocumentResponse.Serializer.INSTANCE, originalDocument);
                            mask |= 2;
                            continue;
                        }
                        id = input.decodeStringElement(desc, 0);
                        mask |= 1;
                        continue;
                    }
                    reading = 0;
                }
            }
            // Closes the structure first, so the constructor's missing-field check runs only after
            // all of this object's input has been consumed.
            input.endStructure(desc);
            return new ElectronicSignatureDocumentListResponse(mask, id, (ElectronicSignatureOriginalDocumentResponse) originalDocument,
                    null);
        }

        /**
         * Opens the structure, lets writeSelf write both elements and closes it; the Object
         * overload casts and delegates here.
         */
        public void serialize(Encoder encoder, ElectronicSignatureDocumentListResponse value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            ElectronicSignatureDocumentListResponse.writeSelf(value, output, desc);
            output.endStructure(desc);
        }
    }
}
