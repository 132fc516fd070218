/*
 * Holds one container's inventory record as a mutable bean: identity, yard position (zone, block,
 * bay, stack, tier), voyage and port routing, seals, weights, reefer temperatures, service and
 * transport details, stock status and a version string. An instance is built in one of three ways:
 * copied field by field from an InventoryDTO, passed through the all-arguments constructor, or
 * created empty and filled through setters. The PTI timestamp is the only value converted
 * anywhere, parsed from the DTO's string into a UTC DateTime. Every other value is stored as
 * given, nulls included.
 */
package com.zaldalor.shipping.ge.domain.models;

import com.zaldalor.shipping.ge.domain.models.DTO.InventoryDTO;
import com.zaldalor.shipping.ge.domain.models.valueObjects.ContainerGrade;
import com.zaldalor.shipping.ge.domain.models.valueObjects.GensetFuelLevel;
import com.zaldalor.shipping.ge.domain.models.valueObjects.StockStatus;
import com.zaldalor.shipping.ge.domain.models.valueObjects.TemperatureUOM;
import com.zaldalor.shipping.ge.domain.models.valueObjects.WeightUOM;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

/**
 * No field is validated or defaulted. Every field is a wrapper or reference type, so each starts
 * null and stays null until a constructor or setter assigns it, and readers must expect null
 * anywhere.
 */
public class StockContainer {

    /**
     * Record identifier taken as given from the DTO or the caller; nothing here generates or
     * checks it.
     */
    private String id;
    private String fleetManagerId;
    private String containerNumber;
    private String isoCode;
    private String operator;
    private String chassis;
    private ContainerGrade containerGrade;
    private Boolean isClean;
    private String zone;
    private String block;

    private String orderNumber;

    // location
    private Integer bay;
    /**
     * Bay, stack and tier are nullable Integers, so an unset position is null and stays distinct
     * from a real 0.
     */
    private Integer stack;
    private Integer tier;

    private String customer;
    private String vessel;
    private String voyage;
    private String dischargePort;
    private String deliveryPort;

    /**
     * Stored as a wrapper Boolean so it can hold null, but getIsFull unboxes it to a primitive, so
     * a null here makes that getter throw NullPointerException.
     */
    private Boolean isFull;
    private Boolean isVgm;
    /**
     * A bare number with no unit of its own; the unit lives separately in weightUOM. Nothing
     * converts it or checks it against tareWeight and payload.
     */
    private Integer weight;
    private String otherSeal;
    private String shipperSeal;
    private String shippingLineSeal;

    private Integer tareWeight;
    private Integer payload;
    /**
     * Upper-case field name. The DTO constructor fills it from the DTO's lower-case oog field, and
     * the bean accessors are getOOG and setOOG.
     */
    private Boolean OOG;
    private String IMO;

    /**
     * The setpoint and the reading are both Floats read in temperatureUOM; nothing converts
     * between units or compares the two.
     */
    private Float temperatureSet;
    private Float temperatureRead;
    private TemperatureUOM temperatureUOM;

    private WeightUOM weightUOM;

    private String previousLocation;
    private String nextLocation;

    private StockStatus stockStatus;

    private String serviceOrder;
    private String serviceProvider;
    private String carrier;
    private String transportId;
    private String driverName;
    /**
     * In UTC only when it comes from the DTO constructor. The all-arguments constructor and
     * setPtiDateTime keep whatever zone the caller supplies.
     */
    private DateTime ptiDateTime;
    private GensetFuelLevel gensetFuelLevel;

    /**
     * Opaque version string, passed through unchanged by both constructors and the setter.
     */
    private String version;

    // depot id
    private String depotId;

    /**
     * Copies every field from the DTO except depotId, which stays null until setDepotId is called.
     * A null DTO returns at once and yields an object with every field null, the same result as
     * the no-argument constructor.
     */
    public StockContainer(InventoryDTO inventoryDTO) {

        if (inventoryDTO == null) return;

        id = inventoryDTO.id;
        fleetManagerId = inventoryDTO.fleetManagerId;
        containerNumber = inventoryDTO.containerNumber;
        isoCode = inventoryDTO.isoCode;
        operator = inventoryDTO.operator;
        chassis = inventoryDTO.chassis;
        containerGrade = inventoryDTO.containerGrade;
        isClean = inventoryDTO.isClean;
        zone = inventoryDTO.zone;
        block = inventoryDTO.block;
        orderNumber = inventoryDTO.orderNumber;

        // location
        bay = inventoryDTO.bay;
        stack = inventoryDTO.stack;
        tier = inventoryDTO.tier;

        customer = inventoryDTO.customer;
        vessel = inventoryDTO.vessel;
        voyage = inventoryDTO.voyage;
        dischargePort = inventoryDTO.dischargePort;
        deliveryPort = inventoryDTO.deliveryPort;
        isFull = inventoryDTO.isFull;
        isVgm = inventoryDTO.isVgm;
        weight = inventoryDTO.weight;
        otherSeal = inventoryDTO.otherSeal;
        shipperSeal = inventoryDTO.shipperSeal;
        shippingLineSeal = inventoryDTO.shippingLineSeal;

        tareWeight = inventoryDTO.tareWeight;
        payload = inventoryDTO.payload;
        // The DTO names these oog and imo in lower case; they land in the upper-case OOG and IMO
        // fields.
        OOG = inventoryDTO.oog;
        IMO = inventoryDTO.imo;

        temperatureSet = inventoryDTO.temperatureSet;
        temperatureRead = inventoryDTO.temperatureRead;
        temperatureUOM = inventoryDTO.temperatureUOM;
        gensetFuelLevel = inventoryDTO.gensetFuelLevel;

        weightUOM = inventoryDTO.weightUOM;

        previousLocation = inventoryDTO.previousLocation;
        nextLocation = inventoryDTO.nextLocation;
        stockStatus = inventoryDTO.stockStatus;

        serviceOrder = inventoryDTO.serviceOrder;
        serviceProvider = inventoryDTO.serviceProvider;
        carrier = inventoryDTO.carrier;
        transportId = inventoryDTO.transportId;
        driverName = inventoryDTO.driverName;

        // Joda's DateTime.parse reads an ISO-8601 string and keeps any offset it contains.
        // withZone(UTC) then changes only the zone, not the instant, so a time of 10:00 at offset
        // +02:00 becomes 08:00 UTC. A null string gives a null ptiDateTime. A string that does not
        // parse throws IllegalArgumentException out of the constructor, and no object is built.
        ptiDateTime =
                inventoryDTO.ptiDateTime != null
                        ? DateTime.parse(inventoryDTO.ptiDateTime).withZone(DateTimeZone.UTC)
                        : null;

        version = inventoryDTO.version;
    }


    /**
     * Assigns each argument straight to its field with no parsing, so ptiDateTime keeps the
     * caller's zone. Many parameters are Strings in long runs, and depotId in second place and the
     * seal order (shippingLineSeal, shipperSeal, otherSeal) differ from the field order. Callers
     * must match positions exactly, because the compiler catches no swap between arguments of the
     * same type.
     */
    public StockContainer(String id, String depotId, String fleetManagerId, String containerNumber, String isoCode, String operator, String chassis, ContainerGrade containerGrade, Boolean isClean, String zone, String block, Integer bay, Integer stack, Integer tier, String orderNumber, String customer, String vessel, String voyage, String dischargePort, String deliveryPort, Boolean isFull, Boolean isVgm, Integer weight, String shippingLineSeal, String shipperSeal, String otherSeal, Integer tareWeight, Integer payload, Boolean oog, String IMO, Float temperatureSet, Float temperatureRead, TemperatureUOM temperatureUOM, GensetFuelLevel gensetFuelLevel, WeightUOM weightUOM, String previousLocation, String nextLocation, StockStatus stockStatus, String serviceOrder, String serviceProvider, String carrier, String transportId, String driverName, DateTime ptiDateTime, String version) {
        this.id = id;
        this.depotId = depotId;
        this.fleetManagerId = fleetManagerId;
        this.containerNumber = containerNumber;
        this.isoCode = isoCode;
        this.operator = operator;
        this.chassis = chassis;
        this.containerGrade = containerGrade;
        this.isClean = isClean;
        this.zone = zone;
        this.block = block;
        this.bay = bay;
        this.stack = stack;
        this.tier = tier;
        this.orderNumber = orderNumber;
        this.customer = customer;
        this.vessel = vessel;
        this.voyage = voyage;
        this.dischargePort = dischargePort;
        this.deliveryPort = deliveryPort;
        this.isFull = isFull;
        this.isVgm = isVgm;
        this.weight = weight;
        this.shippingLineSeal = shippingLineSeal;
        this.shipperSeal = shipperSeal;
        this.otherSeal = otherSeal;
        this.tareWeight = tareWeight;
        this.payload = payload;
        // The parameter is the lower-case oog, so it does not shadow the OOG field and no this
        // prefix is needed.
        OOG = oog;
        this.IMO = IMO;
        this.temperatureSet = temperatureSet;
        this.temperatureRead = temperatureRead;
        this.temperatureUOM = temperatureUOM;
        this.gensetFuelLevel = gensetFuelLevel;
        this.weightUOM = weightUOM;
        this.previousLocation = previousLocation;
        this.nextLocation = nextLocation;
        this.stockStatus = stockStatus;

        this.serviceOrder = serviceOrder;
        this.serviceProvider = serviceProvider;
        this.carrier = carrier;
        this.transportId = transportId;
        this.driverName = driverName;
        this.ptiDateTime = ptiDateTime;
        this.version = version;
    }

    /**
     * Leaves every field null, for objects that are filled afterwards through the setters.
     */
    public StockContainer() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getContainerNumber() {
        return containerNumber;
    }

    public void setContainerNumber(String containerNumber) {
        this.containerNumber = containerNumber;
    }

    public String getFleetManagerId() {
        return fleetManagerId;
    }

    public void setFleetManagerId(String fleetManagerId) {
        this.fleetManagerId = fleetManagerId;
    }

    public String getIsoCode() {
        return isoCode;
    }

    public void setIsoCode(String isoCode) {
        this.isoCode = isoCode;
    }

    public String getOperator() {
        return operator;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public Boolean getIsClean() {
        return isClean;
    }

    public void setIsClean(Boolean clean) {
        isClean = clean;
    }

    public ContainerGrade getContainerGrade() {
        return containerGrade;
    }

    public void setContainerGrade(ContainerGrade containerGrade) {
        this.containerGrade = containerGrade;
    }

    public String getCustomer() {
        return customer;
    }

    public void setCustomer(String customer) {
        this.customer = customer;
    }

    public String getVessel() {
        return vessel;
    }

    public void setVessel(String vessel) {
        this.vessel = vessel;
    }

    public String getVoyage() {
        return voyage;
    }

    public void setVoyage(String voyage) {
        this.voyage = voyage;
    }

    public String getDischargePort() {
        return dischargePort;
    }

    public void setDischargePort(String dischargePort) {
        this.dischargePort = dischargePort;
    }

    public String getDeliveryPort() {
        return deliveryPort;
    }

    public void setDeliveryPort(String deliveryPort) {
        this.deliveryPort = deliveryPort;
    }

    /**
     * Returns a primitive boolean by unboxing isFull. If isFull is null, as after the no-argument
     * constructor or a null DTO, this throws NullPointerException, even though setIsFull accepts
     * null.
     */
    public boolean getIsFull() {
        return isFull;
    }

    public void setIsFull(Boolean full) {
        isFull = full;
    }

    public Boolean getIsVgm() {
        return isVgm;
    }

    public void setIsVgm(Boolean vgm) {
        isVgm = vgm;
    }

    public Integer getWeight() {
        return weight;
    }

    public void setWeight(Integer weight) {
        this.weight = weight;
    }

    public String getShippingLineSeal() {
        return shippingLineSeal;
    }

    public void setShippingLineSeal(String shippingLineSeal) {
        this.shippingLineSeal = shippingLineSeal;
    }

    public String getShipperSeal() {
        return shipperSeal;
    }

    public void setShipperSeal(String shipperSeal) {
        this.shipperSeal = shipperSeal;
    }

    public String getOtherSeal() {
        return otherSeal;
    }

    public void setOtherSeal(String otherSeal) {
        this.otherSeal = otherSeal;
    }

    /**
     * Besides the all-arguments constructor, setDepotId is the only way this value gets filled;
     * the DTO constructor never touches it.
     */
    public String getDepotId() {
        return depotId;
    }

    public void setDepotId(String depotId) {
        this.depotId = depotId;
    }

    public String getChassis() {
        return chassis;
    }

    public void setChassis(String chassis) {
        this.chassis = chassis;
    }

    public String getZone() {
        return zone;
    }

    public void setZone(String zone) {
        this.zone = zone;
    }

    public String getBlock() {
        return block;
    }

    public void setBlock(String block) {
        this.block = block;
    }

    public Integer getBay() {
        return bay;
    }

    public void setBay(Integer bay) {
        this.bay = bay;
    }

    public Integer getStack() {
        return stack;
    }

    public void setStack(Integer stack) {
        this.stack = stack;
    }

    public Integer getTier() {
        return tier;
    }

    public void setTier(Integer tier) {
        this.tier = tier;
    }

    public Integer getTareWeight() {
        return tareWeight;
    }

    public void setTareWeight(Integer tareWeight) {
        this.tareWeight = tareWeight;
    }

    public Integer getPayload() {
        return payload;
    }

    public void setPayload(Integer payload) {
        this.payload = payload;
    }

    public Boolean getOOG() {
        return OOG;
    }

    /**
     * Accepts null, which getOOG returns as is; unlike getIsFull, no unboxing happens here.
     */
    public void setOOG(Boolean OOG) {
        this.OOG = OOG;
    }

    public String getIMO() {
        return IMO;
    }

    public void setIMO(String IMO) {
        this.IMO = IMO;
    }

    public Float getTemperatureSet() {
        return temperatureSet;
    }

    public void setTemperatureSet(Float temperatureSet) {
        this.temperatureSet = temperatureSet;
    }

    public Float getTemperatureRead() {
        return temperatureRead;
    }

    public void setTemperatureRead(Float temperatureRead) {
        this.temperatureRead = temperatureRead;
    }

    public TemperatureUOM getTemperatureUOM() {
        return temperatureUOM;
    }

    public void setTemperatureUOM(TemperatureUOM temperatureUOM) {
        this.temperatureUOM = temperatureUOM;
    }

    public GensetFuelLevel getGensetFuelLevel() {
        return gensetFuelLevel;
    }

    public void setGensetFuelLevel(GensetFuelLevel gensetFuelLevel) {
        this.gensetFuelLevel = gensetFuelLevel;
    }

    public WeightUOM getWeightUOM() {
        return weightUOM;
    }

    public void setWeightUOM(WeightUOM weightUOM) {
        this.weightUOM = weightUOM;
    }

    public String getPreviousLocation() {
        return previousLocation;
    }

    public void setPreviousLocation(String previousLocation) {
        this.previousLocation = previousLocation;
    }

    public String getNextLocation() {
        return nextLocation;
    }

    public void setNextLocation(String nextLocation) {
        this.nextLocation = nextLocation;
    }

    public StockStatus getStockStatus() {
        return stockStatus;
    }

    public void setStockStatus(StockStatus stockStatus) {
        this.stockStatus = stockStatus;
    }

    public String getServiceOrder() {
        return serviceOrder;
    }

    public void setServiceOrder(String serviceOrder) {
        this.serviceOrder = serviceOrder;
    }

    public String getServiceProvider() {
        return serviceProvider;
    }

    public void setServiceProvider(String serviceProvider) {
        this.serviceProvider = serviceProvider;
    }

    public String getCarrier() {
        return carrier;
    }

    public void setCarrier(String carrier) {
        this.carrier = carrier;
    }

    public String getTransportId() {
        return transportId;
    }

    public void setTransportId(String transportId) {
        this.transportId = transportId;
    }

    public String getDriverName() {
        return driverName;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    /**
     * Returns the stored instance as is; its zone is UTC only when it came through the DTO
     * constructor.
     */
    public DateTime getPtiDateTime() {
        return ptiDateTime;
    }

    public void setPtiDateTime(DateTime ptiDateTime) {
        this.ptiDateTime = ptiDateTime;
    }

    public String getVersion() {
        return version;
    }

    /**
     * Replaces the previous value outright; no comparison or increment happens here.
     */
    public void setVersion(String version) {
        this.version = version;
    }
}
