/*
 * Registers one DAO configuration per entity DAO against a single greenDAO Database and hands out
 * DaoSession objects built from those configurations. The SQLiteDatabase constructor wraps the
 * Android database in StandardDatabase and delegates to the Database constructor.
 */
package com.zaldalor.shipping.ge.domain.models;

import android.database.sqlite.SQLiteDatabase;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Master of DAO (schema version 58): knows all DAOs. The schema itself is built by the
 * dbmigration scripts that DatabaseHelper runs, not by this class.
 */
public class DaoMaster extends AbstractDaoMaster {
    public static final int SCHEMA_VERSION = 58;

    public DaoMaster(SQLiteDatabase db) {
        this(new StandardDatabase(db));
    }

    public DaoMaster(Database db) {
        // The base class keeps db and the configuration map that both newSession methods pass on
        // to every session.
        super(db, SCHEMA_VERSION);
        // Every DAO that DaoSession builds must be registered here first, because the session
        // looks up its configuration by DAO class.
        registerDaoClass(ContainerAnnouncementDao.class);
        registerDaoClass(ContainerMoveDao.class);
        registerDaoClass(DefaultValueDao.class);
        registerDaoClass(DepotDao.class);
        registerDaoClass(DepotToFleetManagerDao.class);
        registerDaoClass(FieldDao.class);
        registerDaoClass(FleetManagerDao.class);
        registerDaoClass(KeyValueDao.class);
        registerDaoClass(MovePhotoDao.class);
        registerDaoClass(OrderDao.class);
        registerDaoClass(PairingDao.class);
        registerDaoClass(PlannedMoveDao.class);
        registerDaoClass(PortCallDao.class);
        registerDaoClass(ProcessDao.class);
        registerDaoClass(StockContainerDao.class);
        registerDaoClass(SystemSettingDao.class);
    }

    public DaoSession newSession() {
        // IdentityScopeType.Session caches loaded entities by key, so loading the same row twice
        // in one session gives back the same object.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

}
