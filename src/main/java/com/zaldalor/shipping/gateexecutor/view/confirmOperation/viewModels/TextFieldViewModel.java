/*
 * Holds free-text field values and is the fallback model for any FieldType the factory does not
 * map to an integer, float, slot or date-time model. Unlike the numeric variants, it keeps the OCR
 * and barcode flags and parcels them after the label. Both the layout and the keyboard depend on
 * the field type: container numbers get their own layout, and IMO fields get a numeric keyboard.
 */
package com.zaldalor.shipping.gateexecutor.view.confirmOperation.viewModels;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.InputType;
import android.text.TextUtils;

import com.zaldalor.shipping.gateexecutor.R;
import com.zaldalor.shipping.ge.domain.models.valueObjects.FieldType;

public class TextFieldViewModel extends FieldViewModel<CharSequence> {

    private CharSequence value;

    public static class Builder extends FieldViewModel.Builder {
        private CharSequence value;

        public Builder value(CharSequence value) {
            this.value = value;
            return this;
        }

        @Override
        public TextFieldViewModel build() {
            return new TextFieldViewModel(
                    value,
                    fieldType,
                    isEnabled,
                    isMandatory,
                    isSelectOnly,
                    isMoreFeaturesExpanderEnabled,
                    label,
                    colour,
                    isOcrVisible,
                    isOcrEnabled,
                    isBarcodeVisible,
                    isBarcodeEnabled
            );
        }
    }

    public static final Parcelable.Creator<TextFieldViewModel> CREATOR = new Parcelable.Creator<TextFieldViewModel>() {
        public TextFieldViewModel createFromParcel(Parcel in) {
            return createNewFromParcel(in);
        }

        public TextFieldViewModel[] newArray(int size) {
            return new TextFieldViewModel[size];
        }
    };

    private static final int layoutId = R.layout.item_text_field;
    /**
     * This alternate layout is returned only for FieldType.ContainerNumber.
     */
    private static final int containerNumberLayoutId = R.layout.item_container_number_field;

    TextFieldViewModel(
            CharSequence value,
            FieldType fieldType,
            boolean isEnabled,
            boolean isMandatory,
            boolean isSelectOnly,
            boolean isMoreFeaturesExpanderEnabled,
            CharSequence label,
            String colour,
            boolean isOcrVisible,
            boolean isOcrEnabled,
            boolean isBarcodeVisible,
            boolean isBarcodeEnabled
    ) {
        super(fieldType, isEnabled, isMandatory, isSelectOnly, isMoreFeaturesExpanderEnabled, label, colour, isOcrVisible,
                isOcrEnabled, isBarcodeVisible, isBarcodeEnabled);
        this.value = value;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The value is written first through TextUtils, so spans are kept and a null value
        // round-trips; this must mirror the CHAR_SEQUENCE_CREATOR read in createNewFromParcel.
        TextUtils.writeToParcel(value, parcel, flags);
        parcel.writeInt(getFieldType().getValue());
        parcel.writeInt(isEnabled() ? 1 : 0);
        parcel.writeInt(isMandatory() ? 1 : 0);
        parcel.writeInt(isSelectOnly() ? 1 : 0);
        parcel.writeInt(isMoreFeaturesExpanderEnabled() ? 1 : 0);
        parcel.writeString(getColour());
        TextUtils.writeToParcel(getLabel(), parcel, flags);
        // The four extra flags follow the label: OCR visible, OCR enabled, barcode visible,
        // barcode enabled. They are read back in that same order.
        parcel.writeInt(isOcrVisible() ? 1 : 0);
        parcel.writeInt(isOcrEnabled() ? 1 : 0);
        parcel.writeInt(isBarcodeVisible() ? 1 : 0);
        parcel.writeInt(isBarcodeEnabled() ? 1 : 0);
    }

    /**
     * Reads the twelve entries in the order they were written; only an int equal to 1 becomes
     * true.
     */
    private static TextFieldViewModel createNewFromParcel(Parcel parcel) {
        CharSequence value = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel);
        FieldType fieldType = FieldType.valueOf(parcel.readInt());
        boolean isEnabled = parcel.readInt() == 1;
        boolean isMandatory = parcel.readInt() == 1;
        boolean isSelectOnly = parcel.readInt() == 1;
        boolean isMoreFeaturesExpanderEnabled = parcel.readInt() == 1;
        String colour = parcel.readString();
        CharSequence label = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel);
        boolean isOcrVisible = parcel.readInt() == 1;
        boolean isOcrEnabled = parcel.readInt() == 1;
        boolean isBarcodeVisible = parcel.readInt() == 1;
        boolean isBarcodeEnabled = parcel.readInt() == 1;
        return new TextFieldViewModel(
                value,
                fieldType,
                isEnabled,
                isMandatory,
                isSelectOnly,
                isMoreFeaturesExpanderEnabled,
                label,
                colour,
                isOcrVisible,
                isOcrEnabled,
                isBarcodeVisible,
                isBarcodeEnabled
        );
    }

    @Override
    public CharSequence getValue() {
        return value;
    }

    @Override
    public void setValue(CharSequence value) {
        this.value = value;
    }

    @Override
    public int getLayoutId() {
        // For example, ContainerNumber gives item_container_number_field, and every other type
        // gives item_text_field.
        return getFieldType() == FieldType.ContainerNumber ? containerNumberLayoutId : layoutId;
    }

    @Override
    public int getInputType() {
        // IMO fields get a number keyboard with a decimal flag but no sign flag. Every other field
        // gets a text keyboard that capitalises each character.
        return getFieldType() == FieldType.Imo
                ? InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL
                : InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
