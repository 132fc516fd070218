/*
 * Keeps the local store of container announcements in step with the gate executor web API.
 * receiveContainerAnnouncementChangeReport reads the stored version and requests the changes since
 * that version. A non-empty result is saved under the current depot's id, and the result is
 * reported through an ISyncCallback. The read methods wrap the repository and return null after
 * logging any exception. cleanupOrders removes processed and out-of-date orders and lets its
 * exceptions reach the caller.
 */
package com.zaldalor.shipping.ge.domain.service;

import com.zaldalor.shipping.ge.domain.data.net.source.IGateExecutorWebApi;
import com.zaldalor.shipping.ge.domain.models.ContainerAnnouncement;
import com.zaldalor.shipping.ge.domain.models.DTO.ContainerAnnouncement.ContainerAnnouncementDTO;
import com.zaldalor.shipping.ge.domain.models.DTO.ContainerAnnouncement.OrderDTO;
import com.zaldalor.shipping.ge.domain.models.Depot;
import com.zaldalor.shipping.ge.domain.models.Order;
import com.zaldalor.shipping.ge.domain.models.net.NetworkException;
import com.zaldalor.shipping.ge.domain.models.net.interfaces.ISyncCallback;
import com.zaldalor.shipping.ge.domain.repository.IContainerAnnouncementRepository;
import com.zaldalor.shipping.ge.domain.repository.IDepotRepository;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.Period;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import retrofit2.Response;

public class ContainerAnnouncementService {
    private static final Logger logger = LoggerFactory.getLogger(ContainerAnnouncementService.class);

    //keepAnnouncementsPeriod is 1 month. Orders older than this period are deleted during cleanup
    private static final Period keepAnnouncementsPeriod = new Period().plusMonths(1);
    /**
     * Holds the announcements and their version.
     */
    private IContainerAnnouncementRepository repository;
    /**
     * Used only to find the current depot id when saving.
     */
    private IDepotRepository depotRepository;

    public ContainerAnnouncementService(IContainerAnnouncementRepository repository, IDepotRepository depotRepository) {
        this.repository = repository;
        this.depotRepository = depotRepository;
    }

    /**
     * A null return can mean either a failure, which is logged, or a null from the repository.
     * Callers cannot tell the two apart.
     */
    public ContainerAnnouncement get(String id) {
        try {
            return repository.get(id);
        } catch (Exception ex) {
            logger.error("Error during get()", ex);
        }
        return null;
    }

    public List<ContainerAnnouncement> getNotProcessed() {
        try {
            return repository.getNotProcessed();
        } catch (Exception ex) {
            logger.error("Error during getNotProcessed()", ex);
        }
        return null;
    }

    public List<ContainerAnnouncement> searchAnnouncement(String search, Integer count) {
        try {
            return repository.searchAnnouncement(search, count);
        } catch (Exception ex) {
            logger.error("Error during searchAnnouncement()", ex);
        }
        return null;
    }

    /**
     * Failures are logged, not rethrown. If getCurrent returns null, the getId call throws and
     * that failure is logged here too.
     */
    private void save(final List<OrderDTO> containerAnnouncementChangeReport) {
        try {
            Depot currentDepot = depotRepository.getCurrent();
            repository.insertOrReplace(containerAnnouncementChangeReport, currentDepot.getId());
        } catch (Exception ex) {
            logger.error("Error during save(final List<OrderDTO> containerAnnouncementChangeReport)", ex);
        }

    }

    /**
     * Starts from an empty string so that both a null version and a failed lookup give an empty
     * string, never null.
     */
    private String getContainerAnnouncementsVersion() {
        String result = "";
        try {
            String version = repository.getVersion();
            return version != null ? version : result;
        } catch (Exception ex) {
            logger.error("Error during getContainerAnnouncementsVersion()", ex);
        }
        return result;
    }

    /**
     * A null input gives null, and an empty list gives an empty list. Each DTO becomes one Order
     * stamped with the given depot. For example, two DTOs and depot "D1" give two Orders, both
     * with depot "D1".
     */
    public static List<Order> mapOrderDTOsToOrders(List<OrderDTO> orderDTOs, String depotId) {
        if (orderDTOs == null) {
            return null;
        }
        List<Order> orders = new ArrayList<>();
        for (OrderDTO orderDTO : orderDTOs) {
            Order order = new Order(orderDTO);
            order.setDepotId(depotId);
            orders.add(order);
        }
        return orders;
    }

    /**
     * Flattens the announcements nested in each order into one list. For example, orders holding
     * three and one announcements give four entries, in order.
     */
    public static List<ContainerAnnouncement>
    mapContainerAnnouncementDTOsToContainerAnnouncements(List<OrderDTO> orderDTOs, String depotId) {
        if (orderDTOs == null) {
            return null;
        }
        List<ContainerAnnouncement> containerAnnouncementsList = new ArrayList<>();
        for (OrderDTO orderDTO : orderDTOs) {
            for (ContainerAnnouncementDTO containerAnnouncementDTO : orderDTO.getContainerAnnouncements()) {
                containerAnnouncementsList.add(new ContainerAnnouncement(containerAnnouncementDTO));
            }
        }
        return containerAnnouncementsList;
    }

    /**
     * Runs the whole exchange on the calling thread, because execute() is the blocking Retrofit
     * call.
     */
    public void receiveContainerAnnouncementChangeReport(IGateExecutorWebApi containerAnnouncementsApi,
                                                         final ISyncCallback callback) {
        try {
            String currentVersion = getContainerAnnouncementsVersion();
            // The locally stored version tells the API which changes to send.
            Response<List<OrderDTO>> response = containerAnnouncementsApi.getContainerAnnouncements(currentVersion).execute();
            if (response != null) {
                List<OrderDTO> containerAnnouncementChangeReport = response.body();
                // A null or empty body saves nothing and fires no callback. save logs its own
                // failures, so onNewDataReceived is still called when the insert fails.
                if (containerAnnouncementChangeReport != null && !containerAnnouncementChangeReport.isEmpty()) {
                    save(containerAnnouncementChangeReport);
                    callback.onNewDataReceived();
                }
            }
        } catch (NetworkException networkException) {
            // NetworkException is caught ahead of the general handler, so it reaches
            // onNetworkException rather than onFailure, and it is not logged.
            callback.onNetworkException(networkException);
        } catch (Exception ex) {
            callback.onFailure(ex);
            logger.error("Error in receiveContainerAnnouncementChangeReport(final String authToken, final ISyncCallback callback)", ex);
        }
    }

    /**
     * Returns the one-month constant; cleanupOrders takes its period as an argument instead.
     */
    public static Period getKeepAnnouncementsPeriod(){
        return keepAnnouncementsPeriod;
    }

    /**
     * Processed orders are deleted first, then those older than the retention period before
     * responseDate. For example, with one month a response on the 15th cuts off at the 15th of the
     * month before. Exceptions propagate to the caller.
     */
    public void cleanupOrders(DateTime responseDate, Period containerAnnouncementsRetentionPeriod) throws Exception {
        repository.deleteProcessedOrders();
        repository.deleteOldOrders(responseDate.minus(containerAnnouncementsRetentionPeriod));
    }

    /**
     * Clears every stored announcement. On failure only the exception message is logged, without
     * the stack trace.
     */
    public void remove() {
        try {
            repository.deleteAll();
        } catch (Exception ex) {
            logger.error("Error during remove(): " + ex.getMessage());
        }
    }
}
