/*
 * Fills the DepotToFleetManager link table from the existing FleetManagers and Depots tables. Each
 * result row of a two-table query becomes one link row with a fresh random UUID id. A failure is
 * logged and rethrown to the caller. The cursor is closed in every case.
 */
package com.zaldalor.shipping.ge.domain.data.db.migrator;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.zaldalor.shipping.ge.domain.models.DepotToFleetManager;

import java.util.UUID;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DepotToFleetManagerDataMigrator {

    private static final Logger logger = LoggerFactory.getLogger(DepotToFleetManagerDataMigrator.class);
    private SQLiteDatabase db;

    public DepotToFleetManagerDataMigrator(SQLiteDatabase db) {
        this.db = db;
    }

    public void startMigration() {
        migrateDepotToFleetManager();
    }

    private void migrateDepotToFleetManager() {
        Cursor cursor = null;
        try {
            // With no WHERE clause this is a cross join, pairing every fleet manager with every
            // depot; for example, 2 managers and 3 depots yield 6 link rows.
            cursor = db.rawQuery("SELECT fleetManagerId, Depots.id as depotId FROM FleetManagers, Depots", null);
            // An empty result, from either table being empty, inserts nothing and returns
            // normally.
            if (cursor.getCount() > 0 && cursor.moveToFirst()) {
                do {
                    String depotId = cursor.getString(cursor.getColumnIndexOrThrow("depotId"));
                    String fleetManagerId = cursor.getString(cursor.getColumnIndexOrThrow("fleetManagerId"));
                    DepotToFleetManager depotToFleetManager = new DepotToFleetManager(UUID.randomUUID().toString(),
                            depotId, fleetManagerId);
                    ContentValues contentValues = mapDepotToContentValues(depotToFleetManager);
                    // insertOrThrow raises on a constraint violation, which ends the loop. Rows
                    // inserted before the failing one are not undone here.
                    db.insertOrThrow("DepotToFleetManager", null, contentValues);

                }
                while (cursor.moveToNext());
            }
        }
        catch (Exception ex) {
            logger.error("Error in DepotToFleetManagerDataMigrator: " + ex.getMessage());
            // The exception is rethrown after logging, so the caller sees the failure; the finally
            // block still closes the cursor.
            throw ex;
        }
        finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * Copies the three model fields into the column names of the DepotToFleetManager table.
     */
    private ContentValues mapDepotToContentValues(DepotToFleetManager item) {
        ContentValues values = new ContentValues();
        values.put("id", item.getId());
        values.put("depotId", item.getDepotId());
        values.put("fleetManagerId", item.getFleetManagerId());
        return values;
    }

}
