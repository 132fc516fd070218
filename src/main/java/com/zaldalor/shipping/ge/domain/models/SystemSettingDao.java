/*
 * Maps SystemSetting objects to and from rows of the SystemSettings SQLite table for greenDAO's
 * AbstractDao, which calls these overrides when it inserts, updates and loads rows. Writes go
 * through bindValues, which fills statement parameters 1 to 18 in the order that createTable
 * declares the columns and that the Properties ordinals give. Reads go through readKey and the two
 * readEntity variants, which take cursor columns offset+0 to offset+17 in that same order. Four
 * period values pass through their own PeriodConverter to and from TEXT, and booleans are stored
 * as INTEGER 1 or 0. A column change must be made in every one of these places together.
 */
package com.zaldalor.shipping.ge.domain.models;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.zaldalor.shipping.ge.domain.models.converters.PeriodConverter;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Long is the key type because the id column is the INTEGER primary key, and getKey, readKey and
 * updateKeyAfterInsert all hand it around as Long.
 */
public class SystemSettingDao extends AbstractDao<SystemSetting, Long> {

    /**
     * The same table name is also written out as a separate quoted literal in createTable and
     * dropTable, so renaming the table means changing all three.
     */
    public static final String TABLENAME = "SystemSettings";
    /**
     * Each period column has its own converter, and that converter is used on both the bind path
     * and the read path for that column.
     */
    private final PeriodConverter gpsSyncFrequencyConverter = new PeriodConverter();
    private final PeriodConverter serverSyncFrequencyConverter = new PeriodConverter();
    private final PeriodConverter gpsDataExpirationIntervalConverter = new PeriodConverter();
    private final PeriodConverter moveUpdateIntervalConverter = new PeriodConverter();


    /**
     * Properties of entity SystemSetting.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the ordinal, which equals the cursor offset in readEntity and is
         * one less than the bind index in bindValues; true marks id as the primary key, and the
         * last argument is the column name.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "id");
        /**
         * String here is the database type that the converter produces, matching the bindString
         * calls and the TEXT column.
         */
        public final static Property GpsSyncFrequency = new Property(1, String.class, "gpsSyncFrequency", false, "gpsSyncFrequency");
        public final static Property ServerSyncFrequency = new Property(2, String.class, "serverSyncFrequency", false, "serverSyncFrequency");
        public final static Property GpsDataExpirationInterval = new Property(3, String.class, "gpsDataExpirationInterval", false, "gpsDataExpirationInterval");
        public final static Property MoveUpdateInterval = new Property(4, String.class, "moveUpdateInterval", false, "moveUpdateInterval");
        public final static Property ContainerMoveChunkSize = new Property(5, int.class, "containerMoveChunkSize", false, "containerMoveChunkSize");
        /**
         * Boolean properties live in INTEGER columns that hold 1 or 0.
         */
        public final static Property IsContainerNumberOCREnabled = new Property(6, boolean.class, "isContainerNumberOCREnabled", false, "isContainerNumberOCREnabled");
        public final static Property IsOrderNumberOCREnabled = new Property(7, boolean.class, "isOrderNumberOCREnabled", false, "isOrderNumberOCREnabled");
        public final static Property IsTruckLicenceOCREnabled = new Property(8, boolean.class, "isTruckLicenceOCREnabled", false, "isTruckLicenceOCREnabled");
        public final static Property IsSealOCREnabled = new Property(9, boolean.class, "isSealOCREnabled", false, "isSealOCREnabled");
        public final static Property IsPhotoEnabled = new Property(10, boolean.class, "isPhotoEnabled", false, "isPhotoEnabled");
        public final static Property IsCommentsEnabled = new Property(11, boolean.class, "isCommentsEnabled", false, "isCommentsEnabled");
        public final static Property IsVoiceEnabled = new Property(12, boolean.class, "isVoiceEnabled", false, "isVoiceEnabled");
        public final static Property IsBarcodeEnabled = new Property(13, boolean.class, "isBarcodeEnabled", false, "isBarcodeEnabled");
        public final static Property IsMoveDateTimeFieldEnabled = new Property(14, boolean.class, "isMoveDateTimeFieldEnabled", false, "isMoveDateTimeFieldEnabled");
        public final static Property IsSitePoolingEnabled = new Property(15, boolean.class, "isSitePoolingEnabled", false, "isSitePoolingEnabled");
        public final static Property IsAlphanumericKeyboardForSearchEnabled = new Property(16, boolean.class, "isAlphanumericKeyboardForSearchEnabled", false, "isAlphanumericKeyboardForSearchEnabled");
        /**
         * Apart from id, version is the only column declared without NOT NULL, so it is the only
         * other value read and bound with a null check.
         */
        public final static Property Version = new Property(17, String.class, "version", false, "version");
    }


    public SystemSettingDao(DaoConfig config) {
        super(config);
    }

    /**
     * This overload also attaches the DAO to a DaoSession.
     */
    public SystemSettingDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // The trailing space keeps the clause apart from the table name; with ifNotExists true the
        // statement begins CREATE TABLE IF NOT EXISTS "SystemSettings" (.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // AUTOINCREMENT on the INTEGER primary key stops SQLite from reusing the row ids of
        // deleted rows.
        db.execSQL("CREATE TABLE " + constraint + "\"SystemSettings\" (" +
                "\"id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"gpsSyncFrequency\" TEXT NOT NULL ," + // 1: gpsSyncFrequency
                "\"serverSyncFrequency\" TEXT NOT NULL ," + // 2: serverSyncFrequency
                "\"gpsDataExpirationInterval\" TEXT NOT NULL ," + // 3: gpsDataExpirationInterval
                "\"moveUpdateInterval\" TEXT NOT NULL ," + // 4: moveUpdateInterval
                "\"containerMoveChunkSize\" INTEGER NOT NULL ," + // 5: containerMoveChunkSize
                "\"isContainerNumberOCREnabled\" INTEGER NOT NULL ," + // 6: isContainerNumberOCREnabled
                "\"isOrderNumberOCREnabled\" INTEGER NOT NULL ," + // 7: isOrderNumberOCREnabled
                "\"isTruckLicenceOCREnabled\" INTEGER NOT NULL ," + // 8: isTruckLicenceOCREnabled
                "\"isSealOCREnabled\" INTEGER NOT NULL ," + // 9: isSealOCREnabled
                "\"isPhotoEnabled\" INTEGER NOT NULL ," + // 10: isPhotoEnabled
                "\"isCommentsEnabled\" INTEGER NOT NULL ," + // 11: isCommentsEnabled
                "\"isVoiceEnabled\" INTEGER NOT NULL ," + // 12: isVoiceEnabled
                "\"isBarcodeEnabled\" INTEGER NOT NULL ," + // 13: isBarcodeEnabled
                "\"isMoveDateTimeFieldEnabled\" INTEGER NOT NULL ," + // 14: isMoveDateTimeFieldEnabled
                "\"isSitePoolingEnabled\" INTEGER NOT NULL ," + // 15: isSitePoolingEnabled
                "\"isAlphanumericKeyboardForSearchEnabled\" INTEGER NOT NULL ," + // 16: isAlphanumericKeyboardForSearchEnabled
                "\"version\" TEXT);"); // 17: version
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true this gives DROP TABLE IF EXISTS "SystemSettings"; with false, SQLite
        // raises an error if the table is absent.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SystemSettings\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SystemSetting entity) {
        // Cached statements are reused across entities, so clearing first stops a value from a
        // previous entity staying bound when this entity's id or version is null; a parameter that
        // is not bound reaches SQLite as NULL.
        stmt.clearBindings();

        Long id = entity.getId();
        // When id is null, parameter 1 stays NULL, so on insert SQLite assigns a new row id, which
        // updateKeyAfterInsert then copies back into the entity.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Bind indexes are 1-based and equal the property ordinal plus one; for example,
        // gpsSyncFrequency has ordinal 1 and is bound at index 2.
        stmt.bindString(2, gpsSyncFrequencyConverter.convertToDatabaseValue(entity.getGpsSyncFrequency()));
        stmt.bindString(3, serverSyncFrequencyConverter.convertToDatabaseValue(entity.getServerSyncFrequency()));
        stmt.bindString(4, gpsDataExpirationIntervalConverter.convertToDatabaseValue(entity.getGpsDataExpirationInterval()));
        stmt.bindString(5, moveUpdateIntervalConverter.convertToDatabaseValue(entity.getMoveUpdateInterval()));
        // The int chunk size is widened to long for bindLong and read back with getInt.
        stmt.bindLong(6, entity.getContainerMoveChunkSize());
        // true binds 1 and false binds 0; readEntity maps any nonzero stored value back to true.
        stmt.bindLong(7, entity.getIsContainerNumberOCREnabled() ? 1L : 0L);
        stmt.bindLong(8, entity.getIsOrderNumberOCREnabled() ? 1L : 0L);
        stmt.bindLong(9, entity.getIsTruckLicenceOCREnabled() ? 1L : 0L);
        stmt.bindLong(10, entity.getIsSealOCREnabled() ? 1L : 0L);
        stmt.bindLong(11, entity.getIsPhotoEnabled() ? 1L : 0L);
        stmt.bindLong(12, entity.getIsCommentsEnabled() ? 1L : 0L);
        stmt.bindLong(13, entity.getIsVoiceEnabled() ? 1L : 0L);
        stmt.bindLong(14, entity.getIsBarcodeEnabled() ? 1L : 0L);
        stmt.bindLong(15, entity.getIsMoveDateTimeFieldEnabled() ? 1L : 0L);
        stmt.bindLong(16, entity.getIsSitePoolingEnabled() ? 1L : 0L);
        stmt.bindLong(17, entity.getIsAlphanumericKeyboardForSearchEnabled() ? 1L : 0L);

        String version = entity.getVersion();
        // A null version leaves parameter 18 as NULL, which the column allows.
        if (version != null) {
            stmt.bindString(18, version);
        }
    }

    /**
     * Binds exactly the same values as the DatabaseStatement overload, but on the platform
     * SQLiteStatement, so both overloads must be kept in step when columns change.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, SystemSetting entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindString(2, gpsSyncFrequencyConverter.convertToDatabaseValue(entity.getGpsSyncFrequency()));
        stmt.bindString(3, serverSyncFrequencyConverter.convertToDatabaseValue(entity.getServerSyncFrequency()));
        stmt.bindString(4, gpsDataExpirationIntervalConverter.convertToDatabaseValue(entity.getGpsDataExpirationInterval()));
        stmt.bindString(5, moveUpdateIntervalConverter.convertToDatabaseValue(entity.getMoveUpdateInterval()));
        stmt.bindLong(6, entity.getContainerMoveChunkSize());
        stmt.bindLong(7, entity.getIsContainerNumberOCREnabled() ? 1L : 0L);
        stmt.bindLong(8, entity.getIsOrderNumberOCREnabled() ? 1L : 0L);
        stmt.bindLong(9, entity.getIsTruckLicenceOCREnabled() ? 1L : 0L);
        stmt.bindLong(10, entity.getIsSealOCREnabled() ? 1L : 0L);
        stmt.bindLong(11, entity.getIsPhotoEnabled() ? 1L : 0L);
        stmt.bindLong(12, entity.getIsCommentsEnabled() ? 1L : 0L);
        stmt.bindLong(13, entity.getIsVoiceEnabled() ? 1L : 0L);
        stmt.bindLong(14, entity.getIsBarcodeEnabled() ? 1L : 0L);
        stmt.bindLong(15, entity.getIsMoveDateTimeFieldEnabled() ? 1L : 0L);
        stmt.bindLong(16, entity.getIsSitePoolingEnabled() ? 1L : 0L);
        stmt.bindLong(17, entity.getIsAlphanumericKeyboardForSearchEnabled() ? 1L : 0L);

        String version = entity.getVersion();
        if (version != null) {
            stmt.bindString(18, version);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor, which may hold other columns
        // before them; column offset+0 is id, and a NULL there yields a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public SystemSetting readEntity(Cursor cursor, int offset) {
        // Constructor arguments follow the column order. Columns 1 to 4 are read without a null
        // check because the schema declares them NOT NULL, and each string goes back through the
        // same converter that wrote it.
        SystemSetting entity = new SystemSetting(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                gpsSyncFrequencyConverter.convertToEntityProperty(cursor.getString(offset + 1)), // gpsSyncFrequency
                serverSyncFrequencyConverter.convertToEntityProperty(cursor.getString(offset + 2)), // serverSyncFrequency
                gpsDataExpirationIntervalConverter.convertToEntityProperty(cursor.getString(offset + 3)), // gpsDataExpirationInterval
                moveUpdateIntervalConverter.convertToEntityProperty(cursor.getString(offset + 4)), // moveUpdateInterval
                cursor.getInt(offset + 5), // containerMoveChunkSize
                cursor.getShort(offset + 6) != 0, // isContainerNumberOCREnabled
                cursor.getShort(offset + 7) != 0, // isOrderNumberOCREnabled
                cursor.getShort(offset + 8) != 0, // isTruckLicenceOCREnabled
                cursor.getShort(offset + 9) != 0, // isSealOCREnabled
                cursor.getShort(offset + 10) != 0, // isPhotoEnabled
                cursor.getShort(offset + 11) != 0, // isCommentsEnabled
                cursor.getShort(offset + 12) != 0, // isVoiceEnabled
                cursor.getShort(offset + 13) != 0, // isBarcodeEnabled
                cursor.getShort(offset + 14) != 0, // isMoveDateTimeFieldEnabled
                cursor.getShort(offset + 15) != 0, // isSitePoolingEnabled
                cursor.getShort(offset + 16) != 0, // isAlphanumericKeyboardForSearchEnabled
                cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17) // version
        );
        return entity;
    }

    /**
     * Refills an existing instance instead of creating a new one, reading the columns in the same
     * order and offsets as the other readEntity, so the two must change together.
     */
    @Override
    public void readEntity(Cursor cursor, SystemSetting entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setGpsSyncFrequency(gpsSyncFrequencyConverter.convertToEntityProperty(cursor.getString(offset + 1)));
        entity.setServerSyncFrequency(serverSyncFrequencyConverter.convertToEntityProperty(cursor.getString(offset + 2)));
        entity.setGpsDataExpirationInterval(gpsDataExpirationIntervalConverter.convertToEntityProperty(cursor.getString(offset + 3)));
        entity.setMoveUpdateInterval(moveUpdateIntervalConverter.convertToEntityProperty(cursor.getString(offset + 4)));
        entity.setContainerMoveChunkSize(cursor.getInt(offset + 5));
        entity.setIsContainerNumberOCREnabled(cursor.getShort(offset + 6) != 0);
        entity.setIsOrderNumberOCREnabled(cursor.getShort(offset + 7) != 0);
        entity.setIsTruckLicenceOCREnabled(cursor.getShort(offset + 8) != 0);
        entity.setIsSealOCREnabled(cursor.getShort(offset + 9) != 0);
        entity.setIsPhotoEnabled(cursor.getShort(offset + 10) != 0);
        entity.setIsCommentsEnabled(cursor.getShort(offset + 11) != 0);
        entity.setIsVoiceEnabled(cursor.getShort(offset + 12) != 0);
        entity.setIsBarcodeEnabled(cursor.getShort(offset + 13) != 0);
        entity.setIsMoveDateTimeFieldEnabled(cursor.getShort(offset + 14) != 0);
        entity.setIsSitePoolingEnabled(cursor.getShort(offset + 15) != 0);
        entity.setIsAlphanumericKeyboardForSearchEnabled(cursor.getShort(offset + 16) != 0);
        entity.setVersion(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
    }

    /**
     * SQLite hands back the row id it assigned on insert; storing it on the entity makes hasKey
     * report true afterwards, so the same object can then be updated by key.
     */
    @Override
    protected final Long updateKeyAfterInsert(SystemSetting entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(SystemSetting entity) {
        // A null entity yields a null key rather than an exception.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(SystemSetting entity) {
        // A key exists only when id is non-null, so a new, not yet inserted entity reports false.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true tells AbstractDao that rows of this table may be updated in place by key.
        return true;
    }

}
