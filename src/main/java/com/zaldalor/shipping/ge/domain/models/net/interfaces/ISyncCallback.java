/*
 * Three outcomes of one step: new data, any other failure, or a NetworkException carrying the HTTP
 * status or null.
 */
package com.zaldalor.shipping.ge.domain.models.net.interfaces;

import com.zaldalor.shipping.ge.domain.models.net.NetworkException;

/**
 * Outcome of one synchronisation step.
 */
public interface ISyncCallback {
    void onNewDataReceived();

    void onFailure(Throwable t);

    void onNetworkException(NetworkException networkException);
}
