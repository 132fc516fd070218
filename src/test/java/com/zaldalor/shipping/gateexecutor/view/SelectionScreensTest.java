/*
 * Tests the depot, workplace and operation screens after pairing straight through
 * BackOfficePairing and syncing with manualSync, without going through the pairing screens. Views
 * are found by their visible text: findText walks the view tree depth-first and click climbs from
 * the match to the nearest parent with a click listener. Search tests type into the
 * AutoCompleteTextView, wait until its adapter holds the SearchItemViewModel row for a container
 * and source, and tap it through the popup read by reflection. Results are checked through started
 * intents, the current move in ApplicationContext and the views of the container card. Some tests
 * write rows straight into the database, such as unsent moves, planned moves and settings, to set
 * up their case.
 */
package com.zaldalor.shipping.gateexecutor.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.util.ReflectionHelpers.ClassParameter.from;
import static org.robolectric.util.ReflectionHelpers.callInstanceMethod;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DialogFragment;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ListAdapter;
import android.widget.ListPopupWindow;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.zaldalor.shipping.backoffice.BackOfficeServer;
import com.zaldalor.shipping.gateexecutor.AndroidHost;
import com.zaldalor.shipping.gateexecutor.BackOfficePairing;
import com.zaldalor.shipping.gateexecutor.FlavorSettings;
import com.zaldalor.shipping.gateexecutor.R;
import com.zaldalor.shipping.gateexecutor.view.confirmOperation.ConfirmOperationActivity;
import com.zaldalor.shipping.gateexecutor.view.depotSelection.SelectDepotActivity;
import com.zaldalor.shipping.gateexecutor.view.selectOperation.SelectOperationActivity;
import com.zaldalor.shipping.gateexecutor.view.selectOperation.SelectOperationFragment;
import com.zaldalor.shipping.gateexecutor.view.selectOperation.search.SearchFragment;
import com.zaldalor.shipping.gateexecutor.view.selectOperation.search.SearchItemViewModel;
import com.zaldalor.shipping.gateexecutor.view.selectWorkplace.SelectWorkplaceActivity;
import com.zaldalor.shipping.ge.domain.data.db.dao.ContainerAnnouncementDBRepository;
import com.zaldalor.shipping.ge.domain.data.db.dao.ContainerMoveDBRepository;
import com.zaldalor.shipping.ge.domain.data.db.dao.DepotDBRepository;
import com.zaldalor.shipping.ge.domain.data.db.dao.PairingDBRepository;
import com.zaldalor.shipping.ge.domain.data.db.dao.PlannedMovesDBRepository;
import com.zaldalor.shipping.ge.domain.data.db.dao.ProcessDBRepository;
import com.zaldalor.shipping.ge.domain.data.db.dao.SystemServiceDBRepository;
import com.zaldalor.shipping.ge.domain.data.memory.repository.ApplicationContext;
import com.zaldalor.shipping.ge.domain.models.ContainerMove;
import com.zaldalor.shipping.ge.domain.models.DTO.PlannedMoveDTO;
import com.zaldalor.shipping.ge.domain.models.SystemSetting;
import com.zaldalor.shipping.ge.domain.models.search.SearchSource;
import com.zaldalor.shipping.ge.domain.models.timeAndLocation.Trustworthiness;
import com.zaldalor.shipping.ge.domain.models.valueObjects.ContainerMoveType;
import com.zaldalor.shipping.ge.domain.models.valueObjects.Group;
import com.zaldalor.shipping.ge.domain.service.ContainerAnnouncementService;
import com.zaldalor.shipping.ge.domain.service.ContainerMoveService;
import com.zaldalor.shipping.ge.domain.service.DepotService;
import com.zaldalor.shipping.ge.domain.service.ProcessService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.joda.time.DateTime;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPopupMenu;

import java.lang.reflect.Field;
import java.util.Collections;

/**
 * Depot, workplace and operation selection, the container search and its card, with data paired
 * and synced from the back-office stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class SelectionScreensTest {

    /**
     * Pairing code that leads to "depot-rtm", the Rotterdam depot.
     */
    private static final String ROTTERDAM = "246810";
    /**
     * Pairing code that leads to "depot-ams", the Amsterdam depot.
     */
    private static final String AMSTERDAM = "135790";

    private BackOfficeServer server;
    private Context context;

    @Before
    public void setUp() throws Exception {
        // Used for string resources, so tests find views by the same labels the screens show, and
        // for building intents.
        context = RuntimeEnvironment.getApplication();
        AndroidHost.startFreshProcess();

        AndroidHost.deliverRetrofitCallbacksOnMainThread();
        server = BackOfficeServer.start();
        System.setProperty(FlavorSettings.SERVER_API_URL_PROPERTY, server.url());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void anotherDepotWithUnsentMovesIsConfirmedThenActivatedAndOpensWorkplaces() throws Exception {
        BackOfficePairing.pair(ROTTERDAM);
        // The later pairing becomes the current depot, which is why "depot-ams" is active below.
        BackOfficePairing.pair(AMSTERDAM);
        // One manual sync fills the data for both paired depots.
        manualSync();
        // The unsent move belongs to the current depot, Amsterdam, which makes a switch away ask
        // first.
        saveUnsentMove("ams-truck-gate-in-empty", "ZALU5000110");

        SelectDepotActivity activity = Robolectric.buildActivity(SelectDepotActivity.class).setup().get();
        click(activity, "Zaldalor Terminal Rotterdam");
        ShadowLooper.idleMainLooper();

        DialogFragment confirmation = (DialogFragment) activity.getFragmentManager().findFragmentByTag("depotConfirmation");
        assertNotNull(confirmation);
        // While the dialog is open, the active depot is unchanged and no screen has started.
        assertEquals("depot-ams", currentDepotId());
        assertNull(shadowOf(activity).getNextStartedActivity());

        ((AlertDialog) confirmation.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();

        // Only the positive button makes Rotterdam the active depot.
        assertEquals("depot-rtm", currentDepotId());
        assertStarted(activity, SelectWorkplaceActivity.class);
    }

    @Test
    public void cancellingTheDepotConfirmationKeepsTheActiveDepotAndItsMoves() throws Exception {
        BackOfficePairing.pair(ROTTERDAM);
        BackOfficePairing.pair(AMSTERDAM);
        manualSync();
        saveUnsentMove("ams-truck-gate-in-empty", "ZALU5000110");

        SelectDepotActivity activity = Robolectric.buildActivity(SelectDepotActivity.class).setup().get();
        click(activity, "Zaldalor Terminal Rotterdam");
        ShadowLooper.idleMainLooper();
        DialogFragment confirmation = (DialogFragment) activity.getFragmentManager().findFragmentByTag("depotConfirmation");
        ((AlertDialog) confirmation.getDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();

        assertEquals("depot-ams", currentDepotId());
        // Cancelling keeps the move unsent: still one.
        assertEquals(1, new ContainerMoveService(new ContainerMoveDBRepository()).getNotSend().size());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void pickingTheActiveDepotAgainGoesOnWithoutAskingAndKeepsItsMoves() throws Exception {
        BackOfficePairing.pair(ROTTERDAM);
        BackOfficePairing.pair(AMSTERDAM);
        manualSync();
        saveUnsentMove("ams-truck-gate-in-empty", "ZALU5000110");

        SelectDepotActivity activity = Robolectric.buildActivity(SelectDepotActivity.class).setup().get();
        click(activity, "Zaldalor Depot Amsterdam");
        ShadowLooper.idleMainLooper();

        // Picking the depot that is already active shows no dialog, even with an unsent move.
        assertNull(activity.getFragmentManager().findFragmentByTag("depotConfirmation"));
        assertEquals(1, new ContainerMoveService(new ContainerMoveDBRepository()).getNotSend().size());
        assertStarted(activity, SelectWorkplaceActivity.class);
    }

    @Test
    public void anotherDepotWithoutUnsentMovesBecomesActiveWithoutAsking() throws Exception {
        BackOfficePairing.pair(ROTTERDAM);
        BackOfficePairing.pair(AMSTERDAM);
        manualSync();

        SelectDepotActivity activity = Robolectric.buildActivity(SelectDepotActivity.class).setup().get();
        click(activity, "Zaldalor Terminal Rotterdam");
        ShadowLooper.idleMainLooper();

        assertNull(activity.getFragmentManager().findFragmentByTag("depotConfirmation"));
        assertEquals("depot-rtm", currentDepotId());
        assertStarted(activity, SelectWorkplaceActivity.class);
    }

    @Test
    public void aSingleDepotGoesOnToTheWorkplacesByItself() throws Exception {
        BackOfficePairing.pair(ROTTERDAM);
        manualSync();

        SelectDepotActivity activity = Robolectric.buildActivity(SelectDepotActivity.class).setup().get();

        // Building the screen is enough; with one depot it goes on without a click.
        assertStarted(activity, SelectWorkplaceActivity.class);
    }

    @Test
    public void aWorkplaceTileOpensTheOperationsOfItsGroup() throws Exception {
        BackOfficePairing.pair(ROTTERDAM);
        manualSync();

        SelectWorkplaceActivity activity = Robolectric.buildActivity(SelectWorkplaceActivity.class).setup().get();
        click(activity, context.getString(R.string.workplace_rail_gate));

        Intent next = assertStarted(activity, SelectOperationActivity.class);
        // The workplace passes its Group as a serializable extra, which SelectOperationActivity
        // reads.
        assertEquals(Group.Rail, next.getSerializableExtra(SelectOperationActivity.EXTRA_GROUP));
    }

    @Test
    public void aDisabledWorkplaceTileShowsTheLimitedFunctionalityDialog() throws Exception {
        // Amsterdam has truck and yard processes only.
        BackOfficePairing.pair(AMSTERDAM);
        manualSync();

        SelectWorkplaceActivity activity = Robolectric.buildActivity(SelectWorkplaceActivity.class).setup().get();
        // Clicking the rail tile, for which Amsterdam has no processes.
        click(activity, context.getString(R.string.workplace_rail_gate));
        ShadowLooper.idleMainLooper();

        assertEquals(context.getString(R.string.arl_limited_functionality),
                shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getMessage().toString());
        // The dialog replaces navigation; nothing is started.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void threeCharactersListAStockedContainerAndPickingItShowsItsCard() throws Exception {
        SelectOperationActivity activity = openOperations(Group.Truck);

        // Three typed characters are enough to list results.
        searchAndPick(activity, "100", "ZALU1000010");

        View card = activity.findViewById(R.id.container_info_card);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.container_info_card_fragment_container).getVisibility());
        assertEquals(View.VISIBLE, card.getVisibility());
        // The card splits the number: ZALU1000010 shows as owner "ZALU", serial "100001" and check
        // digit "0".
        assertEquals("ZALU", text(card, R.id.container_number_owner));
        assertEquals("100001", text(card, R.id.container_number_serial));
        assertEquals("0", text(card, R.id.container_number_check_digit));
    }

    @Test
    public void anOperationTileOpensTheConfirmationWithTheMoveOfTheFoundContainer() throws Exception {
        SelectOperationActivity activity = openOperations(Group.Truck);
        searchAndPick(activity, "100", "ZALU1000010");

        // An empty container in the yard is recommended for gate-out, not gate-in.
        assertEquals(View.VISIBLE, recommendedMark(activity, context.getString(R.string.action_gate_out_empty)).getVisibility());
        assertEquals(View.GONE, recommendedMark(activity, context.getString(R.string.action_gate_in_empty)).getVisibility());

        click(activity, context.getString(R.string.action_gate_out_empty));

        Intent next = assertStarted(activity, ConfirmOperationActivity.class);
        // The tile passes the process id of the depot's truck gate-out.
        assertEquals("rtm-truck-gate-out-empty", next.getStringExtra(ConfirmOperationActivity.EXTRA_PROCESS_ID));
        // The move being confirmed is held in ApplicationContext, already tied to the found
        // container and the process.
        ContainerMove move = ApplicationContext.getInstance().getCurrentContainerMove();
        assertEquals("ZALU1000010", move.getContainerNumber());
        assertEquals("rtm-truck-gate-out-empty", move.getProcessId());
    }

    @Test
    public void theYardCardMenuUpdatesTheFoundContainer() throws Exception {
        SelectOperationActivity activity = openOperations(Group.Yard);
        searchAndPick(activity, "100", "ZALU1000010");

        activity.findViewById(R.id.more_actions).performClick();
        // The menu shown by the card's more-actions button is taken from the shadow, as
        // Robolectric draws no popup.
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        // Runs the update item as if it had been tapped.
        menu.getMenu().performIdentifierAction(R.id.action_update, 0);

        Intent next = assertStarted(activity, ConfirmOperationActivity.class);
        assertEquals("rtm-yard-update", next.getStringExtra(ConfirmOperationActivity.EXTRA_PROCESS_ID));
        assertEquals("ZALU1000010", ApplicationContext.getInstance().getCurrentContainerMove().getContainerNumber());
    }


    // ---- the way the app gets its data

    /** A move confirmed at the depot and not sent yet, with what a confirmation stores. */
    private static void saveUnsentMove(String processId, String containerNumber) {
        // The move is built from a process loaded by id, so the sync must have stored that process
        // first.
        ContainerMove move = ContainerMove.newInstance(new ProcessService(new ProcessDBRepository()).getById(processId));
        move.setFleetManagerId("fm-zal");
        move.setContainerNumber(containerNumber);
        move.setLocationTrustworthiness(Trustworthiness.NotAvailable);
        move.setActionTime(DateTime.now());
        move.setTimeTrustworthiness(Trustworthiness.DeviceOnly);
        // save must succeed, or the tests that count unsent moves would start from a wrong state.
        assertTrue(new ContainerMoveService(new ContainerMoveDBRepository()).save(move));
    }

    private void manualSync() throws Exception {
        Bundle extras = new Bundle();
        // Marks the sync as manual, the same flag the about screen's sync action sets.
        extras.putBoolean(context.getString(R.string.manual_sync_flag_extra), true);
        // Runs the sync at once with these extras; it is not only requested.
        AndroidHost.runSync(extras);
    }

    private SelectOperationActivity openOperations(Group group) throws Exception {
        // Pairs Rotterdam and syncs first, so every search test starts from the Rotterdam data.
        BackOfficePairing.pair(ROTTERDAM);
        manualSync();
        return startOperations(group);
    }

    private SelectOperationActivity startOperations(Group group) {
        Intent intent = new Intent(context, SelectOperationActivity.class);
        intent.putExtra(SelectOperationActivity.EXTRA_GROUP, group);
        SelectOperationActivity activity = Robolectric.buildActivity(SelectOperationActivity.class, intent).setup().get();
        // Idling lets the screen's fragments attach before the test looks for their views.
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /** Types into the search field and taps the stock suggestion of the container. */
    private void searchAndPick(Activity activity, String typed, String containerNumber) throws Exception {
        AutoCompleteTextView search = typeSearch(activity, typed);
        // Waits until the filter has put the container's row in the adapter; the position is
        // looked up again after the wait.
        AndroidHost.idleUntil(() -> positionOf(search.getAdapter(), containerNumber) >= 0);
        pick(search, positionOf(search.getAdapter(), containerNumber));
    }

    /** Opens the suggestion list and taps the row at the position. */
    private static void pick(AutoCompleteTextView search, int position) throws Exception {
        // The row can be tapped only through the drop-down, so it is shown first.
        search.showDropDown();
        ShadowLooper.idleMainLooper();
        // performItemClick returns false if nothing handled the tap, which fails the test.
        assertTrue(popup(search).performItemClick(position));
        ShadowLooper.idleMainLooper();
    }

    private static ListPopupWindow popup(AutoCompleteTextView search) throws Exception {
        // The drop-down of AutoCompleteTextView is held in the private field mPopup, read by
        // reflection.
        Field popupField = AutoCompleteTextView.class.getDeclaredField("mPopup");
        popupField.setAccessible(true);
        return (ListPopupWindow) popupField.get(search);
    }

    private static int positionOf(ListAdapter adapter, String containerNumber) {
        // Suggestions from stock are the default source for the card tests.
        return positionOf(adapter, SearchSource.Stock, containerNumber);
    }

    private static int positionOf(ListAdapter adapter, SearchSource source, String containerNumber) {
        // A linear scan that returns the first row with both the source and the number, or -1 if
        // none matches.
        for (int i = 0; i < adapter.getCount(); i++) {
            // Every row of this adapter is taken to be a SearchItemViewModel.
            SearchItemViewModel item = (SearchItemViewModel) adapter.getItem(i);
            // The same container number can be listed from several sources, so the source is part
            // of the match.
            if (item.getSearchSource() == source && containerNumber.equals(item.getContainerNumber())) {
                return i;
            }
        }
        return -1;
    }

    // ---- screen helpers

    private static String currentDepotId() {
        // This DepotService is built with the pairing repository as well, to read the current
        // depot.
        return new DepotService(new DepotDBRepository(), new PairingDBRepository()).getCurrentDepot().getId();
    }

    private static Intent assertStarted(Activity activity, Class<? extends Activity> expected) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        // The message tells a missing start apart from a wrong one.
        assertNotNull("nothing started", next);
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return next;
    }

    /** Clicks the nearest clickable view around the visible text. */
    private static void click(Activity activity, String text) {
        View view = findText(activity.getWindow().getDecorView(), text);
        assertNotNull("no view shows " + text, view);
        // The loop climbs from the text to the first view that has a click listener, such as a
        // tile around its label.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    private static View findText(View view, String text) {
        // Views that are not visible, together with everything inside them, are never matched.
        if (view.getVisibility() != View.VISIBLE) return null;
        // Depth-first: the first TextView in child order with exactly this text wins.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findText(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The recommended-operation bar of the tile with the label. */
    private static View recommendedMark(Activity activity, String label) {
        View tile = findText(activity.getWindow().getDecorView(), label);
        // Climbs from the label until the subtree holds a recommended mark, which is the mark of
        // this tile.
        while (tile.findViewById(R.id.operation_recommended_mark) == null) {
            tile = (View) tile.getParent();
        }
        return tile.findViewById(R.id.operation_recommended_mark);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    // ---- the search and its card on edge input

    @Test
    public void anAnnouncementWhoseOrderIsCleanedUpWhileListedStillShowsItsCard() throws Exception {
        SelectOperationActivity activity = openOperations(Group.Truck);
        AutoCompleteTextView search = typeSearch(activity, "3000071");
        // The row's position is taken before the cleanup, and the tap below uses that same kept
        // row.
        int position = positionOf(search.getAdapter(), SearchSource.Announcements, "ZALU3000071");
        // A sync a month later cleans up the order; the announcement stays, and so does its row.
        new ContainerAnnouncementService(new ContainerAnnouncementDBRepository(), new DepotDBRepository())
                .cleanupOrders(DateTime.now().plusMonths(2), null);
        pick(search, position);

        View card = activity.findViewById(R.id.container_info_card);
        assertEquals("300007", text(card, R.id.container_number_serial));
        // The card still shows the driver from the announcement after its order is gone.
        assertEquals("J. de Vries", text(card, R.id.driver_name_value));
        assertEquals(View.VISIBLE, recommendedMark(activity, context.getString(R.string.action_gate_in_empty)).getVisibility());
    }

    @Test
    public void aPlannedMoveNotSayingEmptyOrFullIsListedAndShownOnItsCard() throws Exception {
        SelectOperationActivity activity = openOperations(Group.Truck);
        // A planned move with no empty or full value, inserted straight into the database for the
        // search to find.
        PlannedMoveDTO move = new PlannedMoveDTO();
        move.id = "pm-101-9";
        move.moveType = ContainerMoveType.DISCHARGE;
        move.containerNumber = "ZALU7000017";
        move.isoCode = "22G1";
        move.isProcessed = false;
        // Stored under the id "pc-aurora-101"; insertOrReplace takes a list, here of one move.
        new PlannedMovesDBRepository().insertOrReplace(Collections.singletonList(move), "pc-aurora-101");

        AutoCompleteTextView search = typeSearch(activity, "7000017");
        pick(search, positionOf(search.getAdapter(), SearchSource.PlannedMoves, "ZALU7000017"));

        View card = activity.findViewById(R.id.container_info_card);
        assertEquals("700001", text(card, R.id.container_number_serial));
        // The card shows an empty full value instead of failing.
        assertEquals("", text(card, R.id.full_value));
        // With emptiness unknown, gate-in empty is not marked as recommended.
        assertEquals(View.GONE, recommendedMark(activity, context.getString(R.string.action_gate_in_empty)).getVisibility());
    }

    @Test
    public void theAlphanumericSearchKeyboardIsATextKeyboard() throws Exception {
        BackOfficePairing.pair(ROTTERDAM);
        manualSync();
        SystemServiceDBRepository settings = new SystemServiceDBRepository();
        SystemSetting setting = settings.getFirstOrDefault();
        setting.setIsAlphanumericKeyboardForSearchEnabled(true);
        // The setting is stored before the screen is built, since the screen reads it when it
        // creates the search field.
        settings.addOrUpdate(setting);

        AutoCompleteTextView search = startOperations(Group.Truck).findViewById(R.id.item_search);

        // Only the class bits of the input type are compared, so extra flags such as
        // no-suggestions do not matter.
        assertEquals(InputType.TYPE_CLASS_TEXT, search.getInputType() & InputType.TYPE_MASK_CLASS);
    }

    @Test
    public void aSearchForTooShortATextShowsTheKeptRowsAgain() throws Exception {
        SelectOperationActivity activity = openOperations(Group.Truck);
        AutoCompleteTextView search = typeSearch(activity, "100");
        // The search fragment is nested as a child of the operations page, so the page is found
        // first.
        android.app.Fragment page = activity.getFragmentManager().getFragments().stream()
                .filter(fragment -> fragment instanceof SelectOperationFragment).findFirst().get();

        // "10" is too short to filter; the list keeps the rows of "100" and shows them again.
        ((SearchFragment) page.getChildFragmentManager().findFragmentByTag("search")).searchByString("10");
        ShadowLooper.idleMainLooper();

        assertTrue(search.isPopupShowing());
        // The shown list has rows, so the kept results are shown, not an empty popup.
        assertTrue(popup(search).getListView().getChildCount() > 0);
    }

    @Test
    public void aPassFilteredBeforeTheLastRowsAreShownLeavesThemToTheList() throws Exception {
        SelectOperationActivity activity = openOperations(Group.Truck);
        AutoCompleteTextView search = typeSearch(activity, "100");
        Filter filter = ((Filterable) search.getAdapter()).getFilter();

        // On a device the filter's worker thread can finish the pass for "10009" before the main
        // thread shows the rows found for "1000"; Robolectric's filter runs each pass at once.
        Class results = Class.forName("android.widget.Filter$FilterResults");
        Object found = callInstanceMethod(filter, "performFiltering", from(CharSequence.class, "1000"));
        Object none = callInstanceMethod(filter, "performFiltering", from(CharSequence.class, "10009"));
        // The results of "1000" are published first and the empty pass for "10009" after, the
        // order the comment above describes.
        callInstanceMethod(filter, "publishResults", from(CharSequence.class, "1000"), from(results, found));
        callInstanceMethod(filter, "publishResults", from(CharSequence.class, "10009"), from(results, none));

        // A pass that finds nothing keeps the rows found before.
        assertTrue(positionOf(search.getAdapter(), "ZALU1000010") >= 0);
    }

    @Test
    public void deletingTheLeadingDigitFindsContainersTheEarlierRowsLeftOut() throws Exception {
        SelectOperationActivity activity = openOperations(Group.Truck);
        AutoCompleteTextView search = typeSearch(activity, "10000");
        // "10000" does not match ZALU2000056, so the first search leaves it out.
        assertEquals(-1, positionOf(search.getAdapter(), "ZALU2000056"));

        // "0000" is the earlier text without its leading digit, and it matches ZALU2000056.
        typeSearch(activity, "0000");

        // The shorter text searches again, rather than narrowing the rows of "10000".
        assertTrue(positionOf(search.getAdapter(), "ZALU2000056") >= 0);
    }

    /** Types into the search field; Robolectric's filter fills the list at once. */
    private static AutoCompleteTextView typeSearch(Activity activity, String typed) throws Exception {
        AutoCompleteTextView search = activity.findViewById(R.id.item_search);
        // The adapter is set up asynchronously, so the test waits for it before typing.
        AndroidHost.idleUntil(() -> search.getAdapter() != null);
        search.requestFocus();
        search.setText(typed);
        // Idling runs the filter pass and fills the list before the field is returned.
        ShadowLooper.idleMainLooper();
        return search;
    }

}
