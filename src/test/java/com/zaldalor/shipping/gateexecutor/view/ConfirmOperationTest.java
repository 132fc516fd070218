/*
 * Drives the confirmation screen, its validation dialogs, the history page and move editing
 * through Robolectric, end to end. Each test first pairs the device, runs a manual sync and opens
 * the truck operation screen, so the tiles, fields, speed-dial values and stock all come from the
 * server started in setUp. Helpers tap tiles, fields and dialog buttons and idle the main looper
 * after each tap, then read the stored moves from the database. Tests that check sending run the
 * sync the confirmation requested and read what the server received. The clock offset that tests
 * set through Joda's DateTimeUtils is shared global state, so tearDown resets it.
 */
package com.zaldalor.shipping.gateexecutor.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldalor.shipping.backoffice.BackOfficeServer;
import com.zaldalor.shipping.gateexecutor.AndroidHost;
import com.zaldalor.shipping.gateexecutor.BackOfficePairing;
import com.zaldalor.shipping.gateexecutor.FlavorSettings;
import com.zaldalor.shipping.gateexecutor.R;
import com.zaldalor.shipping.gateexecutor.utils.viewStringsFormatters.ProcessTypeToViewStringFormatter;
import com.zaldalor.shipping.gateexecutor.view.confirmOperation.ConfirmOperationActivity;
import com.zaldalor.shipping.gateexecutor.view.confirmOperation.FieldsAdapter;
import com.zaldalor.shipping.gateexecutor.view.confirmOperation.SelectOperationPagerAdapter;
import com.zaldalor.shipping.gateexecutor.view.selectOperation.SelectOperationActivity;
import com.zaldalor.shipping.ge.domain.data.db.dao.ContainerMoveDBRepository;
import com.zaldalor.shipping.ge.domain.data.db.dao.ProcessDBRepository;
import com.zaldalor.shipping.ge.domain.models.ContainerMove;
import com.zaldalor.shipping.ge.domain.models.timeAndLocation.Trustworthiness;
import com.zaldalor.shipping.ge.domain.models.timeAndLocation.location.LocationSource;
import com.zaldalor.shipping.ge.domain.models.valueObjects.FieldType;
import com.zaldalor.shipping.ge.domain.models.valueObjects.Group;
import com.zaldalor.shipping.ge.domain.models.valueObjects.ProcessType;
import com.zaldalor.shipping.ge.domain.service.ContainerMoveService;
import com.zaldalor.shipping.ge.domain.service.ProcessService;
import com.zaldalor.shipping.general.ocr.OcrActivity;
import com.zaldalor.shipping.photologging.ArlPhotoLoggingControl;
import com.zaldalor.shipping.ui.controls.ArlTile;
import com.zaldalor.shipping.ui.controls.arlField.ArlField;
import com.google.gson.JsonObject;

import org.joda.time.DateTime;
import org.joda.time.DateTimeUtils;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

/**
 * Jobs 13 to 15: confirming a move on the confirmation screen, the history page and editing a
 * move from it. The device is paired with the back-office stand-in and synced manually, so the
 * processes, fields, settings and stock come from there; moves go out with the manual sync the
 * confirmation asks for.
 */
@RunWith(RobolectricTestRunner.class)
public class ConfirmOperationTest {
    /**
     * Confirming this number raises no warning; the first test saves it and sends it without any
     * dialog.
     */
    private static final String NEW_CONTAINER = "ZALU7000104";
    /**
     * The container number the scan in the OCR test is expected to yield; the history tests also
     * confirm it as a second move.
     */
    private static final String SECOND_CONTAINER = "ZALU7000207";
    /**
     * Confirming this number raises the container_on_yard warning, so the synced stock must
     * already hold it.
     */
    private static final String CONTAINER_ON_YARD = "ZALU1000010";

    /**
     * Started anew for each test and stopped in tearDown; tests read the moves and photo metadata
     * it received.
     */
    private BackOfficeServer server;
    private Context context;
    private Resources resources;
    /**
     * The truck operation screen: page 0 holds the operation tiles, page 1 the history, and it
     * receives the confirmation's results. The chassis test replaces it so the history reloads.
     */
    private SelectOperationActivity selectOperation;

    @Before
    public void setUp() throws Exception {
        // The fresh process has to come first, before the server URL is set or any pairing and
        // syncing is done.
        AndroidHost.startFreshProcess();
        AndroidHost.deliverRetrofitCallbacksOnMainThread();
        server = BackOfficeServer.start();
        // Must be set before pairing and syncing, because both contact the API at this URL.
        System.setProperty(FlavorSettings.SERVER_API_URL_PROPERTY, server.url());
        context = RuntimeEnvironment.getApplication();
        resources = context.getResources();

        // Pairing comes before the sync, and the sync comes before the operation screen is built,
        // so its tiles show the synced processes.
        BackOfficePairing.pair("246810");
        Bundle manual = new Bundle();
        // The extra's key is a string resource; a true value marks the sync as manual.
        manual.putBoolean(context.getString(R.string.manual_sync_flag_extra), true);
        AndroidHost.runSync(manual);

        Intent intent = new Intent(context, SelectOperationActivity.class)
                .putExtra(SelectOperationActivity.EXTRA_GROUP, Group.Truck);
        // setup() takes the activity through create, start and resume; idling afterwards runs work
        // it posted, such as loading tiles and history.
        selectOperation = Robolectric.buildActivity(SelectOperationActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
    }

    @After
    public void tearDown() {
        // The offset set by the history and edit tests is global to Joda time, so without this
        // reset later tests would run on a shifted clock.
        DateTimeUtils.setCurrentMillisSystem();
        server.stop();
    }

    @Test
    public void confirmedGateInIsSavedAndSentByTheManualSync() throws Exception {
        ConfirmOperationActivity confirm = openConfirmation(ProcessType.GateInEmpty);
        fillGateInEmpty(confirm, NEW_CONTAINER);

        // The confirm button is the whole confirm layout, so the click goes to its id.
        confirm.findViewById(R.id.button_confirm_layout).performClick();
        ShadowLooper.idleMainLooper();

        // Finishing shows the move passed validation and was saved with no dialog in between.
        assertTrue(confirm.isFinishing());
        ContainerMove saved = onlyMove();
        assertEquals(NEW_CONTAINER, saved.getContainerNumber());
        // The process id comes from the synced process behind the tile, and the other values come
        // from the speed dials and the typed transport number.
        assertEquals("rtm-truck-gate-in-empty", saved.getProcessId());
        assertEquals("fm-zal", saved.getFleetManagerId());
        assertEquals("22G1", saved.getIsoCode());
        assertEquals("XB-123-Z", saved.getTransportNumber());
        assertNotNull(saved.getActionTime());

        // The sync runs only when the confirmation asked for one; the validation test expects
        // false because nothing was saved.
        assertTrue(AndroidHost.runRequestedSync());
        assertEquals(1, server.postedMoves().size());
        JsonObject posted = server.postedMoves().get(0);
        // The posted id equals the local id, which lets a later edit resend the same move under
        // the same id.
        assertEquals(saved.getId(), posted.get("id").getAsString());
        assertEquals(NEW_CONTAINER, posted.get("containerNumber").getAsString());
        // After a successful post no move is left unsent.
        assertTrue(new ContainerMoveDBRepository().getNotSend().isEmpty());
    }

    @Test
    public void missingMandatoryFieldOrInvalidValueShowsTheValidationWindowAndSavesNothing() throws Exception {
        ConfirmOperationActivity confirm = openConfirmation(ProcessType.GateInEmpty);
        // Everything except the transport number is filled, so the first confirm stops at the
        // missing mandatory field.
        pickMoveDateTime(confirm);
        pickSpeedDial(confirm, FieldType.FleetManager, "Zaldalor Lines");
        typeInto(confirm, FieldType.ContainerNumber, NEW_CONTAINER);
        pickSpeedDial(confirm, FieldType.IsoCode, "22G1");
        pickSpeedDial(confirm, FieldType.Grade, resources.getString(R.string.grade_cargo_worthy));

        confirm.findViewById(R.id.button_confirm_layout).performClick();
        ShadowLooper.idleMainLooper();

        AlertDialog dialog = (AlertDialog) dialog(confirm, "ArlValidationDialog");
        assertEquals(resources.getString(R.string.transport_number_mandatory), shadowOf(dialog).getMessage().toString());
        // The positive button only closes the dialog; the screen and the entered values stay.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();

        typeInto(confirm, FieldType.TransportId, "XB-123-Z");
        // A three-character ISO code replaces the picked one, so the second confirm fails on its
        // format even though every mandatory field is now filled.
        typeInto(confirm, FieldType.IsoCode, "22G");
        confirm.findViewById(R.id.button_confirm_layout).performClick();
        ShadowLooper.idleMainLooper();

        dialog = (AlertDialog) dialog(confirm, "ArlValidationDialog");
        assertEquals(resources.getString(R.string.iso_code_invalid), shadowOf(dialog).getMessage().toString());
        assertFalse(confirm.isFinishing());
        // Nothing is stored after either failure, and no sync was requested.
        assertTrue(new ContainerMoveDBRepository().getAllWithKnownProcess(1000).isEmpty());
        assertFalse(AndroidHost.runRequestedSync());
    }

    @Test
    public void warningIsConfirmedAnywayAndSavedWithTheMove() throws Exception {
        ConfirmOperationActivity confirm = openConfirmation(ProcessType.GateInEmpty);
        fillGateInEmpty(confirm, CONTAINER_ON_YARD);

        confirm.findViewById(R.id.button_confirm_layout).performClick();
        ShadowLooper.idleMainLooper();

        // A warning opens a different dialog from a hard validation error, and its message
        // includes the warning text.
        AlertDialog dialog = (AlertDialog) dialog(confirm, "ArlMultipleValidationDialog");
        assertTrue(shadowOf(dialog).getMessage().toString().contains(resources.getString(R.string.container_on_yard)));
        // Until the warning is accepted the move is not saved.
        assertTrue(new ContainerMoveDBRepository().getAllWithKnownProcess(1000).isEmpty());

        // Accepting saves the move and stores the warning text with it.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();

        assertTrue(confirm.isFinishing());
        ContainerMove saved = onlyMove();
        assertEquals(CONTAINER_ON_YARD, saved.getContainerNumber());
        assertEquals(resources.getString(R.string.container_on_yard), saved.getWarnings());
    }

    @Test
    public void ocrResultPhotoAndCommentAreStoredWithTheMoveAndSent() throws Exception {
        ConfirmOperationActivity confirm = openConfirmation(ProcessType.GateInEmpty);
        fillGateInEmpty(confirm, NEW_CONTAINER);
        confirm.findViewById(R.id.ocr_image_control).performClick();
        // Tapping the OCR control starts the scan for a result; the test builds the OCR screen
        // from that intent and returns its result by hand.
        ShadowActivity.IntentForResult scan = shadowOf(confirm).getNextStartedActivityForResult();
        OcrActivity ocr = Robolectric.buildActivity(OcrActivity.class, scan.intent).setup().get();
        // The first EditText and first Button found in the OCR screen's views; what is typed
        // stands for the recognized text.
        findView(ocr.getWindow().getDecorView(), EditText.class).setText("zalu 700020 7x");
        findView(ocr.getWindow().getDecorView(), Button.class).performClick();
        // Handing the OCR result back overwrites the container number typed earlier, which is why
        // the assertion below expects SECOND_CONTAINER.
        shadowOf(confirm).receiveResult(scan.intent, shadowOf(ocr).getResultCode(), shadowOf(ocr).getResultIntent());
        ShadowLooper.idleMainLooper();
        ArlPhotoLoggingControl photos = confirm.findViewById(R.id.photo_control_confirm_group);
        photos.getChildAt(0).performClick(); // the camera button
        // Tapping the comment opens the same text input dialog that enterText fills.
        confirm.findViewById(R.id.comment).performClick();
        ShadowLooper.idleMainLooper();
        enterText(confirm, "Door dented");

        confirm.findViewById(R.id.button_confirm_layout).performClick();
        ShadowLooper.idleMainLooper();

        ContainerMove saved = onlyMove();
        assertEquals(SECOND_CONTAINER, saved.getContainerNumber());
        assertEquals("Door dented", saved.getComment());
        assertEquals(1, saved.getMovePhotos().size());

        assertTrue(AndroidHost.runRequestedSync());
        assertEquals("Door dented", server.postedMoves().get(0).get("comment").getAsString());
        // The photo's metadata is posted separately and points to the move through moveLogId.
        assertEquals(1, server.photoMetas().size());
        assertEquals(saved.getId(), server.photoMetas().get(0).get("moveLogId").getAsString());
    }

    @Test
    public void enteredValuesPhotoAndCommentSurviveTheScreensRecreation() throws Exception {
        ActivityController<ConfirmOperationActivity> controller = openConfirmationController(ProcessType.GateInEmpty);
        ConfirmOperationActivity confirm = controller.get();
        fillGateInEmpty(confirm, NEW_CONTAINER);
        ((ArlPhotoLoggingControl) confirm.findViewById(R.id.photo_control_confirm_group)).getChildAt(0).performClick();
        confirm.findViewById(R.id.comment).performClick();
        ShadowLooper.idleMainLooper();
        enterText(confirm, "Door dented");

        // recreate() saves the instance state, destroys the activity and builds a new one with
        // that state, so the values here must come from the saved state.
        confirm = controller.recreate().get();
        ShadowLooper.idleMainLooper();
        assertEquals(NEW_CONTAINER, field(confirm, FieldType.ContainerNumber).getValue().toString());
        // Confirming from the recreated screen shows that the photo and comment entered before the
        // recreation were kept as well.
        confirm.findViewById(R.id.button_confirm_layout).performClick();
        ShadowLooper.idleMainLooper();

        ContainerMove saved = onlyMove();
        assertEquals(NEW_CONTAINER, saved.getContainerNumber());
        assertEquals("XB-123-Z", saved.getTransportNumber());
        assertEquals("Door dented", saved.getComment());
        assertEquals(1, saved.getMovePhotos().size());
    }

    @Test
    public void textFieldsOpenAnUpperCaseTextKeyboard() {
        ConfirmOperationActivity confirm = openConfirmation(ProcessType.GateInEmpty);
        // A long click goes straight to the text input instead of the speed dial.
        field(confirm, FieldType.ContainerNumber).performLongClick();
        ShadowLooper.idleMainLooper();

        EditText input = findView(dialog(confirm, "ArlTextualInputDialog").getWindow().getDecorView(), EditText.class);
        // Both flags are expected together: plain text with every character capitalized.
        assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS, input.getInputType());
    }

    @Test
    public void historyListsMovesNewestFirst() throws Exception {
        confirmGateIn(NEW_CONTAINER);
        // The second move is confirmed five minutes later (5 * 60 * 1000 ms) on the shifted clock,
        // so the two action times differ and set the order.
        DateTimeUtils.setCurrentMillisOffset(5 * 60 * 1000);
        confirmGateIn(SECOND_CONTAINER);

        ExpandableListView list = historyList();
        assertEquals(2, list.getExpandableListAdapter().getGroupCount());
        // Newest first, so group 0 holds the move confirmed later.
        assertEquals(SECOND_CONTAINER, groupEquipment(list, 0));
        assertEquals(NEW_CONTAINER, groupEquipment(list, 1));
    }

    @Test
    @Config(qualifiers = "xhdpi")
    public void historyExpandIndicatorTakesTheExpandersWidthAtTheRightEdge() {
        ExpandableListView list = historyList();

        // The indicator spans the expander width minus the small horizontal margin, ending at the
        // right edge. For example, with an expander of 60 px and a margin of 16 px on a 720 px
        // screen, it starts at 720 - 44 = 676.
        int expander = (int) (resources.getDimension(R.dimen.confirmation_history_expander_width) - resources.getDimension(R.dimen.activity_small_horizontal_margin));
        int width = resources.getDisplayMetrics().widthPixels;
        // mIndicatorStart and mIndicatorEnd are private ExpandableListView fields, so they are
        // read by reflection.
        assertEquals(width - expander, (int) ReflectionHelpers.getField(list, "mIndicatorStart"));
        assertEquals(width, (int) ReflectionHelpers.getField(list, "mIndicatorEnd"));
    }

    @Test
    public void historyShowsChassisMovesWithTheirDirectionsIcon() throws Exception {
        saveChassisMove("rtm-truck-gate-in-chassis", "ZALZ1000001");
        // The second move is saved one minute later, so it is the newer of the two.
        DateTimeUtils.setCurrentMillisOffset(60 * 1000);
        saveChassisMove("rtm-truck-gate-out-chassis", "ZALZ1000002");
        // The moves were written straight to the database after the screen was built, so the
        // screen is rebuilt from its own intent to load them into the history.
        selectOperation = Robolectric.buildActivity(SelectOperationActivity.class, selectOperation.getIntent()).setup().get();

        ExpandableListView list = historyList();
        // The gate-out chassis move is newer and comes first with the outbound icon; the gate-in
        // move follows with the inbound one.
        assertEquals(R.drawable.ic_history_chassis_out, groupIcon(list, 0));
        assertEquals(R.drawable.ic_history_chassis_in, groupIcon(list, 1));
    }

    @Test
    public void recentMoveIsEditedAndSentAgain() throws Exception {
        confirmGateIn(NEW_CONTAINER);
        // The first sync sends the move and marks it as sent.
        assertTrue(AndroidHost.runRequestedSync());
        String id = onlyMove().getId();
        assertTrue(onlyMove().getIsSend());

        // Ten minutes after confirming, the move is still editable; the expiry test shows that 31
        // minutes is too late.
        DateTimeUtils.setCurrentMillisOffset(10 * 60 * 1000);
        clickEdit(historyList(), 0);
        ShadowActivity.IntentForResult edit = shadowOf(selectOperation).getNextStartedActivityForResult();
        // The edit intent carries the edit flag that switches the confirmation screen into edit
        // mode.
        assertTrue(edit.intent.getBooleanExtra(ConfirmOperationActivity.IS_EDIT_MOVE_INTENT, false));
        ConfirmOperationActivity confirm = Robolectric.buildActivity(ConfirmOperationActivity.class, edit.intent).setup().get();
        ShadowLooper.idleMainLooper();
        assertEquals(resources.getString(R.string.title_edit_operation_activity), confirm.getTitle().toString());
        // In edit mode the container number is locked and the OCR control is hidden, so the
        // container cannot change.
        assertFalse(field(confirm, FieldType.ContainerNumber).isEnabled());
        assertEquals(View.GONE, confirm.findViewById(R.id.ocr_image_control).getVisibility());
        typeInto(confirm, FieldType.TransportId, "VK77LP");
        confirm.findViewById(R.id.button_confirm_layout).performClick();
        ShadowLooper.idleMainLooper();

        ContainerMove edited = onlyMove();
        // The edit updates the same stored move instead of adding one.
        assertEquals(id, edited.getId());
        assertEquals("VK77LP", edited.getTransportNumber());
        assertNotNull(edited.getUpdatedTime());
        // The edit clears the sent flag and sets an update time, so the next sync sends the move
        // again.
        assertFalse(edited.getIsSend());

        // Delivering the result makes the operation screen refresh its history.
        shadowOf(selectOperation).receiveResult(edit.intent, ConfirmOperationActivity.CONFIRM_MOVE_RESULT_CODE, null);
        ShadowLooper.idleMainLooper();
        ExpandableListView list = historyList();
        assertEquals(1, list.getExpandableListAdapter().getGroupCount());
        assertEquals("VK77LP", ((TextView) details(list, 0).findViewById(R.id.transport_id_value)).getText().toString());
        // After the expansion done by details(), the row of group 0 is still child 0, and it shows
        // the updated mark.
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.updated_image).getVisibility());

        assertTrue(AndroidHost.runRequestedSync());
        // The resend is a second post with the same id, carrying the new transport number.
        assertEquals(2, server.postedMoves().size());
        JsonObject resent = server.postedMoves().get(1);
        assertEquals(id, resent.get("id").getAsString());
        assertEquals("VK77LP", resent.get("transportNumber").getAsString());
        assertTrue(onlyMove().getIsSend());
    }

    @Test
    public void editingRemovesTheSlotWarningAlsoWhenItIsListedFirst() throws Exception {
        ConfirmOperationActivity confirm = openConfirmation(ProcessType.GateInEmpty);
        fillGateInEmpty(confirm, NEW_CONTAINER);
        confirm.findViewById(R.id.button_confirm_layout).performClick();
        ShadowLooper.idleMainLooper();
        // Stored warnings with the slot warning first; an edit of a move without a slot drops it.
        ContainerMove move = onlyMove();
        // Warnings are stored as one string joined by line separators, and here the slot warning
        // comes before the other one.
        move.setWarnings(resources.getString(R.string.slot_invalid) + System.lineSeparator() + resources.getString(R.string.container_on_yard));
        new ContainerMoveDBRepository().update(move);
        // Delivering the result refreshes the history so that it shows the move with the rewritten
        // warnings.
        shadowOf(selectOperation).receiveResult(confirm.getIntent(), ConfirmOperationActivity.CONFIRM_MOVE_RESULT_CODE, null);
        ShadowLooper.idleMainLooper();

        clickEdit(historyList(), 0);
        Intent edit = shadowOf(selectOperation).getNextStartedActivityForResult().intent;
        ConfirmOperationActivity editing = Robolectric.buildActivity(ConfirmOperationActivity.class, edit).setup().get();
        ShadowLooper.idleMainLooper();
        // Confirming the edit without changing anything rebuilds the warnings, and only
        // container_on_yard is left.
        editing.findViewById(R.id.button_confirm_layout).performClick();
        ShadowLooper.idleMainLooper();

        assertEquals(resources.getString(R.string.container_on_yard), onlyMove().getWarnings());
    }

    @Test
    public void expiredMoveIsNotEditable() throws Exception {
        confirmGateIn(NEW_CONTAINER);

        // 31 minutes (31 * 60 * 1000 ms) after confirming, editing is refused with a toast and no
        // edit screen is started.
        DateTimeUtils.setCurrentMillisOffset(31 * 60 * 1000);
        clickEdit(historyList(), 0);

        assertEquals(resources.getString(R.string.move_update_time_expired_toast), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(selectOperation).getNextStartedActivityForResult());
    }

    // region the app's set-up
    // endregion

    // region screens

    /**
     * Taps the operation's tile on page 0 and opens the confirmation the tile asked for.
     */
    private ConfirmOperationActivity openConfirmation(ProcessType processType) {
        return openConfirmationController(processType).get();
    }

    /**
     * The tile is found by the title the formatter builds for the process type, matched against
     * the whole text of a TextView. Only rows the RecyclerView has laid out are searched, and the
     * loop stops at the first match.
     */
    private ActivityController<ConfirmOperationActivity> openConfirmationController(ProcessType processType) {
        CharSequence title = ProcessTypeToViewStringFormatter.format(processType, resources);
        RecyclerView operations = selectOperation.findViewById(R.id.operations_recycler);
        ArlTile tile = null;
        for (int i = 0; i < operations.getChildCount() && tile == null; i++) {
            ArlTile candidate = operations.getChildAt(i).findViewById(R.id.arl_tile);
            if (findText(candidate, title.toString()) != null) tile = candidate;
        }
        assertNotNull("no tile " + title, tile);
        tile.performClick();
        ShadowLooper.idleMainLooper();

        ShadowActivity.IntentForResult started = shadowOf(selectOperation).getNextStartedActivityForResult();
        // The request code is checked so that receiveResult calls elsewhere come back to the same
        // request.
        assertEquals(ConfirmOperationActivity.CONFIRM_MOVE_REQUEST_CODE, started.requestCode);
        ActivityController<ConfirmOperationActivity> confirm = Robolectric.buildActivity(ConfirmOperationActivity.class, started.intent).setup();
        ShadowLooper.idleMainLooper();
        return confirm;
    }

    /**
     * Fills every field the gate-in needs, one by one; each helper idles the looper so the dialog
     * it opened has closed before the next field.
     */
    private void fillGateInEmpty(ConfirmOperationActivity confirm, String containerNumber) {
        pickMoveDateTime(confirm);
        pickSpeedDial(confirm, FieldType.FleetManager, "Zaldalor Lines");
        typeInto(confirm, FieldType.ContainerNumber, containerNumber);
        pickSpeedDial(confirm, FieldType.IsoCode, "22G1");
        pickSpeedDial(confirm, FieldType.Grade, resources.getString(R.string.grade_cargo_worthy));
        typeInto(confirm, FieldType.TransportId, "XB-123-Z");
    }

    /**
     * Confirms a gate-in and hands its result back to the operation screen, as the platform does.
     */
    private void confirmGateIn(String containerNumber) {
        // Ends as the platform would, by delivering CONFIRM_MOVE_RESULT_CODE to the operation
        // screen, which refreshes its history.
        ConfirmOperationActivity confirm = openConfirmation(ProcessType.GateInEmpty);
        fillGateInEmpty(confirm, containerNumber);
        confirm.findViewById(R.id.button_confirm_layout).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(confirm.isFinishing());
        shadowOf(selectOperation).receiveResult(confirm.getIntent(), ConfirmOperationActivity.CONFIRM_MOVE_RESULT_CODE, null);
        ShadowLooper.idleMainLooper();
    }

    /**
     * Walks the adapter positions until a field has the type, then takes that row's view. The row
     * must be laid out, since findViewHolderForAdapterPosition returns null for positions that
     * have no bound holder.
     */
    private ArlField field(ConfirmOperationActivity confirm, FieldType fieldType) {
        RecyclerView fields = confirm.findViewById(R.id.fields_recycler_view);
        FieldsAdapter adapter = (FieldsAdapter) fields.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            if (adapter.getFieldAtPosition(i).getFieldType() == fieldType) {
                return fields.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.arl_field);
            }
        }
        throw new AssertionError("no field " + fieldType);
    }

    /**
     * A long tap opens the field's text input directly.
     */
    private void typeInto(ConfirmOperationActivity confirm, FieldType fieldType, String text) {
        field(confirm, fieldType).performLongClick();
        ShadowLooper.idleMainLooper();
        enterText(confirm, text);
    }

    /**
     * Fills whichever text input dialog is open now; pressing its positive button commits the text
     * to the field or comment that opened it.
     */
    private void enterText(ConfirmOperationActivity confirm, String text) {
        AlertDialog dialog = (AlertDialog) dialog(confirm, "ArlTextualInputDialog");
        EditText input = findView(dialog.getWindow().getDecorView(), EditText.class);
        input.setText(text);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
    }

    /**
     * A tap opens the field's speed dial; the value's button is tapped.
     */
    private void pickSpeedDial(ConfirmOperationActivity confirm, FieldType fieldType, String value) {
        field(confirm, fieldType).performClick();
        ShadowLooper.idleMainLooper();
        Dialog dialog = dialog(confirm, "ArlSpeedDial");
        // Buttons are TextViews, so findText finds the value's button by its exact text.
        TextView button = findText(dialog.getWindow().getDecorView(), value);
        assertNotNull("no speed dial value " + value, button);
        button.performClick();
        ShadowLooper.idleMainLooper();
    }

    /**
     * The move's date and time, which the settings ask for, taken as the picker offers it.
     */
    private void pickMoveDateTime(ConfirmOperationActivity confirm) {
        field(confirm, FieldType.MoveDateTime).performClick();
        ShadowLooper.idleMainLooper();
        ((AlertDialog) dialog(confirm, "ArlDateTimePickerDialog")).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
    }

    /**
     * Looks the dialog up by its fragment tag in the framework FragmentManager and fails the test
     * if no such fragment is shown.
     */
    private static Dialog dialog(ConfirmOperationActivity confirm, String tag) {
        DialogFragment fragment = (DialogFragment) confirm.getFragmentManager().findFragmentByTag(tag);
        assertNotNull("no dialog " + tag, fragment);
        return fragment.getDialog();
    }

    /**
     * Page 1 of the operation screen.
     */
    private ExpandableListView historyList() {
        // The history page's fragment is found by a tag made from the pager's id and the page
        // position, so the page has to be selected and the looper idled first.
        androidx.viewpager.widget.ViewPager pager = selectOperation.findViewById(R.id.select_operation_pager);
        pager.setCurrentItem(SelectOperationPagerAdapter.HistoryScreen);
        ShadowLooper.idleMainLooper();
        View page = selectOperation.getFragmentManager()
                .findFragmentByTag("android:switcher:" + pager.getId() + ":" + SelectOperationPagerAdapter.HistoryScreen).getView();
        ExpandableListView list = page.findViewById(R.id.historyListView);
        layOut(list);
        return list;
    }

    /**
     * Lays the list out tall enough for every row, so each row has its view.
     */
    private static void layOut(ExpandableListView list) {
        // An exact 1080 x 4000 px size with layout from the top makes the list create a view for
        // every row, and keeps child indexes equal to flat positions.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
    }

    /**
     * Converts the group index to a packed position and then to a flat position, which works as a
     * child index because the list shows its first row at the top.
     */
    private static String groupEquipment(ExpandableListView list, int group) {
        View row = list.getChildAt(list.getFlatListPosition(ExpandableListView.getPackedPositionForGroup(group)));
        return ((TextView) row.findViewById(R.id.equipment_value)).getText().toString();
    }

    private static int groupIcon(ExpandableListView list, int group) {
        View row = list.getChildAt(list.getFlatListPosition(ExpandableListView.getPackedPositionForGroup(group)));
        // The shadow reports the resource id the drawable was created from, so the icon can be
        // compared with R.drawable ids.
        return shadowOf(((ImageView) row.findViewById(R.id.confirmation_image)).getDrawable()).getCreatedFromResId();
    }

    /**
     * Saves a chassis move of the process as the confirmation does, now.
     */
    private static void saveChassisMove(String processId, String chassis) {
        // Builds the move from the process stored by the sync; because DateTime.now() follows the
        // clock offset, successive saves get increasing times.
        ContainerMove move = ContainerMove.newInstance(new ProcessService(new ProcessDBRepository()).getById(processId));
        move.setFleetManagerId("fm-zal");
        move.setChassis(chassis);
        move.setActionTime(DateTime.now());
        move.setTimeTrustworthiness(Trustworthiness.DeviceOnly);
        move.setLocationTrustworthiness(Trustworthiness.NotAvailable);
        move.setLocationSource(LocationSource.None);
        // The save has to succeed, or the history assertions would check an empty list.
        assertTrue(new ContainerMoveService(new ContainerMoveDBRepository()).save(move));
    }

    /**
     * Expands the move's row and taps its edit image.
     */
    private static void clickEdit(ExpandableListView list, int group) {
        details(list, group).findViewById(R.id.edit_move_image).performClick();
        ShadowLooper.idleMainLooper();
    }

    /**
     * The expanded part of the move's row.
     */
    private static View details(ExpandableListView list, int group) {
        // After expanding, the list is laid out again so the child row exists; the first child
        // (index 0) of the group is returned.
        list.expandGroup(group);
        layOut(list);
        return list.getChildAt(list.getFlatListPosition(ExpandableListView.getPackedPositionForChild(group, 0)));
    }

    private ContainerMove onlyMove() throws Exception {
        // Fails unless exactly one move with a known process is stored, then returns it.
        List<ContainerMove> moves = new ContainerMoveDBRepository().getAllWithKnownProcess(1000);
        assertEquals(1, moves.size());
        return moves.get(0);
    }

    /**
     * Returns the first TextView in depth-first order whose whole text equals the given text, or
     * null when none does.
     */
    private static TextView findText(View root, String text) {
        List<TextView> found = new ArrayList<>();
        collect(root, TextView.class, found);
        for (TextView view : found) {
            if (text.equals(view.getText().toString())) return view;
        }
        return null;
    }

    /**
     * Returns the first view of the type in depth-first order and fails the test when there is
     * none.
     */
    private static <T extends View> T findView(View root, Class<T> type) {
        List<T> found = new ArrayList<>();
        collect(root, type, found);
        assertFalse("no " + type.getSimpleName(), found.isEmpty());
        return found.get(0);
    }

    /**
     * Visits the parent before its children, so earlier layout positions come first in the list.
     */
    private static <T extends View> void collect(View view, Class<T> type, List<T> found) {
        if (type.isInstance(view)) found.add(type.cast(view));
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), type, found);
        }
    }
    // endregion
}
