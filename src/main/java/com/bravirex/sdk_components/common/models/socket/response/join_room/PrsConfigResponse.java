/*
 * Describes one build configuration from the join-room payload: a nested build config, a build
 * name, three URI strings and a version. It converts all of them with kotlinx.serialization. The
 * nested serializer singleton decodes the six elements into locals and sets one bit per element
 * seen. The constructor refuses any mask other than all six bits, 63. Encoding goes through the
 * static write method in descriptor order, with the nested PrsBuildConfigResponse serializer
 * handling element 0 and string encoding handling the other five.
 */
package com.bravirex.sdk_components.common.models.socket.response.join_room;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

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

public final class PrsConfigResponse {
    public static final Companion Companion = new Companion(null);
    /**
     * The Java name differs from its encoded key, buildConfig; the other five fields share their
     * names with their keys.
     */
    public final PrsBuildConfigResponse buildConfigResponse;
    public final String buildName;
    public final String resultsBuildUri;
    public final String settingsBuildUri;
    public final String stepBuildUri;
    public final String version;

    /**
     * The bits are 1 for buildConfig, 2 for buildName, 4 for resultsBuildUri, 8 for
     * settingsBuildUri, 16 for stepBuildUri and 32 for version, which sum to 63. For example,
     * input lacking version gives seen 31, and 31 & 63 = 31 is not 63, so construction fails.
     */
    public PrsConfigResponse(int seen, PrsBuildConfigResponse buildConfigResponse, String buildName, String resultsBuildUri, String settingsBuildUri, String stepBuildUri, String version, SerializationConstructorMarker serializationConstructorMarker) {
        // All six fields are required; a missing one is reported before the values are stored
        if (63 != (seen & 63)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 63, PrsConfigResponse.PrsConfigResponseSerializer.INSTANCE.getDescriptor());
        }
        this.buildConfigResponse = buildConfigResponse;
        this.buildName = buildName;
        this.resultsBuildUri = resultsBuildUri;
        this.settingsBuildUri = settingsBuildUri;
        this.stepBuildUri = stepBuildUri;
        this.version = version;
    }

    /**
     * Indexes 0 to 5 follow the addElement order in the descriptor. Swapping two string lines
     * would write each value under the other's key with no type error, since both are strings.
     */
    public static final void write(PrsConfigResponse self, CompositeEncoder output, SerialDescriptor serialDesc) {
        Intrinsics.checkNotNullParameter(self, "self");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
        output.encodeSerializableElement(serialDesc, 0, PrsBuildConfigResponse.PrsBuildConfigResponseSerializer.INSTANCE, self.buildConfigResponse);
        output.encodeStringElement(serialDesc, 1, self.buildName);
        output.encodeStringElement(serialDesc, 2, self.resultsBuildUri);
        output.encodeStringElement(serialDesc, 3, self.settingsBuildUri);
        output.encodeStringElement(serialDesc, 4, self.stepBuildUri);
        output.encodeStringElement(serialDesc, 5, self.version);
    }

    public final PrsBuildConfigResponse getBuildConfigResponse() {
        return this.buildConfigResponse;
    }

    public final String getBuildName() {
        return this.buildName;
    }

    public final String getResultsBuildUri() {
        return this.resultsBuildUri;
    }

    public final String getSettingsBuildUri() {
        return this.settingsBuildUri;
    }

    public final String getStepBuildUri() {
        return this.stepBuildUri;
    }

    public final String getVersion() {
        return this.version;
    }

    /**
     * Fields are compared in declaration order and the first mismatch returns false. The nested
     * build config is compared through its own equals.
     */
    @Override public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PrsConfigResponse)) return false;
        PrsConfigResponse prsConfigResponse = (PrsConfigResponse) other;
        if (!Intrinsics.areEqual(this.buildConfigResponse, prsConfigResponse.buildConfigResponse)) return false;
        if (!Intrinsics.areEqual(this.buildName, prsConfigResponse.buildName)) return false;
        if (!Intrinsics.areEqual(this.resultsBuildUri, prsConfigResponse.resultsBuildUri)) return false;
        if (!Intrinsics.areEqual(this.settingsBuildUri, prsConfigResponse.settingsBuildUri)) return false;
        if (!Intrinsics.areEqual(this.stepBuildUri, prsConfigResponse.stepBuildUri)) return false;
        if (!Intrinsics.areEqual(this.version, prsConfigResponse.version)) return false;
        return true;
    }

    /**
     * Each step multiplies the running total by 31 and adds the next field's hash, from
     * buildConfigResponse through version, in int arithmetic that wraps on overflow. With two
     * fields a and b this reduces to a*31 + b; six fields fold the same way five times.
     */
    @Override public int hashCode() {
        return (((((((((this.buildConfigResponse.hashCode() * 31) + this.buildName.hashCode()) * 31) + this.resultsBuildUri.hashCode()) * 31) + this.settingsBuildUri.hashCode()) * 31) + this.stepBuildUri.hashCode()) * 31) + this.version.hashCode();
    }

    /**
     * The text includes the nested build config's own toString output in place.
     */
    @Override public String toString() {
        return "PrsConfigResponse(buildConfigResponse=" + this.buildConfigResponse + ", buildName=" + this.buildName + ", resultsBuildUri=" + this.resultsBuildUri + ", settingsBuildUri=" + this.settingsBuildUri + ", stepBuildUri=" + this.stepBuildUri + ", version=" + this.version + ")";
    }

    public static final class Companion {
        public Companion() {
        }
        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }

        /**
         * The companion hands out the one serializer instance rather than creating another.
         */
        public final KSerializer serializer() {
            return PrsConfigResponse.PrsConfigResponseSerializer.INSTANCE;
        }
    }

    public static final class PrsConfigResponseSerializer implements GeneratedSerializer {
        public static final PrsConfigResponse.PrsConfigResponseSerializer INSTANCE = new PrsConfigResponse.PrsConfigResponseSerializer();
        public static final SerialDescriptor descriptor;

        static {
            // The element count 6 must equal the number of addElement calls below, and the index
            // each call receives is the one used by write and deserialize.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.bravirex.sdk_components.common.models.socket.response.join_room.PrsConfigResponse", INSTANCE, 6);
            serialDescriptor.addElement("buildConfig", false);
            serialDescriptor.addElement("buildName", false);
            serialDescriptor.addElement("resultsBuildUri", false);
            serialDescriptor.addElement("settingsBuildUri", false);
            serialDescriptor.addElement("stepBuildUri", false);
            serialDescriptor.addElement("version", false);
            descriptor = serialDescriptor;
        }

        @Override public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (PrsConfigResponse) value);
        }

        /**
         * Slot 0 holds the nested serializer and slots 1 to 5 hold one shared string serializer,
         * mirroring the element types in index order.
         */
        @Override public KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{PrsBuildConfigResponse.PrsBuildConfigResponseSerializer.INSTANCE, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer};
        }

        @Override public PrsConfigResponse deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            // buildConfig is declared outside the branch because both the looping path and the
            // sequential path assign it before constructing.
            Object buildConfig = null;
            // Without sequential decoding, elements are read by the index the decoder reports, in
            // any order, until it returns -1.
            if (!compositeDecoder.decodeSequentially()) {
                String buildName = null;
                String resultsBuildUri = null;
                String settingsBuildUri = null;
                String stepBuildUri = null;
                String version = null;
                int seen = 0;
                boolean reading = true;
                while (reading) {
                    int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                    if (index == -1) {
                        reading = false;
                    } else if (index == 0) {
                        // The current buildConfig is passed back as the previous value, so a
                        // repeated buildConfig key is decoded with the earlier result supplied.
                        buildConfig = compositeDecoder.decodeSerializableElement(serialDescriptor, 0, PrsBuildConfigResponse.PrsBuildConfigResponseSerializer.INSTANCE, buildConfig);
                        seen |= 1;
                    } else if (index == 1) {
                        buildName = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                        seen |= 2;
                    } else if (index == 2) {
                        resultsBuildUri = compositeDecoder.decodeStringElement(serialDescriptor, 2);
                        seen |= 4;
                    } else if (index == 3) {
                        settingsBuildUri = compositeDecoder.decodeStringElement(serialDescriptor, 3);
                        seen |= 8;
                    } else if (index == 4) {
                        stepBuildUri = compositeDecoder.decodeStringElement(serialDescriptor, 4);
                        seen |= 16;
                    } else if (index == 5) {
                        version = compositeDecoder.decodeStringElement(serialDescriptor, 5);
                        seen |= 32;
                    } else {
                        // Indexes above 5 do not exist in the descriptor and abort decoding with
                        // UnknownFieldException.
                        throw new UnknownFieldException(index);
                    }
                }
                // This branch closes the structure and returns on its own, so the sequential code
                // below runs only when decodeSequentially is true.
                compositeDecoder.endStructure(serialDescriptor);
                // Strings never decoded are still null here; the mask check in the constructor
                // rejects them before any field is stored.
                return new PrsConfigResponse(seen, (PrsBuildConfigResponse) buildConfig, buildName, resultsBuildUri, settingsBuildUri, stepBuildUri, version, null);
            }
            // Sequential decoding reads all six elements strictly in index order, with no previous
            // value for the nested one.
            buildConfig = compositeDecoder.decodeSerializableElement(serialDescriptor, 0, PrsBuildConfigResponse.PrsBuildConfigResponseSerializer.INSTANCE, null);
            String buildName = compositeDecoder.decodeStringElement(serialDescriptor, 1);
            String resultsBuildUri = compositeDecoder.decodeStringElement(serialDescriptor, 2);
            String settingsBuildUri = compositeDecoder.decodeStringElement(serialDescriptor, 3);
            String stepBuildUri = compositeDecoder.decodeStringElement(serialDescriptor, 4);
            String version = compositeDecoder.decodeStringElement(serialDescriptor, 5);
            compositeDecoder.endStructure(serialDescriptor);
            // The mask is passed as 63 because the sequential path reads every element, so the
            // constructor check always passes.
            return new PrsConfigResponse(63, (PrsBuildConfigResponse) buildConfig, buildName, resultsBuildUri, settingsBuildUri, stepBuildUri, version, null);
        }

        /**
         * The structure is opened here and closed after write, so write itself handles only the
         * element calls.
         */
        public void serialize(Encoder encoder, PrsConfigResponse value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            PrsConfigResponse.write(value, compositeEncoder, serialDescriptor);
            compositeEncoder.endStructure(serialDescriptor);
        }
    }
}
