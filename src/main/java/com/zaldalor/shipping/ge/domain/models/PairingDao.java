/*
 * Maps Pairing objects to and from the Pairings SQLite table for greenDAO. The id is an
 * autoincrement integer: SQLite assigns it when it is null at insert, and updateKeyAfterInsert
 * copies it back into the entity. bindValues and both readEntity methods share the column order
 * numbered in Properties. attachEntity hands each attached Pairing the DaoSession so that its
 * getDepot can load the depot.
 */
package com.zaldalor.shipping.ge.domain.models;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "Pairings".
*/
public class PairingDao extends AbstractDao<Pairing, Long> {

    public static final String TABLENAME = "Pairings";

    /**
     * Properties of entity Pairing.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinals 0 to 7 must match the createTable column order and the cursor offsets used
         * below. isActive is the only column with a primitive type.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "id");
        public final static Property PairingId = new Property(1, String.class, "pairingId", false, "pairingId");
        public final static Property Partner = new Property(2, String.class, "partner", false, "partner");
        public final static Property PartnerId = new Property(3, String.class, "partnerId", false, "partnerId");
        public final static Property ScopeId = new Property(4, String.class, "scopeId", false, "scopeId");
        public final static Property Token = new Property(5, String.class, "token", false, "token");
        public final static Property DeviceName = new Property(6, String.class, "deviceName", false, "deviceName");
        public final static Property IsActive = new Property(7, boolean.class, "isActive", false, "isActive");
    }

    /**
     * Set only by the two-argument constructor. With the one-argument constructor it stays null,
     * and attached pairings then cannot resolve their depot.
     */
    private DaoSession daoSession;

    public PairingDao(DaoConfig config) {
        super(config);
    }
    
    public PairingDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // AUTOINCREMENT makes SQLite assign a new id when the id parameter is left unbound.
        // isActive is NOT NULL because the entity field is a primitive boolean.
        db.execSQL("CREATE TABLE " + constraint + "\"Pairings\" (" + //
                "\"id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"pairingId\" TEXT," + // 1: pairingId
                "\"partner\" TEXT," + // 2: partner
                "\"partnerId\" TEXT," + // 3: partnerId
                "\"scopeId\" TEXT," + // 4: scopeId
                "\"token\" TEXT," + // 5: token
                "\"deviceName\" TEXT," + // 6: deviceName
                "\"isActive\" INTEGER NOT NULL );"); // 7: isActive
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"Pairings\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Pairing entity) {
        // Clearing matters because null fields are skipped rather than bound; without it a reused
        // statement would carry the previous pairing's values.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            // A null id stays unbound, so an insert lets SQLite generate the key.
            stmt.bindLong(1, id);
        }

        String pairingId = entity.getPairingId();
        if (pairingId != null) {
            stmt.bindString(2, pairingId);
        }

        String partner = entity.getPartner();
        if (partner != null) {
            stmt.bindString(3, partner);
        }

        String partnerId = entity.getPartnerId();
        if (partnerId != null) {
            stmt.bindString(4, partnerId);
        }

        String scopeId = entity.getScopeId();
        if (scopeId != null) {
            stmt.bindString(5, scopeId);
        }

        String token = entity.getToken();
        if (token != null) {
            stmt.bindString(6, token);
        }

        String deviceName = entity.getDeviceName();
        if (deviceName != null) {
            stmt.bindString(7, deviceName);
        }
        // The flag is always bound, as 1 or 0, because the column is NOT NULL.
        stmt.bindLong(8, entity.getIsActive() ? 1L: 0L);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Pairing entity) {
        // Same binding as the DatabaseStatement overload, here for the raw SQLiteStatement; keep
        // both in step.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String pairingId = entity.getPairingId();
        if (pairingId != null) {
            stmt.bindString(2, pairingId);
        }

        String partner = entity.getPartner();
        if (partner != null) {
            stmt.bindString(3, partner);
        }

        String partnerId = entity.getPartnerId();
        if (partnerId != null) {
            stmt.bindString(4, partnerId);
        }

        String scopeId = entity.getScopeId();
        if (scopeId != null) {
            stmt.bindString(5, scopeId);
        }

        String token = entity.getToken();
        if (token != null) {
            stmt.bindString(6, token);
        }

        String deviceName = entity.getDeviceName();
        if (deviceName != null) {
            stmt.bindString(7, deviceName);
        }
        stmt.bindLong(8, entity.getIsActive() ? 1L: 0L);
    }

    @Override
    protected final void attachEntity(Pairing entity) {
        super.attachEntity(entity);
        // Runs after the base attach so that each Pairing passing through here receives this DAO's
        // session, which its getDepot needs.
        entity.__setDaoSession(daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The id column sits at offset + 0 of this entity's columns in the cursor row.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public Pairing readEntity(Cursor cursor, int offset) {
        // NULL columns become null fields. isActive has no null check because its column is NOT
        // NULL; it is read as a short, and any nonzero value counts as true.
        Pairing entity = new Pairing( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // pairingId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // partner
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // partnerId
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // scopeId
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // token
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // deviceName
            cursor.getShort(offset + 7) != 0 // isActive
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, Pairing entity, int offset) {
        // Overwrites all eight fields of an existing instance with the row's values.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setPairingId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setPartner(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setPartnerId(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setScopeId(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setToken(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setDeviceName(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setIsActive(cursor.getShort(offset + 7) != 0);
     }
    
    @Override
    protected final Long updateKeyAfterInsert(Pairing entity, long rowId) {
        // Copies the SQLite rowid, which is the autoincrement id, back into the entity so that
        // later updates and deletes find its row.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(Pairing entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Pairing entity) {
        // A Pairing without an id counts as not yet stored.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
