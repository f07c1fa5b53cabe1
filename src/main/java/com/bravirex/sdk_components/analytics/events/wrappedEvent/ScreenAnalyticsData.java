/*
 * Holds a screen's integer width and height and serializes them through kotlinx.serialization.
 * Companion.serializer() exposes the single ScreenAnalyticsDataSerializer. Encoding brackets the
 * static write with beginStructure and endStructure. Decoding gathers both ints and a mask of
 * which were seen, then the marker constructor checks that both were present. Indices 0 for width
 * and 1 for height are shared by the descriptor, write, childSerializers and deserialize.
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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;

/**
 * This class is used to store screen analytics data for the wrapped event.
 */
public final class ScreenAnalyticsData {
    /**
     * Element 0, serialized under "width".
     */
    public final int width;
    /**
     * Element 1, serialized under "height".
     */
    public final int height;
    /**
     * The companion object.
     */
    public static final Companion Companion = new Companion(null);

    /**
     * Creates a new instance.
     *
     * @param width screen width.
     * @param height screen height.
     */
    public ScreenAnalyticsData(int width, int height) {
        // Values are stored unchecked: zero or negative sizes are kept as given. Ints cannot be
        // null, so no null check is needed.
        this.width = width;
        this.height = height;
    }

    /**
     * Writes the fields of the given instance to the encoder.
     */
    public static final void write(ScreenAnalyticsData self, CompositeEncoder output, SerialDescriptor serialDesc) {
        Intrinsics.checkNotNullParameter(self, "self");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
        // Width is written first and height second, the same order as in the descriptor.
        output.encodeIntElement(serialDesc, 0, self.width);
        output.encodeIntElement(serialDesc, 1, self.height);
    }

    /**
     * Constructor used by the serializer; fails when a required field was not read.
     */
    public ScreenAnalyticsData(int seen1, int width, int height, SerializationConstructorMarker serializationConstructorMarker) {
        // A present width sets bit 0 and a present height bit 1. An input with only height gives
        // seen1 = 2, and 2 & 3 = 2 differs from 3, so the missing-field exception is thrown even
        // though width holds a default 0.
        if (3 != (seen1 & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 3, ScreenAnalyticsDataSerializer.INSTANCE.getDescriptor());
        }
        this.width = width;
        this.height = height;
    }

    /**
     * The companion object.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {}
        /**
         * Returns the serializer.
         */
        public final KSerializer serializer() {
            return ScreenAnalyticsData.ScreenAnalyticsDataSerializer.INSTANCE;
        }
    }

    /**
     * The serializer for [ScreenAnalyticsData].
     */
    public static final class ScreenAnalyticsDataSerializer implements GeneratedSerializer<ScreenAnalyticsData> {
        @Override
        public KSerializer[] childSerializers() {
            return new KSerializer[]{IntSerializer.INSTANCE, IntSerializer.INSTANCE};
        }

        @Override
        public ScreenAnalyticsData deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
            // The 0 starting values are placeholders. A missing key never produces a 0-sized
            // result, because the mask check rejects it.
            int width = 0;
            int height = 0;
            int seen = 0;

            // For sequential formats both ints follow in declaration order, so they are read
            // directly and the mask jumps to 3.
            if (compositeDecoder.decodeSequentially()) {
                width = compositeDecoder.decodeIntElement(descriptor, 0);
                height = compositeDecoder.decodeIntElement(descriptor, 1);
                seen = 3;
            } else {
                boolean decoding = true;

                while(decoding) {
                    // Yields the index of each key as it appears in the input, or -1 at the end of
                    // the structure.
                    int index = compositeDecoder.decodeElementIndex(descriptor);
                    switch (index) {
                        case -1:
                            decoding = false;
                            break;
                        case 0:
                            width = compositeDecoder.decodeIntElement(descriptor, 0);
                            // ORing records the key regardless of order. For example, height first
                            // gives 2, then width gives 2 | 1 = 3.
                            seen |= 1;
                            break;
                        case 1:
                            height = compositeDecoder.decodeIntElement(descriptor, 1);
                            seen |= 2;
                            break;
                        default:
                            // An index that is not 0, 1 or -1 names no element of this descriptor,
                            // so decoding is aborted.
                            throw new UnknownFieldException(index);
                    }
                }
            }

            compositeDecoder.endStructure(descriptor);
            // The constructor runs only after endStructure, so the input is fully consumed before
            // the mask check can throw.
            return new ScreenAnalyticsData(seen, width, height, null);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, ScreenAnalyticsData value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
            ScreenAnalyticsData.write(value, compositeEncoder, descriptor);
            compositeEncoder.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // The class is not generic, so the library default is enough.
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        /**
         * Assigned first in the static block below, so the descriptor is given a non-null
         * serializer.
         */
        public static final ScreenAnalyticsData.ScreenAnalyticsDataSerializer INSTANCE;
        public static final SerialDescriptor descriptor;

        static {
            ScreenAnalyticsData.ScreenAnalyticsDataSerializer serializer = new ScreenAnalyticsData.ScreenAnalyticsDataSerializer();
            INSTANCE = serializer;
            // The serial name is the fully qualified class name, declared with two elements to
            // match the addElement calls.
            PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.bravirex.sdk_components.analytics.events.wrappedEvent.ScreenAnalyticsData", serializer, 2);
            // false marks the element as required; both width and height must be present when
            // decoding.
            serialDesc.addElement("width", false);
            serialDesc.addElement("height", false);
            descriptor = serialDesc;
        }
    }
}
