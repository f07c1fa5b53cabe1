/*
 * Request body of four string identifiers plus a free-form JSON metadata value, convertible to and
 * from kotlinx.serialization formats and given value equality over all five fields. write,
 * childSerializers, deserialize and the descriptor share one element order: flowId, identityId,
 * metadata, configurationId, encryptionConfigurationId. Encoding omits null fields unless the
 * encoder writes defaults, and decoding nulls every element that was absent, tracked with a
 * five-bit mask. Because metadata uses JsonElementSerializer, instances can be encoded and decoded
 * only by kotlinx JSON encoders and decoders.
 */
package com.bravirex.sdk_components.feature_data.prefetch.data.remote.model.request;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementSerializer;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CreateVerificationRequestBody {
   /**
    * Gives access to the shared serializer; built with the marker constructor, which delegates to
    * the no-argument one.
    */
   public static final Companion Companion = new Companion(null);

   public final String flowId;
   public final String identityId;
   /**
    * Element 2, an arbitrary JSON tree (object, array or primitive) carried through unchanged;
    * null means it is not sent.
    */
   public final JsonElement metadata;
   public final String configurationId;
   public final String encryptionConfigurationId;

   // Writes only the elements that are non-null or that the encoder asks to be written as defaults.
   public static final void write(CreateVerificationRequestBody self, CompositeEncoder output, SerialDescriptor serialDesc) {
      Intrinsics.checkNotNullParameter(self, "self");
      Intrinsics.checkNotNullParameter(output, "output");
      Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
      if (output.shouldEncodeElementDefault(serialDesc, 0) || self.flowId != null) {
         output.encodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, self.flowId);
      }

      if (output.shouldEncodeElementDefault(serialDesc, 1) || self.identityId != null) {
         output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, self.identityId);
      }

      if (output.shouldEncodeElementDefault(serialDesc, 2) || self.metadata != null) {
         // JsonElementSerializer writes the tree as-is into the output. It needs a JSON encoder,
         // so encoding this class with a non-JSON format fails at this element.
         output.encodeNullableSerializableElement(serialDesc, 2, JsonElementSerializer.INSTANCE, self.metadata);
      }

      if (output.shouldEncodeElementDefault(serialDesc, 3) || self.configurationId != null) {
         output.encodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, self.configurationId);
      }

      if (output.shouldEncodeElementDefault(serialDesc, 4) || self.encryptionConfigurationId != null) {
         output.encodeNullableSerializableElement(serialDesc, 4, StringSerializer.INSTANCE, self.encryptionConfigurationId);
      }

   }

   // Used by the deserializer: bit i of seen is set when element i was present in the input.
   public CreateVerificationRequestBody(int seen, String flowId, String identityId, JsonElement metadata, String configurationId, String encryptionConfigurationId, SerializationConstructorMarker serializationConstructorMarker) {
      // Bit values per element: 1 flowId, 2 identityId, 4 metadata, 8 configurationId, 16
      // encryptionConfigurationId. For example, seen = 9 keeps flowId and configurationId and
      // nulls the rest.
      if ((seen & 1) == 0) {
         this.flowId = null;
      } else {
         this.flowId = flowId;
      }

      if ((seen & 2) == 0) {
         this.identityId = null;
      } else {
         this.identityId = identityId;
      }

      if ((seen & 4) == 0) {
         this.metadata = null;
      } else {
         this.metadata = metadata;
      }

      if ((seen & 8) == 0) {
         this.configurationId = null;
      } else {
         this.configurationId = configurationId;
      }

      if ((seen & 16) == 0) {
         this.encryptionConfigurationId = null;
      } else {
         this.encryptionConfigurationId = encryptionConfigurationId;
      }

   }

   /**
    * Stores each argument as given; all five may be null.
    */
   public CreateVerificationRequestBody(String flowId, String identityId, JsonElement metadata, String configurationId, String encryptionConfigurationId) {
      this.flowId = flowId;
      this.identityId = identityId;
      this.metadata = metadata;
      this.configurationId = configurationId;
      this.encryptionConfigurationId = encryptionConfigurationId;
   }

   @Override
   public boolean equals(Object other) {
      // Same reference returns true at once, without comparing fields.
      if (this == other) {
         return true;
      }
      // Rejects null and any other type before the cast below.
      if (!(other instanceof CreateVerificationRequestBody)) {
         return false;
      }
      CreateVerificationRequestBody body = (CreateVerificationRequestBody) other;
      // Intrinsics.areEqual compares null-safely: two nulls are equal, and a null never equals a
      // non-null value.
      if (!Intrinsics.areEqual(this.flowId, body.flowId)) {
         return false;
      }
      if (!Intrinsics.areEqual(this.identityId, body.identityId)) {
         return false;
      }
      // JsonElement values are compared with their own equals, so two metadata trees with equal
      // content count as equal.
      if (!Intrinsics.areEqual(this.metadata, body.metadata)) {
         return false;
      }
      if (!Intrinsics.areEqual(this.configurationId, body.configurationId)) {
         return false;
      }
      if (!Intrinsics.areEqual(this.encryptionConfigurationId, body.encryptionConfigurationId)) {
         return false;
      }
      return true;
   }

   @Override
   public int hashCode() {
      // Combines as f*31^4 + i*31^3 + m*31^2 + c*31 + e with int overflow wrapping, where each
      // null field contributes 0. For example, if only flowId is set, with hash h, the result is
      // h*923521. Objects equal under equals always get equal hashes.
      int result = (this.flowId == null ? 0 : this.flowId.hashCode()) * 31;
      result = (result + (this.identityId == null ? 0 : this.identityId.hashCode())) * 31;
      result = (result + (this.metadata == null ? 0 : this.metadata.hashCode())) * 31;
      result = (result + (this.configurationId == null ? 0 : this.configurationId.hashCode())) * 31;
      // The final field is added but not multiplied, so it carries weight 1 in the sum.
      return result + (this.encryptionConfigurationId != null ? this.encryptionConfigurationId.hashCode() : 0);
   }

   @Override
   public String toString() {
      // Prints every field, including each identifier and the full metadata tree, with null fields
      // shown as "null".
      return "CreateVerificationRequestBody(flowId=" + this.flowId + ", identityId=" + this.identityId + ", metadata=" + this.metadata
              + ", configurationId=" + this.configurationId + ", encryptionConfigurationId=" + this.encryptionConfigurationId + ")";
   }

   public static final class Companion {

      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      public final KSerializer<CreateVerificationRequestBody> serializer() {
         // Always returns the single instance created in the serializer's static block.
         return CreateVerificationRequestBody.CreateVerificationRequestBodySerializer.INSTANCE;
      }

      public Companion() {
      }
   }

   public static final class CreateVerificationRequestBodySerializer implements GeneratedSerializer<CreateVerificationRequestBody> {

      public static final CreateVerificationRequestBody.CreateVerificationRequestBodySerializer INSTANCE;
      public static final SerialDescriptor descriptor;

      @Override
      public SerialDescriptor getDescriptor() {
         return descriptor;
      }

      @Override
      public KSerializer<?>[] childSerializers() {
         // Position i holds the nullable serializer for element i; position 2 is the JSON-tree
         // serializer, and the rest are string serializers.
         KSerializer<?>[] serializers = new KSerializer<?>[5];
         StringSerializer stringSerializer = StringSerializer.INSTANCE;
         serializers[0] = BuiltinSerializersKt.getNullable(stringSerializer);
         serializers[1] = BuiltinSerializersKt.getNullable(stringSerializer);
         serializers[2] = BuiltinSerializersKt.getNullable(JsonElementSerializer.INSTANCE);
         serializers[3] = BuiltinSerializersKt.getNullable(stringSerializer);
         serializers[4] = BuiltinSerializersKt.getNullable(stringSerializer);
         return serializers;
      }

      @Override
      public CreateVerificationRequestBody deserialize(Decoder decoder) {
         Intrinsics.checkNotNullParameter(decoder, "decoder");
         SerialDescriptor serialDescriptor = this.getDescriptor();
         CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
         String flowId = null;
         boolean decoding = true;
         int seen = 0;
         String identityId = null;
         JsonElement metadata = null;
         String configurationId = null;
         String encryptionConfigurationId = null;
         // In sequential mode all five elements are read once in index order, and seen = 31 marks
         // every one of them present.
         if (composite.decodeSequentially()) {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            flowId = composite.decodeNullableSerializableElement(serialDescriptor, 0, stringSerializer, null);
            identityId = composite.decodeNullableSerializableElement(serialDescriptor, 1, stringSerializer, null);
            metadata = composite.decodeNullableSerializableElement(serialDescriptor, 2, JsonElementSerializer.INSTANCE, null);
            configurationId = composite.decodeNullableSerializableElement(serialDescriptor, 3, stringSerializer, null);
            encryptionConfigurationId = composite.decodeNullableSerializableElement(serialDescriptor, 4, stringSerializer, null);
            seen = 31;
         } else {
            // Otherwise reads elements in input order until decodeElementIndex returns -1.
            while(decoding) {
               int index = composite.decodeElementIndex(serialDescriptor);
               switch (index) {
                  case -1:
                     decoding = false;
                     break;
                  case 0:
                     flowId = composite.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, flowId);
                     seen |= 1;
                     break;
                  case 1:
                     identityId = composite.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, identityId);
                     seen |= 2;
                     break;
                  case 2:
                     // Requires a JSON decoder, as on the encode side; the decoded metadata keeps
                     // whatever JSON shape the input had.
                     metadata = composite.decodeNullableSerializableElement(serialDescriptor, 2, JsonElementSerializer.INSTANCE, metadata);
                     seen |= 4;
                     break;
                  case 3:
                     configurationId = composite.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, configurationId);
                     seen |= 8;
                     break;
                  case 4:
                     encryptionConfigurationId = composite.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, encryptionConfigurationId);
                     seen |= 16;
                     break;
                  // Indexes outside 0 to 4 stop decoding with this exception.
                  default:
                     throw new UnknownFieldException(index);
               }
            }
         }

         // Closes the structure only after the loop has ended, or after all five sequential reads.
         composite.endStructure(serialDescriptor);
         // Passes the collected values and mask to the seen constructor, which nulls each element
         // whose bit is clear.
         return new CreateVerificationRequestBody(seen, flowId, identityId, metadata, configurationId, encryptionConfigurationId, null);
      }

      @Override
      public void serialize(Encoder encoder, CreateVerificationRequestBody value) {
         Intrinsics.checkNotNullParameter(encoder, "encoder");
         Intrinsics.checkNotNullParameter(value, "value");
         SerialDescriptor serialDescriptor = this.getDescriptor();
         CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
         // Element writing is left to write, between this method's begin and end calls.
         CreateVerificationRequestBody.write(value, composite, serialDescriptor);
         composite.endStructure(serialDescriptor);
      }

      @Override
      public KSerializer<?>[] typeParametersSerializers() {
         return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
      }

      static {
         CreateVerificationRequestBody.CreateVerificationRequestBodySerializer serializer = new CreateVerificationRequestBody.CreateVerificationRequestBodySerializer();
         INSTANCE = serializer;
         // The element count 5 must match the addElement calls below and the index cases in
         // deserialize.
         PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.bravirex.sdk_components.feature_data.prefetch.data.remote.model.request.CreateVerificationRequestBody", serializer, 5);
         // Each element is registered as optional (true) and in the same order as the indexes used
         // above, so reordering these lines changes which index each name maps to.
         generatedDescriptor.addElement("flowId", true);
         generatedDescriptor.addElement("identityId", true);
         generatedDescriptor.addElement("metadata", true);
         generatedDescriptor.addElement("configurationId", true);
         generatedDescriptor.addElement("encryptionConfigurationId", true);
         descriptor = generatedDescriptor;
      }
   }
}
