/*
 * Holds one verification analytics payload and converts it to and from any kotlinx.serialization
 * format: the names of the required documents, the state and step as raw JSON trees, a document
 * count and a biometry type string. Encoding goes from serialize to writeSelf, which writes the
 * five fields as elements 0 to 4 in descriptor order. Decoding goes from deserialize to the
 * constructor that takes a seen bitmask, which checks that every element was read. The descriptor
 * built in the serializer's static block, childSerializers, writeSelf and deserialize must all use
 * the same element order. Reordering one of them alone would put values into the wrong fields.
 */
package com.bravirex.sdk_components.analytics.events.verification;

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
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementSerializer;

public final class VerificationAnalyticsEventData {

    /**
     * This is the static access point to the serializer. The null argument only selects the marker
     * constructor.
     */
    public static final Companion Companion = new Companion(null);

    /**
     * Element 0 is encoded as a list of strings, so its items are expected to be String values
     * even though the raw List type does not enforce that.
     */
    public final List requiredDocuments;
    /**
     * Elements 1 and 2 are kept as arbitrary JSON trees, so an object, array or primitive passes
     * through unchanged. JsonElementSerializer works only with the JSON format.
     */
    public final JsonElement verificationState;
    public final JsonElement verificationStep;
    /**
     * This count is carried as its own value. Neither constructor compares it with the size of
     * requiredDocuments.
     */
    public final int requiredDocumentsCount;
    public final String biometryType;

    /**
     * Constructor for building an event directly. Each reference argument throws if it is null,
     * while the int needs no check.
     */
    public VerificationAnalyticsEventData(List requiredDocuments, JsonElement verificationState, JsonElement verificationStep, int requiredDocumentsCount, String biometryType) {
        Intrinsics.checkNotNullParameter(requiredDocuments, "requiredDocuments");
        Intrinsics.checkNotNullParameter(verificationState, "verificationState");
        Intrinsics.checkNotNullParameter(verificationStep, "verificationStep");
        Intrinsics.checkNotNullParameter(biometryType, "biometryType");
        this.requiredDocuments = requiredDocuments;
        this.verificationState = verificationState;
        this.verificationStep = verificationStep;
        this.requiredDocumentsCount = requiredDocumentsCount;
        this.biometryType = biometryType;
    }

    /**
     * Writes the fields as elements 0 to 4 into a structure that is already open. The caller must
     * call beginStructure first and endStructure afterwards, as serialize does. A new list
     * serializer wrapping the shared string serializer is created on each call.
     */
    public static final void writeSelf(VerificationAnalyticsEventData self, CompositeEncoder output, SerialDescriptor serialDesc) {
        Intrinsics.checkNotNullParameter(self, "self");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
        output.encodeSerializableElement(serialDesc, 0, new ArrayListSerializer(StringSerializer.INSTANCE), self.requiredDocuments);
        output.encodeSerializableElement(serialDesc, 1, JsonElementSerializer.INSTANCE, self.verificationState);
        output.encodeSerializableElement(serialDesc, 2, JsonElementSerializer.INSTANCE, self.verificationStep);
        output.encodeIntElement(serialDesc, 3, self.requiredDocumentsCount);
        output.encodeStringElement(serialDesc, 4, self.biometryType);
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Returns the single shared serializer instance, so every caller works with the same
         * descriptor.
         */
        public final KSerializer serializer() {
            return VerificationAnalyticsEventDataSerializer.INSTANCE;
        }
    }

    /**
     * deserialize calls this with seen holding bit i for each element i it read. 31 is binary
     * 11111, one bit per field. For example, seen = 15 (01111) lacks bit 4, so biometryType was
     * never read and throwMissingFieldException reports it against the descriptor. Unlike the
     * public constructor, this one runs no null checks.
     */
    public VerificationAnalyticsEventData(int seen, List requiredDocuments, JsonElement verificationState, JsonElement verificationStep, int requiredDocumentsCount, String biometryType, SerializationConstructorMarker marker) {
        // all five fields are required
        if (31 != (seen & 31)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 31, VerificationAnalyticsEventDataSerializer.INSTANCE.getDescriptor());
        }
        this.requiredDocuments = requiredDocuments;
        this.verificationState = verificationState;
        this.verificationStep = verificationStep;
        this.requiredDocumentsCount = requiredDocumentsCount;
        this.biometryType = biometryType;
    }

    /**
     * A stateless singleton that implements the library's serializer contract for this class. All
     * descriptor data sits in static fields, so one INSTANCE serves every caller.
     */
    public static final class VerificationAnalyticsEventDataSerializer implements GeneratedSerializer {

        public static final VerificationAnalyticsEventData.VerificationAnalyticsEventDataSerializer INSTANCE = new VerificationAnalyticsEventData.VerificationAnalyticsEventDataSerializer();
        public static final SerialDescriptor descriptor;

        static {
            // The serial name is the fully qualified class name, with 5 elements. The order of the
            // addElement calls fixes the indices 0 to 4, and false marks each element as not
            // optional, which agrees with the mask of 31.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.bravirex.sdk_components.analytics.events.verification.VerificationAnalyticsEventData", INSTANCE, 5);
            generatedDescriptor.addElement("requiredDocuments", false);
            generatedDescriptor.addElement("verificationState", false);
            generatedDescriptor.addElement("verificationStep", false);
            generatedDescriptor.addElement("requiredDocumentsCount", false);
            generatedDescriptor.addElement("biometryType", false);
            descriptor = generatedDescriptor;
        }

        @Override
        public KSerializer[] childSerializers() {
            // Returns one child serializer per field, in element-index order, so this array lines
            // up with the descriptor.
            return new KSerializer[]{new ArrayListSerializer(StringSerializer.INSTANCE), JsonElementSerializer.INSTANCE, JsonElementSerializer.INSTANCE, IntSerializer.INSTANCE, StringSerializer.INSTANCE};
        }

        @Override
        public VerificationAnalyticsEventData deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = this.getDescriptor();
            CompositeDecoder composite = decoder.beginStructure(desc);
            Object requiredDocuments;
            JsonElement verificationState;
            JsonElement verificationStep;
            int requiredDocumentsCount;
            String biometryType;
            int seen;
            // decodeSequentially is true only for formats that deliver every element in index
            // order. In that case the fields are read straight through and seen is set to 31
            // without checking each one.
            if (composite.decodeSequentially()) {
                requiredDocuments = composite.decodeSerializableElement(desc, 0, new ArrayListSerializer(StringSerializer.INSTANCE), null);
                JsonElementSerializer jsonSerializer = JsonElementSerializer.INSTANCE;
                verificationState = composite.decodeSerializableElement(desc, 1, jsonSerializer, null);
                verificationStep = composite.decodeSerializableElement(desc, 2, jsonSerializer, null);
                requiredDocumentsCount = composite.decodeIntElement(desc, 3);
                biometryType = composite.decodeStringElement(desc, 4);
                seen = 31;
            } else {
                // Each field stays null, or 0 for the count, until its index is read. The
                // constructor's mask check catches any field left unread.
                requiredDocuments = null;
                verificationState = null;
                verificationStep = null;
                biometryType = null;
                requiredDocumentsCount = 0;
                seen = 0;
                boolean reading = true;
                while (reading) {
                    // Returns the index of the next element found in the input, in whatever order
                    // the format supplies them, or -1 when the structure ends.
                    int index = composite.decodeElementIndex(desc);
                    switch (index) {
                        case -1:
                            reading = false;
                            break;
                        case 0:
                            // The earlier value is passed in, so if the key repeats, the list
                            // serializer gets it to merge with. Each case ORs its own bit (1 <<
                            // index) into seen.
                            requiredDocuments = composite.decodeSerializableElement(desc, 0, new ArrayListSerializer(StringSerializer.INSTANCE), requiredDocuments);
                            seen |= 1;
                            break;
                        case 1:
                            verificationState = composite.decodeSerializableElement(desc, 1, JsonElementSerializer.INSTANCE, verificationState);
                            seen |= 2;
                            break;
                        case 2:
                            verificationStep = composite.decodeSerializableElement(desc, 2, JsonElementSerializer.INSTANCE, verificationStep);
                            seen |= 4;
                            break;
                        case 3:
                            requiredDocumentsCount = composite.decodeIntElement(desc, 3);
                            seen |= 8;
                            break;
                        case 4:
                            biometryType = composite.decodeStringElement(desc, 4);
                            seen |= 16;
                            break;
                        default:
                            // Any index outside 0 to 4 ends decoding with UnknownFieldException.
                            throw new UnknownFieldException(index);
                    }
                }
            }

            // The structure is closed before the object is built. The raw list is then cast,
            // unchecked, to List.
            composite.endStructure(desc);
            return new VerificationAnalyticsEventData(seen, (List) requiredDocuments, verificationState, verificationStep, requiredDocumentsCount, biometryType, null);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge for the untyped interface method. A value of another type fails here with
            // ClassCastException.
            serialize(encoder, (VerificationAnalyticsEventData) value);
        }

        /**
         * Opens the structure, lets writeSelf emit the elements, then closes it. The encoder
         * requires beginStructure and endStructure to be paired.
         */
        public void serialize(Encoder encoder, VerificationAnalyticsEventData value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = this.getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            VerificationAnalyticsEventData.writeSelf(value, output, desc);
            output.endStructure(desc);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // The class has no type parameters, so the library default is used, which returns an
            // empty array.
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }
    }
}
