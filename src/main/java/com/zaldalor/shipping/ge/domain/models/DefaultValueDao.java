/*
 * Maps DefaultValue entities to rows of the DefaultValues table. Properties lists the columns in
 * the same order that bindValues writes them and readEntity reads them. The id is a Long that
 * SQLite assigns on insert and that updateKeyAfterInsert writes back into the entity, so a new
 * entity may start with a null id.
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
 * DAO for table "DefaultValues".
*/
public class DefaultValueDao extends AbstractDao<DefaultValue, Long> {

    public static final String TABLENAME = "DefaultValues";

    /**
     * Properties of entity DefaultValue.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * The first number is the column's position, counted from zero, in cursors and in
         * Properties; the last string is the column name used in SQL.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "id");
        public final static Property DepotToFleetManagerId = new Property(1, String.class, "depotToFleetManagerId", false, "depotToFleetManagerId");
        public final static Property Type = new Property(2, Integer.class, "type", false, "type");
        public final static Property Value = new Property(3, String.class, "value", false, "value");
    }

    public DefaultValueDao(DaoConfig config) {
        super(config);
    }
    
    public DefaultValueDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement does nothing on a table that already exists; with
        // false it fails on one.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"DefaultValues\" (" + //
                "\"id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"depotToFleetManagerId\" TEXT," + // 1: depotToFleetManagerId
                "\"type\" INTEGER," + // 2: type
                "\"value\" TEXT);"); // 3: value
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DefaultValues\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DefaultValue entity) {
        // Statements are reused between rows, so old bindings are cleared first; without this a
        // null field would keep the value bound for the previous entity instead of becoming NULL.
        stmt.clearBindings();

        // Binding positions start at 1 while Properties ordinals start at 0. For an entity with id
        // null, depotToFleetManagerId D1, type 2 and value X, only positions 2 to 4 are bound, id
        // stays NULL and AUTOINCREMENT picks the key.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String depotToFleetManagerId = entity.getDepotToFleetManagerId();
        if (depotToFleetManagerId != null) {
            stmt.bindString(2, depotToFleetManagerId);
        }

        Integer type = entity.getType();
        if (type != null) {
            stmt.bindLong(3, type);
        }

        String value = entity.getValue();
        if (value != null) {
            stmt.bindString(4, value);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, DefaultValue entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String depotToFleetManagerId = entity.getDepotToFleetManagerId();
        if (depotToFleetManagerId != null) {
            stmt.bindString(2, depotToFleetManagerId);
        }

        Integer type = entity.getType();
        if (type != null) {
            stmt.bindLong(3, type);
        }

        String value = entity.getValue();
        if (value != null) {
            stmt.bindString(4, value);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the position of this table's first column in the cursor, which is not 0 when
        // the query returns other columns before it.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public DefaultValue readEntity(Cursor cursor, int offset) {
        // Arguments follow the constructor's order of id, depotToFleetManagerId, type and value; a
        // NULL column becomes null rather than 0 or an empty string.
        DefaultValue entity = new DefaultValue( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // depotToFleetManagerId
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // type
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // value
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, DefaultValue entity, int offset) {
        // Refills an entity that already exists, such as one kept in the identity scope, in place,
        // so references held elsewhere see the new values.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setDepotToFleetManagerId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setType(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setValue(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(DefaultValue entity, long rowId) {
        // The entity takes the row id SQLite assigned; an insert that gets row 7 leaves getId() at
        // 7 and that key goes into the identity scope.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(DefaultValue entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(DefaultValue entity) {
        // Unlike getKey, this expects a non-null entity, because getId is called on it directly.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Lets the session update and refresh rows by their id.
        return true;
    }

}
