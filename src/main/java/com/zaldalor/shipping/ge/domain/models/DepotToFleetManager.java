package com.zaldalor.shipping.ge.domain.models;

/**
 * Links a depot to a fleet manager. The version is the fleet managers scope version of the depot,
 * and the default values hang off this link.
 */
public class DepotToFleetManager {

    private String id;
    private String depotId;
    private String fleetManagerId;
    private String version;

    public DepotToFleetManager() {
    }

    public DepotToFleetManager(String id, String depotId, String fleetManagerId) {
        this.id = id;
        this.depotId = depotId;
        this.fleetManagerId = fleetManagerId;
    }

    public DepotToFleetManager(String id, String depotId, String fleetManagerId, String version) {
        this.id = id;
        this.depotId = depotId;
        this.fleetManagerId = fleetManagerId;
        this.version = version;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDepotId() {
        return depotId;
    }

    public void setDepotId(String depotId) {
        this.depotId = depotId;
    }

    public String getFleetManagerId() {
        return fleetManagerId;
    }

    public void setFleetManagerId(String fleetManagerId) {
        this.fleetManagerId = fleetManagerId;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

}
