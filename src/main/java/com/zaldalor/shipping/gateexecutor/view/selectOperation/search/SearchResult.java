/*
 * Holds one container search hit (container, order and ISO code, status flags, move type, search
 * source and optional depot, stock, transport and carrier details) and lets Android pass it
 * between components as a Parcelable. Three public constructors fill different subsets of the
 * fields and leave the rest null. writeToParcel and the private Parcel constructor work as a pair:
 * they write and read the same fields in one fixed order, with nullable Booleans as a one-byte
 * code and enums by constant name. CREATOR hands an incoming Parcel to that constructor. Any field
 * that is added or moved must change in both methods together.
 */
package com.zaldalor.shipping.gateexecutor.view.selectOperation.search;

import android.os.Parcel;
import android.os.Parcelable;

import com.zaldalor.shipping.ge.domain.models.search.SearchSource;
import com.zaldalor.shipping.ge.domain.models.valueObjects.ContainerMoveType;
import com.zaldalor.shipping.ge.domain.models.valueObjects.StockStatus;

public class SearchResult implements Parcelable {

    private String containerNumber;
    private String orderNumber;
    private String isoCode;
    private String depotId;
    /**
     * The flags are boxed Booleans so each can be null as well as true or false, and the parcel
     * code keeps those three states apart.
     */
    private Boolean isFull;
    private Boolean isDamaged;
    private Boolean isVGM;
    private Boolean isClean;
    private ContainerMoveType containerMoveType;
    private SearchSource searchSource;

    private String searchSourceId;
    private StockStatus stockStatus;
    private String transportId;
    private String carrier;
    private String fleetManager;

    /**
     * Takes a boxed isFull that may be null; depotId, stockStatus, transportId and carrier stay
     * null.
     */
    public SearchResult(String containerNumber, String orderNumber, String isoCode, Boolean isFull,
                        String fleetManager, SearchSource searchSource, Boolean isDamaged, Boolean isVGM, Boolean isClean, ContainerMoveType containerMoveType, String searchSourceId) {
        this.searchSource = searchSource;
        this.containerNumber = containerNumber;
        this.orderNumber = orderNumber;
        this.isoCode = isoCode;
        this.isFull = isFull;
        this.fleetManager = fleetManager;
        this.isDamaged = isDamaged;
        this.isVGM = isVGM;
        this.isClean = isClean;
        this.containerMoveType = containerMoveType;
        this.searchSourceId = searchSourceId;
    }

    /**
     * Variant with depot, transport and carrier details; isFull is a primitive here, so once
     * autoboxed it is never null, and stockStatus stays null.
     */
    public SearchResult(String containerNumber, String orderNumber, String isoCode, boolean isFull,
                        String depotId, String transportId, String carrier, String fleetManager, SearchSource searchSource,
                        Boolean isDamaged, Boolean isVGM, Boolean isClean, ContainerMoveType containerMoveType, String searchSourceId) {
        this.containerNumber = containerNumber;
        this.isoCode = isoCode;
        this.orderNumber = orderNumber;
        this.isFull = isFull;
        this.depotId = depotId;
        this.searchSource = searchSource;
        this.isDamaged = isDamaged;
        this.isVGM = isVGM;
        this.isClean = isClean;
        this.containerMoveType = containerMoveType;
        this.transportId = transportId;
        this.carrier = carrier;
        this.fleetManager = fleetManager;
        this.searchSourceId = searchSourceId;
    }

    /**
     * Variant with depot and stock status; isFull is a primitive and so never null, while
     * transportId and carrier stay null.
     */
    public SearchResult(String containerNumber, String orderNumber, String isoCode, boolean isFull,
                        String depotId, StockStatus stockStatus, String fleetManager, SearchSource searchSource,
                        Boolean isDamaged, Boolean isVGM, Boolean isClean, ContainerMoveType containerMoveType, String searchSourceId) {
        this.containerNumber = containerNumber;
        this.isoCode = isoCode;
        this.orderNumber = orderNumber;
        this.isFull = isFull;
        this.depotId = depotId;
        this.searchSource = searchSource;
        this.isDamaged = isDamaged;
        this.isVGM = isVGM;
        this.isClean = isClean;
        this.containerMoveType = containerMoveType;
        this.stockStatus = stockStatus;
        this.fleetManager = fleetManager;
        this.searchSourceId = searchSourceId;
    }

    /**
     * Rebuilds an instance from a Parcel filled by writeToParcel. Parcel values carry no names, so
     * reads must follow the write order exactly, or values land in the wrong fields.
     */
    private SearchResult(Parcel source) {
        // searchSource is read without a null check, so the written name must match a SearchSource
        // constant; otherwise valueOf throws IllegalArgumentException.
        this.searchSource = SearchSource.valueOf(source.readString());
        this.containerNumber = source.readString();
        this.orderNumber = source.readString();
        this.isoCode = source.readString();

        // Nullable booleans are stored as 0 = null, 1 = true, 2 = false
        byte isFullByte = source.readByte();
        // Example: byte 2 is neither 0 nor 1, so isFull becomes false; byte 1 gives true and byte
        // 0 gives null.
        this.isFull = isFullByte == 0 ? null : isFullByte == 1;

        byte isDamagedByte = source.readByte();
        this.isDamaged = isDamagedByte == 0 ? null : isDamagedByte == 1;

        byte isVGMByte = source.readByte();
        this.isVGM = isVGMByte == 0 ? null : isVGMByte == 1;

        byte isCleanByte = source.readByte();
        this.isClean = isCleanByte == 0 ? null : isCleanByte == 1;

        String moveType = source.readString();
        // A null string means the move type was null when written; any other value must be a
        // ContainerMoveType constant name.
        this.containerMoveType = moveType == null ? null : ContainerMoveType.valueOf(moveType);

        this.searchSourceId = source.readString();
        this.depotId = source.readString();
        String stockStatus = source.readString();
        // Same null-or-name rule as the move type, applied to StockStatus.
        this.stockStatus = stockStatus == null ? null : StockStatus.valueOf(stockStatus);
        this.fleetManager = source.readString();
        this.carrier = source.readString();
        this.transportId = source.readString();
    }

    public String getContainerNumber() {
        return containerNumber;
    }

    public String getIsoCode() {
        return isoCode;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public Boolean isFull() {
        return isFull;
    }

    public SearchSource getSearchSource() {
        return searchSource;
    }

    public ContainerMoveType getContainerMoveType() {
        return containerMoveType;
    }

    public Boolean isDamaged() {
        return isDamaged;
    }

    public Boolean isVGM() {
        return isVGM;
    }

    public Boolean isClean() {
        return isClean;
    }

    public String getSearchSourceId() {
        return searchSourceId;
    }

    public String getDepotId() {
        return depotId;
    }

    public StockStatus getStockStatus() {
        return stockStatus;
    }

    public String getTransportId() {
        return transportId;
    }

    public String getCarrier() {
        return carrier;
    }

    public String getFleetManager() {
        return fleetManager;
    }
    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // searchSource must be non-null here, since name() is called on it directly; it goes first
        // to match the reader.
        dest.writeString(searchSource.name());
        dest.writeString(containerNumber);
        dest.writeString(orderNumber);
        dest.writeString(isoCode);
        // Each nullable flag becomes one byte: null is 0, true is 1 and false is 2, so isFull =
        // Boolean.FALSE writes 2.
        dest.writeByte((byte)(isFull == null ? 0 : (isFull ? 1 : 2)));
        dest.writeByte((byte)(isDamaged == null ? 0 : (isDamaged ? 1 : 2)));
        dest.writeByte((byte)(isVGM == null ? 0 : (isVGM ? 1 : 2)));
        dest.writeByte((byte)(isClean == null ? 0 : (isClean ? 1 : 2)));
        // Enums are written as their constant names, or null, which the reader turns back into
        // null.
        dest.writeString(containerMoveType == null ? null : containerMoveType.name());
        dest.writeString(this.searchSourceId);
        dest.writeString(this.depotId);
        dest.writeString(stockStatus == null ? null : stockStatus.name());
        dest.writeString(this.fleetManager);
        dest.writeString(this.carrier);
        dest.writeString(this.transportId);
    }

    /**
     * Android uses this creator to rebuild instances and arrays when unparcelling;
     * createFromParcel delegates to the private Parcel constructor.
     */
    public static final Creator<SearchResult> CREATOR = new Creator<SearchResult>() {
        @Override
        public SearchResult createFromParcel(Parcel source) {
            return new SearchResult(source);
        }

        @Override
        public SearchResult[] newArray(int size) {
            return new SearchResult[size];
        }
    };
}
