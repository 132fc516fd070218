/*
 * Turns a domain Field and its current value into the matching typed view model. getViewModel
 * decodes the field's integer type into a FieldType. getBuilder then picks a subclass builder
 * through the FieldType predicates and seeds it with the value. Finally the shared flags are
 * copied from the Field, and build() creates the model.
 */
package com.zaldalor.shipping.gateexecutor.view.confirmOperation.viewModels;

import android.content.res.Resources;

import com.zaldalor.shipping.gateexecutor.view.confirmOperation.FieldLabelGetter;
import com.zaldalor.shipping.ge.domain.models.Field;
import com.zaldalor.shipping.ge.domain.models.valueObjects.FieldType;
import com.zaldalor.shipping.general.tools.domain.Slot;

import org.joda.time.DateTime;

public class FieldViewModelsFactory {

    public static FieldViewModel getViewModel(
            Field field,
            Resources resources,
            Object value,
            boolean isOcrVisible,
            boolean isOcrEnabled,
            boolean isBarcodeVisible,
            boolean isBarcodeEnabled
    ) {
        FieldType fieldType = FieldType.valueOf(field.getType().intValue());
        // getBuilder must run first, because only the subclass Builder has value(); every setter
        // after it returns the base Builder. Read-only fields become disabled, and types with a
        // fixed speed-dial size get no more-features expander. The OCR and barcode flags reach
        // only DateTime and Text models, because the float, integer and slot builders never pass
        // them on.
        return getBuilder(fieldType, value)
                .colour(field.getColour())
                .fieldType(fieldType)
                .isEnabled(!field.getIsReadOnly())
                .isMandatory(field.getIsMandatory())
                .isMoreFeaturesExpanderEnabled(!fieldType.hasSpeedDialFixedSize())
                .isSelectOnly(field.getIsSelectOnly())
                .label(FieldLabelGetter.get(fieldType, resources))
                .isOcrVisible(isOcrVisible)
                .isOcrEnabled(isOcrEnabled)
                .isBarcodeVisible(isBarcodeVisible)
                .isBarcodeEnabled(isBarcodeEnabled)
                .build();
    }

    /**
     * Convenience overload with all four OCR and barcode flags set to false.
     */
    public static FieldViewModel getViewModel(Field field, Resources resources, Object value) {
        return getViewModel(field, resources, value, false, false, false, false);
    }


    /**
     * The predicates are tested in order, so a type that matches several of them takes the first
     * matching branch, and a type that matches none becomes a text field. The value must be null
     * or already of the chosen class; for example, a Float passed for an integer type throws
     * ClassCastException at the cast.
     */
    private static FieldViewModel.Builder getBuilder(FieldType fieldType, Object value) {
        if (fieldType.isIntegerField()) {
            return new IntegerFieldViewModel.Builder().value((Integer) value);
        } else if (fieldType.isFloatField()) {
            return new FloatFieldViewModel.Builder().value((Float) value);
        } else if (fieldType.isSlotField()) {
            return new SlotFieldViewModel.Builder().value((Slot) value);
        } else if (fieldType.isDateTimeField()) {
            return new DateTimeFieldViewModel.Builder().value((DateTime) value);
        } else {
            return new TextFieldViewModel.Builder().value((CharSequence) value);
        }
    }
}
