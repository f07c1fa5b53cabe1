/*
 * Holds a decoded token reply with a required access token, a required id token and an optional
 * error message, read from "access_token", "id_token" and "error". Serializer.deserialize collects
 * the three elements and a presence bitmask. The constructor throws a missing-field exception
 * unless both token bits are set, and stores a null error message when bit 4 is clear. write$Self
 * always writes both tokens and writes the error only when it is non-null or defaults are
 * requested.
 */
package com.bravirex.sdk_components.feature_data.prefetch.data.remote.model.response;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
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

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class NewAuthorizationTokenResponse {

    /**
     * Element 0, read from "access_token". It is non-null after a successful decode.
     */
    public final String accessToken;

    /**
     * Element 1, read from "id_token". It is non-null after a successful decode.
     */
    public final String idToken;

    /**
     * Element 2, read from "error". It is null when the key is absent or null.
     */
    public final String errorMessage;

    public static final Companion Companion = new Companion(null);

    public final String getAccessToken() {
        return this.accessToken;
    }

    public final String getIdToken() {
        return this.idToken;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NewAuthorizationTokenResponse)) {
            return false;
        }
        NewAuthorizationTokenResponse newAuthorizationTokenResponse = (NewAuthorizationTokenResponse) obj;
        // All three fields take part. areEqual handles the nullable errorMessage.
        return Intrinsics.areEqual(this.accessToken, newAuthorizationTokenResponse.accessToken) && Intrinsics.areEqual(this.idToken, newAuthorizationTokenResponse.idToken) && Intrinsics.areEqual(this.errorMessage, newAuthorizationTokenResponse.errorMessage);
    }

    public int hashCode() {
        // Dereferences both tokens directly, which relies on the constructor's required-field
        // check. Only errorMessage maps null to 0.
        int hashCode = (this.accessToken.hashCode() * 31 + this.idToken.hashCode()) * 31;
        String str = this.errorMessage;
        return hashCode + (str == null ? 0 : str.hashCode());
    }

    public String toString() {
        return "NewAuthorizationTokenResponse(accessToken=" + this.accessToken + ", idToken=" + this.idToken + ", errorMessage=" + this.errorMessage + ")";
    }

    public static final void write$Self(NewAuthorizationTokenResponse newAuthorizationTokenResponse, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        // Written unconditionally, so a serialized value always carries both token keys.
        compositeEncoder.encodeStringElement(serialDescriptor, 0, newAuthorizationTokenResponse.accessToken);
        compositeEncoder.encodeStringElement(serialDescriptor, 1, newAuthorizationTokenResponse.idToken);
        // The error element is omitted when null unless the encoder asks for default values.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || newAuthorizationTokenResponse.errorMessage != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, newAuthorizationTokenResponse.errorMessage);
        }
    }

    /**
     * Requires bits 1 and 2. For example, i = 6 gives i & 3 = 2, which is not 3, so the call below
     * throws and names "access_token" as missing. With i = 3 both tokens are kept and errorMessage
     * is null.
     */
    public NewAuthorizationTokenResponse(int i, String str, String str2, String str3, SerializationConstructorMarker serializationConstructorMarker) {
        if (3 != (i & 3)) {
            PluginExceptionsKt.throwMissingFieldException(i, 3, Serializer.INSTANCE.getDescriptor());
        }
        // Reached only after the mask check passes, because the missing-field call throws.
        this.accessToken = str;
        this.idToken = str2;
        if ((i & 4) == 0) {
            this.errorMessage = null;
        } else {
            this.errorMessage = str3;
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final KSerializer<NewAuthorizationTokenResponse> serializer() {
            return Serializer.INSTANCE;
        }
    }

    public static final class Serializer implements GeneratedSerializer<NewAuthorizationTokenResponse> {
        public static final Serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Index order matches the descriptor. Only the error serializer is nullable.
            return new KSerializer[]{stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer)};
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
        public void serialize(Encoder encoder, NewAuthorizationTokenResponse value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
            NewAuthorizationTokenResponse.write$Self(value, beginStructure, descriptor2);
            beginStructure.endStructure(descriptor2);
        }

        @Override // kotlinx.serialization.DeserializationStrategy
        public NewAuthorizationTokenResponse deserialize(Decoder decoder) {
            int i;
            String str;
            String str2;
            Object obj;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
            String str5 = null;
            // Sequential mode reads all three elements in order with mask 7. Note the local names:
            // str2 holds element 0 (the access token) and str holds element 1 (the id token).
            if (beginStructure.decodeSequentially()) {
                String decodeStringElement = beginStructure.decodeStringElement(descriptor2, 0);
                String decodeStringElement2 = beginStructure.decodeStringElement(descriptor2, 1);
                obj = beginStructure.decodeNullableSerializableElement(descriptor2, 2, StringSerializer.INSTANCE, null);
                str = decodeStringElement2;
                str2 = decodeStringElement;
                i = 7;
            } else {
                boolean z = true;
                int i2 = 0;
                String str3 = null;
                String str4 = null;
                // Loops until -1, ORing each element's bit into i2. Element 0 goes to str5 and
                // element 1 to str3; both are renamed below.
                while (z) {
                    int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
                    if (decodeElementIndex == -1) {
                        z = false;
                    } else if (decodeElementIndex == 0) {
                        str5 = beginStructure.decodeStringElement(descriptor2, 0);
                        i2 |= 1;
                    } else if (decodeElementIndex == 1) {
                        str3 = beginStructure.decodeStringElement(descriptor2, 1);
                        i2 |= 2;
                    } else if (decodeElementIndex == 2) {
                        str4 = beginStructure.decodeNullableSerializableElement(descriptor2, 2, StringSerializer.INSTANCE, str4);
                        i2 |= 4;
                    } else {
                        // Indices other than 0 to 2 have no field and stop decoding.
                        throw new UnknownFieldException(decodeElementIndex);
                    }
                }
                i = i2;
                str = str3;
                str2 = str5;
                // After this, str2 is the access token and str is the id token, which matches the
                // constructor's argument order below.
                obj = str4;
            }
            beginStructure.endStructure(descriptor2);
            // The arguments are ordered accessToken (str2), then idToken (str). Swapping the
            // locals would silently exchange the two tokens.
            return new NewAuthorizationTokenResponse(i, str2, str, (String) obj, null);
        }

        public Serializer() {
        }

        static {
            Serializer serializer = new Serializer();
            INSTANCE = serializer;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.bravirex.sdk_components.feature_data.prefetch.data.remote.model.response.NewAuthorizationTokenResponse", serializer, 3);
            // false marks both token keys as required; only "error", marked true, may be absent.
            pluginGeneratedSerialDescriptor.addElement("access_token", false);
            pluginGeneratedSerialDescriptor.addElement("id_token", false);
            pluginGeneratedSerialDescriptor.addElement("error", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }
    }
}
