/*
 * Runs the Android screen on which a gate operator confirms, or edits, a container move for the
 * process whose id arrives in the launching intent. Most state and rules live in the presenter:
 * the screen draws the presenter's field view models in a two-column RecyclerView and sends each
 * edit back through onValueChanged. It also shows or hides the comment, photo and OCR controls by
 * process type and presenter flags. The confirm button calls the presenter with validation on, and
 * the presenter answers through the view interface: it shows validation dialogs, and confirming
 * past them re-enters with validation off. OCR results from request 777 fill the container number,
 * and every activity result is then handed to the photo logging control. The presenter is built
 * first in onCreate, reattached on each onResume, and detached and destroyed in onDestroy.
 */
package com.zaldalor.shipping.gateexecutor.view.confirmOperation;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldalor.shipping.gateexecutor.R;
import com.zaldalor.shipping.gateexecutor.databinding.ActivityConfirmOperationBinding;
import com.zaldalor.shipping.gateexecutor.presenter.PresenterManager;
import com.zaldalor.shipping.gateexecutor.presenter.confirmOperation.ConfirmOperationActivityPresenter;
import com.zaldalor.shipping.gateexecutor.utils.StringTools;
import com.zaldalor.shipping.gateexecutor.view.BaseActivity;
import com.zaldalor.shipping.gateexecutor.view.confirmOperation.viewModels.FieldViewModel;
import com.zaldalor.shipping.gateexecutor.view.initial.InitialSyncActivity;
import com.zaldalor.shipping.gateexecutor.view.interfaces.IGateConfirmationView;
import com.zaldalor.shipping.gateexecutor.view.interfaces.IView;
import com.zaldalor.shipping.ge.domain.models.net.SyncType;
import com.zaldalor.shipping.ge.domain.models.valueObjects.FieldType;
import com.zaldalor.shipping.ge.domain.models.valueObjects.ProcessType;
import com.zaldalor.shipping.ge.domain.models.valueObjects.ValidationType;
import com.zaldalor.shipping.ge.domain.service.ValidationService;
import com.zaldalor.shipping.general.ocr.EntityRecognizerEnum;
import com.zaldalor.shipping.general.ocr.OcrActivity;
import com.zaldalor.shipping.general.ocr.OcrControl;
import com.zaldalor.shipping.general.ocr.OcrOptions;
import com.zaldalor.shipping.photologging.ArlPhotoLoggingControl;
import com.zaldalor.shipping.photologging.Photo;
import com.zaldalor.shipping.photologging.photoLoggingResponse.PhotoLoggingResponse;
import com.zaldalor.shipping.ui.controls.ArlComment;
import com.zaldalor.shipping.ui.controls.dialogs.ArlLimitedFunctionalityDialog;
import com.zaldalor.shipping.ui.controls.dialogs.ArlMultipleValidationDialog;
import com.zaldalor.shipping.ui.controls.dialogs.ArlTextualInputDialogBuilder;
import com.zaldalor.shipping.ui.controls.dialogs.ArlValidationDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Implements the view interfaces so the presenter can call back into the screen, and the
 * single-validation dialog listener so a user can confirm despite a failed check.
 */
public class ConfirmOperationActivity extends BaseActivity implements IGateConfirmationView, ArlValidationDialog.OnConfirmInvalidListener, IView {
    private static final Logger logger = LoggerFactory.getLogger(ConfirmOperationActivity.class);

    /**
     * Created in initPresenter, which runs before every other setup step in onCreate because each
     * of them reads from it.
     */
    protected ConfirmOperationActivityPresenter presenter;

    /**
     * Intent extra holding the process id string; getProcessFromIntent reads it for both
     * setSelectedProcess and getProcessTypeNameById.
     */
    public static final String EXTRA_PROCESS_ID = "com.zaldalor.shipping.gateexecutor.view.gateConfirmationScreen.processExtraId";
    /**
     * Bundle key under which onSaveInstanceState stores the presenter's field view models and
     * onRestoreInstanceState reads them back.
     */
    private static final String INSTANCE_STATE_EXTRA = "gateConfirmationFragmentState";
    /**
     * Boolean intent extra; when it is absent the screen treats the move as new, not edited.
     */
    public static final String IS_EDIT_MOVE_INTENT = "isEditMove";
    public static final int CONFIRM_MOVE_REQUEST_CODE = 10;
    /**
     * Passed to setResult by closeConfirmationScreen just before the activity finishes.
     */
    public static final int CONFIRM_MOVE_RESULT_CODE = 20;
    /**
     * Set only by getProcessFromIntent, which first runs inside initPresenter, so
     * initializeConfirmationButton and initControls see the right value only because they are
     * called later.
     */
    public boolean isEditMove;
    private RecyclerView recyclerView;
    private FieldsAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Setup order matters: the presenter and isEditMove must exist before the button and
        // controls read them, and the controls must be in the layout before the recycler is wired.
        super.onCreate(savedInstanceState);

        this.setTitle(R.string.title_operation_activity);
        setContentView(R.layout.activity_confirm_operation);

        initPresenter();
        presenter.initializeWorkplaceInfoLineViewModel();
        presenter.setWorkplaceInfoLineTextValues();

        ActivityConfirmOperationBinding activityBinding = DataBindingUtil.setContentView(this, R.layout.activity_confirm_operation);
        // The data-binding layout receives the workplace info line view model from the presenter.
        activityBinding.setViewModel(presenter.initializeWorkplaceInfoLineViewModel());
        initializeConfirmationButton();
        initControls();
        initFieldsRecycler();

    }

    @Override
    public void onConfirmInvalid() {
        confirmContainerMove(false);
    }

    /**
     * Adapter callback for any field edit; forwards the field type and new value so the presenter
     * can update its model.
     */
    void onValueChanged(FieldsAdapter.ValueChangedListener.EventArguments eventArguments) {
        presenter.onValueChanged(eventArguments.getSourceType(), eventArguments.getValue(), getResources());
    }

    @Override
    public void refreshScreen() {
        refreshFieldsWith(presenter.getFieldsViewModels(getResources()));
        setCommentValue();
        updatePhotoLoggingControl(presenter.getPhotos());
    }

    @Override
    public void refreshFieldsWith(List<FieldViewModel> items) {
        // View.post queues the adapter refresh on the UI thread, behind work already pending for
        // the recycler.
        recyclerView.post(() -> adapter.refreshWith(items));
    }

    public void showLimitedFunctionalityMessage() {
        ArlLimitedFunctionalityDialog.show(getFragmentManager());
    }

    /**
     * The cast requires initialValue to be a String or null; any other CharSequence throws
     * ClassCastException. The listener stores the comment in the presenter and then displays the
     * presenter's value, not the raw input.
     */
    private void showTextualInput(CharSequence initialValue) {
        new ArlTextualInputDialogBuilder((String)initialValue,
                getResources().getString(R.string.comment_label),
                getFragmentManager())
                .listener((s, comment) -> {
                    presenter.setComment(comment);
                    getCommentControl().setValue(presenter.getCurrentComment());
                }).show();
    }

    /**
     * Does nothing when the control is not in the layout; otherwise caps photos at 10, hides the
     * gallery image view and loads the given list.
     */
    public void updatePhotoLoggingControl(List<Photo> photoList) {
        ArlPhotoLoggingControl photoLoggingControl = getArlPhotoLoggingControl();
        if (photoLoggingControl != null) {
            photoLoggingControl.setImageLimit(10);
            photoLoggingControl.findViewById(R.id.gallery_image).setVisibility(View.GONE);
            photoLoggingControl.setPhotos(photoList);
            photoLoggingControl.refresh();
        }
    }

    public void confirmContainerMove(boolean validate) {
        // validate is true from the confirm button and false after the user accepts a validation
        // warning.
        presenter.confirmContainerMove(validate);
    }

    @Override
    public FieldViewModel getInvalidFieldIfExist() {
        Integer index = getIndexOfInvalid();

        if (index == null) {
            return null;
        }

        return adapter.getFieldAtPosition(index);
    }

    private Integer getIndexOfInvalid() {
        // Rows are scanned in adapter order and the scan stops at the first invalid one, so with
        // rows 2 and 5 invalid the result is 2.
        Integer index = null;
        for (int i = 0; i < adapter.getItemCount(); i++) {
            FieldsAdapter.ViewHolder viewHolder = (FieldsAdapter.ViewHolder) recyclerView.findViewHolderForAdapterPosition(i);
            if (viewHolder == null) {
                presenter.savePhotos(getPhotos());

                finish();
                startActivity(getIntent());
                return null;
            }
            if (!viewHolder.arlField.isValid()) {
                index = i;
                break;
            }
        }
        return index;
    }

    @Override
    public void showValidationWindow(ValidationType validationType) {
        // The message is resolved in the current language, and the warning flag decides the dialog
        // style; the dialog's listener is this activity, so confirming leads to onConfirmInvalid.
        String message = ValidationMessageGetter.get(validationType, getResources());
        boolean isWarning = ValidationService.isWarningValidation(validationType);
        ArlValidationDialog.show(getFragmentManager(), this, message, isWarning);
    }

    @Override
    public void updateEditMoveWarnings(boolean isSlotInvalid) {
        // The slot warning is read from English resources, so the stored warning text does not
        // depend on the user's language. setLocale changes the process-wide default, so the
        // previous locale, region included, is put back right after.
        Locale currentLocale = Locale.getDefault();
        setLocale(this, "en");
        String slotWarning = getResources().getString(R.string.slot_invalid);
        setLocale(this, currentLocale.toLanguageTag());
        // The presenter gets the English slot text together with the flag that says whether the
        // slot is invalid.
        presenter.updateWarningsForEditMove(slotWarning, isSlotInvalid);
    }

    /**
     * Changes both the process-wide default locale and the configuration of the activity's
     * resources, so every later getString returns that language until this is called again.
     */
    public static void setLocale(Activity activity, String languageTag)
    {
        Locale locale = Locale.forLanguageTag(languageTag);
        Locale.setDefault(locale);
        Resources resources = activity.getResources();
        Configuration config = resources.getConfiguration();
        config.setLocale(locale);
        resources.updateConfiguration(config, resources.getDisplayMetrics());
    }

    @Override
    public void showValidationWindow(List<ValidationType> validationTypes) {
        ArrayList<String> messages = new ArrayList<>(validationTypes.size());

        for (ValidationType validationType : validationTypes) {
            String message = ValidationMessageGetter.get(validationType, getResources());
            messages.add(message);
        }

        new ArlMultipleValidationDialog().show(getFragmentManager(), new ArlMultipleValidationDialog.OnConfirmInvalidListener(){

            @Override
            public void onConfirmInvalid() {
                Locale currentLocale = Locale.getDefault();
                StringBuilder stringBuilder = new StringBuilder();
                setLocale(ConfirmOperationActivity.this, "en");
                for (ValidationType validationType : validationTypes) {
                    String message = ValidationMessageGetter.get(validationType, getResources());
                    // A separator is added only once the builder holds text, so three messages
                    // give "A", line separator, "B", line separator, "C", with no leading or
                    // trailing break.
                    if (!String.valueOf(stringBuilder).isEmpty())
                        stringBuilder.append(System.lineSeparator());
                    stringBuilder.append(message);
                }
                // Puts back the locale that was active before the English lookup, region included,
                // through its language tag.
                setLocale(ConfirmOperationActivity.this, currentLocale.toLanguageTag());
                presenter.addWarningsToCurrentContainerMove(stringBuilder);
                // Takes the same path as the single-validation dialog, which is
                // confirmContainerMove(false).
                ConfirmOperationActivity.this.onConfirmInvalid();
            }
        } , messages);
    }

    @Override
    public void sendContainerMoves() {
        // Starts a manual sync of the stored container moves through the inherited onSync.
        onSync(SyncType.manual);
    }

    @Override
    public List<Photo> getPhotos() {
        return getArlPhotoLoggingControl().getPhotos();
    }

    @Override
    public String getCommentValue() {
        // Gives null when the comment control holds no value, and the text as a String otherwise.
        CharSequence comment = getCommentControl().getValue();
        return comment == null ? null : comment.toString();
    }

    public void setCommentValue() {
        getCommentControl().setValue(presenter.getCurrentComment());
    }

    @Override
    public void showMoveNotSavedWarning() {
        String message = getResources().getString(R.string.save_move_error);
        showToast(message);
    }

    private void initPresenter() {
        // The presenter is registered with PresenterManager before the process is selected;
        // getProcessFromIntent also sets isEditMove and, for edits, switches the title.
        presenter = new ConfirmOperationActivityPresenter(getResources());
        PresenterManager.initializePresenter(presenter, this);
        presenter.setSelectedProcess(getProcessFromIntent());
    }

    private void initFieldsRecycler() {
        recyclerView = findViewById(R.id.fields_recycler_view);
        // Two columns. When the move date-time field is enabled, position 0 takes both columns and
        // every other row takes one, so rows 1 and 2 share the second line.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        if(presenter.isMoveDateTimeFieldEnabled())
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return position == 0 ? 2 : 1;
                }
            });
        recyclerView.setLayoutManager(gridLayoutManager);
        // The adapter gets its initial view models plus callbacks for speed-dial values and value
        // changes, both of which go back to the presenter.
        adapter = new FieldsAdapter(presenter.getFieldsViewModels(getResources()), getFragmentManager(), this::getSpeedDials, this::onValueChanged, getResources());
        recyclerView.setAdapter(adapter);
        recyclerView.setNestedScrollingEnabled(false);
    }

    private ArrayList<String> getSpeedDials(FieldType field) {
        return presenter.getSpeedDials(field, getResources());
    }

    private void initControls() {
        // The photo control is hidden for ArriveForEmpty and ArriveForFull, and the OCR control is
        // hidden for edit moves and ArriveForEmpty. Each control that stays visible is enabled or
        // disabled by its presenter flag.
        boolean isArriveForEmptyProcess, isArriveForFullProcess;

        CharSequence processTypeName = presenter.getProcessTypeNameById(getProcessFromIntent());
        // Compares the presenter's type name with the enum constant names; a null name would throw
        // NullPointerException here.
        isArriveForEmptyProcess = processTypeName.equals(ProcessType.ArriveForEmpty.name());
        isArriveForFullProcess = processTypeName.equals(ProcessType.ArriveForFull.name());


        if (isArriveForEmptyProcess || isArriveForFullProcess) {
            getArlPhotoLoggingControl().setVisibility(View.GONE);
        }
        else {
            if(presenter.isPhotoEnabled())
                enablePhoto();
            else
                disablePhoto();
        }

        if (isEditMove || isArriveForEmptyProcess) {
            getArlOcrControl().setVisibility(View.GONE);
        }
        else {
            if(presenter.isContainerNumberOCREnabled())
                enableOCR();
            else
                disableOCR();
        }

        if(presenter.isCommentsEnabled())
            enableComments();
        else
            disableComments();

        // Loads the presenter's current comment and photos into the controls once their enabled
        // state is set.
        setCommentValue();
        updatePhotoLoggingControl(presenter.getPhotos());
    }

    /**
     * Disables the control and attaches a listener that shows the limited-functionality dialog;
     * the same pattern is used for photos and comments.
     */
    public void disableOCR() {
        getArlOcrControl().setEnabled(false);
        getArlOcrControl().setOnClickListener(view -> {
            showLimitedFunctionalityMessage();
        });
    }

    public void enableOCR() {
        getArlOcrControl().setEnabled(true);
    }

    public void disablePhoto() {
        getArlPhotoLoggingControl().setEnabled(false);
        getArlPhotoLoggingControl().setOnClickListener(view -> {
            showLimitedFunctionalityMessage();
      });
    }

    public void enablePhoto() {
        getArlPhotoLoggingControl().setEnabled(true);
        getArlPhotoLoggingControl().refresh();
    }

    public void disableComments() {
        getCommentControl().setEnabled(false);
        getCommentControl().setOnClickListener(view -> {
            showLimitedFunctionalityMessage();
        });
    }

    /**
     * Clicking opens the text dialog prefilled with the comment control's current value.
     */
    public void enableComments() {
        getCommentControl().setEnabled(true);
        ArlComment comment = getCommentControl();
        comment.setOnClickListener(view -> {
            showTextualInput(comment.getValue());
        });
    }

    private void initializeConfirmationButton() {
        final Button confirmOperationButton = getConfirmationButton();
        confirmOperationButton.setOnClickListener(v -> confirmContainerMove(true));
        // The button color comes from the process, and its text is a label followed by the process
        // confirmation name; the label reads update for edit moves and confirm otherwise.
        confirmOperationButton.setBackgroundColor(presenter.getProcessColor(getResources()));
        if (isEditMove) {
            confirmOperationButton.setText(getResources().getString(R.string.confirm_edit_update) + presenter.getProcessConfirmationName(getResources()));
        } else {
            confirmOperationButton.setText(getResources().getString(R.string.confirm_edit_confirm) + presenter.getProcessConfirmationName(getResources()));
        }
    }

    public void onOcrControlClick(View v) {
        // Asks OcrActivity for container-number recognition, and starts it with request code 777
        // only when an activity resolves the intent, so nothing happens otherwise.
        Intent takePictureIntent = new Intent(this, OcrActivity.class);
        takePictureIntent.putExtra(OcrOptions.OCR_OPTIONS_RECOGNIZER_TYPE, EntityRecognizerEnum.ContainerNumber);

        if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
            startActivityForResult(takePictureIntent, 777);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A successful OCR result fills the ContainerNumber field with the first recognized
        // string, cut to 11 characters. Every result, OCR included, is then passed to the photo
        // control below.
        if (requestCode == 777 && resultCode == RESULT_OK) {
            List<String> recognitionResult = data.getStringArrayListExtra(OcrOptions.OCR_RESULTS_RECOGNIZED_TEXT);
            if (recognitionResult.size() > 0) {
                // Container numbers are 11 characters long
                updateField(FieldType.ContainerNumber, StringTools.truncate(recognitionResult.get(0), 11));
            }
        }
        ArlPhotoLoggingControl photoLoggingControl = findViewById(R.id.photo_control_confirm_group);
        redirectToPhotoLogging(photoLoggingControl, requestCode, resultCode, data);
    }

    private void updateField(FieldType fieldType, CharSequence newValue) {
        recyclerView.post(() -> adapter.updateArlField(newValue, fieldType));
    }

    /**
     * The control interprets the result itself; a null response ends handling with no message.
     * Otherwise a toast reports success or the error message, with "saved" wording for the local
     * and remote photo requests and "updated" wording for any other request.
     */
    private PhotoLoggingResponse redirectToPhotoLogging(ArlPhotoLoggingControl control, int requestCode, int resultCode, Intent data) {

        if (control != null) {
            PhotoLoggingResponse response = control.onActivityResult_2(requestCode, resultCode, data);
            if (response == null) {
                return null;
            }

            boolean isGettingLocalPhoto =requestCode == 100;
            boolean isGettingRemotePhoto = requestCode == 99;

            // A failed local pick with this image-limit result shows the over-limit dialog instead
            // of a toast.
            if(isGettingLocalPhoto && !response.isSuccess() && response.getImageLimitResult() == 200) {
                imageLimitDialog();
                return null;
            } else if (isGettingRemotePhoto || isGettingLocalPhoto) {
                if (response.isSuccess()) {
                    showToast("Media was successfully saved.");
                } else {
                    showToast("Media was not saved. " + response.getErrorMessage());
                }
            }
            else if(response.isSuccess()){
                showToast("Media was successfully updated.");
            } else{
                showToast("Media was not updated. " + response.getErrorMessage());
            }
        }
        return null;
    }
    /**
     * The message shows the control's current image limit, which is 10 once
     * updatePhotoLoggingControl has run; OK only closes the dialog.
     */
    private void imageLimitDialog(){
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle("Over-limit selection")
                .setMessage("Please select no more than " + getArlPhotoLoggingControl().getImageLimit() + " images at a time")
                .setIcon(R.drawable.ic_warning)
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });
        AlertDialog alert = builder.create();
        alert.show();
    }

    @Override
    public void closeConfirmationScreen() {
        // Reports CONFIRM_MOVE_RESULT_CODE (20) to the caller before finishing.
        setResult(CONFIRM_MOVE_RESULT_CODE);
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The presenter is reattached on every resume, then the info line is refreshed and the
        // selected process is checked again for availability.
        presenter.attachView(this);
        presenter.resume();
        presenter.setWorkplaceInfoLineTextValues();
        presenter.checkSelectedProcessAvailability();
    }

    @Override
    protected void onDestroy() {
        // The view is detached before the presenter is destroyed, and both happen before the
        // framework teardown in super.onDestroy.
        presenter.dettachView();
        presenter.destroy();
        super.onDestroy();
    }

    @Override
    public void onReceivedNewData() {
        // New data triggers the same info-line refresh and availability check as onResume.
        presenter.setWorkplaceInfoLineTextValues();
        presenter.checkSelectedProcessAvailability();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the presenter's field view models, not the adapter's, as a parcelable list.
        ArrayList<FieldViewModel> items = presenter.getFieldsViewModels(getResources());

        outState.putParcelableArrayList(INSTANCE_STATE_EXTRA, items);
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        if(savedInstanceState == null)
            return;
        // The saved fields are pushed into the presenter together with the photos and comment the
        // controls hold now, and then refreshScreen redraws everything from the presenter.
        presenter.saveFieldValues(savedInstanceState.getParcelableArrayList(INSTANCE_STATE_EXTRA), getResources());
        presenter.savePhotos(getPhotos());
        presenter.saveComment(getCommentValue());
        refreshScreen();
    }

    private Button getConfirmationButton() {
        return findViewById(R.id.button_confirm_layout);
    }

    private ArlPhotoLoggingControl getArlPhotoLoggingControl() {
        return findViewById(R.id.photo_control_confirm_group);
    }

    private OcrControl getArlOcrControl() {
        return findViewById(R.id.ocr_image_control);
    }

    private String getProcessFromIntent() {
        // Reads the edit flag from the intent and sets the edit title on every call; it returns
        // null when no process id extra is present.
        this.isEditMove = getIntent().getBooleanExtra(IS_EDIT_MOVE_INTENT, false);
        if(this.isEditMove){
            this.setTitle(R.string.title_edit_operation_activity);
        }
        return getIntent().getStringExtra(EXTRA_PROCESS_ID);
    }

    @Override
    public boolean isEditMoveFromHistory() {
        return this.isEditMove;
    }

    private ArlComment getCommentControl() { return findViewById(R.id.comment); }

    @Override
    public void navigateToStartScreen() {
        // Opens InitialSyncActivity through the inherited openActivity.
        openActivity(InitialSyncActivity.class);
    }

    @Override
    public Context getContext() {
        return this;
    }
}
