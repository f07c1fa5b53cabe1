/*
 * Holds an error reported while processing an input as four nullable fields (code, severity,
 * optional flag and details), and maps it to and from a serial form through kotlinx.serialization.
 * Decoding reads elements by index into locals, marks each one read in a four-bit mask, and passes
 * both to the mask constructor, which stores null for any element not read. Encoding goes through
 * serialize, which wraps writeSelf in beginStructure and endStructure. writeSelf leaves out null
 * fields unless the encoder asks for defaults. The descriptor built in the static block fixes the
 * indices 0 to 3 that all these paths share.
 */
package com.bravirex.sdk_components.common.models.socket.response.join_room;

import kotlinx.serialization.KSerializer;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * The only constructor is the mask-taking one that deserialize uses. Equality, hashing and
 * toString cover all four fields.
 */
public final class InputProcessedError {

    public static final Companion Companion = new Companion(null);

    /**
     * Field order matches descriptor indices: code is element 0 (bit 1), severity 1 (bit 2),
     * optional 2 (bit 4) and details 3 (bit 8).
     */
    public final String code;
    public final String severity;
    public final Boolean optional;
    public final ErrorDetails details;

    // Deserialization constructor: each bit of seen marks a field present in the input
    public InputProcessedError(final int seen, final String code, final String severity, final Boolean optional, final ErrorDetails details, final SerializationConstructorMarker serializationConstructorMarker) {
        // Every absent field defaults to null, so seen 0 yields an object with all four fields
        // null. Example: seen 5 sets bits 1 and 4, keeping code and optional while severity and
        // details become null.
        if ((seen & 1) == 0) {
            this.code = null;
        } else {
            this.code = code;
        }
        if ((seen & 2) == 0) {
            this.severity = null;
        } else {
            this.severity = severity;
        }
        if ((seen & 4) == 0) {
            this.optional = null;
        } else {
            this.optional = optional;
        }
        if ((seen & 8) == 0) {
            this.details = null;
        } else {
            this.details = details;
        }
    }

    /**
     * Each element is written when it is non-null, or when shouldEncodeElementDefault asks for
     * defaults at that index. With defaults off, a null severity is omitted rather than written as
     * null. This must run between beginStructure and endStructure on the same descriptor.
     */
    public static final void writeSelf(final InputProcessedError self, final CompositeEncoder output, final SerialDescriptor serialDesc) {
        Intrinsics.checkNotNullParameter(self, "self");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
        if (output.shouldEncodeElementDefault(serialDesc, 0) || self.code != null) {
            output.encodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, self.code);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 1) || self.severity != null) {
            output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, self.severity);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 2) || self.optional != null) {
            output.encodeNullableSerializableElement(serialDesc, 2, BooleanSerializer.INSTANCE, self.optional);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 3) || self.details != null) {
            output.encodeNullableSerializableElement(serialDesc, 3, ErrorDetails.ErrorDetailsSerializer.INSTANCE, self.details);
        }
    }

    public final String getCode() {
        return code;
    }

    public final ErrorDetails getDetails() {
        return details;
    }

    public final Boolean getOptional() {
        return optional;
    }

    public final String getSeverity() {
        return severity;
    }

    @Override
    public String toString() {
        return "InputProcessedError(code=" + code + ", severity=" + severity + ", optional=" + optional + ", details=" + details + ')';
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order with multiplier 31, counting a null as 0. All-null
        // gives 0, and only details set gives details.hashCode().
        int result = 0;
        result = (result * 31) + (code == null ? 0 : code.hashCode());
        result = (result * 31) + (severity == null ? 0 : severity.hashCode());
        result = (result * 31) + (optional == null ? 0 : optional.hashCode());
        result = (result * 31) + (details == null ? 0 : details.hashCode());
        return result;
    }

    @Override
    public boolean equals(final Object other) {
        // Identity returns true. Otherwise only another InputProcessedError can match, and the
        // four fields are compared with null-safe equality, the same fields hashCode folds.
        if (this != other) {
            if (other instanceof InputProcessedError) {
                final InputProcessedError error = (InputProcessedError)other;
                return Intrinsics.areEqual(code, error.code) && Intrinsics.areEqual(severity, error.severity) && Intrinsics.areEqual(optional, error.optional) && Intrinsics.areEqual(details, error.details);
            }
            return false;
        }
        return true;
    }

    public static final class Companion {

        /**
         * Calls the no-argument constructor; the marker is ignored, and the static Companion field
         * passes null for it.
         */
        public Companion(final DefaultConstructorMarker marker) {
            this();
        }

        public final KSerializer serializer() {
            return InputProcessedError.InputProcessedErrorSerializer.INSTANCE;
        }

        public Companion() {
        }
    }

    /**
     * Stateless singleton serializer whose INSTANCE and shared descriptor are set once in the
     * static block.
     */
    public static final class InputProcessedErrorSerializer implements GeneratedSerializer {

        public static final InputProcessedError.InputProcessedErrorSerializer INSTANCE;
        public static final SerialDescriptor descriptor;

        @Override
        public InputProcessedError deserialize(final Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            final SerialDescriptor serialDesc = getDescriptor();
            final CompositeDecoder output = decoder.beginStructure(serialDesc);
            var bitMask = 0;
            String code = null;
            String severity = null;
            Boolean optional = null;
            ErrorDetails details = null;
            // In sequential mode all four elements are read in index order and the mask is set to
            // 15 (0xF), so every field is stored as read, nulls included.
            if (output.decodeSequentially()) {
                final StringSerializer stringSerializer = StringSerializer.INSTANCE;
                code = (String)output.decodeNullableSerializableElement(serialDesc, 0, stringSerializer, null);
                severity = (String)output.decodeNullableSerializableElement(serialDesc, 1, stringSerializer, null);
                optional = (Boolean)output.decodeNullableSerializableElement(serialDesc, 2, BooleanSerializer.INSTANCE, null);
                details = (ErrorDetails)output.decodeNullableSerializableElement(serialDesc, 3, ErrorDetails.ErrorDetailsSerializer.INSTANCE, null);
                bitMask = 15;
            } else {
                // Otherwise decodeElementIndex supplies indices in any order until -1 ends the
                // loop. Each read sets its bit, a repeated index overwrites the earlier local
                // value, and an index above 3 throws UnknownFieldException.
                var inputReset = true;
                while (inputReset) {
                    final int input = output.decodeElementIndex(serialDesc);
                    switch (input) {
                        case -1 -> inputReset = false;
                        case 0 -> {
                            code = (String)output.decodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, code);
                            bitMask |= 0x1;
                        }
                        case 1 -> {
                            severity = (String)output.decodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, severity);
                            bitMask |= 0x2;
                        }
                        case 2 -> {
                            optional = (Boolean)output.decodeNullableSerializableElement(serialDesc, 2, BooleanSerializer.INSTANCE, optional);
                            bitMask |= 0x4;
                        }
                        case 3 -> {
                            details = (ErrorDetails)output.decodeNullableSerializableElement(serialDesc, 3, ErrorDetails.ErrorDetailsSerializer.INSTANCE, details);
                            bitMask |= 0x8;
                        }
                        default -> throw new UnknownFieldException(input);
                    }
                }
            }
            output.endStructure(serialDesc);
            // Example: input with only code and details yields mask 0x9, leaving severity and
            // optional null. The trailing null fills the SerializationConstructorMarker slot.
            return new InputProcessedError(
                bitMask,
                    code,
                    severity,
                    optional,
                    details,
                    null
            );
        }

        @Override
        public void serialize(final Encoder encoder, final Object obj) {
            // Bridge for the untyped interface method. A value of another type fails the cast with
            // ClassCastException.
            serialize(encoder, (InputProcessedError)obj);
        }

        /**
         * Rejects a null encoder or value, then brackets writeSelf between beginStructure and
         * endStructure on the same descriptor.
         */
        public void serialize(final Encoder encoder, final InputProcessedError obj) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(obj, "value");
            final SerialDescriptor serialDesc = getDescriptor();
            final CompositeEncoder output = encoder.beginStructure(serialDesc);
            InputProcessedError.writeSelf(obj, output, serialDesc);
            output.endStructure(serialDesc);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // One nullable serializer per element in index order 0 to 3. The descriptor reads
            // element descriptors from these by position, so this order must match the addElement
            // calls.
            final StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[] { (KSerializer)BuiltinSerializersKt.getNullable(stringSerializer), (KSerializer)BuiltinSerializersKt.getNullable(stringSerializer),
                (KSerializer)BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), (KSerializer)BuiltinSerializersKt.getNullable((KSerializer)ErrorDetails.ErrorDetailsSerializer.INSTANCE) };
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return InputProcessedError.InputProcessedErrorSerializer.descriptor;
        }

        static {
            InputProcessedError.InputProcessedErrorSerializer instance = new InputProcessedError.InputProcessedErrorSerializer();
            INSTANCE = instance;
            // The serial name is the fully qualified class name with four elements. The addElement
            // order sets the indices 0 to 3, and true marks each element optional, matching the
            // null defaults in the constructor.
            final PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.bravirex.sdk_components.common.models.socket.response.join_room.InputProcessedError", instance, 4);
            serialDescriptor.addElement("code", true);
            serialDescriptor.addElement("severity", true);
            serialDescriptor.addElement("optional", true);
            serialDescriptor.addElement("details", true);
            descriptor = serialDescriptor;
        }
    }
}
