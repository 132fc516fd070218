package com.zaldalor.shipping.ge.domain.data.db.source;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.zaldalor.shipping.gateexecutor.AndroidHost;
import com.zaldalor.shipping.gateexecutor.FlavorSettings;
import com.zaldalor.shipping.ge.domain.data.db.dao.DepotDBRepository;
import com.zaldalor.shipping.ge.domain.data.db.dao.PairingDBRepository;
import com.zaldalor.shipping.ge.domain.data.db.dao.SystemServiceDBRepository;
import com.zaldalor.shipping.ge.domain.models.ContainerAnnouncementDao;
import com.zaldalor.shipping.ge.domain.models.ContainerMoveDao;
import com.zaldalor.shipping.ge.domain.models.DefaultValueDao;
import com.zaldalor.shipping.ge.domain.models.DepotDao;
import com.zaldalor.shipping.ge.domain.models.DepotToFleetManagerDao;
import com.zaldalor.shipping.ge.domain.models.FieldDao;
import com.zaldalor.shipping.ge.domain.models.FleetManagerDao;
import com.zaldalor.shipping.ge.domain.models.KeyValueDao;
import com.zaldalor.shipping.ge.domain.models.MovePhotoDao;
import com.zaldalor.shipping.ge.domain.models.OrderDao;
import com.zaldalor.shipping.ge.domain.models.Pairing;
import com.zaldalor.shipping.ge.domain.models.PairingDao;
import com.zaldalor.shipping.ge.domain.models.PlannedMoveDao;
import com.zaldalor.shipping.ge.domain.models.PortCallDao;
import com.zaldalor.shipping.ge.domain.models.ProcessDao;
import com.zaldalor.shipping.ge.domain.models.StockContainerDao;
import com.zaldalor.shipping.ge.domain.models.SystemSetting;
import com.zaldalor.shipping.ge.domain.models.SystemSettingDao;

import java.io.File;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.StandardDatabase;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DatabaseHelperTest {

    @Before
    public void startFreshProcess() throws Exception {
        AndroidHost.startFreshProcess();
    }

    @Test
    public void freshInstallHasTheTablesAndColumnsOfTheDaos() {
        // Only table and column names are compared, not types, keys or defaults. The expected side
        // covers just the DAOs listed in columnsOfDaos, so that list has to follow the model.
        assertEquals(columnsOfDaos(), columns(DatabaseManager.getInstance().getWritableDatabase()));
    }

    @Test
    public void upgradeFromVersion3KeepsPairingDepotAndSettings() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Seeds the preferences the upgrade reads: pairing fields, the current depot and system
        // settings. The chunk size is stored as an int and every other value as a string.
        SharedPreferences preferences = context.getSharedPreferences("APPLICATION_STATE", 0);
        preferences.edit()
                .putString("authToken", "token-1")
                .putString("deviceName", "Gate 1")
                .putString("partnerInfo", "Carrier Company")
                .putString("depots_id", "depot-1")
                .putString("depots_name", "Antwerp")
                .putString("depots_locode", "BEANR")
                .putString("depots_version", "7")
                .putString("systemSetting_gpsSyncFrequency", "00:05:00")
                .putString("systemSetting_serverSyncFrequency", "00:10:00")
                .putString("systemSetting_gpsDataExpirationInterval", "00:30:00")
                .putInt("systemSetting_containerMoveChunkSize", 50)
                .putString("systemSetting_version", "3")
                .commit();
        // Uses the app's own database path and file name, so the repositories later open this
        // upgraded file. mkdirs creates the databases directory, which a fresh process may not
        // have yet.
        File file = context.getDatabasePath(FlavorSettings.getDBFileName());
        file.getParentFile().mkdirs();
        SQLiteDatabase oldDatabase = SQLiteDatabase.openOrCreateDatabase(file, null);
        // Runs onUpgrade from 0 to 3 on a plain database, then stamps version 3. When the app
        // opens the file, SQLiteOpenHelper sees an existing version-3 database and upgrades it
        // instead of calling onCreate.
        new DatabaseHelper(context, FlavorSettings.getDBFileName()).onUpgrade(oldDatabase, 0, 3);
        oldDatabase.setVersion(3);
        // Closed so the repositories below open the file through DatabaseManager on their own
        // connection.
        oldDatabase.close();

        Pairing pairing = new PairingDBRepository().getActive();
        assertEquals("Carrier Company", pairing.getPartner());
        assertEquals("token-1", pairing.getToken());
        assertEquals("Gate 1", pairing.getDeviceName());
        assertEquals("Antwerp", new DepotDBRepository().getCurrent().getName());
        SystemSetting setting = new SystemServiceDBRepository().getFirstOrDefault();
        assertEquals(50, setting.getContainerMoveChunkSize());
        // Preferences held systemSetting_version "3", yet the migrated setting is expected to have
        // no version.
        assertNull(setting.getVersion());
        // The test expects the migrated key to be gone from preferences, so that after the upgrade
        // the pairing data lives only in the database.
        assertFalse(preferences.contains("partnerInfo"));
        // After moving from version 3 to the current version, the schema must equal the
        // fresh-install schema.
        assertEquals(columnsOfDaos(), columns(DatabaseManager.getInstance().getWritableDatabase()));
    }

    private static Map<String, Set<String>> columnsOfDaos() {
        // SQLiteDatabase.create(null) opens an in-memory database that is discarded on close, so
        // building the expected schema never touches the app's file.
        SQLiteDatabase memory = SQLiteDatabase.create(null);
        Database db = new StandardDatabase(memory);
        // The false argument is ifNotExists, which is harmless here because the database starts
        // empty.
        ContainerAnnouncementDao.createTable(db, false);
        ContainerMoveDao.createTable(db, false);
        DefaultValueDao.createTable(db, false);
        DepotDao.createTable(db, false);
        DepotToFleetManagerDao.createTable(db, false);
        FieldDao.createTable(db, false);
        FleetManagerDao.createTable(db, false);
        KeyValueDao.createTable(db, false);
        MovePhotoDao.createTable(db, false);
        OrderDao.createTable(db, false);
        PairingDao.createTable(db, false);
        PlannedMoveDao.createTable(db, false);
        PortCallDao.createTable(db, false);
        ProcessDao.createTable(db, false);
        StockContainerDao.createTable(db, false);
        SystemSettingDao.createTable(db, false);
        // Columns are read before close, because the in-memory tables vanish when it closes.
        Map<String, Set<String>> columns = columns(memory);
        memory.close();
        return columns;
    }

    /** Table name to column names, leaving out SQLite's and Android's own tables. */
    private static Map<String, Set<String>> columns(SQLiteDatabase db) {
        // TreeMap and TreeSet sort the names, so a failing assertEquals prints both schemas in the
        // same order and they are easy to compare by eye.
        Map<String, Set<String>> tables = new TreeMap<>();
        // android_metadata and sqlite_sequence are left out because Android and SQLite add them
        // themselves, not the DAOs.
        try (Cursor table = db.rawQuery("SELECT name FROM sqlite_master WHERE type = 'table'"
                + " AND name NOT IN ('android_metadata', 'sqlite_sequence')", null)) {
            while (table.moveToNext()) {
                Set<String> names = new TreeSet<>();
                try (Cursor column = db.rawQuery("PRAGMA table_info(\"" + table.getString(0) + "\")", null)) {
                    while (column.moveToNext()) {
                        names.add(column.getString(column.getColumnIndexOrThrow("name")));
                    }
                }
                tables.put(table.getString(0), names);
            }
        }
        return tables;
    }
}
