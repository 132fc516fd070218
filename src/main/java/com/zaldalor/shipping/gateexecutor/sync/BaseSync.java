package com.zaldalor.shipping.gateexecutor.sync;

import android.content.Context;
import android.content.Intent;

import com.zaldalor.shipping.gateexecutor.FlavorSettings;
import com.zaldalor.shipping.gateexecutor.R;
import com.zaldalor.shipping.ge.domain.data.memory.repository.ApplicationContext;
import com.zaldalor.shipping.ge.domain.models.net.SyncState;
import com.zaldalor.shipping.ge.domain.models.net.SyncType;

/**
 * This class contains some base methods for synchronization, such as send in progress, success, not synced, error and unauthorized notifications.
 */
class BaseSync {
    //region =================Private fields====================

    private Intent syncInProgressIntent;
    /**
     * These intents are reused across broadcasts. Their extras stay between sends, and each call
     * overwrites the same keys.
     */
    private Intent syncNotSyncedIntent;
    private Intent syncErrorIntent;
    private Intent unAuthorized;

    private Context context;

    //endregion

    //region =================Getters and setters===============
    public Context getContext() {
        return context;
    }
    //endregion

    //region =================Ctor=============
    BaseSync(Context context) {
        this.context = context;
        // Action names come from FlavorSettings, so each build flavor broadcasts its own actions.
        syncInProgressIntent = new Intent(FlavorSettings.getIntentSyncInProgress());
        syncNotSyncedIntent = new Intent(FlavorSettings.getIntentSyncNotSynced());
        syncErrorIntent = new Intent(FlavorSettings.getIntentSyncError());
        unAuthorized = new Intent(FlavorSettings.getIntentUnauthorized());
    }
    //endregion

    /**
     * Sends that synchronization is in progress
     */
    void sendInProgress() {
        // The status is stored before broadcasting so receivers reading ApplicationContext already
        // see the new state.
        ApplicationContext.getInstance().setSyncStatus(SyncState.sync_in_progress);
        getContext().sendBroadcast(syncInProgressIntent);
    }

    /**
     * Sends successful result of synchronization
     */
    void sendSuccess(final boolean dataChanged, SyncType syncType) {
        ApplicationContext.getInstance().setSyncStatus(SyncState.synced);

        // A new intent is built on each call so a manual or logs_only flag from one sync does not
        // carry over to the next success broadcast.
        Intent syncSuccessIntent = new Intent(FlavorSettings.getIntentSyncSuccess());
        syncSuccessIntent.putExtra(getContext().getResources().getString(R.string.sync_data_changed_key_extra), dataChanged);
        // syncType must not be null, since switching on null throws NullPointerException. Other
        // sync types add no flag.
        switch (syncType) {
            case manual:
                syncSuccessIntent.putExtra(getContext().getResources().getString(R.string.manual_sync_flag_extra), true);
                break;
            case logs_only:
                syncSuccessIntent.putExtra(getContext().getResources().getString(R.string.send_logs_only_flag_extra), true);
                break;
            default:
                break;
        }
        getContext().sendBroadcast(syncSuccessIntent);
    }

    /**
     * Sends when synchronization can not complete, device isn't synced with server
     *
     * @param dataChanged parameter, which indicates whether data changed during synchronization or not
     */
    void sendNotSynced(boolean dataChanged) {
        ApplicationContext.getInstance().setSyncStatus(SyncState.not_synced);
        syncNotSyncedIntent.putExtra(getContext().getResources().getString(R.string.sync_data_changed_key_extra), dataChanged);
        getContext().sendBroadcast(syncNotSyncedIntent);
    }

    /**
     * Sends a synchronization error
     *
     * @param dataChanged parameter, which indicates whether data changed during synchronization or not
     * @param result      reason of the synchronization error
     */
    void sendError(boolean dataChanged, String result) {
        ApplicationContext.getInstance().setSyncStatus(SyncState.sync_error);
        syncErrorIntent.putExtra(getContext().getResources().getString(R.string.sync_result_key_extra), result);
        syncErrorIntent.putExtra(getContext().getResources().getString(R.string.sync_data_changed_key_extra), dataChanged);
        getContext().sendBroadcast(syncErrorIntent);
    }

    /**
     * Sends a synchronization error
     *
     * @param dataChanged parameter, which indicates whether data changed during synchronization or not
     * @param resultId    string resource ID which describes the reason of the synchronization error
     */
    void sendError(boolean dataChanged, int resultId) {
        // Resolves the resource ID to text with the held context, then sends it as the result
        // extra.
        sendError(dataChanged, getContext().getString(resultId));
    }

    /**
     * Sends when user is unauthorized
     */
    void sendUnauthorized() {
        // Records the same sync_error status as sendError, but broadcasts its own intent with no
        // result or dataChanged extras.
        ApplicationContext.getInstance().setSyncStatus(SyncState.sync_error);
        getContext().sendBroadcast(unAuthorized);
    }
}
