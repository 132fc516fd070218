package com.zaldalor.shipping.ge.domain.models;

import com.zaldalor.shipping.ge.domain.models.valueObjects.FieldType;
import com.zaldalor.shipping.ge.domain.models.valueObjects.ValidationType;
import com.zaldalor.shipping.general.tools.domain.Slot;

import java.util.Locale;

/**
 * Rules a move must pass before it is saved. validateErrors returns the first blocking error;
 * validateContainerNumber and validateSlot give warnings the user may confirm.
 */
public class MoveValidator {

    private static final int containerNumberLength = 11;
    private static final int isoCodeLength = 4;
    private static final int locodeLength = 5;
    /** ISO 6346 letter values: A=10 upwards, skipping the multiples of 11. */
    private static final String letterValues = "A10B12C13D14E15F16G17H18I19J20K21L23M24N25O26P27Q28R29S30T31U32V34W35X36Y37Z38";

    private final ContainerMove move;

    public MoveValidator(ContainerMove move) {
        this.move = move;
    }

    /**
     * Checks run in order and the first failure is returned; NoError when all pass. Empty values
     * are left to the mandatory checks of the fields.
     */
    public ValidationType validateErrors() {
        if (isContainerNumberOrChassisMissing()) {
            return ValidationType.ContainerNumberOrChassisAreMandatory;
        }
        if (!isEmpty(move.getContainerNumber()) && move.getContainerNumber().length() > containerNumberLength) {
            return ValidationType.ContainerNumberMaxLengthInvalid;
        }
        if (!isEmpty(move.getIsoCode()) && move.getIsoCode().length() != isoCodeLength) {
            return ValidationType.IsoCodeInvalid;
        }
        if (!isEmpty(move.getDischargePort()) && move.getDischargePort().length() != locodeLength) {
            return ValidationType.DischargePortInvalid;
        }
        if (move.getWeight() != null && move.getWeight() <= 0) {
            return ValidationType.WeightInvalid;
        }
        if (move.getTareWeight() != null && move.getTareWeight() <= 0) {
            return ValidationType.TareWightInvalid;
        }
        if (move.getPayload() != null && move.getPayload() <= 0) {
            return ValidationType.PayloadInvalid;
        }
        return ValidationType.NoError;
    }

    /**
     * A process that asks for both a container number and a chassis needs at least one of them.
     */
    private boolean isContainerNumberOrChassisMissing() {
        Process process = move.getProcess();
        if (process == null) {
            return false;
        }
        boolean hasContainerNumberField = false;
        boolean hasChassisField = false;
        for (Field field : process.getFields()) {
            FieldType fieldType = field.getFieldType();
            hasContainerNumberField |= fieldType == FieldType.ContainerNumber;
            hasChassisField |= fieldType == FieldType.Chassis;
        }
        return hasContainerNumberField && hasChassisField
                && isEmpty(move.getContainerNumber()) && isEmpty(move.getChassis());
    }

    /**
     * An empty number passes. Otherwise it must be four letters and seven digits whose last digit
     * is the ISO 6346 check digit; for example "CSQU3054383" passes.
     */
    public static ValidationType validateContainerNumber(String containerNumber) {
        if (isEmpty(containerNumber)) {
            return ValidationType.NoError;
        }
        String number = containerNumber.toUpperCase(Locale.ROOT);
        if (!number.matches("[A-Z]{4}[0-9]{7}")) {
            return ValidationType.ContainerNumberInvalidISO;
        }
        int sum = 0;
        for (int i = 0; i < containerNumberLength - 1; i++) {
            char c = number.charAt(i);
            int value = Character.isDigit(c)
                    ? c - '0'
                    : Integer.parseInt(letterValues.substring(letterValues.indexOf(c) + 1, letterValues.indexOf(c) + 3));
            sum += value << i;
        }
        int checkDigit = sum % 11 % 10;
        return checkDigit == number.charAt(containerNumberLength - 1) - '0'
                ? ValidationType.NoError
                : ValidationType.ContainerNumberInvalidISO;
    }

    /**
     * No slot passes. A slot needs bay, stack and tier, each above zero.
     */
    public static ValidationType validateSlot(Slot slot) {
        if (slot == null) {
            return ValidationType.NoError;
        }
        return isPositive(slot.getBay()) && isPositive(slot.getStack()) && isPositive(slot.getTier())
                ? ValidationType.NoError
                : ValidationType.SlotInvalid;
    }

    private static boolean isPositive(Integer value) {
        return value != null && value > 0;
    }

    private static boolean isEmpty(String value) {
        return value == null || value.isEmpty();
    }
}
