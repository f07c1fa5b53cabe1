/*
 * Holds one nullable string field and turns it to and from kotlinx.serialization formats through a
 * serializer written out by hand. When decoding, deserialize reads elements by index into an array
 * and keeps a bitmask of which keys it saw. It passes that mask to the marker constructor, which
 * sets any field it did not see to null. When encoding, serialize opens a structure and hands it
 * to the static write, which leaves flowData out when it is null unless the format asks for
 * defaults. Companion.serializer returns the single serializer instance.
 */
package com.bravirex.sdk_components.common.models.socket.response.join_room;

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
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;

/**
 * Video agreement settings of a flow; flowData is the consent text the user reads out.
 */
public final class VideoAgreementData {
    public static final Companion Companion = new Companion(null);

    public final String flowData;

    public VideoAgreementData(String flowData) {
        this.flowData = flowData;
    }

    // Used by the serializer; each bit of seen tells whether that property was decoded.
    public VideoAgreementData(int seen, String flowData, SerializationConstructorMarker marker) {
        // Bit 0 clear means the key was absent from the input, so the field takes null instead of
        // the argument; for example, decoding {} gives seen = 0 and flowData = null.
        this.flowData = (seen & 1) == 0 ? null : flowData;
    }

    public final String getFlowData() {
        return this.flowData;
    }

    public static final void write(VideoAgreementData self, CompositeEncoder output, SerialDescriptor serialDesc) {
        // Null is the default, so a null flowData is skipped unless the format encodes defaults; a
        // non-null value is always written at index 0.
        if (output.shouldEncodeElementDefault(serialDesc, 0) || self.flowData != null) {
            output.encodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, self.flowData);
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VideoAgreementData)) {
            return false;
        }
        VideoAgreementData o = (VideoAgreementData) other;
        // areEqual treats two nulls as equal, so two instances with no flowData compare equal.
        return Intrinsics.areEqual(this.flowData, o.flowData);
    }

    @Override
    public int hashCode() {
        int result = 0;
        // A null flowData hashes to 0. With a single field, the result is just
        // flowData.hashCode().
        result = result * 31 + (this.flowData == null ? 0 : this.flowData.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "VideoAgreementData(flowData=" + this.flowData + ")";
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final KSerializer serializer() {
            return VideoAgreementDataSerializer.INSTANCE;
        }
    }

    public static final class VideoAgreementDataSerializer implements GeneratedSerializer {
        public static final VideoAgreementDataSerializer INSTANCE = new VideoAgreementDataSerializer();
        public static final SerialDescriptor descriptor;

        static {
            // The serial name is the full class name, with one element. The true passed to
            // addElement marks flowData optional, so a missing key is not a decoding error.
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.bravirex.sdk_components.common.models.socket.response.join_room.VideoAgreementData", INSTANCE, 1);
            desc.addElement("flowData", true);
            descriptor = desc;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] childSerializers() {
            // The nullable wrapper lets an explicit null in the input decode to null instead of
            // failing.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public VideoAgreementData deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(desc);
            Object[] values = new Object[1];
            int seen = 0;
            while (true) {
                // -1 is CompositeDecoder.DECODE_DONE, which ends the loop once the decoder has no
                // more keys.
                int index = input.decodeElementIndex(desc);
                if (index == -1) {
                    break;
                }
                // The only known index is 0, so the decoder's UNKNOWN_NAME (-3) or any other value
                // throws here.
                if (index < 0 || index >= 1) {
                    throw new UnknownFieldException(index);
                }
                // If a key repeats, it is decoded again and the slot keeps the last string read.
                values[index] = input.decodeNullableSerializableElement(desc, index, childSerializers()[index], values[index]);
                // Sets the bit for this index; reading flowData turns seen from 0 into 1.
                seen |= 1 << index;
            }
            input.endStructure(desc);
            // The marker argument is only there to select the decoding constructor; seen and the
            // value decide the field.
            return new VideoAgreementData(seen, (String) values[0], null);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            // The cast fails with ClassCastException when given any other type.
            write((VideoAgreementData) value, output, desc);
            output.endStructure(desc);
        }
    }
}
