/*
 * Maps DepotToFleetManager links to the DepotToFleetManager table, keyed by a String id that the
 * caller assigns. Properties fixes the column order id, depotId, fleetManagerId and version, which
 * both bindValues overloads use for writing and both readEntity methods use for reading. Since the
 * key is not generated, insert leaves the entity's id as it was.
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
 * DAO for table "DepotToFleetManager".
*/
public class DepotToFleetManagerDao extends AbstractDao<DepotToFleetManager, String> {

    public static final String TABLENAME = "DepotToFleetManager";

    /**
     * Properties of entity DepotToFleetManager.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * The key column; a link needs its id set before insert, as SQLite does not create one for
         * TEXT keys.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "id");
        public final static Property DepotId = new Property(1, String.class, "depotId", false, "depotId");
        public final static Property FleetManagerId = new Property(2, String.class, "fleetManagerId", false, "fleetManagerId");
        /**
         * Holds the version string stored with the link; an entity built through the
         * three-argument constructor has none, so the column is written as NULL.
         */
        public final static Property Version = new Property(3, String.class, "version", false, "version");
    }

    public DepotToFleetManagerDao(DaoConfig config) {
        super(config);
    }
    
    public DepotToFleetManagerDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Only id carries constraints; depotId and fleetManagerId are plain TEXT, so the table
        // itself does not check that they match an existing depot or fleet manager row.
        db.execSQL("CREATE TABLE " + constraint + "\"DepotToFleetManager\" (" + //
                "\"id\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"depotId\" TEXT," + // 1: depotId
                "\"fleetManagerId\" TEXT," + // 2: fleetManagerId
                "\"version\" TEXT);"); // 3: version
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there throws from execSQL.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DepotToFleetManager\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DepotToFleetManager entity) {
        // The reused statement is cleared so that any field left null below is stored as NULL
        // rather than as the previous link's value.
        stmt.clearBindings();

        // An id that is null leaves position 1 unbound, and the NOT NULL key then makes the insert
        // fail.
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }

        String depotId = entity.getDepotId();
        if (depotId != null) {
            stmt.bindString(2, depotId);
        }

        String fleetManagerId = entity.getFleetManagerId();
        if (fleetManagerId != null) {
            stmt.bindString(3, fleetManagerId);
        }

        // For a link with depotId D, fleetManagerId F and version null, positions 1 to 3 are bound
        // and position 4 stays NULL.
        String version = entity.getVersion();
        if (version != null) {
            stmt.bindString(4, version);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, DepotToFleetManager entity) {
        stmt.clearBindings();

        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }

        String depotId = entity.getDepotId();
        if (depotId != null) {
            stmt.bindString(2, depotId);
        }

        String fleetManagerId = entity.getFleetManagerId();
        if (fleetManagerId != null) {
            stmt.bindString(3, fleetManagerId);
        }

        String version = entity.getVersion();
        if (version != null) {
            stmt.bindString(4, version);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // Reads the key from the column at offset, which is this table's first column within the
        // cursor.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public DepotToFleetManager readEntity(Cursor cursor, int offset) {
        // Uses the four-argument constructor so version is filled as well; NULL columns become
        // null fields.
        DepotToFleetManager entity = new DepotToFleetManager( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // depotId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // fleetManagerId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // version
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, DepotToFleetManager entity, int offset) {
        // Refreshes an existing link in place, so objects held in the session's identity scope
        // pick up the row's current values.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setDepotId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setFleetManagerId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setVersion(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
     }
    
    @Override
    protected final String updateKeyAfterInsert(DepotToFleetManager entity, long rowId) {
        // The caller's String id is the key, so the SQLite rowId is not used.
        return entity.getId();
    }
    
    @Override
    public String getKey(DepotToFleetManager entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(DepotToFleetManager entity) {
        // getId is called directly, so entity must not be null here.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Permits update and refresh of links by their id.
        return true;
    }

}
