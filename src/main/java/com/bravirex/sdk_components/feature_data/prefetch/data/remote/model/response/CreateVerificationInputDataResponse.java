/*
 * Holds the data part of a create verification input response: an optional text and an optional
 * list of Consent records. Its Serializer handles the consents list by running Consent.Serializer
 * on each element through an ArrayListSerializer, so changes to Consent's serial form show up
 * here. Decoding marks each seen element as a bit in seen1 and passes it to the constructor, which
 * nulls any field whose bit is clear. Encoding runs serialize, which wraps write between
 * beginStructure and endStructure.
 */
package com.bravirex.sdk_components.feature_data.prefetch.data.remote.model.response;

import java.util.List;
import java.util.Objects;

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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

public final class CreateVerificationInputDataResponse {

	/**
	 * Exposes serializer(), which returns the shared Serializer.INSTANCE.
	 */
	public static final Companion Companion = new Companion(null);


	/**
	 * initial value - null
	 */
	public final String text;

	/**
	 * initial value - null
	 */
	public final List<Consent> consents;

	/**
	 * Deserialization constructor; each bit of seen1 marks a field present in the input, absent fields stay null.
	 */
	public CreateVerificationInputDataResponse(int seen1, String text, List<Consent> consents, SerializationConstructorMarker serializationConstructorMarker) {
		// Bit 1 guards text and bit 2 guards consents. Example: seen1 = 2 keeps consents and sets
		// text to null; seen1 = 3 keeps both.
		if ((seen1 & 1) == 0) {
			this.text = null;
		} else {
			this.text = text;
		}
		if ((seen1 & 2) == 0) {
			this.consents = null;
		} else {
			this.consents = consents;
		}
	}

	/**
	 * Writes text at index 0 and consents at index 1, skipping a null field unless the format's
	 * shouldEncodeElementDefault asks for defaults, in which case it is written as an explicit
	 * null.
	 */
	public static final void write(CreateVerificationInputDataResponse self, CompositeEncoder output, SerialDescriptor serialDesc) {
		Intrinsics.checkNotNullParameter(self, "self");
		Intrinsics.checkNotNullParameter(output, "output");
		Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
		if (output.shouldEncodeElementDefault(serialDesc, 0) || self.text != null) {
			output.encodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, self.text);
		}
		if (output.shouldEncodeElementDefault(serialDesc, 1) || self.consents != null) {
			// The list serializer hands every element to Consent.Serializer, which writes each
			// Consent through Consent.write.
			output.encodeNullableSerializableElement(serialDesc, 1, new ArrayListSerializer<>(Consent.Serializer.INSTANCE), self.consents);
		}
	}

	public final String getText() {
		return text;
	}

	public final List<Consent> getConsents() {
		return consents;
	}

	/**
	 * Single shared serializer whose static descriptor is built once; deserialize and serialize
	 * both fetch it through getDescriptor.
	 */
	public static final class Serializer implements GeneratedSerializer<CreateVerificationInputDataResponse> {

		public static final Serializer INSTANCE = new Serializer();

		public static final SerialDescriptor descriptor;

		static {
			// Two elements, named after the fields, in the order text then consents; the true flag
			// marks both optional, so a missing key leaves the field null.
			PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.bravirex.sdk_components.feature_data.prefetch.data.remote.model.response.CreateVerificationInputDataResponse", INSTANCE, 2);

			serialDescriptor.addElement("text", true);

			serialDescriptor.addElement("consents", true);

			descriptor = serialDescriptor;
		}

		/**
		 * The class has no type parameters, so the library default is returned.
		 */
		@Override
		public KSerializer<?>[] typeParametersSerializers() {
			return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
		}

		@Override
		public SerialDescriptor getDescriptor() {
			return descriptor;
		}

		@Override
		public KSerializer<?>[] childSerializers() {
			// Index order must match the descriptor: nullable String for text, then nullable list
			// of Consent for consents.
			return new KSerializer[]{
				BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
				BuiltinSerializersKt.getNullable(new ArrayListSerializer<>(Consent.Serializer.INSTANCE)),
			};
		}

		@Override
		public CreateVerificationInputDataResponse deserialize(Decoder decoder) {
			Intrinsics.checkNotNullParameter(decoder, "decoder");

			SerialDescriptor descriptor = getDescriptor();

			CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);

			int seen1;

			String text = null;
			List<Consent> consents = null;

			// In-order decoding reads both elements and sets seen1 = 3 (binary 11).
			if (compositeDecoder.decodeSequentially()) {
				text = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, text);
				consents = (List<Consent>) compositeDecoder.decodeNullableSerializableElement(descriptor, 1, new ArrayListSerializer<>(Consent.Serializer.INSTANCE), consents);

				seen1 = 3;
			} else {
				boolean loop = true;
				int i = 0;

				while (loop) {
					// Returns the next element index present in the input, or -1 once the
					// structure ends.
					int elem = compositeDecoder.decodeElementIndex(descriptor);

					switch (elem) {
						case -1:
							loop = false;
						break;
						case 0:
							text = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, text);

							i = i | 1;
						break;
						case 1:
							consents = (List<Consent>) compositeDecoder.decodeNullableSerializableElement(descriptor, 1, new ArrayListSerializer<>(Consent.Serializer.INSTANCE), consents);

							// Example: input with only consents leaves i = 2, so the constructor
							// nulls text.
							i = i | 2;
						break;
						default:
							// Any index other than 0 or 1 aborts decoding with
							// UnknownFieldException.
							throw new UnknownFieldException(elem);
					}
				}
				seen1 = i;
			}

			// Closes the structure opened by beginStructure before the object is built.
			compositeDecoder.endStructure(descriptor);

			return new CreateVerificationInputDataResponse(
				seen1,
				text,
				consents, (SerializationConstructorMarker) null
			);
		}

		@Override
		public void serialize(Encoder encoder, CreateVerificationInputDataResponse value) {
			Intrinsics.checkNotNullParameter(encoder, "encoder");
			Intrinsics.checkNotNullParameter(value, "value");

			SerialDescriptor descriptor = getDescriptor();

			CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);

			CreateVerificationInputDataResponse.write(value, compositeEncoder, descriptor);

			compositeEncoder.endStructure(descriptor);
		}
	}

	public static final class Companion {
		public Companion() {
		}

		public Companion(DefaultConstructorMarker $constructor_marker) {
			this();
		}

		public final KSerializer<CreateVerificationInputDataResponse> serializer() {
			return CreateVerificationInputDataResponse.Serializer.INSTANCE;
		}
	}

	/**
	 * Compares text, then consents as lists, which calls Consent.equals element by element in
	 * order.
	 */
	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof CreateVerificationInputDataResponse)) {
			return false;
		}
		CreateVerificationInputDataResponse that = (CreateVerificationInputDataResponse) o;
		if (!Intrinsics.areEqual(text, that.text)) {
			return false;
		}
		if (!Intrinsics.areEqual(consents, that.consents)) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		int result;
		// Objects.hashCode gives 0 for null. Example: text = "a" and consents = null gives 97 * 31
		// + 0 = 3007.
		result = Objects.hashCode(text);
		result = 31 * result + Objects.hashCode(consents);

		return result;
	}

	@Override
	public String toString() {
		// The consents list is printed under the label consent, each element through
		// Consent.toString.
		return "CreateVerificationInputDataResponse(text=" + this.text + ", consent=" + this.consents + ")";
	}

}
