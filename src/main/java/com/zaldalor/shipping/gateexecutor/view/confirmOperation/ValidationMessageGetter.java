/*
 * Turns a ValidationType into the localized message shown to the user, reading each message from
 * the given Resources. Each handled type has its own string resource, and every type not listed
 * falls through to one shared default message.
 */
package com.zaldalor.shipping.gateexecutor.view.confirmOperation;

import android.content.res.Resources;

import com.zaldalor.shipping.gateexecutor.R;
import com.zaldalor.shipping.ge.domain.models.valueObjects.ValidationType;

class ValidationMessageGetter {

    public static String get(ValidationType validationType, Resources resources) {
        // Switching on a null validationType throws NullPointerException, so callers must pass a
        // value.
        switch (validationType) {
            // Checks for required fields, one per field. Each case maps to a message saying that
            // field is mandatory.
            case FleetManagerMandatory:
                return resources.getString(R.string.fleet_manager_mandatory);
            case ContainerNumberMandatory:
                return resources.getString(R.string.container_number_mandatory);
            case ContainerNumberOrChassisAreMandatory:
                return resources.getString(R.string.container_number_or_chassis_mandatory);
            case OperatorMandatory:
                return resources.getString(R.string.operator_mandatory);
            case TransportOrderMandatory:
                return resources.getString(R.string.transport_order_mandatory);
            case CustomerMandatory:
                return resources.getString(R.string.customer_mandatory);
            case CarrierMandatory:
                return resources.getString(R.string.carrier_mandatory);
            case DriverNameMandatory:
                return resources.getString(R.string.driver_name_mandatory);
            case TransportIdMandatory:
                return resources.getString(R.string.transport_number_mandatory);
            case FullMandatory:
                return resources.getString(R.string.full_mandatory);
            case IsoCodeMandatory:
                return resources.getString(R.string.iso_code_mandatory);
            case IsCleanMandatory:
                return resources.getString(R.string.is_clean_mandatory);
            case GradeMandatory:
                return resources.getString(R.string.container_grade_mandatory);
            case VGMMandatory:
                return resources.getString(R.string.vgm_mandatory);
            case WeightMandatory:
                return resources.getString(R.string.weight_mandatory);
            case InternalTransferMandatory:
                return resources.getString(R.string.internal_transfer_mandatory);
            case VesselMandatory:
                return resources.getString(R.string.vessel_mandatory);
            case VoyageMandatory:
                return resources.getString(R.string.voyage_mandatory);
            case DischargePortMandatory:
                return resources.getString(R.string.discharge_port_mandatory);
            case DeliveryPortMandatory:
                return resources.getString(R.string.delivery_port_mandatory);
            case ShippingLineSealMandatory:
                return resources.getString(R.string.shipping_line_seal_mandatory);
            case ShipperSealMandatory:
                return resources.getString(R.string.shipper_seal_mandatory);
            case OtherSealMandatory:
                return resources.getString(R.string.other_seal_mandatory);
            case ChassisMandatory:
                return resources.getString(R.string.chassis_mandatory);
            case ZoneMandatory:
                return resources.getString(R.string.zone_mandatory);
            case BlockMandatory:
                return resources.getString(R.string.block_mandatory);
            case SlotMandatory:
                return resources.getString(R.string.slot_mandatory);
            case TareWeightMandatory:
                return resources.getString(R.string.tare_weight_mandatory);
            case PayloadMandatory:
                return resources.getString(R.string.payload_mandatory);
            case ServiceOrderMandatory:
                return resources.getString(R.string.service_order_mandatory);
            case ServiceProviderMandatory:
                return resources.getString(R.string.service_provider_mandatory);
            case OOGMandatory:
                return resources.getString(R.string.oog_mandatory);
            case IMOMandatory:
                return resources.getString(R.string.imo_mandatory);
            case TemperatureSetMandatory:
                return resources.getString(R.string.temperature_set_mandatory);
            case TemperatureReadMandatory:
                return resources.getString(R.string.temperature_read_mandatory);
            case TemperatureUOMMandatory:
                return resources.getString(R.string.temperature_uom_mandatory);
            case WeightUOMMandatory:
                return resources.getString(R.string.weight_uom_mandatory);
            case GensetFuelLevelMandatory:
                return resources.getString(R.string.genset_fuel_level_mandatory);
            case NextLocationMandatory:
                return resources.getString(R.string.next_location_mandatory);
            case PreviousLocationMandatory:
                return resources.getString(R.string.previous_location_mandatory);
            case PtiDateTimeMandatory:
                return resources.getString(R.string.pti_date_time_mandatory);
            // Checks for format or value errors, each mapped to its own "invalid" message. Names
            // such as TareWightInvalid are kept exactly as the enum spells them.
            case ContainerNumberMaxLengthInvalid:
                return resources.getString(R.string.container_number_invalid);
            case OperatorInvalid:
                return resources.getString(R.string.operator_invalid);
            case TransportNumberInvalid:
                return resources.getString(R.string.transport_number_invalid);
            case IsoCodeInvalid:
                return resources.getString(R.string.iso_code_invalid);
            case DischargePortInvalid:
                return resources.getString(R.string.discharge_port_invalid);
            case VoyageInvalid:
                return resources.getString(R.string.voyage_invalid);
            case WeightInvalid:
                return resources.getString(R.string.weight_invalid);
            case TareWightInvalid:
                return resources.getString(R.string.tare_weight_invalid);
            case PayloadInvalid:
                return resources.getString(R.string.payload_invalid);
            case ContainerNumberInvalidISO:
                return resources.getString(R.string.container_number_iso_invalid);
            case SlotInvalid:
                return resources.getString(R.string.slot_invalid);
            // A move of the same kind already exists for the container. Each move kind (gate in,
            // gate out, load, discharge) has its own message.
            case DuplicateGateIn:
                return resources.getString(R.string.duplicate_gate_in_move);
            case DuplicateGateOut:
                return resources.getString(R.string.duplicate_gate_out_move);
            case DuplicateLoad:
                return resources.getString(R.string.duplicate_load_move);
            case DuplicateDischarge:
                return resources.getString(R.string.duplicate_discharge_move);
            // Checks on whether the container is on the yard, followed by a vessel or voyage
            // mismatch.
            case ContainerOnYard:
                return resources.getString(R.string.container_on_yard);
            case ContainerNotOnYard:
                return resources.getString(R.string.container_not_on_yard);
            case VesselOrVoyageNotTheSame:
                return resources.getString(R.string.vessel_or_voyage_not_the_same);
            // Any ValidationType without its own case, including values added to the enum later,
            // gets this generic message instead of an error.
            default:
                return resources.getString(R.string.default_validation_message);
        }
    }
}
