/*
 * Drives the pairing and start-up screens under Robolectric against a BackOfficeServer started for
 * each test, whose URL reaches the app through a system property. Each test builds activities,
 * clicks their views, and idles the main looper or waits through AndroidHost until an expected
 * state appears. It then checks the next started intent, plus the database through fresh service
 * objects. The helpers confirmationDialog and pair carry a screen through code entry and the depot
 * dialog; pair also ends the screen and returns the next intent, so a test can start the following
 * screen from it. Sync work runs only when a test calls AndroidHost.runRequestedSync, whose result
 * the tests read as whether a sync had been requested.
 */
package com.zaldalor.shipping.gateexecutor.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DialogFragment;
import android.content.Intent;
import android.preference.ListPreference;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.zaldalor.shipping.backoffice.BackOfficeServer;
import com.zaldalor.shipping.gateexecutor.AndroidHost;
import com.zaldalor.shipping.gateexecutor.FlavorSettings;
import com.zaldalor.shipping.gateexecutor.GateExecutorApplication;
import com.zaldalor.shipping.gateexecutor.R;
import com.zaldalor.shipping.gateexecutor.view.about.AboutActivity;
import com.zaldalor.shipping.gateexecutor.view.depotSelection.SelectDepotActivity;
import com.zaldalor.shipping.gateexecutor.view.initial.InitialSyncActivity;
import com.zaldalor.shipping.gateexecutor.view.pair.NewPairActivity;
import com.zaldalor.shipping.gateexecutor.view.pair.PairActivity;
import com.zaldalor.shipping.gateexecutor.view.settings.SettingsActivity;
import com.zaldalor.shipping.ge.domain.data.db.dao.ContainerMoveDBRepository;
import com.zaldalor.shipping.ge.domain.data.db.dao.DepotDBRepository;
import com.zaldalor.shipping.ge.domain.data.db.dao.FleetManagerDBRepository;
import com.zaldalor.shipping.ge.domain.data.db.dao.PairingDBRepository;
import com.zaldalor.shipping.ge.domain.data.db.dao.ProcessDBRepository;
import com.zaldalor.shipping.ge.domain.data.db.dao.StockContainerDBRepository;
import com.zaldalor.shipping.ge.domain.data.db.dao.SystemServiceDBRepository;
import com.zaldalor.shipping.ge.domain.models.ContainerMove;
import com.zaldalor.shipping.ge.domain.models.Depot;
import com.zaldalor.shipping.ge.domain.models.Pairing;
import com.zaldalor.shipping.ge.domain.models.timeAndLocation.Trustworthiness;
import com.zaldalor.shipping.ge.domain.models.timeAndLocation.location.LocationSource;
import com.zaldalor.shipping.ge.domain.service.ContainerMoveService;
import com.zaldalor.shipping.ge.domain.service.DepotService;
import com.zaldalor.shipping.ge.domain.service.FleetManagerService;
import com.zaldalor.shipping.ge.domain.service.PairService;
import com.zaldalor.shipping.ge.domain.service.ProcessService;
import com.zaldalor.shipping.ge.domain.service.SystemSettingService;
import com.zaldalor.shipping.general.tools.DeviceIdentity;

import org.joda.time.DateTime;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;


/**
 * The start of the app through its screens: pairing with a code, the initial sync, the start from
 * a pairing backup, the options menu, the about screen and the language setting.
 */
@RunWith(RobolectricTestRunner.class)
public class PairingScreensTest {

    /**
     * Pairing code that the server answers with the Rotterdam depot, scope "depot-rtm", as the
     * first test checks.
     */
    private static final String CODE = "246810";
    /**
     * Fragment tag of the depot confirmation dialog; its presence in the fragment manager is how
     * the tests tell that the server's answer to the code has arrived.
     */
    private static final String CONFIRMATION = "pairConfirmation";

    /**
     * A new server for each test, stopped in tearDown so no test sees another's tokens or posted
     * moves.
     */
    private BackOfficeServer server;

    @Before
    public void setUp() throws Exception {
        // Each test begins from a fresh app process set up by AndroidHost, before any screen or
        // server exists.
        AndroidHost.startFreshProcess();
        // Puts the replies to network calls on the main looper, where ShadowLooper and idleUntil
        // can run them; without it the waits below would depend on other threads.
        AndroidHost.deliverRetrofitCallbacksOnMainThread();
        server = BackOfficeServer.start();
        // The app reads the server address from this property, so it must be set before any
        // activity is built; the failed-sync test swaps it and then restores it.
        System.setProperty(FlavorSettings.SERVER_API_URL_PROPERTY, server.url());
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
    }

    @Test
    public void pairingWithCodeAndConfirmedDepotOpensInitialSync() throws Exception {
        Activity activity = Robolectric.buildActivity(PairActivity.class).setup().get();
        AlertDialog confirmation = confirmationDialog(activity, CODE);
        // The dialog already shows the depot named in the server's answer, before anything is
        // confirmed.
        assertEquals("Zaldalor Terminal Rotterdam", ((TextView) confirmation.findViewById(R.id.depot_name)).getText().toString());

        confirmation.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Confirming finishes the pairing asynchronously, so the test waits until a started
        // activity is recorded; peek leaves the intent in place for the read below.
        AndroidHost.idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);

        // getNextStartedActivity takes the recorded intent off the queue, so each intent can be
        // read only once this way.
        assertEquals(InitialSyncActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
        // A new PairService reads the pairing back from the database, so these checks see what was
        // stored, not screen state.
        Pairing pairing = pairService().getCurrentPairing();
        assertTrue(pairing.getIsActive());
        assertNotNull(pairing.getToken());
        assertEquals("depot-rtm", pairing.getScopeId());
        assertEquals("Zaldalor Terminal Rotterdam", currentDepot().getName());
    }

    @Test
    public void emptyCodeWarnsAndSendsNothing() {
        Activity activity = Robolectric.buildActivity(PairActivity.class).setup().get();

        // The code field is still empty here, as the screen was just built.
        activity.findViewById(R.id.pair_button).performClick();
        ShadowLooper.idleMainLooper();

        assertEquals(activity.getString(R.string.empty_code_warning), ShadowToast.getTextOfLatestToast());
        // No dialog and no pairing row prove that nothing was sent to the server.
        assertNull(activity.getFragmentManager().findFragmentByTag(CONFIRMATION));
        assertNull(pairService().getCurrentPairing());
    }

    @Test
    public void demoRegistrationAndPrivacyPolicyLinksOpenTheirPages() {
        Activity activity = Robolectric.buildActivity(PairActivity.class).setup().get();

        activity.findViewById(R.id.register_link).performClick();
        // Each click is read right after it, because getNextStartedActivity removes the intent it
        // returns.
        Intent demo = shadowOf(activity).getNextStartedActivity();
        activity.findViewById(R.id.privacy_policy_link).performClick();
        Intent privacy = shadowOf(activity).getNextStartedActivity();

        assertEquals(Intent.ACTION_VIEW, demo.getAction());
        // The trailing "&" makes the check fail if the hardware id were only the start of a longer
        // value in the query.
        assertTrue(demo.getDataString().contains("code=" + DeviceIdentity.getDeviceHWId(activity) + "&"));
        assertEquals(Intent.ACTION_VIEW, privacy.getAction());
        assertEquals(FlavorSettings.getPrivacyPolicyApiUrl(), privacy.getDataString());
    }

    @Test
    public void unknownCodeOrDeclinedDepotLeavesDeviceUnpaired() throws Exception {
        Activity activity = Robolectric.buildActivity(PairActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.auth_code)).setText("999999");
        activity.findViewById(R.id.pair_button).performClick();
        // The toast text comes from the server's reply to the unknown code, so the test waits for
        // it rather than idling once.
        AndroidHost.idleUntil(() -> "Code is not found".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(activity.getFragmentManager().findFragmentByTag(CONFIRMATION));

        // The same screen, still open after the unknown code, then gets the known code, and the
        // depot is declined.
        confirmationDialog(activity, CODE).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();

        // Declining starts nothing, keeps the screen and stores no pairing.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());
        assertNull(pairService().getCurrentPairing());
    }

    @Test
    public void initialSyncFillsDatabaseAndOpensDepotSelection() throws Exception {
        // The intent returned by pair carries whatever the pairing screen passed on, so the sync
        // screen is built from it.
        Intent next = pair(Robolectric.buildActivity(PairActivity.class).setup(), CODE);
        Activity activity = Robolectric.buildActivity(InitialSyncActivity.class, next).setup().get();
        // The sync screen requests a sync as it starts; this runs it and must report that a
        // request was pending.
        assertTrue(AndroidHost.runRequestedSync());

        assertEquals(SelectDepotActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
        // Settings, depot version and a fleet manager exist only if the sync wrote them.
        assertNotNull(new SystemSettingService(new SystemServiceDBRepository()).getSettings());
        assertNotNull(currentDepot().getVersion());
        assertNotNull(new FleetManagerService(new FleetManagerDBRepository(), new DepotDBRepository()).getFirstOrDefault());

        // With the data in place, a later start goes straight on without a sync.
        Activity later = Robolectric.buildActivity(InitialSyncActivity.class, next).setup().get();
        assertEquals(SelectDepotActivity.class.getName(), shadowOf(later).getNextStartedActivity().getComponent().getClassName());
        // The second start requests no sync, so running the requested sync finds nothing to do.
        assertFalse(AndroidHost.runRequestedSync());
    }

    @Test
    public void failedInitialSyncShowsFailureTextAndRetrySyncsAgain() throws Exception {
        Intent next = pair(Robolectric.buildActivity(PairActivity.class).setup(), CODE);
        Activity activity = Robolectric.buildActivity(InitialSyncActivity.class, next).setup().get();
        // Nothing listens there.
        System.setProperty(FlavorSettings.SERVER_API_URL_PROPERTY, "http://127.0.0.1:1/");

        // The requested sync goes to the address set just above and fails.
        assertTrue(AndroidHost.runRequestedSync());

        TextView status = activity.findViewById(R.id.sync_status);
        assertEquals(View.VISIBLE, status.getVisibility());
        assertEquals(activity.getString(R.string.sync_failed), status.getText().toString());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());

        // The address is restored before the retry, so the second sync reaches the server.
        System.setProperty(FlavorSettings.SERVER_API_URL_PROPERTY, server.url());
        activity.findViewById(R.id.retry_image_button).performClick();
        // The retry hides the failure text at once, before the new sync runs.
        assertEquals(View.GONE, status.getVisibility());
        assertTrue(AndroidHost.runRequestedSync());

        assertEquals(SelectDepotActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void rejectedTokenDuringInitialSyncUnpairsAndReturnsToPairing() throws Exception {
        Intent next = pair(Robolectric.buildActivity(PairActivity.class).setup(), CODE);
        Activity activity = Robolectric.buildActivity(InitialSyncActivity.class, next).setup().get();
        // Tokens are revoked after pairing, so the sync's requests are rejected with the stored
        // token.
        server.revokeAllTokens();

        assertTrue(AndroidHost.runRequestedSync());

        Intent pairAgain = shadowOf(activity).getNextStartedActivity();
        assertEquals(PairActivity.class.getName(), pairAgain.getComponent().getClassName());
        // Clearing the task keeps the back stack from returning to the sync screen.
        assertTrue((pairAgain.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertNull(pairService().getCurrentPairing());
        // The backup no longer holds the rejected pairing, so the pairing screen stays.
        Activity pairing = Robolectric.buildActivity(PairActivity.class, pairAgain).setup().get();
        assertNull(shadowOf(pairing).getNextStartedActivity());
    }

    @Test
    public void startWithPairingBackupAndNoPairingRowGoesOnToInitialSync() throws Exception {
        pair(Robolectric.buildActivity(PairActivity.class).setup(), CODE);
        // As after a reinstall: the backup file stays, the database is empty.
        new PairingDBRepository().deleteAll();
        // Depots are removed too, so the checks below only pass if the start restores them from
        // the backup.
        new DepotDBRepository().deleteAll();
        assertNull(pairService().getCurrentPairing());

        // Just building the screen, with no code typed, is enough to restore the pairing and move
        // on.
        Activity activity = Robolectric.buildActivity(PairActivity.class).setup().get();

        assertEquals(InitialSyncActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals("depot-rtm", pairService().getCurrentPairing().getScopeId());
        assertEquals("Zaldalor Terminal Rotterdam", currentDepot().getName());
    }

    @Test
    public void menuOpensSettingsNewPairingAndAboutWhichShowsThePairing() throws Exception {
        Intent next = pair(Robolectric.buildActivity(PairActivity.class).setup(), CODE);
        Activity activity = Robolectric.buildActivity(InitialSyncActivity.class, next).setup().get();

        // Each menu item starts one activity, read off the queue before the next click.
        shadowOf(activity).clickMenuItem(R.id.action_settings);
        assertEquals(SettingsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        shadowOf(activity).clickMenuItem(R.id.action_new_pairing);
        assertEquals(NewPairActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        shadowOf(activity).clickMenuItem(R.id.action_about);
        Intent about = shadowOf(activity).getNextStartedActivity();
        assertEquals(AboutActivity.class.getName(), about.getComponent().getClassName());

        Activity aboutActivity = Robolectric.buildActivity(AboutActivity.class, about).setup().get();
        Pairing pairing = pairService().getCurrentPairing();
        // The name must be non-empty first, or the equality below could pass on two empty strings.
        assertFalse(pairing.getDeviceName().isEmpty());
        assertEquals(pairing.getDeviceName(), text(aboutActivity, R.id.about_device_name));
        assertEquals("Zaldalor Lines", text(aboutActivity, R.id.about_partner));
        assertEquals("Zaldalor Terminal Rotterdam", text(aboutActivity, R.id.about_depot));

        ShadowContentResolver.Status sync = ShadowContentResolver.getStatus(GateExecutorApplication.account, GateExecutorApplication.AUTHORITY);
        // The count is read before the click, so the check below proves exactly one new sync
        // request.
        int requests = sync.syncRequests;
        shadowOf(aboutActivity).clickMenuItem(R.id.action_sync);
        assertEquals(requests + 1, sync.syncRequests);
        // The request carries the manual-sync flag, under the same key that manualSync in the
        // selection tests sets.
        assertTrue(sync.syncExtras.getBoolean(aboutActivity.getString(R.string.manual_sync_flag_extra)));
    }

    @Test
    public void newPairingWithAnotherDepotMakesItTheActiveOne() throws Exception {
        pair(Robolectric.buildActivity(PairActivity.class).setup(), CODE);
        ActivityController<NewPairActivity> newPairing = Robolectric.buildActivity(NewPairActivity.class).setup();
        // NewPairActivity shows the depot that is paired at the moment.
        assertEquals("Zaldalor Terminal Rotterdam", text(newPairing.get(), R.id.arl_depot_name));

        // The second code pairs with Amsterdam, scope "depot-ams".
        Intent next = pair(newPairing, "135790");

        assertEquals(InitialSyncActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("depot-ams", pairService().getCurrentPairing().getScopeId());
        // Both depots stay paired after the new pairing: Rotterdam and Amsterdam give a count of
        // 2.
        assertEquals(2, new DepotService(new DepotDBRepository()).getPairedDepotsOrderedByName().size());
    }

    @Test
    public void pairingWithUnsentMovesUploadsThemBeforeTheChallenge() throws Exception {
        Intent next = pair(Robolectric.buildActivity(PairActivity.class).setup(), CODE);
        ActivityController<InitialSyncActivity> initialSync = Robolectric.buildActivity(InitialSyncActivity.class, next).setup();
        // The full sync comes first, so the process "rtm-truck-gate-in-empty" exists for the move
        // below.
        assertTrue(AndroidHost.runRequestedSync());
        initialSync.pause().stop().destroy();
        // A move recorded at the first depot and not sent yet.
        ContainerMoveService moves = new ContainerMoveService(new ContainerMoveDBRepository());
        ContainerMove move = ContainerMove.newInstance(new ProcessService(new ProcessDBRepository()).getById("rtm-truck-gate-in-empty"));
        move.setFleetManagerId("fm-zal");
        move.setContainerNumber("ZALU1000010");
        move.setActionTime(DateTime.now());
        move.setTimeTrustworthiness(Trustworthiness.DeviceOnly);
        move.setLocationTrustworthiness(Trustworthiness.NotAvailable);
        move.setLocationSource(LocationSource.None);
        // save reports success, so the move is stored as not sent.
        assertTrue(moves.save(move));
        Activity activity = Robolectric.buildActivity(NewPairActivity.class).setup().get();

        ((EditText) activity.findViewById(R.id.auth_code)).setText("135790");
        activity.findViewById(R.id.pair_button).performClick();
        ShadowLooper.idleMainLooper();
        // With an unsent move, pressing pair does not show the depot dialog yet.
        assertNull(activity.getFragmentManager().findFragmentByTag(CONFIRMATION));
        // The sync requested by the pair press uploads the move.
        assertTrue(AndroidHost.runRequestedSync());

        assertEquals(1, server.postedMoves().size());
        // The server received this very move, matched by its id.
        assertEquals(move.getId(), server.postedMoves().get(0).get("id").getAsString());
        assertTrue(moves.getNotSend().isEmpty());
        assertEquals(activity.getString(R.string.sync_logs_success), ShadowToast.getTextOfLatestToast());
        // Only after the upload does the pairing go on and the depot dialog appear.
        AndroidHost.idleUntil(() -> activity.getFragmentManager().findFragmentByTag(CONFIRMATION) != null);
    }

    @Test
    public void languageChangeRestartsAtLauncher() {
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();

        // Taps the language row and picks the second language of its list. The list posts the
        // dialog's dismissal to its window, which the host does not run, so it is dismissed here.
        activity.getPreferenceScreen().onItemClick(null, null, 0, 0);
        AlertDialog languageList = ShadowAlertDialog.getLatestAlertDialog();
        // Item 1 of the list is the second language.
        shadowOf(languageList).clickOnItem(1);
        languageList.dismiss();
        ShadowLooper.idleMainLooper();

        // The preference "languages" now holds the value of the picked item.
        assertEquals("en", ((ListPreference) activity.findPreference("languages")).getValue());
        Intent restart = shadowOf(activity).getNextStartedActivity();
        assertEquals(PairActivity.class.getName(), restart.getComponent().getClassName());
        // Both flags together start the pairing screen as the launcher in a new task with no
        // screens left behind it.
        assertTrue((restart.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertTrue((restart.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    /**
     * Pairs on a pairing screen through the depot dialog and ends the screen, which finished
     * itself; returns the started next screen.
     */
    private static Intent pair(ActivityController<? extends Activity> screen, String code) throws Exception {
        Activity activity = screen.get();
        confirmationDialog(activity, code).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Confirming ends asynchronously; the wait holds until the next screen has been started.
        AndroidHost.idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertTrue(activity.isFinishing());
        // The finished screen is taken through pause, stop and destroy, so it is gone before the
        // caller builds the next one.
        screen.pause().stop().destroy();
        // Taking the intent off the queue leaves nothing queued on this screen.
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Types the code, presses pair and returns the depot dialog that the challenge answer opens. */
    private static AlertDialog confirmationDialog(Activity activity, String code) throws Exception {
        ((EditText) activity.findViewById(R.id.auth_code)).setText(code);
        activity.findViewById(R.id.pair_button).performClick();
        // The dialog appears only once the server has answered the code, so the test waits for its
        // fragment.
        AndroidHost.idleUntil(() -> activity.getFragmentManager().findFragmentByTag(CONFIRMATION) != null);
        // The fragment's dialog is an AlertDialog, cast so callers can reach its buttons.
        return (AlertDialog) ((DialogFragment) activity.getFragmentManager().findFragmentByTag(CONFIRMATION)).getDialog();
    }

    private static Depot currentDepot() {
        // A new service on each call reads the current database, not a state kept by the test.
        return new DepotService(new DepotDBRepository()).getCurrentDepot();
    }

    private static PairService pairService() {
        // PairService needs these five repositories; each call builds them anew over the same
        // database.
        return new PairService(new PairingDBRepository(), new DepotDBRepository(), new FleetManagerDBRepository(), new SystemServiceDBRepository(), new StockContainerDBRepository());
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

}
