/*
 * Maps MovePhoto objects to rows of the MovePhotos table through greenDAO's AbstractDao, keyed by
 * a text id. Each row has nine columns. The Properties ordinals, the CREATE TABLE order, the bind
 * indices 1–9 and the cursor offsets 0–8 follow one order and must change together. The timestamp
 * passes through a DateTimeConverter both ways: bindValues turns a DateTime into stored text, and
 * readEntity turns that text back into a DateTime. _queryContainerMove_MovePhotos builds one query
 * on containerMoveId on first use, caches it, and runs a per-thread copy to list the photos of a
 * single move.
 */
package com.zaldalor.shipping.ge.domain.models;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.zaldalor.shipping.ge.domain.data.converters.DateTimeConverter;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;
import org.joda.time.DateTime;

/**
 * DAO for table "MovePhotos".
*/
public class MovePhotoDao extends AbstractDao<MovePhoto, String> {

    public static final String TABLENAME = "MovePhotos";

    /**
     * Properties of entity MovePhoto.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        public final static Property Id = new Property(0, String.class, "id", true, "id");
        public final static Property ContainerMoveId = new Property(1, String.class, "containerMoveId", false, "containerMoveId");
        public final static Property FileName = new Property(2, String.class, "fileName", false, "fileName");
        public final static Property FilePath = new Property(3, String.class, "filePath", false, "filePath");
        public final static Property Description = new Property(4, String.class, "description", false, "description");
        /**
         * Declared as String, not DateTime, because the column holds the converter's text. Queries
         * on this property therefore compare stored strings.
         */
        public final static Property Timestamp = new Property(5, String.class, "timestamp", false, "timestamp");
        /**
         * Longitude and Latitude are Double and map to nullable REAL columns; IsSend is primitive
         * and maps to a NOT NULL column.
         */
        public final static Property Longitude = new Property(6, Double.class, "longitude", false, "longitude");
        public final static Property Latitude = new Property(7, Double.class, "latitude", false, "latitude");
        public final static Property IsSend = new Property(8, boolean.class, "isSend", false, "isSend");
    }

    /**
     * One converter per DAO instance, used only for column 5 / parameter 6 in both bind and read.
     */
    private final DateTimeConverter timestampConverter = new DateTimeConverter();
    /**
     * Null until the first _queryContainerMove_MovePhotos call builds it under a lock on this DAO.
     */
    private Query<MovePhoto> containerMove_MovePhotosQuery;

    public MovePhotoDao(DaoConfig config) {
        super(config);
    }
    
    public MovePhotoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // ifNotExists true yields CREATE TABLE IF NOT EXISTS "MovePhotos", so running it on an
        // existing table does nothing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column types follow the entity fields: timestamp as TEXT from the converter, coordinates
        // as REAL, and isSend as INTEGER NOT NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"MovePhotos\" (" + //
                "\"id\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"containerMoveId\" TEXT," + // 1: containerMoveId
                "\"fileName\" TEXT," + // 2: fileName
                "\"filePath\" TEXT," + // 3: filePath
                "\"description\" TEXT," + // 4: description
                "\"timestamp\" TEXT," + // 5: timestamp
                "\"longitude\" REAL," + // 6: longitude
                "\"latitude\" REAL," + // 7: latitude
                "\"isSend\" INTEGER NOT NULL );"); // 8: isSend
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MovePhotos\"";
        db.execSQL(sql);
    }

    /**
     * Binds the nine values to parameters 1–9 in column order; any null field is left unbound
     * after clearBindings and is stored as NULL.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, MovePhoto entity) {
        // Without this, a reused statement would keep the previous photo's value for every field
        // that is null on this one.
        stmt.clearBindings();

        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }

        String containerMoveId = entity.getContainerMoveId();
        if (containerMoveId != null) {
            stmt.bindString(2, containerMoveId);
        }

        String fileName = entity.getFileName();
        if (fileName != null) {
            stmt.bindString(3, fileName);
        }

        String filePath = entity.getFilePath();
        if (filePath != null) {
            stmt.bindString(4, filePath);
        }

        String description = entity.getDescription();
        if (description != null) {
            stmt.bindString(5, description);
        }

        // The converter is only called for a non-null DateTime; a null timestamp leaves parameter
        // 6 as NULL.
        DateTime timestamp = entity.getTimestamp();
        if (timestamp != null) {
            stmt.bindString(6, timestampConverter.convertToDatabaseValue(timestamp));
        }

        Double longitude = entity.getLongitude();
        if (longitude != null) {
            // bindDouble receives the unboxed value; the null check above means a missing
            // coordinate never reaches it.
            stmt.bindDouble(7, longitude);
        }

        Double latitude = entity.getLatitude();
        if (latitude != null) {
            stmt.bindDouble(8, latitude);
        }
        // Always bound: true as 1, false as 0.
        stmt.bindLong(9, entity.isSend() ? 1L: 0L);
    }

    /**
     * Same layout as the DatabaseStatement overload; the two must stay identical, including the
     * converter call at parameter 6.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, MovePhoto entity) {
        stmt.clearBindings();

        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }

        String containerMoveId = entity.getContainerMoveId();
        if (containerMoveId != null) {
            stmt.bindString(2, containerMoveId);
        }

        String fileName = entity.getFileName();
        if (fileName != null) {
            stmt.bindString(3, fileName);
        }

        String filePath = entity.getFilePath();
        if (filePath != null) {
            stmt.bindString(4, filePath);
        }

        String description = entity.getDescription();
        if (description != null) {
            stmt.bindString(5, description);
        }

        DateTime timestamp = entity.getTimestamp();
        if (timestamp != null) {
            stmt.bindString(6, timestampConverter.convertToDatabaseValue(timestamp));
        }

        Double longitude = entity.getLongitude();
        if (longitude != null) {
            stmt.bindDouble(7, longitude);
        }

        Double latitude = entity.getLatitude();
        if (latitude != null) {
            stmt.bindDouble(8, latitude);
        }
        stmt.bindLong(9, entity.isSend() ? 1L: 0L);
    }

    /**
     * The id is column 0 relative to offset, giving null for NULL.
     */
    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /**
     * Column i is read at offset + i. A NULL timestamp skips the converter and yields null, and
     * isSend is true for any nonzero stored value. For example, a row with NULL at offset + 6
     * gives a null longitude.
     */
    @Override
    public MovePhoto readEntity(Cursor cursor, int offset) {
        MovePhoto entity = new MovePhoto( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // containerMoveId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // fileName
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // filePath
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // description
            cursor.isNull(offset + 5) ? null : timestampConverter.convertToEntityProperty(cursor.getString(offset + 5)), // timestamp
            cursor.isNull(offset + 6) ? null : cursor.getDouble(offset + 6), // longitude
            cursor.isNull(offset + 7) ? null : cursor.getDouble(offset + 7), // latitude
            cursor.getShort(offset + 8) != 0 // isSend
        );
        return entity;
    }
     
    /**
     * Refills an existing instance with the same mapping, converting the timestamp text the same
     * way.
     */
    @Override
    public void readEntity(Cursor cursor, MovePhoto entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setContainerMoveId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setFileName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setFilePath(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setDescription(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setTimestamp(cursor.isNull(offset + 5) ? null : timestampConverter.convertToEntityProperty(cursor.getString(offset + 5)));
        entity.setLongitude(cursor.isNull(offset + 6) ? null : cursor.getDouble(offset + 6));
        entity.setLatitude(cursor.isNull(offset + 7) ? null : cursor.getDouble(offset + 7));
        entity.setSend(cursor.getShort(offset + 8) != 0);
     }
    
    /**
     * The key is the entity's own text id; the SQLite rowId is ignored.
     */
    @Override
    protected final String updateKeyAfterInsert(MovePhoto entity, long rowId) {
        return entity.getId();
    }
    
    /**
     * A null entity gives a null key without throwing.
     */
    @Override
    public String getKey(MovePhoto entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * True when the id is set; unlike getKey, it does not check for a null entity.
     */
    @Override
    public boolean hasKey(MovePhoto entity) {
        return entity.getId() != null;
    }

    /**
     * Lets AbstractDao refresh an existing MovePhoto in place through the setter-based readEntity.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
    /** Internal query to resolve the "movePhotos" to-many relationship of ContainerMove. */
    public List<MovePhoto> _queryContainerMove_MovePhotos(String containerMoveId) {
        // The lock ensures the shared query is built once. The eq(null) value only reserves
        // parameter 0, which each call fills in.
        synchronized (this) {
            if (containerMove_MovePhotosQuery == null) {
                QueryBuilder<MovePhoto> queryBuilder = queryBuilder();
                queryBuilder.where(Properties.ContainerMoveId.eq(null));
                containerMove_MovePhotosQuery = queryBuilder.build();
            }
        }
        // forCurrentThread gives this thread its own instance, so setting its parameter does not
        // disturb other threads' calls.
        Query<MovePhoto> query = containerMove_MovePhotosQuery.forCurrentThread();
        // For example, containerMoveId "M7" runs the query as WHERE containerMoveId = 'M7'.
        query.setParameter(0, containerMoveId);
        // Returns all photos stored for that move, or an empty list when there are none.
        return query.list();
    }

}
