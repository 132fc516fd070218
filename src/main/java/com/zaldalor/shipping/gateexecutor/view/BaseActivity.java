/*
 * Activities extend this to share sync handling, settings and menu. A sync request goes out
 * through ContentResolver.requestSync with flags that the sync broadcasts carry back. While the
 * activity is resumed, a receiver turns those broadcasts into overridable callbacks and refreshes
 * the menu. onPrepareOptionsMenu reads the sync state from ApplicationContext to enable the sync
 * item and choose its icon.
 */
package com.zaldalor.shipping.gateexecutor.view;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import com.zaldalor.shipping.gateexecutor.FlavorSettings;
import com.zaldalor.shipping.gateexecutor.GateExecutorApplication;
import com.zaldalor.shipping.gateexecutor.R;
import com.zaldalor.shipping.gateexecutor.view.about.AboutActivity;
import com.zaldalor.shipping.gateexecutor.view.pair.NewPairActivity;
import com.zaldalor.shipping.gateexecutor.view.pair.PairActivity;
import com.zaldalor.shipping.gateexecutor.view.settings.SettingsActivity;
import com.zaldalor.shipping.ge.domain.data.memory.repository.ApplicationContext;
import com.zaldalor.shipping.ge.domain.models.net.SyncState;
import com.zaldalor.shipping.ge.domain.models.net.SyncType;
import com.zaldalor.shipping.general.tools.settings.ArlLandscapeSwitcher;
import com.zaldalor.shipping.general.tools.settings.ArlLocaleManager;

/**
 * Base of the app's screens: asks for syncs, turns the sync broadcasts into callbacks, applies the
 * language and orientation settings and offers the options menu.
 */
public abstract class BaseActivity extends Activity {

    /**
     * Receives only the actions added to the filter in onResume, and only between onResume and
     * onPause.
     */
    private final BroadcastReceiver syncReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // onSyncSuccessfully runs before onReceivedNewData, and the latter only when the
            // data-changed extra is true.
            if (FlavorSettings.getIntentSyncSuccess().equals(action)) {
                onSyncSuccessfully(getSyncType(intent));
                if (intent.getBooleanExtra(getString(R.string.sync_data_changed_key_extra), false)) {
                    onReceivedNewData();
                }
            } else if (FlavorSettings.getIntentSyncError().equals(action) || FlavorSettings.getIntentSyncNotSynced().equals(action)) {
                onSyncWithError();
            } else if (FlavorSettings.getIntentUnauthorized().equals(action)) {
                // NEW_TASK with CLEAR_TASK drops the whole back stack, so after pairing the user
                // cannot return to this screen.
                Intent pairIntent = new Intent(BaseActivity.this, PairActivity.class);
                pairIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(pairIntent);
            }
            // Runs for every received action, including sync-in-progress, which has no branch of
            // its own, so the menu follows each change of state.
            invalidateSyncButtonState();
        }
    };

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the context before the activity uses it so that resources resolve in the chosen
        // language.
        super.attachBaseContext(ArlLocaleManager.onAttach(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both sensor modes let the screen rotate 180 degrees while keeping the chosen
        // orientation.
        setRequestedOrientation(ArlLandscapeSwitcher.isLandscapeEnabled(this)
                ? ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
                : ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
    }

    @Override
    protected void onResume() {
        super.onResume();
        IntentFilter filter = new IntentFilter();
        filter.addAction(FlavorSettings.getIntentSyncSuccess());
        filter.addAction(FlavorSettings.getIntentSyncError());
        filter.addAction(FlavorSettings.getIntentSyncNotSynced());
        filter.addAction(FlavorSettings.getIntentSyncInProgress());
        filter.addAction(FlavorSettings.getIntentUnauthorized());
        // Registered here and unregistered in onPause, so broadcasts sent while the activity is
        // paused are missed; not exported, so broadcasts from other apps are not delivered.
        registerReceiver(syncReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        // The sync state may have changed while the activity was paused, so the menu is refreshed
        // once on resume.
        invalidateSyncButtonState();
    }

    @Override
    protected void onPause() {
        // Must stay paired with the registration in onResume; unregistering a receiver that is not
        // registered throws IllegalArgumentException.
        unregisterReceiver(syncReceiver);
        super.onPause();
    }

    /**
     * The manual flag is checked first, so an intent with both flags counts as manual; with
     * neither flag the sync counts as auto.
     */
    private SyncType getSyncType(Intent intent) {
        if (intent.getBooleanExtra(getString(R.string.manual_sync_flag_extra), false)) {
            return SyncType.manual;
        } else if (intent.getBooleanExtra(getString(R.string.send_logs_only_flag_extra), false)) {
            return SyncType.logs_only;
        }
        return SyncType.auto;
    }

    /**
     * MANUAL and EXPEDITED are set for every type, including auto, and the type flags use the same
     * string keys that getSyncType reads back.
     */
    public void onSync(SyncType syncType) {
        Bundle extras = new Bundle();
        extras.putBoolean(ContentResolver.SYNC_EXTRAS_MANUAL, true);
        extras.putBoolean(ContentResolver.SYNC_EXTRAS_EXPEDITED, true);
        if (syncType == SyncType.manual) {
            extras.putBoolean(getString(R.string.manual_sync_flag_extra), true);
        } else if (syncType == SyncType.logs_only) {
            extras.putBoolean(getString(R.string.send_logs_only_flag_extra), true);
        }
        // Uses the application's static account and authority, which must be set before any sync
        // is requested.
        ContentResolver.requestSync(GateExecutorApplication.account, GateExecutorApplication.AUTHORITY, extras);
    }

    public void onSyncSuccessfully(SyncType syncType) {
    }

    public void onSyncWithError() {
    }

    public void onReceivedNewData() {
    }

    public void invalidateSyncButtonState() {
        invalidateOptionsMenu();
    }

    public void openActivity(Class<?> activityClass) {
        startActivity(new Intent(this, activityClass));
    }

    public void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.options_menu, menu);
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // The item is disabled only while a sync is in progress, and the done icon shows only for
        // synced; every other state shows the sync-needed icon.
        SyncState syncState = ApplicationContext.getInstance().getSyncStatus();
        MenuItem syncItem = menu.findItem(R.id.action_sync);
        syncItem.setEnabled(syncState != SyncState.sync_in_progress);
        syncItem.setIcon(syncState == SyncState.synced ? R.drawable.ic_sync_done : R.drawable.ic_sync_needed);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_sync) {
            onSync(SyncType.manual);
        } else if (id == R.id.action_new_pairing) {
            openActivity(NewPairActivity.class);
        } else if (id == R.id.action_settings) {
            openActivity(SettingsActivity.class);
        } else if (id == R.id.action_about) {
            openActivity(AboutActivity.class);
        } else {
            // Ids not handled here go to the platform, which returns false unless it handles them.
            return super.onOptionsItemSelected(item);
        }
        return true;
    }
}
