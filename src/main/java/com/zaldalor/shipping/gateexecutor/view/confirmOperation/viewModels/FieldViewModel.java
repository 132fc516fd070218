/*
 * Base class of the confirm-operation field models. It stores the presentation flags, label and
 * colour that every field type shares, and subclasses supply the typed value, the layout resource
 * and the keyboard input type. Subclass builders inherit the fluent setters of the nested Builder
 * and hand everything to this constructor from their own build(). The flags are fixed at
 * construction and only read afterwards; only the value can change, through setValue. Parcelable
 * is declared here, but each subclass writes and reads its own field sequence.
 */
package com.zaldalor.shipping.gateexecutor.view.confirmOperation.viewModels;

import android.os.Parcelable;

import com.zaldalor.shipping.ge.domain.models.valueObjects.FieldType;

public abstract class FieldViewModel<T> implements Parcelable {

    /**
     * Subclasses write this to a parcel as its getValue() int and restore it with
     * FieldType.valueOf.
     */
    private FieldType fieldType;
    private boolean isEnabled;
    private boolean isMandatory;
    private boolean isSelectOnly;
    private boolean isOcrEnabled;
    private boolean isOcrVisible;
    private boolean isBarcodeVisible;
    private boolean isBarcodeEnabled;
    private boolean isMoreFeaturesExpanderEnabled;
    private CharSequence label;
    private String colour;

    /**
     * The fields are package-private so subclass builders in this package can read them in
     * build(). Booleans that are never set default to false and references to null. Each setter
     * returns the base Builder type, so a subclass's value() setter must come first in a chain, as
     * FieldViewModelsFactory does.
     */
    public abstract static class Builder {
        FieldType fieldType;
        boolean isEnabled;
        boolean isMandatory;
        boolean isSelectOnly;
        boolean isMoreFeaturesExpanderEnabled;
        boolean isOcrEnabled;
        boolean isOcrVisible;
        boolean isBarcodeEnabled;
        boolean isBarcodeVisible;
        CharSequence label;
        String colour;

        public Builder fieldType(FieldType fieldType) {
            this.fieldType = fieldType;
            return this;
        }

        public Builder isEnabled(boolean isEnabled) {
            this.isEnabled = isEnabled;
            return this;
        }

        public Builder isMandatory(boolean isMandatory) {
            this.isMandatory = isMandatory;
            return this;
        }

        public Builder isSelectOnly(boolean isSelectOnly) {
            this.isSelectOnly = isSelectOnly;
            return this;
        }

        public Builder isOcrEnabled(boolean isOcrEnabled) {
            this.isOcrEnabled = isOcrEnabled;
            return this;
        }

        public Builder isBarcodeEnabled(boolean isBarcodeEnabled) {
            this.isBarcodeEnabled = isBarcodeEnabled;
            return this;
        }

        public Builder isOcrVisible(boolean isOcrVisible) {
            this.isOcrVisible = isOcrVisible;
            return this;
        }

        public Builder isBarcodeVisible(boolean isBarcodeVisible) {
            this.isBarcodeVisible = isBarcodeVisible;
            return this;
        }

        public Builder colour(String colour) {
            this.colour = colour;
            return this;
        }

        public Builder isMoreFeaturesExpanderEnabled(boolean isMoreFeaturesExpanderEnabled) {
            this.isMoreFeaturesExpanderEnabled = isMoreFeaturesExpanderEnabled;
            return this;
        }

        public Builder label(CharSequence label) {
            this.label = label;
            return this;
        }

        /**
         * Each subclass narrows the return type to its own model class.
         */
        public abstract FieldViewModel build();
    }

    /**
     * Only the subclass constructors call this. Note that label and colour come before the OCR and
     * barcode flags here, which is not the order the fields are declared in, so positional calls
     * must follow this signature.
     */
    FieldViewModel(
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
        this.fieldType = fieldType;
        this.isEnabled = isEnabled;
        this.isMandatory = isMandatory;
        this.isSelectOnly = isSelectOnly;
        this.isMoreFeaturesExpanderEnabled = isMoreFeaturesExpanderEnabled;
        this.label = label;
        this.colour = colour;
        this.isOcrEnabled = isOcrEnabled;
        this.isOcrVisible = isOcrVisible;
        this.isBarcodeEnabled = isBarcodeEnabled;
        this.isBarcodeVisible = isBarcodeVisible;
    }

    public FieldType getFieldType() {
        return fieldType;
    }

    public boolean isEnabled() {
        return isEnabled;
    }

    public boolean isMandatory() {
        return isMandatory;
    }

    public boolean isSelectOnly() {
        return isSelectOnly;
    }

    public boolean isMoreFeaturesExpanderEnabled() {
        return isMoreFeaturesExpanderEnabled;
    }

    public CharSequence getLabel() { return label; }

    public String getColour() {
        return colour;
    }

    public boolean isOcrEnabled() {
        return isOcrEnabled;
    }

    public boolean isOcrVisible() {
        return isOcrVisible;
    }

    public boolean isBarcodeEnabled() {
        return isBarcodeEnabled;
    }

    public boolean isBarcodeVisible() {
        return isBarcodeVisible;
    }

    /**
     * Resource id of the layout that displays this field; TextFieldViewModel varies it by field
     * type.
     */
    public abstract int getLayoutId();

    public abstract T getValue();

    /**
     * This is the only state that changes after construction.
     */
    public abstract void setValue(T value);

    /**
     * An android.text.InputType bit mask for the editor keyboard; DateTimeFieldViewModel returns
     * 0.
     */
    public abstract int getInputType();
}
