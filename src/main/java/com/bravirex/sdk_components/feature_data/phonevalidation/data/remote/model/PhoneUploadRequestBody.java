/*
 * Wraps a PhoneUploadData with an input-type string as a two-element serializable request body.
 * Encoding nests: write sends element 0 through PhoneUploadData's own serializer, so the phone
 * fields become a nested structure, and sends element 1 as a string. Decoding mirrors this by
 * delegating element 0 to the same nested serializer and tracking the elements it sees in a
 * two-bit mask before calling the seen constructor. Both elements are optional and nullable, so
 * input that contains neither decodes to two nulls.
 */
package com.bravirex.sdk_components.feature_data.phonevalidation.data.remote.model;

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

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PhoneUploadRequestBody {
   /**
    * Provides access to the shared serializer; built with the marker constructor, which delegates
    * to the no-argument one.
    */
   public static final Companion Companion = new Companion(null);

   /**
    * Element 0, encoded as a nested PhoneUploadData structure, not as a flat string.
    */
   public final PhoneUploadData data;
   /**
    * Element 1; null means it is left out of the output unless defaults are encoded.
    */
   public final String inputType;

   // Writes only the elements that are non-null or that the encoder asks to be written as defaults.
   public static final void write(PhoneUploadRequestBody self, CompositeEncoder output, SerialDescriptor serialDesc) {
      Intrinsics.checkNotNullParameter(self, "self");
      Intrinsics.checkNotNullParameter(output, "output");
      Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
      if (output.shouldEncodeElementDefault(serialDesc, 0) || self.data != null) {
         // A non-null data value is handed whole to PhoneUploadDataSerializer, whose write then
         // applies its own omit-if-null rule to each phone field.
         output.encodeNullableSerializableElement(serialDesc, 0, PhoneUploadData.PhoneUploadDataSerializer.INSTANCE, self.data);
      }

      if (output.shouldEncodeElementDefault(serialDesc, 1) || self.inputType != null) {
         output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, self.inputType);
      }

   }

   // Used by the deserializer: bit i of seen is set when element i was present in the input.
   public PhoneUploadRequestBody(int seen, PhoneUploadData data, String inputType, SerializationConstructorMarker serializationConstructorMarker) {
      // Bit 1 is data and bit 2 is inputType; for example, seen = 2 keeps only inputType and sets
      // data to null.
      if ((seen & 1) == 0) {
         this.data = null;
      } else {
         this.data = data;
      }

      if ((seen & 2) == 0) {
         this.inputType = null;
      } else {
         this.inputType = inputType;
      }

   }

   /**
    * Stores both arguments as given; either may be null.
    */
   public PhoneUploadRequestBody(PhoneUploadData data, String inputType) {
      this.data = data;
      this.inputType = inputType;
   }

   public static final class Companion {

      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      public final KSerializer<PhoneUploadRequestBody> serializer() {
         return PhoneUploadRequestBody.PhoneUploadRequestBodySerializer.INSTANCE;
      }

      public Companion() {
      }
   }

   public static final class PhoneUploadRequestBodySerializer implements GeneratedSerializer<PhoneUploadRequestBody> {

      public static final PhoneUploadRequestBody.PhoneUploadRequestBodySerializer INSTANCE;
      public static final SerialDescriptor descriptor;

      @Override
      public SerialDescriptor getDescriptor() {
         return descriptor;
      }

      @Override
      public KSerializer<?>[] childSerializers() {
         // Order matches the element indexes: the nullable nested data serializer first, then the
         // nullable string.
         return new KSerializer<?>[]{BuiltinSerializersKt.getNullable(PhoneUploadData.PhoneUploadDataSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
      }

      @Override
      public PhoneUploadRequestBody deserialize(Decoder decoder) {
         Intrinsics.checkNotNullParameter(decoder, "decoder");
         SerialDescriptor serialDescriptor = this.getDescriptor();
         CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
         PhoneUploadData data = null;
         boolean decoding = true;
         int seen = 0;
         String inputType = null;
         // In sequential mode both elements come in index order, and seen = 3 (binary 11) marks
         // both present.
         if (composite.decodeSequentially()) {
            data = composite.decodeNullableSerializableElement(serialDescriptor, 0, PhoneUploadData.PhoneUploadDataSerializer.INSTANCE, null);
            inputType = composite.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, null);
            seen = 3;
         } else {
            // Reads elements in input order until decodeElementIndex returns -1.
            while(decoding) {
               int index = composite.decodeElementIndex(serialDescriptor);
               switch (index) {
                  case -1:
                     decoding = false;
                     break;
                  case 0:
                     // Decoding element 0 runs PhoneUploadDataSerializer.deserialize, with its own
                     // begin and end structure, inside this structure.
                     data = composite.decodeNullableSerializableElement(serialDescriptor, 0, PhoneUploadData.PhoneUploadDataSerializer.INSTANCE, data);
                     seen |= 1;
                     break;
                  case 1:
                     inputType = composite.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, inputType);
                     seen |= 2;
                     break;
                  default:
                     // Only indexes 0 and 1 exist, so any other index stops decoding with this
                     // exception.
                     throw new UnknownFieldException(index);
               }
            }
         }

         composite.endStructure(serialDescriptor);
         // Elements whose bit is clear in seen are stored as null.
         return new PhoneUploadRequestBody(seen, data, inputType, null);
      }

      @Override
      public void serialize(Encoder encoder, PhoneUploadRequestBody value) {
         Intrinsics.checkNotNullParameter(encoder, "encoder");
         Intrinsics.checkNotNullParameter(value, "value");
         SerialDescriptor serialDescriptor = this.getDescriptor();
         CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
         // Encoding steps run in order: begin, write both elements, end.
         PhoneUploadRequestBody.write(value, composite, serialDescriptor);
         composite.endStructure(serialDescriptor);
      }

      @Override
      public KSerializer<?>[] typeParametersSerializers() {
         return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
      }

      static {
         PhoneUploadRequestBody.PhoneUploadRequestBodySerializer serializer = new PhoneUploadRequestBody.PhoneUploadRequestBodySerializer();
         INSTANCE = serializer;
         // The element count 2 must match the two addElement calls below and the index range
         // handled in deserialize.
         PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.bravirex.sdk_components.feature_data.phonevalidation.data.remote.model.PhoneUploadRequestBody", serializer, 2);
         // true makes the element optional, so input without "data" still decodes.
         generatedDescriptor.addElement("data", true);
         generatedDescriptor.addElement("inputType", true);
         descriptor = generatedDescriptor;
      }
   }
}
