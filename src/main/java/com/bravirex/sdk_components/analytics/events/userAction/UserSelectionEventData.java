/*
 * Holds a user-selection record made of two strings, `name` and `newItem`, and converts it with
 * kotlinx.serialization. `serialize` opens a structure and calls `writeSelf`, which writes `name`
 * at index 0 and `newItem` at index 1. `deserialize` reads the two strings either in fixed order
 * or by index, sets bit 1 or 2 for each, and passes the bits to the checking constructor. That
 * constructor throws unless both bits are present. The Companion returns the single serializer,
 * whose descriptor fixes the element names and order.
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

public final class UserSelectionEventData {
    public static final Companion Companion = new Companion(null);
    public final String name;
    public final String newItem;

    // Used by the serializer; fails when a required field was not read.
    public UserSelectionEventData(int seenFields, String name, String newItem, SerializationConstructorMarker marker) {
        // For example, only `name` read gives seenFields 1; 1 & 3 = 1 is not 3, so it throws for
        // the missing `newItem`.
        if (3 != (seenFields & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 3, UserSelectionEventDataSerializer.INSTANCE.getDescriptor());
        }
        this.name = name;
        this.newItem = newItem;
    }

    /**
     * Indices must follow the descriptor's `addElement` order, `name` then `newItem`.
     */
    public static final void writeSelf(UserSelectionEventData self, CompositeEncoder output, SerialDescriptor serialDesc) {
        output.encodeStringElement(serialDesc, 0, self.name);
        output.encodeStringElement(serialDesc, 1, self.newItem);
    }

    /**
     * Direct constructor with no presence check.
     */
    public UserSelectionEventData(String name, String newItem) {
        this.name = name;
        this.newItem = newItem;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Returns the shared serializer singleton.
         */
        public final KSerializer serializer() {
            return UserSelectionEventDataSerializer.INSTANCE;
        }

        public Companion() {}
    }

    public static final class UserSelectionEventDataSerializer implements GeneratedSerializer {
        public static final UserSelectionEventData.UserSelectionEventDataSerializer INSTANCE = new UserSelectionEventData.UserSelectionEventDataSerializer();
        public static final SerialDescriptor descriptor;

        static {
            // The count 2 must match the two `addElement` calls; both are flagged required,
            // matching the mask 3.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.bravirex.sdk_components.analytics.events.userAction.UserSelectionEventData",
                    INSTANCE, 2);
            generatedDescriptor.addElement("name", false);
            generatedDescriptor.addElement("newItem", false);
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
            serialize(encoder, (UserSelectionEventData) value);
        }

        @Override
        public KSerializer[] childSerializers() {
            KSerializer[] serializers = new KSerializer[2];
            // The chained assignment puts the one String serializer into both slots.
            serializers[1] = serializers[0] = StringSerializer.INSTANCE;
            return serializers;
        }

        @Override
        public UserSelectionEventData deserialize(Decoder decoder) {
            SerialDescriptor serialDesc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            String field0;
            String field1;
            int index;
            // In sequential mode both strings are read in order and index is set to 3 without
            // checking.
            if (input.decodeSequentially()) {
                field0 = input.decodeStringElement(serialDesc, 0);
                field1 = input.decodeStringElement(serialDesc, 1);
                index = 3;
            } else {
                field0 = null;
                field1 = null;
                index = 0;
                boolean done = false;
                while (!done) {
                    // A result of -1 ends the loop; 0 and 1 set bits 1 and 2, and any other index
                    // throws UnknownFieldException. A repeated element overwrites the earlier
                    // string.
                    int elementIndex = input.decodeElementIndex(serialDesc);
                    if (elementIndex != -1) {
                        if (elementIndex != 0) {
                            if (elementIndex != 1) {
                                throw new UnknownFieldException(elementIndex);
                            }
                            field1 = input.decodeStringElement(serialDesc, 1);
                            index |= 2;
                            continue;
                        }
                        field0 = input.decodeStringElement(serialDesc, 0);
                        index |= 1;
                        continue;
                    }
                    done = true;
                }
            }
            // Closes the structure before the constructor validates the collected bits.
            input.endStructure(serialDesc);
            return new UserSelectionEventData(index, field0, field1, null);
        }

        /**
         * Typed entry reached from the Object overload after its cast.
         */
        public void serialize(Encoder encoder, UserSelectionEventData value) {
            SerialDescriptor serialDesc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            UserSelectionEventData.writeSelf(value, output, serialDesc);
            output.endStructure(serialDesc);
        }
    }
}
