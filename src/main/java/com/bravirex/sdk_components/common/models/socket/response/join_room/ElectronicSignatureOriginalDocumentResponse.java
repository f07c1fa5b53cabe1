/*
 * Wraps a single optional public link of an original document and converts it through
 * kotlinx.serialization; in the shown code it appears as the nested element of the document-list
 * response. With only one element, and that one optional, there is no required-field check, and an
 * absent link becomes null. deserialize produces a one-bit mask for the marker constructor.
 * serialize goes through writeSelf, which leaves the link out when it is null unless the format
 * asks for defaults.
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
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class ElectronicSignatureOriginalDocumentResponse {
    public final String publicUrl;

    public static final Companion Companion = new Companion(null);

    /**
     * With defaults off and publicUrl null, nothing is written between beginStructure and
     * endStructure, so the encoded object has no elements.
     */
    public static final void writeSelf(ElectronicSignatureOriginalDocumentResponse self, CompositeEncoder output, SerialDescriptor serialDesc) {
        Intrinsics.checkNotNullParameter(self, "self");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
        if (output.shouldEncodeElementDefault(serialDesc, 0) || self.publicUrl != null) {
            output.encodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, self.publicUrl);
        }
    }
    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final KSerializer serializer() {
            return Serializer.INSTANCE;
        }
    }

    /**
     * Bit 0 of seen is the only bit consulted. When it is clear, the publicUrl argument is ignored
     * and null is stored, so an absent key and an explicit null end up the same.
     */
    public ElectronicSignatureOriginalDocumentResponse(int seen, String publicUrl, SerializationConstructorMarker serializationConstructorMarker) {
        if ((seen & 1) == 0) {
            this.publicUrl = null;
        } else {
            this.publicUrl = publicUrl;
        }
    }

    public final String getPublicUrl() {
        return this.publicUrl;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ElectronicSignatureOriginalDocumentResponse)) {
            return false;
        }
        ElectronicSignatureOriginalDocumentResponse electronicSignatureOriginalDocumentResponse = (ElectronicSignatureOriginalDocumentResponse) obj;
        if (!Intrinsics.areEqual(this.publicUrl, electronicSignatureOriginalDocumentResponse.publicUrl)) {
            return false;
        }
        return true;
    }

    /**
     * A null link hashes to 0, the same value an absent link produces.
     */
    public int hashCode() {
        String publicUrl = this.publicUrl;
        return publicUrl == null ? 0 : publicUrl.hashCode();
    }

    public String toString() {
        return "ElectronicSignatureOriginalDocumentResponse(publicUrl=" + this.publicUrl + ')';
    }

    /**
     * Singleton serializer reached through Companion.serializer(); INSTANCE is set before the
     * static block builds the descriptor with it as owner.
     */
    public static final class Serializer implements GeneratedSerializer {
        public static final Serializer INSTANCE = new Serializer();
        public static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.bravirex.sdk_components.common.models.socket.response.join_room.ElectronicSignatureOriginalDocumentResponse",
                    INSTANCE, 1);
            // Registered as optional, so the constructor has no missing-field check for it.
            generatedDescriptor.addElement("publicUrl", true);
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
            serialize(encoder, (ElectronicSignatureOriginalDocumentResponse) value);
        }

        @Override
        public KSerializer[] childSerializers() {
            // A single nullable string serializer for element 0.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
        }

        @Override
        public ElectronicSignatureOriginalDocumentResponse deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(desc);
            boolean sequential = input.decodeSequentially();
            // serves as the loop flag first, then holds the mask of seen fields
            int mask = 1;
            Object publicUrl;
            // In sequential mode the mask keeps its starting value 1, marking the link as seen so
            // the constructor keeps the decoded value.
            if (sequential) {
                publicUrl = input.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, null);
            } else {
                publicUrl = null;
                // Presence is collected in its own variable while mask serves as the loop flag,
                // and is copied over once -1 ends the loop.
                int seen = 0;
                while (mask != 0) {
                    int index = input.decodeElementIndex(desc);
                    if (index != -1) {
                        if (index != 0) {
                            // Any index other than 0 is unknown to this one-element descriptor and
                            // aborts decoding.
                            throw new UnknownFieldException(index);
                        }
                        publicUrl = input.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, publicUrl);
                        seen |= 1;
                        continue;
                    }
                    mask = 0;
                }
                // If the input held no publicUrl key this is 0, and the constructor stores null.
                mask = seen;
            }
            // Closes the structure before construction, pairing the beginStructure call above.
            input.endStructure(desc);
            return new ElectronicSignatureOriginalDocumentResponse(mask, (String) publicUrl, null);
        }

        /**
         * Opens the structure, lets writeSelf decide whether to write the link and closes it; the
         * Object overload casts and delegates here.
         */
        public void serialize(Encoder encoder, ElectronicSignatureOriginalDocumentResponse value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            ElectronicSignatureOriginalDocumentResponse.writeSelf(value, output, desc);
            output.endStructure(desc);
        }
    }
}
