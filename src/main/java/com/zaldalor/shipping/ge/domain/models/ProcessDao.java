/*
 * Maps Process entities to the Processes table and back, keyed by string id, using the same
 * position scheme as PortCallDao: Properties ordinal n is bind index n + 1 and cursor position
 * offset + n. It also keeps the DaoSession and gives it to each entity it attaches.
 * Process.getFields needs that session to load the fields lazily.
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
 * DAO for table "Processes".
*/
public class ProcessDao extends AbstractDao<Process, String> {

    /**
     * Must match the table name in the createTable and dropTable SQL.
     */
    public static final String TABLENAME = "Processes";

    /**
     * Properties of entity Process.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        public final static Property Id = new Property(0, String.class, "id", true, "id");
        public final static Property DepotId = new Property(1, String.class, "depotId", false, "depotId");
        public final static Property InternalType = new Property(2, Integer.class, "internalType", false, "internalType");
        public final static Property InternalGroup = new Property(3, Integer.class, "internalGroup", false, "internalGroup");
        /**
         * A primitive boolean, so its column is NOT NULL and always holds 1 or 0.
         */
        public final static Property IsEnabled = new Property(4, boolean.class, "isEnabled", false, "isEnabled");
        public final static Property Version = new Property(5, String.class, "version", false, "version");
    }

    /**
     * Set only by the two-argument constructor. With the one-argument constructor it stays null,
     * and attached entities then cannot resolve their fields.
     */
    private DaoSession daoSession;

    public ProcessDao(DaoConfig config) {
        super(config);
    }
    
    public ProcessDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"Processes\" (" + //
                "\"id\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"depotId\" TEXT," + // 1: depotId
                "\"internalType\" INTEGER," + // 2: internalType
                "\"internalGroup\" INTEGER," + // 3: internalGroup
                "\"isEnabled\" INTEGER NOT NULL ," + // 4: isEnabled
                "\"version\" TEXT);"); // 5: version
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"Processes\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Process entity) {
        // Clearing first makes every null field below SQL NULL instead of a value left from the
        // previous entity.
        stmt.clearBindings();

        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }

        String depotId = entity.getDepotId();
        if (depotId != null) {
            stmt.bindString(2, depotId);
        }

        Integer internalType = entity.getInternalType();
        if (internalType != null) {
            // The Integer is unboxed into a long bind; a null leaves the column NULL, which
            // getType then turns into a null ProcessType.
            stmt.bindLong(3, internalType);
        }

        Integer internalGroup = entity.getInternalGroup();
        if (internalGroup != null) {
            stmt.bindLong(4, internalGroup);
        }
        // Bound with no null check because the field is primitive, which matches the NOT NULL
        // column: true gives 1, false gives 0.
        stmt.bindLong(5, entity.getIsEnabled() ? 1L: 0L);

        String version = entity.getVersion();
        if (version != null) {
            stmt.bindString(6, version);
        }
    }

    /**
     * Mirrors the DatabaseStatement overload for Android's SQLiteStatement; keep the two in step.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, Process entity) {
        stmt.clearBindings();

        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }

        String depotId = entity.getDepotId();
        if (depotId != null) {
            stmt.bindString(2, depotId);
        }

        Integer internalType = entity.getInternalType();
        if (internalType != null) {
            stmt.bindLong(3, internalType);
        }

        Integer internalGroup = entity.getInternalGroup();
        if (internalGroup != null) {
            stmt.bindLong(4, internalGroup);
        }
        stmt.bindLong(5, entity.getIsEnabled() ? 1L: 0L);

        String version = entity.getVersion();
        if (version != null) {
            stmt.bindString(6, version);
        }
    }

    @Override
    protected final void attachEntity(Process entity) {
        super.attachEntity(entity);
        // Runs after the superclass attach, so each Process this DAO attaches carries the session;
        // without it, Process.getFields throws DaoException.
        entity.__setDaoSession(daoSession);
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public Process readEntity(Cursor cursor, int offset) {
        // isEnabled is read without an isNull check because its column is NOT NULL; any non-zero
        // value gives true.
        Process entity = new Process( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // depotId
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // internalType
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // internalGroup
            cursor.getShort(offset + 4) != 0, // isEnabled
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5) // version
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, Process entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setDepotId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setInternalType(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setInternalGroup(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        // Relies on the same NOT NULL rule when refreshing an existing entity.
        entity.setIsEnabled(cursor.getShort(offset + 4) != 0);
        entity.setVersion(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
     }
    
    @Override
    protected final String updateKeyAfterInsert(Process entity, long rowId) {
        // The entity supplies its own id, so the insert's rowId is not used as the key.
        return entity.getId();
    }
    
    @Override
    public String getKey(Process entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Process entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
