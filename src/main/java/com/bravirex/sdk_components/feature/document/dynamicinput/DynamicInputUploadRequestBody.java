/*
 * Models the request body for uploading one dynamic input: an input id and a verification id, a
 * DynamicInputUpdateRequest payload and an int group, converted with kotlinx.serialization.
 * Encoding goes through the serializer's serialize, which opens a structure and lets writeSelf
 * emit the four elements by index. Decoding reads elements either in order or by index and records
 * each one in a bit mask. It hands that mask to the marker constructor, which rejects the object
 * unless all four were seen. Element indexes 0 to 3 must agree across the descriptor,
 * childSerializers, writeSelf and deserialize.
 */
package com.bravirex.sdk_components.feature.document.dynamicinput;

import com.bravirex.sdk_components.feature.document.dynamicinput.request.DynamicInputUpdateRequest;

import kotlinx.serialization.KSerializer;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class DynamicInputUploadRequestBody {
    public final String inputId;
    public final String verificationId;
    public final DynamicInputUpdateRequest data;
    public final int group;
    public static final Companion Companion = new Companion(null);

    // Used by the serializer; seenMask marks which of the four required fields were read.
    public DynamicInputUploadRequestBody(int seenMask, String inputId, String verificationId,
            DynamicInputUpdateRequest data, int group, SerializationConstructorMarker marker) {
        // 15 is bits 0 through 3, one per element index. For example, a body lacking group arrives
        // with seenMask 7; 7 & 0xf is not 15, so throwMissingFieldException reports the missing
        // field from the mask and the descriptor.
        if (15 != (seenMask & 0xf)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 15,
                    DynamicInputUploadRequestBodySerializer.INSTANCE.getDescriptor());
        }
        this.inputId = inputId;
        this.verificationId = verificationId;
        this.data = data;
        this.group = group;
    }

    public static final void writeSelf(DynamicInputUploadRequestBody self, CompositeEncoder output,
            SerialDescriptor serialDesc) {
        // Every element is written unconditionally, since none is declared optional in the
        // descriptor; the indexes here must match those used in deserialize.
        output.encodeStringElement(serialDesc, 0, self.inputId);
        output.encodeStringElement(serialDesc, 1, self.verificationId);
        output.encodeSerializableElement(serialDesc, 2,
                DynamicInputUpdateRequest.UpdateRequestSerializer.INSTANCE, self.data);
        output.encodeIntElement(serialDesc, 3, self.group);
    }

    public DynamicInputUploadRequestBody(String inputId, String verificationId, DynamicInputUpdateRequest data, int group) {
        super();
        this.inputId = inputId;
        this.verificationId = verificationId;
        this.data = data;
        this.group = group;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DynamicInputUploadRequestBody)) {
            return false;
        }
        DynamicInputUploadRequestBody body = (DynamicInputUploadRequestBody) other;
        if (!Intrinsics.areEqual(inputId, body.inputId)) {
            return false;
        }
        if (!Intrinsics.areEqual(verificationId, body.verificationId)) {
            return false;
        }
        if (!Intrinsics.areEqual(data, body.data)) {
            return false;
        }
        return group == body.group;
    }

    @Override
    public int hashCode() {
        return ((inputId.hashCode() * 31 + verificationId.hashCode()) * 31 + data.hashCode()) * 31 + group;
    }

    @Override
    public String toString() {
        return "DynamicInputUploadRequestBody(inputId=" + inputId + ", verificationId=" + verificationId + ", data="
                + data + ", group=" + group + ")";
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Hands out the single shared serializer instance rather than creating a new one per call.
         */
        public final KSerializer serializer() {
            return DynamicInputUploadRequestBodySerializer.INSTANCE;
        }

        public Companion() {
        }
    }

    public static final class DynamicInputUploadRequestBodySerializer implements GeneratedSerializer {
        public static final DynamicInputUploadRequestBodySerializer INSTANCE = new DynamicInputUploadRequestBodySerializer();
        public static final SerialDescriptor descriptor;

        static {
            // INSTANCE is declared above descriptor, so it is already set when it is passed here
            // as the descriptor's serializer; swapping the two declarations would pass null.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor(
                    "com.bravirex.sdk_components.feature.document.dynamicinput.DynamicInputUploadRequestBody",
                    INSTANCE, 4);
            // The false flag marks each element as required, which is why deserialize insists on
            // all four mask bits.
            generatedDescriptor.addElement("inputId", false);
            generatedDescriptor.addElement("verificationId", false);
            generatedDescriptor.addElement("data", false);
            generatedDescriptor.addElement("group", false);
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
            serialize(encoder, (DynamicInputUploadRequestBody) value);
        }

        @Override
        public KSerializer[] childSerializers() {
            KSerializer[] serializers = new KSerializer[4];
            // Array slot order is element index order, so entries 0 and 1 are the two string
            // fields.
            serializers[1] = serializers[0] = StringSerializer.INSTANCE;
            serializers[2] = DynamicInputUpdateRequest.UpdateRequestSerializer.INSTANCE;
            serializers[3] = IntSerializer.INSTANCE;
            return serializers;
        }

        @Override
        public DynamicInputUploadRequestBody deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
            Object data;
            String inputId;
            int group;
            String verificationId;
            int seenMask;
            // When the decoder reads elements in declaration order, each is read once by its index
            // and the mask is set straight to 15.
            if (composite.decodeSequentially()) {
                inputId = composite.decodeStringElement(serialDescriptor, 0);
                verificationId = composite.decodeStringElement(serialDescriptor, 1);
                data = composite.decodeSerializableElement(serialDescriptor, 2,
                        DynamicInputUpdateRequest.UpdateRequestSerializer.INSTANCE, null);
                group = composite.decodeIntElement(serialDescriptor, 3);
                seenMask = 15;
            } else {
                inputId = null;
                verificationId = null;
                data = null;
                group = 0;
                seenMask = 0;
                int reading = 1;
                // Otherwise elements can arrive in any order. Index -1 from decodeElementIndex
                // ends the loop, and any index outside 0 to 3 throws UnknownFieldException.
                while (reading != 0) {
                    int index = composite.decodeElementIndex(serialDescriptor);
                    if (index != -1) {
                        // Each branch ORs in the bit for its index, so a repeated element sets the
                        // same bit again and a missing one leaves its bit clear.
                        if (index != 0) {
                            if (index != 1) {
                                if (index != 2) {
                                    if (index != 3) {
                                        throw new UnknownFieldException(index);
                                    }
                                    group = composite.decodeIntElement(serialDescriptor, 3);
                                    seenMask |= 8;
                                    continue;
                                }
                                // The earlier decoded value is passed back as the previous value,
                                // so a repeated data element is decoded with it rather than with
                                // null.
                                data = composite.decodeSerializableElement(serialDescriptor, 2,
                                        DynamicInputUpdateRequest.UpdateRequestSerializer.INSTANCE, data);
                                seenMask |= 4;
                                continue;
                            }
                            verificationId = composite.decodeStringElement(serialDescriptor, 1);
                            seenMask |= 2;
                            continue;
                        }
                        inputId = composite.decodeStringElement(serialDescriptor, 0);
                        seenMask |= 1;
                        continue;
                    }
                    reading = 0;
                }
            }
            // endStructure runs before the constructor checks the mask, so a missing field is
            // reported only after the whole structure has been consumed.
            composite.endStructure(serialDescriptor);
            // Unseen fields are still null or 0 here; the constructor throws before storing them
            // if any bit is missing.
            return new DynamicInputUploadRequestBody(seenMask, inputId, verificationId,
                    (DynamicInputUpdateRequest) data, group, null);
        }

        /**
         * Typed entry point, also reached from the Object bridge above, which casts the value; a
         * value of another type fails there with ClassCastException.
         */
        public void serialize(Encoder encoder, DynamicInputUploadRequestBody value) {
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
            DynamicInputUploadRequestBody.writeSelf(value, composite, serialDescriptor);
            composite.endStructure(serialDescriptor);
        }
    }
}
