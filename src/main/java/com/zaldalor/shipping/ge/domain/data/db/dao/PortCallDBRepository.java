/*
 * Reads and writes PortCall rows through a greenDAO session taken from a new builder in each
 * method, and the class holds no state between calls. Lookups filter by id, active flag, depot,
 * fleet manager, vessel or outbound voyage. setCurrent keeps one active port call by clearing the
 * flag on every active row before setting it on the chosen one. refreshWith applies a batch of
 * synced port calls, sending each to delete or addOrUpdate by its deleted flag; addOrUpdate then
 * picks insert or update by looking up the id.
 */
package com.zaldalor.shipping.ge.domain.data.db.dao;

import com.zaldalor.shipping.ge.domain.data.db.source.DaoCallableBuilder;
import com.zaldalor.shipping.ge.domain.data.db.source.DaoRunnableBuilder;
import com.zaldalor.shipping.ge.domain.models.PortCall;
import com.zaldalor.shipping.ge.domain.models.PortCallDao;
import com.zaldalor.shipping.ge.domain.repository.IPortCallRepository;
import com.zaldalor.shipping.ge.domain.repository.ISpecification;

import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

public class PortCallDBRepository implements IPortCallRepository {
    /**
     * Returns the row with this id, or null when none matches; greenDAO's unique() throws if more
     * than one row matches.
     */
    @Override
    public PortCall getPortCall(String portCallId) throws Exception {
        DaoCallableBuilder<PortCall> builder = new DaoCallableBuilder<>();
        QueryBuilder<PortCall> queryBuilder = builder.getSession().getPortCallDao().queryBuilder();
        queryBuilder.where(PortCallDao.Properties.Id.eq(portCallId));
        return queryBuilder.unique();
    }

    /**
     * Relies on setCurrent leaving only one row active: unique() gives that row, or null when none
     * is active, and would throw if two rows were active.
     */
    @Override
    public PortCall getActive() throws Exception {
        DaoCallableBuilder<PortCall> builder = new DaoCallableBuilder<>();
        QueryBuilder<PortCall> queryBuilder = builder.getSession().getPortCallDao().queryBuilder();
        queryBuilder.where(PortCallDao.Properties.IsActive.eq(true));
        return queryBuilder.unique();
    }

    /**
     * Clearing comes before setting, so the given port call ends up active even if it was among
     * the rows just read as active.
     */
    @Override
    public void setCurrent(PortCall portCall) throws Exception {
        DaoRunnableBuilder builder = new DaoRunnableBuilder();
        builder.setRunnable(new Runnable() {
            @Override
            public void run() {
                PortCallDao dao = builder.getSession().getPortCallDao();
                List<PortCall> oldPortCalls = dao.queryBuilder().where(PortCallDao.Properties.IsActive.eq(true)).list();
                for (PortCall pC : oldPortCalls)
                    pC.setIsActive(false);
                // All the cleared rows are written in one updateInTx call rather than row by row.
                dao.updateInTx(oldPortCalls);
                portCall.setIsActive(true);
                dao.updateInTx(portCall);
            }
        });
        builder.execute();
    }

    /**
     * Sorts the depot's port calls by Version descending and keeps the first, so the result is the
     * top Version in the column's ordering, or null when the depot has no port calls.
     */
    @Override
    public String getVersion(String depotId) {
        DaoRunnableBuilder builder = new DaoRunnableBuilder();
        PortCall portCall = builder.getSession().getPortCallDao()
                .queryBuilder()
                .where(PortCallDao.Properties.DepotId.eq(depotId))
                .orderDesc(PortCallDao.Properties.Version)
                .limit(1)
                .unique();
        return portCall == null ? null : portCall.getVersion();
    }

    /**
     * Both conditions are ANDed, and the list comes back in no set order.
     */
    @Override
    public List<PortCall> getAll(String depotId, String fleetManagerId) {
        DaoRunnableBuilder builder = new DaoRunnableBuilder();
        return builder.getSession().getPortCallDao()
                .queryBuilder()
                .where(
                        PortCallDao.Properties.DepotId.eq(depotId),
                        PortCallDao.Properties.FleetManagerId.eq(fleetManagerId)
                )
                .list();
    }

    /**
     * Ordered by arrival date ascending, so the earliest arrival comes first.
     */
    @Override
    public List<PortCall> getList(String depotId) {
        DaoRunnableBuilder builder = new DaoRunnableBuilder();
        return builder.getSession().getPortCallDao()
                .queryBuilder()
                .where(
                        PortCallDao.Properties.DepotId.eq(depotId)
                )
                .orderAsc(PortCallDao.Properties.ArrivalDate)
                .list();
    }

    /**
     * vesselId is compared with the Vessel column and voyageCode with VoyageOut; limit(1) keeps
     * unique() from throwing when several rows match and returns the first row the database
     * yields.
     */
    @Override
    public String getPortCallId(String depotId, String fleetManagerId, String vesselId, String voyageCode) {
        DaoRunnableBuilder builder = new DaoRunnableBuilder();
        PortCall portCall = builder.getSession().getPortCallDao()
                .queryBuilder()
                .where(
                        PortCallDao.Properties.DepotId.eq(depotId),
                        PortCallDao.Properties.FleetManagerId.eq(fleetManagerId),
                        PortCallDao.Properties.Vessel.eq(vesselId),
                        PortCallDao.Properties.VoyageOut.eq(voyageCode)
                )
                .limit(1)
                .unique();
        return portCall == null ? null : portCall.getId();
    }

    /**
     * Finds the row by id and hands it to setCurrent; any exception from setCurrent is printed and
     * not rethrown, so the caller gets no signal that activation failed.
     */
    @Override
    public void setCurrentPortCallIsActive(String portCallId) {
        DaoRunnableBuilder builder = new DaoRunnableBuilder();
        PortCall selectedPortCall = builder.getSession().getPortCallDao()
                .queryBuilder()
                .where(PortCallDao.Properties.Id.eq(portCallId))
                .limit(1)
                .unique();
        try {
            setCurrent(selectedPortCall);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Entries are handled in list order inside one callable passed to the builder's execute(); the
     * callable's true result is not used here.
     */
    @Override
    public void refreshWith(List<PortCall> portCalls) throws Exception {
        DaoCallableBuilder builder = new DaoCallableBuilder();
        builder.setCallable(() -> {
            for (PortCall portCall : portCalls)
                if (portCall.isDeleted())
                    delete(portCall);
                else
                    addOrUpdate(portCall);
            return true;
        });
        builder.execute();
    }

    /**
     * Inserts without checking for an existing id; addOrUpdate does that check first.
     */
    @Override
    public void add(PortCall portCall) throws Exception {
        DaoRunnableBuilder builder = new DaoRunnableBuilder();
        builder.getSession().getPortCallDao().insert(portCall);
    }

    /**
     * Upsert keyed on id: inserts when no row has the id, otherwise overwrites the stored row's
     * columns with the passed object's values.
     */
    @Override
    public void addOrUpdate(PortCall portCall) throws Exception {
        DaoRunnableBuilder builder = new DaoRunnableBuilder();
        PortCall persistedPortCall = builder.getSession().getPortCallDao()
                .queryBuilder()
                .where(PortCallDao.Properties.Id.eq(portCall.getId()))
                .limit(1)
                .unique();
        if (persistedPortCall == null)
            add(portCall);
        else {
            // The stored row was found by this same id, so copying it back leaves the key
            // unchanged before update runs.
            portCall.setId(persistedPortCall.getId());
            update(portCall);
        }
    }

    @Override
    public void update(PortCall portCall) throws Exception {
        DaoRunnableBuilder builder = new DaoRunnableBuilder();
        builder.getSession().getPortCallDao().update(portCall);
    }

    /**
     * Removes the row that matches the entity's key.
     */
    @Override
    public void delete(PortCall portCall) throws Exception {
        DaoRunnableBuilder builder = new DaoRunnableBuilder();
        builder.getSession().getPortCallDao().delete(portCall);
    }

    @Override
    public void deleteAll() throws Exception {
        throw new NoSuchMethodException();
    }

    @Override
    public List<PortCall> get(ISpecification specification) throws Exception {
        return null;
    }
}
