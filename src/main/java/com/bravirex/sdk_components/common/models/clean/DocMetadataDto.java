/*
 * Serializable counterpart of DocMetadata for kotlinx.serialization, holding one optional
 * taxpayerNumber. Companion.serializer returns the singleton DocMetadataDtoSerializer. Its
 * serialize opens a structure, hands field output to writeSelf and closes the structure. Its
 * deserialize reads the single element and builds the object through the constructor that takes a
 * presence mask. The descriptor marks the field optional, so input without it decodes to a null
 * number instead of failing.
 */
package com.bravirex.sdk_components.common.models.clean;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class DocMetadataDto {
   public static final DocMetadataDto.Companion Companion = new DocMetadataDto.Companion((DefaultConstructorMarker)null);
   public final String taxpayerNumber;

   public DocMetadataDto(String taxpayerNumber) {
      this.taxpayerNumber = taxpayerNumber;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof DocMetadataDto)) {
         return false;
      } else {
         DocMetadataDto dto = (DocMetadataDto)other;
         return Intrinsics.areEqual(this.taxpayerNumber, dto.taxpayerNumber);
      }
   }

   public int hashCode() {
      String taxpayerNumber = this.taxpayerNumber;
      int result;
      if (taxpayerNumber == null) {
         result = 0;
      } else {
         result = taxpayerNumber.hashCode();
      }

      return result;
   }

   public String toString() {
      return "DocMetadataDto(taxpayerNumber=" + taxpayerNumber + ")";
   }

   // Deserialization constructor: bit 1 of seenMask tells whether taxpayerNumber was present.
   public DocMetadataDto(int seenMask, String taxpayerNumber, SerializationConstructorMarker marker) {
      // A cleared bit means the field was absent from the input, so the number becomes null
      // whatever argument was passed.
      if ((seenMask & 1) == 0) {
         this.taxpayerNumber = null;
      } else {
         this.taxpayerNumber = taxpayerNumber;
      }

   }

   public static final void writeSelf(DocMetadataDto self, CompositeEncoder output, SerialDescriptor serialDesc) {
      Intrinsics.checkNotNullParameter(self, "self");
      Intrinsics.checkNotNullParameter(output, "output");
      Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
      // The field is written only when it is non-null or when the encoder is set to encode
      // defaults, so a null number is normally left out of the output.
      if (output.shouldEncodeElementDefault(serialDesc, 0) || self.taxpayerNumber != null) {
         output.encodeNullableSerializableElement(serialDesc, 0, (KSerializer)StringSerializer.INSTANCE, self.taxpayerNumber);
      }

   }

   public static final class Companion {
      public final KSerializer serializer() {
         return (KSerializer)DocMetadataDto.DocMetadataDtoSerializer.INSTANCE;
      }

      public Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }

   public static final class DocMetadataDtoSerializer implements GeneratedSerializer {
      public static final DocMetadataDto.DocMetadataDtoSerializer INSTANCE;
      public static final SerialDescriptor descriptor;

      static {
         DocMetadataDto.DocMetadataDtoSerializer serializer = new DocMetadataDto.DocMetadataDtoSerializer();
         INSTANCE = serializer;
         // The serial name is the fully qualified class name, and the descriptor declares exactly
         // one element.
         PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.bravirex.sdk_components.common.models.clean.DocMetadataDto", (GeneratedSerializer)serializer, 1);
         // The true flag marks the element optional, which lets deserialize accept input where it
         // is missing.
         generatedDescriptor.addElement("taxpayerNumber", true);
         descriptor = (SerialDescriptor)generatedDescriptor;
      }

      public KSerializer[] childSerializers() {
         return new KSerializer[]{BuiltinSerializersKt.getNullable((KSerializer)StringSerializer.INSTANCE)};
      }

      public DocMetadataDto deserialize(Decoder decoder) {
         Intrinsics.checkNotNullParameter(decoder, "decoder");
         SerialDescriptor desc = this.getDescriptor();
         CompositeDecoder composite = decoder.beginStructure(desc);
         // Starts at 1 because the sequential path below assumes the element is present and in
         // order.
         int seenMask = 1;
         Object taxpayerNumber;
         // When the decoder can supply elements in declaration order, the single element is read
         // directly without index lookups.
         if (composite.decodeSequentially()) {
            taxpayerNumber = composite.decodeNullableSerializableElement(desc, 0, (DeserializationStrategy)StringSerializer.INSTANCE, (Object)null);
         } else {
            taxpayerNumber = null;
            int readMask = 0;
            boolean reading = true;

            while(reading) {
               // -1 marks the end of the structure, index 0 is the taxpayer number, and any other
               // index is rejected with UnknownFieldException.
               int index = composite.decodeElementIndex(desc);
               if (index != -1) {
                  if (index != 0) {
                     throw new UnknownFieldException(index);
                  }

                  // The value read so far is passed as the previous value. readMask bit 1 records
                  // that the field was seen, so input without the key leaves the mask at 0 and the
                  // constructor sets null.
                  taxpayerNumber = composite.decodeNullableSerializableElement(desc, 0, (DeserializationStrategy)StringSerializer.INSTANCE, taxpayerNumber);
                  readMask |= 1;
                  continue;
               }

               reading = false;
            }

            seenMask = readMask;
         }

         // endStructure must follow the last read so the decoder can finish consuming the
         // structure.
         composite.endStructure(desc);
         return new DocMetadataDto(seenMask, (String)taxpayerNumber, (SerializationConstructorMarker)null);
      }

      public SerialDescriptor getDescriptor() {
         return descriptor;
      }

      public void serialize(Encoder encoder, Object value) {
         serialize(encoder, (DocMetadataDto)value);
      }

      public void serialize(Encoder encoder, DocMetadataDto value) {
         Intrinsics.checkNotNullParameter(encoder, "encoder");
         Intrinsics.checkNotNullParameter(value, "value");
         SerialDescriptor desc = this.getDescriptor();
         CompositeEncoder composite = encoder.beginStructure(desc);
         // writeSelf must run between beginStructure and endStructure so the element is written
         // inside this object's structure.
         DocMetadataDto.writeSelf(value, (CompositeEncoder)composite, desc);
         composite.endStructure(desc);
      }

      public KSerializer[] typeParametersSerializers() {
         return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
      }
   }
}
