package com.zaldalor.shipping.ge.domain.models.net;

/**
 * auto is the periodic background sync, manual one asked for by the user, logs_only one that only
 * sends the logs.
 */
public enum SyncType {
    auto,
    manual,
    logs_only
}
