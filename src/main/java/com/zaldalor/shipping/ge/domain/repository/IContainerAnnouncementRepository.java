/*
 * Declares storage for container announcements, grouped as orders by depot. Orders arrive as
 * OrderDTO lists with a depot id. Stored orders can be listed, searched and deleted, and
 * getVersion supplies the version that the service sends with its next change request.
 */
package com.zaldalor.shipping.ge.domain.repository;

import com.zaldalor.shipping.ge.domain.models.ContainerAnnouncement;
import com.zaldalor.shipping.ge.domain.models.DTO.ContainerAnnouncement.OrderDTO;

import java.util.List;

import org.joda.time.DateTime;

public interface IContainerAnnouncementRepository extends IRepository<ContainerAnnouncement> {

    ContainerAnnouncement get(String id) throws Exception;

    List<ContainerAnnouncement> getNotProcessed() throws Exception;

    List<ContainerAnnouncement> searchAnnouncement(String searchText, Integer count) throws Exception;

    void deleteProcessedOrders() throws Exception;

    void deleteOldOrders(DateTime date) throws Exception;

    /**
     * The service passes the current depot's id here. The DTO list is the non-empty body of the
     * latest change report.
     */
    void insertOrReplace(List<OrderDTO> containerAnnouncements, String depotId) throws Exception;

    /**
     * The service turns a null result into an empty string before sending it to the web API.
     */
    String getVersion() throws Exception;
}
