/*
 * Shared pairing flow for the pairing screens. Subclasses call onCreateActivity after setting
 * their layout; it creates the single progress dialog and the presenter. A pair tap hides the
 * keyboard and checks the code field, then either runs a logs-only sync first or requests the
 * challenge at once. A successful logs-only sync continues with the same challenge request. The
 * presenter reports back through the IPairBaseView methods: the depot confirmation dialog, error
 * toasts, or finishPairing, which dismisses the dialog and opens InitialSyncActivity when
 * authenticated.
 */
package com.zaldalor.shipping.gateexecutor.view.pair;

import android.app.ProgressDialog;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.zaldalor.shipping.gateexecutor.R;
import com.zaldalor.shipping.gateexecutor.presenter.PresenterManager;
import com.zaldalor.shipping.gateexecutor.presenter.pair.PairBasePresenter;
import com.zaldalor.shipping.gateexecutor.view.BaseActivity;
import com.zaldalor.shipping.gateexecutor.view.initial.InitialSyncActivity;
import com.zaldalor.shipping.gateexecutor.view.interfaces.IPairBaseView;
import com.zaldalor.shipping.ge.domain.models.auth.ChallengeResult;
import com.zaldalor.shipping.ge.domain.models.net.SyncType;
import com.zaldalor.shipping.general.tools.DeviceIdentity;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class PairBaseActivity extends BaseActivity implements IPairBaseView {

    private static final Logger logger = LoggerFactory.getLogger(PairBaseActivity.class);

    /**
     * Protected so subclasses can read the depot name for their view model; set by
     * onCreateActivity.
     */
    protected PairBasePresenter presenter;

    private ProgressDialog progressDialog;

    /**
     * Must run before onResume, isAuthenticated or onDestroy, which use progressDialog and
     * presenter without null checks.
     */
    public void onCreateActivity() {
        progressDialog = new ProgressDialog(this);

        initPresenter();
    }

    private void initPresenter() {
        try {
            presenter = PresenterManager.createPresenter(PairBasePresenter.class, this);
        } catch (InstantiationException | IllegalAccessException e) {
            logger.error("Cannot restore PairBasePresenter", e);
            presenter = new PairBasePresenter();
            PresenterManager.initializePresenter(presenter, this);
        }
    }

    public void onPairButtonClick(View view) {
        onPairClick(view);
    }

    /**
     * Example: an empty code field shows a warning toast and stops here. A filled one with a
     * pending logs-only sync shows the send-logs dialog and starts that sync; otherwise the
     * challenge is requested at once.
     */
    public void onPairClick(View view) {
        hideKeyboard();
        if(!isCodeEmpty()) {
            if(presenter.isLogsOnlySyncNeeded()){
                showLogsSyncProgressDialog();
                onSync(SyncType.logs_only);
            } else {
                requestChallenge();
            }
        }
    }

    private boolean isCodeEmpty() {
        TextView textView = getCodeTextView();
        // A missing field counts as not empty; requestChallenge then does nothing, because it
        // checks the same field.
        if(textView != null && textView.getText().length() == 0) {
            showToast(getResources().getString(R.string.empty_code_warning));
            logger.error(getResources().getString(R.string.empty_code_warning));
            return true;
        }
        return false;
    }

    /**
     * The check-backup dialog is closed here only when not authenticated; when authenticated it
     * stays up while the caller navigates away, and onDestroy dismisses it.
     */
    public boolean isAuthenticated() {
        showCheckBackupProgressDialog();
        Boolean isAuthenticated = presenter.isAuthenticated(getApplicationContext());
        if(!isAuthenticated) {
            progressDialog.dismiss();
        }
        return isAuthenticated;
    }

    private void hideKeyboard() {
        View view = this.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager)this.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    @Override
    public void onSyncSuccessfully(SyncType syncType) {
        // Only logs-only completions continue pairing here; the toast confirms the logs were sent
        // before the challenge goes out. Other sync types get the inherited handling.
        if(syncType == SyncType.logs_only) {
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            showToast(getResources().getString(R.string.sync_logs_success));
            requestChallenge();
        } else {
            super.onSyncSuccessfully(syncType);
        }
    }

    @Override
    public void onSyncWithError() {
        // Guarded by isShowing because the dialog may not be showing when the sync fails.
        if(progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        super.onSyncWithError();
    }

    private void requestChallenge() {
        TextView textView = getCodeTextView();
        if(textView != null) {
            String securityCode = textView.getText().toString();
            presenter.sendChallengeRequest(securityCode);
        }
    }

    @Override
    public void showPairProgressDialog(){
        showProgressDialog(getString(R.string.send_request));
    }

    public void showCheckBackupProgressDialog(){
        showProgressDialog(getString(R.string.check_backup));
    }

    @Override
    public void showDepotConfirmationWindow(String code, ChallengeResult challenge) {
        PairConfirmationFragment.show(challenge.getTitle(), code, challenge.getPairingId(), this);
    }

    public void showLogsSyncProgressDialog() {
        showProgressDialog(getString(R.string.send_logs));
    }

    /**
     * Each call replaces the message of the same dialog, so a later progress step overwrites the
     * previous text instead of stacking dialogs.
     */
    public void showProgressDialog(String message){
        progressDialog.setMessage(message);
        progressDialog.setIndeterminate(true);
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    @Override
    public void finishPairing(boolean isAuthenticated) {
        progressDialog.dismiss();
        if(isAuthenticated) {
            navigateInitialActivityScreen();
        }
    }

    public void navigateInitialActivityScreen(){
        openActivity(InitialSyncActivity.class);
        finish();
    }

    /**
     * Called from the confirmation dialog's positive button with the code and pairing id it was
     * given.
     */
    public void sendPairRequest(String code, String pairingId) {
        presenter.sendPairRequest(code, pairingId, getApplicationContext());
    }

    @Override
    public void showErrorMessage(String message)
    {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    @Override
    public String getChallengeRequestFailedString() {
        return getResources().getString(R.string.challenge_request_not_success);
    }

    /**
     * Device hardware id that PairActivity puts into the registration link.
     */
    public String getDemoIdForDemoLicence() {
        return DeviceIdentity.getDeviceHWId(this);
    }

    public String getDepotPairing() {
        return presenter.getDepotName();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The base class attaches and resumes the presenter here, so a subclass that calls
        // super.onResume first can use the presenter afterwards.
        presenter.attachView(this);
        presenter.resume();
    }

    @Override
    protected void onDestroy() {
        presenter.dettachView();
        presenter.destroy();
        progressDialog.dismiss();
        super.onDestroy();
    }

    private EditText getCodeTextView() {
        return findViewById(R.id.auth_code);
    }
    
}
