/*
 * Maps Order objects to and from the Orders SQLite table for greenDAO. createTable and dropTable
 * manage the schema. bindValues writes an order's fields into an insert or update statement, and
 * readKey and both readEntity methods read a cursor row back. All of them rely on the same column
 * order, which Properties numbers from 0 to 6. The key is the order's own text id, so nothing is
 * written back into the entity after an insert.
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
 * DAO for table "Orders".
*/
public class OrderDao extends AbstractDao<Order, String> {

    public static final String TABLENAME = "Orders";

    /**
     * Properties of entity Order.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Each Property gives the ordinal, Java type, field name, whether it is the key, and the
         * column name. The ordinal must match the column's position in createTable and its cursor
         * offset. Only the key column is named ID; the others reuse the field name.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property OrderNumber = new Property(1, String.class, "orderNumber", false, "orderNumber");
        public final static Property Customer = new Property(2, String.class, "customer", false, "customer");
        public final static Property FleetManagerId = new Property(3, String.class, "fleetManagerId", false, "fleetManagerId");
        public final static Property Vessel = new Property(4, String.class, "vessel", false, "vessel");
        public final static Property Voyage = new Property(5, String.class, "voyage", false, "voyage");
        public final static Property DepotId = new Property(6, String.class, "depotId", false, "depotId");
    }

    public OrderDao(DaoConfig config) {
        super(config);
    }
    
    public OrderDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists set, the statement becomes CREATE TABLE IF NOT EXISTS "Orders" (...),
        // so running it on a database that already has the table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"Orders\" (" + //
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"orderNumber\" TEXT," + // 1: orderNumber
                "\"customer\" TEXT," + // 2: customer
                "\"fleetManagerId\" TEXT," + // 3: fleetManagerId
                "\"vessel\" TEXT," + // 4: vessel
                "\"voyage\" TEXT," + // 5: voyage
                "\"depotId\" TEXT);"); // 6: depotId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"Orders\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Order entity) {
        // Clearing first matters because the null fields below are skipped rather than bound;
        // without it a reused statement would keep the previous order's value in that slot instead
        // of NULL.
        stmt.clearBindings();

        String id = entity.getId();
        if (id != null) {
            // The parameter index is the column ordinal plus one. A null id leaves the parameter
            // unbound, and the NOT NULL key column then rejects the insert.
            stmt.bindString(1, id);
        }

        String orderNumber = entity.getOrderNumber();
        if (orderNumber != null) {
            stmt.bindString(2, orderNumber);
        }

        String customer = entity.getCustomer();
        if (customer != null) {
            stmt.bindString(3, customer);
        }

        String fleetManagerId = entity.getFleetManagerId();
        if (fleetManagerId != null) {
            stmt.bindString(4, fleetManagerId);
        }

        String vessel = entity.getVessel();
        if (vessel != null) {
            stmt.bindString(5, vessel);
        }

        String voyage = entity.getVoyage();
        if (voyage != null) {
            stmt.bindString(6, voyage);
        }

        String depotId = entity.getDepotId();
        if (depotId != null) {
            stmt.bindString(7, depotId);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Order entity) {
        // Same binding as the DatabaseStatement overload, here for the raw SQLiteStatement; both
        // bodies must be kept identical.
        stmt.clearBindings();

        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }

        String orderNumber = entity.getOrderNumber();
        if (orderNumber != null) {
            stmt.bindString(2, orderNumber);
        }

        String customer = entity.getCustomer();
        if (customer != null) {
            stmt.bindString(3, customer);
        }

        String fleetManagerId = entity.getFleetManagerId();
        if (fleetManagerId != null) {
            stmt.bindString(4, fleetManagerId);
        }

        String vessel = entity.getVessel();
        if (vessel != null) {
            stmt.bindString(5, vessel);
        }

        String voyage = entity.getVoyage();
        if (voyage != null) {
            stmt.bindString(6, voyage);
        }

        String depotId = entity.getDepotId();
        if (depotId != null) {
            stmt.bindString(7, depotId);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor row, so the id sits at offset
        // + 0.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public Order readEntity(Cursor cursor, int offset) {
        // Passes all seven columns to the full Order constructor in Properties order; a NULL
        // column becomes a null field, not an empty string.
        Order entity = new Order( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // orderNumber
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // customer
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // fleetManagerId
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // vessel
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // voyage
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6) // depotId
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, Order entity, int offset) {
        // Overwrites every field of an existing instance with the row's values, including its id.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setOrderNumber(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCustomer(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setFleetManagerId(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setVessel(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setVoyage(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setDepotId(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
     }
    
    @Override
    protected final String updateKeyAfterInsert(Order entity, long rowId) {
        // The SQLite rowid is ignored here; the key is the text id the entity already holds.
        return entity.getId();
    }
    
    @Override
    public String getKey(Order entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Order entity) {
        // Expects a non-null entity, whereas getKey returns null for a null entity.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
