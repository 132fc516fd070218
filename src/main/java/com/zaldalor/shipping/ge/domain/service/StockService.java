/*
 * Wraps the stock-container and depot repositories for the service layer. Most calls catch any
 * exception, log it, and return null, false or nothing, so callers see a failure only as an empty
 * result. receiveStock reads the stored version, sends it with the site-inventory request, passes
 * the response body to the repository's refreshWith, and only then calls onNewDataReceived on the
 * callback. The two static retention periods are meant to be passed into the cleanup methods,
 * which delete containers of one status older than a cutoff. getStockContainerById looks a
 * container up by id first and by container number second.
 */
package com.zaldalor.shipping.ge.domain.service;

import com.zaldalor.shipping.ge.domain.data.net.source.IGateExecutorWebApi;
import com.zaldalor.shipping.ge.domain.models.DTO.SiteInventoryScopeDTO;
import com.zaldalor.shipping.ge.domain.models.StockContainer;
import com.zaldalor.shipping.ge.domain.models.net.NetworkException;
import com.zaldalor.shipping.ge.domain.models.net.interfaces.ISyncCallback;
import com.zaldalor.shipping.ge.domain.models.valueObjects.StockStatus;
import com.zaldalor.shipping.ge.domain.repository.IDepotRepository;
import com.zaldalor.shipping.ge.domain.repository.IStockContainerRepository;

import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.Period;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import retrofit2.Call;
import retrofit2.Response;

public class StockService {

    private static final Logger logger = org.slf4j.LoggerFactory.getLogger(StockService.class);
    /**
     * Retention of 90 days for gated-out containers, read through getKeepGatedOutPeriod and passed
     * by callers into cleanupGatedOut.
     */
    private static final Period keepGatedOutInventoryPeriod = new Period().plusDays(90);
    /**
     * Retention of 28 days for containers with Vessel status, used the same way with
     * cleanupContainersOnVessel.
     */
    private static final Period keepContainersOnVesselPeriod = new Period().plusDays(28);

    private IStockContainerRepository repository;
    private IDepotRepository depotRepository;

    public StockService(IStockContainerRepository repository, IDepotRepository depotRepository) {
        this.repository = repository;
        this.depotRepository = depotRepository;
    }

    /**
     * Returns null when the repository throws, so callers must handle null as well as an empty
     * list.
     */
    public List<StockContainer> getStock() {
        try {
            return repository.getStock();
        } catch (Exception e) {
            logger.error("Error during getStock()", e);
        }
        return null;
    }

    /**
     * The subcontainer text and top count go to the repository unchanged; any repository exception
     * is logged and yields null.
     */
    public List<StockContainer> searchContainer(String subcontainer, Integer top) {
        try {
            return repository.searchContainer(subcontainer, top);
        } catch (Exception e) {
            logger.error("Error during searchContainer()", e);
        }
        return null;
    }

    /**
     * Repository failures are logged and turned into null, the same value a caller would see when
     * no match is returned.
     */
    public StockContainer getFirstOrDefaultByContainerNumber(String containerNumber) {
        try {
            return repository.getFirstOrDefaultByContainerNumber(containerNumber);
        } catch (Exception e) {
            logger.error("Error during getFirstOrDefaultByContainerNumber(String containerNumber)", e);
        }
        return null;
    }

    /**
     * The id is tried first; only a null from repository.get triggers the container-number search.
     * An exception from repository.get reaches the caller, but a failure in the fallback is
     * swallowed and gives null.
     */
    public StockContainer getStockContainerById(String id, String containerNumber) throws Exception {
        StockContainer stockContainer = repository.get(id);
        if (stockContainer == null) {
            return getFirstOrDefaultByContainerNumber(containerNumber);
        } else {
            return stockContainer;
        }
    }

    public void receiveStock(IGateExecutorWebApi apiService, final ISyncCallback callback) {
        try {
            // The stored version goes into the request; when none is stored or reading it fails,
            // an empty string is sent instead.
            Call<SiteInventoryScopeDTO> getSiteInventoriesCall = apiService.getSiteInventories(getVersion());

            // execute() runs the request synchronously, so this method blocks the calling thread
            // until the response arrives.
            final Response<SiteInventoryScopeDTO> response = getSiteInventoriesCall.execute();
            // A null response or null body returns without calling any callback method, so the
            // caller gets no signal in that case.
            if (response == null) {
                return;
            }

            final SiteInventoryScopeDTO siteInventory = response.body();
            if (siteInventory == null) {
                return;
            }

            // refreshWith logs and swallows repository errors, so onNewDataReceived is still
            // called even if storing the inventory failed.
            refreshWith(siteInventory);
            callback.onNewDataReceived();
        } catch (NetworkException mce) {
            callback.onNetworkException(mce);
        } catch (Exception e) {
            callback.onFailure(e);
        }
    }

    public void deleteAll() {
        try {
            repository.deleteAll();
        } catch (Exception e) {
            logger.error("Error during deleteAll()", e);
        }
    }

    public void deleteVersion() {
        try {
            repository.deleteVersion();
        } catch (Exception e) {
            logger.error("Error during deleteVersion()", e);
        }
    }

    /**
     * False means either the container is not in Yard status at that depot or the lookup threw,
     * because both cases return false.
     */
    public boolean isContainerOnYard(String containerNumber, String depotId) {
        try {
            return repository.isContainerEqualsStockStatus(containerNumber, depotId, StockStatus.Yard);
        } catch (Exception e) {
            logger.error("Error during isContainerInStock(String containerNumber, String depotId)", e);
        }
        return false;
    }

    public String getCurrentDepotId() {
        try {
            // getCurrent is called twice. A null from the first call gives null; otherwise the id
            // is read from the object the second call returns.
            return depotRepository.getCurrent() != null ? depotRepository.getCurrent().getId() : null;
        } catch (Exception e) {
            // Only the exception message is logged here, without the stack trace.
            logger.error("Error call getCurrentDepot: " + e.getMessage());
        }
        return null;
    }

    private void refreshWith(SiteInventoryScopeDTO siteInventoryDTO) {
        try {
            repository.refreshWith(siteInventoryDTO);
        } catch (Exception e) {
            logger.error("Error during refreshWith(SiteInventoryDTO siteInventoryDTO)", e);
        }
    }

    private String getVersion() {
        try {
            String version = repository.getVersion();
            return version != null ? version : "";
        } catch (Exception e) {
            logger.error("Error during getVersion()", e);
        }
        return "";
    }

    public static Period getKeepGatedOutPeriod() {
        return keepGatedOutInventoryPeriod;
    }

    public void cleanupGatedOut(DateTime nowUtc, Period keepDataPeriod) throws Exception {
        // The cutoff is nowUtc minus the period; with the 90-day default and nowUtc at noon on day
        // 100, the cutoff passed to deleteOlderThan is noon on day 10. Repository exceptions
        // propagate to the caller.
        repository.deleteOlderThan(StockStatus.GatedOut, nowUtc.minus(keepDataPeriod));
    }

    public static Period getKeepContainersOnVesselPeriod() {
        return keepContainersOnVesselPeriod;
    }

    /**
     * Deletes containers with status Vessel that are older than nowUtc minus keepDataPeriod.
     */
    public void cleanupContainersOnVessel(DateTime nowUtc, Period keepDataPeriod) throws Exception {
        // As in cleanupGatedOut, repository exceptions are not caught here.
        repository.deleteOlderThan(StockStatus.Vessel, nowUtc.minus(keepDataPeriod));
    }
}
