/*
 * Stand-in for the maker's shared UI library (com.zaldalor.shipping.ui.controls.dialogs): asks for
 * one line of text. Its OCR and barcode buttons open the OCR screen (com.zaldalor.shipping.general
 * .ocr.OcrActivity), which stands in for the camera: the text is typed there.
 */
package com.zaldalor.shipping.ui.controls.dialogs;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.zaldalor.shipping.general.ocr.EntityRecognizerEnum;
import com.zaldalor.shipping.general.ocr.OcrActivity;
import com.zaldalor.shipping.general.ocr.OcrOptions;
import com.zaldalor.shipping.ui.controls.BarcodeParameters;
import com.zaldalor.shipping.ui.controls.OcrParameters;

import java.util.ArrayList;
import java.util.List;

/**
 * Built and shown by ArlTextualInputDialogBuilder. OK hands the text to the listener with the
 * metaInfo; empty text is handed back as null.
 */
public class ArlTextualInputDialog extends DialogFragment {
    private static final int SCAN_REQUEST_CODE = 1;
    private static final float DISABLED_ALPHA = 0.3f;

    String initialValue;
    CharSequence title;
    String metaInfo;
    OnValueEnteredListener listener;
    boolean isInputLettersOrDigits;
    Integer maxLength;
    Integer inputType;
    OcrParameters ocrParameters;
    BarcodeParameters barcodeParameters;

    private EditText editText;

    public interface OnValueEnteredListener {
        void onValueEntered(String metaInfo, String value);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        editText = new EditText(getActivity());
        if (inputType != null) {
            editText.setInputType(inputType);
        }
        editText.setFilters(getFilters());
        editText.setText(initialValue);
        editText.setSelection(editText.length());

        LinearLayout layout = new LinearLayout(getActivity());
        layout.setOrientation(LinearLayout.HORIZONTAL);
        layout.addView(editText, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        if (ocrParameters != null && !ocrParameters.isHideOcr()) {
            layout.addView(scanButton(android.R.drawable.ic_menu_camera, ocrParameters.isEnableOcr(),
                    ocrParameters.getAutoEntityRecognizer()));
        }
        if (barcodeParameters != null && !barcodeParameters.isHideBarcode()) {
            layout.addView(scanButton(android.R.drawable.ic_menu_view, barcodeParameters.isEnableBarcode(),
                    EntityRecognizerEnum.None));
        }

        return new AlertDialog.Builder(getActivity())
                .setTitle(title)
                .setView(layout)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    String value = editText.getText().toString();
                    listener.onValueEntered(metaInfo, value.isEmpty() ? null : value);
                })
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }

    /**
     * The first recognised text replaces the input, through the same filters as typing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != SCAN_REQUEST_CODE || resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        ArrayList<String> texts = data.getStringArrayListExtra(OcrOptions.OCR_RESULTS_RECOGNIZED_TEXT);
        if (texts != null && !texts.isEmpty()) {
            editText.setText(texts.get(0));
            editText.setSelection(editText.length());
        }
    }

    private ImageView scanButton(int iconId, boolean enabled, EntityRecognizerEnum recognizer) {
        ImageView button = new ImageView(getActivity());
        button.setImageResource(iconId);
        button.setEnabled(enabled);
        button.setAlpha(enabled ? 1f : DISABLED_ALPHA);
        button.setOnClickListener(v -> startActivityForResult(
                new Intent(getActivity(), OcrActivity.class)
                        .putExtra(OcrOptions.OCR_OPTIONS_RECOGNIZER_TYPE, recognizer),
                SCAN_REQUEST_CODE));
        return button;
    }

    private InputFilter[] getFilters() {
        List<InputFilter> filters = new ArrayList<>();
        if (maxLength != null) {
            filters.add(new InputFilter.LengthFilter(maxLength));
        }
        if (isInputLettersOrDigits) {
            filters.add((source, start, end, dest, dstart, dend) -> {
                StringBuilder kept = new StringBuilder();
                for (int i = start; i < end; i++) {
                    if (Character.isLetterOrDigit(source.charAt(i))) {
                        kept.append(source.charAt(i));
                    }
                }
                return kept.length() == end - start ? null : kept;
            });
        }
        return filters.toArray(new InputFilter[0]);
    }
}
