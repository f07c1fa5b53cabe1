/*
 * Maps a join-room socket payload to and from kotlinx.serialization formats; the payload holds
 * optional electronic-signature templates and optional acceptance criteria. The nested
 * serializer's deserialize reads the two elements by index and records which ones appeared in a
 * bit mask. It hands that mask to the mask-taking constructor, which stores null for any element
 * not seen. Serialization runs the other way through write$Self, which the serializer calls
 * between beginStructure and endStructure. Templates is element 0 and acceptanceCriteria is
 * element 1, set by the order of addElement in the descriptor, and both the encode and decode
 * paths use these indices.
 */
package com.bravirex.sdk_components.common.models.socket.response.join_room;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.SerializationConstructorMarker;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.KSerializer;

public final class ElectronicSignatureResponse {
    public static final Companion Companion = new Companion(null);
    public final ElectronicSignatureTemplatesResponse templates;
    public final AcceptanceCriteria acceptanceCriteria;

    /**
     * Bit 1 of seenFields marks templates as read and bit 2 marks acceptanceCriteria, and a clear
     * bit forces null whatever the argument holds. For example, a payload with only
     * acceptanceCriteria gives seenFields 2, so templates becomes null and acceptanceCriteria
     * keeps its decoded value. Both elements are optional, so no mask value is rejected here.
     */
    public ElectronicSignatureResponse(int seenFields, ElectronicSignatureTemplatesResponse templates, AcceptanceCriteria acceptanceCriteria, SerializationConstructorMarker serializationConstructorMarker) {
        if ((seenFields & 1) == 0) {
            this.templates = null;
        } else {
            this.templates = templates;
        }
        if ((seenFields & 2) == 0) {
            this.acceptanceCriteria = null;
        } else {
            this.acceptanceCriteria = acceptanceCriteria;
        }
    }

    /**
     * Writes each element only when it is non-null or when the format asks for defaults through
     * shouldEncodeElementDefault, because null is what an absent element decodes to. With defaults
     * off, an instance whose two fields are both null encodes as an empty structure.
     */
    public static final void write$Self(ElectronicSignatureResponse self, CompositeEncoder output, SerialDescriptor serialDesc) {
        Intrinsics.checkNotNullParameter(self, "self");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
        if (output.shouldEncodeElementDefault(serialDesc, 0) || self.templates != null) {
            output.encodeNullableSerializableElement(serialDesc, 0, ElectronicSignatureTemplatesResponse.ElectronicSignatureTemplatesResponseSerializer.INSTANCE, self.templates);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 1) || self.acceptanceCriteria != null) {
            output.encodeNullableSerializableElement(serialDesc, 1, AcceptanceCriteria.AcceptanceCriteriaSerializer.INSTANCE, self.acceptanceCriteria);
        }
    }

    public final AcceptanceCriteria getAcceptanceCriteria() {
        return this.acceptanceCriteria;
    }

    public final ElectronicSignatureTemplatesResponse getTemplates() {
        return this.templates;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ElectronicSignatureResponse)) {
            return false;
        }
        ElectronicSignatureResponse electronicSignatureResponse = (ElectronicSignatureResponse) other;
        return Intrinsics.areEqual(this.templates, electronicSignatureResponse.templates) && Intrinsics.areEqual(this.acceptanceCriteria, electronicSignatureResponse.acceptanceCriteria);
    }

    @Override
    public int hashCode() {
        ElectronicSignatureTemplatesResponse electronicSignatureTemplatesResponse = this.templates;
        // Computes 31 * h(templates) + h(acceptanceCriteria), where null counts as 0. For example,
        // templates null and acceptanceCriteria hashing to 5 gives 0 * 31 + 5 = 5.
        int hashCode = (electronicSignatureTemplatesResponse == null ? 0 : electronicSignatureTemplatesResponse.hashCode()) * 31;
        AcceptanceCriteria acceptanceCriteria = this.acceptanceCriteria;
        return hashCode + (acceptanceCriteria != null ? acceptanceCriteria.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "ElectronicSignatureResponse(electronicSignatureTemplatesResponse=" + this.templates + ", acceptanceCriteria=" + this.acceptanceCriteria + ')';
    }

    /**
     * Singleton serializer returned by Companion.serializer(). It reads and writes the two
     * nullable elements by the indices that its static block sets up.
     */
    public static final class ElectronicSignatureResponseSerializer implements GeneratedSerializer {
        public static final ElectronicSignatureResponseSerializer INSTANCE;
        public static final SerialDescriptor descriptor;

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        static {
            // INSTANCE is assigned before the descriptor is built because the descriptor
            // constructor takes this serializer instance. The trailing 2 is the element count, and
            // the true flags mark both elements optional, so a missing key is not an error.
            ElectronicSignatureResponseSerializer electronicSignatureResponse = new ElectronicSignatureResponseSerializer();
            INSTANCE = electronicSignatureResponse;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.bravirex.sdk_components.common.models.socket.response.join_room.ElectronicSignatureResponse", electronicSignatureResponse, 2);
            pluginGeneratedSerialDescriptor.addElement("templates", true);
            pluginGeneratedSerialDescriptor.addElement("acceptanceCriteria", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public KSerializer[] childSerializers() {
            // Both child serializers are wrapped with getNullable, so an explicit null in the
            // input decodes to a null field.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(ElectronicSignatureTemplatesResponse.ElectronicSignatureTemplatesResponseSerializer.INSTANCE), BuiltinSerializersKt.getNullable(AcceptanceCriteria.AcceptanceCriteriaSerializer.INSTANCE)};
        }

        @Override
        public ElectronicSignatureResponse deserialize(Decoder decoder) {
            Object templates;
            int seenFields;
            Object acceptanceCriteria;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            Object decodedTemplates = null;
            // Formats that report decodeSequentially supply the elements in descriptor order, so
            // both are read directly and the mask is set to 3 (both bits) without looking at keys.
            if (compositeDecoder.decodeSequentially()) {
                templates = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, ElectronicSignatureTemplatesResponse.ElectronicSignatureTemplatesResponseSerializer.INSTANCE, null);
                acceptanceCriteria = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, AcceptanceCriteria.AcceptanceCriteriaSerializer.INSTANCE, null);
                seenFields = 3;
            } else {
                Object decodedAcceptanceCriteria = null;
                boolean reading = true;
                seenFields = 0;
                while (reading) {
                    // Otherwise the format yields element indices in input order until it returns
                    // -1 to mark the end. Each hit sets that element's bit, so keys may come in
                    // any order or be left out.
                    int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                    if (index == -1) {
                        reading = false;
                    } else if (index == 0) {
                        // The value decoded so far is passed as the previous value, so a key that
                        // appears twice is read against the first result instead of null.
                        decodedTemplates = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, ElectronicSignatureTemplatesResponse.ElectronicSignatureTemplatesResponseSerializer.INSTANCE, decodedTemplates);
                        seenFields |= 1;
                    } else if (index == 1) {
                        decodedAcceptanceCriteria = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, AcceptanceCriteria.AcceptanceCriteriaSerializer.INSTANCE, decodedAcceptanceCriteria);
                        seenFields |= 2;
                    } else {
                        // Any index other than the two declared elements is rejected with
                        // UnknownFieldException.
                        throw new UnknownFieldException(index);
                    }
                }
                templates = decodedTemplates;
                acceptanceCriteria = decodedAcceptanceCriteria;
            }
            // The structure is closed only after all elements are read, and the casts then rely on
            // the child serializers having produced these types.
            compositeDecoder.endStructure(serialDescriptor);
            return new ElectronicSignatureResponse(seenFields, (ElectronicSignatureTemplatesResponse) templates, (AcceptanceCriteria) acceptanceCriteria, null);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Untyped bridge for the KSerializer interface; a value of any other type fails here
            // with ClassCastException.
            serialize(encoder, (ElectronicSignatureResponse) value);
        }

        public void serialize(Encoder encoder, ElectronicSignatureResponse value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            ElectronicSignatureResponse.write$Self(value, compositeEncoder, serialDescriptor);
            compositeEncoder.endStructure(serialDescriptor);
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Returns the shared singleton serializer instead of a new one.
         */
        public final KSerializer serializer() {
            return ElectronicSignatureResponseSerializer.INSTANCE;
        }

        public Companion() {
        }
    }
}
