/*
 * Holds a phone-verification analytics event, made of a required JSON upload state plus an
 * optional country code and retry count, and serializes it with kotlinx.serialization. Encoding
 * runs $serializer.serialize, which opens a structure and calls the static write, and write omits
 * null optional fields unless defaults are requested. Decoding gathers elements into locals and
 * sets bit 1, 2 or 4 in seen1 for indices 0, 1 and 2. The marker constructor then enforces the
 * required bit and nulls out unseen fields. The descriptor, write, childSerializers and
 * deserialize share those three indices, so they must change together.
 */
package com.bravirex.sdk_components.analytics.events.phone;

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
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementSerializer;

public final class PhoneVerificationAnalyticsEventData {
  public final JsonElement uploadState;
  public final String countryCode;
  public final Integer codeRetriesCount;

  /**
   * uploadState at index 0 is always written. Each optional element is written only when it is
   * non-null or when the format's shouldEncodeElementDefault says defaults should appear.
   */
  public static final void write(PhoneVerificationAnalyticsEventData self, CompositeEncoder output, SerialDescriptor serialDesc) {
    output.encodeSerializableElement(serialDesc, 0, JsonElementSerializer.INSTANCE, self.uploadState);
    if (output.shouldEncodeElementDefault(serialDesc, 1) || self.countryCode != null) {
      output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, self.countryCode);
    }

    if (output.shouldEncodeElementDefault(serialDesc, 2) || self.codeRetriesCount != null) {
      output.encodeNullableSerializableElement(serialDesc, 2, IntSerializer.INSTANCE, self.codeRetriesCount);
    }
  }

  public static final PhoneVerificationAnalyticsEventData.Companion Companion = new PhoneVerificationAnalyticsEventData.Companion((DefaultConstructorMarker)null);

  public PhoneVerificationAnalyticsEventData(JsonElement uploadState, String countryCode, Integer codeRetriesCount) {
    super();
    this.uploadState = uploadState;
    this.countryCode = countryCode;
    this.codeRetriesCount = codeRetriesCount;
  }

  // Used by the serializer; the bits of seen1 mark which fields were present in the input.
  public PhoneVerificationAnalyticsEventData(int seen1, JsonElement uploadState, String countryCode, Integer codeRetriesCount, SerializationConstructorMarker serializationConstructorMarker) {
    super();
    // Only bit 1 (uploadState) is mandatory; for example seen1 = 6 (code and count read, state
    // missing) gives 6 & 1 = 0 and throws.
    if (1 != (seen1 & 1)) {
      PluginExceptionsKt.throwMissingFieldException(seen1, 1, PhoneVerificationAnalyticsEventData.$serializer.INSTANCE.getDescriptor());
    }
    this.uploadState = uploadState;
    // For input with only uploadState and codeRetriesCount, seen1 = 1 | 4 = 5; 5 & 2 = 0 nulls
    // countryCode, while 5 & 4 = 4 keeps the count.
    if ((seen1 & 2) == 0) {
      this.countryCode = null;
    } else {
      this.countryCode = countryCode;
    }
    if ((seen1 & 4) == 0) {
      this.codeRetriesCount = null;
    } else {
      this.codeRetriesCount = codeRetriesCount;
    }
  }

  public static final class $serializer implements GeneratedSerializer {
    public static final PhoneVerificationAnalyticsEventData.$serializer INSTANCE = new PhoneVerificationAnalyticsEventData.$serializer();
    public static final SerialDescriptor descriptor;

    @Override
    public KSerializer[] typeParametersSerializers() {
      return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    @Override
    public KSerializer[] childSerializers() {
      // Nullable wrappers on indices 1 and 2 match the two optional elements; the array order
      // follows the descriptor.
      return new KSerializer[]{JsonElementSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE)};
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
      serialize(encoder, (PhoneVerificationAnalyticsEventData) value);
    }

    public void serialize(Encoder encoder, PhoneVerificationAnalyticsEventData value) {
      SerialDescriptor desc = descriptor;
      CompositeEncoder output = encoder.beginStructure(desc);
      write(value, output, desc);
      output.endStructure(desc);
    }

    @Override
    public PhoneVerificationAnalyticsEventData deserialize(Decoder decoder) {
      int seen1;
      Object uploadState;
      Object countryCode;
      Object codeRetriesCount;
      SerialDescriptor desc = descriptor;
      CompositeDecoder input = decoder.beginStructure(desc);
      uploadState = null;
      countryCode = null;
      codeRetriesCount = null;
      seen1 = 0;
      // Sequential decoding reads all three elements in index order, so seen1 is set to the full
      // mask 7 before the optional reads.
      if (input.decodeSequentially()) {
        uploadState = input.decodeSerializableElement(desc, 0, JsonElementSerializer.INSTANCE, (Object)null);
        seen1 = 7;
        countryCode = input.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, (Object)null);
        codeRetriesCount = input.decodeNullableSerializableElement(desc, 2, IntSerializer.INSTANCE, (Object)null);
      } else {
        boolean done = true;

        // The loop runs until the decoder returns -1, accepting elements in any order the format
        // supplies them.
        while(done) {
          int index = input.decodeElementIndex(desc);
          switch (index) {
            case -1:
              done = false;
              break;
            case 0:
              // The value decoded so far is handed back as the decoder's previous value in case
              // the same index appears again.
              uploadState = input.decodeSerializableElement(desc, 0, JsonElementSerializer.INSTANCE, uploadState);
              seen1 |= 1;
              break;
            case 1:
              countryCode = input.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, countryCode);
              seen1 |= 2;
              break;
            case 2:
              codeRetriesCount = input.decodeNullableSerializableElement(desc, 2, IntSerializer.INSTANCE, codeRetriesCount);
              seen1 |= 4;
              break;
            // Any index beyond the three declared elements throws.
            default:
              throw new UnknownFieldException(index);
          }
        }
      }

      input.endStructure(desc);
      // Casts back from the Object locals, which still hold null for any element never decoded.
      return new PhoneVerificationAnalyticsEventData(seen1, (JsonElement)uploadState, (String)countryCode, (Integer)codeRetriesCount, (SerializationConstructorMarker)null);
    }

    @Override
    public SerialDescriptor getDescriptor() {
      return descriptor;
    }

    static {
      // Three elements sit under the full class name; countryCode and codeRetriesCount are flagged
      // optional with true, matching the bits the constructor allows to be missing.
      PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.bravirex.sdk_components.analytics.events.phone.PhoneVerificationAnalyticsEventData", INSTANCE, 3);
      pluginDescriptor.addElement("uploadState", false);
      pluginDescriptor.addElement("countryCode", true);
      pluginDescriptor.addElement("codeRetriesCount", true);
      descriptor = pluginDescriptor;
    }
  }

  public static final class Companion {
    public final KSerializer serializer() {
      // Returns the shared $serializer singleton.
      return PhoneVerificationAnalyticsEventData.$serializer.INSTANCE;
    }

    public Companion() {
    }

    public Companion(DefaultConstructorMarker $constructor_marker) {
      this();
    }
  }
}
