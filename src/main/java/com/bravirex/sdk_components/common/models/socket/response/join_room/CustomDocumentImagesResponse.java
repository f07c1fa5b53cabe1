/*
 * Holds two CustomDocumentHintImage values, a required front and an optional back that may be
 * null, and carries a kotlinx.serialization serializer for them. deserialize reads elements either
 * in fixed order or by index, marking bit 0 for front and bit 1 for back. The constructor then
 * rejects input without front and sets back to null when it was absent. encode wraps write$Self,
 * which always writes front and writes back only when it is non-null or the format asks for
 * default values. Both elements go through the shared CustomDocumentHintImageSerializer instance.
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
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;

public final class CustomDocumentImagesResponse {
   /**
    * Optional; null when the input had no back element or gave it as an explicit null.
    */
   public final CustomDocumentHintImage back;
   /**
    * Required; the deserializer cannot build an instance from a structure that lacks it.
    */
   public final CustomDocumentHintImage front;
   public static final CustomDocumentImagesResponse.Companion Companion = new CustomDocumentImagesResponse.Companion(null);

   /**
    * seen carries one bit per element: 1 for front and 2 for back. For example, seen = 1 passes
    * the check and, since seen & 2 is 0, leaves back null. By contrast, seen = 2 fails the check
    * because front was never read.
    */
   public CustomDocumentImagesResponse(int seen, CustomDocumentHintImage front, CustomDocumentHintImage back, SerializationConstructorMarker serializationConstructorMarker) {
      // "front" is required, "back" is optional
      if (1 != (seen & 1)) {
         PluginExceptionsKt.throwMissingFieldException(seen, 1, CustomDocumentImagesResponseSerializer.INSTANCE.getDescriptor());
      }
      this.front = front;
      if ((seen & 2) == 0) {
         this.back = null;
      } else {
         this.back = back;
      }
   }

   public static final void write$Self(CustomDocumentImagesResponse self, CompositeEncoder output, SerialDescriptor serialDesc) {
      Intrinsics.checkNotNullParameter(self, "self");
      Intrinsics.checkNotNullParameter(output, "output");
      Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
      CustomDocumentHintImage.CustomDocumentHintImageSerializer serializer = CustomDocumentHintImage.CustomDocumentHintImageSerializer.INSTANCE;
      output.encodeSerializableElement(serialDesc, 0, serializer, self.front);
      // back is skipped only when it is null and the encoder does not want default values written.
      // Otherwise it is written, possibly as an explicit null, so an omitted back and a written
      // null both decode to the same null.
      if (!output.shouldEncodeElementDefault(serialDesc, 1) && self.back == null) {
      } else {
         output.encodeNullableSerializableElement(serialDesc, 1, serializer, self.back);
      }

   }

   public final CustomDocumentHintImage getBack() {
      return this.back;
   }

   public final CustomDocumentHintImage getFront() {
      return this.front;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof CustomDocumentImagesResponse)) {
         return false;
      } else if (!Intrinsics.areEqual(this.front, ((CustomDocumentImagesResponse)other).front)) {
         return false;
      } else {
         // back is compared with areEqual, so two null backs count as equal.
         return Intrinsics.areEqual(this.back, ((CustomDocumentImagesResponse)other).back);
      }
   }

   @Override
   public int hashCode() {
      int frontHash = this.front.hashCode();
      // A null back contributes 0, so an object with front hash h and no back hashes to h * 31.
      int backHash = this.back == null ? 0 : this.back.hashCode();
      return frontHash * 31 + backHash;
   }

   @Override
   public String toString() {
      return "CustomDocumentImagesResponse(front=" + this.front + ", back=" + this.back + ')';
   }

   public static final class CustomDocumentImagesResponseSerializer implements GeneratedSerializer {
      public static final CustomDocumentImagesResponse.CustomDocumentImagesResponseSerializer INSTANCE;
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
      public CustomDocumentImagesResponse deserialize(Decoder decoder) {
         Intrinsics.checkNotNullParameter(decoder, "decoder");
         SerialDescriptor desc = this.getDescriptor();
         CompositeDecoder compositeDecoder = decoder.beginStructure(desc);
         Object front;
         Object back;
         // Bit mask of the fields read from the input
         int seen;
         // In the sequential path both elements are read in order, so seen is set to 3, meaning
         // front and back were both present.
         if (compositeDecoder.decodeSequentially()) {
            CustomDocumentHintImage.CustomDocumentHintImageSerializer serializer = CustomDocumentHintImage.CustomDocumentHintImageSerializer.INSTANCE;
            front = compositeDecoder.decodeSerializableElement(desc, 0, serializer, null);
            back = compositeDecoder.decodeNullableSerializableElement(desc, 1, serializer, null);
            seen = 3;
         } else {
            // The indexed path starts with both values null and no bits set, so each element
            // counts only if its index actually arrives.
            back = null;
            front = null;
            seen = 0;
            boolean hasMore = true;

            while (hasMore) {
               int index = compositeDecoder.decodeElementIndex(desc);
               switch (index) {
                  case -1:
                     hasMore = false;
                     break;
                  case 0:
                     front = compositeDecoder.decodeSerializableElement(desc, 0, CustomDocumentHintImage.CustomDocumentHintImageSerializer.INSTANCE, front);
                     seen |= 1;
                     break;
                  case 1:
                     // The nullable decode accepts an explicit null for back and still sets the
                     // back bit, which the constructor then treats as present with a null value.
                     back = compositeDecoder.decodeNullableSerializableElement(desc, 1, CustomDocumentHintImage.CustomDocumentHintImageSerializer.INSTANCE, back);
                     seen |= 2;
                     break;
                  default:
                     // Any index beyond 1 is not an element of this descriptor and aborts
                     // decoding.
                     throw new UnknownFieldException(index);
               }
            }
         }

         compositeDecoder.endStructure(desc);
         // The raw Object values are cast back to CustomDocumentHintImage, and the constructor
         // enforces that front was seen.
         return new CustomDocumentImagesResponse(seen, (CustomDocumentHintImage)front, (CustomDocumentHintImage)back, null);
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         // The Object argument is cast, so a value of any other type throws ClassCastException
         // before encoding starts.
         this.encode(encoder, (CustomDocumentImagesResponse)value);
      }

      public void encode(Encoder encoder, CustomDocumentImagesResponse value) {
         Intrinsics.checkNotNullParameter(encoder, "encoder");
         Intrinsics.checkNotNullParameter(value, "value");
         SerialDescriptor desc = this.getDescriptor();
         CompositeEncoder output = encoder.beginStructure(desc);
         CustomDocumentImagesResponse.write$Self(value, output, desc);
         output.endStructure(desc);
      }

      @Override
      public KSerializer[] childSerializers() {
         KSerializer serializer = CustomDocumentHintImage.CustomDocumentHintImageSerializer.INSTANCE;
         // Element 1 gets the nullable wrapper of the same serializer, matching how back is
         // decoded and encoded as nullable.
         return new KSerializer[]{serializer, BuiltinSerializersKt.getNullable(serializer)};
      }

      static {
         // Two elements: front with the optional flag false and back with it true, which matches
         // the constructor requiring only the front bit.
         INSTANCE = new CustomDocumentImagesResponse.CustomDocumentImagesResponseSerializer();
         PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.bravirex.sdk_components.common.models.socket.response.join_room.CustomDocumentImagesResponse", INSTANCE, 2);
         serialDescriptor.addElement("front", false);
         serialDescriptor.addElement("back", true);
         descriptor = serialDescriptor;
      }
   }

   public static final class Companion {
      public Companion() {
      }

      public Companion(DefaultConstructorMarker constructorMarker) {
         this();
      }

      public final KSerializer serializer() {
         // Returns the shared static serializer rather than a new one.
         return CustomDocumentImagesResponse.CustomDocumentImagesResponseSerializer.INSTANCE;
      }
   }
}
