/*
 * Maps values keyed by FieldType onto a ContainerMove and back, so callers can read, write or
 * merge one field at a time without naming each property. saveFieldValueIntoMove writes a single
 * value, routing boolean, integer, float and date-time fields through private helpers and the rest
 * through its own switch. getFieldValueFromMove reads one field as an Object, and
 * copyFieldValueIntoMove fills a field on one move from another only where it is still null. The
 * fleet manager is held on the move as an id but exchanged with callers as a name, translated
 * through FleetManagerService on save and get.
 */
package com.zaldalor.shipping.ge.domain.models.mapping;

import com.zaldalor.shipping.ge.domain.models.ContainerMove;
import com.zaldalor.shipping.ge.domain.models.FleetManager;
import com.zaldalor.shipping.ge.domain.models.valueObjects.ContainerGrade;
import com.zaldalor.shipping.ge.domain.models.valueObjects.FieldType;
import com.zaldalor.shipping.ge.domain.models.valueObjects.GensetFuelLevel;
import com.zaldalor.shipping.ge.domain.models.valueObjects.TemperatureUOM;
import com.zaldalor.shipping.ge.domain.models.valueObjects.WeightUOM;
import com.zaldalor.shipping.ge.domain.service.FleetManagerService;
import com.zaldalor.shipping.general.tools.domain.Slot;

import org.joda.time.DateTime;

public class FieldsToContainerMoveMapper {
  /**
   * The value must already have the Java type the field's setter takes: a String, Boolean,
   * Integer, Float or DateTime, the matching enum, or a Slot. Any other type throws
   * ClassCastException once the method reaches the cast for that field. A null value passes every
   * cast and is handed to the setter, except for FleetManager, where the null name goes to the
   * lookup instead. Field types that neither branch handles, such as IsInternalTransfer, leave the
   * move untouched.
   */
  public static void saveFieldValueIntoMove(FieldType fieldType, ContainerMove move, Object value, FleetManagerService fleetManagerService) {

    // The typed branches run first and the switch below still runs afterwards. The switch has no
    // cases for the fields these helpers set, so those fields are not written twice. A field
    // routed to a helper that has no case for it is silently dropped.
    if (fieldType.isBooleanField()) {
      saveBoolean(fieldType, move, (Boolean) value);
    } else if (fieldType.isIntegerField()) {
      saveInteger(fieldType, move, (Integer) value);
    } else if (fieldType.isFloatField()) {
      saveFloat(fieldType, move, (Float) value);
    } else if (fieldType.isDateTimeField()) {
      saveDateTime(fieldType, move, (DateTime) value);
    }
    // Covers text, enum and Slot fields. fleetManagerService is used only by the FleetManager
    // case, so calls for any other field never touch it.
    switch (fieldType) {
      case FleetManager:
        // Callers pass the manager's name; it is resolved to an entity, and only the id is stored
        // on the move.
        final FleetManager fleetManager = fleetManagerService.getFirstOrDefaultByName((String) value);
        // If no manager has that name, return without touching the move, so any fleet manager id
        // already set stays in place.
        if (fleetManager == null) return;
        move.setFleetManagerId(fleetManager.getId());
        break;
      case ContainerNumber:
        move.setContainerNumber((String) value);
        break;
      case Operator:
        move.setOperator((String) value);
        break;
      case TransportOrder:
        move.setOrderNumber((String) value);
        break;
      case Customer:
        move.setCustomer((String) value);
        break;
      case Carrier:
        move.setCarrier((String) value);
        break;
      case DriverName:
        move.setDriverName((String) value);
        break;
      case TransportId:
        move.setTransportNumber((String) value);
        break;
      case IsoCode:
        move.setIsoCode((String) value);
        break;
      case Voyage:
        move.setVoyage((String) value);
        break;
      case Vessel:
        move.setVessel((String) value);
        break;
      case DischargePort:
        move.setDischargePort((String) value);
        break;
      case DeliveryPort:
        move.setDeliveryPort((String) value);
        break;
      case ShippingLineSeal:
        move.setShippingLineSeal((String) value);
        break;
      case ShipperSeal:
        move.setShipperSeal((String) value);
        break;
      case OtherSeal:
        move.setOtherSeal((String) value);
        break;
      case Chassis:
        move.setChassis((String) value);
        break;
      case Zone:
        move.setZone((String) value);
        break;
      case Block:
        move.setBlock((String) value);
        break;
      case ServiceOrder:
        move.setServiceOrder((String) value);
        break;
      case ServiceProvider:
        move.setServiceProvider((String) value);
        break;
      // Enum fields take the enum value itself, not its name; passing a String here throws
      // ClassCastException.
      case Grade:
        move.setContainerGrade((ContainerGrade) value);
        break;
      case Imo:
        move.setIMO((String) value);
        break;
      case GensetFuelLevel:
        move.setGensetFuelLevel((GensetFuelLevel) value);
        break;
      case TemperatureUOM:
        move.setTemperatureUOM((TemperatureUOM) value);
        break;
      case WeightUOM:
        move.setWeightUOM((WeightUOM) value);
        break;
      case PreviousLocation:
        move.setPreviousLocation((String) value);
        break;
      case NextLocation:
        move.setNextLocation((String) value);
        break;
      case Slot:
        move.setSlot((Slot) value);
        break;
    }
  }
  /**
   * Merge step: a field on to is set from from only when to's value is null, so values already on
   * to always win, and a null on from leaves to's null in place. FleetManager copies the raw id
   * with no service lookup, and IsInternalTransfer has no case, so it is never copied. Example:
   * with to's voyage null and from's voyage "V1", to gets "V1"; if to's voyage was "V2", it stays
   * "V2".
   */
  public static void copyFieldValueIntoMove(FieldType fieldType, ContainerMove to, ContainerMove from) {
    switch (fieldType) {
      case FleetManager:
        if (to.getFleetManagerId() == null)
          to.setFleetManagerId(from.getFleetManagerId());
        break;
      case ContainerNumber:
        if (to.getContainerNumber() == null)
          to.setContainerNumber(from.getContainerNumber());
        break;
      case Operator:
        if (to.getOperator() == null)
          to.setOperator(from.getOperator());
        break;
      case TransportOrder:
        if (to.getOrderNumber() == null)
          to.setOrderNumber(from.getOrderNumber());
        break;
      case Customer:
        if (to.getCustomer() == null)
          to.setCustomer(from.getCustomer());
        break;
      case Carrier:
        if (to.getCarrier() == null)
          to.setCarrier(from.getCarrier());
        break;
      case DriverName:
        if (to.getDriverName() == null)
          to.setDriverName(from.getDriverName());
        break;
      case TransportId:
        if (to.getTransportNumber() == null)
          to.setTransportNumber(from.getTransportNumber());
        break;
      case IsoCode:
        if (to.getIsoCode() == null)
          to.setIsoCode(from.getIsoCode());
        break;
      case Voyage:
        if (to.getVoyage() == null)
          to.setVoyage(from.getVoyage());
        break;
      case Vessel:
        if (to.getVessel() == null)
          to.setVessel(from.getVessel());
        break;
      case DischargePort:
        if (to.getDischargePort() == null)
          to.setDischargePort(from.getDischargePort());
        break;
      case DeliveryPort:
        if (to.getDeliveryPort() == null)
          to.setDeliveryPort(from.getDeliveryPort());
        break;
      case ShippingLineSeal:
        if (to.getShippingLineSeal() == null)
          to.setShippingLineSeal(from.getShippingLineSeal());
        break;
      case ShipperSeal:
        if (to.getShipperSeal() == null)
          to.setShipperSeal(from.getShipperSeal());
        break;
      case OtherSeal:
        if (to.getOtherSeal() == null)
          to.setOtherSeal(from.getOtherSeal());
        break;
      case Chassis:
        if (to.getChassis() == null)
          to.setChassis(from.getChassis());
        break;
      case Zone:
        if (to.getZone() == null)
          to.setZone(from.getZone());
        break;
      case Block:
        if (to.getBlock() == null)
          to.setBlock(from.getBlock());
        break;
      case ServiceOrder:
        if (to.getServiceOrder() == null)
          to.setServiceOrder(from.getServiceOrder());
        break;
      case ServiceProvider:
        if (to.getServiceProvider() == null)
          to.setServiceProvider(from.getServiceProvider());
        break;
      case Grade:
        if (to.getContainerGrade() == null)
          to.setContainerGrade(from.getContainerGrade());
        break;
      case Imo:
        if (to.getIMO() == null)
          to.setIMO(from.getIMO());
        break;
      case GensetFuelLevel:
        if (to.getGensetFuelLevel() == null)
          to.setGensetFuelLevel(from.getGensetFuelLevel());
        break;
      case TemperatureUOM:
        if (to.getTemperatureUOM() == null)
          to.setTemperatureUOM(from.getTemperatureUOM());
        break;
      case WeightUOM:
        if (to.getWeightUOM() == null)
          to.setWeightUOM(from.getWeightUOM());
        break;
      case PreviousLocation:
        if (to.getPreviousLocation() == null)
          to.setPreviousLocation(from.getPreviousLocation());
        break;
      case NextLocation:
        if (to.getNextLocation() == null)
          to.setNextLocation(from.getNextLocation());
        break;
      case Slot:
        if (to.getSlot() == null)
          to.setSlot(from.getSlot());
        break;
      // Flags and numbers are tested with == null, so a false flag or a zero weight already on to
      // counts as set and is kept.
      case IsClean:
        if (to.getIsClean() == null)
          to.setIsClean(from.getIsClean());
        break;
      case IsVgm:
        if (to.getVGM() == null)
          to.setVGM(from.getVGM());
        break;
      case Oog:
        if (to.getOOG() == null)
          to.setOOG(from.getOOG());
        break;
      // The guard checks to's stored internal value, but the value copied is from.isFull(), the
      // same value getFieldValueFromMove reports for IsFull, not from's internal field.
      case IsFull:
        if (to.getInternalIsFull() == null)
          to.setInternalIsFull(from.isFull());
        break;
      case Weight:
        if (to.getWeight() == null)
          to.setWeight(from.getWeight());
        break;
      case TareWeight:
        if (to.getTareWeight() == null)
          to.setTareWeight(from.getTareWeight());
        break;
      case Payload:
        if (to.getPayload() == null)
          to.setPayload(from.getPayload());
        break;
      case TemperatureSet:
        if (to.getTemperatureSet() == null)
          to.setTemperatureSet(from.getTemperatureSet());
        break;
      case TemperatureRead:
        if (to.getTemperatureRead() == null)
          to.setTemperatureRead(from.getTemperatureRead());
        break;
      case MoveDateTime:
        if (to.getMoveDateTime() == null)
          to.setMoveDateTime(from.getMoveDateTime());
        break;
      case PtiDateTime:
        if (to.getPtiDateTime() == null)
          to.setPtiDateTime(from.getPtiDateTime());
        break;
    }
  }
  /**
   * Sets one of the two date-time fields; any other field type falls through and the value is
   * dropped.
   */
  private static void saveDateTime(FieldType fieldType, ContainerMove move, DateTime dateTime) {
    switch (fieldType) {
      case MoveDateTime:
        move.setMoveDateTime(dateTime);
        break;
      case PtiDateTime:
        move.setPtiDateTime(dateTime);
        break;
    }
  }
  /**
   * Sets one of the four Boolean flags, null included. IsFull goes to the internal field that
   * copyFieldValueIntoMove checks.
   */
  private static void saveBoolean(FieldType fieldType, ContainerMove move, Boolean value) {
    switch (fieldType) {
      case IsClean:
        move.setIsClean(value);
        break;
      case IsVgm:
        move.setVGM(value);
        break;
      case Oog:
        move.setOOG(value);
        break;
      case IsFull:
        move.setInternalIsFull(value);
        break;
    }
  }
  /**
   * Sets weight, tare weight or payload from a boxed Integer as given; any other field type is
   * ignored.
   */
  private static void saveInteger(FieldType fieldType, ContainerMove move, Integer value) {
    switch (fieldType) {
      case Weight:
        move.setWeight(value);
        break;
      case TareWeight:
        move.setTareWeight(value);
        break;
      case Payload:
        move.setPayload(value);
        break;
    }
  }
  /**
   * Sets the set or read temperature from a boxed Float; any other field type is ignored.
   */
  private static void saveFloat(FieldType fieldType, ContainerMove move, Float value) {
    switch (fieldType) {
      case TemperatureSet:
        move.setTemperatureSet(value);
        break;
      case TemperatureRead:
        move.setTemperatureRead(value);
        break;
    }
  }
  /**
   * Reads one field as an Object. Field types with no case and fields that are unset both yield
   * null, so callers cannot tell them apart.
   */
  public static Object getFieldValueFromMove(FieldType fieldType, ContainerMove move, FleetManagerService fleetManagerService) {
    switch (fieldType) {
      // This reverses the save path: the stored id is turned back into the manager's name, and a
      // missing or unknown id both return null.
      case FleetManager:
        final String fleetManagerId = move.getFleetManagerId();
        if (fleetManagerId == null) {return null;}
        final FleetManager fleetManager = fleetManagerService.getFirstOrDefaultById(fleetManagerId);
        return fleetManager == null ? null : fleetManager.getName();
      case ContainerNumber:
        return move.getContainerNumber();
      case Operator:
        return move.getOperator();
      case TransportOrder:
        return move.getOrderNumber();
      case Customer:
        return move.getCustomer();
      case Carrier:
        return move.getCarrier();
      case DriverName:
        return move.getDriverName();
      case TransportId:
        return move.getTransportNumber();
      case IsoCode:
        return move.getIsoCode();
      case Voyage:
        return move.getVoyage();
      case Vessel:
        return move.getVessel();
      case DischargePort:
        return move.getDischargePort();
      case DeliveryPort:
        return move.getDeliveryPort();
      case ShippingLineSeal:
        return move.getShippingLineSeal();
      case ShipperSeal:
        return move.getShipperSeal();
      case OtherSeal:
        return move.getOtherSeal();
      case Chassis:
        return move.getChassis();
      case Zone:
        return move.getZone();
      case Block:
        return move.getBlock();
      case ServiceOrder:
        return move.getServiceOrder();
      case ServiceProvider:
        return move.getServiceProvider();
      case Grade:
        return move.getContainerGrade();
      case Imo:
        return move.getIMO();
      case GensetFuelLevel:
        return move.getGensetFuelLevel();
      case TemperatureUOM:
        return move.getTemperatureUOM();
      case WeightUOM:
        return move.getWeightUOM();
      case PreviousLocation:
        return move.getPreviousLocation();
      case NextLocation:
        return move.getNextLocation();
      case Slot:
        return move.getSlot();
      case IsClean:
        return move.getIsClean();
      case IsVgm:
        return move.getVGM();
      case Oog:
        return move.getOOG();
      // Reads isFull(), not getInternalIsFull(), which is the value saveBoolean writes and
      // copyFieldValueIntoMove tests for null.
      case IsFull:
        return move.isFull();
      case Weight:
        return move.getWeight();
      case TareWeight:
        return move.getTareWeight();
      case Payload:
        return move.getPayload();
      case TemperatureSet:
        return move.getTemperatureSet();
      case TemperatureRead:
        return move.getTemperatureRead();
      case MoveDateTime:
        return move.getMoveDateTime();
      case PtiDateTime:
        return move.getPtiDateTime();
      // This is the only read of IsInternalTransfer in the mapper; save and copy have no case for
      // it.
      case IsInternalTransfer:
        return move.isInternalTransfer();
    }
    // Reached for any field type without a case above.
    return null;
  }

}
