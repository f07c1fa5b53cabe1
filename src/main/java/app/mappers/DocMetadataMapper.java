/*
 * Copies the taxpayer number, the one field carried over, from document metadata into the
 * serializable DTO.
 */
package app.mappers;

import com.bravirex.sdk_components.common.models.clean.DocMetadata;
import com.bravirex.sdk_components.common.models.clean.DocMetadataDto;

import kotlin.jvm.internal.Intrinsics;

/**
 * Converts the parcelable document metadata into its serializable form.
 */
public abstract class DocMetadataMapper {

    public static final DocMetadataDto toDto(DocMetadata docMetadata) {
        // A null argument throws before any field is read.
        Intrinsics.checkNotNullParameter(docMetadata, "<this>");
        return new DocMetadataDto(docMetadata.getTaxpayerNumber());
    }
}
