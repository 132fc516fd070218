package com.zaldalor.shipping.ge.domain.models.net;

/**
 * Result of the first synchronisation after pairing; undefined until it has finished.
 */
public enum InitialSyncState {
    undefined,
    success,
    fail
}
