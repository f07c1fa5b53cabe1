/*
 * Holds one required string, publicUrl, and carries a kotlinx.serialization serializer that turns
 * it into and out of a one-element structure. Decoding runs through
 * CustomDocumentHintImageSerializer.deserialize. It records in a bit mask which elements it read
 * and hands that mask to the four-argument constructor, where a missing publicUrl raises a
 * missing-field error. Encoding runs through encode, which opens a structure, lets write$Self
 * write the single element and then closes it. The Companion exposes the shared serializer
 * instance, and equals, hashCode and toString depend on publicUrl alone.
 */
package com.bravirex.sdk_components.common.models.socket.response.join_room;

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

public final class CustomDocumentHintImage {
    /**
     * Single companion instance; its serializer() method is how callers obtain the serializer for
     * this type.
     */
    public static final CustomDocumentHintImage.Companion Companion = new CustomDocumentHintImage.Companion(null);
    public final String publicUrl;

    /**
     * The deserializer calls this constructor. Bit 0 of seen is set only when publicUrl was read.
     * For example, seen = 0 gives 0 & 1 = 0, so the check fails and throwMissingFieldException
     * reports the field using the descriptor's element names. The marker argument is passed as
     * null and only tells this overload apart.
     */
    public CustomDocumentHintImage(int seen, String publicUrl, SerializationConstructorMarker serializationConstructorMarker) {
        // The only field is required
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, CustomDocumentHintImageSerializer.INSTANCE.getDescriptor());
        }
        this.publicUrl = publicUrl;
    }

    /**
     * Writes publicUrl as element 0 of the descriptor; it expects encode to have opened the
     * structure already and to close it afterwards.
     */
    public static final void write$Self(CustomDocumentHintImage self, CompositeEncoder output, SerialDescriptor serialDesc) {
        Intrinsics.checkNotNullParameter(self, "self");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
        output.encodeStringElement(serialDesc, 0, self.publicUrl);
    }

    public final String getPublicUrl() {
        return this.publicUrl;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CustomDocumentHintImage)) {
            return false;
        } else if (!Intrinsics.areEqual(this.publicUrl, ((CustomDocumentHintImage)other).publicUrl)) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // Hashes only publicUrl, matching equals, which compares nothing else.
        return this.publicUrl.hashCode();
    }

    @Override
    public String toString() {
        return "CustomDocumentHintImage(publicUrl=" + this.publicUrl + ')';
    }
    
    public static final class Companion {
        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }

        /**
         * Returns the same static serializer instance on every call rather than creating a new
         * one.
         */
        public final KSerializer serializer() {
            return CustomDocumentHintImage.CustomDocumentHintImageSerializer.INSTANCE;
        }

        public Companion() {}
    }
    
    public static final class CustomDocumentHintImageSerializer implements GeneratedSerializer {
        public static final CustomDocumentHintImage.CustomDocumentHintImageSerializer INSTANCE;
        public static final SerialDescriptor descriptor;

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // The Object argument is cast, so passing any other type throws ClassCastException
            // before anything is written.
            encode(encoder, (CustomDocumentHintImage)value);
        }

        @Override
        public KSerializer[] childSerializers() {
            // One child serializer, for the string at element 0, in the same order as the
            // descriptor's elements.
            return new KSerializer[]{StringSerializer.INSTANCE};
        }

        @Override
        public CustomDocumentHintImage deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(desc);
            // Bit mask of the fields read from the input
            int seen = 1;
            String publicUrl;
            // When the decoder reads elements strictly in declaration order, the single element is
            // read directly and seen keeps its preset value of 1.
            if (compositeDecoder.decodeSequentially()) {
                publicUrl = compositeDecoder.decodeStringElement(desc, 0);
            } else {
                // In the indexed path nothing counts as read until its index arrives, so a
                // structure with no publicUrl leaves seen at 0 and the constructor throws.
                publicUrl = null;
                seen = 0;
                boolean hasMore = true;

                while (hasMore) {
                    // decodeElementIndex returns -1 once the structure has no more elements, which
                    // ends the loop; index 0 is publicUrl and any other index is rejected with
                    // UnknownFieldException.
                    int index = compositeDecoder.decodeElementIndex(desc);
                    switch (index) {
                        case -1:
                            hasMore = false;
                            break;
                        case 0:
                            publicUrl = compositeDecoder.decodeStringElement(desc, 0);
                            seen |= 1;
                            break;
                        default:
                            throw new UnknownFieldException(index);
                    }
                }
            }

            // The structure is closed before the object is built, so a missing-field error from
            // the constructor is raised only after the structure has been closed.
            compositeDecoder.endStructure(desc);
            return new CustomDocumentHintImage(seen, publicUrl, null);
        }

        public void encode(Encoder encoder, CustomDocumentHintImage value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            CustomDocumentHintImage.write$Self(value, output, desc);
            output.endStructure(desc);
        }

        static {
            // INSTANCE is assigned first because the descriptor is built with a reference to it.
            // The descriptor lists one element, and the false flag marks publicUrl as not
            // optional, which the constructor check mirrors.
            INSTANCE = new CustomDocumentHintImage.CustomDocumentHintImageSerializer();
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.bravirex.sdk_components.common.models.socket.response.join_room.CustomDocumentHintImage", INSTANCE, 1);
            serialDescriptor.addElement("publicUrl", false);
            descriptor = serialDescriptor;
        }

    }
}
