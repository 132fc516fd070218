/*
 * Holds one planned container move as a mutable bean of nullable fields. It records the container
 * (number, ISO code, full flag), its position (bay, stack, tier), cargo details, and the port call
 * it belongs to. It is built either from a PlannedMoveDTO, copying each field one to one, or from
 * the full constructor with all values in declaration order. Nothing here checks or derives a
 * value, so each getter returns exactly what was last set, null included.
 */
package com.zaldalor.shipping.ge.domain.models;

import com.zaldalor.shipping.ge.domain.models.DTO.PlannedMoveDTO;
import com.zaldalor.shipping.ge.domain.models.valueObjects.ContainerMoveType;
import com.zaldalor.shipping.ge.domain.models.valueObjects.TemperatureUOM;
import com.zaldalor.shipping.ge.domain.models.valueObjects.WeightUOM;

/**
 * A move planned for a port call (load, discharge or shift), searchable until it is processed.
 */
public class PlannedMove {
    private String id;
    private ContainerMoveType moveType;
    private String containerNumber;
    private String isoCode;
    /**
     * Every field uses a boxed type, so each value can be null when not given. Unboxing one, as in
     * if (getIsFull()), throws NullPointerException on null.
     */
    private Boolean isFull;
    private String orderNumber;
    private String operator;
    private String dischargePort;
    private String deliveryPort;
    private Boolean isVGM;
    /**
     * Only meaningful together with weightUOM; the number carries no unit of its own.
     */
    private Integer weight;
    private WeightUOM weightUOM;
    /**
     * Bay, stack and tier are stored as given. Nothing here requires them to be above zero, as
     * MoveValidator.validateSlot does for a Slot.
     */
    private Integer bay;
    private Integer stack;
    private Integer tier;
    private Boolean OOG;
    private String IMO;
    /**
     * Read together with temperatureUOM, which gives its scale.
     */
    private Float temperatureSet;
    private TemperatureUOM temperatureUOM;
    private String portCallId;
    private String version;
    /**
     * Null here is neither true nor false, so test it with Boolean.TRUE.equals rather than by
     * unboxing.
     */
    private Boolean isProcessed;

    /**
     * The port call id is taken from the DTO; the caller may replace it.
     */
    public PlannedMove(PlannedMoveDTO plannedMoveDTO) {
        this.id = plannedMoveDTO.getId();
        this.moveType = plannedMoveDTO.getMoveType();
        this.containerNumber = plannedMoveDTO.getContainerNumber();
        this.isoCode = plannedMoveDTO.getIsoCode();
        // The DTO's getFull and getProcessed feed isFull and isProcessed; each other getter maps
        // to the field of the same name.
        this.isFull = plannedMoveDTO.getFull();
        this.orderNumber = plannedMoveDTO.getOrderNumber();
        this.operator = plannedMoveDTO.getOperator();
        this.dischargePort = plannedMoveDTO.getDischargePort();
        this.deliveryPort = plannedMoveDTO.getDeliveryPort();
        this.isVGM = plannedMoveDTO.getIsVGM();
        this.weight = plannedMoveDTO.getWeight();
        this.weightUOM = plannedMoveDTO.getWeightUOM();
        this.bay = plannedMoveDTO.getBay();
        this.stack = plannedMoveDTO.getStack();
        this.tier = plannedMoveDTO.getTier();
        this.OOG = plannedMoveDTO.getOOG();
        this.IMO = plannedMoveDTO.getIMO();
        this.temperatureSet = plannedMoveDTO.getTemperatureSet();
        this.temperatureUOM = plannedMoveDTO.getTemperatureUOM();
        this.portCallId = plannedMoveDTO.getPortCallId();
        this.version = plannedMoveDTO.getVersion();
        this.isProcessed = plannedMoveDTO.getProcessed();
    }

    /**
     * Arguments follow field declaration order. Many neighbours share a type (the String ports,
     * the Integer bay, stack and tier), so a swapped pair still compiles and silently stores
     * values in the wrong fields.
     */
    public PlannedMove(String id, ContainerMoveType moveType, String containerNumber, String isoCode,
                       Boolean isFull, String orderNumber, String operator, String dischargePort,
                       String deliveryPort, Boolean isVGM, Integer weight, WeightUOM weightUOM, Integer bay,
                       Integer stack, Integer tier, Boolean OOG, String IMO, Float temperatureSet,
                       TemperatureUOM temperatureUOM, String portCallId, String version, Boolean isProcessed) {
        this.id = id;
        this.moveType = moveType;
        this.containerNumber = containerNumber;
        this.isoCode = isoCode;
        this.isFull = isFull;
        this.orderNumber = orderNumber;
        this.operator = operator;
        this.dischargePort = dischargePort;
        this.deliveryPort = deliveryPort;
        this.isVGM = isVGM;
        this.weight = weight;
        this.weightUOM = weightUOM;
        this.bay = bay;
        this.stack = stack;
        this.tier = tier;
        this.OOG = OOG;
        this.IMO = IMO;
        this.temperatureSet = temperatureSet;
        this.temperatureUOM = temperatureUOM;
        this.portCallId = portCallId;
        this.version = version;
        this.isProcessed = isProcessed;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public ContainerMoveType getMoveType() {
        return moveType;
    }

    public void setMoveType(ContainerMoveType moveType) {
        this.moveType = moveType;
    }

    public String getContainerNumber() {
        return containerNumber;
    }

    public void setContainerNumber(String containerNumber) {
        this.containerNumber = containerNumber;
    }

    public String getIsoCode() {
        return isoCode;
    }

    public void setIsoCode(String isoCode) {
        this.isoCode = isoCode;
    }

    /**
     * Null means no value was given, which is distinct from false.
     */
    public Boolean getIsFull() {
        return isFull;
    }

    public void setIsFull(Boolean isFull) {
        this.isFull = isFull;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public String getOperator() {
        return operator;
    }

    public void setOperator(String operator) {
        this.operator = operator;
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

    public Boolean getIsVGM() {
        return isVGM;
    }

    public void setIsVGM(Boolean isVGM) {
        this.isVGM = isVGM;
    }

    /**
     * Returns the raw number; check getWeightUOM before comparing weights of different moves.
     */
    public Integer getWeight() {
        return weight;
    }

    public void setWeight(Integer weight) {
        this.weight = weight;
    }

    public WeightUOM getWeightUOM() {
        return weightUOM;
    }

    public void setWeightUOM(WeightUOM weightUOM) {
        this.weightUOM = weightUOM;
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

    public Float getTemperatureSet() {
        return temperatureSet;
    }

    public void setTemperatureSet(Float temperatureSet) {
        this.temperatureSet = temperatureSet;
    }

    public TemperatureUOM getTemperatureUOM() {
        return temperatureUOM;
    }

    public void setTemperatureUOM(TemperatureUOM temperatureUOM) {
        this.temperatureUOM = temperatureUOM;
    }

    public String getPortCallId() {
        return portCallId;
    }

    public void setPortCallId(String portCallId) {
        this.portCallId = portCallId;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    /**
     * May return null; see the note on the isProcessed field before using it in a condition.
     */
    public Boolean getIsProcessed() {
        return isProcessed;
    }

    public void setIsProcessed(Boolean isProcessed) {
        this.isProcessed = isProcessed;
    }

}
