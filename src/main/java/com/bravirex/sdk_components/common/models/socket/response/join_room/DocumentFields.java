/*
 * Holds one field description from a join-room socket response and converts it to and from any
 * kotlinx.serialization format. The description is an id plus an optional value, label, required
 * flag, dynamic-input string, type, option list and regex. Serializer.deserialize reads elements
 * by index into locals and sets one bit per element seen, then passes that mask to the marker
 * constructor. The constructor rejects a missing id and puts null or false in place of each absent
 * optional. Encoding runs through Serializer.serialize into writeSelf, which always writes id and
 * skips optionals that still hold their default unless the format asks for defaults. Element
 * indices 0 to 7 are shared by the descriptor, childSerializers, writeSelf and the mask bits, so
 * all four must stay in step.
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
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import java.util.List;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * Instances are made only through the serialization constructor below, so every field holds either
 * a decoded value or its default.
 */
public final class DocumentFields {
    public final String id;
    public final String value;
    public final String label;
    public final boolean required;

    /**
     * Kept as a nullable string rather than a boolean; it is written and read with the string
     * serializer at index 4.
     */
    public final String dynamicInputRequired;

    public final String type;

    /**
     * Nullable list of Options at index 6, handled by a list serializer wrapping
     * Options.OptionsSerializer; null means the element was absent or explicitly null.
     */
    public final List<Options> options;

    public final String regex;

    /**
     * Static entry point the library uses to look up this class's serializer; it hands back the
     * shared Serializer.INSTANCE.
     */
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        public Companion() {
        }

        /**
         * Overload taking the marker argument, used to create the static Companion field; it only
         * delegates to the no-argument constructor.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final KSerializer serializer() {
            return Serializer.INSTANCE;
        }
    }

    /**
     * Writes elements in index order 0 to 7. id is written unconditionally. For each optional
     * element the format's shouldEncodeElementDefault is asked first, and the element is written
     * if that returns true or the value differs from its default (non-null, or true for required).
     * Example: with defaults off and only id and required=true set, the output holds just indices
     * 0 and 3.
     */
    public static final void writeSelf(DocumentFields self, CompositeEncoder output, SerialDescriptor serialDesc) {
        Intrinsics.checkNotNullParameter(self, "self");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
        output.encodeStringElement(serialDesc, 0, self.id);
        boolean shouldEncodeValue = output.shouldEncodeElementDefault(serialDesc, 1);
        String value = self.value;
        if (shouldEncodeValue || value != null) {
            output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, value);
        }
        boolean shouldEncodeLabel = output.shouldEncodeElementDefault(serialDesc, 2);
        String label = self.label;
        if (shouldEncodeLabel || label != null) {
            output.encodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, label);
        }
        // required defaults to false, so a false value is left out unless the format wants
        // defaults encoded.
        if (output.shouldEncodeElementDefault(serialDesc, 3) || self.required) {
            output.encodeBooleanElement(serialDesc, 3, self.required);
        }
        boolean shouldEncodeDynamicInput = output.shouldEncodeElementDefault(serialDesc, 4);
        String dynamicInputRequired = self.dynamicInputRequired;
        if (shouldEncodeDynamicInput || dynamicInputRequired != null) {
            output.encodeNullableSerializableElement(serialDesc, 4, StringSerializer.INSTANCE, dynamicInputRequired);
        }
        boolean shouldEncodeType = output.shouldEncodeElementDefault(serialDesc, 5);
        String type = self.type;
        if (shouldEncodeType || type != null) {
            output.encodeNullableSerializableElement(serialDesc, 5, StringSerializer.INSTANCE, type);
        }
        boolean shouldEncodeOptions = output.shouldEncodeElementDefault(serialDesc, 6);
        List<Options> list = self.options;
        if (shouldEncodeOptions || list != null) {
            // A new list serializer is built on each call; it has to describe the same element
            // type as the ones used for index 6 in childSerializers and deserialize.
            output.encodeNullableSerializableElement(serialDesc, 6, new ArrayListSerializer(Options.OptionsSerializer.INSTANCE), list);
        }
        boolean shouldEncodeRegex = output.shouldEncodeElementDefault(serialDesc, 7);
        String regex = self.regex;
        if (shouldEncodeRegex || regex != null) {
            output.encodeNullableSerializableElement(serialDesc, 7, StringSerializer.INSTANCE, regex);
        }
    }

    /**
     * Builds an instance from the mask made by deserialize, where bit n (value 1 << n) means
     * element n was present. Bit 0 is mandatory: if id was not seen, throwMissingFieldException
     * reports the missing element names from the descriptor and nothing is assigned. For any other
     * clear bit the argument is ignored and the default is stored. Example: seen = 73 (1 + 8 + 64)
     * keeps id, required and options and sets value, label, dynamicInputRequired, type and regex
     * to null.
     */
    public DocumentFields(int seen, String id, String value, String label, boolean required, String dynamicInputRequired, String type, List list, String regex, SerializationConstructorMarker serializationConstructorMarker) {
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, Serializer.INSTANCE.getDescriptor());
        }
        this.id = id;
        if ((seen & 2) == 0) {
            this.value = null;
        } else {
            this.value = value;
        }
        if ((seen & 4) == 0) {
            this.label = null;
        } else {
            this.label = label;
        }
        // A missing required becomes false, the same default writeSelf compares against when
        // deciding to skip it.
        if ((seen & 8) == 0) {
            this.required = false;
        } else {
            this.required = required;
        }
        if ((seen & 16) == 0) {
            this.dynamicInputRequired = null;
        } else {
            this.dynamicInputRequired = dynamicInputRequired;
        }
        if ((seen & 32) == 0) {
            this.type = null;
        } else {
            this.type = type;
        }
        if ((seen & 64) == 0) {
            this.options = null;
        } else {
            this.options = list;
        }
        if ((seen & 128) == 0) {
            this.regex = null;
        } else {
            this.regex = regex;
        }
    }

    public final String getDynamicInputRequired() {
        return this.dynamicInputRequired;
    }

    public final String getId() {
        return this.id;
    }

    public final String getLabel() {
        return this.label;
    }

    public final List<Options> getOptions() {
        return this.options;
    }

    public final boolean getRequired() {
        return this.required;
    }

    public final String getType() {
        return this.type;
    }

    public final String getValue() {
        return this.value;
    }

    /**
     * Compares all eight fields, using Intrinsics.areEqual so that two nulls count as equal;
     * options are compared through List.equals, element by element in order.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DocumentFields)) {
            return false;
        }
        DocumentFields documentFields = (DocumentFields) obj;
        if (!Intrinsics.areEqual(this.id, documentFields.id) || !Intrinsics.areEqual(this.value, documentFields.value) || !Intrinsics.areEqual(this.label, documentFields.label) || this.required != documentFields.required || !Intrinsics.areEqual(this.dynamicInputRequired, documentFields.dynamicInputRequired) || !Intrinsics.areEqual(this.type, documentFields.type) || !Intrinsics.areEqual(this.options, documentFields.options) || !Intrinsics.areEqual(this.regex, documentFields.regex)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the fields in declaration order with the multiply-by-31 scheme, counting a null as 0
     * and required as 1 or 0, so equal objects under equals always hash alike.
     */
    public int hashCode() {
        int idHash = this.id.hashCode() * 31;
        String value = this.value;
        int valueHash = (idHash + (value == null ? 0 : value.hashCode())) * 31;
        String label = this.label;
        int labelHash = (valueHash + (label == null ? 0 : label.hashCode())) * 31;
        boolean required = this.required;
        int requiredValue = required ? 1 : 0;
        int requiredHash = (labelHash + requiredValue) * 31;
        String dynamicInputRequired = this.dynamicInputRequired;
        int dynamicInputHash = (requiredHash + (dynamicInputRequired == null ? 0 : dynamicInputRequired.hashCode())) * 31;
        String type = this.type;
        int typeHash = (dynamicInputHash + (type == null ? 0 : type.hashCode())) * 31;
        List<Options> list = this.options;
        int optionsHash = (typeHash + (list == null ? 0 : list.hashCode())) * 31;
        String regex = this.regex;
        return optionsHash + (regex != null ? regex.hashCode() : 0);
    }

    public String toString() {
        return "DocumentFields(id=" + this.id + ", value=" + this.value + ", label=" + this.label + ", required=" + this.required + ", dynamicInputRequired=" + this.dynamicInputRequired + ", type=" + this.type + ", options=" + this.options + ", regex=" + this.regex + ')';
    }

    /**
     * Singleton serializer that ties the descriptor to the read and write logic; callers reach it
     * through Companion.serializer().
     */
    public static final class Serializer implements GeneratedSerializer {
        /**
         * INSTANCE is declared before the static block, so it is already set when the descriptor
         * is built with it as its owner.
         */
        public static final Serializer INSTANCE = new Serializer();
        public static final SerialDescriptor descriptor;

        static {
            // Registers the eight element names in index order. The boolean marks an element
            // optional; only id is marked false, which is why the constructor checks bit 0 alone.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.bravirex.sdk_components.common.models.socket.response.join_room.DocumentFields",
                    INSTANCE, 8);
            generatedDescriptor.addElement("id", false);
            generatedDescriptor.addElement("value", true);
            generatedDescriptor.addElement("label", true);
            generatedDescriptor.addElement("required", true);
            generatedDescriptor.addElement("dynamicInputRequired", true);
            generatedDescriptor.addElement("type", true);
            generatedDescriptor.addElement("options", true);
            generatedDescriptor.addElement("regex", true);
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
            serialize(encoder, (DocumentFields) value);
        }

        @Override
        public KSerializer[] childSerializers() {
            // One serializer per element in descriptor order; the nullable wrappers mark every
            // element except id and required as able to hold null.
            KSerializer[] serializers = new KSerializer[8];
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            serializers[0] = stringSerializer;
            serializers[1] = BuiltinSerializersKt.getNullable(stringSerializer);
            serializers[2] = BuiltinSerializersKt.getNullable(stringSerializer);
            serializers[3] = BooleanSerializer.INSTANCE;
            serializers[4] = BuiltinSerializersKt.getNullable(stringSerializer);
            serializers[5] = BuiltinSerializersKt.getNullable(stringSerializer);
            serializers[6] = BuiltinSerializersKt.getNullable(new ArrayListSerializer(Options.OptionsSerializer.INSTANCE));
            serializers[7] = BuiltinSerializersKt.getNullable(stringSerializer);
            return serializers;
        }

        /**
         * Reads one structure in either of two modes, always closes it with endStructure, and only
         * then builds the object.
         */
        @Override
        public DocumentFields deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(desc);
            Object value;
            Object label;
            Object dynamicInputRequired;
            Object type;
            Object options;
            Object regex;
            String id;
            boolean required;
            int mask;
            // When the decoder reports sequential, complete input, all eight elements are read in
            // index order and the mask is 255, every bit on, so the constructor keeps every
            // argument.
            if (input.decodeSequentially()) {
                id = input.decodeStringElement(desc, 0);
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                value = input.decodeNullableSerializableElement(desc, 1, stringSerializer, null);
                label = input.decodeNullableSerializableElement(desc, 2, stringSerializer, null);
                required = input.decodeBooleanElement(desc, 3);
                dynamicInputRequired = input.decodeNullableSerializableElement(desc, 4, stringSerializer, null);
                type = input.decodeNullableSerializableElement(desc, 5, stringSerializer, null);
                options = input.decodeNullableSerializableElement(desc, 6, new ArrayListSerializer(Options.OptionsSerializer.INSTANCE), null);
                regex = input.decodeNullableSerializableElement(desc, 7, stringSerializer, null);
                mask = 255;
            } else {
                // Otherwise elements may arrive in any order or be missing. The locals start at
                // their defaults and decodeElementIndex is polled until it returns -1, the end
                // marker.
                regex = null;
                options = null;
                type = null;
                id = null;
                value = null;
                label = null;
                dynamicInputRequired = null;
                required = false;
                mask = 0;
                int reading = 1;
                while (reading != 0) {
                    int index = input.decodeElementIndex(desc);
                    switch (index) {
                        // -1 clears the flag; continue then re-tests it and leaves the loop.
                        case -1:
                            reading = 0;
                            continue;
                        case 0:
                            id = input.decodeStringElement(desc, 0);
                            mask |= 1;
                            continue;
                        case 1:
                            // The value read so far is handed to the decoder as the previous value
                            // for this element, and bit 1 records that the key was present even if
                            // its value is null.
                            value = input.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, value);
                            mask |= 2;
                            continue;
                        case 2:
                            label = input.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, label);
                            mask |= 4;
                            continue;
                        case 3:
                            required = input.decodeBooleanElement(desc, 3);
                            mask |= 8;
                            continue;
                        case 4:
                            dynamicInputRequired = input.decodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, dynamicInputRequired);
                            mask |= 0x10;
                            continue;
                        case 5:
                            type = input.decodeNullableSerializableElement(desc, 5, StringSerializer.INSTANCE, type);
                            mask |= 0x20;
                            continue;
                        case 6:
                            options = input.decodeNullableSerializableElement(desc, 6, new ArrayListSerializer(Options.OptionsSerializer.INSTANCE), options);
                            mask |= 0x40;
                            continue;
                        case 7:
                            regex = input.decodeNullableSerializableElement(desc, 7, StringSerializer.INSTANCE, regex);
                            mask |= 0x80;
                            continue;
                        // An index outside 0 to 7 stops decoding with UnknownFieldException.
                        default:
                            throw new UnknownFieldException(index);
                    }
                }
            }
            // The structure is closed before the constructor runs, so a missing id is reported
            // only after all input for this object has been consumed.
            input.endStructure(desc);
            // The mask decides which arguments the constructor keeps; the trailing null fills the
            // marker parameter.
            return new DocumentFields(mask, id, (String) value, (String) label, required, (String) dynamicInputRequired, (String) type, (List) options,
                    (String) regex, null);
        }

        /**
         * Typed entry point: opens the structure, lets writeSelf emit the elements and closes it.
         * The Object overload above casts its argument and delegates here.
         */
        public void serialize(Encoder encoder, DocumentFields value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            DocumentFields.writeSelf(value, output, desc);
            output.endStructure(desc);
        }
    }
}
