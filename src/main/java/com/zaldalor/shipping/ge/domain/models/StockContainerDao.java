/*
 * Maps StockContainer entities to rows of the SQLite table "Stock" for greenDAO, using the
 * entity's String id as the key. createTable and dropTable manage the schema. Both bindValues
 * overloads copy the entity's 45 fields into 1-based statement parameters 1..45, and the two
 * readEntity methods and readKey read them back from cursor columns offset+0..offset+44. The
 * column order is set four times: the Properties ordinals, the CREATE TABLE text, the bind indexes
 * and the cursor offsets. All four must change together. Enum-like value objects and the PTI
 * timestamp pass through converter instances that this DAO holds as fields and shares across reads
 * and writes.
 */
package com.zaldalor.shipping.ge.domain.models;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.zaldalor.shipping.ge.domain.data.converters.DateTimeConverter;
import com.zaldalor.shipping.ge.domain.models.converters.ContainerGradeConverter;
import com.zaldalor.shipping.ge.domain.models.converters.GensetFuelLevelConverter;
import com.zaldalor.shipping.ge.domain.models.converters.StockStatusConverter;
import com.zaldalor.shipping.ge.domain.models.converters.TemperatureUOMConverter;
import com.zaldalor.shipping.ge.domain.models.converters.WeightUOMConverter;
import com.zaldalor.shipping.ge.domain.models.valueObjects.ContainerGrade;
import com.zaldalor.shipping.ge.domain.models.valueObjects.GensetFuelLevel;
import com.zaldalor.shipping.ge.domain.models.valueObjects.StockStatus;
import com.zaldalor.shipping.ge.domain.models.valueObjects.TemperatureUOM;
import com.zaldalor.shipping.ge.domain.models.valueObjects.WeightUOM;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;
import org.joda.time.DateTime;

/**
 * DAO for table "Stock".
*/
public class StockContainerDao extends AbstractDao<StockContainer, String> {

    /**
     * Table name used when greenDAO builds its own statements; createTable, dropTable and the
     * index name repeat it as literal text, so a rename must touch all of them.
     */
    public static final String TABLENAME = "Stock";

    /**
     * Properties of entity StockContainer.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The arguments are ordinal, type, entity property name, primary-key flag and column name.
         * The ordinal gives both the cursor column (offset + ordinal) and the bind parameter
         * (ordinal + 1). This is the only property flagged as primary key.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "id");
        public final static Property DepotId = new Property(1, String.class, "depotId", false, "depotId");
        public final static Property FleetManagerId = new Property(2, String.class, "fleetManagerId", false, "fleetManagerId");
        public final static Property ContainerNumber = new Property(3, String.class, "containerNumber", false, "containerNumber");
        public final static Property IsoCode = new Property(4, String.class, "isoCode", false, "isoCode");
        public final static Property Operator = new Property(5, String.class, "operator", false, "operator");
        public final static Property Chassis = new Property(6, String.class, "chassis", false, "chassis");
        /**
         * The declared type is String because the column stores the converter's output, not the
         * ContainerGrade object. Query conditions on this property therefore compare against the
         * converted database value.
         */
        public final static Property ContainerGrade = new Property(7, String.class, "containerGrade", false, "containerGrade");
        public final static Property IsClean = new Property(8, Boolean.class, "isClean", false, "isClean");
        public final static Property Zone = new Property(9, String.class, "zone", false, "zone");
        public final static Property Block = new Property(10, String.class, "block", false, "block");
        /**
         * Bay, Stack and Tier are nullable Integer columns, read with getInt and written with
         * bindLong. Each one is stored as NULL when the entity value is null.
         */
        public final static Property Bay = new Property(11, Integer.class, "bay", false, "bay");
        public final static Property Stack = new Property(12, Integer.class, "stack", false, "stack");
        public final static Property Tier = new Property(13, Integer.class, "tier", false, "tier");
        public final static Property OrderNumber = new Property(14, String.class, "orderNumber", false, "orderNumber");
        public final static Property Customer = new Property(15, String.class, "customer", false, "customer");
        public final static Property Vessel = new Property(16, String.class, "vessel", false, "vessel");
        public final static Property Voyage = new Property(17, String.class, "voyage", false, "voyage");
        public final static Property DischargePort = new Property(18, String.class, "dischargePort", false, "dischargePort");
        public final static Property DeliveryPort = new Property(19, String.class, "deliveryPort", false, "deliveryPort");
        /**
         * isFull is the only Boolean with a NOT NULL column. It is stored as 1 or 0 and read back
         * as column value != 0, with no null branch on either side.
         */
        public final static Property IsFull = new Property(20, Boolean.class, "isFull", false, "isFull");
        public final static Property IsVgm = new Property(21, Boolean.class, "isVgm", false, "isVgm");
        public final static Property Weight = new Property(22, Integer.class, "weight", false, "weight");
        public final static Property ShippingLineSeal = new Property(23, String.class, "shippingLineSeal", false, "shippingLineSeal");
        public final static Property ShipperSeal = new Property(24, String.class, "shipperSeal", false, "shipperSeal");
        public final static Property OtherSeal = new Property(25, String.class, "otherSeal", false, "otherSeal");
        public final static Property TareWeight = new Property(26, Integer.class, "tareWeight", false, "tareWeight");
        public final static Property Payload = new Property(27, Integer.class, "payload", false, "payload");
        public final static Property OOG = new Property(28, Boolean.class, "OOG", false, "OOG");
        public final static Property IMO = new Property(29, String.class, "IMO", false, "IMO");
        /**
         * Both temperatures are declared as Float but stored in REAL columns. They are widened to
         * double when bound and narrowed back with getFloat when read.
         */
        public final static Property TemperatureSet = new Property(30, Float.class, "temperatureSet", false, "temperatureSet");
        public final static Property TemperatureRead = new Property(31, Float.class, "temperatureRead", false, "temperatureRead");
        /**
         * TemperatureUOM, GensetFuelLevel and WeightUOM are declared as Integer because their
         * converters produce a number. That number is bound with bindLong and read back with
         * getInt before conversion.
         */
        public final static Property TemperatureUOM = new Property(32, Integer.class, "temperatureUOM", false, "temperatureUOM");
        public final static Property GensetFuelLevel = new Property(33, Integer.class, "gensetFuelLevel", false, "gensetFuelLevel");
        public final static Property WeightUOM = new Property(34, Integer.class, "weightUOM", false, "weightUOM");
        public final static Property PreviousLocation = new Property(35, String.class, "previousLocation", false, "previousLocation");
        public final static Property NextLocation = new Property(36, String.class, "nextLocation", false, "nextLocation");
        /**
         * StockStatus is declared as String since its converter output is bound with bindString
         * and read with getString.
         */
        public final static Property StockStatus = new Property(37, String.class, "stockStatus", false, "stockStatus");
        public final static Property ServiceOrder = new Property(38, String.class, "serviceOrder", false, "serviceOrder");
        public final static Property ServiceProvider = new Property(39, String.class, "serviceProvider", false, "serviceProvider");
        public final static Property Carrier = new Property(40, String.class, "carrier", false, "carrier");
        public final static Property TransportId = new Property(41, String.class, "transportId", false, "transportId");
        public final static Property DriverName = new Property(42, String.class, "driverName", false, "driverName");
        /**
         * ptiDateTime holds a DateTime in the entity but is declared as String here. The column
         * keeps DateTimeConverter's text form, so ordering or range queries work on that text, not
         * on time values.
         */
        public final static Property PtiDateTime = new Property(43, String.class, "ptiDateTime", false, "ptiDateTime");
        /**
         * Version is the last ordinal, 44, so it maps to bind parameter 45 and cursor column
         * offset + 44. A new column would take ordinal 45 and parameter 46.
         */
        public final static Property Version = new Property(44, String.class, "version", false, "version");
    }

    /**
     * One converter per converted property is created per DAO instance. The same instances serve
     * both bindValues overloads and both readEntity methods, so each value is written and read
     * through the same mapping.
     */
    private final ContainerGradeConverter containerGradeConverter = new ContainerGradeConverter();
    private final TemperatureUOMConverter temperatureUOMConverter = new TemperatureUOMConverter();
    private final GensetFuelLevelConverter gensetFuelLevelConverter = new GensetFuelLevelConverter();
    private final WeightUOMConverter weightUOMConverter = new WeightUOMConverter();
    private final StockStatusConverter stockStatusConverter = new StockStatusConverter();
    /**
     * The timestamp converter lives in a different package from the other converters. Its output
     * is stored as TEXT in the ptiDateTime column.
     */
    private final DateTimeConverter ptiDateTimeConverter = new DateTimeConverter();

    /**
     * Builds the DAO from configuration alone, passing no session to the base class.
     */
    public StockContainerDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Passes the owning DaoSession to the base class along with the configuration.
     */
    public StockContainerDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The same prefix is applied to both CREATE TABLE and CREATE UNIQUE INDEX. With
        // ifNotExists true, a second call against an existing schema runs both statements without
        // error. With false, the second call fails on the table that already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Only id, depotId, fleetManagerId, containerNumber and isFull are NOT NULL. These are
        // exactly the columns that bindValues binds without a null check and that readEntity reads
        // without an isNull test.
        db.execSQL("CREATE TABLE " + constraint + "\"Stock\" (" + //
                "\"id\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"depotId\" TEXT NOT NULL ," + // 1: depotId
                "\"fleetManagerId\" TEXT NOT NULL ," + // 2: fleetManagerId
                "\"containerNumber\" TEXT NOT NULL ," + // 3: containerNumber
                "\"isoCode\" TEXT," + // 4: isoCode
                "\"operator\" TEXT," + // 5: operator
                "\"chassis\" TEXT," + // 6: chassis
                "\"containerGrade\" TEXT," + // 7: containerGrade
                "\"isClean\" INTEGER," + // 8: isClean
                "\"zone\" TEXT," + // 9: zone
                "\"block\" TEXT," + // 10: block
                "\"bay\" INTEGER," + // 11: bay
                "\"stack\" INTEGER," + // 12: stack
                "\"tier\" INTEGER," + // 13: tier
                "\"orderNumber\" TEXT," + // 14: orderNumber
                "\"customer\" TEXT," + // 15: customer
                "\"vessel\" TEXT," + // 16: vessel
                "\"voyage\" TEXT," + // 17: voyage
                "\"dischargePort\" TEXT," + // 18: dischargePort
                "\"deliveryPort\" TEXT," + // 19: deliveryPort
                "\"isFull\" INTEGER NOT NULL ," + // 20: isFull
                "\"isVgm\" INTEGER," + // 21: isVgm
                "\"weight\" INTEGER," + // 22: weight
                "\"shippingLineSeal\" TEXT," + // 23: shippingLineSeal
                "\"shipperSeal\" TEXT," + // 24: shipperSeal
                "\"otherSeal\" TEXT," + // 25: otherSeal
                "\"tareWeight\" INTEGER," + // 26: tareWeight
                "\"payload\" INTEGER," + // 27: payload
                "\"OOG\" INTEGER," + // 28: OOG
                "\"IMO\" TEXT," + // 29: IMO
                "\"temperatureSet\" REAL," + // 30: temperatureSet
                "\"temperatureRead\" REAL," + // 31: temperatureRead
                "\"temperatureUOM\" INTEGER," + // 32: temperatureUOM
                "\"gensetFuelLevel\" INTEGER," + // 33: gensetFuelLevel
                "\"weightUOM\" INTEGER," + // 34: weightUOM
                "\"previousLocation\" TEXT," + // 35: previousLocation
                "\"nextLocation\" TEXT," + // 36: nextLocation
                "\"stockStatus\" TEXT," + // 37: stockStatus
                "\"serviceOrder\" TEXT," + // 38: serviceOrder
                "\"serviceProvider\" TEXT," + // 39: serviceProvider
                "\"carrier\" TEXT," + // 40: carrier
                "\"transportId\" TEXT," + // 41: transportId
                "\"driverName\" TEXT," + // 42: driverName
                "\"ptiDateTime\" TEXT," + // 43: ptiDateTime
                "\"version\" TEXT);"); // 44: version
        // Add Indexes
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_Stock_id ON \"Stock\"" +
                " (\"id\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there makes execSQL fail. The index
        // created in createTable belongs to the table and goes away with it.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"Stock\"";
        db.execSQL(sql);
    }

    /**
     * Writes an entity into a greenDAO DatabaseStatement. Each nullable field is bound only when
     * non-null, using the parameter index ordinal + 1. The SQLiteStatement overload below repeats
     * this exactly, so any change here must be copied there.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, StockContainer entity) {
        // Null fields are skipped rather than bound as NULL. Clearing first resets every parameter
        // to NULL so that a reused statement cannot keep a value from the previous entity.
        // Example: if the last entity had zone "A" and this one has zone null, parameter 10 would
        // still hold "A" without this call.
        stmt.clearBindings();
 
        // A null id leaves parameter 1 NULL, and the column rejects that because it is TEXT
        // PRIMARY KEY NOT NULL. The key is never generated, so callers must set an id before
        // insert.
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
        // These three are bound without a null check, matching their NOT NULL columns. Each entity
        // must therefore carry depotId, fleetManagerId and containerNumber before it is written.
        stmt.bindString(2, entity.getDepotId());
        stmt.bindString(3, entity.getFleetManagerId());
        stmt.bindString(4, entity.getContainerNumber());
 
        String isoCode = entity.getIsoCode();
        if (isoCode != null) {
            stmt.bindString(5, isoCode);
        }
 
        String operator = entity.getOperator();
        if (operator != null) {
            stmt.bindString(6, operator);
        }
 
        String chassis = entity.getChassis();
        if (chassis != null) {
            stmt.bindString(7, chassis);
        }
 
        // The converter turns the grade into the String stored in column containerGrade. A null
        // grade skips the call, so the converter is never given null here.
        ContainerGrade containerGrade = entity.getContainerGrade();
        if (containerGrade != null) {
            stmt.bindString(8, containerGradeConverter.convertToDatabaseValue(containerGrade));
        }
 
        // Nullable Booleans are stored as 1 for true, 0 for false and NULL when absent. This gives
        // three states that readEntity restores as true, false or null.
        Boolean isClean = entity.getIsClean();
        if (isClean != null) {
            stmt.bindLong(9, isClean ? 1L: 0L);
        }
 
        String zone = entity.getZone();
        if (zone != null) {
            stmt.bindString(10, zone);
        }
 
        String block = entity.getBlock();
        if (block != null) {
            stmt.bindString(11, block);
        }
 
        // The Integer is unboxed and widened to long for bindLong. Example: bay 7 binds 7L at
        // parameter 12 (ordinal 11 + 1).
        Integer bay = entity.getBay();
        if (bay != null) {
            stmt.bindLong(12, bay);
        }
 
        Integer stack = entity.getStack();
        if (stack != null) {
            stmt.bindLong(13, stack);
        }
 
        Integer tier = entity.getTier();
        if (tier != null) {
            stmt.bindLong(14, tier);
        }
 
        String orderNumber = entity.getOrderNumber();
        if (orderNumber != null) {
            stmt.bindString(15, orderNumber);
        }
 
        String customer = entity.getCustomer();
        if (customer != null) {
            stmt.bindString(16, customer);
        }
 
        String vessel = entity.getVessel();
        if (vessel != null) {
            stmt.bindString(17, vessel);
        }
 
        String voyage = entity.getVoyage();
        if (voyage != null) {
            stmt.bindString(18, voyage);
        }
 
        String dischargePort = entity.getDischargePort();
        if (dischargePort != null) {
            stmt.bindString(19, dischargePort);
        }
 
        String deliveryPort = entity.getDeliveryPort();
        if (deliveryPort != null) {
            stmt.bindString(20, deliveryPort);
        }
        // isFull has no null branch. It always binds 1 or 0 at parameter 21, which matches the NOT
        // NULL column.
        stmt.bindLong(21, entity.getIsFull() ? 1L: 0L);
 
        Boolean isVgm = entity.getIsVgm();
        if (isVgm != null) {
            stmt.bindLong(22, isVgm ? 1L: 0L);
        }
 
        Integer weight = entity.getWeight();
        if (weight != null) {
            stmt.bindLong(23, weight);
        }
 
        String shippingLineSeal = entity.getShippingLineSeal();
        if (shippingLineSeal != null) {
            stmt.bindString(24, shippingLineSeal);
        }
 
        String shipperSeal = entity.getShipperSeal();
        if (shipperSeal != null) {
            stmt.bindString(25, shipperSeal);
        }
 
        String otherSeal = entity.getOtherSeal();
        if (otherSeal != null) {
            stmt.bindString(26, otherSeal);
        }
 
        Integer tareWeight = entity.getTareWeight();
        if (tareWeight != null) {
            stmt.bindLong(27, tareWeight);
        }
 
        Integer payload = entity.getPayload();
        if (payload != null) {
            stmt.bindLong(28, payload);
        }
 
        Boolean OOG = entity.getOOG();
        if (OOG != null) {
            stmt.bindLong(29, OOG ? 1L: 0L);
        }
 
        String IMO = entity.getIMO();
        if (IMO != null) {
            stmt.bindString(30, IMO);
        }
 
        // The float is widened to double for bindDouble. Example: 3.5f binds 3.5 at parameter 31
        // and is read back as 3.5f from offset + 30.
        Float temperatureSet = entity.getTemperatureSet();
        if (temperatureSet != null) {
            stmt.bindDouble(31, temperatureSet);
        }
 
        Float temperatureRead = entity.getTemperatureRead();
        if (temperatureRead != null) {
            stmt.bindDouble(32, temperatureRead);
        }
 
        // The unit, fuel level and weight unit are each converted to a number and bound with
        // bindLong at parameters 33, 34 and 35. These pair with the getInt reads at offsets 32, 33
        // and 34.
        TemperatureUOM temperatureUOM = entity.getTemperatureUOM();
        if (temperatureUOM != null) {
            stmt.bindLong(33, temperatureUOMConverter.convertToDatabaseValue(temperatureUOM));
        }
 
        GensetFuelLevel gensetFuelLevel = entity.getGensetFuelLevel();
        if (gensetFuelLevel != null) {
            stmt.bindLong(34, gensetFuelLevelConverter.convertToDatabaseValue(gensetFuelLevel));
        }
 
        WeightUOM weightUOM = entity.getWeightUOM();
        if (weightUOM != null) {
            stmt.bindLong(35, weightUOMConverter.convertToDatabaseValue(weightUOM));
        }
 
        String previousLocation = entity.getPreviousLocation();
        if (previousLocation != null) {
            stmt.bindString(36, previousLocation);
        }
 
        String nextLocation = entity.getNextLocation();
        if (nextLocation != null) {
            stmt.bindString(37, nextLocation);
        }
 
        // Unlike the other value objects except ContainerGrade, the stock status is stored as
        // text.
        StockStatus stockStatus = entity.getStockStatus();
        if (stockStatus != null) {
            stmt.bindString(38, stockStatusConverter.convertToDatabaseValue(stockStatus));
        }
 
        String serviceOrder = entity.getServiceOrder();
        if (serviceOrder != null) {
            stmt.bindString(39, serviceOrder);
        }
 
        String serviceProvider = entity.getServiceProvider();
        if (serviceProvider != null) {
            stmt.bindString(40, serviceProvider);
        }
 
        String carrier = entity.getCarrier();
        if (carrier != null) {
            stmt.bindString(41, carrier);
        }
 
        String transportId = entity.getTransportId();
        if (transportId != null) {
            stmt.bindString(42, transportId);
        }
 
        String driverName = entity.getDriverName();
        if (driverName != null) {
            stmt.bindString(43, driverName);
        }
 
        // The timestamp is stored as the converter's String form at parameter 44. A null timestamp
        // leaves the column NULL instead of calling the converter.
        DateTime ptiDateTime = entity.getPtiDateTime();
        if (ptiDateTime != null) {
            stmt.bindString(44, ptiDateTimeConverter.convertToDatabaseValue(ptiDateTime));
        }
 
        // Parameter 45 is the highest index bound and matches the 45 columns listed in
        // createTable.
        String version = entity.getVersion();
        if (version != null) {
            stmt.bindString(45, version);
        }
    }

    /**
     * Same binding as the DatabaseStatement overload, applied to a raw Android SQLiteStatement.
     * The two must bind the same values at the same indexes, or rows written by one path will read
     * back differently from rows written by the other.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, StockContainer entity) {
        // Resets all 45 parameters to NULL so that skipped null fields cannot inherit values from
        // an earlier entity on a reused statement.
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
        // Bound without null checks, matching the NOT NULL columns. The entity must supply these
        // three values before insert or update.
        stmt.bindString(2, entity.getDepotId());
        stmt.bindString(3, entity.getFleetManagerId());
        stmt.bindString(4, entity.getContainerNumber());
 
        String isoCode = entity.getIsoCode();
        if (isoCode != null) {
            stmt.bindString(5, isoCode);
        }
 
        String operator = entity.getOperator();
        if (operator != null) {
            stmt.bindString(6, operator);
        }
 
        String chassis = entity.getChassis();
        if (chassis != null) {
            stmt.bindString(7, chassis);
        }
 
        ContainerGrade containerGrade = entity.getContainerGrade();
        if (containerGrade != null) {
            stmt.bindString(8, containerGradeConverter.convertToDatabaseValue(containerGrade));
        }
 
        Boolean isClean = entity.getIsClean();
        if (isClean != null) {
            stmt.bindLong(9, isClean ? 1L: 0L);
        }
 
        String zone = entity.getZone();
        if (zone != null) {
            stmt.bindString(10, zone);
        }
 
        String block = entity.getBlock();
        if (block != null) {
            stmt.bindString(11, block);
        }
 
        Integer bay = entity.getBay();
        if (bay != null) {
            stmt.bindLong(12, bay);
        }
 
        Integer stack = entity.getStack();
        if (stack != null) {
            stmt.bindLong(13, stack);
        }
 
        Integer tier = entity.getTier();
        if (tier != null) {
            stmt.bindLong(14, tier);
        }
 
        String orderNumber = entity.getOrderNumber();
        if (orderNumber != null) {
            stmt.bindString(15, orderNumber);
        }
 
        String customer = entity.getCustomer();
        if (customer != null) {
            stmt.bindString(16, customer);
        }
 
        String vessel = entity.getVessel();
        if (vessel != null) {
            stmt.bindString(17, vessel);
        }
 
        String voyage = entity.getVoyage();
        if (voyage != null) {
            stmt.bindString(18, voyage);
        }
 
        String dischargePort = entity.getDischargePort();
        if (dischargePort != null) {
            stmt.bindString(19, dischargePort);
        }
 
        String deliveryPort = entity.getDeliveryPort();
        if (deliveryPort != null) {
            stmt.bindString(20, deliveryPort);
        }
        // Always binds 1 or 0 at parameter 21; there is no NULL path for this column.
        stmt.bindLong(21, entity.getIsFull() ? 1L: 0L);
 
        Boolean isVgm = entity.getIsVgm();
        if (isVgm != null) {
            stmt.bindLong(22, isVgm ? 1L: 0L);
        }
 
        Integer weight = entity.getWeight();
        if (weight != null) {
            stmt.bindLong(23, weight);
        }
 
        String shippingLineSeal = entity.getShippingLineSeal();
        if (shippingLineSeal != null) {
            stmt.bindString(24, shippingLineSeal);
        }
 
        String shipperSeal = entity.getShipperSeal();
        if (shipperSeal != null) {
            stmt.bindString(25, shipperSeal);
        }
 
        String otherSeal = entity.getOtherSeal();
        if (otherSeal != null) {
            stmt.bindString(26, otherSeal);
        }
 
        Integer tareWeight = entity.getTareWeight();
        if (tareWeight != null) {
            stmt.bindLong(27, tareWeight);
        }
 
        Integer payload = entity.getPayload();
        if (payload != null) {
            stmt.bindLong(28, payload);
        }
 
        Boolean OOG = entity.getOOG();
        if (OOG != null) {
            stmt.bindLong(29, OOG ? 1L: 0L);
        }
 
        String IMO = entity.getIMO();
        if (IMO != null) {
            stmt.bindString(30, IMO);
        }
 
        // Widened from float to double, to be narrowed again by getFloat in readEntity.
        Float temperatureSet = entity.getTemperatureSet();
        if (temperatureSet != null) {
            stmt.bindDouble(31, temperatureSet);
        }
 
        Float temperatureRead = entity.getTemperatureRead();
        if (temperatureRead != null) {
            stmt.bindDouble(32, temperatureRead);
        }
 
        TemperatureUOM temperatureUOM = entity.getTemperatureUOM();
        if (temperatureUOM != null) {
            stmt.bindLong(33, temperatureUOMConverter.convertToDatabaseValue(temperatureUOM));
        }
 
        GensetFuelLevel gensetFuelLevel = entity.getGensetFuelLevel();
        if (gensetFuelLevel != null) {
            stmt.bindLong(34, gensetFuelLevelConverter.convertToDatabaseValue(gensetFuelLevel));
        }
 
        WeightUOM weightUOM = entity.getWeightUOM();
        if (weightUOM != null) {
            stmt.bindLong(35, weightUOMConverter.convertToDatabaseValue(weightUOM));
        }
 
        String previousLocation = entity.getPreviousLocation();
        if (previousLocation != null) {
            stmt.bindString(36, previousLocation);
        }
 
        String nextLocation = entity.getNextLocation();
        if (nextLocation != null) {
            stmt.bindString(37, nextLocation);
        }
 
        StockStatus stockStatus = entity.getStockStatus();
        if (stockStatus != null) {
            stmt.bindString(38, stockStatusConverter.convertToDatabaseValue(stockStatus));
        }
 
        String serviceOrder = entity.getServiceOrder();
        if (serviceOrder != null) {
            stmt.bindString(39, serviceOrder);
        }
 
        String serviceProvider = entity.getServiceProvider();
        if (serviceProvider != null) {
            stmt.bindString(40, serviceProvider);
        }
 
        String carrier = entity.getCarrier();
        if (carrier != null) {
            stmt.bindString(41, carrier);
        }
 
        String transportId = entity.getTransportId();
        if (transportId != null) {
            stmt.bindString(42, transportId);
        }
 
        String driverName = entity.getDriverName();
        if (driverName != null) {
            stmt.bindString(43, driverName);
        }
 
        // The converter's text form fills parameter 44, mirroring the other overload.
        DateTime ptiDateTime = entity.getPtiDateTime();
        if (ptiDateTime != null) {
            stmt.bindString(44, ptiDateTimeConverter.convertToDatabaseValue(ptiDateTime));
        }
 
        String version = entity.getVersion();
        if (version != null) {
            stmt.bindString(45, version);
        }
    }

    /**
     * The key is the first selected column, so it sits at offset + 0. A NULL there is returned as
     * null instead of being handed to getString.
     */
    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /**
     * Builds a new entity from one cursor row, with this entity's columns starting at offset. The
     * constructor arguments are passed in ordinal order 0..44, so they must line up with
     * StockContainer's constructor parameters. Nullable columns are tested with isNull first and
     * become null. The NOT NULL columns 1, 2, 3 and 20 are read directly. Booleans are read as
     * getShort != 0, so a stored 1 gives true and 0 gives false.
     */
    @Override
    public StockContainer readEntity(Cursor cursor, int offset) {
        // Converted columns are read in their stored form, text or int, and passed through the
        // same converter instances used when binding. This rebuilds the value objects and the
        // DateTime.
        StockContainer entity = new StockContainer( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.getString(offset + 1), // depotId
            cursor.getString(offset + 2), // fleetManagerId
            cursor.getString(offset + 3), // containerNumber
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // isoCode
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // operator
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // chassis
            cursor.isNull(offset + 7) ? null : containerGradeConverter.convertToEntityProperty(cursor.getString(offset + 7)), // containerGrade
            cursor.isNull(offset + 8) ? null : cursor.getShort(offset + 8) != 0, // isClean
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // zone
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // block
            cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11), // bay
            cursor.isNull(offset + 12) ? null : cursor.getInt(offset + 12), // stack
            cursor.isNull(offset + 13) ? null : cursor.getInt(offset + 13), // tier
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // orderNumber
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // customer
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // vessel
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // voyage
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // dischargePort
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // deliveryPort
            cursor.getShort(offset + 20) != 0, // isFull
            cursor.isNull(offset + 21) ? null : cursor.getShort(offset + 21) != 0, // isVgm
            cursor.isNull(offset + 22) ? null : cursor.getInt(offset + 22), // weight
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // shippingLineSeal
            cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // shipperSeal
            cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25), // otherSeal
            cursor.isNull(offset + 26) ? null : cursor.getInt(offset + 26), // tareWeight
            cursor.isNull(offset + 27) ? null : cursor.getInt(offset + 27), // payload
            cursor.isNull(offset + 28) ? null : cursor.getShort(offset + 28) != 0, // OOG
            cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29), // IMO
            cursor.isNull(offset + 30) ? null : cursor.getFloat(offset + 30), // temperatureSet
            cursor.isNull(offset + 31) ? null : cursor.getFloat(offset + 31), // temperatureRead
            cursor.isNull(offset + 32) ? null : temperatureUOMConverter.convertToEntityProperty(cursor.getInt(offset + 32)), // temperatureUOM
            cursor.isNull(offset + 33) ? null : gensetFuelLevelConverter.convertToEntityProperty(cursor.getInt(offset + 33)), // gensetFuelLevel
            cursor.isNull(offset + 34) ? null : weightUOMConverter.convertToEntityProperty(cursor.getInt(offset + 34)), // weightUOM
            cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35), // previousLocation
            cursor.isNull(offset + 36) ? null : cursor.getString(offset + 36), // nextLocation
            cursor.isNull(offset + 37) ? null : stockStatusConverter.convertToEntityProperty(cursor.getString(offset + 37)), // stockStatus
            cursor.isNull(offset + 38) ? null : cursor.getString(offset + 38), // serviceOrder
            cursor.isNull(offset + 39) ? null : cursor.getString(offset + 39), // serviceProvider
            cursor.isNull(offset + 40) ? null : cursor.getString(offset + 40), // carrier
            cursor.isNull(offset + 41) ? null : cursor.getString(offset + 41), // transportId
            cursor.isNull(offset + 42) ? null : cursor.getString(offset + 42), // driverName
            cursor.isNull(offset + 43) ? null : ptiDateTimeConverter.convertToEntityProperty(cursor.getString(offset + 43)), // ptiDateTime
            cursor.isNull(offset + 44) ? null : cursor.getString(offset + 44) // version
        );
        // The returned entity is a new object, not linked to the row it came from.
        return entity;
    }
     
    /**
     * Fills an existing entity from a cursor row instead of building a new one. Every property,
     * including id, is overwritten, so a field that is NULL in the row becomes null on the entity.
     * The offsets and conversions match the constructing readEntity above.
     */
    @Override
    public void readEntity(Cursor cursor, StockContainer entity, int offset) {
        // The id is reassigned from the row, so the entity takes on whatever key the row holds.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        // Read without an isNull check, relying on the NOT NULL columns for depotId,
        // fleetManagerId and containerNumber.
        entity.setDepotId(cursor.getString(offset + 1));
        entity.setFleetManagerId(cursor.getString(offset + 2));
        entity.setContainerNumber(cursor.getString(offset + 3));
        entity.setIsoCode(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setOperator(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setChassis(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setContainerGrade(cursor.isNull(offset + 7) ? null : containerGradeConverter.convertToEntityProperty(cursor.getString(offset + 7)));
        // A NULL cell gives null. Any stored integer other than zero reads as true, so 1 gives
        // true and 0 gives false.
        entity.setIsClean(cursor.isNull(offset + 8) ? null : cursor.getShort(offset + 8) != 0);
        entity.setZone(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setBlock(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setBay(cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11));
        entity.setStack(cursor.isNull(offset + 12) ? null : cursor.getInt(offset + 12));
        entity.setTier(cursor.isNull(offset + 13) ? null : cursor.getInt(offset + 13));
        entity.setOrderNumber(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setCustomer(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setVessel(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setVoyage(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setDischargePort(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setDeliveryPort(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        // No isNull test here, since the column is NOT NULL. The value is always true or false.
        entity.setIsFull(cursor.getShort(offset + 20) != 0);
        entity.setIsVgm(cursor.isNull(offset + 21) ? null : cursor.getShort(offset + 21) != 0);
        entity.setWeight(cursor.isNull(offset + 22) ? null : cursor.getInt(offset + 22));
        entity.setShippingLineSeal(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setShipperSeal(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        entity.setOtherSeal(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
        entity.setTareWeight(cursor.isNull(offset + 26) ? null : cursor.getInt(offset + 26));
        entity.setPayload(cursor.isNull(offset + 27) ? null : cursor.getInt(offset + 27));
        entity.setOOG(cursor.isNull(offset + 28) ? null : cursor.getShort(offset + 28) != 0);
        entity.setIMO(cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29));
        // REAL values come back through getFloat, so a double that was widened from a float on
        // write returns to the same float.
        entity.setTemperatureSet(cursor.isNull(offset + 30) ? null : cursor.getFloat(offset + 30));
        entity.setTemperatureRead(cursor.isNull(offset + 31) ? null : cursor.getFloat(offset + 31));
        // The stored int goes back through the matching converter. The converter is only called
        // for non-NULL cells.
        entity.setTemperatureUOM(cursor.isNull(offset + 32) ? null : temperatureUOMConverter.convertToEntityProperty(cursor.getInt(offset + 32)));
        entity.setGensetFuelLevel(cursor.isNull(offset + 33) ? null : gensetFuelLevelConverter.convertToEntityProperty(cursor.getInt(offset + 33)));
        entity.setWeightUOM(cursor.isNull(offset + 34) ? null : weightUOMConverter.convertToEntityProperty(cursor.getInt(offset + 34)));
        entity.setPreviousLocation(cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35));
        entity.setNextLocation(cursor.isNull(offset + 36) ? null : cursor.getString(offset + 36));
        entity.setStockStatus(cursor.isNull(offset + 37) ? null : stockStatusConverter.convertToEntityProperty(cursor.getString(offset + 37)));
        entity.setServiceOrder(cursor.isNull(offset + 38) ? null : cursor.getString(offset + 38));
        entity.setServiceProvider(cursor.isNull(offset + 39) ? null : cursor.getString(offset + 39));
        entity.setCarrier(cursor.isNull(offset + 40) ? null : cursor.getString(offset + 40));
        entity.setTransportId(cursor.isNull(offset + 41) ? null : cursor.getString(offset + 41));
        entity.setDriverName(cursor.isNull(offset + 42) ? null : cursor.getString(offset + 42));
        // The stored text is parsed back into a DateTime by the same converter that produced it on
        // write.
        entity.setPtiDateTime(cursor.isNull(offset + 43) ? null : ptiDateTimeConverter.convertToEntityProperty(cursor.getString(offset + 43)));
        entity.setVersion(cursor.isNull(offset + 44) ? null : cursor.getString(offset + 44));
     }
    
    /**
     * Ignores rowId and returns the entity's own id, because the key is the TEXT id column rather
     * than SQLite's internal row id.
     */
    @Override
    protected final String updateKeyAfterInsert(StockContainer entity, long rowId) {
        return entity.getId();
    }
    
    /**
     * Returns null for a null entity instead of dereferencing it.
     */
    @Override
    public String getKey(StockContainer entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Unlike getKey, this calls getId directly, so the argument must not be null. It reports
     * whether an id is set, which bindValues needs because it never generates the key.
     */
    @Override
    public boolean hasKey(StockContainer entity) {
        return entity.getId() != null;
    }

    /**
     * Tells the greenDAO base class that entities of this type may be updated.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
