/*
 * Checks container moves for one hard error and for a list of warnings, and supplies input rules
 * for form fields. The error comes from a single MoveValidator result. Warnings come from five
 * checks, added in this order: yard status against move type (through StockService), duplicate
 * move (through ContainerMoveService), vessel and voyage against the port call when one is given,
 * container number format, and slot. The static helpers say which fields accept non-alphanumeric
 * characters, the maximum input length of each field, and which validation types count as
 * warnings.
 */
package com.zaldalor.shipping.ge.domain.service;

import com.zaldalor.shipping.ge.domain.models.ContainerMove;
import com.zaldalor.shipping.ge.domain.models.MoveValidator;
import com.zaldalor.shipping.ge.domain.models.PortCall;
import com.zaldalor.shipping.ge.domain.models.valueObjects.ContainerMoveType;
import com.zaldalor.shipping.ge.domain.models.valueObjects.FieldType;
import com.zaldalor.shipping.ge.domain.models.valueObjects.ProcessType;
import com.zaldalor.shipping.ge.domain.models.valueObjects.ValidationType;

import java.util.ArrayList;
import java.util.List;

public class ValidationService {
    private static final int defaultMaxLength = 50;
    private ContainerMoveService containerMoveService;
    private StockService stockService;

    public ValidationService(ContainerMoveService containerMoveService,
                             StockService stockService) {
        this.containerMoveService = containerMoveService;
        this.stockService = stockService;
    }

    /**
     * Float fields and the twelve listed fields accept non-alphanumeric input; every other field
     * type returns false. A null fieldType throws on the isFloatField call.
     */
    public static boolean doesInputAllowsNonAlphanumeric(FieldType fieldType) {
        if (fieldType.isFloatField()) {
            return true;
        }

        switch (fieldType) {
            case DriverName:
            case Imo:
            case Customer:
            case ServiceProvider:
            case TransportId:
            case TransportOrder:
            case Zone:
            case Block:
            case Vessel:
            case NextLocation:
            case PreviousLocation:
            case ServiceOrder:
                return true;
        }
        return false;
    }

    /**
     * Field types not listed here get defaultMaxLength.
     */
    public static int getMaxInputLength(FieldType fieldType) {
        // For example, ContainerNumber and Chassis are capped at 11 characters, while DriverName
        // is not listed and so gets 50.
        switch (fieldType) {
            case TransportOrder:
            case Voyage:
                return 20;
            case ContainerNumber:
            case Chassis:
                return 11;
            case Operator:
            case IsoCode:
                return 4;
            case DischargePort:
            case Weight:
            case DeliveryPort:
            case TareWeight:
            case Payload:
                return 5;
            case TemperatureSet:
            case TemperatureRead:
                return 8;
            default:
                return defaultMaxLength;
        }
    }

    /**
     * True only for the nine listed types; anything else, NoError included, is not treated as a
     * warning.
     */
    public static boolean isWarningValidation(ValidationType typeOfValidation) {
        return typeOfValidation == ValidationType.ContainerNumberInvalidISO ||
                typeOfValidation == ValidationType.DuplicateGateIn ||
                typeOfValidation == ValidationType.DuplicateGateOut ||
                typeOfValidation == ValidationType.DuplicateLoad ||
                typeOfValidation == ValidationType.DuplicateDischarge ||
                typeOfValidation == ValidationType.ContainerOnYard ||
                typeOfValidation == ValidationType.ContainerNotOnYard ||
                typeOfValidation == ValidationType.SlotInvalid ||
                typeOfValidation == ValidationType.VesselOrVoyageNotTheSame;
    }

    /**
     * A new MoveValidator is built for this move on each call, and its single result is returned.
     */
    public ValidationType validateErrors(ContainerMove move) {
        return new MoveValidator(move).validateErrors();

    }

    /**
     * Each check returns NoError or one type, and only non-NoError results are added, so an empty
     * list means no warnings. move.getProcess() must be non-null.
     */
    public List<ValidationType> validateWarnings(ContainerMove move, PortCall portCall) {
        List<ValidationType> warnings = new ArrayList<>();

        ValidationType logicalMoveError = validateIllogicalMove(move.getMoveType(), move.getContainerNumber(), move.getDepotId(), move.getProcess().getType());
        if (logicalMoveError != ValidationType.NoError) {
            warnings.add(logicalMoveError);
        }
        ValidationType warning = validateDuplicateMove(move.getMoveType(), move.getContainerNumber());
        if (warning != ValidationType.NoError) {
            warnings.add(warning);
        }
        // The vessel and voyage check runs only when a port call is supplied.
        if (portCall != null) {
            ValidationType vesselAndVoyageError = validateVesselVoyage(move.getMoveType(), move.getVessel(), move.getVoyage(), portCall.getVessel(), portCall.getVoyageIn(), portCall.getVoyageOut());
            if (vesselAndVoyageError != ValidationType.NoError) {
                warnings.add(vesselAndVoyageError);
            }
        }

        ValidationType validationError = MoveValidator.validateContainerNumber(move.getContainerNumber());
        if (validationError != ValidationType.NoError) {
            warnings.add(validationError);
        }
        ValidationType slotValidationError = MoveValidator.validateSlot(move.getSlot());
        if (slotValidationError != ValidationType.NoError) {
            warnings.add(slotValidationError);
        }

        return warnings;
    }

    /**
     * Only GATE_IN, LOAD, DISCHARGE and GATE_OUT map to duplicate warnings; any other move type
     * gives NoError even when the service reports a duplicate.
     */
    private ValidationType validateDuplicateMove(ContainerMoveType moveType, String containerNumber) {
        final boolean isDuplicate = containerMoveService.isDuplicateMove(moveType, containerNumber);
        if (isDuplicate) {
            switch (moveType) {
                case GATE_IN:
                    return ValidationType.DuplicateGateIn;
                case LOAD:
                    return ValidationType.DuplicateLoad;
                case DISCHARGE:
                    return ValidationType.DuplicateDischarge;
                case GATE_OUT:
                    return ValidationType.DuplicateGateOut;
                default:
                    return ValidationType.NoError;
            }
        }
        return ValidationType.NoError;
    }

    private ValidationType validateIllogicalMove(ContainerMoveType moveType, String containerNumber, String depotId, ProcessType processType) {
        // The yard check is skipped for an ARRIVE with no container number and for the four
        // non-grounded process types, which always give NoError.
        if ((moveType == ContainerMoveType.ARRIVE && containerNumber == null)
                || processType == ProcessType.LoadNonGrounded
                || processType == ProcessType.LoadNonGroundedInternal
                || processType == ProcessType.DischargeNonGrounded
                || processType == ProcessType.DischargeNonGroundedInternal) {
            return ValidationType.NoError;
        }

        // A failed stock lookup reads as not on yard, so a GATE_OUT would then get
        // ContainerNotOnYard.
        final boolean isContainerOnYard = stockService.isContainerOnYard(containerNumber, depotId);
        // Example: a GATE_IN for a container already in Yard status gives ContainerOnYard, and a
        // LOAD for one not on the yard gives ContainerNotOnYard. Move types in neither group, such
        // as SHIFT, give NoError.
        if ((moveType == ContainerMoveType.GATE_IN
                || moveType == ContainerMoveType.STOCK_ADD
                || moveType == ContainerMoveType.DISCHARGE)
                && isContainerOnYard) {
            return ValidationType.ContainerOnYard;
        } else if ((moveType == ContainerMoveType.GATE_OUT
                || moveType == ContainerMoveType.LOAD
                || moveType == ContainerMoveType.ARRIVE
                || moveType == ContainerMoveType.STOCK_UPDATE)
                && !isContainerOnYard) {
            return ValidationType.ContainerNotOnYard;
        } else {
            return ValidationType.NoError;
        }
    }

    private ValidationType validateVesselVoyage(ContainerMoveType moveType,
                                                String vessel, String voyage,
                                                String portCallVessel, String portCallVoyageIn, String portCallVoyageOut) {
        // The move's vessel and voyage must be non-null or equals throws NullPointerException;
        // null port-call values simply compare as unequal.
        boolean isVesselNotEqual = !vessel.equals(portCallVessel);
        boolean isVoyageNotEqualToVoyageIn = !voyage.equals(portCallVoyageIn);
        boolean isVoyageNotEqualToVoyageOut = !voyage.equals(portCallVoyageOut);

        // LOAD and SHIFT are checked against the outbound voyage and DISCHARGE against the inbound
        // one. For example, a LOAD with the right vessel but the port call's inbound voyage gets a
        // warning. All other move types give NoError.
        if ((moveType == ContainerMoveType.LOAD || moveType == ContainerMoveType.SHIFT) && (isVoyageNotEqualToVoyageOut || isVesselNotEqual)) {
            return ValidationType.VesselOrVoyageNotTheSame;
        } else if (moveType == ContainerMoveType.DISCHARGE && (isVoyageNotEqualToVoyageIn || isVesselNotEqual)) {
            return ValidationType.VesselOrVoyageNotTheSame;
        } else {
            return ValidationType.NoError;
        }
    }
}
