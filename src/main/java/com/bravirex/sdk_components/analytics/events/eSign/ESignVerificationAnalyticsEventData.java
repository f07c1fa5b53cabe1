/*
 * Holds an e-sign verification analytics payload: a free-form JSON upload state, a count of
 * documents to sign and an optional message, plus a kotlinx.serialization serializer for it.
 * Encoding runs serialize → encodeValue → writeSelf, writing the three elements by index. Decoding
 * collects them into locals, sets one mask bit per element read, and passes the mask to the marker
 * constructor, which fails unless all three arrived. The message goes through nullable string
 * handling in writeSelf, deserialize and childSerializers(), yet is still declared as a required
 * element.
 */
package com.bravirex.sdk_components.analytics.events.eSign;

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

public final class ESignVerificationAnalyticsEventData {

    /**
     * Static holder giving access to the serializer.
     */
    public static final Companion Companion = new Companion(null);

    /**
     * Any JSON value, written as is through JsonElementSerializer.
     */
    public final JsonElement uploadState;

    /**
     * Stored and written as given; both constructors accept any int.
     */
    public final int documentsToSignCount;

    /**
     * May be null; it is encoded and decoded through nullable string handling.
     */
    public final String message;

    // Used by the serializer; fails when one of the required fields was not read.
    public ESignVerificationAnalyticsEventData(int seen, JsonElement uploadState, int documentsToSignCount,
        String message, SerializationConstructorMarker marker) {
        // Bits 1, 2 and 4 stand for uploadState, the count and message. An input supplying only
        // uploadState and the count yields seen = 3, and 3 & 7 = 3, so a missing-field error
        // follows even though message itself may be null.
        if (7 != (seen & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 7,
                ESignVerificationAnalyticsEventDataSerializer.INSTANCE.getDescriptor());
        }
        this.uploadState = uploadState;
        this.documentsToSignCount = documentsToSignCount;
        this.message = message;
    }

    public static final void writeSelf(ESignVerificationAnalyticsEventData self, CompositeEncoder output,
        SerialDescriptor serialDesc) {
        Intrinsics.checkNotNullParameter(self, "self");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
        // Index order 0, 1, 2 must match the descriptor, deserialize and childSerializers().
        output.encodeSerializableElement(serialDesc, 0, JsonElementSerializer.INSTANCE, self.uploadState);
        // The count is written as an int primitive at index 1.
        output.encodeIntElement(serialDesc, 1, self.documentsToSignCount);
        // The nullable variant is needed because message may be null.
        output.encodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, self.message);
    }

    public ESignVerificationAnalyticsEventData(JsonElement uploadState, int documentsToSignCount,
        String message) {
        // Only uploadState is null-checked; message may be null, and the count has no null case.
        Intrinsics.checkNotNullParameter(uploadState, "uploadState");
        this.uploadState = uploadState;
        this.documentsToSignCount = documentsToSignCount;
        this.message = message;
    }

    public static final class Companion {

        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Returns the shared singleton instance.
         */
        public final KSerializer<ESignVerificationAnalyticsEventData> serializer() {
            return ESignVerificationAnalyticsEventDataSerializer.INSTANCE;
        }
    }

    public static final class ESignVerificationAnalyticsEventDataSerializer implements GeneratedSerializer {

        public static final ESignVerificationAnalyticsEventData.ESignVerificationAnalyticsEventDataSerializer INSTANCE;

        public static final SerialDescriptor descriptor;

        static {
            ESignVerificationAnalyticsEventDataSerializer serializer = new ESignVerificationAnalyticsEventDataSerializer();
            // Assigned first because the descriptor below is built with this serializer as its
            // owner.
            INSTANCE = serializer;
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor(
                "com.bravirex.sdk_components.analytics.events.eSign.ESignVerificationAnalyticsEventData", serializer, 3
            );
            serialDescriptor.addElement("uploadState", false);
            serialDescriptor.addElement("documentsToSignCount", false);
            // Registered as non-optional, so the key must be present on decode even when its value
            // is null.
            serialDescriptor.addElement("message", false);
            descriptor = serialDescriptor;
        }

        @Override
        public ESignVerificationAnalyticsEventData deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = this.getDescriptor();
            CompositeDecoder input = decoder.beginStructure(desc);
            boolean reading = true;
            Object uploadState;
            int documentsToSignCount;
            Object message;
            int seen;
            // Sequential mode reads all three elements in index order and sets the mask to 7
            // directly.
            if (input.decodeSequentially()) {
                uploadState = input.decodeSerializableElement(
                    desc,
                    0,
                    JsonElementSerializer.INSTANCE,
                    null);
                documentsToSignCount = input.decodeIntElement(desc, 1);
                message = input.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, null);
                seen = 7;
            } else {
                uploadState = null;
                // Start values only; if any element is absent, the constructor throws on the mask
                // before these are stored.
                documentsToSignCount = 0;
                message = null;
                int flags = 0;

                while (reading) {
                    // -1 marks the end of the structure and stops the loop.
                    int index = input.decodeElementIndex(desc);
                    if (index != -1) {
                        if (index != 0) {
                            if (index != 1) {
                                if (index != 2) {
                                    // Indices outside 0 to 2 raise an error instead of being
                                    // skipped.
                                    throw new UnknownFieldException(index);
                                }

                                // Reads a possibly null string, passing the current value as the
                                // previous one; reading an explicit null still sets bit 4, so it
                                // counts as present.
                                message = input.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, message);
                                flags |= 4;
                            } else {
                                documentsToSignCount = input.decodeIntElement(desc, 1);
                                flags |= 2;
                            }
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

            // The structure is closed before construction, so the decoder finishes the element
            // even when the mask check then fails.
            input.endStructure(desc);
            // Casts may carry nulls from unread elements; the marker constructor validates the
            // mask before storing them.
            return new ESignVerificationAnalyticsEventData(
                seen, (JsonElement) uploadState, documentsToSignCount, (String) message, null
            );
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Narrowing cast from the generic interface; values of other types fail here.
            encodeValue(encoder, (ESignVerificationAnalyticsEventData) value);
        }

        public void encodeValue(Encoder encoder, ESignVerificationAnalyticsEventData value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = this.getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            // Writes the elements inside the structure opened just above.
            ESignVerificationAnalyticsEventData.writeSelf(value, output, desc);
            output.endStructure(desc);
        }

        @Override
        public KSerializer[] childSerializers() {
            // Entry 2 is wrapped with getNullable to match the nullable encoding and decoding of
            // message.
            return new KSerializer[]{JsonElementSerializer.INSTANCE,
                IntSerializer.INSTANCE,
                BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // Library default for a class without type parameters.
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }
    }
}
