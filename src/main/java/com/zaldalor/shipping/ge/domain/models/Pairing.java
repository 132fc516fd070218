/*
 * Stores one device pairing (partner, token, device name, active flag) and links it to a Depot
 * through scopeId. greenDAO fills the fields and injects a DaoSession through __setDaoSession.
 * getDepot then loads the depot lazily through that session and caches it against the scopeId it
 * was loaded for. The copy constructor carries the cached depot along, so a copy can answer
 * getDepot without a session.
 */
package com.zaldalor.shipping.ge.domain.models;

import org.greenrobot.greendao.DaoException;

/**
 * The device's pairing to one depot (scope). Several pairings may be stored, one of them active.
 * The depot is reached through scopeId.
 */
public class Pairing {

    private Long id;
    private String pairingId;
    private String partner;
    private String partnerId;
    private String scopeId;
    private String token;
    private String deviceName;
    private boolean isActive;

    /** Used to resolve relations */
    private transient DaoSession daoSession;

    /**
     * Cached result of getDepot. Unlike the session and the resolved key, it is not marked
     * transient.
     */
    private Depot depot;
    /**
     * The scopeId that depot was loaded for; null means nothing has been resolved yet.
     */
    private transient String depot__resolvedKey;

    public Pairing() {
    }

    public Pairing(String partner, String deviceName, String token) {
        this.partner = partner;
        this.deviceName = deviceName;
        this.token = token;
    }

    /**
     * Copies the stored values and the depot, so the copy carries its depot without a session (as
     * a backup written to and read from a file does).
     */
    public Pairing(Pairing pairing) {
        this.id = pairing.id;
        this.pairingId = pairing.pairingId;
        this.partner = pairing.partner;
        this.partnerId = pairing.partnerId;
        this.scopeId = pairing.scopeId;
        this.token = pairing.token;
        this.deviceName = pairing.deviceName;
        this.isActive = pairing.isActive;
        // The source is asked to resolve its depot only when it has a session, because getDepot
        // throws DaoException when detached.
        this.depot = pairing.daoSession != null ? pairing.getDepot() : pairing.depot;
        // Marking scopeId as resolved lets getDepot on the copy return the copied depot without a
        // session. If scopeId is null, the key stays unresolved and getDepot on a detached copy
        // throws.
        this.depot__resolvedKey = this.scopeId;
    }

    public Pairing(Long id, String pairingId, String partner, String partnerId, String scopeId, String token,
                   String deviceName, boolean isActive) {
        this.id = id;
        this.pairingId = pairingId;
        this.partner = partner;
        this.partnerId = partnerId;
        this.scopeId = scopeId;
        this.token = token;
        this.deviceName = deviceName;
        this.isActive = isActive;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getPairingId() {
        return pairingId;
    }

    public void setPairingId(String pairingId) {
        this.pairingId = pairingId;
    }

    public String getPartner() {
        return partner;
    }

    public void setPartner(String partner) {
        this.partner = partner;
    }

    public String getPartnerId() {
        return partnerId;
    }

    public void setPartnerId(String partnerId) {
        this.partnerId = partnerId;
    }

    public String getScopeId() {
        return scopeId;
    }

    public void setScopeId(String scopeId) {
        this.scopeId = scopeId;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public boolean getIsActive() {
        return isActive;
    }

    public void setIsActive(boolean isActive) {
        this.isActive = isActive;
    }

    /** To-one relationship, resolved on first access. */
    public Depot getDepot() {
        String __key = this.scopeId;
        // Reloads when nothing has been resolved yet, or when scopeId is not the same String
        // object that was resolved, for example after setScopeId with a new value.
        if (depot__resolvedKey == null || depot__resolvedKey != __key) {
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            DepotDao targetDao = daoSession.getDepotDao();
            Depot depotNew = targetDao.load(__key);
            // The load runs outside the lock; only the assignment of the depot and its key is
            // synchronized on this Pairing.
            synchronized (this) {
                depot = depotNew;
                depot__resolvedKey = __key;
            }
        }
        return depot;
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
    }

}
