/*
 * Maps ContainerMove entities to and from rows of the ContainerMoves SQLite table through
 * greenDAO's AbstractDao, keyed by a String id. Writes go through the two bindValues overloads,
 * which copy each entity field into a 1-based statement parameter. Reads go through readKey and
 * the two readEntity overloads, which take values back from a cursor starting at a given column
 * offset. The converter fields turn enums, durations and date-times into stored text or integers
 * and back. The column order in createTable, the Property ordinals, the bind indices and the
 * cursor offsets must all agree, and the deep-loading methods add a left join to Processes so each
 * move comes back with its Process already set.
 */
package com.zaldalor.shipping.ge.domain.models;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.zaldalor.shipping.ge.domain.data.converters.DateTimeConverter;
import com.zaldalor.shipping.ge.domain.data.converters.DurationConverter;
import com.zaldalor.shipping.ge.domain.data.converters.LocationSourceConverter;
import com.zaldalor.shipping.ge.domain.data.converters.TrustworthinessConverter;
import com.zaldalor.shipping.ge.domain.models.converters.ContainerGradeConverter;
import com.zaldalor.shipping.ge.domain.models.converters.ContainerMoveTypeConverter;
import com.zaldalor.shipping.ge.domain.models.converters.GensetFuelLevelConverter;
import com.zaldalor.shipping.ge.domain.models.converters.TemperatureUOMConverter;
import com.zaldalor.shipping.ge.domain.models.converters.TransportConverter;
import com.zaldalor.shipping.ge.domain.models.converters.WeightUOMConverter;
import com.zaldalor.shipping.ge.domain.models.timeAndLocation.location.LocationSource;
import com.zaldalor.shipping.ge.domain.models.valueObjects.ContainerGrade;
import com.zaldalor.shipping.ge.domain.models.valueObjects.ContainerMoveType;
import com.zaldalor.shipping.ge.domain.models.valueObjects.GensetFuelLevel;
import com.zaldalor.shipping.ge.domain.models.valueObjects.TemperatureUOM;
import com.zaldalor.shipping.ge.domain.models.valueObjects.Transport;
import com.zaldalor.shipping.ge.domain.models.valueObjects.WeightUOM;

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
import org.joda.time.Duration;

/**
 * DAO for table "ContainerMoves".
*/
public class ContainerMoveDao extends AbstractDao<ContainerMove, String> {

    /**
     * Table name for this entity; createTable, dropTable and getSelectDeep spell the name out in
     * their SQL strings rather than reading this constant, so renaming the table means changing
     * those strings as well.
     */
    public static final String TABLENAME = "ContainerMoves";

    /**
     * Properties of entity ContainerMove.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Each Property gives the field's ordinal, Java type, entity property name, whether it is
         * the primary key, and the SQL column name. The ordinal is the column's zero-based
         * position in the table, so a property's statement parameter is ordinal plus one and its
         * cursor column is offset plus ordinal. Only Id is marked as the key.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "id");
        /**
         * DepotId and FleetManagerId map to NOT NULL columns, so every stored move carries both;
         * DepotId is also the column the per-depot query filters on.
         */
        public final static Property DepotId = new Property(1, String.class, "depotId", false, "depotId");
        public final static Property FleetManagerId = new Property(2, String.class, "fleetManagerId", false, "fleetManagerId");
        public final static Property ProcessId = new Property(3, String.class, "processId", false, "processId");
        public final static Property ContainerNumber = new Property(4, String.class, "containerNumber", false, "containerNumber");
        public final static Property IsoCode = new Property(5, String.class, "isoCode", false, "isoCode");
        public final static Property Operator = new Property(6, String.class, "operator", false, "operator");
        public final static Property OrderNumber = new Property(7, String.class, "orderNumber", false, "orderNumber");
        public final static Property Customer = new Property(8, String.class, "customer", false, "customer");
        public final static Property Carrier = new Property(9, String.class, "carrier", false, "carrier");
        public final static Property DriverName = new Property(10, String.class, "driverName", false, "driverName");
        public final static Property TransportNumber = new Property(11, String.class, "transportNumber", false, "transportNumber");
        public final static Property Vessel = new Property(12, String.class, "vessel", false, "vessel");
        public final static Property Voyage = new Property(13, String.class, "voyage", false, "voyage");
        public final static Property PortCallId = new Property(14, String.class, "portCallId", false, "portCallId");
        public final static Property DischargePort = new Property(15, String.class, "dischargePort", false, "dischargePort");
        public final static Property DeliveryPort = new Property(16, String.class, "deliveryPort", false, "deliveryPort");
        /**
         * Boolean properties such as IsClean, VGM, OOG and IsSend are stored in INTEGER columns as
         * 1 or 0, and a NULL column reads back as a null Boolean.
         */
        public final static Property IsClean = new Property(17, Boolean.class, "isClean", false, "isClean");
        /**
         * The property type here is String because it describes the stored column, while the
         * entity field itself is a ContainerGrade that the converter turns into that text.
         */
        public final static Property ContainerGrade = new Property(18, String.class, "containerGrade", false, "containerGrade");
        public final static Property VGM = new Property(19, Boolean.class, "VGM", false, "VGM");
        public final static Property Weight = new Property(20, Integer.class, "weight", false, "weight");
        public final static Property ShippingLineSeal = new Property(21, String.class, "shippingLineSeal", false, "shippingLineSeal");
        public final static Property ShipperSeal = new Property(22, String.class, "shipperSeal", false, "shipperSeal");
        public final static Property OtherSeal = new Property(23, String.class, "otherSeal", false, "otherSeal");
        public final static Property Chassis = new Property(24, String.class, "chassis", false, "chassis");
        public final static Property Zone = new Property(25, String.class, "zone", false, "zone");
        public final static Property Block = new Property(26, String.class, "block", false, "block");
        public final static Property TareWeight = new Property(27, Integer.class, "tareWeight", false, "tareWeight");
        public final static Property Payload = new Property(28, Integer.class, "payload", false, "payload");
        public final static Property ServiceOrder = new Property(29, String.class, "serviceOrder", false, "serviceOrder");
        public final static Property ServiceProvider = new Property(30, String.class, "serviceProvider", false, "serviceProvider");
        public final static Property OOG = new Property(31, Boolean.class, "OOG", false, "OOG");
        public final static Property IMO = new Property(32, String.class, "IMO", false, "IMO");
        /**
         * The entity property isSend is stored in the column named sent, so raw SQL must use sent,
         * while conditions built from this Property use the column name it carries.
         */
        public final static Property IsSend = new Property(33, Boolean.class, "isSend", false, "sent");
        public final static Property Comment = new Property(34, String.class, "comment", false, "comment");
        public final static Property Warnings = new Property(35, String.class, "warnings", false, "warnings");
        /**
         * Temperatures are Float properties held in REAL columns; the unit of measure is a
         * separate INTEGER column below, so the two together give the reading its meaning.
         */
        public final static Property TemperatureSet = new Property(36, Float.class, "temperatureSet", false, "temperatureSet");
        public final static Property TemperatureRead = new Property(37, Float.class, "temperatureRead", false, "temperatureRead");
        /**
         * Declared as Integer because the column stores the integer form produced by the
         * TemperatureUOM converter, not the enum itself; GensetFuelLevel and WeightUOM work the
         * same way.
         */
        public final static Property TemperatureUOM = new Property(38, Integer.class, "temperatureUOM", false, "temperatureUOM");
        public final static Property GensetFuelLevel = new Property(39, Integer.class, "gensetFuelLevel", false, "gensetFuelLevel");
        public final static Property WeightUOM = new Property(40, Integer.class, "weightUOM", false, "weightUOM");
        public final static Property PreviousLocation = new Property(41, String.class, "previousLocation", false, "previousLocation");
        public final static Property NextLocation = new Property(42, String.class, "nextLocation", false, "nextLocation");
        public final static Property Bay = new Property(43, Integer.class, "bay", false, "bay");
        public final static Property Stack = new Property(44, Integer.class, "stack", false, "stack");
        public final static Property Tier = new Property(45, Integer.class, "tier", false, "tier");
        public final static Property PlannedMoveId = new Property(46, String.class, "plannedMoveId", false, "plannedMoveId");
        /**
         * From here to InternalIsInternalTransfer the column names drop the internal prefix:
         * internalTransport lives in transport, internalContainerMove in type, and the two flags
         * in isFull and isInternalTransfer.
         */
        public final static Property InternalTransport = new Property(47, Integer.class, "internalTransport", false, "transport");
        public final static Property InternalContainerMove = new Property(48, String.class, "internalContainerMove", false, "type");
        public final static Property InternalIsFull = new Property(49, Boolean.class, "internalIsFull", false, "isFull");
        public final static Property InternalIsInternalTransfer = new Property(50, Boolean.class, "internalIsInternalTransfer", false, "isInternalTransfer");
        /**
         * Column names from here on differ from property names, with a location_ prefix on the
         * location fields and time_value for the action time; raw SQL must use the column names
         * shown as the last argument.
         */
        public final static Property Longitude = new Property(51, Double.class, "longitude", false, "location_longitude");
        public final static Property Latitude = new Property(52, Double.class, "latitude", false, "location_latitude");
        public final static Property Accuracy = new Property(53, Float.class, "accuracy", false, "location_accuracy");
        /**
         * Declared with the primitive int type, unlike the nullable wrapper types elsewhere. The
         * matching column is NOT NULL, and bindValues and readEntity handle it without any null
         * check; TimeTrustworthiness at ordinal 63 is handled the same way.
         */
        public final static Property LocationTrustworthiness = new Property(54, int.class, "locationTrustworthiness", false, "location_trustworthiness");
        public final static Property LocationTrustworthyAccuracyBound = new Property(55, Float.class, "locationTrustworthyAccuracyBound", false, "location_trustworthyAccuracyBound");
        /**
         * The expiration interval and timestamp are typed String because they are stored as text
         * made by the Duration and DateTime converters.
         */
        public final static Property LocationExpirationInterval = new Property(56, String.class, "locationExpirationInterval", false, "location_expirationInterval");
        public final static Property LocationTimestamp = new Property(57, String.class, "locationTimestamp", false, "location_timestamp");
        public final static Property LocationSource = new Property(58, Integer.class, "locationSource", false, "location_source");
        /**
         * The action time is stored as text in the NOT NULL column time_value, so every row has
         * one.
         */
        public final static Property ActionTime = new Property(59, String.class, "actionTime", false, "time_value");
        public final static Property UpdatedTime = new Property(60, String.class, "updatedTime", false, "updatedTime");
        public final static Property MoveDateTime = new Property(61, String.class, "moveDateTime", false, "moveDateTime");
        public final static Property PtiDateTime = new Property(62, String.class, "ptiDateTime", false, "ptiDateTime");
        public final static Property TimeTrustworthiness = new Property(63, int.class, "timeTrustworthiness", false, "time_trustworthiness");
    }

    /**
     * One converter instance per converted column. The ContainerGrade and ContainerMoveType
     * converters produce text, while the TemperatureUOM, GensetFuelLevel, WeightUOM, Transport,
     * Trustworthiness and LocationSource converters produce integers, matching the TEXT and
     * INTEGER types in createTable. Each converter's convertToDatabaseValue, used when binding,
     * and convertToEntityProperty, used when reading, must round-trip the value or a saved move
     * will read back different.
     */
    private final ContainerGradeConverter containerGradeConverter = new ContainerGradeConverter();
    private final TemperatureUOMConverter temperatureUOMConverter = new TemperatureUOMConverter();
    private final GensetFuelLevelConverter gensetFuelLevelConverter = new GensetFuelLevelConverter();
    private final WeightUOMConverter weightUOMConverter = new WeightUOMConverter();
    private final TransportConverter internalTransportConverter = new TransportConverter();
    private final ContainerMoveTypeConverter internalContainerMoveConverter = new ContainerMoveTypeConverter();
    private final TrustworthinessConverter locationTrustworthinessConverter = new TrustworthinessConverter();
    /**
     * The Duration converter and the five DateTime converters below all produce text. Each
     * DateTime instance serves one column: location timestamp, action time, updated time, move
     * time and ptiDateTime.
     */
    private final DurationConverter locationExpirationIntervalConverter = new DurationConverter();
    private final DateTimeConverter locationTimestampConverter = new DateTimeConverter();
    private final LocationSourceConverter locationSourceConverter = new LocationSourceConverter();
    private final DateTimeConverter actionTimeConverter = new DateTimeConverter();
    private final DateTimeConverter updatedTimeConverter = new DateTimeConverter();
    private final DateTimeConverter moveDateTimeConverter = new DateTimeConverter();
    private final DateTimeConverter ptiDateTimeConverter = new DateTimeConverter();
    /**
     * A second Trustworthiness instance, separate from the location one, serves the
     * time_trustworthiness column.
     */
    private final TrustworthinessConverter timeTrustworthinessConverter = new TrustworthinessConverter();

    /**
     * Session passed to the two-argument constructor; it stays null with the one-argument
     * constructor. attachEntity hands it to every attached entity and getSelectDeep reads the
     * Process DAO from it, so deep loading needs the session-aware constructor.
     */
    private DaoSession daoSession;

    /**
     * Query for the moves of one depot, built on first use by _queryDepot_ContainerMoves and
     * reused afterwards; it holds a placeholder parameter that each call overwrites.
     */
    private Query<ContainerMove> depot_ContainerMovesQuery;

    /**
     * Creates the DAO without a session, leaving daoSession null; attached entities then receive a
     * null session, and the deep-loading methods, which call daoSession.getProcessDao(), would
     * throw NullPointerException.
     */
    public ContainerMoveDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Passes the session to the base class and also keeps it here, because attachEntity and the
     * join code below use it directly.
     */
    public ContainerMoveDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The same optional clause goes into both the table and the index statement. With
        // ifNotExists true, running createTable on an existing schema changes nothing; with false,
        // either statement fails if its object already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order here fixes the positions that the Property ordinals, bind indices and
        // cursor offsets rely on. Six columns are NOT NULL: id, depotId, fleetManagerId,
        // location_trustworthiness, time_value and time_trustworthiness. Booleans are INTEGER
        // columns holding 1 or 0, floats and doubles are REAL, and converted values are TEXT or
        // INTEGER according to their converter. After the table, a unique ascending index named
        // IDX_ContainerMoves_id is created on id.
        db.execSQL("CREATE TABLE " + constraint + "\"ContainerMoves\" (" + //
                "\"id\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"depotId\" TEXT NOT NULL ," + // 1: depotId
                "\"fleetManagerId\" TEXT NOT NULL ," + // 2: fleetManagerId
                "\"processId\" TEXT," + // 3: processId
                "\"containerNumber\" TEXT," + // 4: containerNumber
                "\"isoCode\" TEXT," + // 5: isoCode
                "\"operator\" TEXT," + // 6: operator
                "\"orderNumber\" TEXT," + // 7: orderNumber
                "\"customer\" TEXT," + // 8: customer
                "\"carrier\" TEXT," + // 9: carrier
                "\"driverName\" TEXT," + // 10: driverName
                "\"transportNumber\" TEXT," + // 11: transportNumber
                "\"vessel\" TEXT," + // 12: vessel
                "\"voyage\" TEXT," + // 13: voyage
                "\"portCallId\" TEXT," + // 14: portCallId
                "\"dischargePort\" TEXT," + // 15: dischargePort
                "\"deliveryPort\" TEXT," + // 16: deliveryPort
                "\"isClean\" INTEGER," + // 17: isClean
                "\"containerGrade\" TEXT," + // 18: containerGrade
                "\"VGM\" INTEGER," + // 19: VGM
                "\"weight\" INTEGER," + // 20: weight
                "\"shippingLineSeal\" TEXT," + // 21: shippingLineSeal
                "\"shipperSeal\" TEXT," + // 22: shipperSeal
                "\"otherSeal\" TEXT," + // 23: otherSeal
                "\"chassis\" TEXT," + // 24: chassis
                "\"zone\" TEXT," + // 25: zone
                "\"block\" TEXT," + // 26: block
                "\"tareWeight\" INTEGER," + // 27: tareWeight
                "\"payload\" INTEGER," + // 28: payload
                "\"serviceOrder\" TEXT," + // 29: serviceOrder
                "\"serviceProvider\" TEXT," + // 30: serviceProvider
                "\"OOG\" INTEGER," + // 31: OOG
                "\"IMO\" TEXT," + // 32: IMO
                "\"sent\" INTEGER," + // 33: isSend
                "\"comment\" TEXT," + // 34: comment
                "\"warnings\" TEXT," + // 35: warnings
                "\"temperatureSet\" REAL," + // 36: temperatureSet
                "\"temperatureRead\" REAL," + // 37: temperatureRead
                "\"temperatureUOM\" INTEGER," + // 38: temperatureUOM
                "\"gensetFuelLevel\" INTEGER," + // 39: gensetFuelLevel
                "\"weightUOM\" INTEGER," + // 40: weightUOM
                "\"previousLocation\" TEXT," + // 41: previousLocation
                "\"nextLocation\" TEXT," + // 42: nextLocation
                "\"bay\" INTEGER," + // 43: bay
                "\"stack\" INTEGER," + // 44: stack
                "\"tier\" INTEGER," + // 45: tier
                "\"plannedMoveId\" TEXT," + // 46: plannedMoveId
                "\"transport\" INTEGER," + // 47: internalTransport
                "\"type\" TEXT," + // 48: internalContainerMove
                "\"isFull\" INTEGER," + // 49: internalIsFull
                "\"isInternalTransfer\" INTEGER," + // 50: internalIsInternalTransfer
                "\"location_longitude\" REAL," + // 51: longitude
                "\"location_latitude\" REAL," + // 52: latitude
                "\"location_accuracy\" REAL," + // 53: accuracy
                "\"location_trustworthiness\" INTEGER NOT NULL ," + // 54: locationTrustworthiness
                "\"location_trustworthyAccuracyBound\" REAL," + // 55: locationTrustworthyAccuracyBound
                "\"location_expirationInterval\" TEXT," + // 56: locationExpirationInterval
                "\"location_timestamp\" TEXT," + // 57: locationTimestamp
                "\"location_source\" INTEGER," + // 58: locationSource
                "\"time_value\" TEXT NOT NULL ," + // 59: actionTime
                "\"updatedTime\" TEXT," + // 60: updatedTime
                "\"moveDateTime\" TEXT," + // 61: moveDateTime
                "\"ptiDateTime\" TEXT," + // 62: ptiDateTime
                "\"time_trustworthiness\" INTEGER NOT NULL );"); // 63: timeTrustworthiness
        // Add Indexes
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_ContainerMoves_id ON \"ContainerMoves\"" +
                " (\"id\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a missing table raises an SQL error; with true it does
        // nothing. Only the table is named, and SQLite drops its indexes together with it.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ContainerMoves\"";
        db.execSQL(sql);
    }

    /**
     * Copies every field of entity into the statement's 64 parameters, parameter n holding the
     * column at ordinal n - 1; for example isSend has ordinal 33 and is bound at 34, the sent
     * column. Nullable fields are bound only when non-null, so a null leaves the parameter cleared
     * and the column stores NULL. This overload serves greenDAO's Database statement wrapper and
     * the next one a raw Android SQLiteStatement, so both must stay identical in order and
     * conversions.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, ContainerMove entity) {
        // Clearing first matters because a statement can be bound more than once: any parameter
        // skipped below because its value is null becomes NULL instead of keeping the value from
        // an earlier bind.
        stmt.clearBindings();
 
        // The id is bound only when present, so a null id leaves parameter 1 NULL. The id column
        // is NOT NULL and updateKeyAfterInsert copies no rowId back, so the id has to be assigned
        // before an insert.
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
        // depotId and fleetManagerId are bound without a null check because their columns are NOT
        // NULL; the entity must carry both before any insert or update.
        stmt.bindString(2, entity.getDepotId());
        stmt.bindString(3, entity.getFleetManagerId());
 
        // Each optional text field follows the same pattern: read the getter once, and bind it at
        // ordinal plus one only if it is non-null.
        String processId = entity.getProcessId();
        if (processId != null) {
            stmt.bindString(4, processId);
        }
 
        String containerNumber = entity.getContainerNumber();
        if (containerNumber != null) {
            stmt.bindString(5, containerNumber);
        }
 
        String isoCode = entity.getIsoCode();
        if (isoCode != null) {
            stmt.bindString(6, isoCode);
        }
 
        String operator = entity.getOperator();
        if (operator != null) {
            stmt.bindString(7, operator);
        }
 
        String orderNumber = entity.getOrderNumber();
        if (orderNumber != null) {
            stmt.bindString(8, orderNumber);
        }
 
        String customer = entity.getCustomer();
        if (customer != null) {
            stmt.bindString(9, customer);
        }
 
        String carrier = entity.getCarrier();
        if (carrier != null) {
            stmt.bindString(10, carrier);
        }
 
        String driverName = entity.getDriverName();
        if (driverName != null) {
            stmt.bindString(11, driverName);
        }
 
        String transportNumber = entity.getTransportNumber();
        if (transportNumber != null) {
            stmt.bindString(12, transportNumber);
        }
 
        String vessel = entity.getVessel();
        if (vessel != null) {
            stmt.bindString(13, vessel);
        }
 
        String voyage = entity.getVoyage();
        if (voyage != null) {
            stmt.bindString(14, voyage);
        }
 
        String portCallId = entity.getPortCallId();
        if (portCallId != null) {
            stmt.bindString(15, portCallId);
        }
 
        String dischargePort = entity.getDischargePort();
        if (dischargePort != null) {
            stmt.bindString(16, dischargePort);
        }
 
        String deliveryPort = entity.getDeliveryPort();
        if (deliveryPort != null) {
            stmt.bindString(17, deliveryPort);
        }
 
        // Booleans are stored as 1 or 0; readEntity turns any non-zero value back into true.
        Boolean isClean = entity.getIsClean();
        if (isClean != null) {
            stmt.bindLong(18, isClean ? 1L: 0L);
        }
 
        // The grade is converted to text before binding, matching the TEXT column containerGrade.
        ContainerGrade containerGrade = entity.getContainerGrade();
        if (containerGrade != null) {
            stmt.bindString(19, containerGradeConverter.convertToDatabaseValue(containerGrade));
        }
 
        Boolean VGM = entity.getVGM();
        if (VGM != null) {
            stmt.bindLong(20, VGM ? 1L: 0L);
        }
 
        // Integer values are widened to long for binding; the column keeps them as INTEGER and
        // readEntity reads them back with getInt.
        Integer weight = entity.getWeight();
        if (weight != null) {
            stmt.bindLong(21, weight);
        }
 
        String shippingLineSeal = entity.getShippingLineSeal();
        if (shippingLineSeal != null) {
            stmt.bindString(22, shippingLineSeal);
        }
 
        String shipperSeal = entity.getShipperSeal();
        if (shipperSeal != null) {
            stmt.bindString(23, shipperSeal);
        }
 
        String otherSeal = entity.getOtherSeal();
        if (otherSeal != null) {
            stmt.bindString(24, otherSeal);
        }
 
        String chassis = entity.getChassis();
        if (chassis != null) {
            stmt.bindString(25, chassis);
        }
 
        String zone = entity.getZone();
        if (zone != null) {
            stmt.bindString(26, zone);
        }
 
        String block = entity.getBlock();
        if (block != null) {
            stmt.bindString(27, block);
        }
 
        Integer tareWeight = entity.getTareWeight();
        if (tareWeight != null) {
            stmt.bindLong(28, tareWeight);
        }
 
        Integer payload = entity.getPayload();
        if (payload != null) {
            stmt.bindLong(29, payload);
        }
 
        String serviceOrder = entity.getServiceOrder();
        if (serviceOrder != null) {
            stmt.bindString(30, serviceOrder);
        }
 
        String serviceProvider = entity.getServiceProvider();
        if (serviceProvider != null) {
            stmt.bindString(31, serviceProvider);
        }
 
        Boolean OOG = entity.getOOG();
        if (OOG != null) {
            stmt.bindLong(32, OOG ? 1L: 0L);
        }
 
        String IMO = entity.getIMO();
        if (IMO != null) {
            stmt.bindString(33, IMO);
        }
 
        // The isSend field lands in parameter 34, the column named sent.
        Boolean isSend = entity.getIsSend();
        if (isSend != null) {
            stmt.bindLong(34, isSend ? 1L: 0L);
        }
 
        String comment = entity.getComment();
        if (comment != null) {
            stmt.bindString(35, comment);
        }
 
        String warnings = entity.getWarnings();
        if (warnings != null) {
            stmt.bindString(36, warnings);
        }
 
        // Float values are bound as doubles into REAL columns and narrowed back with getFloat on
        // read, so a float survives the round trip unchanged.
        Float temperatureSet = entity.getTemperatureSet();
        if (temperatureSet != null) {
            stmt.bindDouble(37, temperatureSet);
        }
 
        Float temperatureRead = entity.getTemperatureRead();
        if (temperatureRead != null) {
            stmt.bindDouble(38, temperatureRead);
        }
 
        // The temperature unit, genset fuel level and weight unit each go through their converter
        // into an integer for an INTEGER column.
        TemperatureUOM temperatureUOM = entity.getTemperatureUOM();
        if (temperatureUOM != null) {
            stmt.bindLong(39, temperatureUOMConverter.convertToDatabaseValue(temperatureUOM));
        }
 
        GensetFuelLevel gensetFuelLevel = entity.getGensetFuelLevel();
        if (gensetFuelLevel != null) {
            stmt.bindLong(40, gensetFuelLevelConverter.convertToDatabaseValue(gensetFuelLevel));
        }
 
        WeightUOM weightUOM = entity.getWeightUOM();
        if (weightUOM != null) {
            stmt.bindLong(41, weightUOMConverter.convertToDatabaseValue(weightUOM));
        }
 
        String previousLocation = entity.getPreviousLocation();
        if (previousLocation != null) {
            stmt.bindString(42, previousLocation);
        }
 
        String nextLocation = entity.getNextLocation();
        if (nextLocation != null) {
            stmt.bindString(43, nextLocation);
        }
 
        Integer bay = entity.getBay();
        if (bay != null) {
            stmt.bindLong(44, bay);
        }
 
        Integer stack = entity.getStack();
        if (stack != null) {
            stmt.bindLong(45, stack);
        }
 
        Integer tier = entity.getTier();
        if (tier != null) {
            stmt.bindLong(46, tier);
        }
 
        String plannedMoveId = entity.getPlannedMoveId();
        if (plannedMoveId != null) {
            stmt.bindString(47, plannedMoveId);
        }
 
        // Transport is stored as an integer in the column transport, while the move type just
        // below is stored as text in the column type.
        Transport internalTransport = entity.getInternalTransport();
        if (internalTransport != null) {
            stmt.bindLong(48, internalTransportConverter.convertToDatabaseValue(internalTransport));
        }
 
        ContainerMoveType internalContainerMove = entity.getInternalContainerMove();
        if (internalContainerMove != null) {
            stmt.bindString(49, internalContainerMoveConverter.convertToDatabaseValue(internalContainerMove));
        }
 
        Boolean internalIsFull = entity.getInternalIsFull();
        if (internalIsFull != null) {
            stmt.bindLong(50, internalIsFull ? 1L: 0L);
        }
 
        Boolean internalIsInternalTransfer = entity.getInternalIsInternalTransfer();
        if (internalIsInternalTransfer != null) {
            stmt.bindLong(51, internalIsInternalTransfer ? 1L: 0L);
        }
 
        // The coordinates are doubles and the accuracy a float, all bound into REAL columns.
        Double longitude = entity.getLongitude();
        if (longitude != null) {
            stmt.bindDouble(52, longitude);
        }
 
        Double latitude = entity.getLatitude();
        if (latitude != null) {
            stmt.bindDouble(53, latitude);
        }
 
        Float accuracy = entity.getAccuracy();
        if (accuracy != null) {
            stmt.bindDouble(54, accuracy);
        }
        // Location trustworthiness has no null check: its getter feeds the converter directly and
        // the result fills parameter 55, whose column is NOT NULL.
        stmt.bindLong(55, locationTrustworthinessConverter.convertToDatabaseValue(entity.getLocationTrustworthiness()));
 
        Float locationTrustworthyAccuracyBound = entity.getLocationTrustworthyAccuracyBound();
        if (locationTrustworthyAccuracyBound != null) {
            stmt.bindDouble(56, locationTrustworthyAccuracyBound);
        }
 
        // The expiration interval is stored as text from the Duration converter, and the timestamp
        // and later date-times as text from their own DateTime converters.
        Duration locationExpirationInterval = entity.getLocationExpirationInterval();
        if (locationExpirationInterval != null) {
            stmt.bindString(57, locationExpirationIntervalConverter.convertToDatabaseValue(locationExpirationInterval));
        }
 
        DateTime locationTimestamp = entity.getLocationTimestamp();
        if (locationTimestamp != null) {
            stmt.bindString(58, locationTimestampConverter.convertToDatabaseValue(locationTimestamp));
        }
 
        // The location source is converted to an integer and bound at 59, the last of the
        // location_ columns.
        LocationSource locationSource = entity.getLocationSource();
        if (locationSource != null) {
            stmt.bindLong(59, locationSourceConverter.convertToDatabaseValue(locationSource));
        }
        // actionTime is required: it is converted and bound without a null check into parameter
        // 60, the NOT NULL column time_value.
        stmt.bindString(60, actionTimeConverter.convertToDatabaseValue(entity.getActionTime()));
 
        // The updated, move and ptiDateTime values are optional and become NULL when absent.
        DateTime updatedTime = entity.getUpdatedTime();
        if (updatedTime != null) {
            stmt.bindString(61, updatedTimeConverter.convertToDatabaseValue(updatedTime));
        }
 
        DateTime moveDateTime = entity.getMoveDateTime();
        if (moveDateTime != null) {
            stmt.bindString(62, moveDateTimeConverter.convertToDatabaseValue(moveDateTime));
        }
 
        DateTime ptiDateTime = entity.getPtiDateTime();
        if (ptiDateTime != null) {
            stmt.bindString(63, ptiDateTimeConverter.convertToDatabaseValue(ptiDateTime));
        }
        // The last parameter, 64, takes the time trustworthiness, again without a null check
        // because its column is NOT NULL.
        stmt.bindLong(64, timeTrustworthinessConverter.convertToDatabaseValue(entity.getTimeTrustworthiness()));
    }

    /**
     * Same binding as the overload above, parameter for parameter, but on a raw Android
     * SQLiteStatement. Any change to one overload must be repeated in the other, or the stored row
     * will depend on which statement type the base class uses.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, ContainerMove entity) {
        // Cleared for the same reason as above, so skipped nulls become NULL.
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
        // SQLiteStatement.bindString rejects a null value with IllegalArgumentException, so a
        // missing depotId or fleetManagerId fails here before the statement runs.
        stmt.bindString(2, entity.getDepotId());
        stmt.bindString(3, entity.getFleetManagerId());
 
        String processId = entity.getProcessId();
        if (processId != null) {
            stmt.bindString(4, processId);
        }
 
        String containerNumber = entity.getContainerNumber();
        if (containerNumber != null) {
            stmt.bindString(5, containerNumber);
        }
 
        String isoCode = entity.getIsoCode();
        if (isoCode != null) {
            stmt.bindString(6, isoCode);
        }
 
        String operator = entity.getOperator();
        if (operator != null) {
            stmt.bindString(7, operator);
        }
 
        String orderNumber = entity.getOrderNumber();
        if (orderNumber != null) {
            stmt.bindString(8, orderNumber);
        }
 
        String customer = entity.getCustomer();
        if (customer != null) {
            stmt.bindString(9, customer);
        }
 
        String carrier = entity.getCarrier();
        if (carrier != null) {
            stmt.bindString(10, carrier);
        }
 
        String driverName = entity.getDriverName();
        if (driverName != null) {
            stmt.bindString(11, driverName);
        }
 
        String transportNumber = entity.getTransportNumber();
        if (transportNumber != null) {
            stmt.bindString(12, transportNumber);
        }
 
        String vessel = entity.getVessel();
        if (vessel != null) {
            stmt.bindString(13, vessel);
        }
 
        String voyage = entity.getVoyage();
        if (voyage != null) {
            stmt.bindString(14, voyage);
        }
 
        String portCallId = entity.getPortCallId();
        if (portCallId != null) {
            stmt.bindString(15, portCallId);
        }
 
        String dischargePort = entity.getDischargePort();
        if (dischargePort != null) {
            stmt.bindString(16, dischargePort);
        }
 
        String deliveryPort = entity.getDeliveryPort();
        if (deliveryPort != null) {
            stmt.bindString(17, deliveryPort);
        }
 
        Boolean isClean = entity.getIsClean();
        if (isClean != null) {
            stmt.bindLong(18, isClean ? 1L: 0L);
        }
 
        ContainerGrade containerGrade = entity.getContainerGrade();
        if (containerGrade != null) {
            stmt.bindString(19, containerGradeConverter.convertToDatabaseValue(containerGrade));
        }
 
        Boolean VGM = entity.getVGM();
        if (VGM != null) {
            stmt.bindLong(20, VGM ? 1L: 0L);
        }
 
        Integer weight = entity.getWeight();
        if (weight != null) {
            stmt.bindLong(21, weight);
        }
 
        String shippingLineSeal = entity.getShippingLineSeal();
        if (shippingLineSeal != null) {
            stmt.bindString(22, shippingLineSeal);
        }
 
        String shipperSeal = entity.getShipperSeal();
        if (shipperSeal != null) {
            stmt.bindString(23, shipperSeal);
        }
 
        String otherSeal = entity.getOtherSeal();
        if (otherSeal != null) {
            stmt.bindString(24, otherSeal);
        }
 
        String chassis = entity.getChassis();
        if (chassis != null) {
            stmt.bindString(25, chassis);
        }
 
        String zone = entity.getZone();
        if (zone != null) {
            stmt.bindString(26, zone);
        }
 
        String block = entity.getBlock();
        if (block != null) {
            stmt.bindString(27, block);
        }
 
        Integer tareWeight = entity.getTareWeight();
        if (tareWeight != null) {
            stmt.bindLong(28, tareWeight);
        }
 
        Integer payload = entity.getPayload();
        if (payload != null) {
            stmt.bindLong(29, payload);
        }
 
        String serviceOrder = entity.getServiceOrder();
        if (serviceOrder != null) {
            stmt.bindString(30, serviceOrder);
        }
 
        String serviceProvider = entity.getServiceProvider();
        if (serviceProvider != null) {
            stmt.bindString(31, serviceProvider);
        }
 
        Boolean OOG = entity.getOOG();
        if (OOG != null) {
            stmt.bindLong(32, OOG ? 1L: 0L);
        }
 
        String IMO = entity.getIMO();
        if (IMO != null) {
            stmt.bindString(33, IMO);
        }
 
        Boolean isSend = entity.getIsSend();
        if (isSend != null) {
            stmt.bindLong(34, isSend ? 1L: 0L);
        }
 
        String comment = entity.getComment();
        if (comment != null) {
            stmt.bindString(35, comment);
        }
 
        String warnings = entity.getWarnings();
        if (warnings != null) {
            stmt.bindString(36, warnings);
        }
 
        Float temperatureSet = entity.getTemperatureSet();
        if (temperatureSet != null) {
            stmt.bindDouble(37, temperatureSet);
        }
 
        Float temperatureRead = entity.getTemperatureRead();
        if (temperatureRead != null) {
            stmt.bindDouble(38, temperatureRead);
        }
 
        TemperatureUOM temperatureUOM = entity.getTemperatureUOM();
        if (temperatureUOM != null) {
            stmt.bindLong(39, temperatureUOMConverter.convertToDatabaseValue(temperatureUOM));
        }
 
        GensetFuelLevel gensetFuelLevel = entity.getGensetFuelLevel();
        if (gensetFuelLevel != null) {
            stmt.bindLong(40, gensetFuelLevelConverter.convertToDatabaseValue(gensetFuelLevel));
        }
 
        WeightUOM weightUOM = entity.getWeightUOM();
        if (weightUOM != null) {
            stmt.bindLong(41, weightUOMConverter.convertToDatabaseValue(weightUOM));
        }
 
        String previousLocation = entity.getPreviousLocation();
        if (previousLocation != null) {
            stmt.bindString(42, previousLocation);
        }
 
        String nextLocation = entity.getNextLocation();
        if (nextLocation != null) {
            stmt.bindString(43, nextLocation);
        }
 
        Integer bay = entity.getBay();
        if (bay != null) {
            stmt.bindLong(44, bay);
        }
 
        Integer stack = entity.getStack();
        if (stack != null) {
            stmt.bindLong(45, stack);
        }
 
        Integer tier = entity.getTier();
        if (tier != null) {
            stmt.bindLong(46, tier);
        }
 
        String plannedMoveId = entity.getPlannedMoveId();
        if (plannedMoveId != null) {
            stmt.bindString(47, plannedMoveId);
        }
 
        Transport internalTransport = entity.getInternalTransport();
        if (internalTransport != null) {
            stmt.bindLong(48, internalTransportConverter.convertToDatabaseValue(internalTransport));
        }
 
        ContainerMoveType internalContainerMove = entity.getInternalContainerMove();
        if (internalContainerMove != null) {
            stmt.bindString(49, internalContainerMoveConverter.convertToDatabaseValue(internalContainerMove));
        }
 
        Boolean internalIsFull = entity.getInternalIsFull();
        if (internalIsFull != null) {
            stmt.bindLong(50, internalIsFull ? 1L: 0L);
        }
 
        Boolean internalIsInternalTransfer = entity.getInternalIsInternalTransfer();
        if (internalIsInternalTransfer != null) {
            stmt.bindLong(51, internalIsInternalTransfer ? 1L: 0L);
        }
 
        Double longitude = entity.getLongitude();
        if (longitude != null) {
            stmt.bindDouble(52, longitude);
        }
 
        Double latitude = entity.getLatitude();
        if (latitude != null) {
            stmt.bindDouble(53, latitude);
        }
 
        Float accuracy = entity.getAccuracy();
        if (accuracy != null) {
            stmt.bindDouble(54, accuracy);
        }
        // Bound without a null check, as in the other overload, because the column is NOT NULL.
        stmt.bindLong(55, locationTrustworthinessConverter.convertToDatabaseValue(entity.getLocationTrustworthiness()));
 
        Float locationTrustworthyAccuracyBound = entity.getLocationTrustworthyAccuracyBound();
        if (locationTrustworthyAccuracyBound != null) {
            stmt.bindDouble(56, locationTrustworthyAccuracyBound);
        }
 
        Duration locationExpirationInterval = entity.getLocationExpirationInterval();
        if (locationExpirationInterval != null) {
            stmt.bindString(57, locationExpirationIntervalConverter.convertToDatabaseValue(locationExpirationInterval));
        }
 
        DateTime locationTimestamp = entity.getLocationTimestamp();
        if (locationTimestamp != null) {
            stmt.bindString(58, locationTimestampConverter.convertToDatabaseValue(locationTimestamp));
        }
 
        LocationSource locationSource = entity.getLocationSource();
        if (locationSource != null) {
            stmt.bindLong(59, locationSourceConverter.convertToDatabaseValue(locationSource));
        }
        // The required action time goes into the NOT NULL column time_value, as above.
        stmt.bindString(60, actionTimeConverter.convertToDatabaseValue(entity.getActionTime()));
 
        DateTime updatedTime = entity.getUpdatedTime();
        if (updatedTime != null) {
            stmt.bindString(61, updatedTimeConverter.convertToDatabaseValue(updatedTime));
        }
 
        DateTime moveDateTime = entity.getMoveDateTime();
        if (moveDateTime != null) {
            stmt.bindString(62, moveDateTimeConverter.convertToDatabaseValue(moveDateTime));
        }
 
        DateTime ptiDateTime = entity.getPtiDateTime();
        if (ptiDateTime != null) {
            stmt.bindString(63, ptiDateTimeConverter.convertToDatabaseValue(ptiDateTime));
        }
        // Time trustworthiness always fills the final parameter, matching the NOT NULL
        // time_trustworthiness column.
        stmt.bindLong(64, timeTrustworthinessConverter.convertToDatabaseValue(entity.getTimeTrustworthiness()));
    }

    /**
     * After the base class registers the entity, gives it this DAO's session; with the
     * one-argument constructor that session is null.
     */
    @Override
    protected final void attachEntity(ContainerMove entity) {
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // Reads the primary key from the row's first column, returning null for NULL. The offset
        // lets the key be read when the entity's columns do not start at index 0.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public ContainerMove readEntity(Cursor cursor, int offset) {
        // Builds a new entity by passing all 64 columns positionally to its constructor, so
        // argument order must match both the constructor's parameters and the column order of
        // createTable. Column k is read at offset + k; in the deep query offset is 0 and the
        // joined Process columns start right after, at 64. Each nullable column is checked with
        // isNull first, because the numeric getters return primitives and cannot yield null.
        ContainerMove entity = new ContainerMove( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.getString(offset + 1), // depotId
            cursor.getString(offset + 2), // fleetManagerId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // processId
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // containerNumber
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // isoCode
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // operator
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // orderNumber
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // customer
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // carrier
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // driverName
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // transportNumber
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // vessel
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // voyage
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // portCallId
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // dischargePort
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // deliveryPort
            cursor.isNull(offset + 17) ? null : cursor.getShort(offset + 17) != 0, // isClean
            cursor.isNull(offset + 18) ? null : containerGradeConverter.convertToEntityProperty(cursor.getString(offset + 18)), // containerGrade
            cursor.isNull(offset + 19) ? null : cursor.getShort(offset + 19) != 0, // VGM
            cursor.isNull(offset + 20) ? null : cursor.getInt(offset + 20), // weight
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // shippingLineSeal
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // shipperSeal
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // otherSeal
            cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // chassis
            cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25), // zone
            cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26), // block
            cursor.isNull(offset + 27) ? null : cursor.getInt(offset + 27), // tareWeight
            cursor.isNull(offset + 28) ? null : cursor.getInt(offset + 28), // payload
            cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29), // serviceOrder
            cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30), // serviceProvider
            cursor.isNull(offset + 31) ? null : cursor.getShort(offset + 31) != 0, // OOG
            cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32), // IMO
            cursor.isNull(offset + 33) ? null : cursor.getShort(offset + 33) != 0, // isSend
            cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34), // comment
            cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35), // warnings
            cursor.isNull(offset + 36) ? null : cursor.getFloat(offset + 36), // temperatureSet
            cursor.isNull(offset + 37) ? null : cursor.getFloat(offset + 37), // temperatureRead
            cursor.isNull(offset + 38) ? null : temperatureUOMConverter.convertToEntityProperty(cursor.getInt(offset + 38)), // temperatureUOM
            cursor.isNull(offset + 39) ? null : gensetFuelLevelConverter.convertToEntityProperty(cursor.getInt(offset + 39)), // gensetFuelLevel
            cursor.isNull(offset + 40) ? null : weightUOMConverter.convertToEntityProperty(cursor.getInt(offset + 40)), // weightUOM
            cursor.isNull(offset + 41) ? null : cursor.getString(offset + 41), // previousLocation
            cursor.isNull(offset + 42) ? null : cursor.getString(offset + 42), // nextLocation
            cursor.isNull(offset + 43) ? null : cursor.getInt(offset + 43), // bay
            cursor.isNull(offset + 44) ? null : cursor.getInt(offset + 44), // stack
            cursor.isNull(offset + 45) ? null : cursor.getInt(offset + 45), // tier
            cursor.isNull(offset + 46) ? null : cursor.getString(offset + 46), // plannedMoveId
            cursor.isNull(offset + 47) ? null : internalTransportConverter.convertToEntityProperty(cursor.getInt(offset + 47)), // internalTransport
            cursor.isNull(offset + 48) ? null : internalContainerMoveConverter.convertToEntityProperty(cursor.getString(offset + 48)), // internalContainerMove
            cursor.isNull(offset + 49) ? null : cursor.getShort(offset + 49) != 0, // internalIsFull
            cursor.isNull(offset + 50) ? null : cursor.getShort(offset + 50) != 0, // internalIsInternalTransfer
            cursor.isNull(offset + 51) ? null : cursor.getDouble(offset + 51), // longitude
            cursor.isNull(offset + 52) ? null : cursor.getDouble(offset + 52), // latitude
            cursor.isNull(offset + 53) ? null : cursor.getFloat(offset + 53), // accuracy
            locationTrustworthinessConverter.convertToEntityProperty(cursor.getInt(offset + 54)), // locationTrustworthiness
            cursor.isNull(offset + 55) ? null : cursor.getFloat(offset + 55), // locationTrustworthyAccuracyBound
            cursor.isNull(offset + 56) ? null : locationExpirationIntervalConverter.convertToEntityProperty(cursor.getString(offset + 56)), // locationExpirationInterval
            cursor.isNull(offset + 57) ? null : locationTimestampConverter.convertToEntityProperty(cursor.getString(offset + 57)), // locationTimestamp
            cursor.isNull(offset + 58) ? null : locationSourceConverter.convertToEntityProperty(cursor.getInt(offset + 58)), // locationSource
            actionTimeConverter.convertToEntityProperty(cursor.getString(offset + 59)), // actionTime
            cursor.isNull(offset + 60) ? null : updatedTimeConverter.convertToEntityProperty(cursor.getString(offset + 60)), // updatedTime
            cursor.isNull(offset + 61) ? null : moveDateTimeConverter.convertToEntityProperty(cursor.getString(offset + 61)), // moveDateTime
            cursor.isNull(offset + 62) ? null : ptiDateTimeConverter.convertToEntityProperty(cursor.getString(offset + 62)), // ptiDateTime
            timeTrustworthinessConverter.convertToEntityProperty(cursor.getInt(offset + 63)) // timeTrustworthiness
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, ContainerMove entity, int offset) {
        // Refills an existing entity in place from the row, field by field, using the same
        // offsets, null checks and converters as the constructor form above; the two methods must
        // stay in step.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        // depotId and fleetManagerId are read without a null check since their columns are NOT
        // NULL.
        entity.setDepotId(cursor.getString(offset + 1));
        entity.setFleetManagerId(cursor.getString(offset + 2));
        entity.setProcessId(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setContainerNumber(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setIsoCode(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setOperator(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setOrderNumber(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setCustomer(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setCarrier(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setDriverName(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setTransportNumber(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setVessel(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setVoyage(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setPortCallId(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setDischargePort(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setDeliveryPort(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        // Boolean columns come back as null when NULL, and otherwise as true for any non-zero
        // value: 1 gives true and 0 gives false.
        entity.setIsClean(cursor.isNull(offset + 17) ? null : cursor.getShort(offset + 17) != 0);
        // Converted columns are passed to their converter only when not NULL, so a converter never
        // sees a missing value on read.
        entity.setContainerGrade(cursor.isNull(offset + 18) ? null : containerGradeConverter.convertToEntityProperty(cursor.getString(offset + 18)));
        entity.setVGM(cursor.isNull(offset + 19) ? null : cursor.getShort(offset + 19) != 0);
        entity.setWeight(cursor.isNull(offset + 20) ? null : cursor.getInt(offset + 20));
        entity.setShippingLineSeal(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setShipperSeal(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setOtherSeal(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setChassis(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        entity.setZone(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
        entity.setBlock(cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26));
        entity.setTareWeight(cursor.isNull(offset + 27) ? null : cursor.getInt(offset + 27));
        entity.setPayload(cursor.isNull(offset + 28) ? null : cursor.getInt(offset + 28));
        entity.setServiceOrder(cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29));
        entity.setServiceProvider(cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30));
        entity.setOOG(cursor.isNull(offset + 31) ? null : cursor.getShort(offset + 31) != 0);
        entity.setIMO(cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32));
        entity.setIsSend(cursor.isNull(offset + 33) ? null : cursor.getShort(offset + 33) != 0);
        entity.setComment(cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34));
        entity.setWarnings(cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35));
        // REAL columns are read with getFloat for the Float fields and with getDouble for the
        // coordinates.
        entity.setTemperatureSet(cursor.isNull(offset + 36) ? null : cursor.getFloat(offset + 36));
        entity.setTemperatureRead(cursor.isNull(offset + 37) ? null : cursor.getFloat(offset + 37));
        entity.setTemperatureUOM(cursor.isNull(offset + 38) ? null : temperatureUOMConverter.convertToEntityProperty(cursor.getInt(offset + 38)));
        entity.setGensetFuelLevel(cursor.isNull(offset + 39) ? null : gensetFuelLevelConverter.convertToEntityProperty(cursor.getInt(offset + 39)));
        entity.setWeightUOM(cursor.isNull(offset + 40) ? null : weightUOMConverter.convertToEntityProperty(cursor.getInt(offset + 40)));
        entity.setPreviousLocation(cursor.isNull(offset + 41) ? null : cursor.getString(offset + 41));
        entity.setNextLocation(cursor.isNull(offset + 42) ? null : cursor.getString(offset + 42));
        entity.setBay(cursor.isNull(offset + 43) ? null : cursor.getInt(offset + 43));
        entity.setStack(cursor.isNull(offset + 44) ? null : cursor.getInt(offset + 44));
        entity.setTier(cursor.isNull(offset + 45) ? null : cursor.getInt(offset + 45));
        entity.setPlannedMoveId(cursor.isNull(offset + 46) ? null : cursor.getString(offset + 46));
        entity.setInternalTransport(cursor.isNull(offset + 47) ? null : internalTransportConverter.convertToEntityProperty(cursor.getInt(offset + 47)));
        entity.setInternalContainerMove(cursor.isNull(offset + 48) ? null : internalContainerMoveConverter.convertToEntityProperty(cursor.getString(offset + 48)));
        entity.setInternalIsFull(cursor.isNull(offset + 49) ? null : cursor.getShort(offset + 49) != 0);
        entity.setInternalIsInternalTransfer(cursor.isNull(offset + 50) ? null : cursor.getShort(offset + 50) != 0);
        entity.setLongitude(cursor.isNull(offset + 51) ? null : cursor.getDouble(offset + 51));
        entity.setLatitude(cursor.isNull(offset + 52) ? null : cursor.getDouble(offset + 52));
        entity.setAccuracy(cursor.isNull(offset + 53) ? null : cursor.getFloat(offset + 53));
        // The trustworthiness columns and the action time column are NOT NULL, so they are
        // converted without an isNull check.
        entity.setLocationTrustworthiness(locationTrustworthinessConverter.convertToEntityProperty(cursor.getInt(offset + 54)));
        entity.setLocationTrustworthyAccuracyBound(cursor.isNull(offset + 55) ? null : cursor.getFloat(offset + 55));
        entity.setLocationExpirationInterval(cursor.isNull(offset + 56) ? null : locationExpirationIntervalConverter.convertToEntityProperty(cursor.getString(offset + 56)));
        entity.setLocationTimestamp(cursor.isNull(offset + 57) ? null : locationTimestampConverter.convertToEntityProperty(cursor.getString(offset + 57)));
        entity.setLocationSource(cursor.isNull(offset + 58) ? null : locationSourceConverter.convertToEntityProperty(cursor.getInt(offset + 58)));
        entity.setActionTime(actionTimeConverter.convertToEntityProperty(cursor.getString(offset + 59)));
        entity.setUpdatedTime(cursor.isNull(offset + 60) ? null : updatedTimeConverter.convertToEntityProperty(cursor.getString(offset + 60)));
        entity.setMoveDateTime(cursor.isNull(offset + 61) ? null : moveDateTimeConverter.convertToEntityProperty(cursor.getString(offset + 61)));
        entity.setPtiDateTime(cursor.isNull(offset + 62) ? null : ptiDateTimeConverter.convertToEntityProperty(cursor.getString(offset + 62)));
        entity.setTimeTrustworthiness(timeTrustworthinessConverter.convertToEntityProperty(cursor.getInt(offset + 63)));
     }
    
    /** @inheritdoc */
    @Override
    protected final String updateKeyAfterInsert(ContainerMove entity, long rowId) {
        // The key is the String id the entity already carries, so the SQLite rowId is not used and
        // nothing is written back after an insert.
        return entity.getId();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(ContainerMove entity) {
        // A null entity yields a null key instead of an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(ContainerMove entity) {
        // Unlike getKey, this dereferences entity directly, so it must not be called with null; an
        // entity whose id is null counts as having no key.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returns true for every entity, telling the base class that instances of this type may be
        // updated in place.
        return true;
    }
    
    /** Internal query to resolve the "containerMoves" to-many relationship of Depot. */
    public List<ContainerMove> _queryDepot_ContainerMoves(String depotId) {
        // Builds the depot query once; the lock on this DAO keeps two threads from building it at
        // the same time.
        synchronized (this) {
            if (depot_ContainerMovesQuery == null) {
                QueryBuilder<ContainerMove> queryBuilder = queryBuilder();
                // The null is only a placeholder for the single parameter; each call replaces it
                // with the requested depotId before the query runs.
                queryBuilder.where(Properties.DepotId.eq(null));
                depot_ContainerMovesQuery = queryBuilder.build();
            }
        }
        // forCurrentThread gives a query instance for the calling thread, so setting the parameter
        // below does not disturb a call running on another thread.
        Query<ContainerMove> query = depot_ContainerMovesQuery.forCurrentThread();
        // Parameter index 0 is the depotId condition added above; list() then runs the query and
        // returns every matching move, or an empty list if none match.
        query.setParameter(0, depotId);
        return query.list();
    }

    /**
     * Cached SELECT prefix for the join with Processes, built on the first call to getSelectDeep
     * and reused afterwards.
     */
    private String selectDeep;

    /**
     * Lists the ContainerMoves columns under alias T, then every column of the Process DAO under
     * alias T0, followed by FROM ContainerMoves T LEFT JOIN Processes T0 on processId equal to the
     * process id. The left join keeps moves whose processId is NULL or matches no process. The
     * string ends with a space so a WHERE clause can be appended directly, and building it needs
     * daoSession to be set.
     */
    protected String getSelectDeep() {
        if (selectDeep == null) {
            StringBuilder builder = new StringBuilder("SELECT ");
            SqlUtils.appendColumns(builder, "T", getAllColumns());
            builder.append(',');
            // The comma plus the T0 columns place the Process columns right after the 64 move
            // columns, which is the offset loadCurrentDeep later reads them from.
            SqlUtils.appendColumns(builder, "T0", daoSession.getProcessDao().getAllColumns());
            builder.append(" FROM ContainerMoves T");
            builder.append(" LEFT JOIN Processes T0 ON T.\"processId\"=T0.\"id\"");
            builder.append(' ');
            selectDeep = builder.toString();
        }
        return selectDeep;
    }
    
    /**
     * Reads one joined row: the move from the columns starting at 0 and the Process from the
     * columns after all move columns. With 64 move columns the Process is read from offset 64
     * onward and stored on the move through setProcess. The lock flag is passed to the base
     * loader; loadAllDeepFromCursor, which already holds the identity-scope lock, passes false.
     */
    protected ContainerMove loadCurrentDeep(Cursor cursor, boolean lock) {
        ContainerMove entity = loadCurrent(cursor, 0, lock);
        int offset = getAllColumns().length;

        Process process = loadCurrentOther(daoSession.getProcessDao(), cursor, offset);
        entity.setProcess(process);

        return entity;    
    }

    /**
     * Loads one move with its Process by key, returning null for a null key or when no row
     * matches. The key is turned into a string with toString and bound to the primary-key
     * condition, and the cursor is closed in every case, including when an exception is thrown.
     */
    public ContainerMove loadDeep(Long key) {
        assertSinglePk();
        if (key == null) {
            return null;
        }

        StringBuilder builder = new StringBuilder(getSelectDeep());
        builder.append("WHERE ");
        // Appends an equality condition with a ? placeholder for each primary-key column under
        // alias T; with the single id key this leaves one placeholder, filled from keyArray.
        SqlUtils.appendColumnsEqValue(builder, "T", getPkColumns());
        String sql = builder.toString();
        
        String[] keyArray = new String[] { key.toString() };
        Cursor cursor = db.rawQuery(sql, keyArray);
        
        try {
            // moveToFirst false means no row. isLast false after moving to the first row means at
            // least two rows, which this single-key lookup rejects with IllegalStateException.
            boolean available = cursor.moveToFirst();
            if (!available) {
                return null;
            } else if (!cursor.isLast()) {
                throw new IllegalStateException("Expected unique result, but count was " + cursor.getCount());
            }
            // lock is true here because no identity-scope lock is held by this method.
            return loadCurrentDeep(cursor, true);
        } finally {
            cursor.close();
        }
    }
    
    /** Reads all available rows from the given cursor and returns a list of new ContainerMove objects. */
    public List<ContainerMove> loadAllDeepFromCursor(Cursor cursor) {
        // The list is sized to the cursor's row count up front. An empty cursor skips the loop and
        // the scope lock entirely and returns an empty list.
        int count = cursor.getCount();
        List<ContainerMove> list = new ArrayList<ContainerMove>(count);
        
        if (cursor.moveToFirst()) {
            // The identity scope, when present, is locked once for the whole batch and told to
            // expect count entries, which is why each row below is loaded with lock false. The
            // finally block releases the lock even if a row fails to load, and the cursor itself
            // is left open for the caller.
            if (identityScope != null) {
                identityScope.lock();
                identityScope.reserveRoom(count);
            }
            try {
                do {
                    list.add(loadCurrentDeep(cursor, false));
                } while (cursor.moveToNext());
            } finally {
                if (identityScope != null) {
                    identityScope.unlock();
                }
            }
        }
        return list;
    }
    
    /**
     * Same as loadAllDeepFromCursor, but always closes the cursor afterwards, even when loading
     * throws.
     */
    protected List<ContainerMove> loadDeepAllAndCloseCursor(Cursor cursor) {
        try {
            return loadAllDeepFromCursor(cursor);
        } finally {
            cursor.close();
        }
    }
    

    /** A raw-style query where you can pass any WHERE clause and arguments. */
    public List<ContainerMove> queryDeep(String where, String... selectionArg) {
        // The where text is appended right after the join prefix, so it must start with WHERE or
        // another clause that may follow FROM, and it must name columns through the T and T0
        // aliases; selectionArg values fill its ? placeholders in order. For example, "WHERE
        // T.\"depotId\" = ?" with one depot id returns that depot's moves with their processes.
        // The cursor is closed before the list is returned.
        Cursor cursor = db.rawQuery(getSelectDeep() + where, selectionArg);
        return loadDeepAllAndCloseCursor(cursor);
    }
 
}
