/*
 * Holds the fields of an email-verification analytics event and converts them to and from any
 * kotlinx.serialization format. Encoding goes through $serializer.serialize, which opens a
 * structure and hands the object to the static write method. Decoding collects elements into
 * locals, records each index it sees as a bit in seen1, and passes that mask to the marker
 * constructor. The descriptor built in the static block fixes element order, names and
 * optionality, and write, childSerializers and deserialize all rely on the same indices 0 and 1.
 * Companion.serializer exposes the single $serializer instance.
 */
package com.bravirex.sdk_components.analytics.events.email;

import kotlin.jvm.internal.DefaultConstructorMarker;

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
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementSerializer;

public final class EmailVerificationAnalyticsEventData {
  public final JsonElement uploadState;
  public final Integer codeRetriesCount;

  /**
   * Writes uploadState at index 0 unconditionally. The count at index 1 is skipped when it is null
   * unless the format asks for defaults to be encoded, so a null count usually leaves no key in
   * the output.
   */
  public static final void write(EmailVerificationAnalyticsEventData self, CompositeEncoder output, SerialDescriptor serialDesc) {
    output.encodeSerializableElement(serialDesc, 0, JsonElementSerializer.INSTANCE, self.uploadState);
    if (output.shouldEncodeElementDefault(serialDesc, 1) || self.codeRetriesCount != null) {
      output.encodeNullableSerializableElement(serialDesc, 1, IntSerializer.INSTANCE, self.codeRetriesCount);
    }
  }

  public static final EmailVerificationAnalyticsEventData.Companion Companion = new EmailVerificationAnalyticsEventData.Companion((DefaultConstructorMarker)null);

  public EmailVerificationAnalyticsEventData(JsonElement uploadState, Integer codeRetriesCount) {
    super();
    this.uploadState = uploadState;
    this.codeRetriesCount = codeRetriesCount;
  }

  // Used by the serializer; the bits of seen1 mark which fields were present in the input.
  public EmailVerificationAnalyticsEventData(int seen1, JsonElement uploadState, Integer codeRetriesCount, SerializationConstructorMarker serializationConstructorMarker) {
    super();
    // Bit 1 stands for uploadState, the only required element; for example seen1 = 2 (only the
    // count was read) gives 2 & 1 = 0 and throws a missing-field exception naming it.
    if (1 != (seen1 & 1)) {
      PluginExceptionsKt.throwMissingFieldException(seen1, 1, EmailVerificationAnalyticsEventData.$serializer.INSTANCE.getDescriptor());
    }
    this.uploadState = uploadState;
    // An absent count falls back to null, the same value write omits, so an omitted count and a
    // null count read back alike.
    if ((seen1 & 2) == 0) {
      this.codeRetriesCount = null;
    } else {
      this.codeRetriesCount = codeRetriesCount;
    }
  }

  public static final class $serializer implements GeneratedSerializer {
    public static final EmailVerificationAnalyticsEventData.$serializer INSTANCE = new EmailVerificationAnalyticsEventData.$serializer();
    public static final SerialDescriptor descriptor;

    @Override
    public KSerializer[] typeParametersSerializers() {
      return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    @Override
    public KSerializer[] childSerializers() {
      // Order matches the descriptor indices; the count serializer is wrapped as nullable because
      // that element may hold null.
      return new KSerializer[]{JsonElementSerializer.INSTANCE, BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE)};
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
      serialize(encoder, (EmailVerificationAnalyticsEventData) value);
    }

    public void serialize(Encoder encoder, EmailVerificationAnalyticsEventData value) {
      SerialDescriptor desc = descriptor;
      CompositeEncoder output = encoder.beginStructure(desc);
      write(value, output, desc);
      output.endStructure(desc);
    }

    @Override
    public EmailVerificationAnalyticsEventData deserialize(Decoder decoder) {
      int seen1;
      Object uploadState;
      Object codeRetriesCount;
      SerialDescriptor desc = descriptor;
      CompositeDecoder input = decoder.beginStructure(desc);
      uploadState = null;
      codeRetriesCount = null;
      seen1 = 0;
      // When the format promises every element in index order, no index loop is needed and all
      // bits are marked at once, giving seen1 = 3.
      if (input.decodeSequentially()) {
        uploadState = input.decodeSerializableElement(desc, 0, JsonElementSerializer.INSTANCE, (Object)null);
        seen1 = 3;
        codeRetriesCount = input.decodeNullableSerializableElement(desc, 1, IntSerializer.INSTANCE, (Object)null);
      } else {
        boolean done = true;

        while(done) {
          int index = input.decodeElementIndex(desc);
          switch (index) {
            // -1 is the decoder's end-of-structure signal and ends the loop.
            case -1:
              done = false;
              break;
            case 0:
              uploadState = input.decodeSerializableElement(desc, 0, JsonElementSerializer.INSTANCE, uploadState);
              seen1 |= 1;
              break;
            case 1:
              codeRetriesCount = input.decodeNullableSerializableElement(desc, 1, IntSerializer.INSTANCE, codeRetriesCount);
              seen1 |= 2;
              break;
            // Any index outside the descriptor's two elements aborts decoding.
            default:
              throw new UnknownFieldException(index);
          }
        }
      }

      input.endStructure(desc);
      return new EmailVerificationAnalyticsEventData(seen1, (JsonElement)uploadState, (Integer)codeRetriesCount, (SerializationConstructorMarker)null);
    }

    @Override
    public SerialDescriptor getDescriptor() {
      return descriptor;
    }

    static {
      // The serial name is the full class name and the element names are the keys formats write;
      // the true flag makes codeRetriesCount optional, so input without it is accepted.
      PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.bravirex.sdk_components.analytics.events.email.EmailVerificationAnalyticsEventData", INSTANCE, 2);
      pluginDescriptor.addElement("uploadState", false);
      pluginDescriptor.addElement("codeRetriesCount", true);
      descriptor = pluginDescriptor;
    }
  }

  public static final class Companion {
    /**
     * Returns the shared $serializer singleton, the same one whose descriptor the marker
     * constructor uses for its missing-field check.
     */
    public final KSerializer serializer() {
      return EmailVerificationAnalyticsEventData.$serializer.INSTANCE;
    }

    public Companion() {
    }

    public Companion(DefaultConstructorMarker $constructor_marker) {
      this();
    }
  }
}
