/*
 * Read-only holder for a container announcement: identifiers, operator and carrier, driver and
 * transport, ports, order, version, seals, weight, move type, local time and several yes/no flags.
 * The class declares only getters, with no constructor or setters, so nothing in it assigns the
 * fields. Every field stays null until it is written from outside these methods.
 */
package com.zaldalor.shipping.ge.domain.models.DTO.ContainerAnnouncement;

import com.zaldalor.shipping.ge.domain.models.valueObjects.ContainerMoveType;

public class ContainerAnnouncementDTO {
  private String id;
  private String containerNumber;
  private String isoCode;
  private String operator;
  private String carrier;
  private String driverName;
  private String transportId;
  /**
   * The flags are boxed Booleans and may be null, so unboxing one without a null check throws
   * NullPointerException.
   */
  private Boolean isFull;
  private String discharge;
  private String deliveryPort;
  private String orderId;
  private String version;
  private Boolean isProcessed;
  private ContainerMoveType moveType;
  private String localTime;
  private Boolean isVgm;
  private Integer weight;
  private String shippingLineSeal;
  private String shipperSeal;
  private String otherSeal;

  public String getId() {
    return id;
  }

  public String getContainerNumber() {
    return containerNumber;
  }

  public String getIsoCode() {
    return isoCode;
  }

  public String getOperator() {
    return operator;
  }

  public String getCarrier() {
    return carrier;
  }

  public String getDriverName() {
    return driverName;
  }

  public String getTransportId() {
    return transportId;
  }

  /**
   * Getters for the isX fields drop the prefix: isFull is read through getFull, isProcessed
   * through getProcessed, and isVgm through getVgm.
   */
  public Boolean getFull() {
    return isFull;
  }

  public String getDischarge() {
    return discharge;
  }

  public String getDeliveryPort() {
    return deliveryPort;
  }

  public String getOrderId() {
    return orderId;
  }

  public String getVersion() {
    return version;
  }

  public Boolean getProcessed() {
    return isProcessed;
  }

  public ContainerMoveType getMoveType() {
    return moveType;
  }

  public String getLocalTime() {
    return localTime;
  }

  public Boolean getVgm() {
    return isVgm;
  }

  public Integer getWeight() {
    return weight;
  }

  public String getShippingLineSeal() {
    return shippingLineSeal;
  }

  public String getShipperSeal() {
    return shipperSeal;
  }

  public String getOtherSeal() {
    return otherSeal;
  }
}
