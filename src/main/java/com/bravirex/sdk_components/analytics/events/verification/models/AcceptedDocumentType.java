/*
 * Wraps the single string id of an accepted document type and maps it to and from a one-element
 * kotlinx.serialization structure. serialize calls writeSelf to write the id as element 0.
 * deserialize reads the id either sequentially or through an index loop, records a bit in seen,
 * and passes the mask to the marker constructor, which rejects input that has no id.
 * DocumentVerificationData uses this serializer for each entry of its list of accepted types.
 */
package com.bravirex.sdk_components.analytics.events.verification.models;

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

public final class AcceptedDocumentType {

    public static final Companion Companion = new Companion(null);

    /**
     * Element 0 and the only field, so the encoded form is a structure with one key, id, rather
     * than a bare string.
     */
    public final String id;

    /**
     * Throws if id is null. The content of the id is not otherwise checked.
     */
    public AcceptedDocumentType(String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        this.id = id;
    }

    /**
     * Writes id as element 0 into a structure the caller has already opened and will close.
     */
    public static final void writeSelf(AcceptedDocumentType self, CompositeEncoder output, SerialDescriptor serialDesc) {
        Intrinsics.checkNotNullParameter(self, "self");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
        output.encodeStringElement(serialDesc, 0, self.id);
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final KSerializer serializer() {
            return AcceptedDocumentTypeSerializer.INSTANCE;
        }
    }

    /**
     * seen comes from deserialize, and mask 1 means bit 0. So seen = 0 (id never read) throws the
     * missing-field exception, while seen = 1 passes and id is stored without a null check.
     */
    public AcceptedDocumentType(int seen, String id, SerializationConstructorMarker marker) {
        // the id field is required
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, AcceptedDocumentTypeSerializer.INSTANCE.getDescriptor());
        }
        this.id = id;
    }

    /**
     * A stateless singleton whose descriptor is shared through static fields.
     */
    public static final class AcceptedDocumentTypeSerializer implements GeneratedSerializer {

        public static final AcceptedDocumentType.AcceptedDocumentTypeSerializer INSTANCE = new AcceptedDocumentType.AcceptedDocumentTypeSerializer();
        public static final SerialDescriptor descriptor;

        static {
            // The descriptor names the class and declares one required element. Its index 0 must
            // match writeSelf and deserialize.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.bravirex.sdk_components.analytics.events.verification.models.AcceptedDocumentType", INSTANCE, 1);
            generatedDescriptor.addElement("id", false);
            descriptor = generatedDescriptor;
        }

        @Override
        public KSerializer[] childSerializers() {
            return new KSerializer[]{StringSerializer.INSTANCE};
        }

        @Override
        public AcceptedDocumentType deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = this.getDescriptor();
            CompositeDecoder composite = decoder.beginStructure(desc);
            String id;
            int seen;
            // Formats that read sequentially deliver the single element directly, so seen is set
            // to 1.
            if (composite.decodeSequentially()) {
                id = composite.decodeStringElement(desc, 0);
                seen = 1;
            } else {
                id = null;
                seen = 0;
                boolean reading = true;
                while (reading) {
                    // Loops until -1. If id appears more than once, the later value overwrites the
                    // earlier one.
                    int index = composite.decodeElementIndex(desc);
                    switch (index) {
                        case -1:
                            reading = false;
                            break;
                        case 0:
                            id = composite.decodeStringElement(desc, 0);
                            seen |= 1;
                            break;
                        default:
                            // Any index other than 0 stops decoding with UnknownFieldException.
                            throw new UnknownFieldException(index);
                    }
                }
            }

            // Closes the structure, then builds the object through the constructor that checks the
            // mask.
            composite.endStructure(desc);
            return new AcceptedDocumentType(seen, id, null);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge for the untyped interface method. It casts, so a value of another type throws
            // ClassCastException.
            serialize(encoder, (AcceptedDocumentType) value);
        }

        public void serialize(Encoder encoder, AcceptedDocumentType value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = this.getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            AcceptedDocumentType.writeSelf(value, output, desc);
            output.endStructure(desc);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // There are no type parameters, so the library default returns an empty array.
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }
    }
}
