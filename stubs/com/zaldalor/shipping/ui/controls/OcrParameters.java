/*
 * Stand-in for the maker's shared UI library (com.zaldalor.shipping.ui.controls): how a textual
 * input dialog offers OCR.
 */
package com.zaldalor.shipping.ui.controls;

import com.zaldalor.shipping.general.ocr.EntityRecognizerEnum;

public class OcrParameters {
    private boolean enableOcr;
    private boolean hideOcr;
    private EntityRecognizerEnum autoEntityRecognizer = EntityRecognizerEnum.None;

    public boolean isEnableOcr() {
        return enableOcr;
    }

    public void setEnableOcr(boolean enableOcr) {
        this.enableOcr = enableOcr;
    }

    public boolean isHideOcr() {
        return hideOcr;
    }

    public void setHideOcr(boolean hideOcr) {
        this.hideOcr = hideOcr;
    }

    public EntityRecognizerEnum getAutoEntityRecognizer() {
        return autoEntityRecognizer;
    }

    /**
     * What the OCR screen is told to recognise.
     */
    public void setAutoEntityRecognizer(EntityRecognizerEnum autoEntityRecognizer) {
        this.autoEntityRecognizer = autoEntityRecognizer;
    }
}
