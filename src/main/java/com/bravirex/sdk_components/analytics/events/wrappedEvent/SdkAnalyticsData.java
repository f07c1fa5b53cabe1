/*
 * Carries two required strings, type and version, and converts them to and from
 * kotlinx.serialization formats. Companion.serializer() hands out the single
 * SdkAnalyticsDataSerializer. Its serialize places the static write between beginStructure and
 * endStructure. Its deserialize reads each string, sets a bit per field, and builds the instance
 * through the marker constructor, which throws unless both bits are set. The descriptor order,
 * type at 0 and version at 1, is repeated in write, childSerializers and the index cases of
 * deserialize.
 */
package com.bravirex.sdk_components.analytics.events.wrappedEvent;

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
import kotlinx.serialization.internal.StringSerializer;

/**
 * Wrapped event analytics data for SDK
 */
public final class SdkAnalyticsData {
    /**
     * Element 0, appearing as "type" in encoded output.
     */
    public final String type;
    /**
     * Element 1, appearing as "version" in encoded output.
     */
    public final String version;
    /**
     * Companion object.
     */
    public static final SdkAnalyticsData.Companion Companion = new SdkAnalyticsData.Companion(null);

    /**
     * Constructor used by the serializer; fails when a required field was not read.
     */
    public SdkAnalyticsData(int seen1, String type, String version, SerializationConstructorMarker serializationConstructorMarker) {
        // Bit 0 stands for type and bit 1 for version. With only type read, seen1 = 1, and 1 & 3 =
        // 1 is not 3, so the missing version is reported through the descriptor.
        if (3 != (seen1 & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 3, SdkAnalyticsDataSerializer.INSTANCE.getDescriptor());
        }
        this.type = type;
        this.version = version;
    }

    /**
     * Writes the fields of the given instance to the encoder.
     */
    public static final void write(SdkAnalyticsData self, CompositeEncoder output, SerialDescriptor serialDesc) {
        Intrinsics.checkNotNullParameter(self, "self");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
        // Writes type then version, in the index order of the descriptor.
        output.encodeStringElement(serialDesc, 0, self.type);
        output.encodeStringElement(serialDesc, 1, self.version);
    }

    /**
     * Creates a new instance.
     *
     * @param type SDK type.
     * @param version SDK version.
     */
    public SdkAnalyticsData(String type,
                            String version) {
        // Only null is rejected; empty strings are accepted.
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(version, "version");
        this.type = type;
        this.version = version;
    }

    /**
     * Companion object.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {}
        /**
         * Serializer for [SdkAnalyticsData].
         */
        public final KSerializer serializer() {
            return SdkAnalyticsData.SdkAnalyticsDataSerializer.INSTANCE;
        }
    }
    /**
     * Serializer for [SdkAnalyticsData].
     */
    public static final class SdkAnalyticsDataSerializer implements GeneratedSerializer<SdkAnalyticsData> {
        @Override
        public KSerializer[] childSerializers() {
            return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE};
        }

        @Override
        public SdkAnalyticsData deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
            String type = null;
            String version = null;
            int seen = 0;

            // When the format promises declaration order, both strings are read in sequence and
            // the mask is set to 3 without looping.
            if (compositeDecoder.decodeSequentially()) {
                type = compositeDecoder.decodeStringElement(descriptor, 0);
                version = compositeDecoder.decodeStringElement(descriptor, 1);
                seen = 3;
            } else {
                boolean decoding = true;

                while(decoding) {
                    // Returns each key's element index in input order, or -1 when the structure
                    // ends.
                    int index = compositeDecoder.decodeElementIndex(descriptor);
                    switch (index) {
                        case -1:
                            decoding = false;
                            break;
                        case 0:
                            type = compositeDecoder.decodeStringElement(descriptor, 0);
                            // ORing keeps any earlier bit, so version then type gives 2, then 3. A
                            // duplicate key overwrites the local with its later value.
                            seen |= 1;
                            break;
                        case 1:
                            version = compositeDecoder.decodeStringElement(descriptor, 1);
                            seen |= 2;
                            break;
                        default:
                            // An index other than 0, 1 or -1 is not declared by this descriptor,
                            // so decoding stops.
                            throw new UnknownFieldException(index);
                    }
                }
            }

            compositeDecoder.endStructure(descriptor);
            // Locals still null from absent keys never reach the fields, because the constructor's
            // mask check throws first.
            return new SdkAnalyticsData(seen, type, version, null);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, SdkAnalyticsData value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
            SdkAnalyticsData.write(value, compositeEncoder, descriptor);
            compositeEncoder.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        /**
         * Filled in at the start of the static block below, before the descriptor that refers to
         * it is built.
         */
        public static final SdkAnalyticsData.SdkAnalyticsDataSerializer INSTANCE;
        public static final SerialDescriptor descriptor;

        static {
            SdkAnalyticsData.SdkAnalyticsDataSerializer serializer = new SdkAnalyticsData.SdkAnalyticsDataSerializer();
            INSTANCE = serializer;
            // The serial name is the fully qualified class name, and the element count 2 matches
            // the two addElement calls.
            PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.bravirex.sdk_components.analytics.events.wrappedEvent.SdkAnalyticsData", serializer, 2);
            // false declares the element required; missing either key makes decoding fail.
            serialDesc.addElement("type", false);
            serialDesc.addElement("version", false);
            descriptor = serialDesc;
        }
    }
}
