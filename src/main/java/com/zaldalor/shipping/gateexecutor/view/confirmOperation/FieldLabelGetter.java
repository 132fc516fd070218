/*
 * Maps each field type to its label string, read from the app's resources so the label follows
 * whatever locale those resources are configured for. A field type without its own case fails at
 * once instead of producing an empty label.
 */
package com.zaldalor.shipping.gateexecutor.view.confirmOperation;

import android.content.res.Resources;

import com.zaldalor.shipping.gateexecutor.R;
import com.zaldalor.shipping.ge.domain.models.valueObjects.FieldType;

/**
 * Holds no state; the only member is a static lookup.
 */
public class FieldLabelGetter {
    /**
     * Resolves the label through the Resources it is given, so a caller that switched the
     * configuration to English, as ConfirmOperationActivity does, gets the English text. A null
     * fieldType throws NullPointerException when the switch is evaluated.
     */
    public static String get(FieldType fieldType, Resources resources) {
        switch (fieldType) {
            // MoveDateTime is the field that can take the full width of the first grid row on the
            // confirmation screen.
            case MoveDateTime:
                return resources.getString(R.string.move_date_time_label);
            case FleetManager:
                return resources.getString(R.string.fleet_manager_label);
            case ContainerNumber:
                return resources.getString(R.string.container_number_label);
            case Operator:
                return resources.getString(R.string.operator_label);
            case TransportOrder:
                return resources.getString(R.string.transport_order_label);
            case Customer:
                return resources.getString(R.string.customer_label);
            case IsoCode:
                return resources.getString(R.string.iso_code_label);
            case Vessel:
                return resources.getString(R.string.vessel_label);
            case Voyage:
                return resources.getString(R.string.voyage_label);
            case DischargePort:
                return resources.getString(R.string.discharge_port_label);
            case DeliveryPort:
                return resources.getString(R.string.delivery_port_label);
            case IsClean:
                return resources.getString(R.string.is_clean_label);
            case Grade:
                // Here and for TransportId the resource key does not follow the enum name:
                // container_grade_label and transport_number_label are used.
                return resources.getString(R.string.container_grade_label);
            case Transport:
                return resources.getString(R.string.transport_label);
            case Carrier:
                return resources.getString(R.string.carrier_label);
            case DriverName:
                return resources.getString(R.string.driver_name_label);
            case TransportId:
                return resources.getString(R.string.transport_number_label);
            case Weight:
                return resources.getString(R.string.weight_label);
            case ShippingLineSeal:
                return resources.getString(R.string.shipping_line_seal_label);
            case ShipperSeal:
                return resources.getString(R.string.shipper_seal_label);
            case OtherSeal:
                return resources.getString(R.string.other_seal_label);
            case IsVgm:
                return resources.getString(R.string.vgm_label);
            case IsInternalTransfer:
                return resources.getString(R.string.internal_transfer_label);
            case Chassis:
                return resources.getString(R.string.chassis_label);
            case Zone:
                return resources.getString(R.string.zone_label);
            case Block:
                return resources.getString(R.string.block_label);
            case TareWeight:
                return resources.getString(R.string.tare_weight_label);
            case Payload:
                return resources.getString(R.string.payload_label);
            case ServiceOrder:
                return resources.getString(R.string.service_order_label);
            case ServiceProvider:
                return resources.getString(R.string.service_provider_label);
            case Oog:
                return resources.getString(R.string.oog_label);
            case Imo:
                return resources.getString(R.string.imo_label);
            case TemperatureSet:
                return resources.getString(R.string.temperature_set_label);
            case TemperatureRead:
                return resources.getString(R.string.temperature_read_label);
            case TemperatureUOM:
                return resources.getString(R.string.temperature_uom_label);
            case WeightUOM:
                return resources.getString(R.string.weight_uom_label);
            case GensetFuelLevel:
                return resources.getString(R.string.genset_fuel_level_label);
            case PreviousLocation:
                return resources.getString(R.string.previous_location_label);
            case NextLocation:
                return resources.getString(R.string.next_location_label);
            case IsFull:
                return resources.getString(R.string.is_full_label);
            case Slot:
                return resources.getString(R.string.slot_label);
            case PtiDateTime:
                return resources.getString(R.string.pti_date_time_label);
            // Reached by any enum constant that has no case above, for example a field type added
            // later. It throws an AssertionError naming that constant, so a missing label surfaces
            // on first use instead of showing a blank field.
            default:
                throw new AssertionError("Cannot find label for field type " + fieldType.name());
        }
    }
}
