/*
 * Status values of a sync: not run, running, done, failed.
 */
package com.zaldalor.shipping.ge.domain.models.net;

public enum SyncState {
    not_synced,
    sync_in_progress,
    synced,
    sync_error
}
