/*
 * Holds the five phone-upload fields and converts them to and from kotlinx.serialization formats.
 * Encoding goes through the serializer's serialize, which opens a structure, lets the static write
 * method emit elements 0 to 4 in order, and then closes it. Decoding gathers elements into locals,
 * records which ones appeared in a bitmask, and passes both to the seen constructor. Every field
 * is nullable and every element is declared optional, so an absent element decodes to null and a
 * null field is left out unless the encoder writes defaults. Element indexes in write,
 * deserialize, childSerializers and the descriptor must stay in the same order.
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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PhoneUploadData {
   /**
    * Static entry point through which callers obtain the serializer; it is built with the marker
    * constructor, which just delegates to the no-argument one.
    */
   public static final Companion Companion = new Companion(null);

   /**
    * Element 0; like the other four fields, null stands for "not sent", both when written and when
    * read back.
    */
   public final String phoneNumber;
   public final String countryCode;
   /**
    * Element 2, boxed Integer rather than int so it can be null; it is written with IntSerializer,
    * not as a string.
    */
   public final Integer dialingCode;
   public final String locale;
   public final String confirmationCode;

   // Writes only the elements that are non-null or that the encoder asks to be written as defaults.
   public static final void write(PhoneUploadData self, CompositeEncoder output, SerialDescriptor serialDesc) {
      Intrinsics.checkNotNullParameter(self, "self");
      Intrinsics.checkNotNullParameter(output, "output");
      Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
      // Example: with an encoder that does not encode defaults and phoneNumber null, both tests
      // are false and no phoneNumber element is written at all. A null value is written only when
      // the encoder asks for defaults.
      if (output.shouldEncodeElementDefault(serialDesc, 0) || self.phoneNumber != null) {
         output.encodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, self.phoneNumber);
      }

      if (output.shouldEncodeElementDefault(serialDesc, 1) || self.countryCode != null) {
         output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, self.countryCode);
      }

      if (output.shouldEncodeElementDefault(serialDesc, 2) || self.dialingCode != null) {
         output.encodeNullableSerializableElement(serialDesc, 2, IntSerializer.INSTANCE, self.dialingCode);
      }

      if (output.shouldEncodeElementDefault(serialDesc, 3) || self.locale != null) {
         output.encodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, self.locale);
      }

      if (output.shouldEncodeElementDefault(serialDesc, 4) || self.confirmationCode != null) {
         output.encodeNullableSerializableElement(serialDesc, 4, StringSerializer.INSTANCE, self.confirmationCode);
      }

   }

   // Used by the deserializer: bit i of seen is set when element i was present in the input.
   public PhoneUploadData(int seen, String phoneNumber, String countryCode, Integer dialingCode, String locale, String confirmationCode, SerializationConstructorMarker serializationConstructorMarker) {
      // Example: seen = 5 (binary 00101) keeps phoneNumber and dialingCode and forces countryCode,
      // locale and confirmationCode to null, whatever values were passed for them.
      if ((seen & 1) == 0) {
         this.phoneNumber = null;
      } else {
         this.phoneNumber = phoneNumber;
      }

      if ((seen & 2) == 0) {
         this.countryCode = null;
      } else {
         this.countryCode = countryCode;
      }

      if ((seen & 4) == 0) {
         this.dialingCode = null;
      } else {
         this.dialingCode = dialingCode;
      }

      if ((seen & 8) == 0) {
         this.locale = null;
      } else {
         this.locale = locale;
      }

      if ((seen & 16) == 0) {
         this.confirmationCode = null;
      } else {
         this.confirmationCode = confirmationCode;
      }

   }

   /**
    * Stores every argument as given; any of them may be null.
    */
   public PhoneUploadData(String phoneNumber, String countryCode, Integer dialingCode, String locale, String confirmationCode) {
      this.phoneNumber = phoneNumber;
      this.countryCode = countryCode;
      this.dialingCode = dialingCode;
      this.locale = locale;
      this.confirmationCode = confirmationCode;
   }

   // Replaces every argument whose bit is set in mask with null.
   public PhoneUploadData(String phoneNumber, String countryCode, Integer dialingCode, String locale, String confirmationCode, int mask, DefaultConstructorMarker marker) {
      // Example: mask = 6 (binary 00110) with five non-null arguments produces countryCode and
      // dialingCode null and keeps the other three. The marker argument is not read.
      this((mask & 1) != 0 ? null : phoneNumber, (mask & 2) != 0 ? null : countryCode, (mask & 4) != 0 ? null : dialingCode, (mask & 8) != 0 ? null : locale,
              (mask & 16) != 0 ? null : confirmationCode);
   }

   public static final class Companion {

      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      /**
       * Always returns the single instance created in the serializer's static block.
       */
      public final KSerializer<PhoneUploadData> serializer() {
         return PhoneUploadData.PhoneUploadDataSerializer.INSTANCE;
      }

      public Companion() {
      }
   }

   /**
    * Stateless singleton, so one INSTANCE can serve every encode and decode.
    */
   public static final class PhoneUploadDataSerializer implements GeneratedSerializer<PhoneUploadData> {

      public static final PhoneUploadData.PhoneUploadDataSerializer INSTANCE;
      public static final SerialDescriptor descriptor;

      @Override
      public SerialDescriptor getDescriptor() {
         return descriptor;
      }

      @Override
      public KSerializer<?>[] childSerializers() {
         // Array position i is the serializer for element i; each is wrapped as nullable because
         // every field accepts null.
         KSerializer<?>[] serializers = new KSerializer<?>[5];
         StringSerializer stringSerializer = StringSerializer.INSTANCE;
         serializers[0] = BuiltinSerializersKt.getNullable(stringSerializer);
         serializers[1] = BuiltinSerializersKt.getNullable(stringSerializer);
         serializers[2] = BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE);
         serializers[3] = BuiltinSerializersKt.getNullable(stringSerializer);
         serializers[4] = BuiltinSerializersKt.getNullable(stringSerializer);
         return serializers;
      }

      @Override
      public PhoneUploadData deserialize(Decoder decoder) {
         Intrinsics.checkNotNullParameter(decoder, "decoder");
         SerialDescriptor serialDescriptor = this.getDescriptor();
         // Each beginStructure is paired with the endStructure below; element reads are valid only
         // between the two.
         CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
         boolean decoding = true;
         int seen = 0;
         String phoneNumber = null;
         String countryCode = null;
         Integer dialingCode = null;
         String locale = null;
         String confirmationCode = null;
         // In sequential mode the decoder supplies all five elements in index order, so each is
         // read once and seen is set to 31 (binary 11111) to mark all of them present.
         if (composite.decodeSequentially()) {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            phoneNumber = composite.decodeNullableSerializableElement(serialDescriptor, 0, stringSerializer, null);
            countryCode = composite.decodeNullableSerializableElement(serialDescriptor, 1, stringSerializer, null);
            dialingCode = composite.decodeNullableSerializableElement(serialDescriptor, 2, IntSerializer.INSTANCE, null);
            locale = composite.decodeNullableSerializableElement(serialDescriptor, 3, stringSerializer, null);
            confirmationCode = composite.decodeNullableSerializableElement(serialDescriptor, 4, stringSerializer, null);
            seen = 31;
         } else {
            // Otherwise elements arrive in input order, keyed by index, until decodeElementIndex
            // returns -1 to signal the end of the structure.
            while(decoding) {
               int index = composite.decodeElementIndex(serialDescriptor);
               switch (index) {
                  case -1:
                     decoding = false;
                     break;
                  case 0:
                     // The current value is passed as the previous value; for a string element
                     // that appears twice, the later value replaces the earlier one.
                     phoneNumber = composite.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, phoneNumber);
                     seen |= 1;
                     break;
                  case 1:
                     countryCode = composite.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, countryCode);
                     seen |= 2;
                     break;
                  case 2:
                     dialingCode = composite.decodeNullableSerializableElement(serialDescriptor, 2, IntSerializer.INSTANCE, dialingCode);
                     seen |= 4;
                     break;
                  case 3:
                     locale = composite.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, locale);
                     seen |= 8;
                     break;
                  case 4:
                     confirmationCode = composite.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, confirmationCode);
                     seen |= 16;
                     break;
                  default:
                     // Any index outside 0 to 4 aborts decoding with this exception.
                     throw new UnknownFieldException(index);
               }
            }
         }

         composite.endStructure(serialDescriptor);
         // seen tells the constructor which locals to keep; elements that were never read become
         // null.
         return new PhoneUploadData(seen, phoneNumber, countryCode, dialingCode, locale, confirmationCode, null);
      }

      @Override
      public void serialize(Encoder encoder, PhoneUploadData value) {
         Intrinsics.checkNotNullParameter(encoder, "encoder");
         Intrinsics.checkNotNullParameter(value, "value");
         SerialDescriptor serialDescriptor = this.getDescriptor();
         CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
         // Reuses write so the per-element rules live in one place for both entry points.
         PhoneUploadData.write(value, composite, serialDescriptor);
         composite.endStructure(serialDescriptor);
      }

      @Override
      public KSerializer<?>[] typeParametersSerializers() {
         // The class has no type parameters, so the library's default implementation is used.
         return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
      }

      static {
         // INSTANCE is set before the descriptor is built, because the descriptor is given a
         // reference to this serializer.
         PhoneUploadData.PhoneUploadDataSerializer serializer = new PhoneUploadData.PhoneUploadDataSerializer();
         INSTANCE = serializer;
         // The serial name is the fully qualified class name, and 5 is the element count that the
         // addElement calls below must match.
         PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.bravirex.sdk_components.feature_data.phonevalidation.data.remote.model.PhoneUploadData", serializer, 5);
         // Passing true marks each element optional, which lets deserialize accept input that
         // lacks any of them.
         generatedDescriptor.addElement("phoneNumber", true);
         generatedDescriptor.addElement("countryCode", true);
         generatedDescriptor.addElement("dialingCode", true);
         generatedDescriptor.addElement("locale", true);
         generatedDescriptor.addElement("confirmationCode", true);
         descriptor = generatedDescriptor;
      }
   }
}
