/*
 * Shows a blocking spinner while the first sync runs, then hands off to depot selection. On resume
 * it asks the presenter whether a sync is needed. If none is needed it opens SelectDepotActivity
 * and finishes; otherwise it shows a non-cancelable dialog and requests a manual sync through the
 * inherited onSync. The outcome comes back through onSyncSuccessfully or onSyncWithError, both
 * routed into onSyncStateChange, which either leaves the screen or shows a failure text and
 * dismisses the spinner. The syncStatus field carries the result between these steps, and the
 * retry button reruns the same path.
 */
package com.zaldalor.shipping.gateexecutor.view.initial;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.zaldalor.shipping.gateexecutor.R;
import com.zaldalor.shipping.gateexecutor.presenter.PresenterManager;
import com.zaldalor.shipping.gateexecutor.presenter.initial.InitialPresenter;
import com.zaldalor.shipping.gateexecutor.view.BaseActivity;
import com.zaldalor.shipping.gateexecutor.view.depotSelection.SelectDepotActivity;
import com.zaldalor.shipping.gateexecutor.view.interfaces.IInitialView;
import com.zaldalor.shipping.ge.domain.models.net.InitialSyncState;
import com.zaldalor.shipping.ge.domain.models.net.SyncType;
import com.zaldalor.shipping.general.uicontrols.databinding.ArlActivityInitialSyncBinding;
import com.zaldalor.shipping.ui.controls.activities.initial.ArlInitialSyncViewModel;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class InitialSyncActivity extends BaseActivity implements IInitialView {

    private static final Logger logger = LoggerFactory.getLogger(InitialSyncActivity.class);

    private InitialPresenter presenter;

    /**
     * Created anew by each showSpinner call and dismissed in onSyncStateChange, onPause and
     * onDestroy; null until the first spinner is shown.
     */
    private ProgressDialog progressDialog;
    /**
     * Reset to undefined by startSync before each attempt; setSyncStatus stores the outcome, which
     * hideSyncStatus and startSync then read.
     */
    private InitialSyncState syncStatus = InitialSyncState.undefined;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setTitle(R.string.arl_title_initial_sync_activity);
        setContentView(R.layout.arl_activity_initial_sync);

        // The presenter must exist before refreshSyncState, which calls it, and before onResume
        // and onDestroy use it.
        initPresenter();
        refreshSyncState();

        // XML Binding
        ArlInitialSyncViewModel arlInitialSyncViewModel = new ArlInitialSyncViewModel(getResources().getDrawable(R.drawable.img_activity_background));
        // The binding call inflates the layout again and makes it the content view, so the view
        // model is attached to the views actually shown.
        final ArlActivityInitialSyncBinding arlActivityInitialSyncBinding = DataBindingUtil.setContentView(this, R.layout.arl_activity_initial_sync);
        arlActivityInitialSyncBinding.setArlInitialSyncViewModel(arlInitialSyncViewModel);
    }

    /**
     * Falls back to building the presenter directly and registering it with this view when
     * PresenterManager's creation throws either exception, so the presenter field is set in both
     * cases.
     */
    private void initPresenter() {
        try {
            presenter = PresenterManager.createPresenter(InitialPresenter.class, this);
        } catch (InstantiationException | IllegalAccessException e) {
            logger.error("Cannot restore InitialPresenter", e);
            presenter = new InitialPresenter();
            PresenterManager.initializePresenter(presenter, this);
        }
    }

    private void refreshSyncState() {
        presenter.refreshCurrentSyncState();
        invalidateSyncButtonState();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Runs on every resume, so coming back after a pause, which dismissed the spinner, shows a
        // fresh spinner and starts another attempt.
        startInitialSync();

        presenter.attachView(this);
        presenter.resume();
    }

    @Override
    protected void onPause() {
        // Null when no spinner was ever shown, for example when no sync was needed.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        presenter.dettachView();
        presenter.destroy();
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        super.onDestroy();
    }

    /**
     * With no sync needed the screen goes straight to depot selection; otherwise the spinner is
     * created before startSync, so onSyncStateChange has a dialog to dismiss.
     */
    private void startInitialSync() {
        if (!presenter.isSyncNeeded()) {
            finishInitialSync();
        } else {
            showSpinner();
            startSync();
        }
    }

    private void startSync() {
        // An attempt already marked success is not repeated.
        if(syncStatus == InitialSyncState.success) {
            return;
        }
        // Resetting to undefined first is what lets hideSyncStatus hide the previous result text.
        syncStatus = InitialSyncState.undefined;
        hideSyncStatus();

        onSync(SyncType.manual);
    }

    @Override
    public void onSyncSuccessfully(SyncType syncType) {
        // Handled before the inherited handling, so the handoff to depot selection starts first.
        onSyncStateChange(InitialSyncState.success);
        super.onSyncSuccessfully(syncType);
    }

    private void showSpinner() {
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getString(R.string.initial_sync));
        progressDialog.setIndeterminate(true);
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    @Override
    public void onSyncWithError() {
        onSyncStateChange(InitialSyncState.fail);
    }

    /**
     * Example: a failed sync arrives as fail, so setSyncStatus stores it and shows the failure
     * text, then the spinner is dismissed; success instead opens depot selection and finishes. The
     * dismissal dereferences progressDialog, so a spinner must have been shown first.
     */
    private void onSyncStateChange(InitialSyncState syncState) {
        if (syncState == InitialSyncState.success){
            finishInitialSync();
        } else {
            setSyncStatus(syncState);
        }
        progressDialog.dismiss();
    }

    private void finishInitialSync() {
        openActivity(SelectDepotActivity.class);
        finish();
    }

    /**
     * Stores the outcome even when the status view is absent; the text shows the success string
     * only for success, and the failure string for every other state.
     */
    private void setSyncStatus(InitialSyncState syncState) {
        syncStatus = syncState;
        TextView textView = getSyncStatusTextView();
        if(textView != null) {
            textView.setVisibility(View.VISIBLE);
            if(syncState == InitialSyncState.success){
                textView.setText(getResources().getString(R.string.sync_success));
            }
            else {
                textView.setText(getResources().getString(R.string.sync_failed));
            }
        }
    }

    private void hideSyncStatus() {
        TextView textView = getSyncStatusTextView();
        // Hides only while the status is undefined, so a stored fail result stays visible.
        if(textView != null && syncStatus == InitialSyncState.undefined) {
            textView.setVisibility(View.GONE);
        }
    }

    private TextView getSyncStatusTextView() {
        return findViewById(R.id.sync_status);
    }

    @SuppressWarnings({"EmptyMethod", "UnusedParameters"})
    public void onRetryImageButtonClick(View view) {
        startInitialSync();
    }

}
