/*
 * Gives one set of DAOs that share a database and an identity scope setting. The constructor
 * copies each DAO configuration from the master's map and sets the identity scope on the copy. It
 * then builds each DAO on its copy and registers the DAO under its entity class, so the base
 * class's generic insert, load and delete calls can find the right DAO. clear empties every cache
 * the session holds, and the getters return the DAOs built in the constructor.
 */
package com.zaldalor.shipping.ge.domain.models;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * {@inheritDoc}
 * 
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    /**
     * Per-session copies of the master's configurations. Each one owns this session's identity
     * scope for one table, so clearing or filling it leaves other sessions alone.
     */
    private final DaoConfig containerAnnouncementDaoConfig;
    private final DaoConfig containerMoveDaoConfig;
    private final DaoConfig defaultValueDaoConfig;
    private final DaoConfig depotDaoConfig;
    private final DaoConfig depotToFleetManagerDaoConfig;
    private final DaoConfig fieldDaoConfig;
    private final DaoConfig fleetManagerDaoConfig;
    private final DaoConfig keyValueDaoConfig;
    private final DaoConfig movePhotoDaoConfig;
    private final DaoConfig orderDaoConfig;
    private final DaoConfig pairingDaoConfig;
    private final DaoConfig plannedMoveDaoConfig;
    private final DaoConfig portCallDaoConfig;
    private final DaoConfig processDaoConfig;
    private final DaoConfig stockContainerDaoConfig;
    private final DaoConfig systemSettingDaoConfig;

    /**
     * Built once in the constructor and never replaced, so every getter call on one session
     * returns the same DAO instance.
     */
    private final ContainerAnnouncementDao containerAnnouncementDao;
    private final ContainerMoveDao containerMoveDao;
    private final DefaultValueDao defaultValueDao;
    private final DepotDao depotDao;
    private final DepotToFleetManagerDao depotToFleetManagerDao;
    private final FieldDao fieldDao;
    private final FleetManagerDao fleetManagerDao;
    private final KeyValueDao keyValueDao;
    private final MovePhotoDao movePhotoDao;
    private final OrderDao orderDao;
    private final PairingDao pairingDao;
    private final PlannedMoveDao plannedMoveDao;
    private final PortCallDao portCallDao;
    private final ProcessDao processDao;
    private final StockContainerDao stockContainerDao;
    private final SystemSettingDao systemSettingDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        // The base session keeps db for its generic calls, and each DAO below reads it through its
        // configuration.
        super(db);

        // The map must hold an entry for ContainerAnnouncementDao, as DaoMaster's constructor
        // registers it; a missing entry gives null, and clone then throws a NullPointerException.
        // The same holds for each lookup below.
        containerAnnouncementDaoConfig = daoConfigMap.get(ContainerAnnouncementDao.class).clone();
        // The scope is set on the copy before any DAO is built, because a greenDAO DAO reads its
        // configuration's identity scope when it is constructed; a DAO built first would keep no
        // cache.
        containerAnnouncementDaoConfig.initIdentityScope(type);

        containerMoveDaoConfig = daoConfigMap.get(ContainerMoveDao.class).clone();
        containerMoveDaoConfig.initIdentityScope(type);

        defaultValueDaoConfig = daoConfigMap.get(DefaultValueDao.class).clone();
        defaultValueDaoConfig.initIdentityScope(type);

        depotDaoConfig = daoConfigMap.get(DepotDao.class).clone();
        depotDaoConfig.initIdentityScope(type);

        depotToFleetManagerDaoConfig = daoConfigMap.get(DepotToFleetManagerDao.class).clone();
        depotToFleetManagerDaoConfig.initIdentityScope(type);

        fieldDaoConfig = daoConfigMap.get(FieldDao.class).clone();
        fieldDaoConfig.initIdentityScope(type);

        fleetManagerDaoConfig = daoConfigMap.get(FleetManagerDao.class).clone();
        fleetManagerDaoConfig.initIdentityScope(type);

        keyValueDaoConfig = daoConfigMap.get(KeyValueDao.class).clone();
        keyValueDaoConfig.initIdentityScope(type);

        movePhotoDaoConfig = daoConfigMap.get(MovePhotoDao.class).clone();
        movePhotoDaoConfig.initIdentityScope(type);

        orderDaoConfig = daoConfigMap.get(OrderDao.class).clone();
        orderDaoConfig.initIdentityScope(type);

        pairingDaoConfig = daoConfigMap.get(PairingDao.class).clone();
        pairingDaoConfig.initIdentityScope(type);

        plannedMoveDaoConfig = daoConfigMap.get(PlannedMoveDao.class).clone();
        plannedMoveDaoConfig.initIdentityScope(type);

        portCallDaoConfig = daoConfigMap.get(PortCallDao.class).clone();
        portCallDaoConfig.initIdentityScope(type);

        processDaoConfig = daoConfigMap.get(ProcessDao.class).clone();
        processDaoConfig.initIdentityScope(type);

        stockContainerDaoConfig = daoConfigMap.get(StockContainerDao.class).clone();
        stockContainerDaoConfig.initIdentityScope(type);

        systemSettingDaoConfig = daoConfigMap.get(SystemSettingDao.class).clone();
        systemSettingDaoConfig.initIdentityScope(type);

        // Every configuration must be cloned and scoped above before this point, since each DAO
        // takes both its table details and its cache from the configuration it is given.
        containerAnnouncementDao = new ContainerAnnouncementDao(containerAnnouncementDaoConfig, this);
        containerMoveDao = new ContainerMoveDao(containerMoveDaoConfig, this);
        defaultValueDao = new DefaultValueDao(defaultValueDaoConfig, this);
        depotDao = new DepotDao(depotDaoConfig, this);
        depotToFleetManagerDao = new DepotToFleetManagerDao(depotToFleetManagerDaoConfig, this);
        fieldDao = new FieldDao(fieldDaoConfig, this);
        fleetManagerDao = new FleetManagerDao(fleetManagerDaoConfig, this);
        keyValueDao = new KeyValueDao(keyValueDaoConfig, this);
        movePhotoDao = new MovePhotoDao(movePhotoDaoConfig, this);
        orderDao = new OrderDao(orderDaoConfig, this);
        pairingDao = new PairingDao(pairingDaoConfig, this);
        plannedMoveDao = new PlannedMoveDao(plannedMoveDaoConfig, this);
        portCallDao = new PortCallDao(portCallDaoConfig, this);
        processDao = new ProcessDao(processDaoConfig, this);
        stockContainerDao = new StockContainerDao(stockContainerDaoConfig, this);
        systemSettingDao = new SystemSettingDao(systemSettingDaoConfig, this);

        // Maps each entity class to its DAO so that calls such as insert(entity) on the session
        // can pick the DAO from the entity's class; an entity class missing here cannot go through
        // those generic calls.
        registerDao(ContainerAnnouncement.class, containerAnnouncementDao);
        registerDao(ContainerMove.class, containerMoveDao);
        registerDao(DefaultValue.class, defaultValueDao);
        registerDao(Depot.class, depotDao);
        registerDao(DepotToFleetManager.class, depotToFleetManagerDao);
        registerDao(Field.class, fieldDao);
        registerDao(FleetManager.class, fleetManagerDao);
        registerDao(KeyValue.class, keyValueDao);
        registerDao(MovePhoto.class, movePhotoDao);
        registerDao(Order.class, orderDao);
        registerDao(Pairing.class, pairingDao);
        registerDao(PlannedMove.class, plannedMoveDao);
        registerDao(PortCall.class, portCallDao);
        registerDao(Process.class, processDao);
        registerDao(StockContainer.class, stockContainerDao);
        registerDao(SystemSetting.class, systemSettingDao);
    }
    
    /**
     * Drops every cached entity in this session so the next load reads fresh rows; the database is
     * not touched, and objects callers already hold stay as they are.
     */
    public void clear() {
        containerAnnouncementDaoConfig.clearIdentityScope();
        containerMoveDaoConfig.clearIdentityScope();
        defaultValueDaoConfig.clearIdentityScope();
        depotDaoConfig.clearIdentityScope();
        depotToFleetManagerDaoConfig.clearIdentityScope();
        fieldDaoConfig.clearIdentityScope();
        fleetManagerDaoConfig.clearIdentityScope();
        keyValueDaoConfig.clearIdentityScope();
        movePhotoDaoConfig.clearIdentityScope();
        orderDaoConfig.clearIdentityScope();
        pairingDaoConfig.clearIdentityScope();
        plannedMoveDaoConfig.clearIdentityScope();
        portCallDaoConfig.clearIdentityScope();
        processDaoConfig.clearIdentityScope();
        stockContainerDaoConfig.clearIdentityScope();
        systemSettingDaoConfig.clearIdentityScope();
    }

    /**
     * Returns the DAO built for this session, which shares the session's identity scope for its
     * table.
     */
    public ContainerAnnouncementDao getContainerAnnouncementDao() {
        return containerAnnouncementDao;
    }

    public ContainerMoveDao getContainerMoveDao() {
        return containerMoveDao;
    }

    public DefaultValueDao getDefaultValueDao() {
        return defaultValueDao;
    }

    public DepotDao getDepotDao() {
        return depotDao;
    }

    public DepotToFleetManagerDao getDepotToFleetManagerDao() {
        return depotToFleetManagerDao;
    }

    public FieldDao getFieldDao() {
        return fieldDao;
    }

    public FleetManagerDao getFleetManagerDao() {
        return fleetManagerDao;
    }

    public KeyValueDao getKeyValueDao() {
        return keyValueDao;
    }

    public MovePhotoDao getMovePhotoDao() {
        return movePhotoDao;
    }

    public OrderDao getOrderDao() {
        return orderDao;
    }

    public PairingDao getPairingDao() {
        return pairingDao;
    }

    public PlannedMoveDao getPlannedMoveDao() {
        return plannedMoveDao;
    }

    public PortCallDao getPortCallDao() {
        return portCallDao;
    }

    public ProcessDao getProcessDao() {
        return processDao;
    }

    public StockContainerDao getStockContainerDao() {
        return stockContainerDao;
    }

    public SystemSettingDao getSystemSettingDao() {
        return systemSettingDao;
    }

}
