/*
 * Holds one container's inventory record as public fields with no methods. Position is given by
 * zone, stack, bay and tier, and most fields are boxed, so they start as null. Several names
 * differ from ContainerMoveDto: oog and imo are lowercase here but OOG and IMO there, and
 * transportId is a plain string where the move has a Transport value and a transportNumber, so
 * copying between the two needs explicit mapping.
 */
package com.zaldalor.shipping.ge.domain.models.DTO;

import com.zaldalor.shipping.ge.domain.models.valueObjects.ContainerGrade;
import com.zaldalor.shipping.ge.domain.models.valueObjects.GensetFuelLevel;
import com.zaldalor.shipping.ge.domain.models.valueObjects.StockStatus;
import com.zaldalor.shipping.ge.domain.models.valueObjects.TemperatureUOM;
import com.zaldalor.shipping.ge.domain.models.valueObjects.WeightUOM;

public class InventoryDTO {

    public String id;
    public String version;
    public String containerNumber;
    public String zone;
    public Integer stack;
    public Integer bay;
    public Integer tier;
    public ContainerGrade containerGrade;
    public Boolean isVgm;
    public String isoCode;
    public Boolean oog;
    public WeightUOM weightUOM;
    public Integer weight;
    public Integer tareWeight;
    public Integer payload;
    public StockStatus stockStatus;
    public String shipperSeal;
    public String otherSeal;
    public String shippingLineSeal;
    public GensetFuelLevel gensetFuelLevel;
    public Float temperatureSet;
    public Float temperatureRead;
    public TemperatureUOM temperatureUOM;
    public String customer;
    public String vessel;
    public String voyage;
    public String serviceProvider;
    public String imo;
    public String nextLocation;
    public String previousLocation;
    public String dischargePort;
    public String deliveryPort;
    public String carrier;
    public String chassis;
    public String driverName;
    public String block;
    public String serviceOrder;
    public Boolean isClean;
    public String ptiDateTime;
    public String orderNumber;
    public String operator;
    /**
     * Primitive, unlike most fields here: isFull and isDeleted can never be null and read false
     * when never set.
     */
    public boolean isFull;
    public boolean isDeleted;
    public String transportId;
    public String fleetManagerId;

}
