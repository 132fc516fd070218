/*
 * Holds one search suggestion row: the container number, order number and transport id that
 * SearchAdapter matches against typed text, plus the source, move type, ISO code and condition
 * flags used for display and selection. The three constructors fill different subsets of fields
 * and leave the rest null, so a caller must expect null in any field its constructor skips.
 * Several fields have setters, so an item can change after a filtering pass has cached it.
 */
package com.zaldalor.shipping.gateexecutor.view.selectOperation.search;

import com.zaldalor.shipping.ge.domain.models.search.SearchSource;
import com.zaldalor.shipping.ge.domain.models.valueObjects.ContainerMoveType;

public class SearchItemViewModel {
    /**
     * Appears in the row label, is written into the field when the row is chosen, and is the first
     * field the adapter's local filter checks.
     */
    private String containerNumber;
    private String orderNumber;

    private String isoCode;
    private SearchSource searchSource;
    private String searchSourceId;
    private ContainerMoveType containerMoveType;
    private String fleetManager;
    private Boolean isFull;
    private String transportId;
    private String carrier;

    /**
     * Set only by the first constructor; null for items built by the other two.
     */
    private Boolean isDamaged;
    private Boolean isVGM;
    private Boolean isClean;

    /**
     * Sets the condition flags but leaves containerMoveType, fleetManager, transportId and carrier
     * null.
     */
    public SearchItemViewModel(String containerNumber, String orderNumber,
                               String isoCode, SearchSource searchSource, String searchSourceId,
                               Boolean isDamaged, Boolean isVGM, Boolean isClean,
                               Boolean isFull) {
        this.containerNumber = containerNumber;
        this.orderNumber = orderNumber;
        this.isoCode = isoCode;
        this.searchSource = searchSource;
        this.searchSourceId = searchSourceId;
        this.isDamaged = isDamaged;
        this.isVGM = isVGM;
        this.isClean = isClean;
        this.isFull = isFull;
    }

    /**
     * Sets the move type and fleet manager but leaves transportId, carrier and the damaged, VGM
     * and clean flags null.
     */
    public SearchItemViewModel(final String containerNumber, final String orderNumber, String isoCode,
                               final SearchSource searchSource, final String searchSourceId,
                               final ContainerMoveType containerMoveType, final String fleetManager,
                               final Boolean isFull) {
        this.containerNumber = containerNumber;
        this.orderNumber = orderNumber;
        this.isoCode = isoCode;
        this.searchSource = searchSource;
        this.searchSourceId = searchSourceId;
        this.containerMoveType = containerMoveType;
        this.fleetManager = fleetManager;
        this.isFull = isFull;
    }

    /**
     * The fullest form, which adds transportId and carrier. Items from the other constructors have
     * no transport id to match unless setTransportId is called; the condition flags stay null
     * here.
     */
    public SearchItemViewModel(final String containerNumber,
                               final String orderNumber,
                               final String isoCode,
                               final SearchSource searchSource,
                               final String searchSourceId,
                               final ContainerMoveType containerMoveType,
                               final String fleetManager,
                               final String transportId,
                               final String carrier,
                               final Boolean isFull) {
        this.containerNumber = containerNumber;
        this.orderNumber = orderNumber;
        this.isoCode = isoCode;
        this.searchSource = searchSource;
        this.searchSourceId = searchSourceId;
        this.containerMoveType = containerMoveType;
        this.fleetManager = fleetManager;
        this.transportId = transportId;
        this.carrier = carrier;
        this.isFull = isFull;
    }

    /**
     * Changes the number that is matched and shown; an item already in the adapter's cache uses
     * the new value on the next pass.
     */
    public void setContainerNumber(String containerNumber) {
        this.containerNumber = containerNumber;
    }

    public String getContainerNumber() {
        return containerNumber;
    }

    public String getSearchSourceId(){
        return searchSourceId;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public SearchSource getSearchSource() {
        return searchSource;
    }

    public String getIsoCode() {
        return isoCode;
    }

    /**
     * Null for items from the first constructor; the adapter still passes it to the move-type
     * formatter.
     */
    public ContainerMoveType getContainerMoveType() {
        return containerMoveType;
    }

    /**
     * Returns null for items not built by the first constructor.
     */
    public Boolean getDamaged() {
        return isDamaged;
    }

    public Boolean getVGM() {
        return isVGM;
    }

    public Boolean getClean() {
        return isClean;
    }

    public void setIsoCode(String isoCode) {
        this.isoCode = isoCode;
    }

    public void setSearchSource(SearchSource searchSource) {
        this.searchSource = searchSource;
    }

    /**
     * Checked last by the adapter's local filter, after the container and order numbers.
     */
    public String getTransportId() {
        return transportId;
    }

    public void setTransportId(String transportId) {
        this.transportId = transportId;
    }

    public String getCarrier() {
        return carrier;
    }

    public void setCarrier(String carrier) {
        this.carrier = carrier;
    }

    public String getFleetManager() {
        return fleetManager;
    }

    public void setFleetManager(String fleetManager) {
        this.fleetManager = fleetManager;
    }

    /**
     * Null when the source does not say; SearchAdapter then shows no empty/full text.
     */
    public Boolean getFull() {
        return isFull;
    }

    /**
     * Changes the empty/full text the adapter draws the next time this row is bound.
     */
    public void setFull(Boolean isFull) {
        this.isFull = isFull;
    }
}
