/*
 * Represents the description attached to a document verification analytics event, along with its
 * kotlinx.serialization serializer. It has a required JSON upload state and int group, plus seven
 * nullable details such as document type, page count, country and subtype. Serialization passes
 * through Companion.serializer() and INSTANCE.serialize into writeSelf, which always writes the
 * two required elements. Each nullable element is written only when it is non-null or the format
 * asks for defaults. Deserialization collects elements into locals, marks each in a nine-bit mask
 * and passes the mask to the masked constructor, which requires bits 0 and 1 and turns every clear
 * optional bit into null.
 */
package com.bravirex.sdk_components.analytics.events.document;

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
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementSerializer;

public final class DocumentVerificationEventDescription {
    /**
     * Single companion through which callers get the serializer.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * Required element 0; the public constructor rejects null.
     */
    public final JsonElement uploadState;

    /**
     * Required element 1; it is a primitive, so it has no null case.
     */
    public final int group;

    public final String documentType;

    public final String documentName;

    /**
     * Boxed so that a missing page count can be null rather than 0.
     */
    public final Integer pages;

    public final String country;

    public final String region;

    public final String pageId;

    public final String documentSubtype;

    // Used by the generated serializer; seen holds one bit per decoded field, optional ones default to null.
    public DocumentVerificationEventDescription(int seen, JsonElement uploadState, int group, String documentType,
            String documentName, Integer pages, String country, String region, String pageId, String documentSubtype,
            SerializationConstructorMarker serializationConstructorMarker) {
        // Only bits 0 and 1 are required here, and optional bits are never checked. For example,
        // seen = 5 (uploadState and documentType) gives 5 & 3 = 1, so the call throws, naming
        // group as missing.
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3,
                    DocumentVerificationEventDescriptionSerializer.INSTANCE.getDescriptor());
        }
        this.uploadState = uploadState;
        this.group = group;
        // Every optional element follows the same rule: a clear bit means it was absent, and the
        // field becomes null whatever argument was passed. For instance, seen = 0x23 sets bits 0,
        // 1 and 5. Only uploadState, group and country keep their arguments, and the other six
        // fields are null.
        if ((seen & 4) == 0) {
            this.documentType = null;
        } else {
            this.documentType = documentType;
        }
        if ((seen & 8) == 0) {
            this.documentName = null;
        } else {
            this.documentName = documentName;
        }
        // Bit 4 (0x10) is pages, element index 4.
        if ((seen & 0x10) == 0) {
            this.pages = null;
        } else {
            this.pages = pages;
        }
        if ((seen & 0x20) == 0) {
            this.country = null;
        } else {
            this.country = country;
        }
        if ((seen & 0x40) == 0) {
            this.region = null;
        } else {
            this.region = region;
        }
        if ((seen & 0x80) == 0) {
            this.pageId = null;
        } else {
            this.pageId = pageId;
        }
        // Bit 8 (0x100) is the highest bit; all nine bits together make 0x1FF, or 511.
        if ((seen & 0x100) == 0) {
            this.documentSubtype = null;
        } else {
            this.documentSubtype = documentSubtype;
        }
    }

    public static final void writeSelf(DocumentVerificationEventDescription self, CompositeEncoder output,
            SerialDescriptor serialDesc) {
        Intrinsics.checkNotNullParameter(self, "self");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
        // Required elements are always written, at indices 0 and 1.
        output.encodeSerializableElement(serialDesc, 0, JsonElementSerializer.INSTANCE, self.uploadState);
        output.encodeIntElement(serialDesc, 1, self.group);
        // An optional element is written when it is non-null, or when the format asks to encode
        // default values. With a format that does not encode defaults, a null field is left out
        // entirely, and the masked constructor restores it as null on decode.
        if (output.shouldEncodeElementDefault(serialDesc, 2) || self.documentType != null) {
            output.encodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, self.documentType);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 3) || self.documentName != null) {
            output.encodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, self.documentName);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 4) || self.pages != null) {
            output.encodeNullableSerializableElement(serialDesc, 4, IntSerializer.INSTANCE, self.pages);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 5) || self.country != null) {
            output.encodeNullableSerializableElement(serialDesc, 5, StringSerializer.INSTANCE, self.country);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 6) || self.region != null) {
            output.encodeNullableSerializableElement(serialDesc, 6, StringSerializer.INSTANCE, self.region);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 7) || self.pageId != null) {
            output.encodeNullableSerializableElement(serialDesc, 7, StringSerializer.INSTANCE, self.pageId);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 8) || self.documentSubtype != null) {
            output.encodeNullableSerializableElement(serialDesc, 8, StringSerializer.INSTANCE, self.documentSubtype);
        }
    }

    /**
     * Only uploadState is null-checked. The other references may be null, which marks them as
     * absent when encoded.
     */
    public DocumentVerificationEventDescription(JsonElement uploadState, int group, String documentType,
            String documentName, Integer pages, String country, String region, String pageId,
            String documentSubtype) {
        Intrinsics.checkNotNullParameter(uploadState, "uploadState");
        this.uploadState = uploadState;
        this.group = group;
        this.documentType = documentType;
        this.documentName = documentName;
        this.pages = pages;
        this.country = country;
        this.region = region;
        this.pageId = pageId;
        this.documentSubtype = documentSubtype;
    }

    public static final class DocumentVerificationEventDescriptionSerializer implements GeneratedSerializer<DocumentVerificationEventDescription> {
        public static final DocumentVerificationEventDescriptionSerializer INSTANCE;
        public static final SerialDescriptor descriptor;

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public void serialize(Encoder encoder, DocumentVerificationEventDescription value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            DocumentVerificationEventDescription.writeSelf(value, compositeEncoder, serialDescriptor);
            compositeEncoder.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer[] childSerializers() {

            // Indices 2 to 8 use nullable wrappers, matching the nullable encode and decode calls
            // for those elements.
            return new KSerializer[]{
                    JsonElementSerializer.INSTANCE,
                    IntSerializer.INSTANCE,
                    BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
        }

        @Override
        public DocumentVerificationEventDescription deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            // Kept as Object because the generic decode calls return untyped values; each is cast
            // once when the instance is built.
            Object uploadState = null;
            Object documentType = null;
            Object documentName = null;
            Object pages = null;
            Object country = null;
            Object region = null;
            Object pageId = null;
            Object documentSubtype = null;
            int seen = 0;
            int group = 0;

            // In sequential mode all nine elements are read in index order and the mask is set to
            // 511. No optional field therefore falls back to null through the mask.
            if (compositeDecoder.decodeSequentially()) {
                // Null is passed as the previous value because nothing has been decoded yet.
                uploadState = compositeDecoder.decodeSerializableElement(serialDescriptor, 0, JsonElementSerializer.INSTANCE, null);
                group = compositeDecoder.decodeIntElement(serialDescriptor, 1);
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                documentType = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, stringSerializer, null);
                documentName = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, stringSerializer, null);
                pages = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 4, IntSerializer.INSTANCE, null);
                country = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 5, stringSerializer, null);
                region = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 6, stringSerializer, null);
                pageId = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 7, stringSerializer, null);
                documentSubtype = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 8, stringSerializer, null);
                seen = 511;
            } else {
                boolean decoding = true;
                while (decoding) {
                    // Outside sequential mode the input decides the order. Each case stores its
                    // element and sets bit 1 << index; for example, index 5 sets 32.
                    int decodeElementIndex = compositeDecoder.decodeElementIndex(serialDescriptor);
                    switch (decodeElementIndex) {
                        // -1 is DECODE_DONE, which ends the loop.
                        case -1:
                            decoding = false;
                            break;
                        case 0:
                            uploadState = compositeDecoder.decodeSerializableElement(serialDescriptor, 0, JsonElementSerializer.INSTANCE, uploadState);
                            seen |= 1;
                            break;
                        case 1:
                            group = compositeDecoder.decodeIntElement(serialDescriptor, 1);
                            seen |= 2;
                            break;
                        case 2:
                            // The current value is passed as the previous one, so a repeated index
                            // replaces it.
                            documentType = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, documentType);
                            seen |= 4;
                            break;
                        case 3:
                            documentName = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, documentName);
                            seen |= 8;
                            break;
                        case 4:
                            pages = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 4, IntSerializer.INSTANCE, pages);
                            seen |= 16;
                            break;
                        case 5:
                            country = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, country);
                            seen |= 32;
                            break;
                        case 6:
                            region = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, region);
                            seen |= 64;
                            break;
                        case 7:
                            pageId = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, pageId);
                            seen |= 128;
                            break;
                        case 8:
                            documentSubtype = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 8, StringSerializer.INSTANCE, documentSubtype);
                            seen |= 256;
                            break;
                        default:
                            // Indices past 8 are unknown and abort decoding.
                            throw new UnknownFieldException(decodeElementIndex);
                    }
                }
            }
            // Closed before construction; missing required elements are detected only by the
            // masked constructor.
            compositeDecoder.endStructure(serialDescriptor);
            // The casts restore each local's declared type, and the seen mask decides which
            // optional values survive.
            return new DocumentVerificationEventDescription(seen, (JsonElement) uploadState, group, (String) documentType, (String) documentName, (Integer) pages, (String) country, (String) region, (String) pageId, (String) documentSubtype, null);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        static {
            DocumentVerificationEventDescriptionSerializer serializer = new DocumentVerificationEventDescriptionSerializer();
            INSTANCE = serializer;
            // Nine elements are added in field order, and this order defines the indices used
            // everywhere else.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.bravirex.sdk_components.analytics.events.document.DocumentVerificationEventDescription", serializer, 9);
            // false marks uploadState and group as required, matching the mask check of 3.
            pluginGeneratedSerialDescriptor.addElement("uploadState", false);
            pluginGeneratedSerialDescriptor.addElement("group", false);
            // true marks the remaining seven as optional, so decoders may skip them and the mask
            // leaves them null.
            pluginGeneratedSerialDescriptor.addElement("documentType", true);
            pluginGeneratedSerialDescriptor.addElement("documentName", true);
            pluginGeneratedSerialDescriptor.addElement("pages", true);
            pluginGeneratedSerialDescriptor.addElement("country", true);
            pluginGeneratedSerialDescriptor.addElement("region", true);
            pluginGeneratedSerialDescriptor.addElement("pageId", true);
            pluginGeneratedSerialDescriptor.addElement("documentSubtype", true);
            descriptor = (SerialDescriptor)pluginGeneratedSerialDescriptor;
        }
    }

    public static final class Companion {
        /**
         * Delegates to the no-argument constructor; the static field supplies null for the marker.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final KSerializer<DocumentVerificationEventDescription> serializer() {
            // Returns the shared singleton built in the serializer's static initializer.
            return DocumentVerificationEventDescriptionSerializer.INSTANCE;
        }

        public Companion() {
        }
    }
}
