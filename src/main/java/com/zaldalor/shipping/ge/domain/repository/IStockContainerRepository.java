/*
 * Declares storage for the site's stock containers. A SiteInventoryScopeDTO refreshes it, and a
 * version string tracks it that can be deleted on its own. Containers are found by id or number
 * and searched with a limit, and status checks and age-based cleanup use StockStatus.
 */
package com.zaldalor.shipping.ge.domain.repository;

import com.zaldalor.shipping.ge.domain.models.DTO.SiteInventoryScopeDTO;
import com.zaldalor.shipping.ge.domain.models.StockContainer;
import com.zaldalor.shipping.ge.domain.models.valueObjects.StockStatus;

import java.util.List;

import org.joda.time.DateTime;

public interface IStockContainerRepository extends IRepository<StockContainer> {

    String getVersion() throws Exception;

    void refreshWith(SiteInventoryScopeDTO siteInventoryScopeDTO) throws Exception;

    StockContainer getFirstOrDefaultByContainerNumber(String containerNumber) throws Exception;

    StockContainer get(String id) throws Exception;

    List<StockContainer> getStock() throws Exception;

    List<StockContainer> searchContainer(String search, Integer limit) throws Exception;

    /**
     * Checks one container in one depot against a single StockStatus.
     */
    boolean isContainerEqualsStockStatus(String containerNumber, String depotId, StockStatus status) throws Exception;

    /**
     * Removes only the stored version and leaves the containers in place.
     */
    void deleteVersion() throws Exception;

    /**
     * Both the status and the cutoff date limit the delete.
     */
    void deleteOlderThan(StockStatus stockStatus, DateTime date) throws Exception;

}
