/*
 * Holds one port call: its id, depot, fleet manager, vessel, inbound and outbound voyages, arrival
 * and departure times, version, and deleted and active flags. It can be built from a PortCallDTO
 * plus a version and depot id, from explicit values, or empty through the no-argument constructor
 * followed by setters.
 */
package com.zaldalor.shipping.ge.domain.models;

import com.zaldalor.shipping.ge.domain.models.DTO.PortCallDTO;

import org.joda.time.DateTime;

public class PortCall {

    public static final String VESSEL_VOYAGE_SEPARATOR = ",";

    private String id;
    private String depotId;
    private String fleetManagerId;
    private String vessel;
    private String voyageIn;
    private String voyageOut;
    private DateTime arrivalDate;
    private DateTime departureDate;
    private String version;
    private Boolean isDeleted;
    private Boolean isActive;

    /**
     * The depot id and version come from the caller, not the DTO. Both dates are wrapped in Joda
     * DateTime, and the active flag always starts false.
     */
    public PortCall(final PortCallDTO dto, final String version, final String depotId) {
        id = dto.id;
        this.depotId = depotId;
        fleetManagerId = dto.fleetManagerId;
        vessel = dto.vessel;
        voyageIn = dto.voyageIn;
        voyageOut = dto.voyageOut;
        arrivalDate = new DateTime(dto.arrivalDate);
        departureDate = new DateTime(dto.departureDate);
        this.version = version;
        // Only this constructor sets isDeleted, since no setter exists for it.
        isDeleted = dto.isDeleted;
        isActive = false;
    }

    /**
     * isDeleted is not a parameter, so it stays null for objects built here.
     */
    public PortCall(final String id, final String depotId, final String fleetManagerId, final String vessel,
                    final String voyageIn, final String voyageOut, final DateTime arrivalDate,
                    final DateTime departureDate, final String version, final Boolean isActive) {
        this.id = id;
        this.depotId = depotId;
        this.fleetManagerId = fleetManagerId;
        this.vessel = vessel;
        this.voyageIn = voyageIn;
        this.voyageOut = voyageOut;
        this.arrivalDate = arrivalDate;
        this.departureDate = departureDate;
        this.version = version;
        this.isActive = isActive;
    }

    /**
     * Leaves every field null. Setters can fill in all fields except isDeleted.
     */
    public PortCall() {
    }

    public String getId() {
        return id;
    }

    public void setId(final String id) {
        this.id = id;
    }

    public String getDepotId() {
        return depotId;
    }

    public void setDepotId(final String depotId) {
        this.depotId = depotId;
    }

    public String getFleetManagerId() {
        return fleetManagerId;
    }

    public void setFleetManagerId(final String fleetManagerId) {
        this.fleetManagerId = fleetManagerId;
    }

    public String getVessel() {
        return vessel;
    }

    public void setVessel(final String vessel) {
        this.vessel = vessel;
    }

    public String getVoyageIn() {
        return voyageIn;
    }

    public void setVoyageIn(final String voyageIn) {
        this.voyageIn = voyageIn;
    }

    public String getVoyageOut() {
        return voyageOut;
    }

    public void setVoyageOut(final String voyageOut) {
        this.voyageOut = voyageOut;
    }

    public DateTime getArrivalDate() {
        return arrivalDate;
    }

    public void setArrivalDate(final DateTime arrivalDate) {
        this.arrivalDate = arrivalDate;
    }

    public DateTime getDepartureDate() {
        return departureDate;
    }

    public void setDepartureDate(final DateTime departureDate) {
        this.departureDate = departureDate;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(final String version) {
        this.version = version;
    }

    /**
     * May return null when the object was not built from a DTO. Unboxing it in a condition then
     * throws NullPointerException.
     */
    public Boolean isDeleted() {
        return isDeleted;
    }

    public Boolean getIsActive() {
        return isActive;
    }

    public void setIsActive(Boolean isActive) {
        this.isActive = isActive;
    }
}
