/*
 * Holds a Slot value for a slot-type field and implements Parcelable for it. The Slot is written
 * with writeValue and read back with Slot's class loader, followed by the type code, four 0/1
 * flags, the colour and the label, in the same order both ways. The OCR and barcode flags are
 * fixed to false by the constructor and are not parcelled.
 */
package com.zaldalor.shipping.gateexecutor.view.confirmOperation.viewModels;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.InputType;
import android.text.TextUtils;

import com.zaldalor.shipping.gateexecutor.R;
import com.zaldalor.shipping.ge.domain.models.valueObjects.FieldType;
import com.zaldalor.shipping.general.tools.domain.Slot;

public class SlotFieldViewModel extends FieldViewModel<Slot> {

    private static final int layoutId = R.layout.item_slot_field;
    private Slot value;

    public static class Builder extends FieldViewModel.Builder {
        private Slot value;

        public Builder value(Slot value) {
            this.value = value;
            return this;
        }

        @Override
        public SlotFieldViewModel build() {
            return new SlotFieldViewModel(
                    value,
                    fieldType,
                    isEnabled,
                    isMandatory,
                    isSelectOnly,
                    isMoreFeaturesExpanderEnabled,
                    label,
                    colour
            );
        }
    }

    /**
     * Android's Parcelable mechanism looks up this static field to rebuild instances.
     */
    public static final Parcelable.Creator<SlotFieldViewModel> CREATOR = new Parcelable.Creator<SlotFieldViewModel>() {
        public SlotFieldViewModel createFromParcel(Parcel in) {
            return createNewFromParcel(in);
        }

        public SlotFieldViewModel[] newArray(int size) {
            return new SlotFieldViewModel[size];
        }
    };

    /**
     * Any OCR or barcode choices made on the builder do not reach this constructor.
     */
    SlotFieldViewModel(Slot value, FieldType fieldType, boolean isEnabled, boolean isMandatory, boolean isSelectOnly, boolean isMoreFeaturesExpanderEnabled, CharSequence label, String colour) {
        super(fieldType, isEnabled, isMandatory, isSelectOnly, isMoreFeaturesExpanderEnabled, label, colour, false, false
                , false, false);
        this.value = value;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The value goes first and must be read first; the remaining entries follow the same
        // layout as in the integer and float models.
        parcel.writeValue(value);
        parcel.writeInt(getFieldType().getValue());
        parcel.writeInt(isEnabled() ? 1 : 0);
        parcel.writeInt(isMandatory() ? 1 : 0);
        parcel.writeInt(isSelectOnly() ? 1 : 0);
        parcel.writeInt(isMoreFeaturesExpanderEnabled() ? 1 : 0);
        parcel.writeString(getColour());
        TextUtils.writeToParcel(getLabel(), parcel, flags);
    }

    private static SlotFieldViewModel createNewFromParcel(Parcel parcel) {
        // Slot's class loader is passed so that readValue can load the Slot class while
        // unparcelling.
        Slot value = (Slot) parcel.readValue(Slot.class.getClassLoader());
        FieldType fieldType = FieldType.valueOf(parcel.readInt());
        boolean isEnabled = parcel.readInt() == 1;
        boolean isMandatory = parcel.readInt() == 1;
        boolean isSelectOnly = parcel.readInt() == 1;
        boolean isMoreFeaturesExpanderEnabled = parcel.readInt() == 1;
        String colour = parcel.readString();
        // The label comes last, read with the TextUtils creator that matches how it was written.
        CharSequence label = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel);
        return new SlotFieldViewModel(
                value, fieldType, isEnabled, isMandatory, isSelectOnly, isMoreFeaturesExpanderEnabled, label, colour
        );
    }

    @Override
    public int getLayoutId() {
        return layoutId;
    }

    @Override
    public Slot getValue() {
        return value;
    }

    @Override
    public void setValue(Slot value) {
        this.value = value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public int getInputType() {
        // Uses the same numeric keyboard as integer fields.
        return InputType.TYPE_CLASS_NUMBER;
    }
}
