/*
 * Holds a decoded create-verification reply with four optional values: a verification id, an
 * identity id, a list of typed inputs and an error message. Serializer.deserialize reads the
 * elements in whatever order the decoder gives them, sets one bit per element it sees, and passes
 * that bitmask to the four-value constructor, which stores null for every element whose bit is
 * clear. write$Self is the reverse path and omits null elements unless the encoder asks for
 * defaults. Two lookup helpers scan the inputs for the first entry of a given VerificationType and
 * return its text or its consents.
 */
package com.bravirex.sdk_components.feature_data.prefetch.data.remote.model.response;

import com.bravirex.sdk_components.common.models.clean.verification.VerificationType;

import java.util.Iterator;
import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

public final class CreateVerificationResponse {
    /**
     * Serial element 3, named "error". It is null both when the key is absent and when it is
     * present with a null value.
     */
    public final String errorMessage;
    public final String identityId;
    /**
     * Serial element 2. It is null when the key is absent; both lookup helpers treat a null list
     * the same as a list with no matching entry.
     */
    public final List<CreateVerificationInputResponse> inputs;
    /**
     * Serial element 0, named "id" rather than "verificationId"; toString also labels it "id".
     */
    public final String verificationId;

    public static final Companion Companion = new Companion(null);

    public final String getVerificationId() {
        return this.verificationId;
    }

    public final String getIdentityId() {
        return this.identityId;
    }

    /**
     * Returns the text of the first input whose id equals VOICE_LIVENESS.getValue(). It returns
     * null when inputs is null, when nothing matches, when the match has null data, or when that
     * data's text is null. Intrinsics.areEqual is null-safe, so an input with a null id simply
     * does not match.
     */
    public final String getVoiceLivenessValue() {
        Object obj;
        List<CreateVerificationInputResponse> inputs = this.inputs;
        String str = null;
        if (inputs != null) {
            Iterator<CreateVerificationInputResponse> inputs2 = inputs.iterator();
            // first input whose type is voice liveness, or null
            do {
                // Running off the end leaves obj null, so after the loop obj is either the first
                // match or null, never the last non-matching element.
                if (!inputs2.hasNext()) {
                    obj = null;
                    break;
                }
                obj = inputs2.next();
            } while (!Intrinsics.areEqual(((CreateVerificationInputResponse) obj).getId(), VerificationType.VOICE_LIVENESS.getValue()));
            CreateVerificationInputResponse createVerificationInputResponse = (CreateVerificationInputResponse) obj;
            if (createVerificationInputResponse != null) {
                CreateVerificationInputDataResponse data = createVerificationInputResponse.getData();
                if (data != null) {
                    str = data.getText();
                }
            }
            return str;
        }
        // Reached only when inputs is null; str is still null here.
        return str;
    }

    /**
     * Returns the consents of the first additional consent input. It never returns null: a
     * missing list, no match or missing data all yield an empty list.
     */
    public final List<Consent> getAdditionalConsentInputs() {
        Object obj;
        List<CreateVerificationInputResponse> inputs = this.inputs;
        List<Consent> list = null;
        if (inputs != null) {
            Iterator<CreateVerificationInputResponse> inputs2 = inputs.iterator();
            // first input whose type is additional consent, or null
            do {
                if (!inputs2.hasNext()) {
                    obj = null;
                    break;
                }
                obj = inputs2.next();
            } while (!Intrinsics.areEqual(((CreateVerificationInputResponse) obj).getId(), VerificationType.ADDITIONAL_CONSENT.getValue()));
            CreateVerificationInputResponse createVerificationInputResponse = (CreateVerificationInputResponse) obj;
            if (createVerificationInputResponse != null) {
                CreateVerificationInputDataResponse data = createVerificationInputResponse.getData();
                if (data != null) {
                    list = data.getConsents();
                }
            }
        }
        // Only null becomes an empty list. A matched input whose consent list is present but empty
        // returns that list unchanged, so callers can test isEmpty() without a null check.
        return list == null ? CollectionsKt.emptyList() : list;
    }

    /**
     * Bitmask i comes from deserialize, with 1 for id, 2 for identity, 4 for inputs and 8 for
     * error. For example, i = 5 keeps verificationId and inputs and sets identityId and
     * errorMessage to null. A clear bit forces null even if the matching argument is non-null. No
     * bit is required, so unlike the token responses this constructor never throws for missing
     * fields.
     */
    public CreateVerificationResponse(int i, String str, String str2, List list, String str3, SerializationConstructorMarker serializationConstructorMarker) {
        if ((i & 1) == 0) {
            this.verificationId = null;
        } else {
            this.verificationId = str;
        }
        if ((i & 2) == 0) {
            this.identityId = null;
        } else {
            this.identityId = str2;
        }
        if ((i & 4) == 0) {
            this.inputs = null;
        } else {
            this.inputs = list;
        }
        if ((i & 8) == 0) {
            this.errorMessage = null;
        } else {
            this.errorMessage = str3;
        }
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CreateVerificationResponse)) {
            return false;
        }
        CreateVerificationResponse createVerificationResponse = (CreateVerificationResponse) obj;
        // Compares all four fields with null-safe areEqual. The inputs lists are compared element
        // by element with their own equals.
        return Intrinsics.areEqual(this.verificationId, createVerificationResponse.verificationId) && Intrinsics.areEqual(this.identityId, createVerificationResponse.identityId) && Intrinsics.areEqual(this.inputs, createVerificationResponse.inputs) && Intrinsics.areEqual(this.errorMessage, createVerificationResponse.errorMessage);
    }

    public int hashCode() {
        String str = this.verificationId;
        // Folds the four fields with multiplier 31, in the same order equals uses, counting null
        // as 0, so equal objects get equal hashes.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.identityId;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        List<CreateVerificationInputResponse> list = this.inputs;
        int hashCode3 = (hashCode2 + (list == null ? 0 : list.hashCode())) * 31;
        String str3 = this.errorMessage;
        return hashCode3 + (str3 != null ? str3.hashCode() : 0);
    }

    public String toString() {
        return "CreateVerificationResponse(id=" + this.verificationId + ", identityId=" + this.identityId + ", inputs=" + this.inputs + ", errorMessage=" + this.errorMessage + ")";
    }

    /**
     * Each element is written only if it is non-null or shouldEncodeElementDefault returns true
     * for its index. With the default setting a null field is left out, and deserialize turns the
     * missing key back into null, so the object survives a round trip.
     */
    public static final void write$Self(CreateVerificationResponse createVerificationResponse, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || createVerificationResponse.verificationId != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, createVerificationResponse.verificationId);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || createVerificationResponse.identityId != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, createVerificationResponse.identityId);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || createVerificationResponse.inputs != null) {
            // Builds a fresh list serializer that wraps the per-input serializer. It must match
            // the one used in childSerializers and deserialize.
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, new ArrayListSerializer(CreateVerificationInputResponse.Serializer.INSTANCE), createVerificationResponse.inputs);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 3) || createVerificationResponse.errorMessage != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, createVerificationResponse.errorMessage);
        }
    }

    /**
     * Stateless singleton. INSTANCE and descriptor are set once in the static block, and
     * Companion.serializer() returns this instance.
     */
    public static final class Serializer implements GeneratedSerializer<CreateVerificationResponse> {
        public static final Serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // The array order must match element indices 0 to 3. Each entry is nullable because
            // every element may be absent or null.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(new ArrayListSerializer(CreateVerificationInputResponse.Serializer.INSTANCE)), BuiltinSerializersKt.getNullable(stringSerializer)};
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override // kotlinx.serialization.SerializationStrategy
        public void serialize(Encoder encoder, CreateVerificationResponse value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
            CreateVerificationResponse.write$Self(value, beginStructure, descriptor2);
            beginStructure.endStructure(descriptor2);
        }

        @Override // kotlinx.serialization.DeserializationStrategy
        public CreateVerificationResponse deserialize(Decoder decoder) {
            Object obj;
            Object obj2;
            Object obj3;
            Object obj4;
            int i;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
            Object obj5 = null;
            // When the decoder reports sequential mode, all four elements are read in index order
            // without asking for indices, and the mask is set to 15 (1|2|4|8) because every
            // element counts as present.
            if (beginStructure.decodeSequentially()) {
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                obj = beginStructure.decodeNullableSerializableElement(descriptor2, 0, stringSerializer, null);
                obj2 = beginStructure.decodeNullableSerializableElement(descriptor2, 1, stringSerializer, null);
                obj3 = beginStructure.decodeNullableSerializableElement(descriptor2, 2, new ArrayListSerializer(CreateVerificationInputResponse.Serializer.INSTANCE), null);
                obj4 = beginStructure.decodeNullableSerializableElement(descriptor2, 3, stringSerializer, null);
                i = 15;
            } else {
                boolean z = true;
                int i2 = 0;
                Object obj6 = null;
                Object obj7 = null;
                Object obj8 = null;
                // Loops until decodeElementIndex returns -1, which signals the end of the
                // structure. Elements may arrive in any order, and each one ORs its bit into i2.
                // The previous local value is passed back in if an element repeats.
                while (z) {
                    int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
                    if (decodeElementIndex == -1) {
                        z = false;
                    } else if (decodeElementIndex == 0) {
                        obj5 = beginStructure.decodeNullableSerializableElement(descriptor2, 0, StringSerializer.INSTANCE, obj5);
                        i2 |= 1;
                    } else if (decodeElementIndex == 1) {
                        obj6 = beginStructure.decodeNullableSerializableElement(descriptor2, 1, StringSerializer.INSTANCE, obj6);
                        i2 |= 2;
                    } else if (decodeElementIndex == 2) {
                        obj7 = beginStructure.decodeNullableSerializableElement(descriptor2, 2, new ArrayListSerializer(CreateVerificationInputResponse.Serializer.INSTANCE), obj7);
                        i2 |= 4;
                    } else if (decodeElementIndex == 3) {
                        obj8 = beginStructure.decodeNullableSerializableElement(descriptor2, 3, StringSerializer.INSTANCE, obj8);
                        i2 |= 8;
                    } else {
                        // Any index outside 0 to 3 cannot be mapped to a field and aborts
                        // decoding.
                        throw new UnknownFieldException(decodeElementIndex);
                    }
                }
                obj = obj5;
                obj2 = obj6;
                obj3 = obj7;
                obj4 = obj8;
                i = i2;
            }
            // endStructure is called before the object is built, so the decoder finishes consuming
            // the structure even when some elements were absent.
            beginStructure.endStructure(descriptor2);
            return new CreateVerificationResponse(i, (String) obj, (String) obj2, (List) obj3, (String) obj4, null);
        }

        public Serializer() {
        }

        static {
            Serializer serializer = new Serializer();
            INSTANCE = serializer;
            // Four elements. The true passed to each addElement marks it optional, which matches
            // the constructor leaving absent elements null instead of failing.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.bravirex.sdk_components.feature_data.prefetch.data.remote.model.response.CreateVerificationResponse", serializer, 4);
            // The serial names differ from the field names: "id" feeds verificationId, "identity"
            // feeds identityId and "error" feeds errorMessage.
            pluginGeneratedSerialDescriptor.addElement("id", true);
            pluginGeneratedSerialDescriptor.addElement("identity", true);
            pluginGeneratedSerialDescriptor.addElement("inputs", true);
            pluginGeneratedSerialDescriptor.addElement("error", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Entry point callers use to obtain the serializer without touching the nested class
         * directly.
         */
        public final KSerializer<CreateVerificationResponse> serializer() {
            return Serializer.INSTANCE;
        }
    }
}
