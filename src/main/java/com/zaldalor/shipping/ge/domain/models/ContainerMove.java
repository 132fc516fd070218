/*
 * Holds one recorded container move as a greenDAO-style entity: container identity, order and
 * transport details, seals, weights, temperatures, yard slot, location and time metadata, photos
 * and a send flag. A move is built from a Process alone, or by copying from a stock container, a
 * container announcement or a planned move; each of those also links the process and takes its
 * depot id, while the all-arguments constructor assigns every field directly. Answers such as full
 * or empty, transport, move type, internal transfer and clean come from the linked Process when
 * there is one, and otherwise from the internal* fields. The process and photo relations load
 * lazily through the DaoSession given by __setDaoSession, which is needed whenever a relation is
 * not yet resolved and for delete, refresh and update.
 */
package com.zaldalor.shipping.ge.domain.models;

import com.zaldalor.shipping.ge.domain.models.photo.Photo;
import com.zaldalor.shipping.ge.domain.models.photo.TimeAndLocation;
import com.zaldalor.shipping.ge.domain.models.timeAndLocation.Trustworthiness;
import com.zaldalor.shipping.ge.domain.models.timeAndLocation.location.LocationSource;
import com.zaldalor.shipping.ge.domain.models.valueObjects.ContainerGrade;
import com.zaldalor.shipping.ge.domain.models.valueObjects.ContainerMoveType;
import com.zaldalor.shipping.ge.domain.models.valueObjects.FieldType;
import com.zaldalor.shipping.ge.domain.models.valueObjects.GensetFuelLevel;
import com.zaldalor.shipping.ge.domain.models.valueObjects.ProcessType;
import com.zaldalor.shipping.ge.domain.models.valueObjects.TemperatureUOM;
import com.zaldalor.shipping.ge.domain.models.valueObjects.Transport;
import com.zaldalor.shipping.ge.domain.models.valueObjects.WeightUOM;
import com.zaldalor.shipping.general.tools.domain.Slot;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.DaoException;
import org.joda.time.DateTime;
import org.joda.time.Duration;

public class ContainerMove

{
    /**
     * Accepts a null process: the move then has a null processId and its depotId stays unset. With
     * a process, the depot id is copied once here and is not kept in step if the process is
     * changed later through setProcess.
     */
    public static ContainerMove newInstance(Process process)
    {
        ContainerMove move = new ContainerMove();

        move.setProcess(process);

        if (process != null)
            move.setDepotId(process.getDepotId());

        return move;
    }

    /**
     * Runs first in newInstance and the three copying constructors. Starting movePhotos as an
     * empty list lets getMovePhotos return it without asking the DAO, so a move that was never
     * stored works without a session. isSend starts as false rather than null.
     */
    private ContainerMove()
    {
        movePhotos = new ArrayList<>();
        isSend = false;
    }

    /**
     * Copies a stock container's value only when the process declares a field of the matching
     * type, and leaves every other field null. For example, a process with only Slot and Weight
     * fields copies bay, stack, tier and weight and nothing else. The process must be non-null,
     * since its fields and depot id are read directly.
     */
    public ContainerMove(StockContainer stockCtr, Process process)
    {
        this();

        List<Field> processFields = process.getFields();
        List<FieldType> fieldTypes = new ArrayList<>();

        // Converts each field's type with FieldType.valueOf so that the checks below compare
        // constants instead of strings.
        for (Field field : processFields) {
            fieldTypes.add(FieldType.valueOf(field.getType()));
        }

        fleetManagerId = fieldTypes.contains(FieldType.FleetManager) ? stockCtr.getFleetManagerId() : null;
        containerNumber = fieldTypes.contains(FieldType.ContainerNumber) ? stockCtr.getContainerNumber() : null;
        isoCode = fieldTypes.contains(FieldType.IsoCode) ? stockCtr.getIsoCode() : null;
        operator = fieldTypes.contains(FieldType.Operator) ? stockCtr.getOperator() : null;
        chassis = fieldTypes.contains(FieldType.Chassis) ? stockCtr.getChassis() : null;
        containerGrade = fieldTypes.contains(FieldType.Grade) ? stockCtr.getContainerGrade() : null;
        isClean = fieldTypes.contains(FieldType.IsClean) ? stockCtr.getIsClean() : null;
        zone = fieldTypes.contains(FieldType.Zone) ? stockCtr.getZone() : null;
        block = fieldTypes.contains(FieldType.Block) ? stockCtr.getBlock() : null;
        orderNumber = fieldTypes.contains(FieldType.TransportOrder) ? stockCtr.getOrderNumber() : null;
        // One Slot field type gates all three coordinates, so bay, stack and tier are copied
        // together or not at all.
        bay = fieldTypes.contains(FieldType.Slot) ? stockCtr.getBay() : null;
        stack = fieldTypes.contains(FieldType.Slot) ? stockCtr.getStack() : null;
        tier = fieldTypes.contains(FieldType.Slot) ? stockCtr.getTier() : null;
        customer = fieldTypes.contains(FieldType.Customer) ? stockCtr.getCustomer() : null;
        vessel = fieldTypes.contains(FieldType.Vessel) ? stockCtr.getVessel() : null;
        voyage = fieldTypes.contains(FieldType.Voyage) ? stockCtr.getVoyage() : null;
        dischargePort = fieldTypes.contains(FieldType.DischargePort) ? stockCtr.getDischargePort() : null;
        deliveryPort = fieldTypes.contains(FieldType.DeliveryPort) ? stockCtr.getDeliveryPort() : null;
        VGM = fieldTypes.contains(FieldType.IsVgm) ? stockCtr.getIsVgm() : null;
        weight = fieldTypes.contains(FieldType.Weight) ? stockCtr.getWeight() : null;
        shipperSeal = fieldTypes.contains(FieldType.ShipperSeal) ? stockCtr.getShipperSeal() : null;
        otherSeal = fieldTypes.contains(FieldType.OtherSeal) ? stockCtr.getOtherSeal() : null;
        shippingLineSeal = fieldTypes.contains(FieldType.ShippingLineSeal) ? stockCtr.getShippingLineSeal() : null;
        tareWeight = fieldTypes.contains(FieldType.TareWeight) ? stockCtr.getTareWeight() : null;
        payload = fieldTypes.contains(FieldType.Payload) ? stockCtr.getPayload() : null;
        OOG = fieldTypes.contains(FieldType.Oog) ? stockCtr.getOOG() : null;
        IMO = fieldTypes.contains(FieldType.Imo) ? stockCtr.getIMO() : null;
        temperatureSet = fieldTypes.contains(FieldType.TemperatureSet) ? stockCtr.getTemperatureSet() : null;
        temperatureRead = fieldTypes.contains(FieldType.TemperatureRead) ? stockCtr.getTemperatureRead() : null;
        temperatureUOM = fieldTypes.contains(FieldType.TemperatureUOM) ? stockCtr.getTemperatureUOM() : null;
        gensetFuelLevel = fieldTypes.contains(FieldType.GensetFuelLevel) ? stockCtr.getGensetFuelLevel() : null;
        weightUOM = fieldTypes.contains(FieldType.WeightUOM) ? stockCtr.getWeightUOM() : null;
        previousLocation = fieldTypes.contains(FieldType.PreviousLocation) ? stockCtr.getPreviousLocation() : null;
        nextLocation = fieldTypes.contains(FieldType.NextLocation) ? stockCtr.getNextLocation() : null;
        serviceOrder = fieldTypes.contains(FieldType.ServiceOrder) ? stockCtr.getServiceOrder() : null;
        serviceProvider = fieldTypes.contains(FieldType.ServiceProvider) ? stockCtr.getServiceProvider() : null;
        carrier = fieldTypes.contains(FieldType.Carrier) ? stockCtr.getCarrier() : null;
        transportNumber = fieldTypes.contains(FieldType.TransportId) ? stockCtr.getTransportId() : null;
        driverName = fieldTypes.contains(FieldType.DriverName) ? stockCtr.getDriverName() : null;
        ptiDateTime = fieldTypes.contains(FieldType.PtiDateTime) ? stockCtr.getPtiDateTime() : null;
        // The stock container's IsFull value goes into internalIsFull, which isFull() returns only
        // when the process type is not one of the gate, strip or stuff types.
        internalIsFull = fieldTypes.contains(FieldType.IsFull) ? stockCtr.getIsFull() : null;

        fieldTypes.clear();

        // setProcess sets processId and the resolved key together, so a later getProcess returns
        // this process without a DAO query.
        setProcess(process);
        depotId = process.getDepotId();
    }

    /**
     * Copies announcement values without checking process fields, unlike the stock-container
     * constructor. Fleet manager, customer, order number, vessel and voyage come from the
     * announcement's order, so getOrder() must return an object, and the process must be non-null.
     */
    public ContainerMove(ContainerAnnouncement cntrAnns, Process process)
    {
        this();

        containerNumber = cntrAnns.getContainerNumber();
        isoCode = cntrAnns.getIsoCode();
        fleetManagerId = cntrAnns.getOrder().getFleetManagerId();
        customer = cntrAnns.getOrder().getCustomer();
        orderNumber = cntrAnns.getOrder().getOrderNumber();
        carrier = cntrAnns.getCarrier();
        driverName = cntrAnns.getDriverName();
        transportNumber = cntrAnns.getTransportId();
        dischargePort = cntrAnns.getDischarge();
        deliveryPort = cntrAnns.getDeliveryPort();
        operator = cntrAnns.getOperator();
        vessel = cntrAnns.getOrder().getVessel();
        voyage = cntrAnns.getOrder().getVoyage();
        VGM = cntrAnns.getVgm();
        weight = cntrAnns.getWeight();
        otherSeal = cntrAnns.getOtherSeal();
        shipperSeal = cntrAnns.getShipperSeal();
        shippingLineSeal = cntrAnns.getShippingLineSeal();

        setProcess(process);
        depotId = process.getDepotId();
    }

    /**
     * Records the planned move's id in plannedMoveId and copies its container, cargo, weight, slot
     * and temperature values. The process must be non-null.
     */
    public ContainerMove(PlannedMove plannedMv, Process process)
    {
        this();
        plannedMoveId = plannedMv.getId();
        containerNumber = plannedMv.getContainerNumber();
        isoCode = plannedMv.getIsoCode();
        internalIsFull = plannedMv.getIsFull();
        orderNumber = plannedMv.getOrderNumber();
        operator = plannedMv.getOperator();
        dischargePort = plannedMv.getDischargePort();
        deliveryPort = plannedMv.getDeliveryPort();
        VGM = plannedMv.getIsVGM();
        weight = plannedMv.getWeight();
        weightUOM = plannedMv.getWeightUOM();
        bay = plannedMv.getBay();
        stack = plannedMv.getStack();
        tier = plannedMv.getTier();
        OOG = plannedMv.getOOG();
        IMO = plannedMv.getIMO();
        temperatureSet = plannedMv.getTemperatureSet();
        temperatureUOM = plannedMv.getTemperatureUOM();

        setProcess(process);
        depotId = process.getDepotId();
    }

    /**
     * Does not run the private constructor, so movePhotos stays null and the first getMovePhotos
     * call queries photos for this id. process is not set either, so getProcess must load it by
     * processId through a session. isSend is taken as given and may be null.
     */
    public ContainerMove(String id, String depotId, String fleetManagerId, String processId, String containerNumber, String isoCode, String operator, String orderNumber, String customer, String carrier, String driverName, String transportNumber, String vessel, String voyage, String portCallId, String dischargePort, String deliveryPort, Boolean isClean, ContainerGrade containerGrade, Boolean VGM, Integer weight, String shippingLineSeal, String shipperSeal, String otherSeal, String chassis, String zone, String block, Integer tareWeight, Integer payload, String serviceOrder, String serviceProvider, Boolean OOG, String IMO, Boolean isSend, String comment,
                          String warnings, Float temperatureSet, Float temperatureRead, TemperatureUOM temperatureUOM, GensetFuelLevel gensetFuelLevel,
                          WeightUOM weightUOM, String previousLocation, String nextLocation, Integer bay, Integer stack, Integer tier, String plannedMoveId,
                          Transport internalTransport, ContainerMoveType internalContainerMove, Boolean internalIsFull, Boolean internalIsInternalTransfer,
                          Double longitude, Double latitude,
                          Float accuracy, Trustworthiness locationTrustworthiness, Float locationTrustworthyAccuracyBound, Duration locationExpirationInterval, DateTime locationTimestamp, LocationSource locationSource,
                          DateTime actionTime, DateTime updatedTime, DateTime moveDateTime, DateTime ptiDateTime, Trustworthiness timeTrustworthiness) {
        this.id = id;
        this.depotId = depotId;
        this.fleetManagerId = fleetManagerId;
        this.processId = processId;

        this.containerNumber = containerNumber;
        this.isoCode = isoCode;
        this.operator = operator;
        this.orderNumber = orderNumber;
        this.customer = customer;
        this.carrier = carrier;
        this.driverName = driverName;
        this.transportNumber = transportNumber;
        this.vessel = vessel;
        this.voyage = voyage;
        this.portCallId = portCallId;
        this.dischargePort = dischargePort;
        this.deliveryPort = deliveryPort;

        this.isClean = isClean;
        this.containerGrade = containerGrade;
        this.VGM = VGM;
        this.weight = weight;
        this.shippingLineSeal = shippingLineSeal;
        this.shipperSeal = shipperSeal;
        this.otherSeal = otherSeal;
        this.chassis = chassis;
        this.zone = zone;
        this.block = block;
        this.tareWeight = tareWeight;
        this.payload = payload;
        this.serviceOrder = serviceOrder;
        this.serviceProvider = serviceProvider;
        this.OOG = OOG;
        this.IMO = IMO;

        this.isSend = isSend;
        this.comment = comment;
        this.warnings = warnings;

        this.temperatureSet = temperatureSet;
        this.temperatureRead = temperatureRead;
        this.temperatureUOM = temperatureUOM;
        this.gensetFuelLevel = gensetFuelLevel;
        this.weightUOM = weightUOM;
        this.previousLocation = previousLocation;
        this.nextLocation = nextLocation;
        this.bay = bay;
        this.stack = stack;
        this.tier = tier;
        this.plannedMoveId = plannedMoveId;

        this.internalTransport = internalTransport;
        this.internalContainerMove = internalContainerMove;
        this.internalIsFull = internalIsFull;
        this.internalIsInternalTransfer = internalIsInternalTransfer;

        this.longitude = longitude;
        this.latitude = latitude;
        this.accuracy = accuracy;
        this.locationTrustworthiness = locationTrustworthiness;
        this.locationTrustworthyAccuracyBound = locationTrustworthyAccuracyBound;
        this.locationExpirationInterval = locationExpirationInterval;
        this.locationTimestamp = locationTimestamp;
        this.locationSource = locationSource;

        this.actionTime = actionTime;
        this.updatedTime = updatedTime;
        this.moveDateTime = moveDateTime;
        this.ptiDateTime = ptiDateTime;

        this.timeTrustworthiness = timeTrustworthiness;
    }

    public Trustworthiness getLocationTrustworthiness() {
        return locationTrustworthiness;
    }

    public void setLocationTrustworthiness(Trustworthiness locationTrustworthiness) {
        this.locationTrustworthiness = locationTrustworthiness;
    }

    public Float getLocationTrustworthyAccuracyBound() {
        return locationTrustworthyAccuracyBound;
    }

    public void setLocationTrustworthyAccuracyBound(Float locationTrustworthyAccuracyBound) {
        this.locationTrustworthyAccuracyBound = locationTrustworthyAccuracyBound;
    }

    public Duration getLocationExpirationInterval() {
        return locationExpirationInterval;
    }

    public void setLocationExpirationInterval(Duration locationExpirationInterval) {
        this.locationExpirationInterval = locationExpirationInterval;
    }

    public Trustworthiness getTimeTrustworthiness() { return timeTrustworthiness; }

    public void setTimeTrustworthiness(Trustworthiness timeTrustworthiness) {
        this.timeTrustworthiness = timeTrustworthiness;
    }

    public Float getAccuracy() {
        return accuracy;
    }

    public void setAccuracy(Float accuracy) {
        this.accuracy = accuracy;
    }

    public DateTime getLocationTimestamp() {
        return locationTimestamp;
    }

    public void setLocationTimestamp(DateTime locationTimestamp) {
        this.locationTimestamp = locationTimestamp;
    }

    public LocationSource getLocationSource() {
        return locationSource;
    }

    public void setLocationSource(LocationSource locationSource) {
        this.locationSource = locationSource;
    }

    public String getId()
    { return id; }

    public void setId(String id)
    {
        this.id = id;
    }

    public String getContainerNumber()
    {
        return containerNumber;
    }

    public void setContainerNumber(String containerNumber)
    {
        this.containerNumber = containerNumber;
    }

    public String getCustomer()
    {
        return customer;
    }

    public void setCustomer(String customer)
    {
        this.customer = customer;
    }

    public String getOperator()
    {
        return operator;
    }

    public void setOperator(String operator)
    {
        this.operator = operator;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public String getIsoCode() {
        return isoCode;
    }

    public void setIsoCode(String isoCode) {
        this.isoCode = isoCode;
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

    public String getPortCallId()
    {
        return portCallId;
    }

    public void setPortCallId(String portCallId)
    {
        this.portCallId = portCallId;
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

    public DateTime getActionTime() {
        return actionTime;
    }

    public void setActionTime(DateTime actionTime) {
        this.actionTime = actionTime;
    }

    public DateTime getUpdatedTime() {
        return updatedTime;
    }

    public void setUpdatedTime(DateTime updatedTime) {
        this.updatedTime = updatedTime;
    }

    public DateTime getMoveDateTime() {
        return moveDateTime;
    }

    public void setMoveDateTime(DateTime moveDateTime) {
        this.moveDateTime = moveDateTime;
    }

    public DateTime getPtiDateTime() {
        return ptiDateTime;
    }

    public void setPtiDateTime(DateTime ptiDateTime) {
        this.ptiDateTime = ptiDateTime;
    }

    public String getDepotId() {
        return depotId;
    }

    public String getPlannedMoveId() {
        return plannedMoveId;
    }

    public void setDepotId(String depotId) {
        this.depotId = depotId;
    }

    public String getFleetManagerId() {
        return fleetManagerId;
    }

    public void setFleetManagerId(String fleetManagerId) {
        this.fleetManagerId = fleetManagerId;
    }

    public void setProcessId(String processId) {
        this.processId = processId;
    }

    public String getProcessId() {
        return processId;
    }

    public Double getLatitude() {
        return latitude;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public Boolean getIsClean() {
        // Only a Clean process type overrides the stored value; any other process type, or no
        // process, returns isClean as last set. On a detached entity whose process is not yet
        // resolved, getProcess throws DaoException here.
        Process process = getProcess();
        return process != null && process.getType() == ProcessType.Clean ? process.getType().isClean() : this.isClean; //Resolve the Clean from ProcessType if possible
    }

    public void setIsClean(Boolean isClean) {
        this.isClean = isClean;
    }

    public void setContainerGrade(ContainerGrade containerGrade) {
        this.containerGrade = containerGrade;
    }

    public ContainerGrade getContainerGrade() {
        return containerGrade;
    }
    public Boolean getIsSend() {
        return isSend;
    }

    /**
     * This primitive overload cannot set the flag to null; the Boolean overload further down can.
     */
    public void setIsSend(boolean isSend) {
        this.isSend = isSend;
    }

    public void setComment(String comment) { this.comment = comment; }

    public String getComment() { return comment; }

    public String getWarnings() {
        return warnings;
    }

    public void setWarnings(String warnings) {
        this.warnings = warnings;
    }

    /**
     * With no process the result may be null if internalIsInternalTransfer was never set; with a
     * process the stored value is ignored. getProcess is called twice, and the second call reuses
     * the cached process as long as the key is unchanged.
     */
    public Boolean isInternalTransfer() {
        return this.getProcess() == null
                ? this.getInternalIsInternalTransfer() //This info is available in explicit internalTransfer value
                : this.getProcess().getType().isInternalTransfer(); //ProcessType-based value
    }

    /**
     * With a process, the process group is mapped through Transport.valueOf, so the group must
     * name one of its constants; the stored internalTransport is then ignored.
     */
    public Transport getTransport() {
        return this.getProcess() == null
                ? this.getInternalTransport()
                : Transport.valueOf(this.getProcess().getGroup()); //ProcessType-based value
    }

    /**
     * Takes fullness from the process type only for the ten gate-in, gate-out, strip and stuff
     * types. Any other process type, and no process at all, fall back to the stored
     * internalIsFull. For example, a GateOutFull process ignores internalIsFull, while a Clean
     * process returns it, possibly null.
     */
    public Boolean isFull() {

        Process process = this.getProcess();
        boolean isProcessDependentField;
        if (process != null) {
            switch (process.getType()) {
                case GateInEmpty:
                case GateOutEmpty:
                case GateInFull:
                case GateOutFull:
                case GateInEmptyInternal:
                case GateOutEmptyInternal:
                case GateInFullInternal:
                case GateOutFullInternal:
                case Strip:
                case Stuff:
                    isProcessDependentField = true;
                    break;
                default:
                    isProcessDependentField = false;
                    break;
            }
        } else {
            isProcessDependentField = false;
        }

        return isProcessDependentField
                ? getProcess().getType().isFull()
                : getInternalIsFull();

    }

    public Boolean isEmpty() {
        // Null when isFull() is null, for example with no process and no internalIsFull set.
        Boolean isFull = isFull();
        return isFull == null ? null : !isFull;
    }

    /**
     * Follows the same rule as getTransport: the process type's move type when a process is
     * linked, the stored internalContainerMove otherwise.
     */
    public ContainerMoveType getMoveType() {
        return this.getProcess() == null
                ? this.getInternalContainerMove()
                : this.getProcess().getType().getMoveType(); //ProcessType-based value
    }

    /**
     * Builds a fresh list of Photo values on every call, so adding to or removing from the
     * returned list does not change movePhotos. Each photo's timestamp, longitude and latitude are
     * bundled into a TimeAndLocation. The call may trigger the lazy photo query, and with it a
     * DaoException on a detached entity.
     */
    public List<Photo> getPhotos() {
        List<Photo> photos = new ArrayList<>();

        for (MovePhoto movePhoto: this.getMovePhotos()) {
            TimeAndLocation timeAndLocation = new TimeAndLocation(movePhoto.getTimestamp(), movePhoto.getLongitude(), movePhoto.getLatitude());
            photos.add(new Photo(movePhoto.getId(), movePhoto.getFileName(), movePhoto.getFilePath(), timeAndLocation, movePhoto.getDescription()));
        }

        return photos;
    }

    /**
     * Replaces the in-memory photo list with new MovePhoto objects built from each Photo. A null
     * list throws NullPointerException in the loop after movePhotos has already been emptied. A
     * later resetMovePhotos discards whatever was set here.
     */
    public void setPhotos(List<Photo> photos) {
        this.movePhotos = new ArrayList<>();

        for (Photo photo : photos) {
            movePhotos.add(new MovePhoto(photo));
        }
    }

    public Boolean getVGM() {
        return VGM;
    }

    public void setVGM(Boolean VGM) {
        this.VGM = VGM;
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

    public String getCarrier() {
        return carrier;
    }

    public void setCarrier(String carrier) {
        this.carrier = carrier;
    }

    public String getDriverName() {
        return driverName;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public String getTransportNumber() {
        return transportNumber;
    }

    public void setTransportNumber(String transportNumber) {
        this.transportNumber = transportNumber;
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

    public void setOOG(Boolean OOG) {
        this.OOG = OOG;
    }

    public String getIMO() {
        return IMO;
    }

    public void setIMO(String IMO) {
        this.IMO = IMO;
    }

    public void setIsSend(Boolean isSend) {
        this.isSend = isSend;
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

    public GensetFuelLevel getGensetFuelLevel() { return gensetFuelLevel; }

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

    public Integer getBay()
    {
        return bay;
    }
    public void setBay(Integer bay)
    {
        this.bay = bay;
    }

    public Integer getStack()
    {
        return stack;
    }
    public void setStack(Integer stack)
    {
        this.stack = stack;
    }

    public Integer getTier()
    {
        return tier;
    }
    public void setTier(Integer tier)
    {
        this.tier = tier;
    }

    /**
     * Returns null only when bay, stack and tier are all null. If any one of them is set, the Slot
     * is built with the others possibly null; for example, bay 12 alone gives Slot(12, null,
     * null).
     */
    public Slot getSlot() {
        return this.bay == null && this.stack == null && this.tier == null
                ? null
                : new Slot(this.bay, this.stack, this.tier);
    }
    /**
     * A null slot leaves the current bay, stack and tier unchanged rather than clearing them.
     */
    public void setSlot(Slot slot) {
        if (slot != null)
        {
            this.bay = slot.getBay();
            this.stack = slot.getStack();
            this.tier = slot.getTier();
        }
    }

    /**
     * getTransport returns this only while no process is linked.
     */
    @Deprecated
    public Transport getInternalTransport() {
        return internalTransport;
    }

    @Deprecated
    public void setInternalTransport(Transport internalTransport) {
        this.internalTransport = internalTransport;
    }

    /**
     * getMoveType returns this only while no process is linked.
     */
    @Deprecated
    public ContainerMoveType getInternalContainerMove() {
        return internalContainerMove;
    }

    @Deprecated
    public void setInternalContainerMove(ContainerMoveType internalContainerMove) {
        this.internalContainerMove = internalContainerMove;
    }

    /**
     * isFull returns this when there is no process, or when the process type is not one of its ten
     * listed types.
     */
    @Deprecated
    public Boolean getInternalIsFull() {

        return internalIsFull;
    }

    @Deprecated
    public void setInternalIsFull(Boolean internalIsFull) {
        this.internalIsFull = internalIsFull;
    }

    /**
     * isInternalTransfer returns this only while no process is linked.
     */
    @Deprecated
    public Boolean getInternalIsInternalTransfer() {
        return internalIsInternalTransfer;
    }

    @Deprecated
    public void setInternalIsInternalTransfer(Boolean internalIsInternalTransfer) {
        this.internalIsInternalTransfer = internalIsInternalTransfer;
    }


	/** To-many relationship, resolved on first access (and after reset). Changes to to-many relations are not persisted, make changes to the target entity. */
    public List<MovePhoto> getMovePhotos() {
        // The query runs outside the lock, and the lock guards only the assignment. If two threads
        // load at once, the first list stored wins and the other result is dropped. Once loaded,
        // the list is kept until resetMovePhotos sets it back to null.
        if (movePhotos == null) {
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            List<MovePhoto> movePhotosNew = daoSession.getMovePhotoDao()._queryContainerMove_MovePhotos(id);
            synchronized (this) {
                if(movePhotos == null) {
                    movePhotos = movePhotosNew;
                }
            }
        }
        return movePhotos;
    }

    /** To-one relationship, resolved on first access. */
    public Process getProcess() {
        String __key = this.processId;
        // The key is compared with != on String references, so setting processId to another String
        // object with the same text still causes a reload. A null resolved key, as after
        // setProcess(null), the all-arguments constructor or deserialization, always forces a load
        // and therefore needs a session.
        if (process__resolvedKey == null || process__resolvedKey != __key) {
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            ProcessDao targetDao = daoSession.getProcessDao();
            Process processNew = targetDao.load(__key);
            // The cached process and its key are updated together under the lock, so the next call
            // sees them as a matched pair.
            synchronized (this) {
                process = processNew;
            	process__resolvedKey = __key;
            }
        }
        return process;
    }

    /**
     * Sets the process, processId and resolved key together under the lock, marking the given
     * process as already resolved. depotId is not touched here; only the constructors and
     * newInstance copy it from the process.
     */
    public void setProcess(Process process) {
        synchronized (this) {
            this.process = process;
            processId = process == null ? null : process.getId();
            process__resolvedKey = processId;
        }
    }

    /** Resets a to-many relationship, making the next get call to query for a fresh result. */
    public synchronized void resetMovePhotos() {
        // The next getMovePhotos queries the DAO again, which throws DaoException if the entity
        // has no session, and any list set by setPhotos is lost.
        movePhotos = null;
    }

    /** Convenient call for {@link org.greenrobot.greendao.AbstractDao#delete(Object)}. Entity must attached to an entity context. */
    public void delete() {
        // myDao is set only by __setDaoSession; without it the delete cannot run.
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.delete(this);
    }

    /** Convenient call for {@link org.greenrobot.greendao.AbstractDao#refresh(Object)}. Entity must attached to an entity context. */
    public void refresh() {
        // Reloads this entity's fields through myDao, which must have been set by __setDaoSession.
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.refresh(this);
    }

    /** Convenient call for {@link org.greenrobot.greendao.AbstractDao#update(Object)}. Entity must attached to an entity context. */
    public void update() {
        // Writes the current fields through myDao. Photo list changes are not part of this update.
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.update(this);
    }
    
    public void setPlannedMoveId(String plannedMoveId) {
		this.plannedMoveId = plannedMoveId;
	}

    // KEEP METHODS - put your custom methods here
    // KEEP METHODS END

    /**
     * Used to resolve relations
     */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        // Passing null detaches the entity: myDao becomes null too, so delete, refresh and update
        // throw, and any relation not yet resolved can no longer load.
        myDao = daoSession != null ? daoSession.getContainerMoveDao() : null;
    }

    private String id;
    private String containerNumber;
    private String isoCode;
    private String fleetManagerId;
    private String customer;
    private String orderNumber;
    private String carrier;
    private String driverName;
    private String transportNumber;
    private String dischargePort;
    private String deliveryPort;
    private String operator;

    private String vessel;
    private String voyage;
    private String portCallId;

    /**
     * Copied from the process when the move is built, not read through it later, so it can differ
     * from the linked process's depot.
     */
    private String depotId;
    /**
     * Key that getProcess loads by; setProcess keeps it in step with the process field.
     */
    private String processId;
    private DateTime actionTime;

    // custom metadata fields
    private Boolean isClean;
    private ContainerGrade containerGrade;
    private Boolean VGM;
    private Integer weight;
    private String shippingLineSeal;
    private String shipperSeal;
    private String otherSeal;
    private String chassis;
    private String zone;
    private String block;
    private String serviceOrder;
    private String serviceProvider;
    private Integer tareWeight;
    private Integer payload;
    private Float temperatureSet;
    private Float temperatureRead;
    private TemperatureUOM temperatureUOM;
    private GensetFuelLevel gensetFuelLevel;
    private Boolean OOG;
    private String IMO;

    /**
     * Boolean, so a move restored through the all-arguments constructor or set via the Boolean
     * overload may report null.
     */
    private Boolean isSend;
    private String comment;
    private String warnings;

    /**
     * Null means not loaded yet, and getMovePhotos queries the DAO on first access; an empty list
     * means loaded, or new with no photos.
     */
    private List<MovePhoto> movePhotos;
    private Float accuracy;

    private Double latitude;
    private Double longitude;

    private String previousLocation;
    private String nextLocation;

    /**
     * bay, stack and tier together form the value returned by getSlot and written by setSlot.
     */
    private Integer bay;
    private Integer stack;
    private Integer tier;

    /**
     * Set only by the planned-move and all-arguments constructors and by setPlannedMoveId.
     */
    private String plannedMoveId;

    private DateTime updatedTime;
    private DateTime moveDateTime;

    private DateTime ptiDateTime;

    private WeightUOM weightUOM;

    // Used when the move has no Process
    private ContainerMoveType internalContainerMove;
    /**
     * Returned by getTransport only while no process is linked.
     */
    private Transport internalTransport;
    /**
     * Returned by isInternalTransfer only while no process is linked.
     */
    private Boolean internalIsInternalTransfer;
    private Boolean internalIsFull; //Process-independent (boolean property)

    // Location trustworthiness
    private Trustworthiness locationTrustworthiness;
    /**
     * Like the other location trust fields, this is set only through the all-arguments constructor
     * or its setter; no method here reads it besides its getter.
     */
    private Float locationTrustworthyAccuracyBound;
    private Duration locationExpirationInterval;
    private DateTime locationTimestamp;
    private LocationSource locationSource;

    // Time trustworthiness
    private Trustworthiness timeTrustworthiness;

    /** Used to resolve relations */
    private transient DaoSession daoSession;

    /** Used for active entity operations. */
    private transient ContainerMoveDao myDao;

    /**
     * Cached target of processId, valid while process__resolvedKey matches processId by reference.
     */
    private Process process;
    /**
     * Transient, so Java serialization drops it, and the first getProcess after deserialization
     * must reload the process through a session.
     */
    private transient String process__resolvedKey;

    // KEEP FIELDS - put your custom fields here
    // KEEP FIELDS END
}
