/*
 * Carries two required strings, name and model, and converts them to and from
 * kotlinx.serialization formats. Companion.serializer() returns the single serializer. Its
 * serialize wraps the static write between beginStructure and endStructure. Its deserialize
 * collects both strings plus a two-bit mask of which were read, and passes them to the marker
 * constructor, which throws unless both bits are set. The descriptor, write, deserialize and
 * childSerializers all use index 0 for name and 1 for model. A new field must take the same next
 * index in all four.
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
 * DeviceAnalyticsData is a clear data class for the device data
 * which is part of the wrapped event.
 */
public final class DeviceAnalyticsData {
    /**
     * Element 0, keyed "name" in the encoded form.
     */
    public final String name;
    /**
     * Element 1, keyed "model" in the encoded form.
     */
    public final String model;
    /**
     * Companion object for DeviceAnalyticsData.
     */
    public static final Companion Companion = new Companion(null);

    /**
     * Constructor used by the serializer; fails when a required field was not read.
     */
    public DeviceAnalyticsData(int seen1, String name, String model, SerializationConstructorMarker serializationConstructorMarker) {
        // Bit 0 stands for name and bit 1 for model, so both read gives 3. With only name read,
        // seen1 is 1, and 1 & 3 = 1 differs from 3. The exception then reports the missing element
        // from the descriptor.
        if (3 != (seen1 & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 3, DeviceAnalyticsDataSerializer.INSTANCE.getDescriptor());
        }
        this.name = name;
        this.model = model;
    }

    /**
     * Writes the fields of the given instance to the encoder.
     */
    public static final void write(DeviceAnalyticsData self, CompositeEncoder output, SerialDescriptor serialDesc) {
        Intrinsics.checkNotNullParameter(self, "self");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
        // Writes in index order, name then model, matching the order of the addElement calls.
        output.encodeStringElement(serialDesc, 0, self.name);
        output.encodeStringElement(serialDesc, 1, self.model);
    }

    /**
     * Throws at once on a null name or model. Empty strings pass, since only null is checked.
     */
    public DeviceAnalyticsData(String name, String model) {
        Intrinsics.checkNotNullParameter(name,  "name");
        Intrinsics.checkNotNullParameter(model, "model");
        this.name = name;
        this.model = model;
    }

    /**
     * Companion object for DeviceAnalyticsData.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {}
        /**
         * Returns the serializer for DeviceAnalyticsData.
         */
        public final KSerializer serializer() {
            return DeviceAnalyticsData.DeviceAnalyticsDataSerializer.INSTANCE;
        }
    }
    /**
     * Serializer for DeviceAnalyticsData.
     */
    public static final class DeviceAnalyticsDataSerializer implements GeneratedSerializer<DeviceAnalyticsData> {
        @Override
        public KSerializer[] childSerializers() {
            return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE};
        }

        @Override
        public DeviceAnalyticsData deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
            String name = null;
            String model = null;
            int seen = 0;

            // A sequential format yields both elements in declaration order, so both are read and
            // the mask is set to 3 directly.
            if (compositeDecoder.decodeSequentially()) {
                name = compositeDecoder.decodeStringElement(descriptor, 0);
                model = compositeDecoder.decodeStringElement(descriptor, 1);
                seen = 3;
            } else {
                boolean decoding = true;

                while(decoding) {
                    // Gives the index of the next key found, or -1 when the structure is
                    // exhausted.
                    int index = compositeDecoder.decodeElementIndex(descriptor);
                    switch (index) {
                        case -1:
                            decoding = false;
                            break;
                        case 0:
                            name = compositeDecoder.decodeStringElement(descriptor, 0);
                            // ORing keeps bits from earlier keys, so arrival order does not
                            // matter. For example, model then name gives 2, then 2 | 1 = 3.
                            seen |= 1;
                            break;
                        case 1:
                            model = compositeDecoder.decodeStringElement(descriptor, 1);
                            seen |= 2;
                            break;
                        default:
                            // An index outside 0, 1 and -1 names no declared element, so decoding
                            // is aborted.
                            throw new UnknownFieldException(index);
                    }
                }
            }

            // Closes the structure so the decoder can consume its end before the instance is
            // built.
            compositeDecoder.endStructure(descriptor);
            // A missing key leaves its local null, but the constructor's mask check throws before
            // that null reaches a field.
            return new DeviceAnalyticsData(seen, name, model, null);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, DeviceAnalyticsData value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value,   "value");
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
            DeviceAnalyticsData.write(value, compositeEncoder, descriptor);
            compositeEncoder.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        /**
         * Assigned in the static block below before the descriptor is created, so the descriptor
         * is handed the serializer itself.
         */
        public static final DeviceAnalyticsData.DeviceAnalyticsDataSerializer INSTANCE;
        public static final SerialDescriptor descriptor;

        static {
            DeviceAnalyticsData.DeviceAnalyticsDataSerializer serializer = new DeviceAnalyticsData.DeviceAnalyticsDataSerializer();
            INSTANCE = serializer;
            // The serial name is the fully qualified class name, and the element count 2 must
            // match the two addElement calls.
            PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.bravirex.sdk_components.analytics.events.wrappedEvent.DeviceAnalyticsData", serializer, 2);
            // false marks the element required; a missing "name" or "model" key therefore fails
            // decoding.
            serialDesc.addElement("name", false);
            serialDesc.addElement("model", false);
            descriptor = serialDesc;
        }
    }
}
