/*
 * Reads and writes container announcements and their orders in the local greenDAO database, taking
 * a session from a new DaoCallableBuilder or DaoRunnableBuilder in each method. insertOrReplace
 * and deleteAll put their work in a runnable and call execute, while the queries use the session
 * directly. Announcements point to orders through OrderId. getVersion reads the largest stored
 * version, which deleteProcessedOrders passes on so that orders of that version are kept. Several
 * interface methods throw NoSuchMethodException instead of acting.
 */
package com.zaldalor.shipping.ge.domain.data.db.dao;

import com.zaldalor.shipping.ge.domain.data.db.source.DaoCallableBuilder;
import com.zaldalor.shipping.ge.domain.data.db.source.DaoRunnableBuilder;
import com.zaldalor.shipping.ge.domain.models.ContainerAnnouncement;
import com.zaldalor.shipping.ge.domain.models.ContainerAnnouncementDao;
import com.zaldalor.shipping.ge.domain.models.DTO.ContainerAnnouncement.OrderDTO;
import com.zaldalor.shipping.ge.domain.models.Order;
import com.zaldalor.shipping.ge.domain.models.OrderDao;
import com.zaldalor.shipping.ge.domain.repository.IContainerAnnouncementRepository;
import com.zaldalor.shipping.ge.domain.repository.ISpecification;
import com.zaldalor.shipping.ge.domain.service.ContainerAnnouncementService;

import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.query.WhereCondition;
import org.joda.time.DateTime;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ContainerAnnouncementDBRepository implements IContainerAnnouncementRepository {
    private static final Logger logger = LoggerFactory.getLogger(ContainerAnnouncementDBRepository.class);

    @Override
    public ContainerAnnouncement get(String id) throws Exception {
        DaoCallableBuilder<ContainerAnnouncement> builder = new DaoCallableBuilder<>();
        return builder.getSession().getContainerAnnouncementDao().load(id);
    }

    @Override
    public List<ContainerAnnouncement> getNotProcessed() throws Exception {
        DaoCallableBuilder<List<ContainerAnnouncement>> builder = new DaoCallableBuilder<>();
        // Only announcements whose IsProcessed flag is false are returned, and the list is empty
        // if there are none.
        return builder.getSession().getContainerAnnouncementDao().queryBuilder()
                .where(ContainerAnnouncementDao.Properties.IsProcessed.eq(false)).list();
    }

    @Override
    public List<ContainerAnnouncement> get(ISpecification specification) throws Exception {
        throw new NoSuchMethodException();
    }

    @Override
    public List<ContainerAnnouncement> searchAnnouncement(final String searchTextOrder, final Integer count) throws Exception {
        DaoRunnableBuilder builder = new DaoRunnableBuilder();
        QueryBuilder<ContainerAnnouncement> queryBuilder = builder.getSession().getContainerAnnouncementDao().queryBuilder();

        // Through the join, a single text matches an announcement if it occurs in its order's
        // number, its container number or its transport id. For example, "123" matches container
        // "ABCU1234567". The text goes into the LIKE pattern unchanged, so % or _ in it act as
        // wildcards.
        queryBuilder.join(ContainerAnnouncementDao.Properties.OrderId, Order.class)
                .whereOr(OrderDao.Properties.OrderNumber.like("%" + searchTextOrder + "%"),
                        queryBuilder.or(
                                ContainerAnnouncementDao.Properties.ContainerNumber.like("%" + searchTextOrder + "%"),
                                ContainerAnnouncementDao.Properties.TransportId.like("%" + searchTextOrder + "%")));
        // Only unprocessed announcements are searched, on top of the text match.
        queryBuilder.where(ContainerAnnouncementDao.Properties.IsProcessed.eq(false));
        // A null count returns every match; otherwise at most count rows are returned.
        return count != null ? queryBuilder.limit(count).list() : queryBuilder.list();
    }

    @Override
    public void delete(ContainerAnnouncement containerAnnouncement) throws Exception {
        throw new NoSuchMethodException();
    }

    @Override
    public void insertOrReplace(final List<OrderDTO> ordersDTO, String depotId) throws Exception {
        DaoRunnableBuilder builder = new DaoRunnableBuilder();
        // Orders, stamped with the depot id, are written before the announcements that refer to
        // them through OrderId, all inside one executed runnable.
        builder.setRunnable(() -> {
            List<Order> orders = ContainerAnnouncementService.mapOrderDTOsToOrders(ordersDTO, depotId);
            builder.getSession().getOrderDao().insertOrReplaceInTx(orders);

            List<ContainerAnnouncement> items = ContainerAnnouncementService.mapContainerAnnouncementDTOsToContainerAnnouncements(ordersDTO, depotId);
            builder.getSession().getContainerAnnouncementDao().insertOrReplaceInTx(items);
        });
        builder.execute();
    }

    @Override
    public void add(ContainerAnnouncement entity) throws Exception {
        throw new NoSuchMethodException();
    }

    @Override
    public void update(ContainerAnnouncement entity) throws Exception {
        throw new NoSuchMethodException();
    }

    @Override
    public void addOrUpdate(ContainerAnnouncement entity) throws Exception {
        throw new NoSuchMethodException();
    }

    @Override
    public void deleteAll() throws Exception {
        DaoRunnableBuilder builder = new DaoRunnableBuilder();
        builder.setRunnable(() -> builder.getSession().getContainerAnnouncementDao().deleteAll());
        builder.execute();
    }

    @Override
    public String getVersion() throws Exception {
        DaoCallableBuilder<ContainerAnnouncement> builder = new DaoCallableBuilder<>();
        // The raw condition keeps the rows that hold the highest version, and it depends on the
        // table being named ContainerAnnouncements. limit(1) stops unique() from throwing when
        // several announcements share that maximum.
        QueryBuilder<ContainerAnnouncement> queryBuilder = builder.getSession().getContainerAnnouncementDao().queryBuilder()
                .where(new WhereCondition.StringCondition("version=(SELECT MAX(" + ContainerAnnouncementDao.Properties.Version.columnName +
                        ") FROM ContainerAnnouncements)"));
        ContainerAnnouncement announcement = queryBuilder.limit(1).unique();
        // Returns null when no announcement is stored.
        return announcement == null ? null : announcement.getVersion();
    }

    @Override
    public void deleteOldOrders(DateTime date) throws Exception {
        DaoRunnableBuilder builder = new DaoRunnableBuilder();
        // getOldOrders selects the orders first, and then they are removed in one greenDAO
        // transaction.
        builder.getSession().getOrderDao().deleteInTx(getOldOrders(date));
    }

    @Override
    public void deleteProcessedOrders() throws Exception {
        DaoRunnableBuilder builder = new DaoRunnableBuilder();
        // The newest version from getVersion is passed on, so orders of that version are kept even
        // when they are fully processed.
        builder.getSession().getOrderDao().deleteInTx(getProcessedOrders(getVersion()));
    }

    // Orders whose announcements are all processed and belong to a version other than the given one.
    private List<Order> getProcessedOrders(String version) throws Exception {
        DaoRunnableBuilder builder = new DaoRunnableBuilder();
        // count(distinct IsProcessed) = 1 together with IsProcessed = 1 keeps orders whose
        // announcements are all processed. An order with one processed and one open announcement
        // has a distinct count of 2 and is left out. The subquery is joined back to the Order
        // table under greenDAO's alias T.
        return builder.getSession().getOrderDao().queryRaw(
                " JOIN  (SELECT " + ContainerAnnouncementDao.Properties.OrderId.columnName +
                        " FROM ContainerAnnouncements " +
                        "GROUP BY " + ContainerAnnouncementDao.Properties.OrderId.columnName +
                        " HAVING count(distinct " + ContainerAnnouncementDao.Properties.IsProcessed.columnName + ") = 1 " +
                        "AND " + ContainerAnnouncementDao.Properties.Version.columnName + " <> ? " +
                        "AND " + ContainerAnnouncementDao.Properties.IsProcessed.columnName + " = ?) as processedOrders " +
                        "ON processedOrders." + ContainerAnnouncementDao.Properties.OrderId.columnName + " = T." + OrderDao.Properties.Id.columnName,
                String.valueOf(version),
                "1"
        );
    }

    private List<Order> getOldOrders(DateTime date) {
        DaoRunnableBuilder builder = new DaoRunnableBuilder();
        QueryBuilder<Order> queryBuilder = builder.getSession().getOrderDao().queryBuilder();
        // Keeps orders that have any announcement with LocalTime at or before date. distinct
        // removes the repeated rows that an order with several matching announcements would
        // produce.
        queryBuilder
                .join(ContainerAnnouncement.class, ContainerAnnouncementDao.Properties.OrderId)
                .where(ContainerAnnouncementDao.Properties.LocalTime.le(date));
        return queryBuilder.distinct().list();
    }
}
