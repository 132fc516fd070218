package com.zaldalor.shipping.ge.domain.models.DTO.ContainerAnnouncement;

import java.util.List;

/**
 * An order as the server sends it, with the container announcements it carries. Every field may
 * be null.
 */
public class OrderDTO {
  private String id;
  private String orderNumber;
  private String fleetManagerId;
  private String customer;
  private String vessel;
  private String voyage;
  private List<ContainerAnnouncementDTO> containerAnnouncements;

  public String getId() {
    return id;
  }

  public String getOrderNumber() {
    return orderNumber;
  }

  public String getFleetManagerId() {
    return fleetManagerId;
  }

  public String getCustomer() {
    return customer;
  }

  public String getVessel() {
    return vessel;
  }

  public String getVoyage() {
    return voyage;
  }

  public List<ContainerAnnouncementDTO> getContainerAnnouncements() {
    return containerAnnouncements;
  }
}
