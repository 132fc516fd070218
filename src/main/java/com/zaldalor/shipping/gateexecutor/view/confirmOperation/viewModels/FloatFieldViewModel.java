/*
 * Holds a decimal field value and implements Parcelable for it. writeToParcel and
 * createNewFromParcel walk the same fixed sequence: the value, the type code, four flags as 0/1
 * ints, the colour and the label. Any change has to be made to both methods. The OCR and barcode
 * flags are not kept: the constructor passes false for all four, and they are never parcelled.
 */
package com.zaldalor.shipping.gateexecutor.view.confirmOperation.viewModels;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.InputType;
import android.text.TextUtils;

import com.zaldalor.shipping.gateexecutor.R;
import com.zaldalor.shipping.ge.domain.models.valueObjects.FieldType;

public class FloatFieldViewModel extends FieldViewModel<Float> {

    public static class Builder extends FieldViewModel.Builder {
        private Float value;

        public Builder value(Float value) {
            this.value = value;
            return this;
        }

        @Override
        public FloatFieldViewModel build() {
            return new FloatFieldViewModel(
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
     * Android's Parcelable mechanism finds this public static field by name when it rebuilds
     * instances from a parcel.
     */
    public static final Parcelable.Creator<FloatFieldViewModel> CREATOR = new Parcelable.Creator<FloatFieldViewModel>() {
        public FloatFieldViewModel createFromParcel(Parcel in) {
            return createNewFromParcel(in);
        }

        public FloatFieldViewModel[] newArray(int size) {
            return new FloatFieldViewModel[size];
        }
    };

    private static final int layoutId = R.layout.item_float_field;
    private Float value;

    /**
     * There are no OCR or barcode parameters, so builder settings for them are dropped here.
     */
    FloatFieldViewModel(Float value, FieldType fieldType, boolean isEnabled, boolean isMandatory, boolean isSelectOnly, boolean isMoreFeaturesExpanderEnabled, CharSequence label, String colour) {
        super(fieldType, isEnabled, isMandatory, isSelectOnly, isMoreFeaturesExpanderEnabled, label, colour, false, false, false, false);
        this.value = value;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // writeValue tags the entry with its type, so a null Float round-trips and readValue
        // returns null.
        parcel.writeValue(value);
        parcel.writeInt(getFieldType().getValue());
        // Booleans are written as 1 or 0, and on reading only 1 counts as true.
        parcel.writeInt(isEnabled() ? 1 : 0);
        parcel.writeInt(isMandatory() ? 1 : 0);
        parcel.writeInt(isSelectOnly() ? 1 : 0);
        parcel.writeInt(isMoreFeaturesExpanderEnabled() ? 1 : 0);
        parcel.writeString(getColour());
        // The label goes last and is written through TextUtils, so spans on a styled CharSequence
        // are kept.
        TextUtils.writeToParcel(getLabel(), parcel, flags);
    }

    /**
     * Reads in exactly the order writeToParcel wrote; reading any entry out of order would shift
     * every later read.
     */
    private static FloatFieldViewModel createNewFromParcel(Parcel parcel) {
        Float value = (Float) parcel.readValue(Float.class.getClassLoader());
        FieldType fieldType = FieldType.valueOf(parcel.readInt());
        boolean isEnabled = parcel.readInt() == 1;
        boolean isMandatory = parcel.readInt() == 1;
        boolean isSelectOnly = parcel.readInt() == 1;
        boolean isMoreFeaturesExpanderEnabled = parcel.readInt() == 1;
        String colour = parcel.readString();
        CharSequence label = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel);
        return new FloatFieldViewModel(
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

    @Override
    public int getLayoutId() {
        return layoutId;
    }

    @Override
    public Float getValue() {
        return value;
    }

    @Override
    public void setValue(Float value) {
        this.value = value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public int getInputType() {
        // Sets a numeric keyboard that also allows a decimal point and a minus sign, so an entry
        // like -12.5 is possible.
        return InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_NUMBER_FLAG_SIGNED;
    }
}
