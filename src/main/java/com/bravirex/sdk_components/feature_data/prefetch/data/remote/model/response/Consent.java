/*
 * Holds one consent record read from a remote response and converts it to and from a serialized
 * form with kotlinx.serialization. The nested Serializer singleton owns a descriptor whose five
 * element indices (country 0, documents 1, isConsentSigned 2, stepId 3, signedAt 4) are shared by
 * childSerializers, deserialize, write and the bitmask constructor, so all of them must change
 * together. Decoding reads elements into locals, records each seen index as bit 1 << index in
 * seen1, and hands both to the constructor. Encoding goes through serialize, which opens a
 * structure, calls write and closes it. Every field is optional and nullable, and equals, hashCode
 * and toString cover all five.
 */
package com.bravirex.sdk_components.feature_data.prefetch.data.remote.model.response;

import java.util.List;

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
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Consent information.
 */
public final class Consent {
	/**
	 * Singleton companion whose serializer() hands out Serializer.INSTANCE, the serializer
	 * kotlinx.serialization uses for this type.
	 */
	public static final Companion Companion = new Companion(null);

	/**
	 * Property for country.
	 */
	public final String country;
	/**
	 * Document strings in input order, or null when the key was absent or explicitly null; the
	 * field holds the same list instance the decoder produced.
	 */
	public final List<String> documents;
	/**
	 * Property to know if consent had been signed.
	 */
	public final Boolean isConsentSigned;
	/**
	 * Property for Id of the step.
	 */
	public final String stepId;
	/**
	 * Property for timestamp that consent had been signed.
	 */
	public final String signedAt;

	/**
	 * Deserialization constructor; each bit of seen1 marks a field present in the input, absent fields stay null.
	 */
	public Consent(
		int seen1,
		String country,
		List<String> documents,
		Boolean isConsentSigned,
		String stepId,
		String signedAt,
		SerializationConstructorMarker serializationConstructorMarker
	) {
		// Bit n guards element index n. Example: seen1 = 5 (binary 00101) keeps country and
		// isConsentSigned and sets documents, stepId and signedAt to null, whatever arguments were
		// passed for them.
		if ((seen1 & 1) == 0) {
			this.country = null;
		} else {
			this.country = country;
		}
		if ((seen1 & 2) == 0) {
			this.documents = null;
		} else {
			this.documents = documents;
		}
		if ((seen1 & 4) == 0) {
			this.isConsentSigned = null;
		} else {
			this.isConsentSigned = isConsentSigned;
		}
		if ((seen1 & 8) == 0) {
			this.stepId = null;
		} else {
			this.stepId = stepId;
		}
		if ((seen1 & 16) == 0) {
			this.signedAt = null;
		} else {
			this.signedAt = signedAt;
		}
	}

	/**
	 * Writes the five elements in index order. A null field is skipped unless the format's
	 * shouldEncodeElementDefault asks for defaults, in which case it is written as an explicit
	 * null. The indices used here must match the addElement order in the descriptor.
	 */
	public static final void write(Consent self, CompositeEncoder output, SerialDescriptor serialDesc) {
		Intrinsics.checkNotNullParameter(self, "self");
		Intrinsics.checkNotNullParameter(output, "output");
		Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
		if (output.shouldEncodeElementDefault(serialDesc, 0) || self.country != null) {
			output.encodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, self.country);
		}
		if (output.shouldEncodeElementDefault(serialDesc, 1) || self.documents != null) {
			// Each list element goes through StringSerializer, so documents is written as a list
			// of strings.
			output.encodeNullableSerializableElement(serialDesc, 1, new ArrayListSerializer<>(StringSerializer.INSTANCE), self.documents);
		}
		if (output.shouldEncodeElementDefault(serialDesc, 2) || self.isConsentSigned != null) {
			output.encodeNullableSerializableElement(serialDesc, 2, BooleanSerializer.INSTANCE, self.isConsentSigned);
		}
		if (output.shouldEncodeElementDefault(serialDesc, 3) || self.stepId != null) {
			output.encodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, self.stepId);
		}
		if (output.shouldEncodeElementDefault(serialDesc, 4) || self.signedAt != null) {
			output.encodeNullableSerializableElement(serialDesc, 4, StringSerializer.INSTANCE, self.signedAt);
		}
	}

	public final String getCountry() {
		return country;
	}

	public final List<String> getDocuments() {
		return documents;
	}

	public final String getStepId() {
		return stepId;
	}


	/**
	 * Single shared serializer; the descriptor is built once in the static block and returned by
	 * getDescriptor on every call.
	 */
	public static final class Serializer implements GeneratedSerializer<Consent> {
		public static final Serializer INSTANCE = new Serializer();

		public static final SerialDescriptor descriptor;

		static {
			// The serial name is the fully qualified class name and the element count is 5; the
			// order of the addElement calls below fixes the indices used by every other method
			// here.
			PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.bravirex.sdk_components.feature_data.prefetch.data.remote.model.response.Consent", INSTANCE, 5);

			// Passing true marks the element optional, so input without this key still decodes and
			// the field stays null.
			serialDescriptor.addElement("country", true);

			serialDescriptor.addElement("documents", true);

			serialDescriptor.addElement("isConsentSigned", true);

			serialDescriptor.addElement("stepId", true);

			serialDescriptor.addElement("signedAt", true);

			descriptor = serialDescriptor;
		}

		/**
		 * Consent has no type parameters, so the library default is returned.
		 */
		@Override
		public KSerializer<?>[] typeParametersSerializers() {
			return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
		}

		@Override
		public SerialDescriptor getDescriptor() {
			return descriptor;
		}

		/**
		 * Returns one serializer per element in index order, each wrapped as nullable so an
		 * explicit null in the input is accepted.
		 */
		@Override
		public KSerializer<?>[] childSerializers() {
			return new KSerializer[]{
				BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
				BuiltinSerializersKt.getNullable(new ArrayListSerializer<>(StringSerializer.INSTANCE)),
				BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE),
				BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
				BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
			};
		}

		@Override
		public Consent deserialize(Decoder decoder) {
			Intrinsics.checkNotNullParameter(decoder, "decoder");

			SerialDescriptor descriptor = this.getDescriptor();
			CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);

			int seen1;

			String country = null;
			List<String> documents = null;
			Boolean isConsentSigned = null;
			String stepId = null;
			String signedAt = null;

			// When the format reads elements strictly in order, each index is decoded once and
			// seen1 = 31 (binary 11111) marks all five as present.
			if (compositeDecoder.decodeSequentially()) {
				country = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, country);
				documents = (List<String>) compositeDecoder.decodeNullableSerializableElement(descriptor, 1, new ArrayListSerializer<>(StringSerializer.INSTANCE), documents);
				isConsentSigned = (Boolean) compositeDecoder.decodeNullableSerializableElement(descriptor, 2, BooleanSerializer.INSTANCE, isConsentSigned);
				stepId = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, stepId);
				signedAt = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, signedAt);

				seen1 = 31;
			} else {
				// Otherwise keys may come in any order or be missing; decodeElementIndex yields
				// the next index until it returns -1 at the end of the structure.
				boolean loop = true;
				int i = 0;

				while (loop) {
					int elem = compositeDecoder.decodeElementIndex(descriptor);
					switch (elem) {
						case -1:
							loop = false;
							break;
						case 0:
							country = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, country);

							// Records the index as a bit. Example: input holding only stepId and
							// country gives i = 8 | 1 = 9, so the constructor keeps those two and
							// nulls the rest.
							i = i | 1;
						break;
						case 1:
							documents = (List<String>) compositeDecoder.decodeNullableSerializableElement(descriptor, 1, new ArrayListSerializer<>(StringSerializer.INSTANCE), documents);

							i = i | 2;
						break;
						case 2:
							isConsentSigned = (Boolean) compositeDecoder.decodeNullableSerializableElement(descriptor, 2, BooleanSerializer.INSTANCE, isConsentSigned);

							i = i | 4;
						break;
						case 3:
							stepId = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, stepId);

							i = i | 8;
						break;
						case 4:
							signedAt = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, signedAt);

							i = i | 16;
						break;
						default:
							// An index outside 0..4 has no matching element and aborts decoding
							// with UnknownFieldException.
							throw new UnknownFieldException(elem);
					}
				}
				seen1 = i;
			}

			// endStructure pairs with the beginStructure above and runs before the object is
			// built.
			compositeDecoder.endStructure(descriptor);
			return new Consent(
				seen1,
				country,
				documents,
				isConsentSigned,
				stepId,
				signedAt, (SerializationConstructorMarker) null
			);
		}

		@Override
		public void serialize(Encoder encoder, Consent value) {
			Intrinsics.checkNotNullParameter(encoder, "encoder");
			Intrinsics.checkNotNullParameter(value, "value");
			SerialDescriptor descriptor = this.getDescriptor();
			CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);

			Consent.write(value, compositeEncoder, descriptor);

			compositeEncoder.endStructure(descriptor);
		}
	}

	public static final class Companion {
		public Companion() {
		}

		public Companion(DefaultConstructorMarker $constructor_marker) {
			this();
		}

		public final KSerializer<Consent> serializer() {
			return Consent.Serializer.INSTANCE;
		}
	}

	/**
	 * Compares all five fields with null-safe equality; documents compares as lists, so the same
	 * strings in another order are unequal.
	 */
	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof Consent)) {
			return false;
		}
		Consent consent = (Consent) o;

		if (!Intrinsics.areEqual(country, consent.country)) {
			return false;
		}

		if (!Intrinsics.areEqual(documents, consent.documents)) {
			return false;
		}

		if (!Intrinsics.areEqual(isConsentSigned, consent.isConsentSigned)) {
			return false;
		}

		if (!Intrinsics.areEqual(stepId, consent.stepId)) {
			return false;
		}

		if (!Intrinsics.areEqual(signedAt, consent.signedAt)) {
			return false;
		}

		return true;
	}

	/**
	 * Folds the five fields with multiplier 31, a null counting as 0, over the same fields equals
	 * checks. Example: with only country = "a" set, the fold starts at 97 and four multiplications
	 * by 31 give 89581537.
	 */
	@Override
	public int hashCode() {
		int result;

		String countryValue = country;
		result = !(countryValue == null) ? countryValue.hashCode() : 0;
		result = result * 31;

		List<String> documentsValue = documents;
		result = result + (!(documentsValue == null) ? documentsValue.hashCode() : 0);
		result = result * 31;

		Boolean isConsentSignedValue = isConsentSigned;
		result = result + (!(isConsentSignedValue == null) ? isConsentSignedValue.hashCode() : 0);
		result = result * 31;

		String stepIdValue = stepId;
		result = result + (!(stepIdValue == null) ? stepIdValue.hashCode() : 0);
		result = result * 31;

		String signedAtValue = signedAt;
		result = result + (!(signedAtValue == null) ? signedAtValue.hashCode() : 0);

		return result;
	}

	@Override
	public String toString() {
		// Lists all five fields by name; a null field prints as null.
		return "Consent(country=" + country + ", documents=" + documents + ", isConsentSigned=" + isConsentSigned + ", stepId=" + stepId + ", signedAt=" + signedAt + ")";
	}

}
