/*
 * Holds four required boolean flags and converts them to and from a serial format through
 * kotlinx.serialization. The nested serializer, reached through Companion.serializer(), reads the
 * elements either in fixed order or by index. It records each element it sees in a bit mask and
 * passes that mask to the marker constructor, which rejects any object that lacks one of the four
 * flags. writeSelf writes the flags back out, always all four and in index order. equals, hashCode
 * and toString compare, hash and print those same four flags.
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

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;

public final class AcceptanceCriteria {

    /**
     * The single Companion instance is how Kotlin callers get the serializer; the null marker
     * argument only selects its delegating constructor.
     */
    public static final Companion Companion = new Companion(null);

    /**
     * Element index 0, and each flag maps to bit 1 << index in seenMask: this one is bit 1, and
     * the next three are bits 2, 4 and 8.
     */
    public final boolean isDocumentsRequired;
    public final boolean isFaceMatchRequired;
    public final boolean isFullNameRequired;
    public final boolean isTouchSignRequired;

    public final boolean getIsTouchSignRequired() {
        return isTouchSignRequired;
    }

    /**
     * Singleton serializer whose descriptor lists the four flags in the order that deserialize and
     * writeSelf both use as element indices 0 to 3.
     */
    public static final class AcceptanceCriteriaSerializer implements GeneratedSerializer<AcceptanceCriteria> {
        public static final AcceptanceCriteriaSerializer INSTANCE;
        public static final SerialDescriptor descriptor;

        static {
            // INSTANCE is created before the descriptor so the descriptor can be handed its own
            // serializer.
            AcceptanceCriteriaSerializer acceptanceCriteriaSerializer = new AcceptanceCriteriaSerializer();
            INSTANCE = acceptanceCriteriaSerializer;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.bravirex.sdk_components.common.models.socket.response.join_room.AcceptanceCriteria", acceptanceCriteriaSerializer, 4);
            // The false argument marks each element as not optional, so every flag must be present
            // in the input.
            pluginGeneratedSerialDescriptor.addElement("isDocumentsRequired", false);
            pluginGeneratedSerialDescriptor.addElement("isFaceMatchRequired", false);
            pluginGeneratedSerialDescriptor.addElement("isFullNameRequired", false);
            pluginGeneratedSerialDescriptor.addElement("isTouchSignRequired", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // The class takes no type parameters, so the interface default is used.
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // One serializer per element, in descriptor order; all four are plain booleans, so
            // none of them accepts null.
            BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
            return new KSerializer[]{booleanSerializer, booleanSerializer, booleanSerializer, booleanSerializer};
        }

        @Override
        public AcceptanceCriteria deserialize(Decoder decoder) {
            boolean faceMatchRequired;
            int seenMask;
            boolean touchSignRequired;
            boolean fullNameRequired;
            boolean documentsRequired;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(desc);
            // A true result means the format promises every element in index order, so each flag
            // is read directly and the mask is set to 15 (binary 1111) without checking.
            if (compositeDecoder.decodeSequentially()) {
                boolean decodedDocuments = compositeDecoder.decodeBooleanElement(desc, 0);
                boolean decodedFaceMatch = compositeDecoder.decodeBooleanElement(desc, 1);
                boolean decodedFullName = compositeDecoder.decodeBooleanElement(desc, 2);
                documentsRequired = decodedDocuments;
                touchSignRequired = compositeDecoder.decodeBooleanElement(desc, 3);
                fullNameRequired = decodedFullName;
                faceMatchRequired = decodedFaceMatch;
                seenMask = 15;
            } else {
                boolean decodedTouchSign = false;
                boolean reading = true;
                boolean decodedFullName = false;
                boolean decodedFaceMatch = false;
                boolean decodedDocuments = false;
                int mask = 0;
                // decodeElementIndex returns the index of the next element in whatever order the
                // input holds them, or -1 once the structure is done.
                while (reading) {
                    int index = compositeDecoder.decodeElementIndex(desc);
                    if (index == -1) {
                        reading = false;
                    } else if (index == 0) {
                        decodedDocuments = compositeDecoder.decodeBooleanElement(desc, 0);
                        // Each index ORs in its own bit; input with only isDocumentsRequired and
                        // isTouchSignRequired ends with mask 1 | 8 = 9.
                        mask |= 1;
                    } else if (index == 1) {
                        decodedFaceMatch = compositeDecoder.decodeBooleanElement(desc, 1);
                        mask |= 2;
                    } else if (index == 2) {
                        decodedFullName = compositeDecoder.decodeBooleanElement(desc, 2);
                        mask |= 4;
                    } else if (index != 3) {
                        // Any index other than -1 or 0 to 3 has no matching element here, so
                        // decoding stops with UnknownFieldException.
                        throw new UnknownFieldException(index);
                    } else {
                        decodedTouchSign = compositeDecoder.decodeBooleanElement(desc, 3);
                        mask |= 8;
                    }
                }
                faceMatchRequired = decodedFaceMatch;
                seenMask = mask;
                touchSignRequired = decodedTouchSign;
                fullNameRequired = decodedFullName;
                documentsRequired = decodedDocuments;
            }
            // Closes the structure after the last element so the decoder can finish reading it
            // before the object is built.
            compositeDecoder.endStructure(desc);
            // Missing flags are not filled in here; the constructor checks the mask and throws.
            return new AcceptanceCriteria(seenMask, documentsRequired, faceMatchRequired, fullNameRequired, touchSignRequired, (SerializationConstructorMarker) null);
        }

        @Override
        public void serialize(Encoder encoder, AcceptanceCriteria value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder compositeEncoder = encoder.beginStructure(desc);
            AcceptanceCriteria.writeSelf(value, compositeEncoder, desc);
            compositeEncoder.endStructure(desc);
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {
        }

        public final KSerializer<AcceptanceCriteria> serializer() {
            return AcceptanceCriteriaSerializer.INSTANCE;
        }
    }

    // seenMask has one bit per field read by the serializer; all four fields are required.
    public AcceptanceCriteria(int seenMask, boolean isDocumentsRequired, boolean isFaceMatchRequired, boolean isFullNameRequired, boolean isTouchSignRequired, SerializationConstructorMarker serializationConstructorMarker) {
        // All four low bits must be set. With mask 9 the test 15 != (9 & 15) holds, and the
        // exception reports the elements whose bits are clear, isFaceMatchRequired and
        // isFullNameRequired.
        if (15 != (seenMask & 15)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 15, AcceptanceCriteriaSerializer.INSTANCE.getDescriptor());
        }
        this.isDocumentsRequired = isDocumentsRequired;
        this.isFaceMatchRequired = isFaceMatchRequired;
        this.isFullNameRequired = isFullNameRequired;
        this.isTouchSignRequired = isTouchSignRequired;
    }

    public static final void writeSelf(AcceptanceCriteria self, CompositeEncoder output, SerialDescriptor serialDesc) {
        Intrinsics.checkNotNullParameter(self, "self");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
        // Every flag is written unconditionally, since all four are required and deserialize would
        // reject output that left one out.
        output.encodeBooleanElement(serialDesc, 0, self.isDocumentsRequired);
        output.encodeBooleanElement(serialDesc, 1, self.isFaceMatchRequired);
        output.encodeBooleanElement(serialDesc, 2, self.isFullNameRequired);
        output.encodeBooleanElement(serialDesc, 3, self.isTouchSignRequired);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AcceptanceCriteria)) {
            return false;
        }
        AcceptanceCriteria acceptanceCriteria = (AcceptanceCriteria) obj;
        return this.isDocumentsRequired == acceptanceCriteria.isDocumentsRequired && this.isFaceMatchRequired == acceptanceCriteria.isFaceMatchRequired && this.isFullNameRequired == acceptanceCriteria.isFullNameRequired && this.isTouchSignRequired == acceptanceCriteria.isTouchSignRequired;
    }

    @Override
    public int hashCode() {
        // Each flag hashes as 1 or 0 and is folded in with factor 31. With all four true: 1*31 =
        // 31, (31+1)*31 = 992, (992+1)*31 = 30783, then plus 1 gives 30784.
        int documentsHash = this.isDocumentsRequired ? 1 : 0;
        int result = documentsHash * 31;
        int faceMatchHash = this.isFaceMatchRequired ? 1 : 0;
        result = (result + faceMatchHash) * 31;
        int fullNameHash = this.isFullNameRequired ? 1 : 0;
        result = (result + fullNameHash) * 31;
        int touchSignHash = this.isTouchSignRequired ? 1 : 0;
        return result + touchSignHash;
    }

    @Override
    public String toString() {
        // Prints the flags in descriptor order, for example
        // AcceptanceCriteria(isDocumentsRequired=true, isFaceMatchRequired=false,
        // isFullNameRequired=true, isTouchSignRequired=false).
        return "AcceptanceCriteria(isDocumentsRequired=" + this.isDocumentsRequired + ", isFaceMatchRequired=" + this.isFaceMatchRequired + ", isFullNameRequired=" + this.isFullNameRequired + ", isTouchSignRequired=" + this.isTouchSignRequired + ')';
    }
}
