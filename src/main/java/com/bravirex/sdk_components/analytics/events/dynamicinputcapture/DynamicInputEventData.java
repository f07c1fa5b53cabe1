/*
 * Holds one analytics event payload for dynamic input capture: a free-form JSON upload state
 * paired with a DynamicInputUpdateRequestBody, and converts it to and from any
 * kotlinx.serialization format. The nested serializer handles both directions. Encoding runs
 * serialize → encodeValue → writeSelf. Decoding reads elements into locals, records which ones
 * arrived in a bit mask, and hands the mask to the marker constructor, which rejects the payload
 * unless both were read. The request part is delegated to the request body's own serializer, so
 * element indices, descriptor names and childSerializers() must stay aligned across these methods.
 */
package com.bravirex.sdk_components.analytics.events.dynamicinputcapture;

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
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementSerializer;

public final class DynamicInputEventData {

    /**
     * Static singleton through which callers obtain the serializer without naming the nested
     * class.
     */
    public static final Companion Companion = new Companion(null);

    /**
     * Any JSON value is accepted and written through JsonElementSerializer, so its shape is not
     * checked by this class.
     */
    public final JsonElement uploadState;

    /**
     * Written on the wire under the element name "requestBody", not "requestData", because the
     * descriptor registers that name at index 1.
     */
    public final DynamicInputUpdateRequestBody requestData;

    // Used by the serializer; fails when one of the required fields was not read.
    public DynamicInputEventData(int seen, JsonElement uploadState, DynamicInputUpdateRequestBody requestData,
        SerializationConstructorMarker marker) {
        // Bit 0 marks uploadState and bit 1 marks requestData. For example, a payload with only
        // uploadState gives seen = 1, and 1 & 3 = 1, which is not 3, so construction fails with a
        // missing-field error naming this descriptor.
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, DynamicInputEventDataSerializer.INSTANCE.getDescriptor());
        }
        this.uploadState = uploadState;
        this.requestData = requestData;
    }

    /**
     * Element index 0 is uploadState and index 1 is requestData. These indices must stay aligned
     * with the addElement calls, deserialize and childSerializers().
     */
    public static final void writeSelf(DynamicInputEventData self, CompositeEncoder output, SerialDescriptor serialDesc) {
        // Each argument is checked up front, so a null input fails here before anything is written
        // to the encoder.
        Intrinsics.checkNotNullParameter(self, "self");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
        output.encodeSerializableElement(serialDesc, 0, JsonElementSerializer.INSTANCE, self.uploadState);
        output.encodeSerializableElement(serialDesc, 1, DynamicInputUpdateRequestBody.DynamicInputUpdateRequestBodySerializer.INSTANCE,
            self.requestData);
    }

    /**
     * Entry point for application code; both values are required, and a null for either fails
     * immediately.
     */
    public DynamicInputEventData(JsonElement uploadState, DynamicInputUpdateRequestBody requestData) {
        Intrinsics.checkNotNullParameter(uploadState, "uploadState");
        Intrinsics.checkNotNullParameter(requestData, "requestData");
        this.uploadState = uploadState;
        this.requestData = requestData;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DynamicInputEventData)) {
            return false;
        }
        DynamicInputEventData data = (DynamicInputEventData) other;
        // Both fields are compared with null-tolerant equality, uploadState first, so two events
        // are equal only when the JSON state and the request body both match.
        if (!Intrinsics.areEqual(this.uploadState, data.uploadState)) {
            return false;
        } else {
            return Intrinsics.areEqual(this.requestData, data.requestData);
        }
    }

    @Override
    public int hashCode() {
        // Standard 31-based combination of the same two fields equals uses. For example, an
        // uploadState hash of 2 and a requestData hash of 5 give 2 * 31 + 5 = 67.
        return this.uploadState.hashCode() * 31 + this.requestData.hashCode();
    }

    @Override
    public String toString() {
        return "DynamicInputEventData(uploadState=" + this.uploadState + ", requestData=" + this.requestData + ')';
    }

    public static final class DynamicInputEventDataSerializer implements GeneratedSerializer {

        public static final DynamicInputEventData.DynamicInputEventDataSerializer INSTANCE;

        public static final SerialDescriptor descriptor;

        static {
            DynamicInputEventDataSerializer serializer = new DynamicInputEventDataSerializer();
            // INSTANCE is assigned before the descriptor is built because the descriptor is
            // constructed with a reference to this serializer.
            INSTANCE = serializer;
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor(
                "com.bravirex.sdk_components.analytics.events.dynamicinputcapture.DynamicInputEventData",
                serializer, 2);
            // Both elements are registered as non-optional, so a decoded payload lacking either
            // key ends in a missing-field error rather than a default.
            serialDescriptor.addElement("uploadState", false);
            serialDescriptor.addElement("requestBody", false);
            descriptor = serialDescriptor;
        }

        @Override
        public DynamicInputEventData deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = this.getDescriptor();
            CompositeDecoder input = decoder.beginStructure(desc);
            boolean reading = true;
            int seen;
            Object uploadState;
            Object requestData;
            // When the format reports sequential decoding, every element is read in index order
            // and the mask is set to 3 without tracking each one.
            if (input.decodeSequentially()) {
                uploadState = input.decodeSerializableElement(
                    desc,
                    0,
                    JsonElementSerializer.INSTANCE,
                    null);
                requestData = input.decodeSerializableElement(
                    desc,
                    1,
                    DynamicInputUpdateRequestBody.DynamicInputUpdateRequestBodySerializer.INSTANCE,
                    null);
                seen = 3;
            } else {
                uploadState = null;
                requestData = null;
                int flags = 0;

                while (reading) {
                    // Keys are read in whatever order the input presents them; -1 signals that the
                    // structure has no more elements and ends the loop.
                    int index = input.decodeElementIndex(desc);
                    if (index != -1) {
                        if (index != 0) {
                            if (index != 1) {
                                // Any index other than 0 or 1 aborts decoding instead of being
                                // skipped.
                                throw new UnknownFieldException(index);
                            }

                            // The value read so far is passed as the previous value; if the key
                            // appears again, it is decoded again and the flag simply stays set.
                            requestData = input.decodeSerializableElement(
                                desc,
                                1,
                                DynamicInputUpdateRequestBody.DynamicInputUpdateRequestBodySerializer.INSTANCE,
                                requestData);
                            flags |= 2;
                        } else {
                            uploadState = input.decodeSerializableElement(
                                desc,
                                0,
                                JsonElementSerializer.INSTANCE,
                                uploadState);
                            flags |= 1;
                        }
                    } else {
                        reading = false;
                    }
                }

                seen = flags;
            }

            // The structure is closed before the object is built, so a mask failure in the
            // constructor happens after the decoder has finished this element.
            input.endStructure(desc);
            // Unread fields arrive here as nulls; the marker constructor is what turns an
            // incomplete mask into an exception.
            return new DynamicInputEventData(seen, (JsonElement) uploadState, (DynamicInputUpdateRequestBody) requestData, null);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Untyped entry point from the serializer interface; a value of another class fails
            // the cast.
            encodeValue(encoder, (DynamicInputEventData) value);
        }

        public void encodeValue(Encoder encoder, DynamicInputEventData value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = this.getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            // writeSelf must run between beginStructure and endStructure because it writes
            // elements into the opened composite.
            DynamicInputEventData.writeSelf(value, output, desc);
            output.endStructure(desc);
        }

        @Override
        public KSerializer[] childSerializers() {
            // Array order follows element indices 0 and 1.
            return new KSerializer[]{JsonElementSerializer.INSTANCE,
                DynamicInputUpdateRequestBody.DynamicInputUpdateRequestBodySerializer.INSTANCE};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // The class has no type parameters, so the library default is used.
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }
    }

    public static final class Companion {

        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Returns the shared instance, so every call yields the same serializer and descriptor.
         */
        public final KSerializer<DynamicInputEventData> serializer() {
            return DynamicInputEventDataSerializer.INSTANCE;
        }
    }
}
