/*
 * Describes one document requirement, a name, an integer group and a list of AcceptedDocumentType
 * entries, and encodes it with kotlinx.serialization as a three-element structure. The list
 * element nests the AcceptedDocumentType serializer inside a list serializer, so each entry is
 * itself a structure with an id. serialize calls writeSelf for elements 0 to 2. deserialize reads
 * them sequentially or by index, builds a three-bit seen mask and hands it to the marker
 * constructor, which throws if any element is absent.
 */
package com.bravirex.sdk_components.analytics.events.verification.models;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

public final class DocumentVerificationData {

    public static final Companion Companion = new Companion(null);

    public final String name;
    /**
     * Element 1 is a plain int with no range check, so any value is kept, including 0 and
     * negatives.
     */
    public final int group;
    /**
     * Element 2. Its items are expected to be AcceptedDocumentType objects, since that serializer
     * is used in both directions, though the raw List type does not enforce it. An empty list is
     * accepted.
     */
    public final List acceptedDocumentTypes;

    public DocumentVerificationData(String name, int group, List acceptedDocumentTypes) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(acceptedDocumentTypes, "acceptedDocumentTypes");
        this.name = name;
        this.group = group;
        this.acceptedDocumentTypes = acceptedDocumentTypes;
    }

    /**
     * Writes name, group and the list as elements 0, 1 and 2. A new list serializer wrapping the
     * shared AcceptedDocumentType serializer is created on each call.
     */
    public static final void writeSelf(DocumentVerificationData self, CompositeEncoder output, SerialDescriptor serialDesc) {
        Intrinsics.checkNotNullParameter(self, "self");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
        output.encodeStringElement(serialDesc, 0, self.name);
        output.encodeIntElement(serialDesc, 1, self.group);
        output.encodeSerializableElement(serialDesc, 2, new ArrayListSerializer(AcceptedDocumentType.AcceptedDocumentTypeSerializer.INSTANCE), self.acceptedDocumentTypes);
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Returns the single shared serializer instance.
         */
        public final KSerializer serializer() {
            return DocumentVerificationDataSerializer.INSTANCE;
        }
    }

    /**
     * Mask 7 is binary 111. If the input held name and acceptedDocumentTypes but not group, seen =
     * 5 (101), and 7 & 5 = 5 differs from 7, so the exception fires. Without this check, group
     * would keep the 0 that deserialize starts it with.
     */
    public DocumentVerificationData(int seen, String name, int group, List acceptedDocumentTypes, SerializationConstructorMarker marker) {
        // all three fields are required
        if (7 != (seen & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 7, DocumentVerificationDataSerializer.INSTANCE.getDescriptor());
        }
        this.name = name;
        this.group = group;
        this.acceptedDocumentTypes = acceptedDocumentTypes;
    }

    public static final class DocumentVerificationDataSerializer implements GeneratedSerializer {

        public static final DocumentVerificationData.DocumentVerificationDataSerializer INSTANCE = new DocumentVerificationData.DocumentVerificationDataSerializer();
        public static final SerialDescriptor descriptor;

        static {
            // The qualified class name with three required elements. The order they are added in
            // fixes indices 0, 1 and 2.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.bravirex.sdk_components.analytics.events.verification.models.DocumentVerificationData", INSTANCE, 3);
            generatedDescriptor.addElement("name", false);
            generatedDescriptor.addElement("group", false);
            generatedDescriptor.addElement("acceptedDocumentTypes", false);
            descriptor = generatedDescriptor;
        }

        @Override
        public KSerializer[] childSerializers() {
            // The order matches the descriptor: a string, an int, then a list of
            // AcceptedDocumentType.
            return new KSerializer[]{StringSerializer.INSTANCE, IntSerializer.INSTANCE, new ArrayListSerializer(AcceptedDocumentType.AcceptedDocumentTypeSerializer.INSTANCE)};
        }

        @Override
        public DocumentVerificationData deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = this.getDescriptor();
            CompositeDecoder composite = decoder.beginStructure(desc);
            Object acceptedDocumentTypes;
            String name;
            int group;
            int seen;
            // Sequential formats supply all three elements in order, so seen is set to 7 without
            // checking each one.
            if (composite.decodeSequentially()) {
                name = composite.decodeStringElement(desc, 0);
                group = composite.decodeIntElement(desc, 1);
                acceptedDocumentTypes = composite.decodeSerializableElement(desc, 2, new ArrayListSerializer(AcceptedDocumentType.AcceptedDocumentTypeSerializer.INSTANCE), null);
                seen = 7;
            } else {
                name = null;
                acceptedDocumentTypes = null;
                // group starts at 0 because an int cannot be null. Whether it was read is shown by
                // its seen bit, not by this value.
                group = 0;
                seen = 0;
                boolean reading = true;
                while (reading) {
                    int index = composite.decodeElementIndex(desc);
                    switch (index) {
                        case -1:
                            reading = false;
                            break;
                        case 0:
                            name = composite.decodeStringElement(desc, 0);
                            seen |= 1;
                            break;
                        case 1:
                            group = composite.decodeIntElement(desc, 1);
                            seen |= 2;
                            break;
                        case 2:
                            // The earlier list is passed in, so if the key repeats, the list
                            // serializer gets that value to merge with.
                            acceptedDocumentTypes = composite.decodeSerializableElement(desc, 2, new ArrayListSerializer(AcceptedDocumentType.AcceptedDocumentTypeSerializer.INSTANCE), acceptedDocumentTypes);
                            seen |= 4;
                            break;
                        default:
                            // Any index outside 0 to 2 aborts decoding with UnknownFieldException.
                            throw new UnknownFieldException(index);
                    }
                }
            }

            // Closes the structure, then casts the raw list, unchecked, and builds the object
            // through the mask check.
            composite.endStructure(desc);
            return new DocumentVerificationData(seen, name, group, (List) acceptedDocumentTypes, null);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge for the untyped interface method. A value of another type throws
            // ClassCastException.
            serialize(encoder, (DocumentVerificationData) value);
        }

        /**
         * Opens the structure, delegates the three elements to writeSelf, then closes it.
         */
        public void serialize(Encoder encoder, DocumentVerificationData value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = this.getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            DocumentVerificationData.writeSelf(value, output, desc);
            output.endStructure(desc);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // There are no type parameters, so the library default returns an empty array.
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }
    }
}
