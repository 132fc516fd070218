/*
 * Stand-in for the maker's shared UI library (com.zaldalor.shipping.ui.controls): how a textual
 * input dialog offers barcode scanning.
 */
package com.zaldalor.shipping.ui.controls;

public class BarcodeParameters {
    private boolean enableBarcode;
    private boolean hideBarcode;

    public boolean isEnableBarcode() {
        return enableBarcode;
    }

    public void setEnableBarcode(boolean enableBarcode) {
        this.enableBarcode = enableBarcode;
    }

    public boolean isHideBarcode() {
        return hideBarcode;
    }

    public void setHideBarcode(boolean hideBarcode) {
        this.hideBarcode = hideBarcode;
    }
}
