/*
 * Maps PortCall entities to rows of the PortCalls SQLite table for greenDAO's AbstractDao, keyed
 * by the string id. createTable and dropTable issue the schema SQL. The two bindValues overloads
 * write an entity into an insert or update statement, and readKey and the two readEntity methods
 * rebuild it from a cursor. All of them rely on one column order: a Properties ordinal n is SQL
 * column n, bind index n + 1 and cursor position offset + n. The two date columns pass through a
 * DateTimeConverter both ways, so they are stored as TEXT and come back as DateTime.
 */
package com.zaldalor.shipping.ge.domain.models;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.zaldalor.shipping.ge.domain.data.converters.DateTimeConverter;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;
import org.joda.time.DateTime;

/**
 * DAO for table "PortCalls".
*/
public class PortCallDao extends AbstractDao<PortCall, String> {

    /**
     * Must equal the table name written into the createTable and dropTable SQL.
     */
    public static final String TABLENAME = "PortCalls";

    /**
     * Properties of entity PortCall.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * The first argument is the column ordinal, which the bind index (ordinal + 1) and the
         * cursor position (offset + ordinal) both follow; the true flag marks id as the primary
         * key.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "id");
        public final static Property DepotId = new Property(1, String.class, "depotId", false, "depotId");
        public final static Property FleetManagerId = new Property(2, String.class, "fleetManagerId", false, "fleetManagerId");
        public final static Property Vessel = new Property(3, String.class, "vessel", false, "vessel");
        public final static Property VoyageIn = new Property(4, String.class, "voyageIn", false, "voyageIn");
        public final static Property VoyageOut = new Property(5, String.class, "voyageOut", false, "voyageOut");
        /**
         * Declared as String because the column is TEXT, while the entity holds a DateTime that is
         * converted on every read and write.
         */
        public final static Property ArrivalDate = new Property(6, String.class, "arrivalDate", false, "arrivalDate");
        public final static Property DepartureDate = new Property(7, String.class, "departureDate", false, "departureDate");
        public final static Property Version = new Property(8, String.class, "version", false, "version");
        /**
         * Stored in an INTEGER column as 1 or 0, or NULL when the entity value is null.
         */
        public final static Property IsActive = new Property(9, Boolean.class, "isActive", false, "isActive");
    }

    /**
     * One converter per DateTime column, shared by both bindValues overloads and both readEntity
     * methods.
     */
    private final DateTimeConverter arrivalDateConverter = new DateTimeConverter();
    private final DateTimeConverter departureDateConverter = new DateTimeConverter();

    public PortCallDao(DaoConfig config) {
        super(config);
    }
    
    public PortCallDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, a repeated call on an existing table does nothing instead of
        // failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The column order here must match the Properties ordinals, because binding and reading
        // address columns by position, not by name.
        db.execSQL("CREATE TABLE " + constraint + "\"PortCalls\" (" + //
                "\"id\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"depotId\" TEXT," + // 1: depotId
                "\"fleetManagerId\" TEXT," + // 2: fleetManagerId
                "\"vessel\" TEXT," + // 3: vessel
                "\"voyageIn\" TEXT," + // 4: voyageIn
                "\"voyageOut\" TEXT," + // 5: voyageOut
                "\"arrivalDate\" TEXT," + // 6: arrivalDate
                "\"departureDate\" TEXT," + // 7: departureDate
                "\"version\" TEXT," + // 8: version
                "\"isActive\" INTEGER);"); // 9: isActive
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Without ifExists, SQLite raises an error when the table is missing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PortCalls\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, PortCall entity) {
        // The statement is reused between entities, so old bindings are cleared first; any field
        // left unbound below because it is null is stored as SQL NULL.
        stmt.clearBindings();

        String id = entity.getId();
        if (id != null) {
            // Bind indexes are one-based: id has ordinal 0 and binds at 1, and vessel, with
            // ordinal 3, binds at 4.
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

        String vessel = entity.getVessel();
        if (vessel != null) {
            stmt.bindString(4, vessel);
        }

        String voyageIn = entity.getVoyageIn();
        if (voyageIn != null) {
            stmt.bindString(5, voyageIn);
        }

        String voyageOut = entity.getVoyageOut();
        if (voyageOut != null) {
            stmt.bindString(6, voyageOut);
        }

        DateTime arrivalDate = entity.getArrivalDate();
        if (arrivalDate != null) {
            // The converter's string form of the DateTime is what gets stored; a null date skips
            // this and leaves the column NULL.
            stmt.bindString(7, arrivalDateConverter.convertToDatabaseValue(arrivalDate));
        }

        DateTime departureDate = entity.getDepartureDate();
        if (departureDate != null) {
            stmt.bindString(8, departureDateConverter.convertToDatabaseValue(departureDate));
        }

        String version = entity.getVersion();
        if (version != null) {
            stmt.bindString(9, version);
        }

        Boolean isActive = entity.getIsActive();
        if (isActive != null) {
            // true binds 1 and false binds 0; a null Boolean binds nothing and stays NULL.
            stmt.bindLong(10, isActive ? 1L: 0L);
        }
    }

    /**
     * Does the same binding as the DatabaseStatement overload, but for Android's SQLiteStatement;
     * the two must change together or the two statement paths write different rows.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, PortCall entity) {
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

        String vessel = entity.getVessel();
        if (vessel != null) {
            stmt.bindString(4, vessel);
        }

        String voyageIn = entity.getVoyageIn();
        if (voyageIn != null) {
            stmt.bindString(5, voyageIn);
        }

        String voyageOut = entity.getVoyageOut();
        if (voyageOut != null) {
            stmt.bindString(6, voyageOut);
        }

        DateTime arrivalDate = entity.getArrivalDate();
        if (arrivalDate != null) {
            stmt.bindString(7, arrivalDateConverter.convertToDatabaseValue(arrivalDate));
        }

        DateTime departureDate = entity.getDepartureDate();
        if (departureDate != null) {
            stmt.bindString(8, departureDateConverter.convertToDatabaseValue(departureDate));
        }

        String version = entity.getVersion();
        if (version != null) {
            stmt.bindString(9, version);
        }

        Boolean isActive = entity.getIsActive();
        if (isActive != null) {
            stmt.bindLong(10, isActive ? 1L: 0L);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // offset marks where this entity's columns begin in the cursor row.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public PortCall readEntity(Cursor cursor, int offset) {
        // Reads cursor positions offset to offset + 9 into a new PortCall; each NULL column
        // becomes null, dates are parsed back through the converters, and isActive is true for any
        // non-zero value, so 1 gives true and 0 gives false.
        PortCall entity = new PortCall( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // depotId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // fleetManagerId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // vessel
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // voyageIn
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // voyageOut
            cursor.isNull(offset + 6) ? null : arrivalDateConverter.convertToEntityProperty(cursor.getString(offset + 6)), // arrivalDate
            cursor.isNull(offset + 7) ? null : departureDateConverter.convertToEntityProperty(cursor.getString(offset + 7)), // departureDate
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // version
            cursor.isNull(offset + 9) ? null : cursor.getShort(offset + 9) != 0 // isActive
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, PortCall entity, int offset) {
        // Fills an existing entity in place, with the same reads and null rules as the readEntity
        // that constructs one.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setDepotId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setFleetManagerId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setVessel(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setVoyageIn(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setVoyageOut(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setArrivalDate(cursor.isNull(offset + 6) ? null : arrivalDateConverter.convertToEntityProperty(cursor.getString(offset + 6)));
        entity.setDepartureDate(cursor.isNull(offset + 7) ? null : departureDateConverter.convertToEntityProperty(cursor.getString(offset + 7)));
        entity.setVersion(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setIsActive(cursor.isNull(offset + 9) ? null : cursor.getShort(offset + 9) != 0);
     }
    
    @Override
    protected final String updateKeyAfterInsert(PortCall entity, long rowId) {
        // The key is the entity's own string id, so the SQLite rowId from the insert is ignored.
        return entity.getId();
    }
    
    @Override
    public String getKey(PortCall entity) {
        // A null entity gives a null key.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(PortCall entity) {
        // An entity has a key once its id is non-null.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
