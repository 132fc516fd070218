package com.zaldalor.shipping.gateexecutor.view.depotSelection.viewModels;

/**
 * One row of the depot list: the depot's id and name, and whether it is the active depot.
 */
public class DepotViewModel {
    private final String id;
    private final String name;
    private final boolean active;

    public DepotViewModel(String id, String name, boolean active) {
        this.id = id;
        this.name = name;
        this.active = active;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isActive() {
        return active;
    }
}
