/*
 * Runs the app's sync adapter end to end against a BackOfficeServer started for each test. Every
 * test first pairs the device, then triggers syncs through AndroidHost.runSync with a single flag
 * in the extras. setUp resets process-wide state so that singletons and the database don't carry
 * over between tests. It also points the app at the server through a system property, which
 * tearDown clears. Results are read back through the app's own services and repositories, the
 * server's record of posted moves and photo metadata, and the last broadcast the sync sent.
 */
package com.zaldalor.shipping.gateexecutor.sync;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import com.google.gson.JsonObject;
import com.zaldalor.shipping.backoffice.BackOfficeServer;
import com.zaldalor.shipping.gateexecutor.AndroidHost;
import com.zaldalor.shipping.gateexecutor.BackOfficePairing;
import com.zaldalor.shipping.gateexecutor.FlavorSettings;
import com.zaldalor.shipping.gateexecutor.R;
import com.zaldalor.shipping.ge.domain.data.db.source.DatabaseManager;
import com.zaldalor.shipping.gateexecutor.presenter.confirmOperation.LocationSourceMapper;
import com.zaldalor.shipping.gateexecutor.presenter.confirmOperation.TrustworthinessMapper;
import com.zaldalor.shipping.ge.domain.data.db.dao.ContainerAnnouncementDBRepository;
import com.zaldalor.shipping.ge.domain.data.db.dao.ContainerMoveDBRepository;
import com.zaldalor.shipping.ge.domain.data.db.dao.DepotDBRepository;
import com.zaldalor.shipping.ge.domain.data.db.dao.FleetManagerDBRepository;
import com.zaldalor.shipping.ge.domain.data.db.dao.MovePhotoDBRepository;
import com.zaldalor.shipping.ge.domain.data.db.dao.PairingDBRepository;
import com.zaldalor.shipping.ge.domain.data.db.dao.PlannedMovesDBRepository;
import com.zaldalor.shipping.ge.domain.data.db.dao.PortCallDBRepository;
import com.zaldalor.shipping.ge.domain.data.db.dao.ProcessDBRepository;
import com.zaldalor.shipping.ge.domain.data.db.dao.StockContainerDBRepository;
import com.zaldalor.shipping.ge.domain.data.db.dao.SystemServiceDBRepository;
import com.zaldalor.shipping.ge.domain.data.net.source.IGateExecutorWebApi;
import com.zaldalor.shipping.ge.domain.data.net.source.WebApiServiceCreator;
import com.zaldalor.shipping.ge.domain.models.ContainerMove;
import com.zaldalor.shipping.ge.domain.models.Process;
import com.zaldalor.shipping.ge.domain.models.SystemSetting;
import com.zaldalor.shipping.ge.domain.models.net.NetworkException;
import com.zaldalor.shipping.ge.domain.models.net.interfaces.ISyncPlannedMovesCallback;
import com.zaldalor.shipping.ge.domain.models.StockContainer;
import com.zaldalor.shipping.ge.domain.models.photo.Photo;
import com.zaldalor.shipping.ge.domain.models.photo.TimeAndLocation;
import com.zaldalor.shipping.ge.domain.models.valueObjects.ContainerGrade;
import com.zaldalor.shipping.ge.domain.models.valueObjects.ContainerMoveType;
import com.zaldalor.shipping.ge.domain.models.valueObjects.DefaultValuesType;
import com.zaldalor.shipping.ge.domain.models.valueObjects.FieldType;
import com.zaldalor.shipping.ge.domain.models.valueObjects.GensetFuelLevel;
import com.zaldalor.shipping.ge.domain.models.valueObjects.Group;
import com.zaldalor.shipping.ge.domain.models.valueObjects.ProcessType;
import com.zaldalor.shipping.ge.domain.models.valueObjects.StockStatus;
import com.zaldalor.shipping.ge.domain.models.valueObjects.TemperatureUOM;
import com.zaldalor.shipping.ge.domain.service.ContainerAnnouncementService;
import com.zaldalor.shipping.ge.domain.service.ContainerMoveService;
import com.zaldalor.shipping.ge.domain.service.DepotService;
import com.zaldalor.shipping.ge.domain.service.FleetManagerService;
import com.zaldalor.shipping.ge.domain.service.PairService;
import com.zaldalor.shipping.ge.domain.service.PairingBackupService;
import com.zaldalor.shipping.ge.domain.service.PlannedMoveService;
import com.zaldalor.shipping.ge.domain.service.PortCallService;
import com.zaldalor.shipping.ge.domain.service.ProcessService;
import com.zaldalor.shipping.ge.domain.service.StockService;
import com.zaldalor.shipping.ge.domain.service.SystemSettingService;
import com.zaldalor.shipping.general.timeAndLocation.location.ArlLocation;
import com.zaldalor.shipping.general.timeAndLocation.location.ArlLocationProvider;
import com.zaldalor.shipping.general.timeAndLocation.time.ArlTime;
import com.zaldalor.shipping.general.timeAndLocation.time.ArlTimeProvider;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.Period;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The sync against the back-office stand-in, with the sync manager's part done by AndroidHost.
 */
@RunWith(RobolectricTestRunner.class)
public class SyncAdapterTest {

    /**
     * The code every test pairs with. pair() fails with an AssertionError unless the server
     * accepts it.
     */
    private static final String PAIRING_CODE = "246810";
    /**
     * Key for the port-call lookup in the first test.
     */
    private static final String DEPOT_ID = "depot-rtm";

    private BackOfficeServer server;
    private Application application;
    private PairService pairService;

    @Before
    public void setUp() throws Exception {
        // Must come first: the repositories built below and in each test need DatabaseManager
        // initialised on this test's application.
        AndroidHost.startFreshProcess();
        // Has to happen before the first Retrofit call, which is the pairing inside each test, so
        // that responses come through the main looper that idleUntil idles.
        AndroidHost.deliverRetrofitCallbacksOnMainThread();
        server = BackOfficeServer.start();
        // Each test's server has its own URL, so the property is set again for every test.
        System.setProperty(FlavorSettings.SERVER_API_URL_PROPERTY, server.url());
        application = RuntimeEnvironment.getApplication();
        // Kept as a field so tests can check the stored token after a sync has changed or removed
        // it.
        pairService = new PairService(new PairingDBRepository(), new DepotDBRepository(), new FleetManagerDBRepository(), new SystemServiceDBRepository(), new StockContainerDBRepository());
        pairService.enableBackup(new PairingBackupService(FlavorSettings.getPairingBackupFileName(), FlavorSettings.getPairingBackupFilePath()));
    }

    @After
    public void tearDown() {
        server.stop();
        // Clearing it keeps a URL changed inside a test, like the unreachable one, from reaching
        // the next test.
        System.clearProperty(FlavorSettings.SERVER_API_URL_PROPERTY);
    }

    @Test
    public void manualSyncDownloadsServerDataAndSendsSavedMove() throws Exception {
        pair();

        // This first sync only downloads, since no move has been saved yet. The second sync below
        // is the one that sends a move.
        AndroidHost.runSync(extras(R.string.manual_sync_flag_extra));

        SystemSetting settings = new SystemSettingService(new SystemServiceDBRepository()).getSettings();
        assertNotNull(settings);
        // Compared as durations because Periods with the same length but different fields, such as
        // 15 minutes and 900 seconds, are not equal as Periods.
        assertEquals(Period.minutes(15).toStandardDuration(), settings.getServerSyncFrequency().toStandardDuration());
        assertEquals(10, (int) settings.getContainerMoveChunkSize());
        DepotDBRepository depotRepository = new DepotDBRepository();
        // Only checks that a version arrived, not its value.
        assertNotNull(new DepotService(depotRepository).getCurrentDepot().getVersion());
        FleetManagerService fleetManagerService = new FleetManagerService(new FleetManagerDBRepository(), depotRepository);
        assertEquals(2, fleetManagerService.getAll().size());
        // List equality also checks order, so the default values must keep the order they came in.
        assertEquals(Arrays.asList("Trans Haul BV", "Quick Road Ltd"), fleetManagerService.getDefaultValuesAsStrings("fm-zal", DefaultValuesType.truckCarrier));
        StockService stockService = new StockService(new StockContainerDBRepository(), depotRepository);
        StockContainer full = stockService.getFirstOrDefaultByContainerNumber("ZALU1000030");
        assertEquals(StockStatus.Yard, full.getStockStatus());
        assertEquals(ContainerGrade.CargoWorthy, full.getContainerGrade());
        assertTrue(full.getIsFull());
        StockContainer reefer = stockService.getFirstOrDefaultByContainerNumber("ZALU1000046");
        assertEquals(GensetFuelLevel.ThreeQuarters, reefer.getGensetFuelLevel());
        assertEquals(TemperatureUOM.Celsius, reefer.getTemperatureUOM());
        assertNotNull(new ContainerAnnouncementService(new ContainerAnnouncementDBRepository(), depotRepository).get("ann-1001-1"));
        ProcessService processService = new ProcessService(new ProcessDBRepository());
        Process gateOut = processService.getById("rtm-truck-gate-out-empty");
        assertEquals(ProcessType.GateOutEmpty, gateOut.getType());
        assertEquals(Group.Truck, gateOut.getGroup());
        List<com.zaldalor.shipping.ge.domain.models.Field> fields = processService.getOrderedInUseFields(gateOut.getId());
        // Index 0 relies on the ordering getOrderedInUseFields applies. FieldType's int value is
        // compared with the field's stored type.
        assertEquals(8, fields.size());
        assertEquals(FieldType.FleetManager.getValue(), (int) fields.get(0).getType());
        assertTrue(fields.get(0).getIsMandatory());
        PortCallService portCallService = new PortCallService(new PortCallDBRepository());
        assertEquals(2, portCallService.getPortCalls(DEPOT_ID).size());
        // Clears the broadcasts, so the check after the second sync sees only that sync's
        // broadcasts.
        assertSyncBroadcast(FlavorSettings.getIntentSyncSuccess());

        // Planned moves come for the port call chosen as current; the saved move goes up first.
        portCallService.setCurrentPortCall(portCallService.getPortCall("pc-aurora-101"));
        // The current port call is set before the second sync because planned moves are fetched
        // for it.
        ContainerMoveService moveService = new ContainerMoveService(new ContainerMoveDBRepository());
        ContainerMove move = newMove(gateOut, stockService.getFirstOrDefaultByContainerNumber("ZALU1000010"));
        File photo = new File(application.getFilesDir(), "door.jpg");
        // Creates a real file in the app's files directory, so the photo record points at
        // something that exists.
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        move.setPhotos(Collections.singletonList(new Photo(null, photo.getName(), photo.getParent(),
                new TimeAndLocation(move.getActionTime(), 4.4, 51.9), "doors")));
        assertTrue(moveService.save(move));
        // This sync sends the saved move and its photo.
        AndroidHost.runSync(extras(R.string.manual_sync_flag_extra));
        PlannedMoveService plannedMoveService = new PlannedMoveService(new PlannedMovesDBRepository(), new PortCallDBRepository());
        // The planned-move download may still complete after runSync returns, so the test waits
        // until ZALU1000030 appears locally.
        AndroidHost.idleUntil(() -> plannedMoveService.getFirstOrDefaultByContainerNumber("ZALU1000030") != null);
        assertEquals(ContainerMoveType.LOAD, plannedMoveService.getFirstOrDefaultByContainerNumber("ZALU1000030").getMoveType());

        List<JsonObject> posted = server.postedMoves();
        // Exactly one post: the first sync had nothing to send, and the second sent the single
        // saved move.
        assertEquals(1, posted.size());
        assertEquals("ZALU1000010", posted.get(0).get("containerNumber").getAsString());
        assertEquals("rtm-truck-gate-out-empty", posted.get(0).get("processId").getAsString());
        assertEquals("XB-123-Z", posted.get(0).get("transportNumber").getAsString());
        // An empty not-sent list shows the move was marked as sent after the post.
        assertTrue(moveService.getNotSend().isEmpty());
        // The photo metadata refers to the move by its id. An empty pending list afterwards means
        // the photo was marked as synced too.
        assertEquals(move.getId(), server.photoMetas().get(0).get("moveLogId").getAsString());
        assertTrue(new MovePhotoDBRepository().getPendingForSync().isEmpty());
        assertSyncBroadcast(FlavorSettings.getIntentSyncSuccess());
    }

    @Test
    public void logsOnlySyncSendsMovesAndDownloadsNothing() throws Exception {
        pair();
        // Downloads processes and stock first, so a move can be built from them.
        AndroidHost.runSync(extras(R.string.manual_sync_flag_extra));
        ContainerMoveService moveService = new ContainerMoveService(new ContainerMoveDBRepository());
        StockService stockService = new StockService(new StockContainerDBRepository(), new DepotDBRepository());
        Process gateOut = new ProcessService(new ProcessDBRepository()).getById("rtm-truck-gate-out-empty");
        assertTrue(moveService.save(newMove(gateOut, stockService.getFirstOrDefaultByContainerNumber("ZALU1000010"))));

        // With the logs-only flag the saved move goes up, but nothing is downloaded.
        AndroidHost.runSync(extras(R.string.send_logs_only_flag_extra));

        assertEquals(1, server.postedMoves().size());
        assertTrue(moveService.getNotSend().isEmpty());
        // The server has the container gated out by now, but no stock was fetched.
        assertEquals(StockStatus.Yard, stockService.getFirstOrDefaultByContainerNumber("ZALU1000010").getStockStatus());
        assertSyncBroadcast(FlavorSettings.getIntentSyncSuccess());
    }

    @Test
    public void rejectedTokenRemovesPairingAndBroadcastsUnauthorized() throws Exception {
        pair();
        // From here the server refuses the token the device received when pairing.
        server.revokeAllTokens();

        AndroidHost.runSync(extras(R.string.manual_sync_flag_extra));

        // A refused token removes both the stored token and the pairing rows.
        assertNull(pairService.getToken(application));
        assertTrue(new PairingDBRepository().getPairings().isEmpty());
        // The last broadcast is the unauthorized one, not the generic sync error.
        assertSyncBroadcast(FlavorSettings.getIntentUnauthorized());
    }

    @Test
    public void unreachableServerReportsErrorAndKeepsPairing() throws Exception {
        pair();
        // Changed only after pairing, so only the sync meets the failing URL.
        System.setProperty(FlavorSettings.SERVER_API_URL_PROPERTY, "http://127.0.0.1:1/api/mobile/");

        AndroidHost.runSync(extras(R.string.manual_sync_flag_extra));

        // A connection failure, unlike a refused token, leaves the pairing and its token in place.
        assertNotNull(pairService.getToken(application));
        assertSyncBroadcast(FlavorSettings.getIntentSyncError());
    }

    @Test
    public void plannedMovesThatCannotBeStoredAreReportedAsFailure() throws Exception {
        pair();
        AndroidHost.runSync(extras(R.string.manual_sync_flag_extra));
        // Unlike pairing's createBase, this API carries the token received at pairing.
        IGateExecutorWebApi webApi = WebApiServiceCreator.create(pairService.getToken(application), FlavorSettings.getServerApiUrl());
        // Each of the three callbacks writes a different word into this slot.
        String[] outcome = new String[1];

        // No port call is current, so the received moves have none to be stored under.
        new PlannedMoveService(new PlannedMovesDBRepository(), new PortCallDBRepository()).receivePlannedMoves(webApi, "pc-aurora-101", new ISyncPlannedMovesCallback() {
            @Override
            public void onDataReceived() {
                outcome[0] = "received";
            }

            @Override
            public void onFailure(Throwable t) {
                outcome[0] = "failed";
            }

            @Override
            public void onNetworkException(NetworkException networkException) {
                outcome[0] = "network";
            }
        });
        // Returns as soon as any callback has run.
        AndroidHost.idleUntil(() -> outcome[0] != null);

        // "failed" rather than "network": the download reached the server, and only storing the
        // moves failed.
        assertEquals("failed", outcome[0]);
    }

    @Test
    public void syncCleansUpGatedOutAndVesselStockPastTheirKeepPeriods() throws Exception {
        pair();
        AndroidHost.runSync(extras(R.string.manual_sync_flag_extra));
        // Ages the version of three stock rows by 100 days. The cleanup judges age by this column.
        String longAgo = DateTime.now(DateTimeZone.UTC).minusDays(100).toString();
        for (String containerNumber : Arrays.asList("ZALU2000056", "ZALU2000061", "ZALU1000010")) {
            // Raw SQL on the Stock table changes only the version, without going through the
            // repositories.
            DatabaseManager.getInstance().getWritableDatabase().execSQL(
                    "UPDATE Stock SET version = ? WHERE containerNumber = ?", new Object[]{longAgo, containerNumber});
        }

        // Logs-only is used because it downloads no stock, which could otherwise replace the aged
        // versions.
        AndroidHost.runSync(extras(R.string.send_logs_only_flag_extra));

        StockService stockService = new StockService(new StockContainerDBRepository(), new DepotDBRepository());
        assertNull(stockService.getFirstOrDefaultByContainerNumber("ZALU2000056"));
        assertNull(stockService.getFirstOrDefaultByContainerNumber("ZALU2000061"));
        // ZALU1000010 is in the yard and survives despite its old version, so age alone does not
        // remove stock.
        assertNotNull(stockService.getFirstOrDefaultByContainerNumber("ZALU1000010"));
    }

    private void pair() throws Exception {
        BackOfficePairing.pair(PAIRING_CODE);
        // Drops pairing's broadcasts, so the first assertSyncBroadcast sees only those a sync
        // sent.
        shadowOf(application).clearBroadcastIntents();
    }

    /** A move built from a stock search result, filled as the confirmation screen saves it. */
    private ContainerMove newMove(Process process, StockContainer stock) {
        // Starts from the stock container's data and the chosen process. The test values below are
        // what the first test later finds in the posted JSON.
        ContainerMove move = new ContainerMove(stock, process);
        move.setTransportNumber("XB-123-Z");
        move.setOrderNumber("ORD-1002");
        fillServiceProperties(move);
        return move;
    }

    private static void fillServiceProperties(ContainerMove move) {
        // Location and time come from the app's shared providers. The mappers turn their trust and
        // source values into the move's own fields.
        ArlLocation location = ArlLocationProvider.getInstance().get();
        move.setLatitude(location.getLatitude());
        move.setLongitude(location.getLongitude());
        move.setAccuracy(location.getAccuracy());
        move.setLocationTrustworthiness(TrustworthinessMapper.Map(location.getTrustworthiness()));
        move.setLocationTrustworthyAccuracyBound(location.getTrustworthyAccuracyBound());
        move.setLocationExpirationInterval(location.getExpirationInterval());
        move.setLocationTimestamp(location.getTimestamp());
        move.setLocationSource(LocationSourceMapper.Map(location.getSource()));
        ArlTime time = ArlTimeProvider.getInstance().get();
        // The first test also stamps the photo with this action time.
        move.setActionTime(time.getTime());
        move.setTimeTrustworthiness(TrustworthinessMapper.Map(time.getTrustworthiness()));
    }

    private Bundle extras(int flagKey) {
        Bundle extras = new Bundle();
        // The key is the text of the flag's string resource, with the value true. runSync hands
        // the bundle to the adapter as its extras.
        extras.putBoolean(application.getString(flagKey), true);
        return extras;
    }

    /** The sync's outcome is the last broadcast it sent. */
    private void assertSyncBroadcast(String action) {
        List<Intent> intents = shadowOf(application).getBroadcastIntents();
        // Fails when the sync sent no broadcast at all. Earlier progress broadcasts don't matter,
        // only the last one.
        assertFalse(intents.isEmpty());
        assertEquals(action, intents.get(intents.size() - 1).getAction());
        // Cleared so a later check sees only broadcasts sent after this one.
        shadowOf(application).clearBroadcastIntents();
    }

    /**
     * On a device each run is a new process; here the app's process-wide singletons would keep the
     * previous test's application and database, so they are dropped before the test's application
     * starts them again.
     */
}
