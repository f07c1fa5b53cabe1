/*
 * Carries a failed-upload analytics record (a name, an error code, a retry count and an optional
 * error message) and converts it with kotlinx.serialization. `serialize` opens a structure and
 * delegates to `writeSelf`, which writes the four elements at indices 0 to 3. `deserialize` reads
 * them back either sequentially or by index, building a bitmask of the elements it has seen. The
 * checking constructor requires all four bits (15), so input lacking any element fails, including
 * `errorMessage`, whose value may still be null. The Companion returns the one serializer, whose
 * descriptor fixes the element names and their order.
 */
package com.bravirex.sdk_components.analytics.events.uploadState;

import kotlinx.serialization.KSerializer;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class FailedData {
    public static final Companion Companion = new Companion(null);
    public final String name;
    public final String errorCode;
    public final int retryCount;
    public final String errorMessage;

    // Used by the serializer; fails when a required field was not read.
    public FailedData(int seenFields, String name, String errorCode, int retryCount, String errorMessage, SerializationConstructorMarker marker) {
        // 0xf covers bits 0 to 3, one per element. For example, `name`, `errorCode` and
        // `retryCount` present but `errorMessage` absent gives 1|2|4 = 7, and 7 & 15 = 7 is not
        // 15, so the exception reports the missing element.
        if (15 != (seenFields & 0xf)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 15, FailedDataSerializer.INSTANCE.getDescriptor());
        }
        this.name = name;
        this.errorCode = errorCode;
        this.retryCount = retryCount;
        this.errorMessage = errorMessage;
    }

    public static final void writeSelf(FailedData self, CompositeEncoder output, SerialDescriptor serialDesc) {
        output.encodeStringElement(serialDesc, 0, self.name);
        output.encodeStringElement(serialDesc, 1, self.errorCode);
        output.encodeIntElement(serialDesc, 2, self.retryCount);
        // `errorMessage` is the only element written through a nullable encoder, so it alone may
        // hold null; the other three use non-null string and int encoders.
        output.encodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, self.errorMessage);
    }

    /**
     * Direct constructor; no presence check runs, and `errorMessage` may be passed as null.
     */
    public FailedData(String name, String errorCode, int retryCount, String errorMessage) {
        this.name = name;
        this.errorCode = errorCode;
        this.retryCount = retryCount;
        this.errorMessage = errorMessage;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Returns the shared serializer singleton used for both directions.
         */
        public final KSerializer serializer() {
            return FailedDataSerializer.INSTANCE;
        }

        public Companion() {}
    }

    public static final class FailedDataSerializer implements GeneratedSerializer {
        public static final FailedData.FailedDataSerializer INSTANCE = new FailedData.FailedDataSerializer();
        public static final SerialDescriptor descriptor;

        static {
            // The count 4 must match the four `addElement` calls. All four are flagged as not
            // optional, `errorMessage` included, which matches the mask 15 checked in the
            // constructor.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.bravirex.sdk_components.analytics.events.uploadState.FailedData",
                    INSTANCE, 4);
            generatedDescriptor.addElement("name", false);
            generatedDescriptor.addElement("errorCode", false);
            generatedDescriptor.addElement("retryCount", false);
            generatedDescriptor.addElement("errorMessage", false);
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
            serialize(encoder, (FailedData) value);
        }

        @Override
        public KSerializer[] childSerializers() {
            // Array order must match the element indices. Slot 3 wraps the String serializer with
            // getNullable so that a null `errorMessage` is accepted.
            KSerializer[] serializers = new KSerializer[4];
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            serializers[0] = stringSerializer;
            serializers[1] = stringSerializer;
            serializers[2] = IntSerializer.INSTANCE;
            serializers[3] = BuiltinSerializersKt.getNullable(stringSerializer);
            return serializers;
        }

        @Override
        public FailedData deserialize(Decoder decoder) {
            SerialDescriptor serialDesc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            Object field3;
            String field0;
            int field2;
            String field1;
            int index;
            // Sequential mode reads all four elements in index order and sets index to 15 without
            // checking.
            if (input.decodeSequentially()) {
                field0 = input.decodeStringElement(serialDesc, 0);
                field1 = input.decodeStringElement(serialDesc, 1);
                field2 = input.decodeIntElement(serialDesc, 2);
                // The null argument is the old value, since nothing has been read for this element
                // yet.
                field3 = input.decodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, null);
                index = 15;
            } else {
                field0 = null;
                field1 = null;
                field3 = null;
                // field2 starts at 0 because an int cannot be null. If `retryCount` never arrives,
                // bit 4 stays clear and the constructor throws before that 0 could be kept.
                field2 = 0;
                index = 0;
                boolean done = false;
                while (!done) {
                    // Each recognised index ORs in its own bit (1, 2, 4 or 8). For example,
                    // reading `retryCount` then `name` gives 4 | 1 = 5. A result of -1 ends the
                    // loop, and any index above 3 throws UnknownFieldException.
                    int elementIndex = input.decodeElementIndex(serialDesc);
                    if (elementIndex != -1) {
                        if (elementIndex != 0) {
                            if (elementIndex != 1) {
                                if (elementIndex != 2) {
                                    if (elementIndex != 3) {
                                        throw new UnknownFieldException(elementIndex);
                                    }
                                    field3 = input.decodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, field3);
                                    index |= 8;
                                    continue;
                                }
                                field2 = input.decodeIntElement(serialDesc, 2);
                                index |= 4;
                                continue;
                            }
                            field1 = input.decodeStringElement(serialDesc, 1);
                            index |= 2;
                            continue;
                        }
                        field0 = input.decodeStringElement(serialDesc, 0);
                        index |= 1;
                        continue;
                    }
                    done = true;
                }
            }
            input.endStructure(serialDesc);
            // field3 stays null when `errorMessage` was null or absent; the absent case is caught
            // by the bitmask check in the constructor.
            return new FailedData(index, field0, field1, field2, (String) field3, null);
        }

        /**
         * Typed entry reached from the Object overload after its cast.
         */
        public void serialize(Encoder encoder, FailedData value) {
            SerialDescriptor serialDesc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            FailedData.writeSelf(value, output, serialDesc);
            output.endStructure(serialDesc);
        }
    }
}
