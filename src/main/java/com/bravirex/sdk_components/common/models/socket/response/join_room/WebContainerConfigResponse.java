/*
 * Holds five nullable strings and converts them to and from kotlinx.serialization formats with a
 * serializer written out by hand. The element order set in the descriptor (inputId, iconUri,
 * retrievingInprogressAnimationUri, translationUri, order as indices 0 to 4) is shared by
 * childSerializers, write, the values array in deserialize and the bits of the marker constructor.
 * Changing a field means changing all of them in step. When decoding, each key read sets one bit
 * of a mask, and the constructor nulls every field whose bit is clear. When encoding, each null
 * field is left out unless the format asks for defaults.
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
 * One web step of the flow: the input it fills, its icon, animation and translations, and
 * whether it runs "before" or "after" the native steps.
 */
public final class WebContainerConfigResponse {
    /**
     * Companion.serializer() is how callers reach the singleton serializer.
     */
    public static final Companion Companion = new Companion(null);

    public final String inputId;
    public final String iconUri;
    public final String retrievingInprogressAnimationUri;
    public final String translationUri;
    public final String order;

    public WebContainerConfigResponse(String inputId, String iconUri, String retrievingInprogressAnimationUri, String translationUri, String order) {
        this.inputId = inputId;
        this.iconUri = iconUri;
        this.retrievingInprogressAnimationUri = retrievingInprogressAnimationUri;
        this.translationUri = translationUri;
        this.order = order;
    }

    // Used by the serializer; each bit of seen tells whether that property was decoded.
    public WebContainerConfigResponse(int seen, String inputId, String iconUri, String retrievingInprogressAnimationUri, String translationUri, String order, SerializationConstructorMarker marker) {
        // Bit n stands for element n, so an input holding only inputId and order gives seen = 1 |
        // 16 = 17. Fields 1 to 3 then become null.
        this.inputId = (seen & 1) == 0 ? null : inputId;
        this.iconUri = (seen & 2) == 0 ? null : iconUri;
        this.retrievingInprogressAnimationUri = (seen & 4) == 0 ? null : retrievingInprogressAnimationUri;
        this.translationUri = (seen & 8) == 0 ? null : translationUri;
        // Bit 16 is 1 << 4, which is index 4 (order) in the descriptor.
        this.order = (seen & 16) == 0 ? null : order;
    }

    public final String getInputId() {
        return this.inputId;
    }

    public final String getIconUri() {
        return this.iconUri;
    }

    public final String getRetrievingInprogressAnimationUri() {
        return this.retrievingInprogressAnimationUri;
    }

    public final String getTranslationUri() {
        return this.translationUri;
    }

    public final String getOrder() {
        return this.order;
    }

    public static final void write(WebContainerConfigResponse self, CompositeEncoder output, SerialDescriptor serialDesc) {
        // Each element follows the same rule: it is written when it is non-null or when the
        // encoder wants defaults. Null is every field's default, so a null field is otherwise left
        // out of the output.
        if (output.shouldEncodeElementDefault(serialDesc, 0) || self.inputId != null) {
            output.encodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, self.inputId);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 1) || self.iconUri != null) {
            output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, self.iconUri);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 2) || self.retrievingInprogressAnimationUri != null) {
            output.encodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, self.retrievingInprogressAnimationUri);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 3) || self.translationUri != null) {
            output.encodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, self.translationUri);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 4) || self.order != null) {
            // No check is made on the value of order here; any string, including one other than
            // the values the flow uses, is written as is.
            output.encodeNullableSerializableElement(serialDesc, 4, StringSerializer.INSTANCE, self.order);
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WebContainerConfigResponse)) {
            return false;
        }
        WebContainerConfigResponse o = (WebContainerConfigResponse) other;
        // Fields are compared one by one, and nulls count as equal; the first mismatch stops the
        // chain.
        return Intrinsics.areEqual(this.inputId, o.inputId) && Intrinsics.areEqual(this.iconUri, o.iconUri) && Intrinsics.areEqual(this.retrievingInprogressAnimationUri, o.retrievingInprogressAnimationUri) && Intrinsics.areEqual(this.translationUri, o.translationUri) && Intrinsics.areEqual(this.order, o.order);
    }

    @Override
    public int hashCode() {
        int result = 0;
        // The hash is a 31-based polynomial over the five fields with null counted as 0. All
        // fields null gives 0, and only order = "a" gives 97.
        result = result * 31 + (this.inputId == null ? 0 : this.inputId.hashCode());
        result = result * 31 + (this.iconUri == null ? 0 : this.iconUri.hashCode());
        result = result * 31 + (this.retrievingInprogressAnimationUri == null ? 0 : this.retrievingInprogressAnimationUri.hashCode());
        result = result * 31 + (this.translationUri == null ? 0 : this.translationUri.hashCode());
        result = result * 31 + (this.order == null ? 0 : this.order.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "WebContainerConfigResponse(inputId=" + this.inputId + ", iconUri=" + this.iconUri + ", retrievingInprogressAnimationUri=" + this.retrievingInprogressAnimationUri + ", translationUri=" + this.translationUri + ", order=" + this.order + ")";
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final KSerializer serializer() {
            return WebContainerConfigResponseSerializer.INSTANCE;
        }
    }

    public static final class WebContainerConfigResponseSerializer implements GeneratedSerializer {
        public static final WebContainerConfigResponseSerializer INSTANCE = new WebContainerConfigResponseSerializer();
        public static final SerialDescriptor descriptor;

        static {
            // The 5 given here must match the number of addElement calls and the bound checked in
            // deserialize.
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.bravirex.sdk_components.common.models.socket.response.join_room.WebContainerConfigResponse", INSTANCE, 5);
            // The true on each element marks it optional, so any key may be absent without a
            // decoding error.
            desc.addElement("inputId", true);
            desc.addElement("iconUri", true);
            desc.addElement("retrievingInprogressAnimationUri", true);
            desc.addElement("translationUri", true);
            desc.addElement("order", true);
            descriptor = desc;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] childSerializers() {
            // Each of the five serializers is nullable, so an explicit null in the input decodes
            // to null; their positions match the element indices.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public WebContainerConfigResponse deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(desc);
            // One slot for each element; a slot whose key never appears stays null, and its bit in
            // seen stays clear.
            Object[] values = new Object[5];
            int seen = 0;
            while (true) {
                // -1 is CompositeDecoder.DECODE_DONE and ends the loop.
                int index = input.decodeElementIndex(desc);
                if (index == -1) {
                    break;
                }
                // Indices outside 0 to 4, such as the decoder's UNKNOWN_NAME (-3), throw
                // UnknownFieldException.
                if (index < 0 || index >= 5) {
                    throw new UnknownFieldException(index);
                }
                // childSerializers() is called on every key and builds a new array each time; for
                // a key that repeats, the slot ends up with the last string read.
                values[index] = input.decodeNullableSerializableElement(desc, index, childSerializers()[index], values[index]);
                // For example, reading index 3 (translationUri) sets bit 8.
                seen |= 1 << index;
            }
            input.endStructure(desc);
            // The casts follow the descriptor order, so values[4] is always order.
            return new WebContainerConfigResponse(seen, (String) values[0], (String) values[1], (String) values[2], (String) values[3], (String) values[4], null);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            // The cast throws ClassCastException for any other type; write decides which fields go
            // out.
            write((WebContainerConfigResponse) value, output, desc);
            output.endStructure(desc);
        }
    }
}
