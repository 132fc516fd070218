/*
 * Maps PlannedMove objects to and from rows of the "PlannedMoves" SQLite table through greenDAO's
 * AbstractDao, keyed by the text ID column. createTable and dropTable manage the schema. The two
 * bindValues methods write an entity's 22 fields into statement parameters 1 to 22, in schema
 * order, and the two readEntity methods read the same columns back from a cursor starting at a
 * given offset. Three converter instances, shared by writes and reads, turn the move type into
 * text and the weight and temperature units into integers. The column order in createTable, both
 * bindValues, both readEntity and Properties must stay identical, so a change to one must be made
 * in all of them.
 */
package com.zaldalor.shipping.ge.domain.models;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.zaldalor.shipping.ge.domain.models.converters.ContainerMoveTypeConverter;
import com.zaldalor.shipping.ge.domain.models.converters.TemperatureUOMConverter;
import com.zaldalor.shipping.ge.domain.models.converters.WeightUOMConverter;
import com.zaldalor.shipping.ge.domain.models.valueObjects.ContainerMoveType;
import com.zaldalor.shipping.ge.domain.models.valueObjects.TemperatureUOM;
import com.zaldalor.shipping.ge.domain.models.valueObjects.WeightUOM;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * The key type is String because the primary key is the caller-supplied text ID, not an SQLite row
 * id.
 */
public class PlannedMoveDao extends AbstractDao<PlannedMove, String> {

    public static final String TABLENAME = "PlannedMoves";

    /**
     * Each converter is used by bindValues (convertToDatabaseValue) and by readEntity
     * (convertToEntityProperty), so its two methods must map every value back to itself for a row
     * to read back unchanged.
     */
    private final ContainerMoveTypeConverter moveTypeConverter = new ContainerMoveTypeConverter();
    private final WeightUOMConverter weightUOMConverter = new WeightUOMConverter();
    private final TemperatureUOMConverter temperatureUOMConverter = new TemperatureUOMConverter();

    public PlannedMoveDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Passes the session to AbstractDao along with the table configuration.
     */
    public PlannedMoveDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists set, both the table and index statements get "IF NOT EXISTS ", so
        // running this on a database that already has the table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The trailing numbers are the cursor offsets used by readEntity and the Property
        // ordinals. Booleans and the two unit enums are stored as INTEGER, the move type as TEXT
        // and the set temperature as REAL. ID is TEXT PRIMARY KEY NOT NULL, so every row needs a
        // non-null id.
        db.execSQL("CREATE TABLE " + constraint + "\"PlannedMoves\" (" +
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"moveType\" TEXT," + // 1: moveType
                "\"containerNumber\" TEXT," + // 2: containerNumber
                "\"isoCode\" TEXT," + // 3: isoCode
                "\"isFull\" INTEGER," + // 4: isFull
                "\"orderNumber\" TEXT," + // 5: orderNumber
                "\"operator\" TEXT," + // 6: operator
                "\"dischargePort\" TEXT," + // 7: dischargePort
                "\"deliveryPort\" TEXT," + // 8: deliveryPort
                "\"isVGM\" INTEGER," + // 9: isVGM
                "\"weight\" INTEGER," + // 10: weight
                "\"weightUOM\" INTEGER," + // 11: weightUOM
                "\"bay\" INTEGER," + // 12: bay
                "\"stack\" INTEGER," + // 13: stack
                "\"tier\" INTEGER," + // 14: tier
                "\"OOG\" INTEGER," + // 15: OOG
                "\"IMO\" TEXT," + // 16: IMO
                "\"temperatureSet\" REAL," + // 17: temperatureSet
                "\"temperatureUOM\" INTEGER," + // 18: temperatureUOM
                "\"portCallId\" TEXT," + // 19: portCallId
                "\"version\" TEXT," + // 20: version
                "\"isProcessed\" INTEGER);"); // 21: isProcessed
        // Add Indexes
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_PlannedMoves_ID ON \"PlannedMoves\"" +
                " (\"ID\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Without ifExists, SQLite raises an error when the table is absent.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PlannedMoves\"";
        db.execSQL(sql);
    }

    /**
     * Statement parameters are 1-based, so the field at cursor offset n binds to parameter n+1.
     * For example, weight is column 10 and parameter 11.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, PlannedMove entity) {
        // Null fields are skipped below rather than bound. Clearing first makes each skipped
        // parameter NULL instead of leaving the value bound for a previous entity on the same
        // statement.
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            // A null id leaves parameter 1 NULL, which the NOT NULL primary key rejects on insert.
            stmt.bindString(1, id);
        }
 
        ContainerMoveType moveType = entity.getMoveType();
        if (moveType != null) {
            // The enum is stored through its converter as text, matching the TEXT column.
            stmt.bindString(2, moveTypeConverter.convertToDatabaseValue(moveType));
        }
 
        String containerNumber = entity.getContainerNumber();
        if (containerNumber != null) {
            stmt.bindString(3, containerNumber);
        }
 
        String isoCode = entity.getIsoCode();
        if (isoCode != null) {
            stmt.bindString(4, isoCode);
        }
 
        Boolean isFull = entity.getIsFull();
        if (isFull != null) {
            // Booleans are stored as 1 or 0. readEntity turns any non-zero value back into true,
            // and a NULL column back into null.
            stmt.bindLong(5, isFull ? 1L : 0L);
        }
 
        String orderNumber = entity.getOrderNumber();
        if (orderNumber != null) {
            stmt.bindString(6, orderNumber);
        }
 
        String operator = entity.getOperator();
        if (operator != null) {
            stmt.bindString(7, operator);
        }
 
        String dischargePort = entity.getDischargePort();
        if (dischargePort != null) {
            stmt.bindString(8, dischargePort);
        }
 
        String deliveryPort = entity.getDeliveryPort();
        if (deliveryPort != null) {
            stmt.bindString(9, deliveryPort);
        }
 
        Boolean isVGM = entity.getIsVGM();
        if (isVGM != null) {
            stmt.bindLong(10, isVGM ? 1L : 0L);
        }
 
        Integer weight = entity.getWeight();
        if (weight != null) {
            // The Integer is widened to long for bindLong. readEntity reads it back with getInt.
            stmt.bindLong(11, weight);
        }
 
        WeightUOM weightUOM = entity.getWeightUOM();
        if (weightUOM != null) {
            // The unit is stored as the converter's integer code, not as the enum name.
            stmt.bindLong(12, weightUOMConverter.convertToDatabaseValue(weightUOM));
        }
 
        Integer bay = entity.getBay();
        if (bay != null) {
            stmt.bindLong(13, bay);
        }
 
        Integer stack = entity.getStack();
        if (stack != null) {
            stmt.bindLong(14, stack);
        }
 
        Integer tier = entity.getTier();
        if (tier != null) {
            stmt.bindLong(15, tier);
        }
 
        Boolean OOG = entity.getOOG();
        if (OOG != null) {
            stmt.bindLong(16, OOG ? 1L : 0L);
        }
 
        String IMO = entity.getIMO();
        if (IMO != null) {
            stmt.bindString(17, IMO);
        }
 
        Float temperatureSet = entity.getTemperatureSet();
        if (temperatureSet != null) {
            // The Float is widened to double for the REAL column. readEntity narrows it again with
            // getFloat, so a value keeps float precision on the round trip.
            stmt.bindDouble(18, temperatureSet);
        }
 
        TemperatureUOM temperatureUOM = entity.getTemperatureUOM();
        if (temperatureUOM != null) {
            // Same integer-code storage as the weight unit, through the temperature converter.
            stmt.bindLong(19, temperatureUOMConverter.convertToDatabaseValue(temperatureUOM));
        }
 
        String portCallId = entity.getPortCallId();
        if (portCallId != null) {
            stmt.bindString(20, portCallId);
        }
 
        String version = entity.getVersion();
        if (version != null) {
            stmt.bindString(21, version);
        }
 
        Boolean isProcessed = entity.getIsProcessed();
        if (isProcessed != null) {
            // Last parameter, 22, matching column 21. Adding a column means adding a parameter
            // here and in the other bindValues.
            stmt.bindLong(22, isProcessed ? 1L: 0L);
        }
    }

    /**
     * Same bindings as the DatabaseStatement overload, for Android's SQLiteStatement. The two must
     * be kept identical.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, PlannedMove entity) {
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        ContainerMoveType moveType = entity.getMoveType();
        if (moveType != null) {
            stmt.bindString(2, moveTypeConverter.convertToDatabaseValue(moveType));
        }
 
        String containerNumber = entity.getContainerNumber();
        if (containerNumber != null) {
            stmt.bindString(3, containerNumber);
        }
 
        String isoCode = entity.getIsoCode();
        if (isoCode != null) {
            stmt.bindString(4, isoCode);
        }
 
        Boolean isFull = entity.getIsFull();
        if (isFull != null) {
            stmt.bindLong(5, isFull ? 1L : 0L);
        }
 
        String orderNumber = entity.getOrderNumber();
        if (orderNumber != null) {
            stmt.bindString(6, orderNumber);
        }
 
        String operator = entity.getOperator();
        if (operator != null) {
            stmt.bindString(7, operator);
        }
 
        String dischargePort = entity.getDischargePort();
        if (dischargePort != null) {
            stmt.bindString(8, dischargePort);
        }
 
        String deliveryPort = entity.getDeliveryPort();
        if (deliveryPort != null) {
            stmt.bindString(9, deliveryPort);
        }
 
        Boolean isVGM = entity.getIsVGM();
        if (isVGM != null) {
            stmt.bindLong(10, isVGM ? 1L : 0L);
        }
 
        Integer weight = entity.getWeight();
        if (weight != null) {
            stmt.bindLong(11, weight);
        }
 
        WeightUOM weightUOM = entity.getWeightUOM();
        if (weightUOM != null) {
            stmt.bindLong(12, weightUOMConverter.convertToDatabaseValue(weightUOM));
        }
 
        Integer bay = entity.getBay();
        if (bay != null) {
            stmt.bindLong(13, bay);
        }
 
        Integer stack = entity.getStack();
        if (stack != null) {
            stmt.bindLong(14, stack);
        }
 
        Integer tier = entity.getTier();
        if (tier != null) {
            stmt.bindLong(15, tier);
        }
 
        Boolean OOG = entity.getOOG();
        if (OOG != null) {
            stmt.bindLong(16, OOG ? 1L : 0L);
        }
 
        String IMO = entity.getIMO();
        if (IMO != null) {
            stmt.bindString(17, IMO);
        }
 
        Float temperatureSet = entity.getTemperatureSet();
        if (temperatureSet != null) {
            stmt.bindDouble(18, temperatureSet);
        }
 
        TemperatureUOM temperatureUOM = entity.getTemperatureUOM();
        if (temperatureUOM != null) {
            stmt.bindLong(19, temperatureUOMConverter.convertToDatabaseValue(temperatureUOM));
        }
 
        String portCallId = entity.getPortCallId();
        if (portCallId != null) {
            stmt.bindString(20, portCallId);
        }
 
        String version = entity.getVersion();
        if (version != null) {
            stmt.bindString(21, version);
        }
 
        Boolean isProcessed = entity.getIsProcessed();
        if (isProcessed != null) {
            stmt.bindLong(22, isProcessed ? 1L: 0L);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key is the first selected column, read as text. A NULL ID column gives a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public PlannedMove readEntity(Cursor cursor, int offset) {
        // Constructor arguments follow column order. Each NULL column becomes null rather than 0
        // or false, so an unset isFull reads as null, while a stored 0 reads as false and a stored
        // 1 as true. With offset 0, column 11 holds the weight unit code.
        PlannedMove entity = new PlannedMove( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : moveTypeConverter.convertToEntityProperty(cursor.getString(offset + 1)), // moveType
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // containerNumber
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // isoCode
            cursor.isNull(offset + 4) ? null : cursor.getShort(offset + 4) != 0, // isFull
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // orderNumber
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // operator
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // dischargePort
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // deliveryPort
            cursor.isNull(offset + 9) ? null : cursor.getShort(offset + 9) != 0, // isVGM
            cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10), // weight
            cursor.isNull(offset + 11) ? null : weightUOMConverter.convertToEntityProperty(cursor.getInt(offset + 11)), // weightUOM
            cursor.isNull(offset + 12) ? null : cursor.getInt(offset + 12), // bay
            cursor.isNull(offset + 13) ? null : cursor.getInt(offset + 13), // stack
            cursor.isNull(offset + 14) ? null : cursor.getInt(offset + 14), // tier
            cursor.isNull(offset + 15) ? null : cursor.getShort(offset + 15) != 0, // OOG
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // IMO
            cursor.isNull(offset + 17) ? null : cursor.getFloat(offset + 17), // temperatureSet
            cursor.isNull(offset + 18) ? null : temperatureUOMConverter.convertToEntityProperty(cursor.getInt(offset + 18)), // temperatureUOM
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // portCallId
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // version
            cursor.isNull(offset + 21) ? null : cursor.getShort(offset + 21) != 0 // isProcessed
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, PlannedMove entity, int offset) {
        // Overwrites every field of the given entity, id included. Fields whose columns are NULL
        // are set to null, so nothing from the entity's earlier state survives.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setMoveType(cursor.isNull(offset + 1) ? null : moveTypeConverter.convertToEntityProperty(cursor.getString(offset + 1)));
        entity.setContainerNumber(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setIsoCode(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setIsFull(cursor.isNull(offset + 4) ? null : cursor.getShort(offset + 4) != 0);
        entity.setOrderNumber(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setOperator(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setDischargePort(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setDeliveryPort(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setIsVGM(cursor.isNull(offset + 9) ? null : cursor.getShort(offset + 9) != 0);
        entity.setWeight(cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10));
        entity.setWeightUOM(cursor.isNull(offset + 11) ? null : weightUOMConverter.convertToEntityProperty(cursor.getInt(offset + 11)));
        entity.setBay(cursor.isNull(offset + 12) ? null : cursor.getInt(offset + 12));
        entity.setStack(cursor.isNull(offset + 13) ? null : cursor.getInt(offset + 13));
        entity.setTier(cursor.isNull(offset + 14) ? null : cursor.getInt(offset + 14));
        entity.setOOG(cursor.isNull(offset + 15) ? null : cursor.getShort(offset + 15) != 0);
        entity.setIMO(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setTemperatureSet(cursor.isNull(offset + 17) ? null : cursor.getFloat(offset + 17));
        entity.setTemperatureUOM(cursor.isNull(offset + 18) ? null : temperatureUOMConverter.convertToEntityProperty(cursor.getInt(offset + 18)));
        entity.setPortCallId(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setVersion(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setIsProcessed(cursor.isNull(offset + 21) ? null : cursor.getShort(offset + 21) != 0);
     }
    
    /** @inheritdoc */
    @Override
    protected final String updateKeyAfterInsert(PlannedMove entity, long rowId) {
        // The key is the entity's own text id, so the SQLite rowId from the insert is ignored.
        return entity.getId();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(PlannedMove entity) {
        // Accepts a null entity and returns null for it.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(PlannedMove entity) {
        // Unlike getKey, this requires a non-null entity. It is true only when the id has been
        // set.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
    /** Properties of entity PlannedMove.<br/>
     * Can be used for QueryBuilder and for referencing column names.*/
    public static class Properties {
        /**
         * Each ordinal equals the column's cursor offset. The true flag marks ID as the primary
         * key.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        /**
         * The property type is the stored column type, String, not the enum, so values used in
         * query conditions on it must be the converted text.
         */
        public final static Property MoveType = new Property(1, String.class, "moveType", false, "moveType");
        public final static Property ContainerNumber = new Property(2, String.class, "containerNumber", false, "containerNumber");
        public final static Property IsoCode = new Property(3, String.class, "isoCode", false, "isoCode");
        public final static Property IsFull = new Property(4, Boolean.class, "isFull", false, "isFull");
        public final static Property OrderNumber = new Property(5, String.class, "orderNumber", false, "orderNumber");
        public final static Property Operator = new Property(6, String.class, "operator", false, "operator");
        public final static Property DischargePort = new Property(7, String.class, "dischargePort", false, "dischargePort");
        public final static Property DeliveryPort = new Property(8, String.class, "deliveryPort", false, "deliveryPort");
        public final static Property IsVGM = new Property(9, Boolean.class, "isVGM", false, "isVGM");
        public final static Property Weight = new Property(10, Integer.class, "weight", false, "weight");
        /**
         * Declared Integer like the stored unit code. TemperatureUOM below does the same, so query
         * values for both must be converted codes, not enum constants.
         */
        public final static Property WeightUOM = new Property(11, Integer.class, "weightUOM", false, "weightUOM");
        public final static Property Bay = new Property(12, Integer.class, "bay", false, "bay");
        public final static Property Stack = new Property(13, Integer.class, "stack", false, "stack");
        public final static Property Tier = new Property(14, Integer.class, "tier", false, "tier");
        public final static Property OOG = new Property(15, Boolean.class, "OOG", false, "OOG");
        public final static Property IMO = new Property(16, String.class, "IMO", false, "IMO");
        public final static Property TemperatureSet = new Property(17, Float.class, "temperatureSet", false, "temperatureSet");
        public final static Property TemperatureUOM = new Property(18, Integer.class, "temperatureUOM", false, "temperatureUOM");
        public final static Property PortCallId = new Property(19, String.class, "portCallId", false, "portCallId");
        public final static Property Version = new Property(20, String.class, "version", false, "version");
        /**
         * The last ordinal, 21, gives 22 properties, one per column.
         */
        public final static Property IsProcessed = new Property(21, Boolean.class, "isProcessed", false, "isProcessed");
    }

}
