/*
 * Holds the device's locale signals as seven nullable fields and carries its own
 * kotlinx.serialization serializer, reached through Companion.serializer(). Encoding runs
 * serialize then write, which emits each field at its descriptor index and leaves out nulls unless
 * the format asks for defaults. Decoding reads keys in any order into a seven-slot array, records
 * each seen index as a bit and hands both to the constructor that takes that mask. Descriptor
 * order, childSerializers order, write indices and mask bits must stay aligned, so adding or
 * moving a property means changing all four together.
 */
package com.bravirex.sdk_components.common.models.api.request.signals;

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
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;

/**
 * Locale signals of the device. Every key is optional.
 */
public final class LocalData {
    /**
     * Static entry point for serializer(); the marker constructor only delegates to the
     * no-argument one.
     */
    public static final Companion Companion = new Companion(null);

    /**
     * Each field is null when the caller passed null, or when decoded input lacked the key or held
     * null for it.
     */
    public final String language;
    public final String timeZoneId;
    public final String timeZoneName;
    public final String networkCountryIso;
    public final String currencyCode;
    public final String currencySymbol;
    public final Boolean isMetricSystem;

    /**
     * Stores the seven values as given. Any of them may be null, and write skips a null one unless
     * defaults are encoded.
     */
    public LocalData(String language, String timeZoneId, String timeZoneName, String networkCountryIso, String currencyCode, String currencySymbol, Boolean isMetricSystem) {
        this.language = language;
        this.timeZoneId = timeZoneId;
        this.timeZoneName = timeZoneName;
        this.networkCountryIso = networkCountryIso;
        this.currencyCode = currencyCode;
        this.currencySymbol = currencySymbol;
        this.isMetricSystem = isMetricSystem;
    }

    // Used by the serializer; each bit of seen tells whether that property was decoded.
    public LocalData(int seen, String language, String timeZoneId, String timeZoneName, String networkCountryIso, String currencyCode, String currencySymbol, Boolean isMetricSystem, SerializationConstructorMarker marker) {
        // Bit i matches descriptor index i, from language at 1 up to isMetricSystem at 64. Input
        // holding only language and isMetricSystem gives seen = 1 | 64 = 65, so the other five
        // fields become null whatever their array slots held.
        this.language = (seen & 1) == 0 ? null : language;
        this.timeZoneId = (seen & 2) == 0 ? null : timeZoneId;
        this.timeZoneName = (seen & 4) == 0 ? null : timeZoneName;
        this.networkCountryIso = (seen & 8) == 0 ? null : networkCountryIso;
        this.currencyCode = (seen & 16) == 0 ? null : currencyCode;
        this.currencySymbol = (seen & 32) == 0 ? null : currencySymbol;
        this.isMetricSystem = (seen & 64) == 0 ? null : isMetricSystem;
    }

    public final String getLanguage() {
        return this.language;
    }

    public final String getTimeZoneId() {
        return this.timeZoneId;
    }

    public final String getTimeZoneName() {
        return this.timeZoneName;
    }

    public final String getNetworkCountryIso() {
        return this.networkCountryIso;
    }

    public final String getCurrencyCode() {
        return this.currencyCode;
    }

    public final String getCurrencySymbol() {
        return this.currencySymbol;
    }

    /**
     * Keeps the property's name with no get prefix and returns a nullable Boolean, so callers must
     * handle null before unboxing.
     */
    public final Boolean isMetricSystem() {
        return this.isMetricSystem;
    }

    /**
     * Goes field by field in descriptor order. A field is written when it is non-null or when
     * shouldEncodeElementDefault says the format wants defaults. With that off, an instance whose
     * fields are all null writes no elements.
     */
    public static final void write(LocalData self, CompositeEncoder output, SerialDescriptor serialDesc) {
        if (output.shouldEncodeElementDefault(serialDesc, 0) || self.language != null) {
            output.encodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, self.language);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 1) || self.timeZoneId != null) {
            output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, self.timeZoneId);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 2) || self.timeZoneName != null) {
            output.encodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, self.timeZoneName);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 3) || self.networkCountryIso != null) {
            output.encodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, self.networkCountryIso);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 4) || self.currencyCode != null) {
            output.encodeNullableSerializableElement(serialDesc, 4, StringSerializer.INSTANCE, self.currencyCode);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 5) || self.currencySymbol != null) {
            output.encodeNullableSerializableElement(serialDesc, 5, StringSerializer.INSTANCE, self.currencySymbol);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 6) || self.isMetricSystem != null) {
            output.encodeNullableSerializableElement(serialDesc, 6, BooleanSerializer.INSTANCE, self.isMetricSystem);
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LocalData)) {
            return false;
        }
        LocalData o = (LocalData) other;
        // Compares all seven fields null-safely, so two instances holding the same values, nulls
        // included, are equal.
        return Intrinsics.areEqual(this.language, o.language) && Intrinsics.areEqual(this.timeZoneId, o.timeZoneId) && Intrinsics.areEqual(this.timeZoneName, o.timeZoneName) && Intrinsics.areEqual(this.networkCountryIso, o.networkCountryIso) && Intrinsics.areEqual(this.currencyCode, o.currencyCode) && Intrinsics.areEqual(this.currencySymbol, o.currencySymbol) && Intrinsics.areEqual(this.isMetricSystem, o.isMetricSystem);
    }

    @Override
    public int hashCode() {
        // Folds the seven fields in declaration order with the factor 31 and counts null as 0. An
        // instance with every field null hashes to 0, and equal instances always hash alike.
        int result = 0;
        result = result * 31 + (this.language == null ? 0 : this.language.hashCode());
        result = result * 31 + (this.timeZoneId == null ? 0 : this.timeZoneId.hashCode());
        result = result * 31 + (this.timeZoneName == null ? 0 : this.timeZoneName.hashCode());
        result = result * 31 + (this.networkCountryIso == null ? 0 : this.networkCountryIso.hashCode());
        result = result * 31 + (this.currencyCode == null ? 0 : this.currencyCode.hashCode());
        result = result * 31 + (this.currencySymbol == null ? 0 : this.currencySymbol.hashCode());
        result = result * 31 + (this.isMetricSystem == null ? 0 : this.isMetricSystem.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "LocalData(language=" + this.language + ", timeZoneId=" + this.timeZoneId + ", timeZoneName=" + this.timeZoneName + ", networkCountryIso=" + this.networkCountryIso + ", currencyCode=" + this.currencyCode + ", currencySymbol=" + this.currencySymbol + ", isMetricSystem=" + this.isMetricSystem + ")";
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Returns the one shared serializer instance rather than building one per call.
         */
        public final KSerializer serializer() {
            return LocalDataSerializer.INSTANCE;
        }
    }

    /**
     * One serializer object serves all instances; its descriptor is built once in the static block
     * below.
     */
    public static final class LocalDataSerializer implements GeneratedSerializer {
        public static final LocalDataSerializer INSTANCE = new LocalDataSerializer();
        public static final SerialDescriptor descriptor;

        static {
            // The serial name is the fully qualified class name and the element count is 7. Each
            // addElement call's position is the index used by write and deserialize, and the true
            // flag marks the key as optional, so input may omit it.
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.bravirex.sdk_components.common.models.api.request.signals.LocalData", INSTANCE, 7);
            desc.addElement("language", true);
            desc.addElement("timeZoneId", true);
            desc.addElement("timeZoneName", true);
            desc.addElement("networkCountryIso", true);
            desc.addElement("currencyCode", true);
            desc.addElement("currencySymbol", true);
            desc.addElement("isMetricSystem", true);
            descriptor = desc;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] childSerializers() {
            // Position i must match descriptor index i. Every entry is the nullable wrapper, so an
            // explicit null is accepted for every key.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE)};
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // LocalData takes no type parameters, so the library's default answer is used.
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public LocalData deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(desc);
            Object[] values = new Object[7];
            int seen = 0;
            // Reads keys in whatever order the input gives them until decodeElementIndex returns
            // -1, the library's end-of-structure value.
            while (true) {
                int index = input.decodeElementIndex(desc);
                if (index == -1) {
                    break;
                }
                // Any other negative index, such as the unknown-name result, or an index past the
                // seventh element aborts the decode with UnknownFieldException instead of skipping
                // the key.
                if (index < 0 || index >= 7) {
                    throw new UnknownFieldException(index);
                }
                // A key seen twice is decoded again with the earlier value passed in, and the
                // returned value overwrites the slot; the bit set below is the same either way.
                values[index] = input.decodeNullableSerializableElement(desc, index, childSerializers()[index], values[index]);
                // A key present with an explicit null still sets its bit, but the constructor then
                // stores that null, so present-null and absent keys end up alike.
                seen |= 1 << index;
            }
            // Reached only when the loop ends normally; a thrown UnknownFieldException skips
            // endStructure.
            input.endStructure(desc);
            // The casts match childSerializers: slots 0 to 5 hold a String or null and slot 6 a
            // Boolean or null. The trailing null fills the marker parameter.
            return new LocalData(seen, (String) values[0], (String) values[1], (String) values[2], (String) values[3], (String) values[4], (String) values[5], (Boolean) values[6], null);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            // The cast assumes value is a LocalData; anything else throws ClassCastException after
            // the null check.
            write((LocalData) value, output, desc);
            output.endStructure(desc);
        }
    }
}
