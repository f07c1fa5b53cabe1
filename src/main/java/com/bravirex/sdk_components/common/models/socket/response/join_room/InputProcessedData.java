/*
 * Holds the processed result for one input as an immutable value of twelve nullable fields, and
 * converts it to and from a serial form through kotlinx.serialization.
 * InputProcessedDataSerializer.deserialize reads elements by index into locals and records each
 * element it reads in a bit mask. It then hands both to the mask-taking constructor, which fills
 * absent fields with their defaults. serialize opens a structure and passes the work to writeSelf,
 * which skips fields still at their default unless the encoder asks for defaults. The descriptor
 * built in the serializer's static block fixes element indices 0 to 11, and the constructor bits,
 * writeSelf, deserialize and childSerializers all rely on that same order.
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

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import java.util.List;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * Equality, hashing and toString cover all twelve fields. The fields are public final with no
 * setters, so a changed value has to be made through copy or copy$default.
 */
public final class InputProcessedData {

    /**
     * Singleton entry point whose serializer() returns InputProcessedDataSerializer.INSTANCE.
     */
    public static final Companion Companion = new Companion(null);

    /**
     * Fields are declared in descriptor order: field k is serial element k and bit 1<<k in the
     * seen mask. For example, countryCode is element 8 and bit 0x100.
     */
    public final String inputId;
    public final String documentType;
    public final Boolean isBackPageOptional;
    public final Boolean isCompleted;

    public final String revisionDocumentType;
    public final String revisionCountry;
    public final String revisionDocumentSubType;
    public final InputDataPagesResponse pages;
    public final String countryCode;
    /**
     * This is the only field whose absent-value default is Boolean.FALSE rather than null. Both
     * the mask constructor and writeSelf depend on that default.
     */
    public final Boolean isDynamicInputRequired;
    public final List<DocumentFields> documentFields;
    public final DynamicInputExtractImages images;

    // Deserialization constructor: each bit of seen marks a field present in the input
    public InputProcessedData(final int seen, final String inputId, final String documentType, final Boolean isBackPageOptional, final Boolean isCompleted, final String revisionDocumentType, final String revisionCountry, final String revisionDocumentSubType, final InputDataPagesResponse inputDataPages, final String countryCode, final Boolean isDynamicInputRequired, final List<DocumentFields> documentFields, final DynamicInputExtractImages imagesDynamicInputExtract, final SerializationConstructorMarker serializationConstructorMarker) {
        // Bit value 1 covers inputId, and the tests climb through powers of two up to 0x800 for
        // images, matching the descriptor order.
        if ((seen & 1) == 0) {
            this.inputId = null;
        } else {
            this.inputId = inputId;
        }
        if ((seen & 2) == 0) {
            this.documentType = null;
        } else {
            this.documentType = documentType;
        }
        if ((seen & 4) == 0) {
            this.isBackPageOptional = null;
        } else {
            this.isBackPageOptional = isBackPageOptional;
        }
        if ((seen & 8) == 0) {
            this.isCompleted = null;
        } else {
            this.isCompleted = isCompleted;
        }
        if ((seen & 0x10) == 0) {
            this.revisionDocumentType = null;
        } else {
            this.revisionDocumentType = revisionDocumentType;
        }
        if ((seen & 0x20) == 0) {
            this.revisionCountry = null;
        } else {
            this.revisionCountry = revisionCountry;
        }
        if ((seen & 0x40) == 0) {
            this.revisionDocumentSubType = null;
        } else {
            this.revisionDocumentSubType = revisionDocumentSubType;
        }
        if ((seen & 0x80) == 0) {
            this.pages = null;
        } else {
            this.pages = inputDataPages;
        }
        if ((seen & 0x100) == 0) {
            this.countryCode = null;
        } else {
            this.countryCode = countryCode;
        }
        // An absent isDynamicInputRequired becomes Boolean.FALSE. A decoded object holds null here
        // only when the input carried an explicit null, because then the bit is set and the
        // decoded null is stored.
        if ((seen & 0x200) == 0) {
            this.isDynamicInputRequired = Boolean.FALSE;
        } else {
            this.isDynamicInputRequired = isDynamicInputRequired;
        }
        if ((seen & 0x400) == 0) {
            this.documentFields = null;
        } else {
            this.documentFields = documentFields;
        }
        if ((seen & 0x800) == 0) {
            this.images = null;
        } else {
            this.images = imagesDynamicInputExtract;
        }
    }

    /**
     * Stores every argument as given, with no default applied. Passing null for
     * isDynamicInputRequired keeps null, unlike the decoding path, which would use FALSE for an
     * absent element.
     */
    public InputProcessedData(final String inputId, final String documentType, final Boolean isBackPageOptional, final Boolean isCompleted, final String revisionDocumentType, final String revisionCountry, final String revisionDocumentSubType, final InputDataPagesResponse inputDataPages, final String countryCode, final Boolean isDynamicInputRequired, final List<DocumentFields> documentFields, final DynamicInputExtractImages imagesDynamicInputExtract) {
        this.inputId = inputId;
        this.documentType = documentType;
        this.isBackPageOptional = isBackPageOptional;
        this.isCompleted = isCompleted;
        this.revisionDocumentType = revisionDocumentType;
        this.revisionCountry = revisionCountry;
        this.revisionDocumentSubType = revisionDocumentSubType;
        this.pages = inputDataPages;
        this.countryCode = countryCode;
        this.isDynamicInputRequired = isDynamicInputRequired;
        this.documentFields = documentFields;
        this.images = imagesDynamicInputExtract;
    }

    // Bits of mask that are set take the value from data instead of the given argument
    public static InputProcessedData copy$default(final InputProcessedData data, final String inputId, final String documentType, final Boolean isBackPageOptional, final Boolean isCompleted, final String revisionDocumentType, final String revisionCountry, final String revisionDocumentSubType, final InputDataPagesResponse inputDataPages, final String countryCode, final Boolean isDynamicInputRequired, final List<DocumentFields> documentFields, final DynamicInputExtractImages imagesDynamicInputExtract, final int mask, final Object unused) {
        // Example: mask 0x201 sets bits 0 and 9, so inputId and isDynamicInputRequired come from
        // data while the other ten come from the arguments. Mask 0xFFF yields a field-for-field
        // copy of data. The trailing Object parameter is never read.
        return data.copy((mask & 1) != 0 ? data.inputId : inputId, (mask & 2) != 0 ? data.documentType : documentType, (mask & 4) != 0 ? data.isBackPageOptional : isBackPageOptional,
                (mask & 8) != 0 ? data.isCompleted : isCompleted, (mask & 0x10) != 0 ? data.revisionDocumentType : revisionDocumentType, (mask & 0x20) != 0 ? data.revisionCountry : revisionCountry,
                (mask & 0x40) != 0 ? data.revisionDocumentSubType : revisionDocumentSubType, (mask & 0x80) != 0 ? data.pages : inputDataPages, (mask & 0x100) != 0 ? data.countryCode : countryCode,
                (mask & 0x200) != 0 ? data.isDynamicInputRequired : isDynamicInputRequired, (mask & 0x400) != 0 ? data.documentFields : documentFields, (mask & 0x800) != 0 ? data.images : imagesDynamicInputExtract);
    }

    /**
     * Writes the elements in index order, omitting one only when it holds its default and
     * shouldEncodeElementDefault returns false for that index. The caller must already have opened
     * the structure with beginStructure and must close it afterwards, as serialize does.
     */
    public static final void writeSelf(final InputProcessedData self, final CompositeEncoder output, final SerialDescriptor serialDesc) {
        Intrinsics.checkNotNullParameter(self, "self");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
        // Example: a null inputId under an encoder that does not encode defaults is left out
        // entirely rather than written as an explicit null.
        if (output.shouldEncodeElementDefault(serialDesc, 0) || self.inputId != null) {
            output.encodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, self.inputId);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 1) || self.documentType != null) {
            output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, self.documentType);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 2) || self.isBackPageOptional != null) {
            output.encodeNullableSerializableElement(serialDesc, 2, BooleanSerializer.INSTANCE, self.isBackPageOptional);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 3) || self.isCompleted != null) {
            output.encodeNullableSerializableElement(serialDesc, 3, BooleanSerializer.INSTANCE, self.isCompleted);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 4) || self.revisionDocumentType != null) {
            output.encodeNullableSerializableElement(serialDesc, 4, StringSerializer.INSTANCE, self.revisionDocumentType);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 5) || self.revisionCountry != null) {
            output.encodeNullableSerializableElement(serialDesc, 5, StringSerializer.INSTANCE, self.revisionCountry);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 6) || self.revisionDocumentSubType != null) {
            output.encodeNullableSerializableElement(serialDesc, 6, StringSerializer.INSTANCE, self.revisionDocumentSubType);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 7) || self.pages != null) {
            output.encodeNullableSerializableElement(serialDesc, 7, InputDataPagesResponse.InputDataPagesResponseSerializer.INSTANCE, self.pages);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 8) || self.countryCode != null) {
            output.encodeNullableSerializableElement(serialDesc, 8, StringSerializer.INSTANCE, self.countryCode);
        }
        // For this element the default is FALSE, so it is skipped only when the value is FALSE. It
        // is written otherwise, including when the value is null, since areEqual treats null as
        // different from FALSE.
        if (output.shouldEncodeElementDefault(serialDesc, 9) || !Intrinsics.areEqual(self.isDynamicInputRequired, Boolean.FALSE)) {
            output.encodeNullableSerializableElement(serialDesc, 9, BooleanSerializer.INSTANCE, self.isDynamicInputRequired);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 10) || self.documentFields != null) {
            // A new ArrayListSerializer wrapping DocumentFields.Serializer is built on each call,
            // and it encodes the list element by element.
            output.encodeNullableSerializableElement(serialDesc, 10, new ArrayListSerializer(DocumentFields.Serializer.INSTANCE), self.documentFields);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 11) || self.images != null) {
            output.encodeNullableSerializableElement(serialDesc, 11, DynamicInputExtractImages.Serializer.INSTANCE, self.images);
        }
    }

    /**
     * Builds a new instance through the plain constructor, so every field is taken from the
     * arguments exactly as given, nulls included.
     */
    public final InputProcessedData copy(final String inputId, final String documentType, final Boolean isBackPageOptional, final Boolean isCompleted, final String revisionDocumentType, final String revisionCountry, final String revisionDocumentSubType, final InputDataPagesResponse inputDataPages, final String countryCode, final Boolean isDynamicInputRequired, final List<DocumentFields> documentFields, final DynamicInputExtractImages imagesDynamicInputExtract) {
        return new InputProcessedData(inputId, documentType, isBackPageOptional, isCompleted, revisionDocumentType, revisionCountry, revisionDocumentSubType, inputDataPages, countryCode, isDynamicInputRequired, documentFields, imagesDynamicInputExtract);
    }

    public final String getCountryCode() {
        return countryCode;
    }

    public final List<DocumentFields> getDocumentFields() {
        return documentFields;
    }

    public final DynamicInputExtractImages getImages() {
        return images;
    }

    public final InputDataPagesResponse getPages() {
        return pages;
    }

    public final String getInputId() {
        return inputId;
    }

    public final String getRevisionCountry() {
        return revisionCountry;
    }

    public final String getRevisionDocumentType() {
        return revisionDocumentType;
    }

    public final Boolean getIsBackPageOptional() {
        return isBackPageOptional;
    }

    public final Boolean getIsCompleted() {
        return isCompleted;
    }

    public final Boolean getIsDynamicInputRequired() {
        return isDynamicInputRequired;
    }

    @Override
    public String toString() {
        // The pages and images fields are labelled inputDataPages and imagesDynamicInputExtract,
        // so this text does not use the serial key names.
        return "InputProcessedData(inputId=" + inputId + ", documentType=" + documentType + ", isBackPageOptional=" + isBackPageOptional + ", isCompleted=" + isCompleted + ", revisionDocumentType=" + revisionDocumentType + ", revisionCountry=" + revisionCountry + ", revisionDocumentSubType=" + revisionDocumentSubType + ", inputDataPages=" + pages + ", countryCode=" + countryCode + ", isDynamicInputRequired=" + isDynamicInputRequired + ", documentFields=" + documentFields + ", imagesDynamicInputExtract=" + images + ')';
    }

    @Override
    public int hashCode() {
        // Folds the twelve fields in declaration order with multiplier 31, counting a null as 0,
        // and int overflow simply wraps. For example, an instance with every field null hashes to
        // 0, and one with only images set hashes to images.hashCode().
        int result = 0;
        result = (result * 31) + (inputId == null ? 0 : inputId.hashCode());
        result = (result * 31) + (documentType == null ? 0 : documentType.hashCode());
        result = (result * 31) + (isBackPageOptional == null ? 0 : isBackPageOptional.hashCode());
        result = (result * 31) + (isCompleted == null ? 0 : isCompleted.hashCode());
        result = (result * 31) + (revisionDocumentType == null ? 0 : revisionDocumentType.hashCode());
        result = (result * 31) + (revisionCountry == null ? 0 : revisionCountry.hashCode());
        result = (result * 31) + (revisionDocumentSubType == null ? 0 : revisionDocumentSubType.hashCode());
        result = (result * 31) + (pages == null ? 0 : pages.hashCode());
        result = (result * 31) + (countryCode == null ? 0 : countryCode.hashCode());
        result = (result * 31) + (isDynamicInputRequired == null ? 0 : isDynamicInputRequired.hashCode());
        result = (result * 31) + (documentFields == null ? 0 : documentFields.hashCode());
        result = (result * 31) + (images == null ? 0 : images.hashCode());
        return result;
    }

    @Override
    public boolean equals(final Object other) {
        // Identity short-circuits to true. Otherwise only another InputProcessedData can be equal,
        // and the twelve fields are compared with null-safe equality, the same fields that
        // hashCode folds, so equal objects hash alike.
        if (this != other) {
            if (other instanceof InputProcessedData) {
                final InputProcessedData data = (InputProcessedData)other;
                return Intrinsics.areEqual(inputId, data.inputId) && Intrinsics.areEqual(documentType, data.documentType) && Intrinsics.areEqual(isBackPageOptional, data.isBackPageOptional) && Intrinsics.areEqual(isCompleted, data.isCompleted) && Intrinsics.areEqual(revisionDocumentType, data.revisionDocumentType) && Intrinsics.areEqual(revisionCountry, data.revisionCountry) && Intrinsics.areEqual(revisionDocumentSubType, data.revisionDocumentSubType) && Intrinsics.areEqual(pages, data.pages) && Intrinsics.areEqual(countryCode, data.countryCode) && Intrinsics.areEqual(isDynamicInputRequired, data.isDynamicInputRequired) && Intrinsics.areEqual(documentFields, data.documentFields) && Intrinsics.areEqual(images, data.images);
            }
            return false;
        }
        return true;
    }

    public static final class Companion {

        /**
         * Calls the no-argument constructor; the marker is ignored, and the static Companion field
         * passes null for it.
         */
        public Companion(final DefaultConstructorMarker marker) {
            this();
        }

        public final KSerializer serializer() {
            return InputProcessedData.InputProcessedDataSerializer.INSTANCE;
        }

        public Companion() {
        }
    }

    /**
     * Stateless singleton serializer. INSTANCE and descriptor are assigned once in the static
     * block, and getDescriptor always returns that shared descriptor.
     */
    public static final class InputProcessedDataSerializer implements GeneratedSerializer {

        public static final InputProcessedData.InputProcessedDataSerializer INSTANCE;
        public static final SerialDescriptor descriptor;

        @Override
        public InputProcessedData deserialize(final Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            final SerialDescriptor serialDesc = getDescriptor();
            // Every element read goes through this CompositeDecoder, and endStructure must be
            // called on it once reading finishes.
            final CompositeDecoder output = decoder.beginStructure(serialDesc);
            String inputId = null;
            String revisionCountry = null;
            String revisionDocumentSubType = null;
            String countryCode = null;
            Boolean isDynamicInputRequired = null;
            List<DocumentFields> documentFields = null;
            DynamicInputExtractImages images = null;
            // Collects one bit per element actually read. It is passed later as seen to the mask
            // constructor.
            int bitMask = 0;
            String documentType = null;
            InputDataPagesResponse pages = null;
            Boolean isCompleted = null;
            String revisionDocumentType = null;
            Boolean isBackPageOptional = null;
            // When the format reports that elements come in order, all twelve are read by index 0
            // to 11 without consulting decodeElementIndex.
            if (output.decodeSequentially()) {
                final StringSerializer stringSerializer = StringSerializer.INSTANCE;
                inputId = (String)output.decodeNullableSerializableElement(serialDesc, 0, stringSerializer, null);
                documentType = (String)output.decodeNullableSerializableElement(serialDesc, 1, stringSerializer, null);
                final BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
                isBackPageOptional = (Boolean)output.decodeNullableSerializableElement(serialDesc, 2, booleanSerializer, null);
                isCompleted = (Boolean)output.decodeNullableSerializableElement(serialDesc, 3, booleanSerializer, null);
                revisionDocumentType = (String)output.decodeNullableSerializableElement(serialDesc, 4, stringSerializer, null);
                revisionCountry = (String)output.decodeNullableSerializableElement(serialDesc, 5, stringSerializer, null);
                revisionDocumentSubType = (String)output.decodeNullableSerializableElement(serialDesc, 6, stringSerializer, null);
                pages = (InputDataPagesResponse)output.decodeNullableSerializableElement(serialDesc, 7, InputDataPagesResponse.InputDataPagesResponseSerializer.INSTANCE, null);
                countryCode = (String)output.decodeNullableSerializableElement(serialDesc, 8, stringSerializer, null);
                isDynamicInputRequired = (Boolean)output.decodeNullableSerializableElement(serialDesc, 9, booleanSerializer, null);
                documentFields = (List<DocumentFields>)output.decodeNullableSerializableElement(serialDesc, 10, new ArrayListSerializer(DocumentFields.Serializer.INSTANCE), null);
                images = (DynamicInputExtractImages)output.decodeNullableSerializableElement(serialDesc, 11, DynamicInputExtractImages.Serializer.INSTANCE, null);
                // 4095 is 0xFFF, with bits 0 through 11 set, so every element counts as present
                // and the constructor applies no defaults. A null isDynamicInputRequired read here
                // therefore stays null instead of becoming FALSE.
                bitMask = 4095;
            } else {
                // Otherwise elements arrive in any order and not necessarily all of them. Each
                // index read sets its bit, and an index never read leaves its bit clear so the
                // constructor defaults that field.
                var inputReset = true;
                while (inputReset) {
                    final int input = output.decodeElementIndex(serialDesc);
                    switch (input) {
                        // -1 is CompositeDecoder.DECODE_DONE, which signals the end of the
                        // structure and stops the loop.
                        case -1 -> inputReset = false;
                        case 0 -> {
                            // The local's current value is passed as the previous value. If the
                            // same index appears again, the later read replaces the local and the
                            // already-set bit is set again.
                            inputId = (String)output.decodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, inputId);
                            bitMask |= 0x1;
                        }
                        case 1 -> {
                            documentType = (String)output.decodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, documentType);
                            bitMask |= 0x2;
                        }
                        case 2 -> {
                            isBackPageOptional = (Boolean)output.decodeNullableSerializableElement(serialDesc, 2, BooleanSerializer.INSTANCE, isBackPageOptional);
                            bitMask |= 0x4;
                        }
                        case 3 -> {
                            isCompleted = (Boolean)output.decodeNullableSerializableElement(serialDesc, 3, BooleanSerializer.INSTANCE, isCompleted);
                            bitMask |= 0x8;
                        }
                        case 4 -> {
                            revisionDocumentType = (String)output.decodeNullableSerializableElement(serialDesc, 4, StringSerializer.INSTANCE, revisionDocumentType);
                            bitMask |= 0x10;
                        }
                        case 5 -> {
                            revisionCountry = (String)output.decodeNullableSerializableElement(serialDesc, 5, StringSerializer.INSTANCE, revisionCountry);
                            bitMask |= 0x20;
                        }
                        case 6 -> {
                            revisionDocumentSubType = (String)output.decodeNullableSerializableElement(serialDesc, 6, StringSerializer.INSTANCE, revisionDocumentSubType);
                            bitMask |= 0x40;
                        }
                        case 7 -> {
                            pages = (InputDataPagesResponse)output.decodeNullableSerializableElement(serialDesc, 7, InputDataPagesResponse.InputDataPagesResponseSerializer.INSTANCE, pages);
                            bitMask |= 0x80;
                        }
                        case 8 -> {
                            countryCode = (String)output.decodeNullableSerializableElement(serialDesc, 8, StringSerializer.INSTANCE, countryCode);
                            bitMask |= 0x100;
                        }
                        case 9 -> {
                            isDynamicInputRequired = (Boolean)output.decodeNullableSerializableElement(serialDesc, 9, BooleanSerializer.INSTANCE, isDynamicInputRequired);
                            bitMask |= 0x200;
                        }
                        case 10 -> {
                            documentFields = (List<DocumentFields>)output.decodeNullableSerializableElement(serialDesc, 10, new ArrayListSerializer(DocumentFields.Serializer.INSTANCE), documentFields);
                            bitMask |= 0x400;
                        }
                        case 11 -> {
                            images = (DynamicInputExtractImages)output.decodeNullableSerializableElement(serialDesc, 11, DynamicInputExtractImages.Serializer.INSTANCE, images);
                            bitMask |= 0x800;
                        }
                        // Any index outside 0 to 11 aborts decoding with an UnknownFieldException
                        // that carries that index.
                        default -> throw new UnknownFieldException(input);
                    }
                }
            }
            // Closes the structure before the object is built from the locals and the mask.
            output.endStructure(serialDesc);
            // Example: input carrying only inputId and countryCode gives bitMask 0x101, so the
            // other fields become null and isDynamicInputRequired becomes FALSE. The final null
            // fills the SerializationConstructorMarker slot.
            return new InputProcessedData(
                bitMask,
                    inputId,
                    documentType,
                    isBackPageOptional,
                    isCompleted,
                    revisionDocumentType,
                    revisionCountry,
                    revisionDocumentSubType,
                    pages,
                    countryCode,
                    isDynamicInputRequired,
                    documentFields,
                    images
                ,
                    null
            );
        }

        @Override
        public void serialize(final Encoder encoder, final Object obj) {
            // Bridge for the untyped interface method. A value of any other type fails the cast
            // with ClassCastException.
            serialize(encoder, (InputProcessedData)obj);
        }

        /**
         * Rejects a null encoder or value through checkNotNullParameter, then brackets writeSelf
         * between beginStructure and endStructure on the same descriptor.
         */
        public void serialize(final Encoder encoder, final InputProcessedData obj) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(obj, "value");
            final SerialDescriptor serialDesc = getDescriptor();
            final CompositeEncoder output = encoder.beginStructure(serialDesc);
            InputProcessedData.writeSelf(obj, output, serialDesc);
            output.endStructure(serialDesc);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // The class has no type parameters, so the interface's default behaviour is used.
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Returns one nullable serializer per element in index order 0 to 11. The descriptor
            // looks up element descriptors by array position, so this order must match the
            // addElement order.
            final StringSerializer stringSerializer = StringSerializer.INSTANCE;
            final KSerializer nullable = BuiltinSerializersKt.getNullable(stringSerializer);
            final KSerializer nullable2 = BuiltinSerializersKt.getNullable(stringSerializer);
            final BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
            return new KSerializer[] { nullable, nullable2, (KSerializer)BuiltinSerializersKt.getNullable(booleanSerializer), (KSerializer)BuiltinSerializersKt.getNullable(booleanSerializer),
                (KSerializer)BuiltinSerializersKt.getNullable(stringSerializer), (KSerializer)BuiltinSerializersKt.getNullable(stringSerializer), (KSerializer)BuiltinSerializersKt.getNullable(stringSerializer),
                (KSerializer)BuiltinSerializersKt.getNullable((KSerializer)InputDataPagesResponse.InputDataPagesResponseSerializer.INSTANCE), (KSerializer)BuiltinSerializersKt.getNullable(stringSerializer),
                (KSerializer)BuiltinSerializersKt.getNullable(booleanSerializer),
                (KSerializer)BuiltinSerializersKt.getNullable((KSerializer)new ArrayListSerializer(DocumentFields.Serializer.INSTANCE)),
                (KSerializer)BuiltinSerializersKt.getNullable((KSerializer)DynamicInputExtractImages.Serializer.INSTANCE) };
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return InputProcessedData.InputProcessedDataSerializer.descriptor;
        }

        static {
            // The instance is created before the descriptor because the descriptor is given it,
            // which is how the descriptor reaches childSerializers.
            InputProcessedData.InputProcessedDataSerializer instance = new InputProcessedData.InputProcessedDataSerializer();
            INSTANCE = instance;
            // The serial name is the fully qualified class name and the element count is 12. The
            // addElement calls below must stay in field order, because their position sets each
            // element's index.
            final PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.bravirex.sdk_components.common.models.socket.response.join_room.InputProcessedData", instance, 12);
            // Passing true marks each element optional in the descriptor, which matches the
            // constructor supplying a default for any element that was not read.
            serialDescriptor.addElement("inputId", true);
            serialDescriptor.addElement("documentType", true);
            serialDescriptor.addElement("isBackPageOptional", true);
            serialDescriptor.addElement("isCompleted", true);
            serialDescriptor.addElement("revisionDocumentType", true);
            serialDescriptor.addElement("revisionCountry", true);
            serialDescriptor.addElement("revisionDocumentSubType", true);
            serialDescriptor.addElement("pages", true);
            serialDescriptor.addElement("countryCode", true);
            serialDescriptor.addElement("isDynamicInputRequired", true);
            serialDescriptor.addElement("documentFields", true);
            serialDescriptor.addElement("images", true);
            descriptor = serialDescriptor;
        }
    }
}
