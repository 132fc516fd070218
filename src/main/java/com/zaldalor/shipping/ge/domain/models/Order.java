/*
 * Holds one transport order as a plain mutable bean. It is filled either from an OrderDTO when
 * orders arrive, or column by column by OrderDao when read from the Orders table, where the text
 * id is the primary key.
 */
package com.zaldalor.shipping.ge.domain.models;

import com.zaldalor.shipping.ge.domain.models.DTO.ContainerAnnouncement.OrderDTO;

/**
 * A transport order; its container announcements refer to it by orderId.
 */
public class Order {

    /**
     * Primary key of the Orders row; OrderDao never generates it, so it must be set before the
     * order is inserted.
     */
    private String id;
    private String orderNumber;
    private String customer;
    private String fleetManagerId;
    private String vessel;
    private String voyage;
    /**
     * Stored in its own column but filled only by the full constructor or by setDepotId.
     */
    private String depotId;

    /**
     * The depot is not part of the DTO and is set by the caller.
     */
    public Order(OrderDTO orderDTO) {
        this.id = orderDTO.getId();
        this.orderNumber = orderDTO.getOrderNumber();
        this.customer = orderDTO.getCustomer();
        this.fleetManagerId = orderDTO.getFleetManagerId();
        this.vessel = orderDTO.getVessel();
        this.voyage = orderDTO.getVoyage();
    }

    /**
     * OrderDao.readEntity calls this with the seven columns in table order; since every argument
     * is a String, swapping two of them still compiles.
     */
    public Order(String id, String orderNumber, String customer, String fleetManagerId, String vessel, String voyage,
                 String depotId) {
        this.id = id;
        this.orderNumber = orderNumber;
        this.customer = customer;
        this.fleetManagerId = fleetManagerId;
        this.vessel = vessel;
        this.voyage = voyage;
        this.depotId = depotId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public String getCustomer() {
        return customer;
    }

    public void setCustomer(String customer) {
        this.customer = customer;
    }

    public String getFleetManagerId() {
        return fleetManagerId;
    }

    public void setFleetManagerId(String fleetManagerId) {
        this.fleetManagerId = fleetManagerId;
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

    public String getDepotId() {
        return depotId;
    }

    public void setDepotId(String depotId) {
        this.depotId = depotId;
    }

}
