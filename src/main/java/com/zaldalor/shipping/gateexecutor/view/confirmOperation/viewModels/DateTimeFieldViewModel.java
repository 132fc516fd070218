/*
 * Holds a date-and-time field value for the confirm-operation form. Its Builder passes every
 * shared flag, including the OCR and barcode ones, up to FieldViewModel. The value sits in a
 * mutable field that callers read and replace through getValue and setValue. Unlike the numeric
 * and text variants, this class declares no CREATOR, and its writeToParcel leaves the parcel
 * untouched.
 */
package com.zaldalor.shipping.gateexecutor.view.confirmOperation.viewModels;

import android.os.Parcel;

import com.zaldalor.shipping.gateexecutor.R;
import com.zaldalor.shipping.ge.domain.models.valueObjects.FieldType;

import org.joda.time.DateTime;

public class DateTimeFieldViewModel extends FieldViewModel<DateTime> {

    private DateTime value;

    public static class Builder extends FieldViewModel.Builder {
        private DateTime value;

        public Builder value(DateTime value) {
            this.value = value;
            return this;
        }

        @Override
        public DateTimeFieldViewModel build() {
            return new DateTimeFieldViewModel(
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

    /**
     * The same row layout is used for every date-time field, whatever its FieldType.
     */
    private static final int layoutId = R.layout.item_date_time_field;

    DateTimeFieldViewModel(
            DateTime value,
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
        // This stays null when the builder's value() was never called, because build() passes the
        // builder's unset field as it is.
        this.value = value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * No bytes are written, so a parcel made from this model carries none of its state.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }

    @Override
    public int getLayoutId() {
        return layoutId;
    }

    @Override
    public DateTime getValue() {
        return value;
    }

    @Override
    public void setValue(DateTime value) {
        this.value = value;
    }

    /**
     * Returns 0 instead of an InputType mask, while the other variants return a text or number
     * class.
     */
    @Override
    public int getInputType() {
        return 0;
    }
}
