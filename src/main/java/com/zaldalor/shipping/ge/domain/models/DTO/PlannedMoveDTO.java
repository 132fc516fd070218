/*
 * Holds one planned container move as public fields that also have plain getters, so both access
 * paths read the same values and the getters add no checks. Each getter returns its field
 * unchanged, so a null Boolean, Integer or Float comes back as null, unlike FieldDTO, which turns
 * some nulls into false.
 */
package com.zaldalor.shipping.ge.domain.models.DTO;

import com.zaldalor.shipping.ge.domain.models.valueObjects.ContainerMoveType;
import com.zaldalor.shipping.ge.domain.models.valueObjects.TemperatureUOM;
import com.zaldalor.shipping.ge.domain.models.valueObjects.WeightUOM;

public class PlannedMoveDTO {

	public String id;
	public ContainerMoveType moveType;
	public String containerNumber;
	public String isoCode;
	public Boolean isFull;
	public String orderNumber;
	public String operator;
	public Integer bay;
	public Integer stack;
	public Integer tier;
	public Boolean oog;
	public String imo;
	public Float temperatureSet;
	public TemperatureUOM temperatureUOM;
	public String portCallId;
	/**
	 * The version is kept as a string, like the version fields on the other DTOs.
	 */
	public String version;
	public String dischargePort;
	public String deliveryPort;
	public Boolean isVGM;
	public Integer weight;
	public WeightUOM weightUOM;
	public Boolean isProcessed;
	
	
	public String getId() {
		return this.id;
	}
	
	public ContainerMoveType getMoveType() {
		return this.moveType;
	}

	public String getContainerNumber() {
		return this.containerNumber;
	}

	public String getIsoCode() {
		return this.isoCode;
	}

	/**
	 * Getter names do not always match the fields: isFull is read by getFull, isVGM by getIsVGM,
	 * oog by getOOG, imo by getIMO and isProcessed by getProcessed, which matters for any tool
	 * that maps by getter name.
	 */
	public Boolean getFull() {
		return this.isFull;
	}

	public String getOrderNumber() {
		return this.orderNumber;
	}

	public String getOperator() {
		return this.operator;
	}
	
	public String getDischargePort() {
		return this.dischargePort;
	}
	
	public String getDeliveryPort() {
		return this.deliveryPort;
	}
	
	public Boolean getIsVGM() {
		return this.isVGM;
	}
	
	public Integer getWeight() {
		return this.weight;
	}
	
	public WeightUOM getWeightUOM() {
		return this.weightUOM;
	}

	public Integer getBay() {
		return this.bay;
	}
	
	public Integer getStack() {
		return this.stack;
	}
	
	public Integer getTier() {
		return this.tier;
	}
	
	public Boolean getOOG() {
		return this.oog;
	}
	
	public String getIMO() {
		return this.imo;
	}
	
	public Float getTemperatureSet() {
		return this.temperatureSet;
	}
	
	public TemperatureUOM getTemperatureUOM() {
		return this.temperatureUOM;
	}
	
	public String getPortCallId() {
		return this.portCallId;
	}
	
	public String getVersion() {
		return this.version;
	}
	
	public Boolean getProcessed() {
		return this.isProcessed;
	}
}
