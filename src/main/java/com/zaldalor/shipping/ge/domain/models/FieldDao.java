/*
 * Maps Field objects to rows of the Fields table through greenDAO's AbstractDao, keyed by the text
 * id column. Each Field has twelve values. The Properties ordinals, the CREATE TABLE column order,
 * the bind indices 1–12 and the cursor offsets 0–11 all follow one order, so a column can only be
 * added or moved by changing all four together. The six flags are stored as NOT NULL INTEGER 1/0,
 * while type and order are nullable integers. _queryProcess_Fields builds one query on processId
 * on first use, caches it, and runs a per-thread copy for each call.
 */
package com.zaldalor.shipping.ge.domain.models;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;

/**
 * DAO for table "Fields".
*/
public class FieldDao extends AbstractDao<Field, String> {

    public static final String TABLENAME = "Fields";

    /**
     * Properties of entity Field.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinal 0 with the primary-key flag set; the ordinal is also the cursor offset
         * readEntity uses for this column, and the last argument must match the column name in
         * createTable.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "id");
        public final static Property ProcessId = new Property(1, String.class, "processId", false, "processId");
        public final static Property Colour = new Property(2, String.class, "colour", false, "colour");
        /**
         * Type and Order use Integer, so they may be null, while the boolean properties use
         * primitive boolean and map to NOT NULL columns.
         */
        public final static Property Type = new Property(3, Integer.class, "type", false, "type");
        public final static Property IsReadOnly = new Property(4, boolean.class, "isReadOnly", false, "isReadOnly");
        public final static Property IsMandatory = new Property(5, boolean.class, "isMandatory", false, "isMandatory");
        public final static Property IsInUse = new Property(6, boolean.class, "isInUse", false, "isInUse");
        public final static Property IsSelectOnly = new Property(7, boolean.class, "isSelectOnly", false, "isSelectOnly");
        public final static Property IsSticky = new Property(8, boolean.class, "isSticky", false, "isSticky");
        public final static Property IsKeepValue = new Property(9, boolean.class, "isKeepValue", false, "isKeepValue");
        public final static Property Order = new Property(10, Integer.class, "order", false, "order");
        public final static Property Version = new Property(11, String.class, "version", false, "version");
    }

    /**
     * Null until the first _queryProcess_Fields call builds it under a lock on this DAO; later
     * calls reuse it.
     */
    private Query<Field> process_FieldsQuery;

    public FieldDao(DaoConfig config) {
        super(config);
    }
    
    public FieldDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement starts "CREATE TABLE IF NOT EXISTS "Fields"", so
        // running it on a database that already has the table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Every identifier is double-quoted, which lets the column named order be used even though
        // ORDER is an SQL keyword.
        db.execSQL("CREATE TABLE " + constraint + "\"Fields\" (" + //
                "\"id\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"processId\" TEXT," + // 1: processId
                "\"colour\" TEXT," + // 2: colour
                "\"type\" INTEGER," + // 3: type
                "\"isReadOnly\" INTEGER NOT NULL ," + // 4: isReadOnly
                "\"isMandatory\" INTEGER NOT NULL ," + // 5: isMandatory
                "\"isInUse\" INTEGER NOT NULL ," + // 6: isInUse
                "\"isSelectOnly\" INTEGER NOT NULL ," + // 7: isSelectOnly
                "\"isSticky\" INTEGER NOT NULL ," + // 8: isSticky
                "\"isKeepValue\" INTEGER NOT NULL ," + // 9: isKeepValue
                "\"order\" INTEGER," + // 10: order
                "\"version\" TEXT);"); // 11: version
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // For example, ifExists true gives DROP TABLE IF EXISTS "Fields", which succeeds when the
        // table is missing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"Fields\"";
        db.execSQL(sql);
    }

    /**
     * Fills parameters 1–12 in column order for an insert or update statement; the
     * DatabaseStatement and SQLiteStatement overloads must stay identical.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, Field entity) {
        // Clearing first matters because statements are reused: a null field is simply not bound,
        // so without this it would keep the previous entity's value instead of becoming NULL.
        stmt.clearBindings();

        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }

        String processId = entity.getProcessId();
        if (processId != null) {
            stmt.bindString(2, processId);
        }

        String colour = entity.getColour();
        if (colour != null) {
            stmt.bindString(3, colour);
        }

        Integer type = entity.getType();
        if (type != null) {
            stmt.bindLong(4, type);
        }
        // Flags are always bound, with true as 1 and false as 0; for example, isReadOnly true
        // binds 1 to parameter 5.
        stmt.bindLong(5, entity.getIsReadOnly() ? 1L: 0L);
        stmt.bindLong(6, entity.getIsMandatory() ? 1L: 0L);
        stmt.bindLong(7, entity.getIsInUse() ? 1L: 0L);
        stmt.bindLong(8, entity.getIsSelectOnly() ? 1L: 0L);
        stmt.bindLong(9, entity.getIsSticky() ? 1L: 0L);
        stmt.bindLong(10, entity.getIsKeepValue() ? 1L: 0L);

        Integer order = entity.getOrder();
        if (order != null) {
            stmt.bindLong(11, order);
        }

        String version = entity.getVersion();
        if (version != null) {
            stmt.bindString(12, version);
        }
    }

    /**
     * Same layout as the DatabaseStatement overload, for code paths that hand over the platform
     * SQLiteStatement.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, Field entity) {
        stmt.clearBindings();

        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }

        String processId = entity.getProcessId();
        if (processId != null) {
            stmt.bindString(2, processId);
        }

        String colour = entity.getColour();
        if (colour != null) {
            stmt.bindString(3, colour);
        }

        Integer type = entity.getType();
        if (type != null) {
            stmt.bindLong(4, type);
        }
        stmt.bindLong(5, entity.getIsReadOnly() ? 1L: 0L);
        stmt.bindLong(6, entity.getIsMandatory() ? 1L: 0L);
        stmt.bindLong(7, entity.getIsInUse() ? 1L: 0L);
        stmt.bindLong(8, entity.getIsSelectOnly() ? 1L: 0L);
        stmt.bindLong(9, entity.getIsSticky() ? 1L: 0L);
        stmt.bindLong(10, entity.getIsKeepValue() ? 1L: 0L);

        Integer order = entity.getOrder();
        if (order != null) {
            stmt.bindLong(11, order);
        }

        String version = entity.getVersion();
        if (version != null) {
            stmt.bindString(12, version);
        }
    }

    /**
     * The key is column 0 of the row, read relative to offset; a NULL id yields null.
     */
    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /**
     * offset is the index of this row's first column in the cursor, so column i is read at offset
     * + i. Nullable columns check isNull first, and each flag is true when its stored short is
     * nonzero, so a stored 1 at offset + 4 gives isReadOnly true.
     */
    @Override
    public Field readEntity(Cursor cursor, int offset) {
        Field entity = new Field( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // processId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // colour
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // type
            cursor.getShort(offset + 4) != 0, // isReadOnly
            cursor.getShort(offset + 5) != 0, // isMandatory
            cursor.getShort(offset + 6) != 0, // isInUse
            cursor.getShort(offset + 7) != 0, // isSelectOnly
            cursor.getShort(offset + 8) != 0, // isSticky
            cursor.getShort(offset + 9) != 0, // isKeepValue
            cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10), // order
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11) // version
        );
        return entity;
    }
     
    /**
     * Overwrites every field of an existing instance with the same column mapping as the
     * constructor-based overload.
     */
    @Override
    public void readEntity(Cursor cursor, Field entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setProcessId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setColour(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setType(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setIsReadOnly(cursor.getShort(offset + 4) != 0);
        entity.setIsMandatory(cursor.getShort(offset + 5) != 0);
        entity.setIsInUse(cursor.getShort(offset + 6) != 0);
        entity.setIsSelectOnly(cursor.getShort(offset + 7) != 0);
        entity.setIsSticky(cursor.getShort(offset + 8) != 0);
        entity.setIsKeepValue(cursor.getShort(offset + 9) != 0);
        entity.setOrder(cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10));
        entity.setVersion(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
     }
    
    /**
     * The key is the entity's own text id, so the SQLite rowId is ignored.
     */
    @Override
    protected final String updateKeyAfterInsert(Field entity, long rowId) {
        return entity.getId();
    }
    
    /**
     * A null entity yields a null key instead of an exception.
     */
    @Override
    public String getKey(Field entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * True once the entity has an id; unlike getKey, this dereferences the entity with no null
     * check.
     */
    @Override
    public boolean hasKey(Field entity) {
        return entity.getId() != null;
    }

    /**
     * Returning true tells AbstractDao that a loaded Field may be refreshed in place, through the
     * setter-based readEntity overload.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
    /** Internal query to resolve the "fields" to-many relationship of Process. */
    public List<Field> _queryProcess_Fields(String processId) {
        // Locking on the DAO ensures only one thread builds the shared query. The eq(null) value
        // is only a placeholder for parameter 0, which each call replaces.
        synchronized (this) {
            if (process_FieldsQuery == null) {
                QueryBuilder<Field> queryBuilder = queryBuilder();
                queryBuilder.where(Properties.ProcessId.eq(null));
                process_FieldsQuery = queryBuilder.build();
            }
        }
        // forCurrentThread returns this thread's own instance, so setting the parameter here
        // cannot change a query that another thread is running.
        Query<Field> query = process_FieldsQuery.forCurrentThread();
        // For example, processId "P1" runs the query as WHERE processId = 'P1'.
        query.setParameter(0, processId);
        // Returns every matching row as a Field, or an empty list when no row matches.
        return query.list();
    }

}
