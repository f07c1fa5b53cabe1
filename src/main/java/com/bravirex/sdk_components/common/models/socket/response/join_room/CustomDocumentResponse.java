/*
 * Holds seven values (two booleans, an int, three strings and a nested
 * CustomDocumentImagesResponse) and carries a kotlinx.serialization serializer for them. All seven
 * elements are required. deserialize sets one bit per element read, from 1 up to 0x40, and the
 * constructor throws unless all seven bits are present. encode opens a structure and delegates to
 * write$Self, which writes the seven fields in element order and passes the nested images to
 * CustomDocumentImagesResponseSerializer. Several serial names differ from the Java field names,
 * so the descriptor built in the static block decides which input keys map to which field.
 */
package com.bravirex.sdk_components.common.models.socket.response.join_room;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

public final class CustomDocumentResponse {
    public static final CustomDocumentResponse.Companion Companion = new CustomDocumentResponse.Companion(null);

    /**
     * Read from the serial element named isSkippable, element 0.
     */
    public final boolean skippable;

    /**
     * Read from the serial element named example, element 1, not from one named hintImages.
     */
    public final CustomDocumentImagesResponse hintImages;

    /**
     * Element 2; any int is accepted, and no range is checked here.
     */
    public final int pages;

    /**
     * Read from the serial element named isSingleFile, element 3.
     */
    public final boolean singleFile;

    public final String name;

    public final String description;

    /**
     * Read from the serial element named type, element 6, not from one named id.
     */
    public final String id;

    /**
     * seen must have all of its low seven bits set, 0x7f = 127, one per element in index order.
     * For example, input lacking only the type element gives seen = 0x3f = 63. Since 63 differs
     * from 127, the constructor throws before assigning any field.
     */
    public CustomDocumentResponse(int seen, boolean skippable, CustomDocumentImagesResponse hintImages, int pages, boolean singleFile,
            String name, String description, String id, SerializationConstructorMarker serializationConstructorMarker) {
        // All seven fields are required
        if (127 != (seen & 0x7f)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 127, CustomDocumentResponseSerializer.INSTANCE.getDescriptor());
        }
        this.skippable = skippable;
        this.hintImages = hintImages;
        this.pages = pages;
        this.singleFile = singleFile;
        this.name = name;
        this.description = description;
        this.id = id;
    }
    
    public static final class Companion {
        public Companion() {}

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }

        public final KSerializer serializer() {
            return CustomDocumentResponse.CustomDocumentResponseSerializer.INSTANCE;
        }
    }
    
    /**
     * Writes all seven elements unconditionally, in index order 0 to 6. None is optional, so no
     * shouldEncodeElementDefault check is made. The nested images go through their own serializer,
     * which may omit back.
     */
    public static final void write$Self(CustomDocumentResponse self, CompositeEncoder output, SerialDescriptor serialDesc) {
        Intrinsics.checkNotNullParameter(self, "self");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
        output.encodeBooleanElement(serialDesc, 0, self.skippable);
        output.encodeSerializableElement(serialDesc, 1, CustomDocumentImagesResponse.CustomDocumentImagesResponseSerializer.INSTANCE, self.hintImages);
        output.encodeIntElement(serialDesc, 2, self.pages);
        output.encodeBooleanElement(serialDesc, 3, self.singleFile);
        output.encodeStringElement(serialDesc, 4, self.name);
        output.encodeStringElement(serialDesc, 5, self.description);
        output.encodeStringElement(serialDesc, 6, self.id);
    }

    public final String getDescription() {
        return this.description;
    }

    public final CustomDocumentImagesResponse getHintImages() {
        return this.hintImages;
    }

    public final String getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final int getPages() {
        return this.pages;
    }

    public final boolean getSingleFile() {
        return this.singleFile;
    }

    public final boolean getSkippable() {
        return this.skippable;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CustomDocumentResponse)) {
            return false;
        } else if (this.skippable != ((CustomDocumentResponse)other).skippable) {
            return false;
        } else if (!Intrinsics.areEqual(this.hintImages, ((CustomDocumentResponse)other).hintImages)) {
            return false;
        } else if (this.pages != ((CustomDocumentResponse)other).pages) {
            return false;
        } else if (this.singleFile != ((CustomDocumentResponse)other).singleFile) {
            return false;
        } else if (!Intrinsics.areEqual(this.name, ((CustomDocumentResponse)other).name)) {
            return false;
        } else if (!Intrinsics.areEqual(this.description, ((CustomDocumentResponse)other).description)) {
            return false;
        } else if (!Intrinsics.areEqual(this.id, ((CustomDocumentResponse)other).id)) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        int skippableHash = this.skippable ? 1 : 0;
        // The conditionals map each boolean to 1 or 0 before it is folded into the 31-based hash.
        // For example, skippable = true, hintImages hash h and pages = 2 give ((1 * 31 + h) * 31 +
        // 2) * 31 at this point.
        int result = (((skippableHash != 0 ? 1 : skippableHash) * 31 + this.hintImages.hashCode()) * 31 + this.pages) * 31;
        int singleFileHash = this.singleFile ? 1 : 0;
        // singleFile adds 1 or 0, then name, description and id are folded in with the same
        // multiplier, so every field that equals compares also shapes the hash.
        return (((result + (singleFileHash == 0 ? singleFileHash : 1)) * 31 + this.name.hashCode()) * 31 + this.description.hashCode()) * 31 + this.id.hashCode();
    }

    @Override
    public String toString() {
        return "CustomDocumentResponse(skippable=" + this.skippable + ", hintImages=" + this.hintImages + ", pages=" + this.pages + ", singleFile=" + this.singleFile + ", name=" + this.name + ", description=" + this.description + ", id=" + this.id + ')';
    }

    public static final class CustomDocumentResponseSerializer implements GeneratedSerializer {
        public static final CustomDocumentResponse.CustomDocumentResponseSerializer INSTANCE;
        public static final SerialDescriptor descriptor;

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public CustomDocumentResponse deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(desc);
            Object hintImages;
            boolean skippable;
            String id;
            String description;
            boolean singleFile;
            String name;
            int pages;
            // Bit mask of the fields read from the input
            int seen;
            // Sequential decoding reads all seven elements in declaration order, so seen is set to
            // 127 directly.
            if (compositeDecoder.decodeSequentially()) {
                skippable = compositeDecoder.decodeBooleanElement(desc, 0);
                hintImages = compositeDecoder.decodeSerializableElement(desc, 1, CustomDocumentImagesResponse.CustomDocumentImagesResponseSerializer.INSTANCE, null);
                pages = compositeDecoder.decodeIntElement(desc, 2);
                singleFile = compositeDecoder.decodeBooleanElement(desc, 3);
                name = compositeDecoder.decodeStringElement(desc, 4);
                description = compositeDecoder.decodeStringElement(desc, 5);
                id = compositeDecoder.decodeStringElement(desc, 6);
                seen = 127;
            } else {
                // These placeholders make sure every local is assigned. An element that never
                // arrives keeps its placeholder, and the constructor then rejects the result
                // because that element's bit is missing.
                hintImages = null;
                name = null;
                description = null;
                id = null;
                skippable = false;
                singleFile = false;
                pages = 0;
                seen = 0;
                boolean hasMore = true;

                while (hasMore) {
                    // Each index sets its own bit: 0 to 6 map to 1, 2, 4, 8, 0x10, 0x20 and 0x40,
                    // and -1 ends the loop.
                    int index = compositeDecoder.decodeElementIndex(desc);
                    switch (index) {
                        case -1:
                            hasMore = false;
                            break;
                        case 0:
                            skippable = compositeDecoder.decodeBooleanElement(desc, 0);
                            seen |= 1;
                            break;
                        case 1:
                            // The nested images are decoded through their own serializer, which
                            // applies its own check that front is present.
                            hintImages = compositeDecoder.decodeSerializableElement(desc, 1, CustomDocumentImagesResponse.CustomDocumentImagesResponseSerializer.INSTANCE, hintImages);
                            seen |= 2;
                            break;
                        case 2:
                            pages = compositeDecoder.decodeIntElement(desc, 2);
                            seen |= 4;
                            break;
                        case 3:
                            singleFile = compositeDecoder.decodeBooleanElement(desc, 3);
                            seen |= 8;
                            break;
                        case 4:
                            name = compositeDecoder.decodeStringElement(desc, 4);
                            seen |= 0x10;
                            break;
                        case 5:
                            description = compositeDecoder.decodeStringElement(desc, 5);
                            seen |= 0x20;
                            break;
                        case 6:
                            id = compositeDecoder.decodeStringElement(desc, 6);
                            seen |= 0x40;
                            break;
                        default:
                            // An index outside 0 to 6 cannot belong to this descriptor and stops
                            // decoding.
                            throw new UnknownFieldException(index);
                    }
                }
            }

            compositeDecoder.endStructure(desc);
            // The mask decides whether the result is valid; the Object holding the nested images
            // is cast back to its type.
            return new CustomDocumentResponse(seen, skippable, (CustomDocumentImagesResponse)hintImages, pages, singleFile, name, description, id, null);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // The Object argument is cast, so a value of any other type throws ClassCastException
            // before encoding starts.
            encode(encoder, (CustomDocumentResponse)value);
        }

        public void encode(Encoder encoder, CustomDocumentResponse value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            CustomDocumentResponse.write$Self(value, output, desc);
            output.endStructure(desc);
        }

        @Override
        public KSerializer[] childSerializers() {
            KSerializer booleanSerializer = BooleanSerializer.INSTANCE;
            KSerializer imagesSerializer = CustomDocumentImagesResponse.CustomDocumentImagesResponseSerializer.INSTANCE;
            // Seven serializers in the same order as the descriptor's elements; the boolean
            // serializer is reused for elements 0 and 3, and the string serializer for elements 4
            // to 6.
            return new KSerializer[]{booleanSerializer, imagesSerializer, IntSerializer.INSTANCE, booleanSerializer, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE};
        }

        static {
            // INSTANCE is created before the descriptor, which refers to it.
            INSTANCE = new CustomDocumentResponse.CustomDocumentResponseSerializer();
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.bravirex.sdk_components.common.models.socket.response.join_room.CustomDocumentResponse", INSTANCE, 7);
            // The element names here are the keys matched in the input and written on output, so
            // isSkippable, example, isSingleFile and type stand for skippable, hintImages,
            // singleFile and id. Renaming a Java field has no effect on the format, but changing a
            // string here does. Every element is marked not optional, in line with the 127 mask.
            serialDescriptor.addElement("isSkippable", false);
            serialDescriptor.addElement("example", false);
            serialDescriptor.addElement("pages", false);
            serialDescriptor.addElement("isSingleFile", false);
            serialDescriptor.addElement("name", false);
            serialDescriptor.addElement("description", false);
            serialDescriptor.addElement("type", false);
            descriptor = serialDescriptor;
        }
            
    }

}
