/*
 * Holds a whole-number field value and implements Parcelable for it. The value, type code, four
 * 0/1 flags, colour and label are written and read back in one fixed order, and the two methods
 * must stay in step. The OCR and barcode flags are always false here, because the constructor
 * hard-codes them and they are not parcelled.
 */
package com.zaldalor.shipping.gateexecutor.view.confirmOperation.viewModels;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.InputType;
import android.text.TextUtils;

import com.zaldalor.shipping.gateexecutor.R;
import com.zaldalor.shipping.ge.domain.models.valueObjects.FieldType;

public class IntegerFieldViewModel extends FieldViewModel<Integer> {

    private Integer value;

    public static class Builder extends FieldViewModel.Builder {
        private Integer value;

        public Builder value(Integer value) {
            this.value = value;
            return this;
        }

        @Override
        public IntegerFieldViewModel build() {
            return new IntegerFieldViewModel(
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
     * Android's Parcelable mechanism requires this static field in order to recreate instances.
     */
    public static final Parcelable.Creator<IntegerFieldViewModel> CREATOR = new Parcelable.Creator<IntegerFieldViewModel>() {
        public IntegerFieldViewModel createFromParcel(Parcel in) {
            return createNewFromParcel(in);
        }

        public IntegerFieldViewModel[] newArray(int size) {
            return new IntegerFieldViewModel[size];
        }
    };

    private static final int layoutId = R.layout.item_integer_field;

    /**
     * The builder's OCR and barcode settings have no parameter here and are replaced by false.
     */
    IntegerFieldViewModel(Integer value, FieldType fieldType, boolean isEnabled, boolean isMandatory, boolean isSelectOnly,
                          boolean isMoreFeaturesExpanderEnabled, CharSequence label, String colour) {
        super(fieldType, isEnabled, isMandatory, isSelectOnly, isMoreFeaturesExpanderEnabled, label, colour, false, false
                , false, false);
        this.value = value;
    }


    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // A null Integer is written as a typed null by writeValue and comes back as null.
        parcel.writeValue(value);
        parcel.writeInt(getFieldType().getValue());
        parcel.writeInt(isEnabled() ? 1 : 0);
        parcel.writeInt(isMandatory() ? 1 : 0);
        parcel.writeInt(isSelectOnly() ? 1 : 0);
        parcel.writeInt(isMoreFeaturesExpanderEnabled() ? 1 : 0);
        parcel.writeString(getColour());
        // The label is written with TextUtils so that any spans survive; it is read back with
        // CHAR_SEQUENCE_CREATOR.
        TextUtils.writeToParcel(getLabel(), parcel, flags);
    }

    /**
     * Mirrors writeToParcel entry for entry; a flag is true only when the stored int is exactly 1.
     */
    private static IntegerFieldViewModel createNewFromParcel(Parcel parcel) {
        // Integer's class loader is passed so that readValue can load the value's class.
        Integer value = (Integer) parcel.readValue(Integer.class.getClassLoader());
        FieldType fieldType = FieldType.valueOf(parcel.readInt());
        boolean isEnabled = parcel.readInt() == 1;
        boolean isMandatory = parcel.readInt() == 1;
        boolean isSelectOnly = parcel.readInt() == 1;
        boolean isMoreFeaturesExpanderEnabled = parcel.readInt() == 1;
        String colour = parcel.readString();
        CharSequence label = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel);
        return new IntegerFieldViewModel(
                value, fieldType, isEnabled, isMandatory, isSelectOnly, isMoreFeaturesExpanderEnabled, label, colour
        );
    }

    @Override
    public int getLayoutId() {
        return layoutId;
    }

    @Override
    public Integer getValue() {
        return value;
    }

    @Override
    public void setValue(Integer value) {
        this.value = value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public int getInputType() {
        // Uses the plain number class with no decimal or sign flag, unlike FloatFieldViewModel.
        return InputType.TYPE_CLASS_NUMBER;
    }
}
