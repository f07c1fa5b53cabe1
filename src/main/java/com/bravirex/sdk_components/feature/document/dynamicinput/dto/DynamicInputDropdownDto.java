/*
 * Holds one dropdown field of a dynamic input form (id, type, a list of RowListOptions, label,
 * selected value and two required flags) and carries it through Android Parcels. copy() runs
 * copyDefault with all seven mask bits set and copyWith builds the result, so the copy shares the
 * same options list object with the source. Parceling writes the options as a count followed by
 * each option's own fields, and DropdownDtoCreator reads them back in that order. equals and
 * hashCode cover all seven fields, including the contents of the option list.
 */
package com.bravirex.sdk_components.feature.document.dynamicinput.dto;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlinx.parcelize.Parcelize;

@Parcelize
public final class DynamicInputDropdownDto extends BaseDynamicInputDto {
    public static final Parcelable.Creator<DynamicInputDropdownDto> CREATOR = new DropdownDtoCreator();
    public final String id;
    public final String type;
    /**
     * Stored as the given reference without copying, so later changes to that list show up in this
     * object, in every copy made from it, and in equals and hashCode.
     */
    public final List<RowListOptions> options;
    public final String label;
    public String value;
    public final boolean required;
    public final Boolean dynamicInputRequired;

    public DynamicInputDropdownDto(String id, String type, List<RowListOptions> options, String label, String value, boolean required, Boolean dynamicInputRequired) {
        // id, type, options and label must be non-null and the checks fail on null, which lets
        // hashCode call hashCode on them directly; value and dynamicInputRequired may be null.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(options, "options");
        Intrinsics.checkNotNullParameter(label, "label");
        this.id = id;
        this.type = type;
        this.options = options;
        this.label = label;
        this.value = value;
        this.required = required;
        this.dynamicInputRequired = dynamicInputRequired;
    }

    @Override
    public String getId() {
        return this.id;
    }

    public final List<RowListOptions> getOptions() {
        return this.options;
    }

    @Override
    public String getLabel() {
        return this.label;
    }

    @Override
    public String getValue() {
        return this.value;
    }

    public final DynamicInputDropdownDto copyWith(
            String id,
            String type,
            List options,
            String label,
            String value,
            boolean required,
            Boolean dynamicInputRequired
    ) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(options, "options");
        Intrinsics.checkNotNullParameter(label, "label");
        return new DynamicInputDropdownDto(id, type, options, label, value, required, dynamicInputRequired);
    }

    // Each bit set in mask takes the matching value from dto instead of the argument.
    public static DynamicInputDropdownDto copyDefault(DynamicInputDropdownDto dto, String id, String type, List options, String label,
                                                      String value, boolean required, Boolean dynamicInputRequired, int mask, Object marker) {
        if ((mask & 1) != 0) {
            id = dto.getId();
        }

        if ((mask & 2) != 0) {
            // type and options have no overridden base getters, so the fields are read directly.
            type = dto.type;
        }

        if ((mask & 4) != 0) {
            options = dto.options;
        }

        if ((mask & 8) != 0) {
            label = dto.getLabel();
        }

        if ((mask & 16) != 0) {
            value = dto.getValue();
        }

        if ((mask & 32) != 0) {
            required = dto.isRequired();
        }

        if ((mask & 64) != 0) {
            dynamicInputRequired = dto.getDynamicInputRequired();
        }

        return dto.copyWith(id, type, options, label, value, required, dynamicInputRequired);
    }

    @Override
    public BaseDynamicInputDto copy() {
        // Mask 127 sets bits 1 through 64 and takes every field from this object; the options
        // reference is passed along unchanged rather than duplicated.
        return copyDefault(this, null, null, null, null, null, false, null, 127, null);
    }

    @Override
    public boolean isSameItem(BaseDynamicInputDto newItem) {
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // Only the selected value is compared; ids, labels and option lists are ignored, so a
        // dropdown whose options changed but whose value did not still counts as the same item.
        if (newItem instanceof DynamicInputDropdownDto) {
            return Intrinsics.areEqual(getValue(), newItem.getValue());
        }
        return false;
    }

    @Override
    public String toString() {
        return "DynamicInputDropdownDto(id=" + this.getId() + ", type=" + this.type + ", options=" + this.options + ", label=" + this.getLabel() + ", value=" + this.getValue() + ", required=" + this.isRequired() + ", dynamicInputRequired=" + this.getDynamicInputRequired() + ')';
    }

    @Override
    public int hashCode() {
        int result = this.getId().hashCode();
        result = result * 31 + this.type.hashCode();
        // List hashing combines each option's hash in order, so the same options in a different
        // order give a different result.
        result = result * 31 + this.options.hashCode();
        result = result * 31 + this.getLabel().hashCode();
        result = result * 31 + (this.getValue() == null ? 0 : this.getValue().hashCode());
        boolean requiredFlag = this.isRequired();
        byte requiredHash = requiredFlag ? (byte) 1 : 0;
        result = result * 31 + requiredHash;
        result = result * 31 + (this.getDynamicInputRequired() == null ? 0 : this.getDynamicInputRequired().hashCode());
        return result;
    }

    @Override
    public boolean isRequired() {
        return required;
    }

    @Override
    public Boolean getDynamicInputRequired() {
        return dynamicInputRequired;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof DynamicInputDropdownDto)) {
            return false;
        } else {
            DynamicInputDropdownDto dto = (DynamicInputDropdownDto) o;
            if (!Intrinsics.areEqual(this.getId(), dto.getId())) {
                return false;
            } else if (!Intrinsics.areEqual(this.type, dto.type)) {
                return false;
            } else if (!Intrinsics.areEqual(this.options, dto.options)) {
                return false;
            } else if (!Intrinsics.areEqual(this.getLabel(), dto.getLabel())) {
                return false;
            } else if (!Intrinsics.areEqual(this.getValue(), dto.getValue())) {
                return false;
            } else if (this.isRequired() != dto.isRequired()) {
                return false;
            } else {
                return Intrinsics.areEqual(this.getDynamicInputRequired(), dto.getDynamicInputRequired());
            }
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.id);
        out.writeString(this.type);
        List<RowListOptions> optionList = this.options;
        // The count goes first so the reader knows how many options to rebuild; an empty list
        // writes just 0 and no option data.
        out.writeInt(optionList.size());
        Iterator iterator = optionList.iterator();

        while (iterator.hasNext()) {
            RowListOptions option = (RowListOptions) iterator.next();
            // Each option writes its label and value inline with no per-item marker, which is why
            // the creator reads them straight through RowListOptions.CREATOR.
            option.writeToParcel(out, flags);
        }

        out.writeString(this.label);
        out.writeString(this.value);
        out.writeInt(this.required ? 1 : 0);
        Boolean dynamicRequired = this.dynamicInputRequired;
        // null writes a single 0; a non-null flag writes 1 and then 1 or 0 for true or false.
        if (dynamicRequired == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(dynamicRequired ? 1 : 0);
        }
    }

    public static final class DropdownDtoCreator implements Creator {

        @Override
        public final DynamicInputDropdownDto createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            String id = parcel.readString();
            String type = parcel.readString();
            int size = parcel.readInt();
            List<RowListOptions> list = new ArrayList<>(size);
            // Reads exactly size options before the trailing fields; a count that does not match
            // what was written shifts every later read.
            for (int index = 0; index != size; index++) {
                list.add(RowListOptions.CREATOR.createFromParcel(parcel));
            }
            String label = parcel.readString();
            String value = parcel.readString();
            boolean required = parcel.readInt() != 0;
            // The presence int is read first, and a second int for the flag is read only when it
            // is nonzero, matching the one or two ints written.
            Boolean dynamicInputRequired = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);

            // A null id, type or label read from the parcel fails the constructor checks.
            return new DynamicInputDropdownDto(id, type, list, label, value, required, dynamicInputRequired);
        }

        @Override
        public final DynamicInputDropdownDto[] newArray(int size) {
            return new DynamicInputDropdownDto[size];
        }
    }
}
