/*
 * Holds a user-action analytics payload and converts it with kotlinx.serialization. The action
 * type is kept as a JsonElement, and the current screen and UI element are strings. `serialize`
 * opens a structure and calls `writeSelf`, which writes `userActionType`, `currentScreen` and
 * `uiElement` at indices 0, 1 and 2. `deserialize` reads them sequentially or by index and sets
 * bits 1, 2 and 4 for the elements it sees. It passes the result to the checking constructor,
 * which throws unless the masked value equals 7. The descriptor built in the serializer's static
 * block fixes these names and their order, and the Companion returns that serializer.
 */
package com.bravirex.sdk_components.analytics.events.userAction;

import kotlinx.serialization.KSerializer;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementSerializer;

public final class UserActionAnalyticsEventData {
    public static final Companion Companion = new Companion(null);
    public final JsonElement userActionType;
    public final String currentScreen;
    public final String uiElement;

    // Used by the serializer; fails when a required field was not read.
    public UserActionAnalyticsEventData(int seenFields, JsonElement userActionType, String currentScreen, String uiElement, SerializationConstructorMarker marker) {
        // For example, `userActionType` and `uiElement` present gives 1|4 = 5; 5 & 7 = 5 is not 7,
        // so it throws for the missing `currentScreen`.
        if (7 != (seenFields & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 7, UserActionAnalyticsEventDataSerializer.INSTANCE.getDescriptor());
        }
        this.userActionType = userActionType;
        this.currentScreen = currentScreen;
        this.uiElement = uiElement;
    }

    public static final void writeSelf(UserActionAnalyticsEventData self, CompositeEncoder output, SerialDescriptor serialDesc) {
        // `userActionType` goes through JsonElementSerializer, so any JSON value can be carried.
        // The two strings follow at indices 1 and 2, in the same order as the descriptor.
        output.encodeSerializableElement(serialDesc, 0, JsonElementSerializer.INSTANCE, self.userActionType);
        output.encodeStringElement(serialDesc, 1, self.currentScreen);
        output.encodeStringElement(serialDesc, 2, self.uiElement);
    }

    /**
     * Direct constructor; no presence check runs.
     */
    public UserActionAnalyticsEventData(JsonElement userActionType, String currentScreen, String uiElement) {
        this.userActionType = userActionType;
        this.currentScreen = currentScreen;
        this.uiElement = uiElement;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Returns the shared serializer singleton.
         */
        public final KSerializer serializer() {
            return UserActionAnalyticsEventDataSerializer.INSTANCE;
        }

        public Companion() {}
    }

    public static final class UserActionAnalyticsEventDataSerializer implements GeneratedSerializer {
        public static final UserActionAnalyticsEventData.UserActionAnalyticsEventDataSerializer INSTANCE = new UserActionAnalyticsEventData.UserActionAnalyticsEventDataSerializer();
        public static final SerialDescriptor descriptor;

        static {
            // The count 3 must match the three `addElement` calls; all are flagged required,
            // matching the mask 7.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.bravirex.sdk_components.analytics.events.userAction.UserActionAnalyticsEventData",
                    INSTANCE, 3);
            generatedDescriptor.addElement("userActionType", false);
            generatedDescriptor.addElement("currentScreen", false);
            generatedDescriptor.addElement("uiElement", false);
            descriptor = generatedDescriptor;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (UserActionAnalyticsEventData) value);
        }

        @Override
        public KSerializer[] childSerializers() {
            KSerializer[] serializers = new KSerializer[3];
            serializers[0] = JsonElementSerializer.INSTANCE;
            // Slot 0 holds the JsonElement serializer, and the chained assignment puts the same
            // String serializer in slots 1 and 2.
            serializers[2] = serializers[1] = StringSerializer.INSTANCE;
            return serializers;
        }

        @Override
        public UserActionAnalyticsEventData deserialize(Decoder decoder) {
            SerialDescriptor serialDesc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            boolean sequential = input.decodeSequentially();
            // field0 starts as null so the indexed loop can pass it as the previous value the
            // first time `userActionType` is read.
            Object field0 = null;
            String field2;
            String field1;
            int index;
            if (sequential) {
                field0 = input.decodeSerializableElement(serialDesc, 0, JsonElementSerializer.INSTANCE, null);
                field1 = input.decodeStringElement(serialDesc, 1);
                field2 = input.decodeStringElement(serialDesc, 2);
                // In sequential mode all three are read in index order and index is set to 7
                // without checking.
                index = 7;
            } else {
                field1 = null;
                field2 = null;
                index = 0;
                boolean done = false;
                while (!done) {
                    // Each known index ORs in its bit. For example, `uiElement` then
                    // `userActionType` gives 4|1 = 5, and a later `currentScreen` brings it to 7.
                    // A result of -1 ends the loop, and any index above 2 throws
                    // UnknownFieldException.
                    int elementIndex = input.decodeElementIndex(serialDesc);
                    if (elementIndex != -1) {
                        if (elementIndex != 0) {
                            if (elementIndex != 1) {
                                if (elementIndex != 2) {
                                    throw new UnknownFieldException(elementIndex);
                                }
                                field2 = input.decodeStringElement(serialDesc, 2);
                                index |= 4;
                                continue;
                            }
                            field1 = input.decodeStringElement(serialDesc, 1);
                            index |= 2;
                            continue;
                        }
                        // Passes the earlier value so the decoder can merge a repeated
                        // `userActionType` element.
                        field0 = input.decodeSerializableElement(serialDesc, 0, JsonElementSerializer.INSTANCE, field0);
                        index |= 1;
                        continue;
                    }
                    done = true;
                }
            }
            input.endStructure(serialDesc);
            // The structure is already closed, so validation in the constructor happens only after
            // all input for this object was consumed.
            return new UserActionAnalyticsEventData(index, (JsonElement) field0, field1, field2, null);
        }

        /**
         * Typed entry reached from the Object overload after its cast.
         */
        public void serialize(Encoder encoder, UserActionAnalyticsEventData value) {
            SerialDescriptor serialDesc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            UserActionAnalyticsEventData.writeSelf(value, output, serialDesc);
            output.endStructure(serialDesc);
        }
    }
}
