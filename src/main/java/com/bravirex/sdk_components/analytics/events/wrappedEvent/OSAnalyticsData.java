/*
 * Holds a required operating-system name and version string and turns them into, or rebuilds them
 * from, kotlinx.serialization output. A caller obtains OSAnalyticsDataSerializer.INSTANCE through
 * Companion.serializer(). Serializing opens a structure, lets the static write put both strings in
 * index order, then closes it. Deserializing reads the strings with a bit per field into a mask,
 * and the marker constructor refuses the result unless both bits are present.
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
 * This class is used to store OS analytics data.
 */
public final class OSAnalyticsData {
    /**
     * Encoded as element 0 under the key "name".
     */
    public final String name;
    /**
     * Encoded as element 1 under the key "version".
     */
    public final String version;
    /**
     * The companion object for the OSAnalyticsData class.
     */
    public static final Companion Companion = new Companion(null);

    /**
     * Constructor used by the serializer; fails when a required field was not read.
     */
    public OSAnalyticsData(int seen1, String name, String version, SerializationConstructorMarker serializationConstructorMarker) {
        // The mask must contain both bit 0 (name) and bit 1 (version). If only version arrived,
        // seen1 is 2, and 2 & 3 = 2 is not 3, so decoding fails with a missing-field exception.
        // Reading INSTANCE here also initializes the serializer class if that has not happened
        // yet.
        if (3 != (seen1 & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 3, OSAnalyticsDataSerializer.INSTANCE.getDescriptor());
        }
        this.name = name;
        this.version = version;
    }

    /**
     * Writes the fields of the given instance to the encoder.
     */
    public static final void write(OSAnalyticsData self, CompositeEncoder output, SerialDescriptor serialDesc) {
        Intrinsics.checkNotNullParameter(self, "self");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
        // The indices 0 and 1 passed here must agree with the descriptor and with the index cases
        // in deserialize.
        output.encodeStringElement(serialDesc, 0, self.name);
        output.encodeStringElement(serialDesc, 1, self.version);
    }

    /**
     * The OSAnalyticsData class constructor.
     *
     * @param name The name of the operating system.
     * @param version The version of the operating system.
     */
    public OSAnalyticsData(String name,
                           String version) {
        // Null arguments are rejected here. Empty strings are allowed because only null is tested.
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(version, "version");
        this.name = name;
        this.version = version;
    }
    /**
     * Static class which allows to get serializer for this class.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {}

        /**
         * Static method which returns serializer for this class.
         *
         * @return The serializer for this class.
         */
        public final KSerializer serializer() {
            return OSAnalyticsData.OSAnalyticsDataSerializer.INSTANCE;
        }
    }

    /**
     * Static class for serialization purpose.
     */
    public static final class OSAnalyticsDataSerializer implements GeneratedSerializer<OSAnalyticsData> {
        /**
         * Set in the static block at the end of this class, before the descriptor is built from
         * it.
         */
        public static final OSAnalyticsData.OSAnalyticsDataSerializer INSTANCE;
        public static final SerialDescriptor descriptor;

        @Override
        public KSerializer[] childSerializers() {
            return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE};
        }

        @Override
        public OSAnalyticsData deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
            String name = null;
            String version = null;
            int seen = 0;

            // In sequential mode the format guarantees both elements in declaration order, so the
            // loop is skipped and the mask is set to 3.
            if (compositeDecoder.decodeSequentially()) {
                name = compositeDecoder.decodeStringElement(descriptor, 0);
                version = compositeDecoder.decodeStringElement(descriptor, 1);
                seen = 3;
            } else {
                boolean decoding = true;

                while(decoding) {
                    // Returns the element index of each key as it is met, or -1 when none remain.
                    int index = compositeDecoder.decodeElementIndex(descriptor);
                    switch (index) {
                        case -1:
                            decoding = false;
                            break;
                        case 0:
                            name = compositeDecoder.decodeStringElement(descriptor, 0);
                            seen |= 1;
                            break;
                        case 1:
                            version = compositeDecoder.decodeStringElement(descriptor, 1);
                            // The OR adds bit 1 without clearing bit 0, so a name read earlier
                            // stays recorded. A repeated key just overwrites its local with the
                            // later value.
                            seen |= 2;
                            break;
                        default:
                            // Any index besides 0, 1 or -1 is not part of this descriptor and ends
                            // decoding with an exception.
                            throw new UnknownFieldException(index);
                    }
                }
            }

            compositeDecoder.endStructure(descriptor);
            // Locals of absent keys are still null here, and the constructor's check throws before
            // they are stored.
            return new OSAnalyticsData(seen, name, version, null);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, OSAnalyticsData value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
            OSAnalyticsData.write(value, compositeEncoder, descriptor);
            // Without endStructure the encoder would leave the structure it opened unfinished.
            compositeEncoder.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // No type parameters exist, so the library default is returned.
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        static {
            OSAnalyticsData.OSAnalyticsDataSerializer serializer = new OSAnalyticsData.OSAnalyticsDataSerializer();
            INSTANCE = serializer;
            PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.bravirex.sdk_components.analytics.events.wrappedEvent.OSAnalyticsData", serializer, 2);
            // Passing false declares the element required, which is what makes the mask check
            // demand bit 0.
            serialDesc.addElement("name", false);
            serialDesc.addElement("version", false);
            // The descriptor has two elements, matching the count of 2 given to its constructor.
            descriptor = serialDesc;
        }
    }
}
