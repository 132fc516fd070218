package com.zaldalor.shipping.ge.domain.models.net.interfaces;

import com.zaldalor.shipping.ge.domain.models.net.NetworkException;

/**
 * Outcome of receiving the planned moves of a port call.
 */
public interface ISyncPlannedMovesCallback {
    void onDataReceived();

    void onFailure(Throwable t);

    void onNetworkException(NetworkException networkException);
}
