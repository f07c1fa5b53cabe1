/*
 * Models the top-level create verification input response: an id plus a nested
 * CreateVerificationInputDataResponse. Decoding chains three serializers: this one, the data
 * response serializer for element 1, and Consent.Serializer for each consent inside it. None of
 * them catches exceptions, so a decoding failure at any depth surfaces from this deserialize. As
 * in the nested types, deserialize tracks present elements as bits in seen1, the constructor nulls
 * the rest, and serialize wraps write between beginStructure and endStructure.
 */
package com.bravirex.sdk_components.feature_data.prefetch.data.remote.model.response;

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

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Contains information related to a create verification input response.
 */
public final class CreateVerificationInputResponse {
	/**
	 * Companion singleton whose serializer() returns Serializer.INSTANCE.
	 */
	public static final Companion Companion = new Companion(null);

	/**
	 * The ID of the verification input.
	 */
	public final String id;
	/**
	 * Contains a response for create verification input request.
	 */
	public final CreateVerificationInputDataResponse data;

	/**
	 * Deserialization constructor; each bit of seen1 marks a field present in the input, absent fields stay null.
	 */
	public CreateVerificationInputResponse(int seen1, String id, CreateVerificationInputDataResponse data, SerializationConstructorMarker serializationConstructorMarker) {
		// Example: seen1 = 1 keeps id and sets data to null, as happens when the input has an id
		// but no data key.
		if ((seen1 & 1) == 0) {
			this.id = null;
		} else {
			this.id = id;
		}
		if ((seen1 & 2) == 0) {
			this.data = null;
		} else {
			this.data = data;
		}
	}

	/**
	 * Writes id then data by index; a null field is written only when shouldEncodeElementDefault
	 * asks for defaults, and then as an explicit null.
	 */
	public static final void write(CreateVerificationInputResponse self, CompositeEncoder output, SerialDescriptor serialDesc) {
		Intrinsics.checkNotNullParameter(self, "self");
		Intrinsics.checkNotNullParameter(output, "output");
		Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
		if (output.shouldEncodeElementDefault(serialDesc, 0) || self.id != null) {
			output.encodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, self.id);
		}
		if (output.shouldEncodeElementDefault(serialDesc, 1) || self.data != null) {
			// The nested object is written by CreateVerificationInputDataResponse.Serializer,
			// which opens and closes its own structure for it.
			output.encodeNullableSerializableElement(serialDesc, 1, CreateVerificationInputDataResponse.Serializer.INSTANCE, self.data);
		}
	}

	public final CreateVerificationInputDataResponse getData() {
		return data;
	}

	public final String getId() {
		return id;
	}

	/**
	 * Stateless serializer shared through INSTANCE; its descriptor is fixed once in the static
	 * block.
	 */
	public static final class Serializer implements GeneratedSerializer<CreateVerificationInputResponse> {
		public static final CreateVerificationInputResponse.Serializer INSTANCE = new CreateVerificationInputResponse.Serializer();

		public static final SerialDescriptor descriptor;

		static {
			// Serial name is the fully qualified class name with 2 elements; id takes index 0 and
			// data index 1 from the order of the addElement calls.
			PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.bravirex.sdk_components.feature_data.prefetch.data.remote.model.response.CreateVerificationInputResponse", INSTANCE, 2);

			// The true flag makes each element optional, so input missing either key still
			// decodes.
			serialDescriptor.addElement("id", true);

			serialDescriptor.addElement("data", true);

			descriptor = serialDescriptor;
		}

		@Override
		public KSerializer<?>[] typeParametersSerializers() {
			return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
		}

		@Override
		public SerialDescriptor getDescriptor() {
			return descriptor;
		}

		/**
		 * Index order matches the descriptor; the data serializer is wrapped as nullable so an
		 * explicit null for data decodes to null.
		 */
		@Override
		public KSerializer<?>[] childSerializers() {
			return new KSerializer[]{
				BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
				BuiltinSerializersKt.getNullable(CreateVerificationInputDataResponse.Serializer.INSTANCE),
			};
		}

		@Override
		public CreateVerificationInputResponse deserialize(Decoder decoder) {
			Intrinsics.checkNotNullParameter(decoder, "decoder");

			SerialDescriptor descriptor = getDescriptor();

			CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);

			int seen1;

			String id = null;
			CreateVerificationInputDataResponse data = null;

			// When the format reads elements in order, both are read and seen1 = 3 marks each as
			// present.
			if (compositeDecoder.decodeSequentially()) {
				id = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, id);
				data = (CreateVerificationInputDataResponse) compositeDecoder.decodeNullableSerializableElement(
					descriptor,
					1,
					CreateVerificationInputDataResponse.Serializer.INSTANCE, data
				);

				seen1 = 3;
			} else {
				boolean loop = true;
				int i = 0;

				// Loops over the indices reported by decodeElementIndex until it returns -1, so
				// keys may arrive in any order.
				while (loop) {
					int elem = compositeDecoder.decodeElementIndex(descriptor);

					switch (elem) {
						case -1:
							loop = false;
						break;
						case 0:
							id = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, id);

							i = i | 1;
						break;
						case 1:
							data = (CreateVerificationInputDataResponse) compositeDecoder.decodeNullableSerializableElement(
								descriptor,
								1,
								CreateVerificationInputDataResponse.Serializer.INSTANCE, data
							);

							// Example: input with data but no id leaves i = 2, so the constructor
							// nulls id.
							i = i | 2;
						break;
						default:
							// Indices other than 0 and 1 throw UnknownFieldException and end
							// decoding.
							throw new UnknownFieldException(elem);
					}
				}
				seen1 = i;
			}

			// Closes the structure opened by beginStructure before the object is built.
			compositeDecoder.endStructure(descriptor);

			return new CreateVerificationInputResponse(
				seen1,
				id,
				data, (SerializationConstructorMarker) null
			);
		}

		@Override
		public void serialize(Encoder encoder, CreateVerificationInputResponse value) {
			Intrinsics.checkNotNullParameter(encoder, "encoder");
			Intrinsics.checkNotNullParameter(value, "value");

			SerialDescriptor descriptor = getDescriptor();

			CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);

			CreateVerificationInputResponse.write(value, compositeEncoder, descriptor);

			compositeEncoder.endStructure(descriptor);
		}
	}

	public static final class Companion {
		public Companion() {
		}

		public final KSerializer<CreateVerificationInputResponse> serializer() {
			return CreateVerificationInputResponse.Serializer.INSTANCE;
		}

		public Companion(DefaultConstructorMarker $constructor_marker) {
			this();
		}
	}

	/**
	 * Compares id, then data through CreateVerificationInputDataResponse.equals, which descends
	 * into the consents list, so equality is deep across all three types.
	 */
	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof CreateVerificationInputResponse)) {
			return false;
		}
		CreateVerificationInputResponse that = (CreateVerificationInputResponse) o;
		if (!Intrinsics.areEqual(id, that.id)) {
			return false;
		}
		if (!Intrinsics.areEqual(data, that.data)) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		int result;
		// Null fields hash to 0; id and data are combined with multiplier 31, and data's own hash
		// already folds in its text and consents.
		result = Objects.hashCode(id);
		result = 31 * result + Objects.hashCode(data);

		return result;
	}

	@Override
	public String toString() {
		// data is printed under the label createVerificationInputDataResponse and expands into the
		// nested toString of the data response and its consents.
		return "CreateVerificationInputResponse(id=" + this.id + ", createVerificationInputDataResponse=" + this.data + ")";
	}

}
