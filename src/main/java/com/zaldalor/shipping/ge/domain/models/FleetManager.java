/*
 * Holds a fleet manager's id and name, built from a FleetManagerDTO or from raw values;
 * FleetManagerDao uses the two-value constructor and the setters when loading rows.
 */
package com.zaldalor.shipping.ge.domain.models;

import com.zaldalor.shipping.ge.domain.models.DTO.FleetManagerDTO;

/**
 * A fleet manager (carrier). Its id is stored in the "fleetManagerId" column.
 */
public class FleetManager {

    private String id;
    private String name;

    /**
     * Reads the DTO's fields directly, so a null DTO throws NullPointerException.
     */
    public FleetManager(FleetManagerDTO fleetManagerDTO) {
        this.id = fleetManagerDTO.id;
        this.name = fleetManagerDTO.name;
    }

    public FleetManager(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

}
