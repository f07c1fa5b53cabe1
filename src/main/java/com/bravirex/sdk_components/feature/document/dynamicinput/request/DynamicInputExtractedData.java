/*
 * Holds one extracted input entry (its current and previous text, two flags, an optional nullable
 * flag and a label) and converts it to and from kotlinx.serialization formats. Callers build it
 * with the six-argument constructor. Decoding goes through ExtractedDataSerializer.deserialize,
 * which collects elements into locals, records which ones arrived in a bit mask, and hands both to
 * the mask-checking constructor. Encoding runs serializeValue, which opens a structure and lets
 * writeSelf write the six elements in descriptor order. The Companion exposes the single
 * serializer instance, and DynamicInputUpdateRequest reuses it for its map values.
 */
package com.bravirex.sdk_components.feature.document.dynamicinput.request;

import kotlinx.serialization.KSerializer;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class DynamicInputExtractedData {
    /**
     * Static entry point whose serializer() returns ExtractedDataSerializer.INSTANCE, so callers
     * can get the serializer without naming the nested class.
     */
    public static final Companion Companion = new Companion(null);
    public final String value;
    public final String oldValue;
    public final boolean modified;
    public final boolean required;
    /**
     * The only nullable element: null is written and read through the nullable Boolean path at
     * element index 4, and it counts as 0 in hashCode.
     */
    public final Boolean dynamicInputRequired;
    public final String label;

    /**
     * Decoding-only constructor: seen carries one bit per element index, from bit 0 for value
     * through bit 5 for label. The marker parameter keeps this signature apart from the public
     * one, and this constructor does none of the public constructor's null checks.
     */
    public DynamicInputExtractedData(int seen, String value, String oldValue, boolean modified, boolean required, Boolean dynamicInputRequired, String label, SerializationConstructorMarker serializationConstructorMarker) {
        // all six fields are required in the serialized form
        if (63 != (seen & 63)) {
            // Throws when any of the six bits is clear, before any field is assigned. For example,
            // input lacking label gives seen = 31, and 31 & 63 = 31, which differs from 63.
            PluginExceptionsKt.throwMissingFieldException(seen, 63, ExtractedDataSerializer.INSTANCE.getDescriptor());
        }
        this.value = value;
        this.oldValue = oldValue;
        this.modified = modified;
        this.required = required;
        this.dynamicInputRequired = dynamicInputRequired;
        this.label = label;
    }

    /**
     * Writes the six elements at indices 0 to 5, which must match the order of the addElement
     * calls in the descriptor and of childSerializers. The caller opens and closes the structure
     * around this call.
     */
    public static final void writeSelf(DynamicInputExtractedData self, CompositeEncoder output, SerialDescriptor serialDesc) {
        Intrinsics.checkNotNullParameter(self, "self");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
        output.encodeStringElement(serialDesc, 0, self.value);
        output.encodeStringElement(serialDesc, 1, self.oldValue);
        output.encodeBooleanElement(serialDesc, 2, self.modified);
        output.encodeBooleanElement(serialDesc, 3, self.required);
        // Uses the nullable-element call because dynamicInputRequired may be null; the other five
        // elements go through the primitive calls.
        output.encodeNullableSerializableElement(serialDesc, 4, BooleanSerializer.INSTANCE, self.dynamicInputRequired);
        output.encodeStringElement(serialDesc, 5, self.label);
    }

    /**
     * Public constructor: rejects a null value, oldValue or label through Intrinsics checks, while
     * dynamicInputRequired may be null.
     */
    public DynamicInputExtractedData(String value, String oldValue, boolean modified, boolean required, Boolean dynamicInputRequired, String label) {
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(oldValue, "oldValue");
        Intrinsics.checkNotNullParameter(label, "label");
        this.value = value;
        this.oldValue = oldValue;
        this.modified = modified;
        this.required = required;
        this.dynamicInputRequired = dynamicInputRequired;
        this.label = label;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DynamicInputExtractedData)) {
            return false;
        }
        DynamicInputExtractedData dynamicInputExtractedData = (DynamicInputExtractedData) other;
        // Compares all six fields; Intrinsics.areEqual treats two nulls as equal, which matters
        // only for dynamicInputRequired.
        if (!Intrinsics.areEqual(value, dynamicInputExtractedData.value) || !Intrinsics.areEqual(oldValue, dynamicInputExtractedData.oldValue) || modified != dynamicInputExtractedData.modified || required != dynamicInputExtractedData.required || !Intrinsics.areEqual(dynamicInputRequired, dynamicInputExtractedData.dynamicInputRequired) || !Intrinsics.areEqual(label, dynamicInputExtractedData.label)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order with multiplier 31, with booleans counting as 1 or
        // 0, so objects that are equal under equals get equal hashes. With value "a" and oldValue
        // "b", this step yields (97 * 31 + 98) * 31 = 96255 before modified is added.
        int hash = ((value.hashCode() * 31) + oldValue.hashCode()) * 31;
        int modifiedHash = modified ? 1 : 0;
        int withModified = (hash + modifiedHash) * 31;
        int requiredHash = required ? 1 : 0;
        int withRequired = (withModified + requiredHash) * 31;
        Boolean bool = dynamicInputRequired;
        return ((withRequired + (bool == null ? 0 : bool.hashCode())) * 31) + label.hashCode();
    }

    @Override
    public String toString() {
        return "DynamicInputExtractedData(value=" + value + ", oldValue=" + oldValue + ", modified=" + modified + ", required=" + required + ", dynamicInputRequired=" + dynamicInputRequired + ", label=" + label + ")";
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final KSerializer serializer() {
            return ExtractedDataSerializer.INSTANCE;
        }

        public Companion() {
        }
    }

    public static final class ExtractedDataSerializer implements GeneratedSerializer {
        /**
         * Single shared instance. The static block below passes it to the descriptor, so INSTANCE
         * must be declared first to be non-null at that point.
         */
        public static final ExtractedDataSerializer INSTANCE = new ExtractedDataSerializer();
        public static final SerialDescriptor descriptor;

        static {
            // The serial name is the fully qualified class name, followed by six elements. Every
            // addElement passes false for the optional flag, so decoding requires all of them,
            // which matches the 63 mask.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.bravirex.sdk_components.feature.document.dynamicinput.request.DynamicInputExtractedData", INSTANCE, 6);
            pluginGeneratedSerialDescriptor.addElement("value", false);
            pluginGeneratedSerialDescriptor.addElement("oldValue", false);
            pluginGeneratedSerialDescriptor.addElement("modified", false);
            pluginGeneratedSerialDescriptor.addElement("required", false);
            pluginGeneratedSerialDescriptor.addElement("dynamicInputRequired", false);
            pluginGeneratedSerialDescriptor.addElement("label", false);
            descriptor = pluginGeneratedSerialDescriptor;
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
            serializeValue(encoder, (DynamicInputExtractedData) value);
        }

        @Override
        public KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
            // Element serializers in index order. Index 4 wraps the Boolean serializer as
            // nullable, and indices 0, 1 and 5 share the String serializer.
            return new KSerializer[]{stringSerializer, stringSerializer, booleanSerializer, booleanSerializer, BuiltinSerializersKt.getNullable(booleanSerializer), stringSerializer};
        }

        @Override
        public DynamicInputExtractedData deserialize(Decoder decoder) {
            String value;
            Object dynamicInputRequired;
            String oldValue;
            boolean modified;
            boolean required;
            String label;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            // Opens the structure; every path below reaches endStructure before the object is
            // built.
            CompositeDecoder composite = decoder.beginStructure(desc);
            // bit mask of the fields that were read
            int seen = 0;
            // When the decoder reports sequential mode, elements are read in index order without
            // asking for indices, and all six bits are set at once.
            if (composite.decodeSequentially()) {
                value = composite.decodeStringElement(desc, 0);
                oldValue = composite.decodeStringElement(desc, 1);
                modified = composite.decodeBooleanElement(desc, 2);
                required = composite.decodeBooleanElement(desc, 3);
                // Null is passed as the previous value because nothing has been read yet.
                dynamicInputRequired = composite.decodeNullableSerializableElement(desc, 4, BooleanSerializer.INSTANCE, null);
                label = composite.decodeStringElement(desc, 5);
                seen = 63;
            } else {
                // These defaults hold only until elements arrive. Any element still missing leaves
                // its bit clear, and the constructor then throws.
                value = null;
                oldValue = null;
                dynamicInputRequired = null;
                label = null;
                modified = false;
                required = false;
                boolean reading = true;
                while (reading) {
                    // Returns the next element index present in the input, or -1 once the
                    // structure has no more elements; elements may arrive in any order.
                    int index = composite.decodeElementIndex(desc);
                    switch (index) {
                        case -1:
                            reading = false;
                            // This break leaves only the switch, and the loop then ends because
                            // reading is now false. The other cases use continue to read the next
                            // index.
                            break;
                        case 0:
                            value = composite.decodeStringElement(desc, 0);
                            seen |= 1;
                            continue;
                        case 1:
                            oldValue = composite.decodeStringElement(desc, 1);
                            seen |= 2;
                            continue;
                        case 2:
                            modified = composite.decodeBooleanElement(desc, 2);
                            seen |= 4;
                            continue;
                        case 3:
                            required = composite.decodeBooleanElement(desc, 3);
                            seen |= 8;
                            continue;
                        case 4:
                            // Passes the value read so far as the previous value, so a repeated
                            // element is handed its earlier result.
                            dynamicInputRequired = composite.decodeNullableSerializableElement(desc, 4, BooleanSerializer.INSTANCE, dynamicInputRequired);
                            seen |= 16;
                            continue;
                        case 5:
                            label = composite.decodeStringElement(desc, 5);
                            seen |= 32;
                            continue;
                        default:
                            // Any index outside 0 to 5 aborts decoding with an exception.
                            throw new UnknownFieldException(index);
                    }
                }
            }
            composite.endStructure(desc);
            // Passes the decoded mask to the checking constructor and casts the nullable element
            // back to Boolean.
            return new DynamicInputExtractedData(seen, value, oldValue, modified, required, (Boolean) dynamicInputRequired, label, null);
        }

        /**
         * Opens a structure, lets writeSelf emit the elements, then closes it; serialize forwards
         * here after casting its argument.
         */
        public void serializeValue(Encoder encoder, DynamicInputExtractedData value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder composite = encoder.beginStructure(desc);
            DynamicInputExtractedData.writeSelf(value, composite, desc);
            composite.endStructure(desc);
        }
    }
}
