/*
 * Maps each kind of form field to the validation result raised when that field is mandatory,
 * returning NoError for any field kind that has no case here.
 */
package com.zaldalor.shipping.ge.domain.utils;

import com.zaldalor.shipping.ge.domain.models.valueObjects.FieldType;
import com.zaldalor.shipping.ge.domain.models.valueObjects.ValidationType;

public class FieldTypeToValidationTypeMapper {
    /**
     * A null type throws NullPointerException at the switch rather than reaching NoError.
     */
    public static ValidationType map(FieldType type){
        // Most pairs follow the pattern X to XMandatory, but not all: IsFull gives FullMandatory,
        // IsVgm gives VGMMandatory, Oog gives OOGMandatory and Imo gives IMOMandatory, so check
        // the target constant's exact name when adding a case.
        switch (type) {
            // Each case returns at once, so no case falls through and the order of cases has no
            // effect on the result.
            case FleetManager:return ValidationType.FleetManagerMandatory;
            case ContainerNumber:return ValidationType.ContainerNumberMandatory;
            case Operator:return ValidationType.OperatorMandatory;
            case TransportOrder:return ValidationType.TransportOrderMandatory;
            case Customer:return ValidationType.CustomerMandatory;
            case Carrier:return ValidationType.CarrierMandatory;
            case DriverName:return ValidationType.DriverNameMandatory;
            case TransportId:return ValidationType.TransportIdMandatory;
            case IsFull:return ValidationType.FullMandatory;
            case IsoCode:return ValidationType.IsoCodeMandatory;
            case IsClean:return ValidationType.IsCleanMandatory;
            case Grade:return ValidationType.GradeMandatory;
            case Weight:return ValidationType.WeightMandatory;
            case IsVgm:return ValidationType.VGMMandatory;
            case IsInternalTransfer:return ValidationType.InternalTransferMandatory;
            case Vessel: return ValidationType.VesselMandatory;
            case Voyage: return ValidationType.VoyageMandatory;
            case DischargePort: return ValidationType.DischargePortMandatory;
            case DeliveryPort: return ValidationType.DeliveryPortMandatory;
            case ShippingLineSeal: return ValidationType.ShippingLineSealMandatory;
            case ShipperSeal: return ValidationType.ShipperSealMandatory;
            case OtherSeal: return ValidationType.OtherSealMandatory;
            case Chassis: return ValidationType.ChassisMandatory;
            case Zone: return ValidationType.ZoneMandatory;
            case Block: return ValidationType.BlockMandatory;
            case Slot: return ValidationType.SlotMandatory;
            case TareWeight: return ValidationType.TareWeightMandatory;
            case Payload: return ValidationType.PayloadMandatory;
            case ServiceOrder: return ValidationType.ServiceOrderMandatory;
            case ServiceProvider: return ValidationType.ServiceProviderMandatory;
            case Oog: return ValidationType.OOGMandatory;
            case Imo: return ValidationType.IMOMandatory;
            case TemperatureRead: return ValidationType.TemperatureReadMandatory;
            case TemperatureSet: return ValidationType.TemperatureSetMandatory;
            case TemperatureUOM: return ValidationType.TemperatureUOMMandatory;
            case WeightUOM: return ValidationType.WeightUOMMandatory;
            case GensetFuelLevel: return ValidationType.GensetFuelLevelMandatory;
            case NextLocation: return ValidationType.NextLocationMandatory;
            case PreviousLocation: return ValidationType.PreviousLocationMandatory;
            case PtiDateTime: return ValidationType.PtiDateTimeMandatory;
        }
        // Any FieldType with no case above ends here, so a field kind added to the enum without a
        // matching case silently maps to NoError and gets no mandatory check.
        return ValidationType.NoError;
    }
}
