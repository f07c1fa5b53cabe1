/*
 * The outer request body, which holds an EmailUploadData under "data" and a string under
 * "inputType", both optional. Its serializer follows the same scheme as the inner model. A
 * presence bitmask is filled while decoding and passed to the seen-mask constructor, and null
 * fields are skipped when encoding unless the format asks for defaults. Element 0 is handed to
 * EmailUploadData's own serializer, so the nested object is read and written by the inner model's
 * rules.
 */
package com.bravirex.sdk_components.feature_data.email.data.remote.model;

import kotlinx.serialization.KSerializer;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class EmailUploadRequestBody {
    public static final Companion Companion = new Companion(null);
    public final EmailUploadData data;
    public final String inputType;

    /**
     * Bit 1 stands for data and bit 2 for inputType. Example: with seen 2, data is null and
     * inputType keeps its argument.
     */
    public EmailUploadRequestBody(int seen, EmailUploadData data, String inputType,
            SerializationConstructorMarker serializationConstructorMarker) {
        if ((seen & 1) == 0) {
            this.data = null;
        } else {
            this.data = data;
        }
        if ((seen & 2) == 0) {
            this.inputType = null;
        } else {
            this.inputType = inputType;
        }
    }

    public static final void write$Self(EmailUploadRequestBody self, CompositeEncoder output, SerialDescriptor serialDesc) {
        Intrinsics.checkNotNullParameter(self, "self");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
        // A null data drops the whole nested object. A non-null data is written by
        // EmailUploadDataSerializer, which then applies its own rule of omitting null fields
        // inside it.
        if (output.shouldEncodeElementDefault(serialDesc, 0) || self.data != null) {
            output.encodeNullableSerializableElement(serialDesc, 0, EmailUploadData.EmailUploadDataSerializer.INSTANCE,
                    self.data);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 1) || self.inputType != null) {
            output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, self.inputType);
        }
    }

    /**
     * Both arguments may be null. This class has no mask constructor, so a caller must pass both.
     */
    public EmailUploadRequestBody(EmailUploadData data, String inputType) {
        this.data = data;
        this.inputType = inputType;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final KSerializer serializer() {
            return EmailUploadRequestBodySerializer.INSTANCE;
        }

        public Companion() {}
    }

    public static final class EmailUploadRequestBodySerializer implements GeneratedSerializer {
        public static final EmailUploadRequestBody.EmailUploadRequestBodySerializer INSTANCE = new EmailUploadRequestBody.EmailUploadRequestBodySerializer();
        public static final SerialDescriptor descriptor;

        static {
            // This declares two optional elements, data at index 0 and inputType at index 1. The
            // indices must match those used in write$Self and deserialize.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.bravirex.sdk_components.feature_data.email.data.remote.model.EmailUploadRequestBody",
                    INSTANCE, 2);
            serialDescriptor.addElement("data", true);
            serialDescriptor.addElement("inputType", true);
            descriptor = serialDescriptor;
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
            serialize(encoder, (EmailUploadRequestBody) value);
        }

        @Override
        public KSerializer[] childSerializers() {
            // Element 0 is a nullable EmailUploadData and element 1 a nullable string, in
            // descriptor order.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(EmailUploadData.EmailUploadDataSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
        }

        @Override
        public EmailUploadRequestBody deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
            Object data;
            Object inputType;
            int seen;
            // When the decoder supplies elements in order, both are read directly and seen is 3,
            // marking both present.
            if (composite.decodeSequentially()) {
                data = composite.decodeNullableSerializableElement(serialDescriptor, 0,
                        EmailUploadData.EmailUploadDataSerializer.INSTANCE, null);
                inputType = composite.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, null);
                seen = 3;
            } else {
                data = null;
                inputType = null;
                seen = 0;
                int reading = 1;
                while (reading != 0) {
                    // An index of -1 ends the loop and any index other than 0 or 1 throws
                    // UnknownFieldException. Each decoded element sets its bit, so a missing key
                    // leaves its bit clear and its field null.
                    int index = composite.decodeElementIndex(serialDescriptor);
                    if (index != -1) {
                        if (index != 0) {
                            if (index != 1) {
                                throw new UnknownFieldException(index);
                            }
                            inputType = composite.decodeNullableSerializableElement(serialDescriptor, 1,
                                    StringSerializer.INSTANCE, inputType);
                            seen |= 2;
                            continue;
                        }
                        // The previous value is passed in, so a repeated "data" key decodes again
                        // and replaces the earlier result.
                        data = composite.decodeNullableSerializableElement(serialDescriptor, 0,
                                EmailUploadData.EmailUploadDataSerializer.INSTANCE, data);
                        seen |= 1;
                        continue;
                    }
                    reading = 0;
                }
            }
            composite.endStructure(serialDescriptor);
            // The casts hold because element 0 was decoded by EmailUploadDataSerializer and
            // element 1 by the string serializer.
            return new EmailUploadRequestBody(seen, (EmailUploadData) data, (String) inputType, null);
        }

        public void serialize(Encoder encoder, EmailUploadRequestBody value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            // The fields are written between beginStructure and endStructure, which frame them as
            // one object.
            EmailUploadRequestBody.write$Self(value, output, serialDescriptor);
            output.endStructure(serialDescriptor);
        }
    }
}
