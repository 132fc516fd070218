/*
 * Supplies the quick-pick value lists (speed dials) for form fields, and picks a default when
 * exactly one choice exists. getSpeedDials chooses the list from the field type. Boolean fields
 * get the strings from BooleanToViewStringFormatter, enumerated fields get localized descriptions
 * from Resources, and most other fields get fleet-manager-specific default values from
 * FleetManagerService. getDefaultSpeedDial builds on it and, for Vessel and Voyage, cuts the
 * single combined entry down through VesselVoyageFromSpeedDialExtractor.
 */
package com.zaldalor.shipping.gateexecutor.presenter.confirmOperation;

import android.content.res.Resources;

import com.zaldalor.shipping.gateexecutor.utils.viewStringsFormatters.ContainerGradeToViewStringFormatter;
import com.zaldalor.shipping.gateexecutor.utils.viewStringsFormatters.GensetFuelLevelToViewStringFormatter;
import com.zaldalor.shipping.gateexecutor.utils.viewStringsFormatters.TemperatureUOMToViewStringFormatter;
import com.zaldalor.shipping.gateexecutor.utils.viewStringsFormatters.WeightUOMtoViewStringFormatter;
import com.zaldalor.shipping.gateexecutor.view.confirmOperation.VesselVoyageFromSpeedDialExtractor;
import com.zaldalor.shipping.ge.domain.models.valueObjects.ContainerMoveType;
import com.zaldalor.shipping.ge.domain.models.valueObjects.DefaultValuesType;
import com.zaldalor.shipping.ge.domain.models.valueObjects.FieldType;
import com.zaldalor.shipping.ge.domain.models.valueObjects.TemperatureUOM;
import com.zaldalor.shipping.ge.domain.models.valueObjects.Transport;
import com.zaldalor.shipping.ge.domain.models.valueObjects.WeightUOM;
import com.zaldalor.shipping.ge.domain.service.FleetManagerService;
import com.zaldalor.shipping.ge.domain.service.PortCallService;
import com.zaldalor.shipping.general.tools.BooleanToViewStringFormatter;

import java.util.ArrayList;
import java.util.List;

public class SpeedDialGetter {

    /**
     * The boolean check runs before the switch and takes precedence over any case below. Unlisted
     * field types give an empty list, while Carrier can give null, so callers must handle both.
     */
    public static ArrayList<String> getSpeedDials(FieldType fieldType, Transport transport, String fleetManagerId, String depotId, FleetManagerService fmService, PortCallService portCallService, Resources resources, ContainerMoveType containerMoveType) {
        if (fieldType.isBooleanField()) {
            return BooleanToViewStringFormatter.getViewStringDictionary(resources);
        }

        switch (fieldType) {
            case FleetManager:
                return getFleetManagers(fmService);
            case ContainerNumber:
                // Most lookups are scoped to fleetManagerId and differ only in the
                // DefaultValuesType they request.
                return fmService.getDefaultValuesAsStrings(fleetManagerId, DefaultValuesType.containerPrefix);
            case Operator:
                return fmService.getDefaultValuesAsStrings(fleetManagerId, DefaultValuesType.operator);
            case IsoCode:
                return fmService.getDefaultValuesAsStrings(fleetManagerId, DefaultValuesType.isoCode);
            // Vessel and Voyage share one list of combined vessel/voyage entries, filtered by
            // depot, fleet manager and move type.
            case Vessel:
            case Voyage:
                return portCallService.getVesselVoyages(depotId, fleetManagerId, containerMoveType);
            case DischargePort:
                return fmService.getDefaultValuesAsStrings(fleetManagerId, DefaultValuesType.dischargePort);
            case Chassis:
                return fmService.getDefaultValuesAsStrings(fleetManagerId, DefaultValuesType.chassisPrefix);
            case Grade:
                return ContainerGradeToViewStringFormatter.getAllDescriptions(resources);
            case Zone:
                return fmService.getDefaultValuesAsStrings(fleetManagerId, DefaultValuesType.zone);
            case Carrier:
                return getCarrierSpeedDial(transport, fleetManagerId, fmService);
            case ServiceProvider:
                return fmService.getDefaultValuesAsStrings(fleetManagerId, DefaultValuesType.serviceProvider);
            case GensetFuelLevel:
                return GensetFuelLevelToViewStringFormatter.getAllDescriptions(resources);
            case TemperatureUOM:
                return TemperatureUOMToViewStringFormatter.getAllDescriptions(resources);
            case WeightUOM:
                return WeightUOMtoViewStringFormatter.getAllDescriptions(resources);
            case PreviousLocation:
                return fmService.getDefaultValuesAsStrings(fleetManagerId, DefaultValuesType.previousLocation);
            case NextLocation:
                return fmService.getDefaultValuesAsStrings(fleetManagerId, DefaultValuesType.nextLocation);
            case Imo:
                return fmService.getDefaultValuesAsStrings(fleetManagerId, DefaultValuesType.IMO);
            case Customer:
                return fmService.getDefaultValuesAsStrings(fleetManagerId, DefaultValuesType.customer);
            default:
                return new ArrayList<>();
        }
    }

    /**
     * Temperature and weight units default to the model's default unit without any lookup. Other
     * fields get a default only when their list has exactly one entry. A zone list of [A] yields
     * A, while an empty list, a list of two entries or a null carrier list yields null.
     */
    public static String getDefaultSpeedDial(FieldType fieldType, Transport transport, String fleetManagerId, String depotId, FleetManagerService fmService, PortCallService portCallService, Resources resources, ContainerMoveType containerMoveType) {
        if (fieldType == FieldType.TemperatureUOM) {
            return TemperatureUOMToViewStringFormatter.format(TemperatureUOM.getDefault(), resources);
        }
        if (fieldType == FieldType.WeightUOM) {
            return WeightUOMtoViewStringFormatter.format(WeightUOM.getDefault(), resources);
        }

        List<String> speedDials = getSpeedDials(fieldType, transport, fleetManagerId, depotId, fmService, portCallService, resources, containerMoveType);
        String defaultSpeedDial = speedDials != null && speedDials.size() == 1 ? speedDials.get(0) : null;

        if(defaultSpeedDial == null){
            return null;
        }

        // A Vessel or Voyage default is the single combined entry reduced to just its vessel part
        // or its voyage part.
        return fieldType == FieldType.Voyage || fieldType == FieldType.Vessel ? separateVesselVoyage(fieldType, defaultSpeedDial) : defaultSpeedDial;
    }

    /**
     * Names of all fleet managers, not filtered by depot or any other argument.
     */
    private static ArrayList<String> getFleetManagers(FleetManagerService fmService) {
        return fmService.getNames(fmService.getAll());
    }

    /**
     * Uses the same one-entry rule as getDefaultSpeedDial: a single fleet manager is preselected,
     * otherwise the result is null.
     */
    public static String getDefaultFleetManager(FleetManagerService fmService) {
        List<String> fleetManagers = getFleetManagers(fmService);
        return fleetManagers != null && fleetManagers.size() == 1 ? fleetManagers.get(0) : null;
    }

    /**
     * Called only for Vessel and Voyage, so the final branch simply returns other types unchanged.
     */
    private static String separateVesselVoyage(FieldType fieldType, String selectedValue) {
        if (fieldType == FieldType.Vessel) {
            return VesselVoyageFromSpeedDialExtractor.getVessel(selectedValue);
        } else if (fieldType == FieldType.Voyage) {
            return VesselVoyageFromSpeedDialExtractor.getVoyage(selectedValue);
        } else {
            return selectedValue;
        }
    }

    /**
     * Carrier lists depend on the transport mode; a null or unhandled transport returns null
     * rather than an empty list.
     */
    private static ArrayList<String> getCarrierSpeedDial(Transport transport, String fleetManagerId, FleetManagerService fmService) {
        if (transport == null) {
            return null;
        }

        switch (transport) {
            case Truck:
                return fmService.getDefaultValuesAsStrings(fleetManagerId, DefaultValuesType.truckCarrier);
            case Rail:
                return fmService.getDefaultValuesAsStrings(fleetManagerId, DefaultValuesType.railCarrier);
            case Barge:
                return fmService.getDefaultValuesAsStrings(fleetManagerId, DefaultValuesType.bargeCarrier);
            // A vessel transport offers the combined truck, rail and barge carriers, selected by
            // the numeric values of those default types.
            case Vessel:
                List<Integer> allowedCarriersType = new ArrayList<>();
                allowedCarriersType.add(DefaultValuesType.truckCarrier.getValue());
                allowedCarriersType.add(DefaultValuesType.railCarrier.getValue());
                allowedCarriersType.add(DefaultValuesType.bargeCarrier.getValue());
                return fmService.getAllDefaultCarriersValuesAsStrings(fleetManagerId, allowedCarriersType);
            default:
                return null;
        }
    }
}
