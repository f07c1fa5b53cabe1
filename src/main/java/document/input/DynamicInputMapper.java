/*
 * Converts document field descriptions into the DTOs that drive the dynamic input form. Each
 * field's type string picks the DTO kind (dropdown, date or free text), and missing labels,
 * options and values are replaced by empty defaults. toDynamicInputs applies this conversion to a
 * whole list, and imageInputs wraps a pair of image URIs as a one-item input list.
 */
package document.input;

import com.bravirex.sdk_components.common.models.socket.response.join_room.DocumentFields;
import com.bravirex.sdk_components.feature.document.dynamicinput.dto.BaseDynamicInputDto;
import com.bravirex.sdk_components.feature.document.dynamicinput.dto.DynamicInputDateDTO;
import com.bravirex.sdk_components.feature.document.dynamicinput.dto.DynamicInputDropdownDto;
import com.bravirex.sdk_components.feature.document.dynamicinput.dto.DynamicInputEditTextDto;
import com.bravirex.sdk_components.feature.document.dynamicinput.dto.DynamicInputImageDto;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import options.DropdownOptionsMapper;

public final class DynamicInputMapper {
    public static final DynamicInputMapper INSTANCE = new DynamicInputMapper();

    /**
     * Case-sensitive: only the exact strings "true" and "false" map to a value, while "TRUE" or
     * null give null, leaving the flag unset.
     */
    public final Boolean parseBoolean(String str) {
        if (Intrinsics.areEqual(str,"true")) {
            return true;
        } else if (Intrinsics.areEqual(str,"false")) {
            return false;
        } else return null;
    }
    public final List<BaseDynamicInputDto> imageInputs(String frontImageUri, String lastImageUri) {
        return CollectionsKt.<BaseDynamicInputDto>listOf(new DynamicInputImageDto(frontImageUri, lastImageUri));
    }


    public final BaseDynamicInputDto toDynamicInput(DocumentFields fields) {
        // Type matching is exact and case-sensitive, so "Options" gives a dropdown, "date" a date
        // input, and anything else, including "Date" or a null type, falls through to a text
        // input.
        if (Intrinsics.areEqual(fields.getType(),"Options")) {
            String id = fields.getId();
            String type = fields.getType();
            List options = fields.getOptions();
            List dropdownOptions = null;
            if (options != null) {
                dropdownOptions = DropdownOptionsMapper.toDropdownOptions(options);
            }
            // Covers both a null options list and a null result from the options mapper, so the
            // dropdown never receives a null list.
            if (dropdownOptions == null) {
                dropdownOptions = CollectionsKt.emptyList();
            }
            String label = fields.getLabel();

            if (label == null) label = "";

            return new DynamicInputDropdownDto(id, type, dropdownOptions, label, fields.getValue(), fields.getRequired(), parseBoolean(fields.getDynamicInputRequired()));
        } else if (Intrinsics.areEqual(fields.getType(), "date")) {
            String id = fields.getId();
            String label = fields.getLabel();
            if (label == null) label = "";
            return new DynamicInputDateDTO(id, fields.getValue(), null, null,label, fields.getRequired(), parseBoolean(fields.getDynamicInputRequired()), 12, null);
        }else {
            String id = fields.getId();
            String label = fields.getLabel();
            if (label == null) label = "";
            String value = fields.getValue();
            // The stored value defaults to empty, while the length argument is taken from the raw
            // value: "abc" gives 3 and null gives 0.
            if (value == null) value = "";
            return new DynamicInputEditTextDto(id,value, null, null, label, fields.getRequired(),  parseBoolean(fields.getDynamicInputRequired()), fields.getValue() != null ? fields.getValue().length() : 0, 12, null);
        }
    }


    /**
     * Returns one DTO per field in the same order; an empty list gives an empty list.
     */
    public final List<BaseDynamicInputDto> toDynamicInputs(List<DocumentFields> list) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        Iterable fieldsList = list;
        Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(fieldsList, 10));
        Iterator it = fieldsList.iterator();
        while (it.hasNext()) {
            arrayList.add(INSTANCE.toDynamicInput((DocumentFields) it.next()));
        }
        return (List) arrayList;
    }
}
