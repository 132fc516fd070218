/*
 * Copies application state out of the "APPLICATION_STATE" SharedPreferences file into the
 * database. Most values become rows in the KeyValue table; the depot becomes one row in Depots.
 * startMigration runs independent steps in a fixed order. Each step reads its preferences and does
 * nothing if any required value is missing. Otherwise it inserts the rows and then removes those
 * preferences in a single synchronous commit. Inside a step, a failed insert or commit is caught
 * and logged, so the later steps still run. Values stay in preferences unless every insert for
 * their group succeeded.
 */
package com.zaldalor.shipping.ge.domain.data.db.migrator;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.zaldalor.shipping.ge.domain.models.Depot;
import com.zaldalor.shipping.ge.domain.models.KeyValue;

import java.util.UUID;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ToKeyValueDBDataMigrator {

    private Context context;
    private SQLiteDatabase db;
    private static final Logger logger = LoggerFactory.getLogger(ToKeyValueDBDataMigrator.class);

    /**
     * Each SP constant is a preference name and its SQL partner is the KeyValue key it becomes.
     * Most pairs are identical. The empty inventory version and fleet managers version are
     * renamed, for example "empty_inventory_version" becomes "emptyInventoryVersion". The depot
     * keys have no SQL partner because the depot goes into the Depots table.
     */
    private static final String SPAuthTokenKey = "authToken";
    private static final String SQLAuthTokenKey = "authToken";
    private static final String SPDeviceNameKey = "deviceName";
    private static final String SQLDeviceNameKey = "deviceName";
    private static final String SPEmptyInventoryKey = "empty_inventory_version";
    private static final String SQLEmptyInventoryVersionKey = "emptyInventoryVersion";
    private static final String SPFleetManagersVersionKey = "fleetManagers_version";
    private static final String SQLFleetManagersVersionKey = "fleetManagersVersion";
    private static final String SPGPSAttributesLatitudeKey = "GPSAttributes_latitude";
    private static final String SQLGPSAttributesLatitudeKey = "GPSAttributes_latitude";
    private static final String SPGPSAttributesLongitudeKey = "GPSAttributes_longitude";
    private static final String SQLGPSAttributesLongitudeKey = "GPSAttributes_longitude";
    private static final String SPGPSAttributesTimeKey = "GPSAttributes_gpsTime";
    private static final String SQLGPSAttributesTimeKey = "GPSAttributes_gpsTime";
    private static final String SPGPSAttributesElapsedRealtimeKey = "GPSAttributes_elapsedRealtime";
    private static final String SQLGPSAttributesElapsedRealtimeKey = "GPSAttributes_elapsedRealtime";
    private static final String SPLastSyncKey = "lastSyncDate";
    private static final String SQLLastSyncKey = "lastSyncDate";
    private static final String SPPartnerInfoKey = "partnerInfo";
    private static final String SQLPartnerInfoKey = "partnerInfo";
    private static final String SPSystemSettingGPSSyncFrequencyKey = "systemSetting_gpsSyncFrequency";
    private static final String SQLSystemSettingGPSSyncFrequencyKey = "systemSetting_gpsSyncFrequency";
    private static final String SPSystemSettingServerSyncFrequencyKey = "systemSetting_serverSyncFrequency";
    private static final String SQLSystemSettingServerSyncFrequencyKey = "systemSetting_serverSyncFrequency";
    private static final String SPSystemSettingGPSDataExpirationIntervalKey = "systemSetting_gpsDataExpirationInterval";
    private static final String SQLSystemSettingGPSDataExpirationIntervalKey = "systemSetting_gpsDataExpirationInterval";
    private static final String SPSystemSettingContainerMoveChunkSizeKey = "systemSetting_containerMoveChunkSize";
    private static final String SQLSsystemSettingContainerMoveChunkSizeKey = "systemSetting_containerMoveChunkSize";
    private static final String SPSystemSettingVersionKey = "systemSetting_version";
    private static final String SQLSystemSettingVersionKey = "systemSetting_version";
    private static final String SPDepotIdKey = "depots_id";
    private static final String SPDepotNameKey = "depots_name";
    private static final String SPDepotLocodeKey = "depots_locode";
    private static final String SPDepotVersionKey = "depots_version";

    /**
     * The context is used only to open the preferences file in startMigration.
     */
    public ToKeyValueDBDataMigrator(Context context, SQLiteDatabase db) {
        this.context = context;
        this.db = db;
    }

    public void startMigration() {
        // One preferences instance is opened in private mode and shared by every step. A step's
        // commit changes what later steps could read only for the keys it removed.
        SharedPreferences sharedPreferences = this.context.getSharedPreferences("APPLICATION_STATE", Context.MODE_PRIVATE);
        migrateAuthToken(sharedPreferences);
        migrateDeviceName(sharedPreferences);
        migrateEmptyInventoryVersion(sharedPreferences);
        migrateFleetManagersVersion(sharedPreferences);
        migrateGPSAttributes(sharedPreferences);
        migrateLastSync(sharedPreferences);
        migratePartnerInfo(sharedPreferences);
        migrateSystemSetting(sharedPreferences);
        migrateDepot(sharedPreferences);
    }

    /**
     * Pattern shared by the single-value steps below: read the value and stop if it is absent.
     * Then insert the KeyValue row, and remove the preference only after the insert succeeded.
     */
    private void migrateAuthToken(final SharedPreferences sharedPreferences) {
        String  authToken = sharedPreferences.getString(SPAuthTokenKey, null);
        if(authToken == null) {
            return;
        }
        try {
            final KeyValue authTokenRow = new KeyValue(SQLAuthTokenKey, authToken);
            // Inserting before removing means a failed insert leaves the token in preferences.
            // addToDB rethrows, so the removal below is skipped.
            addToDB(authTokenRow);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.remove(SPAuthTokenKey);
            // commit writes synchronously and reports success as a boolean. A false result is
            // turned into an exception that the catch below only logs, leaving the row in the
            // database and the preference in place.
            if (!editor.commit()) {
                logger.error("Could not remove auth token from shared pref repository");
                throw new Exception("Remove auth token error");
            }
        }
        catch (Exception ex) {
            // The exception is logged and swallowed, so startMigration goes on to the next step.
            logger.error("Error during migrating auth token", ex);
        }
    }

    private void migrateDeviceName(final SharedPreferences sharedPreferences) {
        String  deviceName = sharedPreferences.getString(SPDeviceNameKey, null);
        if(deviceName == null) {
            return;
        }
        try {
            KeyValue deviceNameRow = new KeyValue(SQLDeviceNameKey, deviceName);
            addToDB(deviceNameRow);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.remove(SPDeviceNameKey);
            if(!editor.commit()) {
                logger.error("Could not remove device name from shared pref repository");
                throw new Exception("Remove device name error");
            }
        } catch (Exception ex) {
            logger.error("Error during migrating device name", ex);
        }
    }

    private void migrateEmptyInventoryVersion(final SharedPreferences sharedPreferences) {
        String  emptyInventoryVersion = sharedPreferences.getString(SPEmptyInventoryKey, null);
        if(emptyInventoryVersion == null) {
            return;
        }
        try {
            // Only the key name changes here. The stored value is copied unchanged under
            // "emptyInventoryVersion".
            KeyValue emptyInventoryVersionRow = new KeyValue(SQLEmptyInventoryVersionKey, emptyInventoryVersion);
            addToDB(emptyInventoryVersionRow);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.remove(SPEmptyInventoryKey);
            if (!editor.commit()) {
                logger.error("Could not remove empty inventory version from shared pref repository");
                throw new Exception("Remove empty inventory version error");
            }
        } catch (Exception ex) {
            logger.error("Error during migrating empty inventory version", ex);
        }
    }

    private void migrateFleetManagersVersion(final SharedPreferences sharedPreferences) {
        String  fleetManagersVersion = sharedPreferences.getString(SPFleetManagersVersionKey, null);
        if(fleetManagersVersion == null) {
            return;
        }
        try {
            // The preference "fleetManagers_version" is stored in KeyValue as
            // "fleetManagersVersion".
            KeyValue row = new KeyValue(SQLFleetManagersVersionKey, fleetManagersVersion);
            addToDB(row);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.remove(SPFleetManagersVersionKey);
            if (!editor.commit()) {
                logger.error("Could not remove fleet managers version from shared pref repository");
                throw new Exception("Remove fleet managers version error");
            }
        }
        catch (Exception ex) {
            logger.error("Error during migrating fleet managers version", ex);
        }
    }

    private void migrateGPSAttributes(final SharedPreferences sharedPreferences) {
        String  latitude = sharedPreferences.getString(SPGPSAttributesLatitudeKey, null);
        String  longitude = sharedPreferences.getString(SPGPSAttributesLongitudeKey, null);
        // The timestamps are stored as longs with 0 meaning absent, so a stored 0 also causes this
        // group to be skipped. These reads sit outside the try, so an exception from them leaves
        // startMigration itself.
        Long latitudeTimestamp = sharedPreferences.getLong(SPGPSAttributesTimeKey, 0);
        Long elapsedRealtime = sharedPreferences.getLong(SPGPSAttributesElapsedRealtimeKey, 0);
        // The four GPS values move together or not at all: if any one is missing, none are
        // inserted or removed.
        if(latitude == null || longitude == null || latitudeTimestamp == 0 || elapsedRealtime == 0) {
            return;
        }
        try {
            KeyValue latitudeRow = new KeyValue(SQLGPSAttributesLatitudeKey, latitude);
            addToDB(latitudeRow);
            KeyValue longitudeRow = new KeyValue(SQLGPSAttributesLongitudeKey, longitude);
            addToDB(longitudeRow);
            // Long values become decimal strings in KeyValue; for example, 12345 is stored as
            // "12345".
            KeyValue latitudeTimestampRow = new KeyValue(SQLGPSAttributesTimeKey,  Long.toString(latitudeTimestamp));
            addToDB(latitudeTimestampRow);
            KeyValue elapsedRealtimeRow = new KeyValue(SQLGPSAttributesElapsedRealtimeKey, Long.toString(elapsedRealtime));
            addToDB(elapsedRealtimeRow);
            // All four removals go into one editor, so a single commit clears the group together.
            // If any of the four inserts threw before this point, none of them is removed.
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.remove(SPGPSAttributesLatitudeKey);
            editor.remove(SPGPSAttributesLongitudeKey);
            editor.remove(SPGPSAttributesTimeKey);
            editor.remove(SPGPSAttributesElapsedRealtimeKey);
            if (!editor.commit()) {
                logger.error("Could not remove GPS attributes from shared pref repository");
                throw new Exception("Remove GPS attributes error");
            }
        }
        catch (Exception ex) {
            logger.error("Error during migrating GPS attributes", ex);
        }
    }

    private void migrateLastSync(final SharedPreferences sharedPreferences) {
        // lastSyncDate is read as a String, so it is copied into KeyValue as stored, with no
        // conversion.
        String  lastSync = sharedPreferences.getString(SPLastSyncKey, null);
        if(lastSync == null) {
            return;
        }
        try {
            KeyValue lastSyncRow = new KeyValue(SQLLastSyncKey, lastSync);
            addToDB(lastSyncRow);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.remove(SPLastSyncKey);
            if (!editor.commit()) {
                logger.error("Could not remove last sync date from shared pref repository");
                throw new Exception("Remove last sync date error");
            }
        }
        catch (Exception ex) {
            logger.error("Error during migrating last sync date", ex);
        }
    }

    private void migratePartnerInfo(final SharedPreferences sharedPreferences) {
        String  partnerInfo = sharedPreferences.getString(SPPartnerInfoKey, null);
        if(partnerInfo == null) {
            return;
        }
        try {
            // The partner info string is copied as stored. FromKeyValueDataMigrator later reads
            // this same "partnerInfo" key back out of KeyValue.
            KeyValue partnerInfoRow = new KeyValue(SQLPartnerInfoKey, partnerInfo);
            addToDB(partnerInfoRow);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.remove(SPPartnerInfoKey);
            if (!editor.commit()) {
                logger.error("Could not remove partner info from shared pref repository");
                throw new Exception("Remove partner info error");
            }
        }
        catch (Exception ex) {
            logger.error("Error during migrating partner info", ex);
        }
    }

    private void migrateSystemSetting(final SharedPreferences sharedPreferences) {
        String  gpsSyncFrequency = sharedPreferences.getString(SPSystemSettingGPSSyncFrequencyKey, null);
        String  serverSyncFrequency = sharedPreferences.getString(SPSystemSettingServerSyncFrequencyKey, null);
        String  gpsDataExpirationInterval = sharedPreferences.getString(SPSystemSettingGPSDataExpirationIntervalKey, null);
        // The chunk size is an int, with -1 as the missing sentinel, so a stored -1 skips the
        // whole settings group.
        Integer  containerMoveChunkSize = sharedPreferences.getInt(SPSystemSettingContainerMoveChunkSizeKey, -1);
        String  version = sharedPreferences.getString(SPSystemSettingVersionKey, null);
        // All five values are required here, including the version, so a missing version leaves
        // every settings preference in place.
        if(gpsSyncFrequency == null || serverSyncFrequency == null || gpsDataExpirationInterval == null
                || containerMoveChunkSize == -1 || version == null ) {
            return;
        }
        try {
            KeyValue gpsSyncFrequencyRow = new KeyValue(SQLSystemSettingGPSSyncFrequencyKey, gpsSyncFrequency);
            addToDB(gpsSyncFrequencyRow);
            KeyValue serverSyncFrequencyRow = new KeyValue(SQLSystemSettingServerSyncFrequencyKey, serverSyncFrequency);
            addToDB(serverSyncFrequencyRow);
            KeyValue gpsDataExpirationIntervalRow = new KeyValue(SQLSystemSettingGPSDataExpirationIntervalKey, gpsDataExpirationInterval);
            addToDB(gpsDataExpirationIntervalRow);
            // The int becomes a decimal string; for example, a chunk size of 50 is stored as "50".
            KeyValue containerMoveChunkSizeRow = new KeyValue(SQLSsystemSettingContainerMoveChunkSizeKey,  Integer.toString(containerMoveChunkSize));
            addToDB(containerMoveChunkSizeRow);
            KeyValue versionRow = new KeyValue(SQLSystemSettingVersionKey, version);
            addToDB(versionRow);
            // The five removals share one commit, which runs only after all five inserts have
            // succeeded.
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.remove(SPSystemSettingGPSSyncFrequencyKey);
            editor.remove(SPSystemSettingServerSyncFrequencyKey);
            editor.remove(SPSystemSettingGPSDataExpirationIntervalKey);
            editor.remove(SPSystemSettingContainerMoveChunkSizeKey);
            editor.remove(SPSystemSettingVersionKey);
            if (!editor.commit()) {
                logger.error("Could not remove system settings from shared pref repository");
                throw new Exception("Remove system settings error");
            }
        }
        catch (Exception ex) {
            logger.error("Error during migrating system settings", ex);
        }
    }

    /**
     * The depot is written as a full row into Depots rather than into KeyValue, using the mapping
     * below. All four preference fields are required.
     */
    private void migrateDepot(final SharedPreferences sharedPreferences) {
        String  id = sharedPreferences.getString(SPDepotIdKey, null);
        String  name = sharedPreferences.getString(SPDepotNameKey, null);
        String  locode = sharedPreferences.getString(SPDepotLocodeKey, null);
        String  version = sharedPreferences.getString(SPDepotVersionKey, null);
        if(id == null || name == null || locode == null || version == null ) {
            return;
        }
        Depot depot = new Depot(id, name, locode, version);
        try {
            // The id is already known to be non-null here, so this branch only handles a blank id,
            // which is replaced with a random UUID before the insert.
            if(TextUtils.isEmpty(depot.getId())) {
                depot.setId(UUID.randomUUID().toString());
            }
            ContentValues values = mapDepotToContentValues(depot);
            // insertOrThrow raises on a constraint failure, for example a depot with the same id
            // already present. The preferences are then kept and the error is only logged.
            db.insertOrThrow("Depots", null, values);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.remove(SPDepotIdKey);
            editor.remove(SPDepotNameKey);
            editor.remove(SPDepotLocodeKey);
            editor.remove(SPDepotVersionKey);
            if (!editor.commit()) {
                logger.error("Could not remove depot from shared pref repository");
                throw new Exception("Remove depot error");
            }
        }
        catch (Exception ex) {
            logger.error("Error during migrating depot", ex);
        }
    }

    /**
     * Maps the model fields onto the Depots column names id, name, locode and version.
     */
    private ContentValues mapDepotToContentValues(Depot item) {
        ContentValues values = new ContentValues();
        values.put("id", item.getId());
        values.put("name", item.getName());
        values.put("locode", item.getLocode());
        values.put("version", item.getVersion());
        return values;
    }

    /**
     * A null row is ignored. An insert failure is logged with its key and rethrown, so the calling
     * step skips its preference removal.
     */
    private void addToDB(KeyValue row) throws Exception {
        if(row == null) {
            return;
        }
        try {
            ContentValues values = mapKeyValueToContentValues(row);
            db.insertOrThrow("KeyValue", null, values);
        }
        catch (Exception ex) {
            logger.error("Add " + row.getKey() + " error", ex);
            throw ex;
        }
    }

    /**
     * Only the key and value columns are set; any other KeyValue columns are left for the table to
     * fill.
     */
    public ContentValues mapKeyValueToContentValues(KeyValue item) {
        ContentValues values = new ContentValues();
        values.put("key", item.getKey());
        values.put("value", item.getValue());
        return values;
    }

}
