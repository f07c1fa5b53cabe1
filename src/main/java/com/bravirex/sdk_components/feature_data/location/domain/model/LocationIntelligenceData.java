/*
 * Holds a location report with value equality, hashing, a readable toString and a
 * kotlinx.serialization serializer. The report has nullable accuracy, latitude and longitude
 * floats, non-null device, version, browser and platform strings, and a long timestamp. All eight
 * descriptor elements are required: deserialize records each decoded index in an eight-bit mask,
 * and the seen-mask constructor throws unless every bit is set. Encoding goes through encodeValue
 * into write$Self, which writes every element in index order with no skipping.
 * LocationIntelligenceRequestBody uses this serializer for its data element.
 */
package com.bravirex.sdk_components.feature_data.location.domain.model;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.FloatSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.KSerializer;

public final class LocationIntelligenceData {
    public static final LocationIntelligenceData.Companion Companion = new LocationIntelligenceData.Companion(null);

    /**
     * Element index 0. Null is a legal value, but the element must still appear in decoded input.
     */
    public final Float accuracy;

    public final Float latitude;

    public final Float longitude;

    public final String device;

    public final String version;

    public final String browser;

    /**
     * A primitive long, so it cannot be null; it is written and read with the long element calls.
     */
    public final long timestamp;

    public final String platform;

    /**
     * Null checks cover only the four strings; the three Float values may be null.
     */
    public LocationIntelligenceData(Float accuracy, Float latitude, Float longitude, String device, String version, String browser, long timestamp, String platform) {
        Intrinsics.checkNotNullParameter(device, "device");
        Intrinsics.checkNotNullParameter(version, "version");
        Intrinsics.checkNotNullParameter(browser, "browser");
        Intrinsics.checkNotNullParameter(platform, "platform");
        this.accuracy = accuracy;
        this.latitude = latitude;
        this.longitude = longitude;
        this.device = device;
        this.version = version;
        this.browser = browser;
        this.timestamp = timestamp;
        this.platform = platform;
    }

    // Used by the serializer; all eight fields are required.
    public LocationIntelligenceData(int seen, Float accuracy, Float latitude, Float longitude, String device, String version, String browser, long timestamp, String platform, SerializationConstructorMarker serializationConstructorMarker) {
        // 255 is 0b11111111, one bit for each element index 0–7. Input missing only timestamp
        // gives seen 0b10111111 = 191, and since 191 & 255 = 191 ≠ 255, a missing-field exception
        // is thrown.
        if (255 != (seen & 255)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 255, LocationIntelligenceDataSerializer.INSTANCE.getDescriptor());
        }
        // Unlike the plain constructor, this path makes no null checks before storing the values.
        this.accuracy = accuracy;
        this.latitude = latitude;
        this.longitude = longitude;
        this.device = device;
        this.version = version;
        this.browser = browser;
        this.timestamp = timestamp;
        this.platform = platform;
    }

    public String toString() {
        // Lists every field in declaration order; a null float prints as null.
        return "LocationIntelligenceData(accuracy=" + this.accuracy + ", latitude=" + this.latitude + ", longitude=" + this.longitude + ", device=" + this.device + ", version=" + this.version + ", browser=" + this.browser + ", timestamp=" + this.timestamp + ", platform=" + this.platform + ')';
    }

    public int hashCode() {
        Float value = this.accuracy;
        // A 31-multiplier hash over the fields in declaration order, with 0 for a null float, so
        // reordering fields changes every hash.
        int result = (value != null ? value.hashCode() : 0) * 31;
        value = this.latitude;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.longitude;
        // The string fields are dereferenced directly, so this depends on them being non-null, as
        // the plain constructor enforces.
        return (((((((result + (value != null ? value.hashCode() : 0)) * 31 + this.device.hashCode()) * 31 + this.version.hashCode()) * 31 + this.browser.hashCode()) * 31 + Long.hashCode(this.timestamp)) * 31 + this.platform.hashCode()));
    }

    public boolean equals(Object other) {
        // Identity returns true at once. Otherwise the other object must be a
        // LocationIntelligenceData whose fields all match: Intrinsics.areEqual treats two nulls as
        // equal, and the Float fields compare through equals, so NaN matches NaN while 0.0f
        // differs from -0.0f.
        if (this != other) {
            if (other instanceof LocationIntelligenceData) {
                LocationIntelligenceData data = (LocationIntelligenceData)other;
                if (Intrinsics.areEqual(this.accuracy, data.accuracy) && Intrinsics.areEqual(this.latitude, data.latitude) && Intrinsics.areEqual(this.longitude, data.longitude) && Intrinsics.areEqual(this.device, data.device) && Intrinsics.areEqual(this.version, data.version) && Intrinsics.areEqual(this.browser, data.browser) && this.timestamp == data.timestamp && Intrinsics.areEqual(this.platform, data.platform)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public static final void write$Self(LocationIntelligenceData self, CompositeEncoder output, SerialDescriptor serialDesc) {
        Intrinsics.checkNotNullParameter(self, "self");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
        // Every element is written, null floats included, because none is optional.
        output.encodeNullableSerializableElement(serialDesc, 0, FloatSerializer.INSTANCE, self.accuracy);
        output.encodeNullableSerializableElement(serialDesc, 1, FloatSerializer.INSTANCE, self.latitude);
        output.encodeNullableSerializableElement(serialDesc, 2, FloatSerializer.INSTANCE, self.longitude);
        output.encodeStringElement(serialDesc, 3, self.device);
        output.encodeStringElement(serialDesc, 4, self.version);
        output.encodeStringElement(serialDesc, 5, self.browser);
        output.encodeLongElement(serialDesc, 6, self.timestamp);
        output.encodeStringElement(serialDesc, 7, self.platform);
    }

    public static final class LocationIntelligenceDataSerializer implements GeneratedSerializer {
        public static final LocationIntelligenceData.LocationIntelligenceDataSerializer INSTANCE;
        public static final SerialDescriptor descriptor;

        static {
            LocationIntelligenceDataSerializer serializer = new LocationIntelligenceDataSerializer();
            INSTANCE = serializer;
            // Eight elements, each marked non-optional. Their index order 0–7 must match
            // write$Self, childSerializers and deserialize.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.bravirex.sdk_components.feature_data.location.domain.model.LocationIntelligenceData", serializer, 8);
            serialDescriptor.addElement("accuracy", false);
            serialDescriptor.addElement("latitude", false);
            serialDescriptor.addElement("longitude", false);
            serialDescriptor.addElement("device", false);
            serialDescriptor.addElement("version", false);
            serialDescriptor.addElement("browser", false);
            serialDescriptor.addElement("timestamp", false);
            serialDescriptor.addElement("platform", false);
            descriptor = serialDescriptor;
        }

        @Override
        public KSerializer[] childSerializers() {
            // One nullable float serializer per coordinate, then the plain string and long
            // serializers in element order.
            FloatSerializer floatSerializer = FloatSerializer.INSTANCE;
            KSerializer accuracySerializer = BuiltinSerializersKt.getNullable(floatSerializer);
            KSerializer latitudeSerializer = BuiltinSerializersKt.getNullable(floatSerializer);
            KSerializer longitudeSerializer = BuiltinSerializersKt.getNullable(floatSerializer);
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{accuracySerializer, latitudeSerializer, longitudeSerializer, stringSerializer, stringSerializer, stringSerializer, LongSerializer.INSTANCE, stringSerializer};
        }

        @Override
        public LocationIntelligenceData deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = this.getDescriptor();
            CompositeDecoder input = decoder.beginStructure(desc);
            int i = 1;
            Object accuracy = null;
            Object latitude = null;
            Object longitude = null;
            String device = null;
            String version = null;
            String browser = null;
            // timestamp starts at 0 and the strings at null. These placeholders reach the
            // constructor only when a bit is missing, and then the mask check throws first.
            long timestamp = 0;
            String platform = null;
            int done = 0;
            // The sequential path decodes all eight elements in index order and reports the full
            // mask 0b11111111.
            if (input.decodeSequentially()) {
                accuracy = input.decodeNullableSerializableElement(desc, 0, FloatSerializer.INSTANCE, null);
                latitude = input.decodeNullableSerializableElement(desc, 1, FloatSerializer.INSTANCE, null);
                longitude = input.decodeNullableSerializableElement(desc, 2, FloatSerializer.INSTANCE, null);
                device = input.decodeStringElement(desc, 3);
                version = input.decodeStringElement(desc, 4);
                browser = input.decodeStringElement(desc, 5);
                timestamp = input.decodeLongElement(desc, 6);
                platform = input.decodeStringElement(desc, 7);
                input.endStructure(desc);
                return new LocationIntelligenceData(0b11111111, (Float) accuracy, (Float) latitude, (Float) longitude, device, version, browser, timestamp, platform, null);
            }
            // Each case decodes its element and sets bit n for index n; case 6, for example, sets
            // 0b1000000 = 64. -1 ends the loop.
            while(i != 0) {
                int index = input.decodeElementIndex(desc);
                switch (index) {
                    case 0:
                        accuracy = input.decodeNullableSerializableElement(desc, 0, FloatSerializer.INSTANCE, accuracy);
                        done |= 0b1;
                        break;
                    case 1:
                        latitude = input.decodeNullableSerializableElement(desc, 1, FloatSerializer.INSTANCE, latitude);
                        done |= 0b10;
                        break;
                    case 2:
                        longitude = input.decodeNullableSerializableElement(desc, 2, FloatSerializer.INSTANCE, longitude);
                        done |= 0b100;
                        break;
                    case 3:
                        device = input.decodeStringElement(desc, 3);
                        done |= 0b1000;
                        break;
                    case 4:
                        version = input.decodeStringElement(desc, 4);
                        done |= 0b10000;
                        break;
                    case 5:
                        browser = input.decodeStringElement(desc, 5);
                        done |= 0b100000;
                        break;
                    case 6:
                        timestamp = input.decodeLongElement(desc, 6);
                        done |= 0b1000000;
                        break;
                    case 7:
                        platform = input.decodeStringElement(desc, 7);
                        done |= 0b10000000;
                        break;
                    case -1:
                        i = 0;
                        break;
                    default:
                        // An unknown index throws rather than being skipped.
                        throw new UnknownFieldException(index);

                }
            }
            input.endStructure(desc);
            // A partial done mask makes the constructor throw a missing-field exception.
            return new LocationIntelligenceData(done, (Float) accuracy, (Float) latitude, (Float) longitude, device, version, browser, timestamp, platform, null);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // The cast is unchecked; a value of another type throws ClassCastException.
            encodeValue(encoder, (LocationIntelligenceData) value);
        }

        public void encodeValue(Encoder encoder, LocationIntelligenceData value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = this.getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            LocationIntelligenceData.write$Self(value, output, desc);
            output.endStructure(desc);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final KSerializer serializer() {
            return LocationIntelligenceDataSerializer.INSTANCE;
        }
    }
}
