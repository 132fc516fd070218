/*
 * Maps FleetManager objects to rows of the FleetManagers table through greenDAO's AbstractDao,
 * with the entity's id as a text primary key. The entity field id is stored in a column named
 * fleetManagerId, so hand-written SQL must use that name, while QueryBuilder code can use
 * Properties.Id. bindValues writes id and name to parameters 1 and 2. readEntity reads them back
 * from offset and offset + 1, matching the CREATE TABLE order.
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
 * DAO for table "FleetManagers".
*/
public class FleetManagerDao extends AbstractDao<FleetManager, String> {

    public static final String TABLENAME = "FleetManagers";

    /**
     * Properties of entity FleetManager.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Property name "id" and column name "fleetManagerId" differ on purpose: the first is the
         * Java field and the second is what createTable declares.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "fleetManagerId");
        public final static Property Name = new Property(1, String.class, "name", false, "name");
    }

    public FleetManagerDao(DaoConfig config) {
        super(config);
    }
    
    public FleetManagerDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the table is only created when missing; with false, an existing
        // table makes execSQL fail.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"FleetManagers\" (" + //
                "\"fleetManagerId\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"name\" TEXT);"); // 1: name
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"FleetManagers\"";
        db.execSQL(sql);
    }

    /**
     * Clears old bindings, then binds id to 1 and name to 2; a null name stays unbound and is
     * stored as NULL.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, FleetManager entity) {
        stmt.clearBindings();

        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
    }

    /**
     * Same layout as the DatabaseStatement overload; the two must change together.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, FleetManager entity) {
        stmt.clearBindings();

        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
    }

    /**
     * Reads the fleetManagerId value at offset + 0, giving null for NULL.
     */
    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /**
     * For example, with offset 0 a row ("F1", NULL) becomes FleetManager("F1", null).
     */
    @Override
    public FleetManager readEntity(Cursor cursor, int offset) {
        FleetManager entity = new FleetManager( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1) // name
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, FleetManager entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
     }
    
    /**
     * The key is the entity's text id, so the SQLite rowId is not used.
     */
    @Override
    protected final String updateKeyAfterInsert(FleetManager entity, long rowId) {
        return entity.getId();
    }
    
    @Override
    public String getKey(FleetManager entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * True when the id is set; a null entity throws here, unlike getKey.
     */
    @Override
    public boolean hasKey(FleetManager entity) {
        return entity.getId() != null;
    }

    /**
     * Allows AbstractDao to refresh existing FleetManager instances through the setter-based
     * readEntity.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
