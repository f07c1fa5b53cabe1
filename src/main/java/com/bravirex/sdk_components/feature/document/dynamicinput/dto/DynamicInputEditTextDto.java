/*
 * Holds one free-text field of a dynamic input form (id, value, format, error message, label, two
 * required flags and a cursor start position) and carries it through Android Parcels. It has one
 * more int than the date field: the mask-driven default constructor and copyDefault use bit 128
 * for the cursor, and copy() passes 255 to take all eight fields from the source. writeToParcel
 * puts the cursor last and EditTextDtoCreator reads it last. equals and hashCode include the
 * cursor, so two items that differ only in cursor position are not equal.
 */
package com.bravirex.sdk_components.feature.document.dynamicinput.dto;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.parcelize.Parcelize;

@Parcelize
public final class DynamicInputEditTextDto extends BaseDynamicInputDto {
    public static final Parcelable.Creator<DynamicInputEditTextDto> CREATOR = new EditTextDtoCreator();
    public final String id;
    /**
     * value can change after construction, and equals, hashCode and isSameItem all read it.
     */
    public String value;
    public final String format;
    public final String errorMessage;
    public final String label;
    public final boolean required;
    public final Boolean dynamicInputRequired;
    /**
     * Mutable like value; since equals and hashCode include it, moving the cursor changes both
     * equality and the hash.
     */
    public int cursorStartPosition;

    public DynamicInputEditTextDto(String id, String value, String format, String errorMessage, String label, boolean required, Boolean dynamicInputRequired, int cursorStartPosition) {
        // id and label must be non-null, which lets hashCode call hashCode on them with no null
        // test.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(label, "label");
        this.id = id;
        this.value = value;
        this.format = format;
        this.errorMessage = errorMessage;
        this.label = label;
        this.required = required;
        this.dynamicInputRequired = dynamicInputRequired;
        this.cursorStartPosition = cursorStartPosition;
    }

    // Each bit set in mask replaces the matching argument with its default value.
    public DynamicInputEditTextDto(String id, String value, String format, String errorMessage, String label, boolean required, Boolean dynamicInputRequired, int cursorStartPosition, int mask, DefaultConstructorMarker marker) {
        // The defaults are an empty string for value and label, null for format, errorMessage and
        // dynamicInputRequired, false for required and 0 for the cursor; id has no bit. Example:
        // mask 128 keeps every argument except the cursor, which becomes 0.
        this(id,
                (mask & 2) != 0 ? "" : value,
                (mask & 4) != 0 ? null : format,
                (mask & 8) != 0 ? null : errorMessage,
                (mask & 16) != 0 ? "" : label,
                (mask & 32) != 0 ? false : required,
                (mask & 64) != 0 ? null : dynamicInputRequired,
                (mask & 128) != 0 ? 0 : cursorStartPosition);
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

    public final int getCursorStartPosition() {
        return this.cursorStartPosition;
    }

    public final DynamicInputEditTextDto copyWith(
            String id,
            String value,
            String format,
            String errorMessage,
            String label,
            boolean required,
            Boolean dynamicInputRequired,
            int cursorStartPosition
    ) {
        // Builds a new instance purely from the arguments, reading nothing from this object.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(label, "label");
        return new DynamicInputEditTextDto(id, value, format, errorMessage, label, required, dynamicInputRequired, cursorStartPosition);
    }

    // Each bit set in mask takes the matching value from dto instead of the argument.
    public static DynamicInputEditTextDto copyDefault(DynamicInputEditTextDto dto, String id, String value, String format, String errorMessage,
                                                      String label, boolean required, Boolean dynamicInputRequired, int cursorStartPosition, int mask, Object marker) {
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

        if ((mask & 128) != 0) {
            // The cursor has no base-class getter to go through, so the field is read directly.
            cursorStartPosition = dto.cursorStartPosition;
        }

        return dto.copyWith(id, value, format, errorMessage, label, required, dynamicInputRequired, cursorStartPosition);
    }

    @Override
    public BaseDynamicInputDto copy() {
        // 255 sets bits 1 through 128, so all eight null, false and 0 arguments are replaced with
        // this object's values.
        return copyDefault(this, null, null, null, null, null, false, null, 0, 255, null);
    }

    @Override
    public boolean isSameItem(BaseDynamicInputDto newItem) {
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        if (newItem instanceof DynamicInputEditTextDto) {
            // Only value is compared; cursor position, id and label are ignored here even though
            // equals checks them, so a cursor move alone never makes this return false.
            return Intrinsics.areEqual(getValue(), newItem.getValue());
        }
        return false;
    }

    @Override
    public String toString() {
        return "DynamicInputEditTextDto(id=" + this.getId() + ", value=" + this.getValue() + ", format=" + this.getFormat() + ", errorMessage=" + this.getErrorMessage() + ", label=" + this.getLabel() + ", required=" + this.isRequired() + ", dynamicInputRequired=" + this.getDynamicInputRequired() + ", cursorStartPosition=" + this.cursorStartPosition + ')';
    }

    @Override
    public int hashCode() {
        int result = this.getId().hashCode();
        result = result * 31 + (this.getValue() == null ? 0 : this.getValue().hashCode());
        result = result * 31 + (this.getFormat() == null ? 0 : this.getFormat().hashCode());
        result = result * 31 + (this.getErrorMessage() == null ? 0 : this.getErrorMessage().hashCode());
        result = result * 31 + this.getLabel().hashCode();
        boolean requiredFlag = this.isRequired();
        byte requiredHash = requiredFlag ? (byte) 1 : 0;
        result = result * 31 + requiredHash;
        result = result * 31 + (this.getDynamicInputRequired() == null ? 0 : this.getDynamicInputRequired().hashCode());
        // The cursor is added last as its raw int. Example: two objects that differ only by a
        // cursor of 0 versus 1 get hashes that differ by exactly 1.
        result = result * 31 + this.cursorStartPosition;
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof DynamicInputEditTextDto)) {
            return false;
        } else {
            DynamicInputEditTextDto dto = (DynamicInputEditTextDto) other;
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
                // Both the nullable flag and the cursor must match; the cursor check runs only
                // when the flags agree.
                return Intrinsics.areEqual(this.getDynamicInputRequired(), dto.getDynamicInputRequired()) && this.cursorStartPosition == dto.cursorStartPosition;
            }
        }
    }

    @Override
    public boolean isRequired() {
        return this.required;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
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
        // Written after the dynamicInputRequired group so it is the final int in this object's
        // data, which is where the creator expects it.
        out.writeInt(this.cursorStartPosition);
    }

    public static final class EditTextDtoCreator implements Creator {
        @Override
        public final DynamicInputEditTextDto createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            String id = parcel.readString();
            // Java evaluates constructor arguments left to right, so these inline reads consume
            // the parcel in write order; reordering the arguments would pair values with the wrong
            // fields.
            return new DynamicInputEditTextDto(
                    id,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt() != 0,
                    parcel.readInt() == 0 ? null : parcel.readInt() != 0,
                    parcel.readInt());
        }

        @Override
        public final DynamicInputEditTextDto[] newArray(int size) {
            return new DynamicInputEditTextDto[size];
        }
    }
}
