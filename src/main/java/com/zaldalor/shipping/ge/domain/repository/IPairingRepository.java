/*
 * Declares storage for pairings. It covers bulk refresh, lookups by scope and token, a check on
 * pairing with another partner, and marking a pairing as active.
 */
package com.zaldalor.shipping.ge.domain.repository;

import com.zaldalor.shipping.ge.domain.models.Pairing;

import java.util.List;

public interface IPairingRepository extends IRepository<Pairing> {
    void refresh(List<Pairing> newPairings) throws Exception;

    List<Pairing> getPairings() throws Exception;

    Pairing getActive() throws Exception;

    List<Pairing> getPairingsByScope(String scope) throws Exception;

    Pairing getPairingByToken(String token) throws Exception;

    boolean isPairingToAnotherPartner(String partnerId) throws Exception;

    Pairing getFirstOrDefault() throws Exception;

    /**
     * It differs from updatePairingAsActive below in taking a new pairing rather than an existing
     * one.
     */
    void addNewActivePairing(Pairing pairing) throws Exception;

    void updatePairingAsActive(Pairing pairing) throws Exception;
}
