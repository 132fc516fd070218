/*
 * Maps ContainerAnnouncement entities to and from rows of the ContainerAnnouncements SQLite table
 * through greenDAO's AbstractDao. Writes go through bindValues, which binds each non-null property
 * to its 1-based statement slot. Reads go through readEntity, which pulls the same twenty columns
 * back by 0-based cursor offset, so the Properties ordinals, the CREATE TABLE column list and both
 * methods must keep one column order. DateTime and ContainerMoveType values pass through converter
 * instances held by the DAO. The session given at construction is handed to each attached entity
 * and drives the deep-load methods, which read an announcement row followed by its Order's columns
 * from one joined cursor.
 */
package com.zaldalor.shipping.ge.domain.models;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.zaldalor.shipping.ge.domain.data.converters.DateTimeConverter;
import com.zaldalor.shipping.ge.domain.models.converters.ContainerMoveTypeConverter;
import com.zaldalor.shipping.ge.domain.models.valueObjects.ContainerMoveType;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.internal.SqlUtils;
import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;
import org.joda.time.DateTime;

/**
 * DAO for table "ContainerAnnouncements".
*/
public class ContainerAnnouncementDao extends AbstractDao<ContainerAnnouncement, String> {

    /**
     * Table name constant; createTable, dropTable and getSelectDeep spell the same name inline, so
     * renaming the table means changing each of those strings as well.
     */
    public static final String TABLENAME = "ContainerAnnouncements";

    /**
     * Turns localTime into the TEXT stored in the localTime column and back again; both bindValues
     * overloads and both readEntity overloads use this one instance, so the stored format and the
     * parsing stay symmetric.
     */
    private final DateTimeConverter localTimeConverter = new DateTimeConverter();
    /**
     * Turns a ContainerMoveType into the TEXT stored in the type column and back, used on the same
     * write and read paths as the time converter.
     */
    private final ContainerMoveTypeConverter typeConverter = new ContainerMoveTypeConverter();

    /**
     * Set only by the two-argument constructor; with the one-argument constructor it stays null,
     * so the deep-load methods, which call daoSession.getOrderDao(), need a DAO built with a
     * session.
     */
    private DaoSession daoSession;

    /**
     * Cached query for the Order relationship, built once with a placeholder parameter and then
     * reused with a new orderId on each call.
     */
    private Query<ContainerAnnouncement> order_ContainerAnnouncementsQuery;

    /**
     * Properties of entity ContainerAnnouncement.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the column's position: readEntity reads it at offset plus this
         * number, and bindValues binds it at this number plus one, so id (0) goes to slot 1.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property ContainerNumber = new Property(1, String.class, "containerNumber", false, "containerNumber");
        public final static Property IsoCode = new Property(2, String.class, "isoCode", false, "isoCode");
        public final static Property Operator = new Property(3, String.class, "operator", false, "operator");
        public final static Property IsFull = new Property(4, Boolean.class, "isFull", false, "isFull");
        public final static Property OrderId = new Property(5, String.class, "orderId", false, "orderId");
        public final static Property Carrier = new Property(6, String.class, "carrier", false, "carrier");
        public final static Property DriverName = new Property(7, String.class, "driverName", false, "driverName");
        public final static Property TransportId = new Property(8, String.class, "transportId", false, "transportId");
        public final static Property Discharge = new Property(9, String.class, "discharge", false, "discharge");
        public final static Property DeliveryPort = new Property(10, String.class, "deliveryPort", false, "deliveryPort");
        public final static Property IsVgm = new Property(11, Boolean.class, "isVgm", false, "isVgm");
        public final static Property Weight = new Property(12, Integer.class, "weight", false, "weight");
        public final static Property ShippingLineSeal = new Property(13, String.class, "shippingLineSeal", false, "shippingLineSeal");
        public final static Property ShipperSeal = new Property(14, String.class, "shipperSeal", false, "shipperSeal");
        public final static Property OtherSeal = new Property(15, String.class, "otherSeal", false, "otherSeal");
        public final static Property Version = new Property(16, String.class, "version", false, "version");
        /**
         * Declared as String because the column holds the converter's text, even though the entity
         * property is a DateTime.
         */
        public final static Property LocalTime = new Property(17, String.class, "localTime", false, "localTime");
        public final static Property IsProcessed = new Property(18, Boolean.class, "isProcessed", false, "isProcessed");
        /**
         * Declared as String for the same reason: the column holds the converter's text form of
         * the ContainerMoveType.
         */
        public final static Property Type = new Property(19, String.class, "type", false, "type");
    }

    /**
     * Cached SELECT prefix for the joined Order query, filled on the first getSelectDeep call and
     * reused afterwards.
     */
    private String selectDeep;

    public ContainerAnnouncementDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Keeps the session so entities can be attached to it and so the Order DAO can be reached for
     * deep loads.
     */
    public ContainerAnnouncementDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The same prefix goes into both the table and the index statements, so with ifNotExists
        // true the call succeeds on a database that already has the schema.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order here must match the Properties ordinals, because reads address columns by
        // position rather than by name.
        db.execSQL("CREATE TABLE " + constraint + "\"ContainerAnnouncements\" (" + //
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"containerNumber\" TEXT," + // 1: containerNumber
                "\"isoCode\" TEXT," + // 2: isoCode
                "\"operator\" TEXT," + // 3: operator
                "\"isFull\" INTEGER," + // 4: isFull
                "\"orderId\" TEXT," + // 5: orderId
                "\"carrier\" TEXT," + // 6: carrier
                "\"driverName\" TEXT," + // 7: driverName
                "\"transportId\" TEXT," + // 8: transportId
                "\"discharge\" TEXT," + // 9: discharge
                "\"deliveryPort\" TEXT," + // 10: deliveryPort
                "\"isVgm\" INTEGER," + // 11: isVgm
                "\"weight\" INTEGER," + // 12: weight
                "\"shippingLineSeal\" TEXT," + // 13: shippingLineSeal
                "\"shipperSeal\" TEXT," + // 14: shipperSeal
                "\"otherSeal\" TEXT," + // 15: otherSeal
                "\"version\" TEXT," + // 16: version
                "\"localTime\" TEXT," + // 17: localTime
                "\"isProcessed\" INTEGER," + // 18: isProcessed
                "\"type\" TEXT);"); // 19: type
        // Add Indexes
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_ContainerAnnouncements_ID ON \"ContainerAnnouncements\"" +
                " (\"ID\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a missing table makes execSQL fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ContainerAnnouncements\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ContainerAnnouncement entity) {
        // Clearing matters because null properties are skipped below; without it a reused
        // statement would keep the previous entity's value in that slot instead of binding NULL.
        stmt.clearBindings();

        // Bind slots are the Properties ordinal plus one, e.g. id ordinal 0 goes to slot 1 and
        // type ordinal 19 goes to slot 20.
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String containerNumber = entity.getContainerNumber();
        if (containerNumber != null) {
            stmt.bindString(2, containerNumber);
        }
 
        String isoCode = entity.getIsoCode();
        if (isoCode != null) {
            stmt.bindString(3, isoCode);
        }
 
        String operator = entity.getOperator();
        if (operator != null) {
            stmt.bindString(4, operator);
        }
 
        Boolean isFull = entity.getIsFull();
        if (isFull != null) {
            // Booleans are stored as INTEGER 1 or 0; readEntity turns any non-zero value back into
            // true.
            stmt.bindLong(5, isFull ? 1L: 0L);
        }
 
        String orderId = entity.getOrderId();
        if (orderId != null) {
            stmt.bindString(6, orderId);
        }
 
        String carrier = entity.getCarrier();
        if (carrier != null) {
            stmt.bindString(7, carrier);
        }
 
        String driverName = entity.getDriverName();
        if (driverName != null) {
            stmt.bindString(8, driverName);
        }
 
        String transportId = entity.getTransportId();
        if (transportId != null) {
            stmt.bindString(9, transportId);
        }
 
        String discharge = entity.getDischarge();
        if (discharge != null) {
            stmt.bindString(10, discharge);
        }
 
        String deliveryPort = entity.getDeliveryPort();
        if (deliveryPort != null) {
            stmt.bindString(11, deliveryPort);
        }
 
        Boolean isVgm = entity.getIsVgm();
        if (isVgm != null) {
            stmt.bindLong(12, isVgm ? 1L: 0L);
        }
 
        Integer weight = entity.getWeight();
        if (weight != null) {
            // The Integer weight is widened to long, since the statement only binds long integers.
            stmt.bindLong(13, weight);
        }
 
        String shippingLineSeal = entity.getShippingLineSeal();
        if (shippingLineSeal != null) {
            stmt.bindString(14, shippingLineSeal);
        }
 
        String shipperSeal = entity.getShipperSeal();
        if (shipperSeal != null) {
            stmt.bindString(15, shipperSeal);
        }
 
        String otherSeal = entity.getOtherSeal();
        if (otherSeal != null) {
            stmt.bindString(16, otherSeal);
        }
 
        String version = entity.getVersion();
        if (version != null) {
            stmt.bindString(17, version);
        }
 
        DateTime localTime = entity.getLocalTime();
        if (localTime != null) {
            // Stored as the converter's string, which readEntity passes back through the same
            // converter.
            stmt.bindString(18, localTimeConverter.convertToDatabaseValue(localTime));
        }
 
        Boolean isProcessed = entity.getIsProcessed();
        if (isProcessed != null) {
            stmt.bindLong(19, isProcessed ? 1L: 0L);
        }
 
        ContainerMoveType type = entity.getType();
        if (type != null) {
            // The move type is stored as the converter's string, not as an ordinal, so the column
            // holds whatever text the converter produces.
            stmt.bindString(20, typeConverter.convertToDatabaseValue(type));
        }
    }

    /**
     * Same mapping for the framework's SQLiteStatement; the slots and null handling must be
     * changed in step with the DatabaseStatement overload above.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, ContainerAnnouncement entity) {
        stmt.clearBindings();

        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String containerNumber = entity.getContainerNumber();
        if (containerNumber != null) {
            stmt.bindString(2, containerNumber);
        }
 
        String isoCode = entity.getIsoCode();
        if (isoCode != null) {
            stmt.bindString(3, isoCode);
        }
 
        String operator = entity.getOperator();
        if (operator != null) {
            stmt.bindString(4, operator);
        }
 
        Boolean isFull = entity.getIsFull();
        if (isFull != null) {
            stmt.bindLong(5, isFull ? 1L: 0L);
        }
 
        String orderId = entity.getOrderId();
        if (orderId != null) {
            stmt.bindString(6, orderId);
        }
 
        String carrier = entity.getCarrier();
        if (carrier != null) {
            stmt.bindString(7, carrier);
        }
 
        String driverName = entity.getDriverName();
        if (driverName != null) {
            stmt.bindString(8, driverName);
        }
 
        String transportId = entity.getTransportId();
        if (transportId != null) {
            stmt.bindString(9, transportId);
        }
 
        String discharge = entity.getDischarge();
        if (discharge != null) {
            stmt.bindString(10, discharge);
        }
 
        String deliveryPort = entity.getDeliveryPort();
        if (deliveryPort != null) {
            stmt.bindString(11, deliveryPort);
        }
 
        Boolean isVgm = entity.getIsVgm();
        if (isVgm != null) {
            stmt.bindLong(12, isVgm ? 1L: 0L);
        }
 
        Integer weight = entity.getWeight();
        if (weight != null) {
            stmt.bindLong(13, weight);
        }
 
        String shippingLineSeal = entity.getShippingLineSeal();
        if (shippingLineSeal != null) {
            stmt.bindString(14, shippingLineSeal);
        }
 
        String shipperSeal = entity.getShipperSeal();
        if (shipperSeal != null) {
            stmt.bindString(15, shipperSeal);
        }
 
        String otherSeal = entity.getOtherSeal();
        if (otherSeal != null) {
            stmt.bindString(16, otherSeal);
        }
 
        String version = entity.getVersion();
        if (version != null) {
            stmt.bindString(17, version);
        }
 
        DateTime localTime = entity.getLocalTime();
        if (localTime != null) {
            stmt.bindString(18, localTimeConverter.convertToDatabaseValue(localTime));
        }
 
        Boolean isProcessed = entity.getIsProcessed();
        if (isProcessed != null) {
            stmt.bindLong(19, isProcessed ? 1L: 0L);
        }
 
        ContainerMoveType type = entity.getType();
        if (type != null) {
            stmt.bindString(20, typeConverter.convertToDatabaseValue(type));
        }
    }

    @Override
    protected final void attachEntity(ContainerAnnouncement entity) {
        super.attachEntity(entity);
        // After the base class registers the entity, it is given this DAO's session, which may be
        // null when the one-argument constructor was used.
        entity.__setDaoSession(daoSession);
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key is the ID column at the row's offset; a NULL ID yields a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /** @inheritdoc */
    @Override    
    public ContainerAnnouncement readEntity(Cursor cursor, int offset) {
        // Constructor arguments follow the column order; offset lets a row start partway through a
        // cursor, and every nullable column maps to null rather than to a default value.
        ContainerAnnouncement entity = new ContainerAnnouncement( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // containerNumber
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // isoCode
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // operator
            cursor.isNull(offset + 4) ? null : cursor.getShort(offset + 4) != 0, // isFull
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // orderId
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // carrier
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // driverName
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // transportId
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // discharge
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // deliveryPort
            cursor.isNull(offset + 11) ? null : cursor.getShort(offset + 11) != 0, // isVgm
            cursor.isNull(offset + 12) ? null : cursor.getInt(offset + 12), // weight
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // shippingLineSeal
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // shipperSeal
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // otherSeal
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // version
            cursor.isNull(offset + 17) ? null : localTimeConverter.convertToEntityProperty(cursor.getString(offset + 17)), // localTime
            cursor.isNull(offset + 18) ? null : cursor.getShort(offset + 18) != 0, // isProcessed
            cursor.isNull(offset + 19) ? null : typeConverter.convertToEntityProperty(cursor.getString(offset + 19)) // type
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, ContainerAnnouncement entity, int offset) {
        // Refreshes an existing instance in place with the same column-to-property mapping as the
        // constructor-based overload.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setContainerNumber(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setIsoCode(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setOperator(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setIsFull(cursor.isNull(offset + 4) ? null : cursor.getShort(offset + 4) != 0);
        entity.setOrderId(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setCarrier(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setDriverName(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setTransportId(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setDischarge(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setDeliveryPort(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setIsVgm(cursor.isNull(offset + 11) ? null : cursor.getShort(offset + 11) != 0);
        entity.setWeight(cursor.isNull(offset + 12) ? null : cursor.getInt(offset + 12));
        entity.setShippingLineSeal(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setShipperSeal(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setOtherSeal(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setVersion(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        // The stored text is parsed back into a DateTime by the same converter that wrote it.
        entity.setLocalTime(cursor.isNull(offset + 17) ? null : localTimeConverter.convertToEntityProperty(cursor.getString(offset + 17)));
        entity.setIsProcessed(cursor.isNull(offset + 18) ? null : cursor.getShort(offset + 18) != 0);
        entity.setType(cursor.isNull(offset + 19) ? null : typeConverter.convertToEntityProperty(cursor.getString(offset + 19)));
     }
    
    /** @inheritdoc */
    @Override
    protected final String updateKeyAfterInsert(ContainerAnnouncement entity, long rowId) {
        // The key is the String id, not the SQLite row id, so rowId is ignored and the entity must
        // already carry its id before it is inserted.
        return entity.getId();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(ContainerAnnouncement entity) {
        // A null entity yields a null key here rather than an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(ContainerAnnouncement entity) {
        // Dereferences entity directly, so a null entity throws NullPointerException.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets the base class update existing rows for this entity type.
        return true;
    }
    
    /** Internal query to resolve the to-many relationship of Order. */
    public List<ContainerAnnouncement> _queryOrder_ContainerAnnouncements(String orderId) {
        // Synchronizing on the DAO ensures only one thread builds and stores the shared query;
        // later calls skip the block's body.
        synchronized (this) {
            if (order_ContainerAnnouncementsQuery == null) {
                QueryBuilder<ContainerAnnouncement> queryBuilder = queryBuilder();
                // eq(null) only reserves parameter 0; the real orderId is set on each call.
                queryBuilder.where(Properties.OrderId.eq(null));
                order_ContainerAnnouncementsQuery = queryBuilder.build();
            }
        }
        // forCurrentThread returns this thread's own copy, so setting the parameter here does not
        // change what another thread's copy is querying.
        Query<ContainerAnnouncement> query = order_ContainerAnnouncementsQuery.forCurrentThread();
        query.setParameter(0, orderId);
        // Returns every announcement whose orderId column equals the given value; an orderId with
        // no matches gives an empty list.
        return query.list();
    }

    protected String getSelectDeep() {
        if (selectDeep == null) {
            // Produces "SELECT <announcement columns as T>,<order columns as T0> FROM
            // ContainerAnnouncements T LEFT JOIN Orders T0 ON ...", so the announcement columns
            // come first in each row.
            StringBuilder builder = new StringBuilder("SELECT ");
            SqlUtils.appendColumns(builder, "T", getAllColumns());
            builder.append(',');
            SqlUtils.appendColumns(builder, "T0", daoSession.getOrderDao().getAllColumns());
            builder.append(" FROM ContainerAnnouncements T");
            // LEFT JOIN keeps announcements that have no matching order; their Order columns come
            // back as NULL.
            builder.append(" LEFT JOIN Orders T0 ON T.\"orderId\"=T0.\"ID\"");
            // The trailing space lets callers append "WHERE ..." directly.
            builder.append(' ');
            selectDeep = builder.toString();
        }
        return selectDeep;
    }
    
    protected ContainerAnnouncement loadCurrentDeep(Cursor cursor, boolean lock) {
        // The announcement is read from the start of the row, where the T columns sit.
        ContainerAnnouncement entity = loadCurrent(cursor, 0, lock);

        // Order columns begin right after the announcement columns, e.g. at offset 20 for these
        // twenty columns.
        int offset = getAllColumns().length;

        // Reads the Order from the T0 columns through the Order DAO and links it to the
        // announcement.
        Order order = loadCurrentOther(daoSession.getOrderDao(), cursor, offset);
        entity.setOrder(order);

        return entity;    
    }
    
    public ContainerAnnouncement loadDeep(Long key) {
        // Deep load by key needs the table to have exactly one primary-key column.
        assertSinglePk();
        // A null key returns null without querying.
        if (key == null) {
            return null;
        }

        StringBuilder builder = new StringBuilder(getSelectDeep());
        builder.append("WHERE ");
        // Appends an equality test on T's primary-key column with a ? placeholder, filled from
        // keyArray below.
        SqlUtils.appendColumnsEqValue(builder, "T", getPkColumns());
        String sql = builder.toString();
        
        String[] keyArray = new String[] { key.toString() };
        Cursor cursor = db.rawQuery(sql, keyArray);
        
        try {
            // No row gives null; more than one row throws with the row count; exactly one row is
            // loaded.
            boolean available = cursor.moveToFirst();
            if (!available) {
                return null;
            } else if (!cursor.isLast()) {
                throw new IllegalStateException("Expected unique result, but count was " + cursor.getCount());
            }
            return loadCurrentDeep(cursor, true);
        } finally {
            // The cursor is closed on every path, including the exception and the empty result.
            cursor.close();
        }
    }
    
    /** Reads all available rows from the given cursor and returns a list of new ContainerAnnouncement objects. */
    public List<ContainerAnnouncement> loadAllDeepFromCursor(Cursor cursor) {
        // The list is sized to the cursor's row count up front; an empty cursor returns an empty
        // list.
        int count = cursor.getCount();
        List<ContainerAnnouncement> list = new ArrayList<ContainerAnnouncement>(count);
        
        if (cursor.moveToFirst()) {
            // The identity scope is locked once for the whole loop instead of once per row, and
            // room is reserved for count entries.
            if (identityScope != null) {
                identityScope.lock();
                identityScope.reserveRoom(count);
            }
            try {
                do {
                    // Passes lock false because the scope is already locked above, when one
                    // exists.
                    list.add(loadCurrentDeep(cursor, false));
                } while (cursor.moveToNext());
            } finally {
                if (identityScope != null) {
                    // Unlocking in finally releases the scope even if reading a row throws.
                    identityScope.unlock();
                }
            }
        }
        return list;
    }
    
    /**
     * Closes the cursor after reading, including when reading fails.
     */
    protected List<ContainerAnnouncement> loadDeepAllAndCloseCursor(Cursor cursor) {
        try {
            return loadAllDeepFromCursor(cursor);
        } finally {
            cursor.close();
        }
    }
    

    /** A raw-style query where you can pass any WHERE clause and arguments. */
    public List<ContainerAnnouncement> queryDeep(String where, String... selectionArg) {
        // The where text is appended right after the join, so it must start with "WHERE" and refer
        // to columns as T or T0, e.g. queryDeep("WHERE T.\"isProcessed\"=?", "0"); the ?
        // placeholders are bound from selectionArg.
        Cursor cursor = db.rawQuery(getSelectDeep() + where, selectionArg);
        return loadDeepAllAndCloseCursor(cursor);
    }
 
}
