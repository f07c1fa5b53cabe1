/*
 * Models a document subtype as a required id and title and converts it with kotlinx.serialization.
 * CountryResponse embeds a list of these through the shared DocumentSubtypeResponseSerializer
 * instance. The serializer's descriptor declares id at index 0 and title at index 1. deserialize
 * collects both into locals plus a presence mask, and the marker constructor rejects input where
 * either is missing. Encoding writes both strings through write$Self in the same index order.
 */
package com.bravirex.sdk_components.common.models.socket.response.countries;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

public final class DocumentSubtypeResponse {
    public static final Companion Companion = new Companion(null);
    public final String id;
    public final String title;

    // Used by the serializer; each bit of seenFields marks a field that was present in the input.
    public DocumentSubtypeResponse(int seenFields, String id, String title, SerializationConstructorMarker marker) {
        // Bit 0 is id and bit 1 is title, and both are required. Example: input with only an id
        // yields seenFields 1, and 1 & 3 = 1, not 3, so a missing-field exception reports title as
        // absent.
        if (3 != (seenFields & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 3, DocumentSubtypeResponseSerializer.INSTANCE.getDescriptor());
        }
        this.id = id;
        this.title = title;
    }

    public static final void write$Self(DocumentSubtypeResponse self, CompositeEncoder output, SerialDescriptor serialDesc) {
        Intrinsics.checkNotNullParameter(self, "self");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
        // Neither field is optional, so both are always written with no default check, unlike the
        // list element in CountryResponse.
        output.encodeStringElement(serialDesc, 0, self.id);
        output.encodeStringElement(serialDesc, 1, self.title);
    }

    public final String getId() {
        return this.id;
    }

    public final String getTitle() {
        return this.title;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DocumentSubtypeResponse)) {
            return false;
        }
        DocumentSubtypeResponse documentSubtypeResponse = (DocumentSubtypeResponse) other;
        if (!Intrinsics.areEqual(this.id, documentSubtypeResponse.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, documentSubtypeResponse.title)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // For id "a" (97) and title "b" (98) this gives 97 * 31 + 98 = 3105. Equal id and title
        // always produce equal hashes.
        return (this.id.hashCode() * 31) + this.title.hashCode();
    }

    public String toString() {
        return "DocumentSubtypeResponse(id=" + this.id + ", title=" + this.title + ")";
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {
        }

        /**
         * Returns the same singleton that CountryResponse wraps in its list serializer, so both
         * paths share one descriptor.
         */
        public final KSerializer<DocumentSubtypeResponse> serializer() {
            return DocumentSubtypeResponseSerializer.INSTANCE;
        }
    }

    public static final class DocumentSubtypeResponseSerializer implements GeneratedSerializer<DocumentSubtypeResponse> {
        public static final DocumentSubtypeResponseSerializer INSTANCE;
        public static final SerialDescriptor descriptor;

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        static {
            // The descriptor is built with a reference to this instance. The constructor's
            // missing-field path later reaches that descriptor through INSTANCE.getDescriptor().
            DocumentSubtypeResponseSerializer documentSubtypeResponseSerializer = new DocumentSubtypeResponseSerializer();
            INSTANCE = documentSubtypeResponseSerializer;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.bravirex.sdk_components.common.models.socket.response.countries.DocumentSubtypeResponse", documentSubtypeResponseSerializer, 2);
            // Both elements are added with optional set to false, and their order fixes indices 0
            // and 1 for write$Self and deserialize.
            pluginGeneratedSerialDescriptor.addElement("id", false);
            pluginGeneratedSerialDescriptor.addElement("title", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Gives one string serializer per element, in descriptor index order.
            return new KSerializer[]{stringSerializer, stringSerializer};
        }

        @Override // kotlinx.serialization.DeserializationStrategy
        public DocumentSubtypeResponse deserialize(Decoder decoder) {
            String str;
            String str2;
            int i2;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
            // Sequential mode reads both strings by position and sets the mask to 3, marking both
            // as present.
            if (beginStructure.decodeSequentially()) {
                str = beginStructure.decodeStringElement(descriptor2, 0);
                str2 = beginStructure.decodeStringElement(descriptor2, 1);
                i2 = 3;
            } else {
                String str3 = null;
                boolean z = true;
                String str4 = null;
                int i3 = 0;
                // Keyed mode loops until the decoder returns -1, ORing in 1 for id and 2 for
                // title. A key seen twice overwrites the earlier string.
                while (z) {
                    int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
                    if (decodeElementIndex == -1) {
                        z = false;
                    } else if (decodeElementIndex == 0) {
                        str3 = beginStructure.decodeStringElement(descriptor2, 0);
                        i3 |= 1;
                    } else if (decodeElementIndex == 1) {
                        str4 = beginStructure.decodeStringElement(descriptor2, 1);
                        i3 |= 2;
                    } else {
                        throw new UnknownFieldException(decodeElementIndex);
                    }
                }
                str = str3;
                str2 = str4;
                i2 = i3;
            }
            // The structure is closed before construction, so a missing-field exception from the
            // constructor comes only after the decoder has consumed the whole object.
            beginStructure.endStructure(descriptor2);
            // If title never appeared, str2 is still null here, but its mask bit is clear, so the
            // constructor throws before any null title is stored.
            return new DocumentSubtypeResponse(i2, str, str2, null);
        }

        @Override // kotlinx.serialization.SerializationStrategy
        public void serialize(Encoder encoder, DocumentSubtypeResponse value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
            // write$Self writes the elements between beginStructure and endStructure, in the index
            // order that deserialize expects.
            DocumentSubtypeResponse.write$Self(value, beginStructure, descriptor2);
            beginStructure.endStructure(descriptor2);
        }
    }
}
