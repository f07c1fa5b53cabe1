/*
 * Carries the current screen and navigation state of a navigation analytics event as two strings
 * and converts them through kotlinx.serialization. $serializer.serialize opens a structure and
 * delegates to the static write, which always emits both strings. deserialize reads elements into
 * locals, tracks them as bits in seen1, and hands the mask to the marker constructor, which
 * rejects input lacking either field. Indices 0 and 1 must stay aligned across the descriptor,
 * write, childSerializers and deserialize.
 */
package com.bravirex.sdk_components.analytics.events.navigation;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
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

public final class NavigationAnalyticsEventData {
  public final String currentScreen;
  public final String navigationState;

  /**
   * Both elements are written every time with no default check, because neither is optional in the
   * descriptor.
   */
  public static final void write(NavigationAnalyticsEventData self, CompositeEncoder output, SerialDescriptor serialDesc) {
    output.encodeStringElement(serialDesc, 0, self.currentScreen);
    output.encodeStringElement(serialDesc, 1, self.navigationState);
  }

  public static final NavigationAnalyticsEventData.Companion Companion = new NavigationAnalyticsEventData.Companion((DefaultConstructorMarker)null);

  public NavigationAnalyticsEventData(String currentScreen, String navigationState) {
    super();
    this.currentScreen = currentScreen;
    this.navigationState = navigationState;
  }

  // Used by the serializer; the bits of seen1 mark which fields were present in the input.
  public NavigationAnalyticsEventData(int seen1, String currentScreen, String navigationState, SerializationConstructorMarker serializationConstructorMarker) {
    super();
    // Both bits are required, so the masked value must equal 3; for example seen1 = 1
    // (navigationState missing) gives 1 & 3 = 1 and throws.
    if (3 != (seen1 & 3)) {
      PluginExceptionsKt.throwMissingFieldException(seen1, 3, NavigationAnalyticsEventData.$serializer.INSTANCE.getDescriptor());
    }
    this.currentScreen = currentScreen;
    this.navigationState = navigationState;
  }

  public static final class $serializer implements GeneratedSerializer {
    public static final NavigationAnalyticsEventData.$serializer INSTANCE = new NavigationAnalyticsEventData.$serializer();
    public static final SerialDescriptor descriptor;

    @Override
    public KSerializer[] typeParametersSerializers() {
      return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    @Override
    public KSerializer[] childSerializers() {
      // Plain string serializers, not nullable ones, match the two non-optional elements at
      // indices 0 and 1.
      return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE};
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
      serialize(encoder, (NavigationAnalyticsEventData) value);
    }

    public void serialize(Encoder encoder, NavigationAnalyticsEventData value) {
      SerialDescriptor desc = descriptor;
      CompositeEncoder output = encoder.beginStructure(desc);
      write(value, output, desc);
      output.endStructure(desc);
    }

    @Override
    public NavigationAnalyticsEventData deserialize(Decoder decoder) {
      int seen1;
      String currentScreen;
      String navigationState;
      SerialDescriptor desc = descriptor;
      CompositeDecoder input = decoder.beginStructure(desc);
      navigationState = null;
      currentScreen = null;
      seen1 = 0;
      // In sequential mode every element is read in order, and seen1 is set straight to 3, the
      // full mask.
      if (input.decodeSequentially()) {
        currentScreen = input.decodeStringElement(desc, 0);
        seen1 = 3;
        navigationState = input.decodeStringElement(desc, 1);
      } else {
        boolean done = true;

        // Otherwise the format reports indices in whatever order it read them until -1 marks the
        // end; a repeated index simply overwrites the local.
        while(done) {
          int index = input.decodeElementIndex(desc);
          switch (index) {
            case -1:
              done = false;
              break;
            case 0:
              currentScreen = input.decodeStringElement(desc, 0);
              seen1 |= 1;
              break;
            case 1:
              navigationState = input.decodeStringElement(desc, 1);
              seen1 |= 2;
              break;
            // Indices other than 0 and 1 are rejected.
            default:
              throw new UnknownFieldException(index);
          }
        }
      }

      input.endStructure(desc);
      // Passing the raw mask lets the constructor, not this loop, decide which absent fields are
      // errors.
      return new NavigationAnalyticsEventData(seen1, currentScreen, navigationState, (SerializationConstructorMarker)null);
    }

    @Override
    public SerialDescriptor getDescriptor() {
      return descriptor;
    }

    static {
      // Both elements are added with false, so the constructor's missing-field check covers each
      // one.
      PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.bravirex.sdk_components.analytics.events.navigation.NavigationAnalyticsEventData", INSTANCE, 2);
      pluginDescriptor.addElement("currentScreen", false);
      pluginDescriptor.addElement("navigationState", false);
      descriptor = pluginDescriptor;
    }
  }

  public static final class Companion {
    /**
     * Returns the shared $serializer singleton.
     */
    public final KSerializer serializer() {
      return NavigationAnalyticsEventData.$serializer.INSTANCE;
    }

    public Companion() {
    }

    public Companion(DefaultConstructorMarker $constructor_marker) {
      this();
    }
  }
}
