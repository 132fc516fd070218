/*
 * Moves pairing data and system settings out of KeyValue rows and into one Pairings row and one
 * SystemSettings row. startMigration runs the pairing step and then the settings step. Each step
 * reads its keys one by one and deletes each key row as soon as a value is found, before checking
 * whether the set is complete. An incomplete set is therefore removed from KeyValue without being
 * written anywhere. Read and delete failures are only logged. Insert failures are logged and
 * rethrown.
 */
package com.zaldalor.shipping.ge.domain.data.db.migrator;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class FromKeyValueDataMigrator {
    private SQLiteDatabase db;
    private static final Logger logger = LoggerFactory.getLogger(FromKeyValueDataMigrator.class);

    public FromKeyValueDataMigrator(SQLiteDatabase db) {
        this.db = db;
    }

    // migrate Pairing, Settings
    public void startMigration() {
        migratePairing();
        migrateSettings();
    }

    /**
     * These key strings are the same ones ToKeyValueDBDataMigrator writes into KeyValue for the
     * token, device name and partner info.
     */
    private static final String authTokenKey = "authToken";
    private static final String deviceNameKey = "deviceName";
    private static final String partnerKey = "partnerInfo";
    private void migratePairing() {
        String authToken = getValueByKey(authTokenKey);
        if(authToken != null) {
            deleteByKey(authTokenKey);
        }

        String deviceName = getValueByKey(deviceNameKey);
        if(deviceName != null) {
            deleteByKey(deviceNameKey);
        }

        String partner = getValueByKey(partnerKey);
        if(partner != null) {
            deleteByKey(partnerKey);
        }

        // Only the partner value is required. A missing token or device name is still inserted, as
        // a NULL column.
        if(partner == null) {
            return;
        }

        ContentValues values = new ContentValues();
        values.put("partner", partner);
        values.put("deviceName", deviceName);
        values.put("token", authToken);
        try {
            // By this point the three key rows are already deleted, so a failed insert rethrows
            // with the values gone from KeyValue.
            db.insertOrThrow("Pairings", null, values);
        }
        catch (Exception ex) {
            logger.error("Error in FromKeyValueDataMigrator: " + ex.getMessage());
            throw ex;
        }
    }

    /**
     * These keys contain "_", which the LIKE lookups below treat as a single-character wildcard,
     * so matching is looser than plain equality.
     */
    private static final String systemSettingGPSSyncFrequencyKey = "systemSetting_gpsSyncFrequency";
    private static final String systemSettingServerSyncFrequencyKey = "systemSetting_serverSyncFrequency";
    private static final String systemSettingGPSDataExpirationIntervalKey = "systemSetting_gpsDataExpirationInterval";
    private static final String systemSettingContainerMoveChunkSizeKey = "systemSetting_containerMoveChunkSize";
    private static final String systemSettingVersionKey = "systemSetting_version";
    private void migrateSettings() {
        String gpsSyncFrequency = getValueByKey(systemSettingGPSSyncFrequencyKey);
        if(gpsSyncFrequency != null) {
            deleteByKey(systemSettingGPSSyncFrequencyKey);
        }

        String serverSyncFrequency = getValueByKey(systemSettingServerSyncFrequencyKey);
        if(serverSyncFrequency != null) {
            deleteByKey(systemSettingServerSyncFrequencyKey);
        }

        String gpsDataExpirationInterval = getValueByKey(systemSettingGPSDataExpirationIntervalKey);
        if(gpsDataExpirationInterval != null) {
            deleteByKey(systemSettingGPSDataExpirationIntervalKey);
        }

        String containerMoveChunkSize = getValueByKey(systemSettingContainerMoveChunkSizeKey);
        if(containerMoveChunkSize != null) {
            deleteByKey(systemSettingContainerMoveChunkSizeKey);
        }

        String version = getValueByKey(systemSettingVersionKey);
        if(version != null) {
            deleteByKey(systemSettingVersionKey);
        }

        // The version is not part of this check, so a settings row can be inserted with a NULL
        // version.
        if(gpsSyncFrequency == null || serverSyncFrequency == null || gpsDataExpirationInterval == null
                || containerMoveChunkSize == null ) {
            return;
        }

        ContentValues values = new ContentValues();
        values.put("gpsSyncFrequency", gpsSyncFrequency);
        values.put("serverSyncFrequency", serverSyncFrequency);
        values.put("gpsDataExpirationInterval", gpsDataExpirationInterval);
        values.put("containerMoveChunkSize", containerMoveChunkSize);
        values.put("version", version);
        try {
            db.insertOrThrow("SystemSettings", null, values);
        }
        catch (Exception ex) {
            logger.error("Error in FromKeyValueDataMigrator: " + ex.getMessage());
            throw ex;
        }
    }

    /**
     * Returns the value of the last matching row, or null when none match. Under SQLite's default
     * LIKE, ASCII case is ignored and "_" matches any one character. A query failure is logged and
     * also returns null, so callers treat it the same as an absent key.
     */
    private String getValueByKey(String key) {
        String value = null;
        Cursor cursor = null;
        try {
            cursor = db.query("KeyValue", new String[]{"value"},
                    "key LIKE ?", new String[]{key}, null, null, null, null);
            if (cursor.getCount() > 0 && cursor.moveToFirst()) {
                do {
                    value = cursor.getString(cursor.getColumnIndexOrThrow("value"));
                }
                while (cursor.moveToNext());
            }
        }
        catch (Exception ex) {
            logger.error("Error migrating from KeyValue: " + ex.getMessage());
        }
        finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return value;
    }

    /**
     * Deletes every row the LIKE pattern matches. Failures are only logged, so the migration
     * continues.
     */
    private void deleteByKey(String key) {
        try {
            db.delete("KeyValue", "key LIKE ?", new String[]{key});
        }
        catch (Exception ex) {
            logger.error("Error migrating from KeyValue: " + ex.getMessage());
        }
    }
}
