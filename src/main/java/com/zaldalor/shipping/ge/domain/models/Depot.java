/*
 * Holds one depot row as plain fields. It is built either from a SiteDTO by copying the server
 * fields, or by DepotDao with all four values read from the Depots table.
 */
package com.zaldalor.shipping.ge.domain.models;

import com.zaldalor.shipping.ge.domain.models.DTO.SiteDTO;

/**
 * A depot (site) the device can be paired to. Its id is the pairing scope id.
 */
public class Depot {

    private String id;
    private String name;
    private String locode;
    private String version;

    public Depot() {
    }

    /**
     * Reads the DTO's fields directly without checks, so a null siteDTO throws a
     * NullPointerException, while null fields stay null.
     */
    public Depot(SiteDTO siteDTO) {
        this.id = siteDTO.id;
        this.name = siteDTO.name;
        this.locode = siteDTO.locode;
        this.version = siteDTO.version;
    }

    /**
     * Takes its arguments in the column order id, name, locode and version, which
     * DepotDao.readEntity relies on.
     */
    public Depot(String id, String name, String locode, String version) {
        this.id = id;
        this.name = name;
        this.locode = locode;
        this.version = version;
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

    public String getLocode() {
        return locode;
    }

    public void setLocode(String locode) {
        this.locode = locode;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

}
