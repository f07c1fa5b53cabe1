/*
 * Wraps the list of input strings from a join-room settings payload and converts it with
 * kotlinx.serialization. The list is encoded and decoded by an ArrayListSerializer over strings,
 * created fresh wherever one is needed. The nested serializer singleton reads the single inputs
 * element, sets a one-bit mask, and passes it to the constructor, which rejects the object when
 * the element is missing. Encoding goes through the static write method.
 */
package com.bravirex.sdk_components.common.models.socket.response.join_room;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

public final class PrsSettingsResponse {
    public static final Companion Companion = new Companion(null);
    /**
     * Held as given by the decoder or caller; no copy is made here.
     */
    public final List<String> inputs;

    /**
     * Bit 1 of seen marks inputs. An empty list still sets the bit, so inputs: [] is accepted,
     * while a payload without the key leaves seen 0, and 0 & 1 = 0 is not 1, so construction
     * fails.
     */
    public PrsSettingsResponse(int seen, List inputs, SerializationConstructorMarker serializationConstructorMarker) {
        // The field is required; a missing one is reported before the value is stored
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, PrsSettingsResponse.PrsSettingsResponseSerializer.INSTANCE.getDescriptor());
        }
        this.inputs = inputs;
    }

    public static final void write(PrsSettingsResponse self, CompositeEncoder output, SerialDescriptor serialDesc) {
        Intrinsics.checkNotNullParameter(self, "self");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
        // A new ArrayListSerializer wraps the string serializer for each call; it encodes each
        // element of the list in order.
        output.encodeSerializableElement(serialDesc, 0, new ArrayListSerializer(StringSerializer.INSTANCE), self.inputs);
    }

    public final List<String> getInputs() {
        return this.inputs;
    }

    @Override public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PrsSettingsResponse)) return false;
        PrsSettingsResponse prsSettingsResponse = (PrsSettingsResponse) other;
        // areEqual falls through to List.equals, which compares elements pairwise in order, so the
        // same strings in a different order are unequal.
        if (!Intrinsics.areEqual(this.inputs, prsSettingsResponse.inputs)) return false;
        return true;
    }

    @Override public int hashCode() {
        // Uses List.hashCode, which is computed from the elements in order, matching the
        // order-sensitive equals.
        return this.inputs.hashCode();
    }

    @Override public String toString() {
        return "PrsSettingsResponse(inputs=" + this.inputs + ")";
    }

    public static final class Companion {
        public Companion() {
        }
        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }

        /**
         * The companion returns the singleton so all callers share one descriptor.
         */
        public final KSerializer serializer() {
            return PrsSettingsResponse.PrsSettingsResponseSerializer.INSTANCE;
        }
    }

    public static final class PrsSettingsResponseSerializer implements GeneratedSerializer {
        public static final PrsSettingsResponse.PrsSettingsResponseSerializer INSTANCE = new PrsSettingsResponse.PrsSettingsResponseSerializer();
        public static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.bravirex.sdk_components.common.models.socket.response.join_room.PrsSettingsResponse", INSTANCE, 1);
            // The single element is keyed inputs and is marked not optional, which is what the
            // constructor's one-bit check enforces.
            serialDescriptor.addElement("inputs", false);
            descriptor = serialDescriptor;
        }

        @Override public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (PrsSettingsResponse) value);
        }

        /**
         * Only one child exists: a list of strings at index 0.
         */
        @Override public KSerializer[] childSerializers() {
            return new KSerializer[]{new ArrayListSerializer(StringSerializer.INSTANCE)};
        }

        @Override public PrsSettingsResponse deserialize(Decoder decoder) {
            List list;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            boolean decodeSequentially = compositeDecoder.decodeSequentially();
            // seen starts at 1 because the sequential path reads inputs unconditionally; the
            // looping path overwrites it with the mask it builds.
            int seen = 1;
            Object decodedInputs = null;
            if (!decodeSequentially) {
                int mask = 0;
                boolean reading = true;
                while (reading) {
                    int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                    if (index == -1) {
                        reading = false;
                    } else if (index == 0) {
                        // The list decoded so far is passed back as the previous value, so a
                        // repeated inputs key is decoded with the earlier list supplied.
                        decodedInputs = compositeDecoder.decodeSerializableElement(serialDescriptor, 0, new ArrayListSerializer(StringSerializer.INSTANCE), decodedInputs);
                        mask |= 1;
                    } else {
                        // This descriptor has only index 0; any other index stops decoding.
                        throw new UnknownFieldException(index);
                    }
                }
                list = (List) decodedInputs;
                // If the loop never saw index 0, mask stays 0 and decodedInputs stays null, so the
                // constructor throws before storing anything.
                seen = mask;
            } else {
                list = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 0, new ArrayListSerializer(StringSerializer.INSTANCE), null);
            }
            // The structure is closed before the constructor checks the mask, so a missing inputs
            // key is reported after the whole object has been read.
            compositeDecoder.endStructure(serialDescriptor);
            return new PrsSettingsResponse(seen, list, null);
        }

        public void serialize(Encoder encoder, PrsSettingsResponse value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            PrsSettingsResponse.write(value, compositeEncoder, serialDescriptor);
            compositeEncoder.endStructure(serialDescriptor);
        }
    }
}
