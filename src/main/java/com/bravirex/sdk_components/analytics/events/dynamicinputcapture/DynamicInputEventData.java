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

/**
 * Analytics payload pairing an upload state with the request body it belongs to. Both fields are
 * required on the wire, and the public constructor rejects null for either.
 */
public final class DynamicInputEventData {

    public static final Companion Companion = new Companion(null);

    public final JsonElement uploadState;

    public final DynamicInputUpdateRequestBody requestData;

    // Used by the serializer; fails when one of the required fields was not read.
    public DynamicInputEventData(int seen, JsonElement uploadState, DynamicInputUpdateRequestBody requestData,
        SerializationConstructorMarker marker) {
        // Bit 0 marks uploadState and bit 1 marks requestData, so 3 means both were read. For
        // example, seen = 1 fails here before any field is assigned.
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, DynamicInputEventDataSerializer.INSTANCE.a());
        }
        this.uploadState = uploadState;
        this.requestData = requestData;
    }

    /**
     * Element index 0 is uploadState and index 1 is requestData. These indices must stay aligned
     * with the addElement calls, deserialize and d().
     */
    public static final void writeSelf(DynamicInputEventData self, CompositeEncoder output, SerialDescriptor serialDesc) {
        Intrinsics.e(self, "self");
        Intrinsics.e(output, "output");
        Intrinsics.e(serialDesc, "serialDesc");
        output.l(serialDesc, 0, JsonElementSerializer.INSTANCE, self.uploadState);
        output.l(serialDesc, 1, DynamicInputUpdateRequestBody.DynamicInputUpdateRequestBodySerializer.INSTANCE,
            self.requestData);
    }

    public DynamicInputEventData(JsonElement uploadState, DynamicInputUpdateRequestBody requestData) {
        Intrinsics.e(uploadState, "uploadState");
        Intrinsics.e(requestData, "requestData");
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
        if (!Intrinsics.a(this.uploadState, data.uploadState)) {
            return false;
        } else {
            return Intrinsics.a(this.requestData, data.requestData);
        }
    }

    @Override
    public int hashCode() {
        // Combines the same two fields that equals compares, so equal instances hash alike.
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
            // INSTANCE is assigned before the descriptor is built, because the descriptor is
            // created with this serializer.
            DynamicInputEventDataSerializer serializer = new DynamicInputEventDataSerializer();
            INSTANCE = serializer;
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor(
                "com.bravirex.sdk_components.analytics.events.dynamicinputcapture.DynamicInputEventData",
                serializer, 2);
            // uploadState keeps its field name on the wire, but requestData is written under the
            // key "requestBody". Renaming the Java field does not change the JSON key.
            serialDescriptor.addElement("uploadState", false);
            serialDescriptor.addElement("requestBody", false);
            descriptor = serialDescriptor;
        }

        @Override
        public DynamicInputEventData deserialize(Decoder decoder) {
            Intrinsics.e(decoder, "decoder");
            SerialDescriptor desc = this.a();
            CompositeDecoder input = decoder.c(desc);
            boolean reading = true;
            int seen;
            Object uploadState;
            Object requestData;
            // This branch reads both elements by fixed index and sets seen to 3 without tracking
            // them one by one.
            if (input.x()) {
                uploadState = input.g(
                    desc,
                    0,
                    JsonElementSerializer.INSTANCE,
                    null);
                requestData = input.g(
                    desc,
                    1,
                    DynamicInputUpdateRequestBody.DynamicInputUpdateRequestBodySerializer.INSTANCE,
                    null);
                seen = 3;
            } else {
                uploadState = null;
                requestData = null;
                int flags = 0;

                // Elements may arrive in any order. -1 ends the loop, and any index other than 0
                // or 1 throws UnknownFieldException instead of being skipped.
                while (reading) {
                    int index = input.w(desc);
                    if (index != -1) {
                        if (index != 0) {
                            if (index != 1) {
                                throw new UnknownFieldException(index);
                            }

                            requestData = input.g(
                                desc,
                                1,
                                DynamicInputUpdateRequestBody.DynamicInputUpdateRequestBodySerializer.INSTANCE,
                                requestData);
                            // OR-ing the bit means a repeated key marks the field only once. The
                            // previously read value is passed back in.
                            flags |= 2;
                        } else {
                            uploadState = input.g(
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

            input.b(desc);
            return new DynamicInputEventData(seen, (JsonElement) uploadState, (DynamicInputUpdateRequestBody) requestData, null);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            encodeValue(encoder, (DynamicInputEventData) value);
        }

        public void encodeValue(Encoder encoder, DynamicInputEventData value) {
            Intrinsics.e(encoder, "encoder");
            Intrinsics.e(value, "value");
            SerialDescriptor desc = this.a();
            CompositeEncoder output = encoder.c(desc);
            DynamicInputEventData.writeSelf(value, output, desc);
            output.b(desc);
        }

        @Override
        public KSerializer[] d() {
            // Child serializers in element order: JsonElement at index 0, then the request body at
            // index 1.
            return new KSerializer[]{JsonElementSerializer.INSTANCE,
                DynamicInputUpdateRequestBody.DynamicInputUpdateRequestBodySerializer.INSTANCE};
        }

        @Override
        public SerialDescriptor a() {
            return descriptor;
        }

        @Override
        public KSerializer[] b() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }
    }

    public static final class Companion {

        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final KSerializer<DynamicInputEventData> serializer() {
            return DynamicInputEventDataSerializer.INSTANCE;
        }
    }
}
