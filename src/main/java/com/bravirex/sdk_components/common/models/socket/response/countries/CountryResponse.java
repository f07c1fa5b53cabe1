/*
 * Models one country entry (code, name, dialing code, an unsupported flag and an optional list of
 * document subtypes) and converts it to and from structured data with kotlinx.serialization. The
 * nested CountryResponseSerializer builds a five-element descriptor once. It decodes elements into
 * locals while recording in a bit mask which ones appeared, then passes that mask to the marker
 * constructor, which requires the first four. Encoding goes through write$Self, which writes
 * elements by the same indices the descriptor declares. Companion.serializer hands out the single
 * shared serializer instance.
 */
package com.bravirex.sdk_components.common.models.socket.response.countries;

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
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

import java.util.List;

public final class CountryResponse {
    public static final Companion Companion = new Companion(null);
    public final String code;
    public final List<DocumentSubtypeResponse> documentSubtypes;
    public final int dialingCode;
    public final String name;
    public final boolean unsupported;

    // Used by the serializer; each bit of seenFields marks a field that was present in the input.
    public CountryResponse(int seenFields, String code, String name, int dialingCode, boolean unsupported, List<DocumentSubtypeResponse> documentSubtypes, SerializationConstructorMarker marker) {
        // The low four bits stand for code, name, dialingCode and unsupported, and all four are
        // required. Example: input lacking name decodes to seenFields 1|4|8|16 = 29, and 29 & 15 =
        // 13, not 15, so a missing-field exception is thrown for the absent element.
        if (15 != (seenFields & 0xf)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 15, CountryResponseSerializer.INSTANCE.getDescriptor());
        }
        this.code = code;
        this.name = name;
        this.dialingCode = dialingCode;
        this.unsupported = unsupported;
        // Bit 0x10 marks the optional document-subtype list. When that bit is clear the field
        // becomes null, even if a non-null list argument was passed.
        if ((seenFields & 0x10) == 0) {
            this.documentSubtypes = null;
        } else {
            this.documentSubtypes = documentSubtypes;
        }
    }

    public static final void write$Self(CountryResponse self, CompositeEncoder output, SerialDescriptor serialDesc) {
        Intrinsics.checkNotNullParameter(self, "self");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
        output.encodeStringElement(serialDesc, 0, self.code);
        output.encodeStringElement(serialDesc, 1, self.name);
        output.encodeIntElement(serialDesc, 2, self.dialingCode);
        output.encodeBooleanElement(serialDesc, 3, self.unsupported);
        // The list is written when it is non-null or when the encoder asks for defaults to be
        // written. Otherwise a null list is omitted, and on decoding that absence becomes null
        // again.
        if (output.shouldEncodeElementDefault(serialDesc, 4) || self.documentSubtypes != null) {
            // Uses a list serializer over the DocumentSubtypeResponse serializer, the same shape
            // declared in childSerializers and used in deserialize.
            output.encodeNullableSerializableElement(serialDesc, 4, new ArrayListSerializer(DocumentSubtypeResponse.DocumentSubtypeResponseSerializer.INSTANCE), self.documentSubtypes);
        }
    }

    public final String getCode() {
        return this.code;
    }

    public final int getDialingCode() {
        return this.dialingCode;
    }

    public final List<DocumentSubtypeResponse> getDocumentSubtypes() {
        return this.documentSubtypes;
    }

    public final String getName() {
        return this.name;
    }

    public final boolean getUnsupported() {
        return this.unsupported;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CountryResponse)) {
            return false;
        }
        CountryResponse countryResponse = (CountryResponse) other;
        if (!Intrinsics.areEqual(this.code, countryResponse.code)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, countryResponse.name)) {
            return false;
        }
        if (this.dialingCode != countryResponse.dialingCode) {
            return false;
        }
        if (this.unsupported != countryResponse.unsupported) {
            return false;
        }
        if (!Intrinsics.areEqual(this.documentSubtypes, countryResponse.documentSubtypes)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Combines code, name, dialingCode and the flag (true as 1) with multiplier 31. The list
        // then adds 0 when null, while an empty list adds 1 under the List hashCode contract, so
        // the two usually hash differently, just as equals tells them apart.
        int hashCode = ((((((this.code.hashCode() * 31) + this.name.hashCode()) * 31) + this.dialingCode) * 31) + (this.unsupported ? 1 : 0)) * 31;
        List<DocumentSubtypeResponse> list = this.documentSubtypes;
        return hashCode + (list == null ? 0 : list.hashCode());
    }

    public String toString() {
        return "CountryResponse(code=" + this.code + ", name=" + this.name + ", dialingCode=" + this.dialingCode + ", unsupported=" + this.unsupported + ", documentSubtypes=" + this.documentSubtypes + ")";
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {
        }

        public final KSerializer<CountryResponse> serializer() {
            return CountryResponseSerializer.INSTANCE;
        }
    }

    public static final class CountryResponseSerializer implements GeneratedSerializer<CountryResponse> {
        public static final CountryResponseSerializer INSTANCE;
        public static final SerialDescriptor descriptor;

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        static {
            CountryResponseSerializer countryResponseSerializer = new CountryResponseSerializer();
            INSTANCE = countryResponseSerializer;
            // The order of the addElement calls defines indices 0 to 4, which write$Self and
            // deserialize rely on, so reordering them without updating both would bind values to
            // the wrong fields. Only the fifth element is optional, and its serial name
            // documentSubtypesWithTranslates is the key used for the documentSubtypes field.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.bravirex.sdk_components.common.models.socket.response.countries.CountryResponse", countryResponseSerializer, 5);
            pluginGeneratedSerialDescriptor.addElement("code", false);
            pluginGeneratedSerialDescriptor.addElement("name", false);
            pluginGeneratedSerialDescriptor.addElement("dialingCode", false);
            pluginGeneratedSerialDescriptor.addElement("unsupported", false);
            pluginGeneratedSerialDescriptor.addElement("documentSubtypesWithTranslates", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Gives one serializer per element in index order. The list serializer is wrapped as
            // nullable so element 4 may decode to null.
            return new KSerializer[]{stringSerializer, stringSerializer, IntSerializer.INSTANCE, BooleanSerializer.INSTANCE, BuiltinSerializersKt.getNullable(new ArrayListSerializer(DocumentSubtypeResponse.DocumentSubtypeResponseSerializer.INSTANCE))};
        }

        @Override // kotlinx.serialization.DeserializationStrategy
        public CountryResponse deserialize(Decoder decoder) {
            String str;
            String str2;
            int i2;
            boolean z;
            Object obj;
            int i3;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
            // In sequential mode elements are read by position without keys, and the mask is set
            // to 31 (all five bits) so the constructor's presence checks pass.
            if (beginStructure.decodeSequentially()) {
                String decodeStringElement = beginStructure.decodeStringElement(descriptor2, 0);
                String decodeStringElement2 = beginStructure.decodeStringElement(descriptor2, 1);
                int decodeIntElement = beginStructure.decodeIntElement(descriptor2, 2);
                boolean decodeBooleanElement = beginStructure.decodeBooleanElement(descriptor2, 3);
                obj = beginStructure.decodeNullableSerializableElement(descriptor2, 4, new ArrayListSerializer(DocumentSubtypeResponse.DocumentSubtypeResponseSerializer.INSTANCE), null);
                str = decodeStringElement;
                i3 = decodeIntElement;
                z = decodeBooleanElement;
                i2 = 31;
                str2 = decodeStringElement2;
            } else {
                String str3 = null;
                Object obj2 = null;
                String str4 = null;
                int i4 = 0;
                boolean z2 = false;
                int i5 = 0;
                boolean z3 = true;
                // In keyed mode the decoder returns element indices in whatever order the input
                // supplies, and each branch ORs in that element's bit (1, 2, 4, 8, 16). Index -1
                // signals the end of the structure.
                while (z3) {
                    int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
                    if (decodeElementIndex == -1) {
                        z3 = false;
                    } else if (decodeElementIndex == 0) {
                        str3 = beginStructure.decodeStringElement(descriptor2, 0);
                        i5 |= 1;
                    } else if (decodeElementIndex == 1) {
                        str4 = beginStructure.decodeStringElement(descriptor2, 1);
                        i5 |= 2;
                    } else if (decodeElementIndex == 2) {
                        i4 = beginStructure.decodeIntElement(descriptor2, 2);
                        i5 |= 4;
                    } else if (decodeElementIndex == 3) {
                        z2 = beginStructure.decodeBooleanElement(descriptor2, 3);
                        i5 |= 8;
                    } else if (decodeElementIndex == 4) {
                        // If the key appears again, the list decoded earlier is handed to the
                        // decoder as the previous value.
                        obj2 = beginStructure.decodeNullableSerializableElement(descriptor2, 4, new ArrayListSerializer(DocumentSubtypeResponse.DocumentSubtypeResponseSerializer.INSTANCE), obj2);
                        i5 |= 16;
                    } else {
                        throw new UnknownFieldException(decodeElementIndex);
                    }
                }
                str = str3;
                str2 = str4;
                i2 = i5;
                z = z2;
                obj = obj2;
                i3 = i4;
            }
            // The structure is closed before construction, so required-field validation in the
            // constructor runs only after the decoder has finished the object.
            beginStructure.endStructure(descriptor2);
            // Required elements that were never read leave their locals at null, 0 or false. Their
            // mask bits stay clear, so the constructor throws instead of building a partial
            // object.
            return new CountryResponse(i2, str, str2, i3, z, (List) obj, (SerializationConstructorMarker) null);
        }

        @Override // kotlinx.serialization.SerializationStrategy
        public void serialize(Encoder encoder, CountryResponse value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
            // Element writing is delegated to write$Self between beginStructure and endStructure,
            // so this method and the static helper share one encoding order.
            CountryResponse.write$Self(value, beginStructure, descriptor2);
            beginStructure.endStructure(descriptor2);
        }
    }
}
