/*
 * Stand-in for the maker's shared UI library (com.zaldalor.shipping.ui.controls.dialogs): sets up
 * and shows an ArlTextualInputDialog.
 */
package com.zaldalor.shipping.ui.controls.dialogs;

import android.app.FragmentManager;

import com.zaldalor.shipping.ui.controls.BarcodeParameters;
import com.zaldalor.shipping.ui.controls.OcrParameters;

public class ArlTextualInputDialogBuilder {
    private static final String TAG = "ArlTextualInputDialog";

    private final ArlTextualInputDialog dialog = new ArlTextualInputDialog();
    private final FragmentManager fragmentManager;

    /**
     * value is the text the input starts with (null for none); title heads the dialog.
     */
    public ArlTextualInputDialogBuilder(String value, CharSequence title, FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
        dialog.initialValue = value;
        dialog.title = title;
    }

    /**
     * Handed back unchanged with the entered value.
     */
    public ArlTextualInputDialogBuilder metaInfo(String metaInfo) {
        dialog.metaInfo = metaInfo;
        return this;
    }

    public ArlTextualInputDialogBuilder listener(ArlTextualInputDialog.OnValueEnteredListener listener) {
        dialog.listener = listener;
        return this;
    }

    /**
     * Drops every typed character that is not a letter or digit.
     */
    public ArlTextualInputDialogBuilder isInputLettersOrDigits(boolean isInputLettersOrDigits) {
        dialog.isInputLettersOrDigits = isInputLettersOrDigits;
        return this;
    }

    public ArlTextualInputDialogBuilder maxLength(int maxLength) {
        dialog.maxLength = maxLength;
        return this;
    }

    /**
     * android.text.InputType flags of the edit box.
     */
    public ArlTextualInputDialogBuilder inputType(int inputType) {
        dialog.inputType = inputType;
        return this;
    }

    public ArlTextualInputDialogBuilder useOCR(OcrParameters ocrParameters) {
        dialog.ocrParameters = ocrParameters;
        return this;
    }

    public ArlTextualInputDialogBuilder useBarcode(BarcodeParameters barcodeParameters) {
        dialog.barcodeParameters = barcodeParameters;
        return this;
    }

    public void show() {
        dialog.show(fragmentManager, TAG);
    }
}
