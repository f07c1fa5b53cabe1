/*
 * Holds one date field of a dynamic input form (id, current value, format, error message, label
 * and two required flags) and carries it through Android Parcels. Instances come from the full
 * constructor, the mask-driven default constructor, copyWith or the parcel creator. copy() routes
 * through copyDefault with every mask bit set, so the result takes all seven values from the
 * source. writeToParcel and DateDtoCreator.createFromParcel must agree on field order, and equals,
 * hashCode and toString all cover the same seven fields.
 */
package com.bravirex.sdk_components.feature.document.dynamicinput.dto;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.parcelize.Parcelize;

@Parcelize
public final class DynamicInputDateDTO extends BaseDynamicInputDto {
    /**
     * Android looks up this static field by name to rebuild instances from a Parcel; the reading
     * itself is done by DateDtoCreator.
     */
    public static final Parcelable.Creator<DynamicInputDateDTO> CREATOR = new DateDtoCreator();
    public final String id;
    /**
     * value is the one non-final field, so it can change after construction; equals, hashCode and
     * isSameItem all read it, so a change also changes how the object compares.
     */
    public String value;
    public final String format;
    public final String errorMessage;
    public final String label;
    public final boolean required;
    public final Boolean dynamicInputRequired;

    public DynamicInputDateDTO(String id, String value, String format, String errorMessage, String label, boolean required, Boolean dynamicInputRequired) {
        // id and label must be non-null and the checks fail at once on null; hashCode relies on
        // this to call hashCode on both without null tests.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(label, "label");
        this.id = id;
        this.value = value;
        this.format = format;
        this.errorMessage = errorMessage;
        this.label = label;
        this.required = required;
        this.dynamicInputRequired = dynamicInputRequired;
    }

    // Each bit set in mask replaces the matching argument with its default value.
    public DynamicInputDateDTO(String id, String value, String format, String errorMessage, String label, boolean required, Boolean dynamicInputRequired, int mask,
                               DefaultConstructorMarker marker) {
        // Bit 1 has no branch, so id is always passed through as given. Example: mask 18 (2 + 16)
        // gives value and label as empty strings while format, errorMessage and both flags keep
        // the arguments.
        this(id,
                (mask & 2) != 0 ? "" : value,
                (mask & 4) != 0 ? null : format,
                (mask & 8) != 0 ? null : errorMessage,
                (mask & 16) != 0 ? "" : label,
                (mask & 32) != 0 ? false : required,
                (mask & 64) != 0 ? null : dynamicInputRequired);
    }

    @Override
    public String getId() {
        return this.id;
    }

    @Override
    public String getValue() {
        return this.value;
    }

    public String getFormat() {
        return this.format;
    }

    public String getErrorMessage() {
        return this.errorMessage;
    }

    @Override
    public String getLabel() {
        return this.label;
    }


    @Override
    public Boolean getDynamicInputRequired() {
        return this.dynamicInputRequired;
    }

    public final DynamicInputDateDTO copyWith(
            String id,
            String value,
            String format,
            String errorMessage,
            String label,
            boolean required,
            Boolean dynamicInputRequired
    ) {
        // Builds a new instance from the arguments alone and reads nothing from this object, so a
        // caller that wants to keep some fields goes through copyDefault.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(label, "label");
        return new DynamicInputDateDTO(id, value, format, errorMessage, label, required, dynamicInputRequired);
    }

    // Each bit set in mask takes the matching value from dto instead of the argument.
    public static DynamicInputDateDTO copyDefault(DynamicInputDateDTO dto, String id, String value, String format, String errorMessage,
                                                  String label, boolean required, Boolean dynamicInputRequired, int mask, Object marker) {
        if ((mask & 1) != 0) {
            id = dto.getId();
        }

        if ((mask & 2) != 0) {
            value = dto.getValue();
        }

        if ((mask & 4) != 0) {
            format = dto.getFormat();
        }

        if ((mask & 8) != 0) {
            errorMessage = dto.getErrorMessage();
        }

        if ((mask & 16) != 0) {
            label = dto.getLabel();
        }

        if ((mask & 32) != 0) {
            required = dto.isRequired();
        }

        if ((mask & 64) != 0) {
            dynamicInputRequired = dto.getDynamicInputRequired();
        }

        return dto.copyWith(id, value, format, errorMessage, label, required, dynamicInputRequired);
    }

    @Override
    public BaseDynamicInputDto copy() {
        // 127 has bits 1 through 64 all set, so all seven null/false arguments are replaced by
        // this object's values; the copy equals this one but is a distinct object.
        return copyDefault(this, null, null, null, null, null, false, null, 127, null);
    }

    @Override
    public boolean isSameItem(BaseDynamicInputDto newItem) {
        // Only the type and value are compared: two date items with different ids or labels but
        // equal values count as the same, and an item of another subclass never does; two null
        // values are equal.
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        if (newItem instanceof DynamicInputDateDTO) {
            return Intrinsics.areEqual(getValue(), newItem.getValue());
        }
        return false;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean isRequired() {
        return required;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Layout is id, value, format, errorMessage and label as strings, then required as 1 or 0,
        // then a presence int for dynamicInputRequired followed by its value only when non-null.
        // Example: null writes just 0, true writes 1 then 1, false writes 1 then 0.
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.id);
        out.writeString(this.value);
        out.writeString(this.format);
        out.writeString(this.errorMessage);
        out.writeString(this.label);
        out.writeInt(this.required ? 1 : 0);
        Boolean dynamicRequired = this.dynamicInputRequired;
        if (dynamicRequired == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(dynamicRequired ? 1 : 0);
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof DynamicInputDateDTO)) {
            return false;
        } else {
            DynamicInputDateDTO dto = (DynamicInputDateDTO) other;
            if (!Intrinsics.areEqual(this.getId(), dto.getId())) {
                return false;
            } else if (!Intrinsics.areEqual(this.getValue(), dto.getValue())) {
                return false;
            } else if (!Intrinsics.areEqual(this.getFormat(), dto.getFormat())) {
                return false;
            } else if (!Intrinsics.areEqual(this.getErrorMessage(), dto.getErrorMessage())) {
                return false;
            } else if (!Intrinsics.areEqual(this.getLabel(), dto.getLabel())) {
                return false;
            } else if (this.isRequired() != dto.isRequired()) {
                return false;
            } else {
                return Intrinsics.areEqual(this.getDynamicInputRequired(), dto.getDynamicInputRequired());
            }
        }
    }

    @Override
    public int hashCode() {
        // Mixes the fields in the same order as equals, multiplying by 31 at each step; null
        // strings and a null flag add 0 and required adds 1 or 0, so objects equal under equals
        // get equal hashes.
        int result = this.getId().hashCode();
        result = result * 31 + (this.getValue() == null ? 0 : this.getValue().hashCode());
        result = result * 31 + (this.getFormat() == null ? 0 : this.getFormat().hashCode());
        result = result * 31 + (this.getErrorMessage() == null ? 0 : this.getErrorMessage().hashCode());
        result = result * 31 + this.getLabel().hashCode();
        boolean requiredFlag = this.isRequired();
        byte requiredHash = requiredFlag ? (byte) 1 : 0;
        result = result * 31 + requiredHash;
        result = result * 31 + (this.getDynamicInputRequired() == null ? 0 : this.getDynamicInputRequired().hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "DynamicInputDateDTO(id=" + this.getId() + ", value=" + this.getValue() + ", format=" + this.getFormat() + ", errorMessage=" + this.getErrorMessage() + ", label=" + this.getLabel() + ", required=" + this.isRequired() + ", dynamicInputRequired=" + this.getDynamicInputRequired() + ')';
    }

    public static final class DateDtoCreator implements Creator {
        @Override
        public final DynamicInputDateDTO createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            String id = parcel.readString();
            String value = parcel.readString();
            String format = parcel.readString();
            String errorMessage = parcel.readString();
            String label = parcel.readString();
            // Reads happen in exactly the write order; any nonzero int comes back as true.
            boolean required = parcel.readInt() != 0;
            Boolean dynamicInputRequired;
            // A 0 presence int means null and no further int is read; otherwise the next int holds
            // the flag, so one or two ints are consumed to match writeToParcel.
            if (parcel.readInt() == 0) {
                dynamicInputRequired = null;
            } else {
                dynamicInputRequired = parcel.readInt() != 0;
            }

            // A null id or label read from the parcel makes the constructor's check fail here.
            return new DynamicInputDateDTO(id, value, format, errorMessage, label, required, dynamicInputRequired);
        }

        @Override
        public final DynamicInputDateDTO[] newArray(int size) {
            return new DynamicInputDateDTO[size];
        }
    }
}
