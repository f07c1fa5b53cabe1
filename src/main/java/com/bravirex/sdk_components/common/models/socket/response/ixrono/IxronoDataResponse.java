/*
 * Holds a decoded socket response with four fields (found, inputs, phoneNumber, profileId), any of
 * which may be null, and converts it to and from a kotlinx.serialization format. Decoding goes
 * through Serializer.deserialize, which reads elements by their descriptor index, records in a bit
 * mask which keys it saw, and passes that mask to the mask constructor so unseen fields end up
 * null. Encoding goes through Serializer.serialize, which opens a structure and hands the fields
 * to the static write method. The descriptor, childSerializers, deserialize and write all rely on
 * the same element order: found 0, inputs 1, phoneNumber 2, profileId 3.
 */
package com.bravirex.sdk_components.common.models.socket.response.ixrono;

import com.bravirex.sdk_components.common.models.socket.response.join_room.InputProcessedResponse;

import kotlinx.serialization.KSerializer;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

import java.util.List;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class IxronoDataResponse {
    /**
     * Shared entry point that lets callers get the serializer without naming the nested Serializer
     * class.
     */
    public static final Companion Companion = new Companion();
    public final Boolean found;
    /**
     * Raw list whose entries are decoded by
     * InputProcessedResponse.InputProcessedResponseSerializer; it is null when the key was absent
     * or sent as null.
     */
    public final List inputs;
    public final List phoneNumber;
    public final String profileId;

    public static final class Companion {
        public Companion() {
        }

        public final KSerializer serializer() {
            // Returns the one shared instance that the static initializer creates, not a new
            // serializer on each call.
            return IxronoDataResponse.Serializer.INSTANCE;
        }
    }

    public static final class Serializer implements GeneratedSerializer {
        public static final IxronoDataResponse.Serializer INSTANCE;
        /**
         * Lists the four element names in index order; every index used in deserialize and write
         * points into this descriptor.
         */
        public static final SerialDescriptor descriptor;

        @Override
        public KSerializer[] childSerializers() {
            StringSerializer stringSerializer;
            // Entries must follow descriptor index order, and each is wrapped as nullable to match
            // the Boolean, List and String fields. The assignment inside the array reuses
            // StringSerializer.INSTANCE for both element 2's list entries and element 3.
            return new KSerializer[]{BuiltinSerializersKt.getNullable((KSerializer) BooleanSerializer.INSTANCE), BuiltinSerializersKt.getNullable((KSerializer) new ArrayListSerializer(InputProcessedResponse.InputProcessedResponseSerializer.INSTANCE)),
                    BuiltinSerializersKt.getNullable((KSerializer) new ArrayListSerializer(stringSerializer = StringSerializer.INSTANCE)), BuiltinSerializersKt.getNullable((KSerializer) stringSerializer)};
        }

        @Override
        public IxronoDataResponse deserialize(Decoder decoder) {
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            Object foundValue = null;
            Object inputsValue;
            Object phoneNumberValue;
            Object profileIdValue;
            int mask;
            // When the format promises every element in declaration order, the four fields are
            // read straight through and mask 15 (binary 1111) marks all of them as present.
            if (composite.decodeSequentially()) {
                foundValue = composite.decodeNullableSerializableElement(descriptor, 0, BooleanSerializer.INSTANCE, (Object) null);
                inputsValue = composite.decodeNullableSerializableElement(descriptor, 1, new ArrayListSerializer(InputProcessedResponse.InputProcessedResponseSerializer.INSTANCE), (Object) null);
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                phoneNumberValue = composite.decodeNullableSerializableElement(descriptor, 2, new ArrayListSerializer(stringSerializer), (Object) null);
                profileIdValue = composite.decodeNullableSerializableElement(descriptor, 3, stringSerializer, (Object) null);
                mask = 15;
            } else {
                inputsValue = null;
                phoneNumberValue = null;
                profileIdValue = null;
                mask = 0;
                boolean reading = true;
                // Otherwise keys may come in any order or be missing, so each index the decoder
                // reports sets its own bit: 1, 2, 4 or 8.
                while (reading) {
                    int index = composite.decodeElementIndex(descriptor);
                    // -1 is the decoder's end-of-structure signal and the only way out of the
                    // loop.
                    if (index == -1) {
                        reading = false;
                    } else if (index == 0) {
                        // The value read so far is passed back in, so a key that appears twice is
                        // decoded again with the earlier result available rather than starting
                        // from null.
                        foundValue = composite.decodeNullableSerializableElement(descriptor, 0, BooleanSerializer.INSTANCE, foundValue);
                        mask |= 1;
                    } else if (index == 1) {
                        inputsValue = composite.decodeNullableSerializableElement(descriptor, 1, new ArrayListSerializer(InputProcessedResponse.InputProcessedResponseSerializer.INSTANCE), inputsValue);
                        mask |= 2;
                    } else if (index == 2) {
                        phoneNumberValue = composite.decodeNullableSerializableElement(descriptor, 2, new ArrayListSerializer(StringSerializer.INSTANCE), phoneNumberValue);
                        mask |= 4;
                    } else if (index == 3) {
                        profileIdValue = composite.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, profileIdValue);
                        mask |= 8;
                    } else {
                        // Any index outside 0 to 3 stops decoding with an exception instead of
                        // being skipped.
                        throw new UnknownFieldException(index);
                    }
                }
            }
            composite.endStructure(descriptor);
            // Input that holds only profileId gives mask 8, so the constructor keeps profileId and
            // sets the other three fields to null.
            return new IxronoDataResponse(mask, (Boolean) foundValue, (List) inputsValue, (List) phoneNumberValue, (String) profileIdValue, (SerializationConstructorMarker) null);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (IxronoDataResponse) value);
        }

        public void serialize(Encoder encoder, IxronoDataResponse ixronoDataResponse) {
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder composite = encoder.beginStructure(descriptor);
            // write runs between beginStructure and endStructure, so every element it emits lands
            // inside this object's structure.
            IxronoDataResponse.write(ixronoDataResponse, composite, descriptor);
            composite.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        static {
            IxronoDataResponse.Serializer serializer = new IxronoDataResponse.Serializer();
            INSTANCE = serializer;
            // INSTANCE is assigned before the descriptor is built because the descriptor takes the
            // serializer as an argument; 4 is the element count.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.bravirex.sdk_components.common.models.socket.response.ixrono.IxronoDataResponse", serializer, 4);
            // The true flag marks the element as optional, so input without this key still decodes
            // and simply leaves its mask bit clear.
            generatedDescriptor.addElement("found", true);
            generatedDescriptor.addElement("inputs", true);
            generatedDescriptor.addElement("phoneNumber", true);
            generatedDescriptor.addElement("profileId", true);
            descriptor = generatedDescriptor;
        }
    }

    // Writes a field when it is set or when the format asks for default values too.
    public static final void write(IxronoDataResponse ixronoDataResponse, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        // With found null and a format that skips defaults, element 0 is left out entirely;
        // decoding that output gives found null again, because the missing key leaves bit 1 unset.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || ixronoDataResponse.found != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, BooleanSerializer.INSTANCE, ixronoDataResponse.found);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || ixronoDataResponse.inputs != null) {
            // Each list entry is written through InputProcessedResponse.InputProcessedResponseSerializer, so that type's
            // own field rules apply per entry.
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, new ArrayListSerializer(InputProcessedResponse.InputProcessedResponseSerializer.INSTANCE), ixronoDataResponse.inputs);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || ixronoDataResponse.phoneNumber != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, new ArrayListSerializer(StringSerializer.INSTANCE), ixronoDataResponse.phoneNumber);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 3) || ixronoDataResponse.profileId != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, ixronoDataResponse.profileId);
        }
    }

    public final Boolean getFound() {
        return this.found;
    }

    public final List getInputs() {
        return this.inputs;
    }

    public final List getPhoneNumber() {
        return this.phoneNumber;
    }

    public final String getProfileId() {
        return this.profileId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof IxronoDataResponse)) {
            return false;
        }
        IxronoDataResponse ixronoDataResponse = (IxronoDataResponse) other;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so the lists
        // compare entry by entry.
        return Intrinsics.areEqual(this.found, ixronoDataResponse.found) && Intrinsics.areEqual(this.inputs, ixronoDataResponse.inputs)
                && Intrinsics.areEqual(this.phoneNumber, ixronoDataResponse.phoneNumber) && Intrinsics.areEqual(this.profileId, ixronoDataResponse.profileId);
    }

    @Override
    public int hashCode() {
        Boolean bool = this.found;
        // Fields are combined left to right, each step multiplied by 31. For example, found true
        // with everything else null gives 1231*31 = 38161, then 38161*31 = 1182991, then
        // 1182991*31 = 36672721, plus 0.
        int hashCode = (bool == null ? 0 : bool.hashCode()) * 31;
        List list = this.inputs;
        hashCode = (hashCode + (list == null ? 0 : list.hashCode())) * 31;
        List list2 = this.phoneNumber;
        hashCode = (hashCode + (list2 == null ? 0 : list2.hashCode())) * 31;
        String str = this.profileId;
        return hashCode + (str != null ? str.hashCode() : 0);
    }

    @Override
    public String toString() {
        // The output shows each field under its Java name; a null field prints as "null".
        return "IxronoDataResponse(found=" + this.found + ", inputs=" + this.inputs + ", phoneNumber=" + this.phoneNumber + ", profileId=" + this.profileId + ')';
    }

    // Bits of the mask tell which fields were present in the decoded input.
    public IxronoDataResponse(int mask, Boolean found, List inputs, List phoneNumber, String profileId, SerializationConstructorMarker serializationConstructorMarker) {
        // Each bit decides whether the matching argument is kept; mask 5 (binary 0101) keeps found
        // and phoneNumber and nulls inputs and profileId whatever was passed. A key sent with an
        // explicit null also ends up null, so an absent key and a null one yield equal objects.
        if ((mask & 1) == 0) {
            this.found = null;
        } else {
            this.found = found;
        }
        if ((mask & 2) == 0) {
            this.inputs = null;
        } else {
            this.inputs = inputs;
        }
        if ((mask & 4) == 0) {
            this.phoneNumber = null;
        } else {
            this.phoneNumber = phoneNumber;
        }
        if ((mask & 8) == 0) {
            this.profileId = null;
        } else {
            this.profileId = profileId;
        }
    }
}
