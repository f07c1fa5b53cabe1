/*
 * A request payload of three optional strings (email address, locale and confirmation code) with a
 * serializer built on kotlinx.serialization. The descriptor fixes the element indices 0 to 2, and
 * childSerializers, write$Self and deserialize all use those same indices. When deserializing, a
 * bitmask records which elements were present, and the seen-mask constructor turns each absent one
 * into null. When serializing, a null field is left out unless the format asks for default values.
 * Companion.serializer hands out the single shared serializer instance.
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

public final class EmailUploadData {
    public static final Companion Companion = new Companion(null);
    /**
     * All three fields may be null, and null is also their value when the element was absent from
     * the input.
     */
    public final String emailAddress;
    public final String locale;
    public final String confirmationCode;

    /**
     * Bit 1 stands for emailAddress, bit 2 for locale and bit 4 for confirmationCode. Example:
     * with seen 5, emailAddress and confirmationCode are kept and locale becomes null even if a
     * value was passed.
     */
    public EmailUploadData(int seen, String emailAddress, String locale, String confirmationCode,
            SerializationConstructorMarker serializationConstructorMarker) {
        if ((seen & 1) == 0) {
            this.emailAddress = null;
        } else {
            this.emailAddress = emailAddress;
        }
        if ((seen & 2) == 0) {
            this.locale = null;
        } else {
            this.locale = locale;
        }
        if ((seen & 4) == 0) {
            this.confirmationCode = null;
        } else {
            this.confirmationCode = confirmationCode;
        }
    }

    public static final void write$Self(EmailUploadData self, CompositeEncoder output, SerialDescriptor serialDesc) {
        Intrinsics.checkNotNullParameter(self, "self");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
        // Null is the default for each element, so a null field is written only when
        // shouldEncodeElementDefault asks for defaults. A non-null field is always written.
        if (output.shouldEncodeElementDefault(serialDesc, 0) || self.emailAddress != null) {
            output.encodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, self.emailAddress);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 1) || self.locale != null) {
            output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, self.locale);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 2) || self.confirmationCode != null) {
            output.encodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, self.confirmationCode);
        }
    }

    /**
     * Any argument may be null, and no checks are made.
     */
    public EmailUploadData(String emailAddress, String locale, String confirmationCode) {
        this.emailAddress = emailAddress;
        this.locale = locale;
        this.confirmationCode = confirmationCode;
    }

    /**
     * Each set bit of mask forces the matching argument to null. Example: mask 6 keeps only
     * emailAddress. The marker argument is not read.
     */
    public EmailUploadData(String emailAddress, String locale, String confirmationCode, int mask,
            DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : emailAddress, (mask & 2) != 0 ? null : locale,
                (mask & 4) != 0 ? null : confirmationCode);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Returns the shared serializer, so every caller uses the same descriptor.
         */
        public final KSerializer serializer() {
            return EmailUploadDataSerializer.INSTANCE;
        }

        public Companion() {}
    }

    public static final class EmailUploadDataSerializer implements GeneratedSerializer {
        public static final EmailUploadData.EmailUploadDataSerializer INSTANCE = new EmailUploadData.EmailUploadDataSerializer();
        public static final SerialDescriptor descriptor;

        static {
            // The second argument marks each element as optional, so input missing any of the keys
            // still decodes. The order of these calls fixes indices 0, 1 and 2.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.bravirex.sdk_components.feature_data.email.data.remote.model.EmailUploadData",
                    INSTANCE, 3);
            serialDescriptor.addElement("emailAddress", true);
            serialDescriptor.addElement("locale", true);
            serialDescriptor.addElement("confirmationCode", true);
            descriptor = serialDescriptor;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // The class has no type parameters, so the library's default implementation is enough.
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // This bridge casts the value, so a value of any other type throws ClassCastException.
            serialize(encoder, (EmailUploadData) value);
        }

        @Override
        public KSerializer[] childSerializers() {
            // The array positions follow the descriptor indices, and each element is a nullable
            // string.
            KSerializer[] serializers = new KSerializer[3];
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            serializers[0] = BuiltinSerializersKt.getNullable(stringSerializer);
            serializers[1] = BuiltinSerializersKt.getNullable(stringSerializer);
            serializers[2] = BuiltinSerializersKt.getNullable(stringSerializer);
            return serializers;
        }

        @Override
        public EmailUploadData deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
            // In sequential mode the decoder hands over every element in index order. All three
            // are read directly and seen is 7, with every bit set.
            boolean sequential = composite.decodeSequentially();
            Object emailAddress = null;
            Object confirmationCode;
            Object locale;
            int seen;
            if (sequential) {
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                emailAddress = composite.decodeNullableSerializableElement(serialDescriptor, 0, stringSerializer, null);
                locale = composite.decodeNullableSerializableElement(serialDescriptor, 1, stringSerializer, null);
                confirmationCode = composite.decodeNullableSerializableElement(serialDescriptor, 2, stringSerializer, null);
                seen = 7;
            } else {
                locale = null;
                confirmationCode = null;
                seen = 0;
                int reading = 1;
                while (reading != 0) {
                    // An index of -1 ends the loop. Indices 0 to 2 decode their element and set
                    // its bit, and any other index throws UnknownFieldException. Because the
                    // previous value is passed in, a key that repeats simply overwrites it.
                    int index = composite.decodeElementIndex(serialDescriptor);
                    if (index != -1) {
                        if (index != 0) {
                            if (index != 1) {
                                if (index != 2) {
                                    throw new UnknownFieldException(index);
                                }
                                confirmationCode = composite.decodeNullableSerializableElement(serialDescriptor, 2,
                                        StringSerializer.INSTANCE, confirmationCode);
                                seen |= 4;
                                continue;
                            }
                            locale = composite.decodeNullableSerializableElement(serialDescriptor, 1,
                                    StringSerializer.INSTANCE, locale);
                            seen |= 2;
                            continue;
                        }
                        emailAddress = composite.decodeNullableSerializableElement(serialDescriptor, 0,
                                StringSerializer.INSTANCE, emailAddress);
                        seen |= 1;
                        continue;
                    }
                    reading = 0;
                }
            }
            // The structure must be closed before the object is built, so the format can check
            // what is left in the input.
            composite.endStructure(serialDescriptor);
            // The values come from the string serializer, so each is a String or null, and seen
            // decides which of them the constructor keeps.
            return new EmailUploadData(seen, (String) emailAddress, (String) locale, (String) confirmationCode, null);
        }

        public void serialize(Encoder encoder, EmailUploadData value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            // write$Self writes the fields only between beginStructure and endStructure, which
            // frame them as one object.
            EmailUploadData.write$Self(value, output, serialDescriptor);
            output.endStructure(serialDescriptor);
        }
    }
}
