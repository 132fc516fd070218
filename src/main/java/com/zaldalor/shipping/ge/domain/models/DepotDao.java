/*
 * Maps Depot entities to the Depots table, whose key is a String id that the caller supplies
 * rather than SQLite. bindValues writes an entity's four fields into a reused statement and
 * readEntity turns a cursor row back into a Depot, both in the order Properties lists. Because the
 * key is not generated, updateKeyAfterInsert keeps the entity's own id.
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
 * DAO for table "Depots".
*/
public class DepotDao extends AbstractDao<Depot, String> {

    public static final String TABLENAME = "Depots";

    /**
     * Properties of entity Depot.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Column 0 is marked as the primary key; it is a String, so the id must be set before
         * insert.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "id");
        public final static Property Name = new Property(1, String.class, "name", false, "name");
        public final static Property Locode = new Property(2, String.class, "locode", false, "locode");
        public final static Property Version = new Property(3, String.class, "version", false, "version");
    }

    public DepotDao(DaoConfig config) {
        super(config);
    }
    
    public DepotDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The id is TEXT PRIMARY KEY NOT NULL, so a second insert with the same id fails unless
        // the caller uses an insert-or-replace call, and a row without an id is refused.
        db.execSQL("CREATE TABLE " + constraint + "\"Depots\" (" + //
                "\"id\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"name\" TEXT," + // 1: name
                "\"locode\" TEXT," + // 2: locode
                "\"version\" TEXT);"); // 3: version
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"Depots\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Depot entity) {
        // Clearing first matters because the statement is reused: a field left null is skipped
        // below and must end up NULL, not keep the last row's value.
        stmt.clearBindings();

        // If id is null nothing is bound at position 1, the column is NULL, and the NOT NULL
        // constraint makes the insert fail.
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }

        String locode = entity.getLocode();
        if (locode != null) {
            stmt.bindString(3, locode);
        }

        String version = entity.getVersion();
        if (version != null) {
            stmt.bindString(4, version);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Depot entity) {
        stmt.clearBindings();

        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }

        String locode = entity.getLocode();
        if (locode != null) {
            stmt.bindString(3, locode);
        }

        String version = entity.getVersion();
        if (version != null) {
            stmt.bindString(4, version);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // offset marks where this table's columns start in the cursor, for example after columns
        // of a joined table.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public Depot readEntity(Cursor cursor, int offset) {
        // Builds through the four-argument constructor, whose parameter order matches the column
        // order 0 to 3.
        Depot entity = new Depot( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // name
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // locode
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // version
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, Depot entity, int offset) {
        // Overwrites every field of an existing entity from the row, including setting a field to
        // null where the column is NULL.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setLocode(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setVersion(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
     }
    
    @Override
    protected final String updateKeyAfterInsert(Depot entity, long rowId) {
        // rowId is ignored because the String id set by the caller is already the key.
        return entity.getId();
    }
    
    @Override
    public String getKey(Depot entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Depot entity) {
        // Expects a non-null entity; getKey above is the one that handles null.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Allows update and refresh by the String id.
        return true;
    }

}
