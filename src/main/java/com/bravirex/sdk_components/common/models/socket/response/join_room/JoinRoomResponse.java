/*
 * Models the top-level reply to a join-room socket request, grouping processed inputs, a
 * verification flow, web container configs, an SDK config and a product list, and maps it to and
 * from kotlinx.serialization formats. Deserialize walks the five elements into a bitmask and hands
 * them to the mask-taking constructor, which throws if either required element, flow or
 * webContainerConfig, is missing. Serialize frames write, which always emits those two required
 * elements. It emits the three optional ones only when they are set or when defaults are
 * requested. Element indexes 0 to 4 tie the descriptor, childSerializers, write and deserialize
 * together, and nested values go through each model's own serializer singleton.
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
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;

import java.util.List;

public final class JoinRoomResponse {

    /**
     * Null when the inputs element is absent or null; each entry is decoded by
     * InputProcessedResponse's serializer.
     */
    public final List<InputProcessedResponse> inputs;

    /**
     * Required element named flow, decoded with a non-nullable serializer; hashCode calls its
     * hashCode directly.
     */
    public final VerificationFlowResponse verificationFlow;

    /**
     * Required element whose serial name is the singular webContainerConfig, unlike the field
     * name.
     */
    public final List<WebContainerConfigResponse> webContainerConfigs;

    public final SdkConfigResponse sdkConfig;

    public final List<PrsProductResponse> products;

    /**
     * Shared companion that exposes the serializer.
     */
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);

    // Each bit of seen tells whether the matching field was present; flow and webContainerConfig are required.
    public JoinRoomResponse(int seen, List inputs, VerificationFlowResponse verificationFlowResponse,
                            List webContainerConfigs, SdkConfigResponse sdkConfigResponse,
                            List products, SerializationConstructorMarker serializationConstructorMarker) {
        // Mask 6 selects bits 1 and 2, the required flow and webContainerConfig elements. Example:
        // seen = 29 (inputs, webContainerConfig, sdkConfig, products) gives 29 & 6 = 4, so the
        // missing-field exception reports flow.
        if (6 != (seen & 6)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 6, JoinRoomResponseSerializer.INSTANCE.getDescriptor());
        }
        this.inputs = (seen & 1) == 0 ? null : inputs;
        // Stored without a mask test, because the check above has already ensured both required
        // elements were read.
        this.verificationFlow = verificationFlowResponse;
        this.webContainerConfigs = webContainerConfigs;
        // Optional elements fall back to null when their bit is clear.
        this.sdkConfig = (seen & 8) == 0 ? null : sdkConfigResponse;
        this.products = (seen & 16) == 0 ? null : products;
    }

    public final List<InputProcessedResponse> getInputs() {
        return this.inputs;
    }

    public final VerificationFlowResponse getVerificationFlow() {
        return this.verificationFlow;
    }

    public final List<WebContainerConfigResponse> getWebContainerConfigs() {
        return this.webContainerConfigs;
    }


    public final SdkConfigResponse getSdkConfig() {
        return this.sdkConfig;
    }

    public final List<PrsProductResponse> getProducts() {
        return this.products;
    }

    public static final void write(JoinRoomResponse self, CompositeEncoder output, SerialDescriptor serialDesc) {
        Intrinsics.checkNotNullParameter(self, "self");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
        // inputs is written only when non-null or when the encoder asks for defaults.
        if (output.shouldEncodeElementDefault(serialDesc, 0) || self.inputs != null) {
            output.encodeNullableSerializableElement(serialDesc, 0,
                    new ArrayListSerializer(InputProcessedResponse.InputProcessedResponseSerializer.INSTANCE),
                    self.inputs);
        }
        // Required elements are written unconditionally with non-nullable serializers, so these
        // two fields are expected to be non-null here.
        output.encodeSerializableElement(serialDesc, 1,
                VerificationFlowResponse.VerificationFlowResponseSerializer.INSTANCE, self.verificationFlow);
        output.encodeSerializableElement(serialDesc, 2,
                new ArrayListSerializer(WebContainerConfigResponse.WebContainerConfigResponseSerializer.INSTANCE),
                self.webContainerConfigs);
        // sdkConfig and products follow the same rule as inputs and are normally omitted when
        // null.
        if (output.shouldEncodeElementDefault(serialDesc, 3) || self.sdkConfig != null) {
            output.encodeNullableSerializableElement(serialDesc, 3,
                    SdkConfigResponse.SdkConfigResponseSerializer.INSTANCE,
                    self.sdkConfig);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 4) || self.products != null) {
            output.encodeNullableSerializableElement(serialDesc, 4,
                    new ArrayListSerializer(PrsProductResponse.PrsProductResponseSerializer.INSTANCE),
                    self.products);
        }
    }

    @Override
    public String toString() {
        // The labels verificationFlowResponse and sdkConfigResponse differ from both the field
        // names and the serial names.
        return "JoinRoomResponse(inputs=" + this.inputs + ", verificationFlowResponse=" + this.verificationFlow + ", webContainerConfigs=" + this.webContainerConfigs + ", sdkConfigResponse=" + this.sdkConfig + ", products=" + this.products + ')';
    }

    @Override
    public int hashCode() {
        int result = this.inputs == null ? 0 : this.inputs.hashCode();
        // Combines fields in declaration order with multiplier 31, and int overflow simply wraps.
        // Example: inputs null, flow hash 2, configs hash 3, then ((0 * 31 + 2) * 31 + 3) * 31 =
        // 2015, and with sdkConfig and products null the result is 2015 * 31 = 62465.
        result = ((result * 31 + this.verificationFlow.hashCode()) * 31 + this.webContainerConfigs.hashCode()) * 31;
        int fieldHash = this.sdkConfig == null ? 0 : this.sdkConfig.hashCode();
        result = (result + fieldHash) * 31;
        fieldHash = this.products == null ? 0 : this.products.hashCode();
        return result + fieldHash;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof JoinRoomResponse)) {
            return false;
        } else {
            JoinRoomResponse other = (JoinRoomResponse) obj;
            // Fields are compared in declaration order, returning false at the first difference.
            // The comparison uses the same five fields as hashCode, so equal objects hash alike.
            if (!Intrinsics.areEqual(this.inputs, other.inputs)) {
                return false;
            } else if (!Intrinsics.areEqual(this.verificationFlow, other.verificationFlow)) {
                return false;
            } else if (!Intrinsics.areEqual(this.webContainerConfigs, other.webContainerConfigs)) {
                return false;
            } else if (!Intrinsics.areEqual(this.sdkConfig, other.sdkConfig)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.products, other.products);
            }
        }
    }


    public static final class JoinRoomResponseSerializer implements GeneratedSerializer {
        /**
         * Singleton declared before the static block, so the descriptor receives a non-null
         * INSTANCE.
         */
        public static final JoinRoomResponseSerializer INSTANCE = new JoinRoomResponseSerializer();
        public static final SerialDescriptor descriptor;

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (JoinRoomResponse) value);
        }

        @Override
        public KSerializer[] childSerializers() {
            // Index order must match the descriptor: the optional elements 0, 3 and 4 are wrapped
            // as nullable, while the required 1 and 2 are not.
            return new KSerializer[] {
                    BuiltinSerializersKt.getNullable(new ArrayListSerializer(InputProcessedResponse.InputProcessedResponseSerializer.INSTANCE)),
                    VerificationFlowResponse.VerificationFlowResponseSerializer.INSTANCE,
                    new ArrayListSerializer(WebContainerConfigResponse.WebContainerConfigResponseSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(SdkConfigResponse.SdkConfigResponseSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(new ArrayListSerializer(PrsProductResponse.PrsProductResponseSerializer.INSTANCE))
            };
        }

        @Override
        public JoinRoomResponse deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor);
            Object inputs = null;
            Object flow = null;
            Object webContainerConfigs = null;
            Object sdkConfig = null;
            Object products = null;
            int mask = 0;
            // On the sequential path all five bits are set, giving mask 31, so the required-field
            // check passes.
            if (input.decodeSequentially()) {
                inputs = input.decodeNullableSerializableElement(descriptor, 0,
                        new ArrayListSerializer(InputProcessedResponse.InputProcessedResponseSerializer.INSTANCE), null);
                mask |= 1;
                // Required elements use the non-nullable decode call, matching their serializers
                // in childSerializers.
                flow = input.decodeSerializableElement(descriptor, 1,
                        VerificationFlowResponse.VerificationFlowResponseSerializer.INSTANCE, null);
                mask |= 2;
                webContainerConfigs = input.decodeSerializableElement(descriptor, 2,
                        new ArrayListSerializer(WebContainerConfigResponse.WebContainerConfigResponseSerializer.INSTANCE), null);
                mask |= 4;
                sdkConfig = input.decodeNullableSerializableElement(descriptor, 3,
                        SdkConfigResponse.SdkConfigResponseSerializer.INSTANCE, null);
                mask |= 8;
                products = input.decodeNullableSerializableElement(descriptor, 4,
                        new ArrayListSerializer(PrsProductResponse.PrsProductResponseSerializer.INSTANCE), null);
                mask |= 16;
            } else {
                boolean localIsComplete = true;
                while (localIsComplete) {
                    // Keys may come in any order, and -1 ends the loop. Elements never seen leave
                    // their bits clear for the constructor's check.
                    int index = input.decodeElementIndex(descriptor);
                    switch (index) {
                        case -1:
                            localIsComplete = false;
                            break;
                        case 0:
                            inputs = input.decodeNullableSerializableElement(descriptor, 0,
                                    new ArrayListSerializer(InputProcessedResponse.InputProcessedResponseSerializer.INSTANCE), inputs);
                            mask |= 1;
                            break;
                        case 1:
                            // The earlier value is passed in as the previous value in case the key
                            // repeats.
                            flow = input.decodeSerializableElement(descriptor, 1,
                                    VerificationFlowResponse.VerificationFlowResponseSerializer.INSTANCE, flow);
                            mask |= 2;
                            break;
                        case 2:
                            webContainerConfigs = input.decodeSerializableElement(descriptor, 2,
                                    new ArrayListSerializer(WebContainerConfigResponse.WebContainerConfigResponseSerializer.INSTANCE), webContainerConfigs);
                            mask |= 4;
                            break;
                        case 3:
                            sdkConfig = input.decodeNullableSerializableElement(descriptor, 3,
                                    SdkConfigResponse.SdkConfigResponseSerializer.INSTANCE, sdkConfig);
                            mask |= 8;
                            break;
                        case 4:
                            products = input.decodeNullableSerializableElement(descriptor, 4,
                                    new ArrayListSerializer(PrsProductResponse.PrsProductResponseSerializer.INSTANCE), products);
                            mask |= 16;
                            break;
                        default:
                            // Unknown indexes stop decoding with an exception.
                            throw new UnknownFieldException(index);
                    }
                }
            }
            // The structure is closed before construction, so a missing required field is reported
            // only after the whole object has been read.
            input.endStructure(descriptor);

            // The final null fills the SerializationConstructorMarker parameter, which only sets
            // this constructor's signature apart.
            return new JoinRoomResponse(mask, (List) inputs, (VerificationFlowResponse) flow,
                    (List) webContainerConfigs, (SdkConfigResponse) sdkConfig, (List) products, null);
        }

        /**
         * Frames write with beginStructure and endStructure on the same descriptor.
         */
        public void serialize(Encoder encoder, JoinRoomResponse value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            JoinRoomResponse.write(value, output, descriptor);
            output.endStructure(descriptor);
        }

        static {
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.bravirex.sdk_components.common.models.socket.response.join_room.JoinRoomResponse", INSTANCE, 5);
            // The second argument marks optionality. inputs, sdkConfig and products may be absent,
            // but flow and webContainerConfig may not, matching the mask 6 checked in the
            // constructor.
            pluginDescriptor.addElement("inputs", true);
            pluginDescriptor.addElement("flow", false);
            pluginDescriptor.addElement("webContainerConfig", false);
            pluginDescriptor.addElement("sdkConfig", true);
            pluginDescriptor.addElement("products", true);
            descriptor = pluginDescriptor;
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }

        /**
         * Returns the shared serializer singleton.
         */
        public final KSerializer serializer() {
            return JoinRoomResponseSerializer.INSTANCE;
        }

        public Companion() {
        }

    }
}
