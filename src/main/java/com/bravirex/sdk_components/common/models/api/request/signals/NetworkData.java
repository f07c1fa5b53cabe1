/*
 * Holds three nullable transport flags for the active network and serializes them with its own
 * kotlinx.serialization serializer. Encoding runs serialize then write and drops null flags unless
 * the format encodes defaults. Decoding collects keys in any order, marks each seen index in a bit
 * mask and builds the instance through the seen-mask constructor. A second constructor takes a
 * mask of arguments to replace with null, for callers that supply only some flags.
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
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;

/**
 * Network signals: which transports the active network uses. Every key is optional.
 */
public final class NetworkData {
    public static final Companion Companion = new Companion(null);

    /**
     * Null means the flag was not reported, which differs from false: write leaves out a null flag
     * but always sends an explicit false.
     */
    public final Boolean cellular;
    public final Boolean wifi;
    public final Boolean vpn;

    public NetworkData(Boolean cellular, Boolean wifi, Boolean vpn) {
        this.cellular = cellular;
        this.wifi = wifi;
        this.vpn = vpn;
    }

    // Each set bit of mask replaces the matching argument with null.
    public NetworkData(Boolean cellular, Boolean wifi, Boolean vpn, int mask, DefaultConstructorMarker marker) {
        // Bit 1 nulls cellular, 2 nulls wifi and 4 nulls vpn. Mask 5 keeps only wifi whatever was
        // passed for the other two, and mask 0 keeps all three.
        this((mask & 1) != 0 ? null : cellular, (mask & 2) != 0 ? null : wifi, (mask & 4) != 0 ? null : vpn);
    }

    // Used by the serializer; each bit of seen tells whether that property was decoded.
    public NetworkData(int seen, Boolean cellular, Boolean wifi, Boolean vpn, SerializationConstructorMarker marker) {
        // Uses the same bit layout as the masked constructor but inverted: here a clear bit means
        // null. seen = 3 keeps the decoded cellular and wifi and sets vpn to null.
        this.cellular = (seen & 1) == 0 ? null : cellular;
        this.wifi = (seen & 2) == 0 ? null : wifi;
        this.vpn = (seen & 4) == 0 ? null : vpn;
    }

    public final Boolean getCellular() {
        return this.cellular;
    }

    public final Boolean getWifi() {
        return this.wifi;
    }

    public final Boolean getVpn() {
        return this.vpn;
    }

    /**
     * Writes the flags at indices 0, 1 and 2. With defaults off, NetworkData(true, null, null)
     * produces only the cellular element.
     */
    public static final void write(NetworkData self, CompositeEncoder output, SerialDescriptor serialDesc) {
        if (output.shouldEncodeElementDefault(serialDesc, 0) || self.cellular != null) {
            output.encodeNullableSerializableElement(serialDesc, 0, BooleanSerializer.INSTANCE, self.cellular);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 1) || self.wifi != null) {
            output.encodeNullableSerializableElement(serialDesc, 1, BooleanSerializer.INSTANCE, self.wifi);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 2) || self.vpn != null) {
            output.encodeNullableSerializableElement(serialDesc, 2, BooleanSerializer.INSTANCE, self.vpn);
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NetworkData)) {
            return false;
        }
        NetworkData o = (NetworkData) other;
        return Intrinsics.areEqual(this.cellular, o.cellular) && Intrinsics.areEqual(this.wifi, o.wifi) && Intrinsics.areEqual(this.vpn, o.vpn);
    }

    @Override
    public int hashCode() {
        int result = 0;
        // With cellular true and the other two null, the result is 1231 × 31 × 31 = 1,182,991,
        // using Boolean's hash of 1231 for true. All null gives 0.
        result = result * 31 + (this.cellular == null ? 0 : this.cellular.hashCode());
        result = result * 31 + (this.wifi == null ? 0 : this.wifi.hashCode());
        result = result * 31 + (this.vpn == null ? 0 : this.vpn.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "NetworkData(cellular=" + this.cellular + ", wifi=" + this.wifi + ", vpn=" + this.vpn + ")";
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final KSerializer serializer() {
            return NetworkDataSerializer.INSTANCE;
        }
    }

    public static final class NetworkDataSerializer implements GeneratedSerializer {
        public static final NetworkDataSerializer INSTANCE = new NetworkDataSerializer();
        public static final SerialDescriptor descriptor;

        static {
            // Three optional elements whose order fixes the indices used by write,
            // childSerializers and the seen bits.
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.bravirex.sdk_components.common.models.api.request.signals.NetworkData", INSTANCE, 3);
            desc.addElement("cellular", true);
            desc.addElement("wifi", true);
            desc.addElement("vpn", true);
            descriptor = desc;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] childSerializers() {
            // One nullable Boolean serializer per descriptor index, in the same order.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE)};
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public NetworkData deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(desc);
            Object[] values = new Object[3];
            int seen = 0;
            while (true) {
                // Loops until -1, the end-of-structure value; keys may arrive in any order.
                int index = input.decodeElementIndex(desc);
                if (index == -1) {
                    break;
                }
                // Any other out-of-range index, negative or 3 and above, throws
                // UnknownFieldException rather than being skipped.
                if (index < 0 || index >= 3) {
                    throw new UnknownFieldException(index);
                }
                // A repeated key overwrites its slot with the newly returned value.
                values[index] = input.decodeNullableSerializableElement(desc, index, childSerializers()[index], values[index]);
                // Marks the index as seen even when the decoded value is null, which the
                // constructor then stores as null anyway.
                seen |= 1 << index;
            }
            input.endStructure(desc);
            // The casts follow childSerializers, each slot holding a Boolean or null. The trailing
            // null fills the marker parameter.
            return new NetworkData(seen, (Boolean) values[0], (Boolean) values[1], (Boolean) values[2], null);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            // The cast assumes value is a NetworkData; anything else throws ClassCastException.
            write((NetworkData) value, output, desc);
            output.endStructure(desc);
        }
    }
}
