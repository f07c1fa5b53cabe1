/*
 * Holds one JSON value, uploadState, and converts it to and from kotlinx.serialization formats.
 * Companion.serializer() returns the single serializer instance. Its serialize opens a structure,
 * lets the static write method emit the field, then closes the structure. Its deserialize reads
 * the field into a local, records it in a bit mask and hands both to the marker constructor, which
 * throws when the field never appeared. Element index 0 is used in the descriptor, write,
 * deserialize and childSerializers, so the four must stay in step.
 */
package com.bravirex.sdk_components.analytics.events.webVerification;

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

/**
 * WebVerificationAnalyticsEventData is a clear data class for a single web verification event.
 */
public final class WebVerificationAnalyticsEventData {
    /**
     * The companion object for the WebVerificationAnalyticsEventData class.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * Stored under key "uploadState" as element 0. As a JsonElement it can be any JSON value:
     * object, array, primitive or JsonNull. It goes through JsonElementSerializer, which works
     * only with the Json format.
     */
    public final JsonElement uploadState;

    /**
     * Constructor used by the serializer; fails when a required field was not read.
     */
    public WebVerificationAnalyticsEventData(int seen1, JsonElement uploadState, SerializationConstructorMarker serializationConstructorMarker) {
        // Bit 0 of seen1 marks uploadState as read. For an input object with no keys, seen1 is 0
        // and 0 & 1 = 0, so the missing-field exception is thrown before the field is assigned.
        if (1 != (seen1 & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 1, WebVerificationAnalyticsEventDataSerializer.INSTANCE.getDescriptor());
        }
        this.uploadState = uploadState;
    }

    /**
     * Writes the fields of the given instance to the encoder.
     */
    public static final void write(WebVerificationAnalyticsEventData self, CompositeEncoder output, SerialDescriptor serialDesc) {
        Intrinsics.checkNotNullParameter(self, "self");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
        output.encodeSerializableElement(serialDesc, 0, JsonElementSerializer.INSTANCE, self.uploadState);
    }

    /**
     * Public constructor for callers; it throws at once on a Java null. A JSON null has to be
     * passed as the JsonNull element instead.
     */
    public WebVerificationAnalyticsEventData(JsonElement uploadState) {
        Intrinsics.checkNotNullParameter(uploadState, "uploadState");
        this.uploadState = uploadState;
    }

    /**
     * The companion object for the WebVerificationAnalyticsEventData class.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {
        }

        /**
         * The serializer for the WebVerificationAnalyticsEventData class.
         */
        public final KSerializer serializer() {
            return WebVerificationAnalyticsEventData.WebVerificationAnalyticsEventDataSerializer.INSTANCE;
        }
    }

    /**
     * The serializer for the WebVerificationAnalyticsEventData class.
     */
    public static final class WebVerificationAnalyticsEventDataSerializer implements GeneratedSerializer<WebVerificationAnalyticsEventData> {
        /**
         * Initialized in its declaration, which runs before the static block below, so the
         * descriptor built there receives a non-null serializer.
         */
        public static final com.bravirex.sdk_components.analytics.events.webVerification.WebVerificationAnalyticsEventData.WebVerificationAnalyticsEventDataSerializer INSTANCE = new com.bravirex.sdk_components.analytics.events.webVerification.WebVerificationAnalyticsEventData.WebVerificationAnalyticsEventDataSerializer();
        public static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.bravirex.sdk_components.analytics.events.webVerification.WebVerificationAnalyticsEventData", INSTANCE, 1);
            // false makes the key required, which is why decoding an object without it ends in the
            // missing-field exception.
            serialDesc.addElement("uploadState", false);
            descriptor = serialDesc;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] childSerializers() {
            return new KSerializer[]{JsonElementSerializer.INSTANCE};
        }

        @Override
        public com.bravirex.sdk_components.analytics.events.webVerification.WebVerificationAnalyticsEventData deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
            Object uploadState = null;
            int seen = 0;

            // When the format promises every element in declaration order, the single element is
            // read directly and the mask is set to 1 without looping.
            if (compositeDecoder.decodeSequentially()) {
                uploadState = compositeDecoder.decodeSerializableElement(descriptor, 0, JsonElementSerializer.INSTANCE, null);
                seen = 1;
            } else {
                boolean decoding = true;

                while(decoding) {
                    // Formats that allow keys in any order return the matched element index for
                    // each key, or -1 once the structure holds no more keys.
                    int index = compositeDecoder.decodeElementIndex(descriptor);
                    switch (index) {
                        case -1:
                            decoding = false;
                            break;
                        case 0:
                            uploadState = compositeDecoder.decodeSerializableElement(descriptor, 0, JsonElementSerializer.INSTANCE, uploadState);
                            // ORing keeps the bit set however many times the key repeats, so a
                            // duplicate key never clears it.
                            seen |= 1;
                            break;
                        default:
                            // Any index other than 0 or -1 is an element this descriptor does not
                            // declare, so decoding stops with that index in the exception.
                            throw new UnknownFieldException(index);
                    }
                }
            }

            compositeDecoder.endStructure(descriptor);
            // If uploadState never appeared, the local is still null and seen is 0. The cast of
            // null succeeds, and the constructor throws before storing it.
            return new com.bravirex.sdk_components.analytics.events.webVerification.WebVerificationAnalyticsEventData(seen, (JsonElement) uploadState, null);
        }

        @Override
        public void serialize(Encoder encoder, com.bravirex.sdk_components.analytics.events.webVerification.WebVerificationAnalyticsEventData value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
            com.bravirex.sdk_components.analytics.events.webVerification.WebVerificationAnalyticsEventData.write(value, compositeEncoder, descriptor);
            compositeEncoder.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // The class has no type parameters, so the library default is used.
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }
    }
}
