/*
 * Carries one container move as a plain data holder with only public, mutable fields and no
 * methods, so callers fill and read it directly. Boxed fields such as Boolean, Integer, Float and
 * Double start as null and can stay null to mean no value, while the int location fields start at
 * 0. Times and dates stay strings here, leaving any parsing to whoever reads them.
 */
package com.zaldalor.shipping.ge.domain.models.DTO;

import com.zaldalor.shipping.ge.domain.models.valueObjects.ContainerGrade;
import com.zaldalor.shipping.ge.domain.models.valueObjects.ContainerMoveType;
import com.zaldalor.shipping.ge.domain.models.valueObjects.GensetFuelLevel;
import com.zaldalor.shipping.ge.domain.models.valueObjects.TemperatureUOM;
import com.zaldalor.shipping.ge.domain.models.valueObjects.Transport;
import com.zaldalor.shipping.ge.domain.models.valueObjects.WeightUOM;

import java.util.List;

public class ContainerMoveDto {

	public String id;
	public ContainerMoveType moveType;
	public String containerNumber;
	public String isoCode;
    /**
     * Boxed, so null is possible here, whereas InventoryDTO declares isFull as a primitive that
     * defaults to false.
     */
    public Boolean isFull;
    public ContainerGrade containerGrade;
    public String orderNumber;
    public String operator;
    public Boolean isClean;
    public String zone;
    public Integer stack;
    public Integer bay;
    public Integer tier;
    public String warnings;
    public String ptiDateTime;
    public String driverName;
    public Transport transport;
    public String transportNumber;
    public Boolean isInternalTransfer;
    public String serviceProvider;
    public String customer;
    public String vessel;
    public String voyage;
    public String portCallId;
    public String IMO;
    public String nextLocation;
    public String previousLocation;
    public String dischargePort;
    public String deliveryPort;
    public String chassis;
    public String serviceOrder;
    public Integer weight;
    public WeightUOM weightUOM;
    public Boolean isVgm;
    public String carrier;
    public Integer tareWeight;
    public Integer payload;
    public Boolean OOG;
    public GensetFuelLevel gensetFuelLevel;
    public String block;
    public TemperatureUOM temperatureUOM;
    public Float temperatureRead;
    public Float temperatureSet;
    public String shipperSeal;
    public String shippingLineSeal;
    public String otherSeal;
    public String comment;
    public String fleetManagerId;
    public String depotId;
    public Double longitude;
    public Double latitude;
    public Float accuracy;
    /**
     * Primitive int: when never set it reads as 0, which looks the same as a real 0; the same
     * holds for the two trustworthiness fields below.
     */
    public int locationSource;
    public int locationTrustworthiness;
    public int timeTrustworthiness;
    public String locationTimestamp;
    public String locationExpirationInterval;
    public String processId;
    /**
     * Each element is a MovePhotoMetaDTO; the list is null until assigned.
     */
    public List<MovePhotoMetaDTO> photoMetaDTO;
    public Float locationTrustworthyAccuracyBound;
    public String actionTime;
    public String postMoveTime;
    public String updatedTime;
    public String plannedMoveId;
}
