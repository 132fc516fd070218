/*
 * Stores fleet managers, their per-depot link rows, and the default values attached to those
 * links, through greenDAO sessions taken from DaoCallableBuilder and DaoRunnableBuilder. Reads
 * build a query on the session and return its result directly; writes are wrapped in a lambda
 * handed to a builder and run by execute(). refreshWith drives a sync for one depot: it snapshots
 * the depot's current managers, upserts each incoming manager with its link row and version,
 * deletes the managers that CollectionsHelper.subtractArrays picks out, then replaces each
 * incoming manager's default values. getVersion reads back the highest version stored on the
 * depot's links.
 */
package com.zaldalor.shipping.ge.domain.data.db.dao;

import com.zaldalor.shipping.ge.domain.data.db.source.DaoCallableBuilder;
import com.zaldalor.shipping.ge.domain.data.db.source.DaoRunnableBuilder;
import com.zaldalor.shipping.ge.domain.models.DTO.DefaultValueDTO;
import com.zaldalor.shipping.ge.domain.models.DTO.FleetManagerDTO;
import com.zaldalor.shipping.ge.domain.models.DTO.FleetManagersScopeDTO;
import com.zaldalor.shipping.ge.domain.models.DefaultValue;
import com.zaldalor.shipping.ge.domain.models.DefaultValueDao;
import com.zaldalor.shipping.ge.domain.models.DepotToFleetManager;
import com.zaldalor.shipping.ge.domain.models.DepotToFleetManagerDao;
import com.zaldalor.shipping.ge.domain.models.FleetManager;
import com.zaldalor.shipping.ge.domain.models.FleetManagerDao;
import com.zaldalor.shipping.ge.domain.repository.IFleetManagerRepository;
import com.zaldalor.shipping.ge.domain.repository.ISpecification;
import com.zaldalor.shipping.ge.domain.service.FleetManagerService;
import com.zaldalor.shipping.ge.domain.utils.CollectionsHelper;

import java.util.List;
import java.util.UUID;

import org.greenrobot.greendao.query.Join;
import org.greenrobot.greendao.query.QueryBuilder;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class FleetManagerDBRepository implements IFleetManagerRepository {

    private final static Logger logger = LoggerFactory.getLogger(FleetManagerDBRepository.class);

    /**
     * Returns every fleet manager row regardless of depot, with no link or default-value
     * filtering.
     */
    @Override
    public List<FleetManager> getAll() throws Exception {
        DaoCallableBuilder<List<FleetManager>> daoCallableBuilder = new DaoCallableBuilder<>();
        return daoCallableBuilder.getSession().getFleetManagerDao()
                .loadAll();
    }

    /**
     * A null name returns null before any query is built; otherwise limit(1) plus unique() yields
     * the first row with exactly that name, or null when none exists.
     */
    @Override
    public FleetManager getFirstOrDefaultByName(String name) throws Exception {
        if (name == null)
            return null;

        DaoCallableBuilder<FleetManager> daoCallableBuilder = new DaoCallableBuilder<>();
        return daoCallableBuilder.getSession().getFleetManagerDao()
                .queryBuilder()
                .where(FleetManagerDao.Properties.Name.eq(name))
                .limit(1)
                .unique();
    }

    /**
     * Unlike the name lookup there is no null guard, so the id goes straight into the equality
     * condition; limit(1) keeps unique() to at most one row and it returns null when nothing
     * matches.
     */
    @Override
    public FleetManager getFirstOrDefaultById(String id) throws Exception {
        DaoCallableBuilder<FleetManager> daoCallableBuilder = new DaoCallableBuilder<>();
        return daoCallableBuilder.getSession().getFleetManagerDao()
                .queryBuilder()
                .where(FleetManagerDao.Properties.Id.eq(id))
                .limit(1)
                .unique();
    }

    /**
     * Default values of one type, reached through the link row of the depot and fleet manager.
     */
    @Override
    public List<DefaultValue> getDefaultsByType(
            String fleetManagerId, String depotId, int defaultValueType) throws Exception {
        DaoCallableBuilder<List<DefaultValue>> daoCallableBuilder = new DaoCallableBuilder<>();
        QueryBuilder<DefaultValue> queryBuilder = daoCallableBuilder.getSession().getDefaultValueDao()
                .queryBuilder()
                .where(DefaultValueDao.Properties.Type.eq(defaultValueType));
        // The join matches DefaultValue.DepotToFleetManagerId to DepotToFleetManager.Id, and the
        // two where clauses on the join restrict it to the link for this depot and manager, so
        // values of the same manager at another depot are excluded.
        Join<DefaultValue, DepotToFleetManager> depotToFleetManagerJoin = queryBuilder.join(
                DefaultValueDao.Properties.DepotToFleetManagerId, DepotToFleetManager.class,
                DepotToFleetManagerDao.Properties.Id);
        depotToFleetManagerJoin
                .where(DepotToFleetManagerDao.Properties.DepotId.eq(depotId))
                .where(DepotToFleetManagerDao.Properties.FleetManagerId.eq(fleetManagerId));
        return queryBuilder.list();
    }

    /**
     * Same join as getDefaultsByType, but the type filter is an IN over defaultTypes, so for types
     * [1, 3] a value of type 1 or 3 on this depot-manager link is returned and one of type 2 is
     * not.
     */
    @Override
    public List<DefaultValue> getDefaultsByTypes(String fleetManagerId,
                                                 String depotId,
                                                 List<Integer> defaultTypes) throws Exception {
        DaoCallableBuilder<List<DefaultValue>> daoCallableBuilder = new DaoCallableBuilder<>();
        QueryBuilder<DefaultValue> queryBuilder = daoCallableBuilder.getSession().getDefaultValueDao()
                .queryBuilder()
                .where(DefaultValueDao.Properties.Type.in(defaultTypes));
        Join<DefaultValue, DepotToFleetManager> depotToFleetManagerJoin = queryBuilder.join(
                DefaultValueDao.Properties.DepotToFleetManagerId, DepotToFleetManager.class,
                DepotToFleetManagerDao.Properties.Id);
        depotToFleetManagerJoin
                .where(DepotToFleetManagerDao.Properties.DepotId.eq(depotId))
                .where(DepotToFleetManagerDao.Properties.FleetManagerId.eq(fleetManagerId));
        return queryBuilder.list();
    }

    /**
     * Removes only FleetManager rows; link rows and default values are not touched by this call.
     */
    @Override
    public void deleteAll() throws Exception {
        DaoRunnableBuilder daoCallableBuilder = new DaoRunnableBuilder();
        daoCallableBuilder.setRunnable(() -> daoCallableBuilder.getSession().getFleetManagerDao().deleteAll());
        daoCallableBuilder.execute();
    }

    /**
     * Returns true when every step inside the callable finished and false when any step threw; the
     * failure is logged with only its message and not rethrown.
     */
    @Override
    public boolean refreshWith(FleetManagersScopeDTO fleetManagersScope, String depotId)
            throws Exception {
        DaoCallableBuilder<Boolean> daoCallableBuilder = new DaoCallableBuilder<>();
        daoCallableBuilder.setCallable(() -> {
            FleetManagerDao fleetManagerDao = daoCallableBuilder.getSession().getFleetManagerDao();
            try {
                String version = fleetManagersScope.version;

                // Read before addOrUpdate, so this list holds only this depot's rows that existed
                // before this refresh.
                QueryBuilder<FleetManager> existingQuery = fleetManagerDao.queryBuilder();
                existingQuery.join(DepotToFleetManager.class, DepotToFleetManagerDao.Properties.FleetManagerId)
                        .where(DepotToFleetManagerDao.Properties.DepotId.eq(depotId));
                List<FleetManager> existingFleetManagers = existingQuery.list();

                List<FleetManager> refreshFleetManagers = FleetManagerService.getFleetManagersFromDTO(fleetManagersScope);
                addOrUpdate(refreshFleetManagers, depotId, version);

                // The comparator reports two managers as matching (0) when their ids are equal
                // ignoring case and as different (1) otherwise, so "ABC" and "abc" count as the
                // same manager when the incoming and existing lists are compared; the result is
                // deleted next.
                List<FleetManager> redundantFleetManagers = CollectionsHelper
                        .<FleetManager>subtractArrays(refreshFleetManagers, existingFleetManagers,
                                (el1, el2) -> !el1.getId().equalsIgnoreCase(el2.getId()) ? 1 : 0);
                fleetManagerDao.deleteInTx(redundantFleetManagers);

                // Runs after addOrUpdate so each incoming manager already has a link row for this
                // depot; refreshDefaultValuesWith looks that link up and calls getId() on it
                // without a null check.
                for (FleetManagerDTO fleetManagerDTO : fleetManagersScope.fleetManagers) {
                    refreshDefaultValuesWith(fleetManagerDTO.defaultValues,
                            depotId,
                            fleetManagerDTO.id);
                }
                return true;
            } catch (Exception ex) {
                logger.error("Error during refreshWith(): " + ex.getMessage());
                return false;
            }
        });
        return daoCallableBuilder.execute();
    }

    /**
     * Picks the depot's link row with the greatest Version under the column's sort order and
     * returns its version, or null when the depot has no link rows; refreshWith writes one version
     * onto every link it touches.
     */
    @Override
    public String getVersion(String depotId) throws Exception {
        DaoCallableBuilder<DepotToFleetManager> daoCallableBuilder = new DaoCallableBuilder<>();
        DepotToFleetManager dtofm = daoCallableBuilder.getSession().getDepotToFleetManagerDao()
                .queryBuilder()
                .where(DepotToFleetManagerDao.Properties.DepotId.eq(depotId))
                .orderDesc(DepotToFleetManagerDao.Properties.Version)
                .limit(1)
                .unique();
        return dtofm == null ? null : dtofm.getVersion();
    }

    /**
     * The generic single-entity and specification operations are not supported by this repository;
     * each throws NoSuchMethodException.
     */
    @Override
    public void add(FleetManager fleetManager) throws Exception {
        throw new NoSuchMethodException();
    }

    @Override
    public void update(FleetManager fleetManager) throws Exception {
        throw new NoSuchMethodException();
    }

    @Override
    public void delete(FleetManager fleetManager) throws Exception {
        throw new NoSuchMethodException();
    }

    @Override
    public List<FleetManager> get(ISpecification specification) throws Exception {
        throw new NoSuchMethodException();
    }

    /**
     * Replaces rather than merges the default values of one depot-manager link: every row pointing
     * at the link's id is deleted, then the rows mapped from the DTO list are inserted with that
     * id as their link.
     */
    private void refreshDefaultValuesWith(List<DefaultValueDTO> defaultValuesData,
                                          String depotId, String fleetManagerId) {
        DaoRunnableBuilder daoRunnableBuilder = new DaoRunnableBuilder();
        daoRunnableBuilder.setRunnable(() -> {
            DepotToFleetManagerDao depotToFleetManagerDao = daoRunnableBuilder.getSession().getDepotToFleetManagerDao();
            String connectionId = getDepotToFleetManager(depotId, fleetManagerId).getId();
            DefaultValueDao defaultValueDao = daoRunnableBuilder.getSession().getDefaultValueDao();
            List<DefaultValue> existingDefaultValues = defaultValueDao.queryBuilder()
                    .where(DefaultValueDao.Properties.DepotToFleetManagerId.eq(connectionId))
                    .list();
            // Because deletion comes first, an empty defaultValuesData leaves the link with no
            // default values at all.
            defaultValueDao.deleteInTx(existingDefaultValues);

            List<DefaultValue> defaultValuesToAdd = FleetManagerService.getDefaultValuesFromDTO(
                    defaultValuesData, connectionId);
            defaultValueDao.insertInTx(defaultValuesToAdd);
        });
        daoRunnableBuilder.execute();
    }

    /**
     * For each manager the entity upsert runs before the link upsert, and every link written in
     * one call receives the same version string.
     */
    private void addOrUpdate(List<FleetManager> fleetManagers, String depotId, String version)
            throws Exception {
        for (FleetManager fleetManager : fleetManagers) {
            addOrUpdate(fleetManager);
            addOrUpdateDepotToFleetManager(depotId, fleetManager.getId(), version);
        }
    }

    /**
     * A null id always inserts; otherwise the row is loaded by id and inserted when absent or
     * updated when present, so calling this twice with the same non-null id leaves one row.
     */
    @Override
    public void addOrUpdate(FleetManager fleetManager) throws Exception {
        DaoRunnableBuilder daoRunnableBuilder = new DaoRunnableBuilder();
        daoRunnableBuilder.setRunnable(() -> {
            FleetManagerDao fleetManagerDao = daoRunnableBuilder.getSession().getFleetManagerDao();
            if (fleetManager.getId() == null) {
                fleetManagerDao.insert(fleetManager);
            } else {
                FleetManager existingFleetManager = fleetManagerDao.load(fleetManager.getId());
                if (existingFleetManager == null) {
                    fleetManagerDao.insert(fleetManager);
                } else {
                    fleetManagerDao.update(fleetManager);
                }
            }
        });
        daoRunnableBuilder.execute();
    }

    /**
     * A missing link gets a fresh random UUID as its id plus the depot, manager and version; an
     * existing link keeps its id and only its version is overwritten.
     */
    private void addOrUpdateDepotToFleetManager(
            String depotId, String fleetManagerId, String version) {
        DaoRunnableBuilder daoRunnableBuilder = new DaoRunnableBuilder();
        daoRunnableBuilder.setRunnable(() -> {
            DepotToFleetManager depotToFleetManager
                    = getDepotToFleetManager(depotId, fleetManagerId);
            DepotToFleetManagerDao depotToFleetManagerDao
                    = daoRunnableBuilder.getSession().getDepotToFleetManagerDao();
            if (depotToFleetManager == null) {
                DepotToFleetManager newDepotToFleetManager = new DepotToFleetManager();
                newDepotToFleetManager.setId(UUID.randomUUID().toString());
                newDepotToFleetManager.setFleetManagerId(fleetManagerId);
                newDepotToFleetManager.setDepotId(depotId);
                newDepotToFleetManager.setVersion(version);
                depotToFleetManagerDao.insert(newDepotToFleetManager);
            } else {
                depotToFleetManager.setVersion(version);
                depotToFleetManagerDao.update(depotToFleetManager);
            }
        });
        daoRunnableBuilder.execute();
    }

    /**
     * Returns the first link row for this depot and manager pair, or null when the pair has never
     * been linked.
     */
    private DepotToFleetManager getDepotToFleetManager(String depotId, String fleetManagerId) {
        DaoCallableBuilder<DepotToFleetManager> daoCallableBuilder = new DaoCallableBuilder<>();
        return daoCallableBuilder.getSession().getDepotToFleetManagerDao()
                .queryBuilder()
                .where(DepotToFleetManagerDao.Properties.DepotId.eq(depotId))
                .where(DepotToFleetManagerDao.Properties.FleetManagerId.eq(fleetManagerId))
                .limit(1)
                .unique();
    }
}
