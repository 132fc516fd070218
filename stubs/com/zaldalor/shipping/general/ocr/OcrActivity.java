/*
 * Stand-in for the maker's OCR library (com.zaldalor.shipping.general.ocr): the recognition
 * screen. The camera and text recogniser (a device part) are replaced by a text box where the
 * clerk types what the camera would have read; OK returns it as the recognised text.
 */
package com.zaldalor.shipping.general.ocr;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.zaldalor.shipping.gateexecutor.R;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Started for a result with OcrOptions.OCR_OPTIONS_RECOGNIZER_TYPE. Answers RESULT_OK with
 * OcrOptions.OCR_RESULTS_RECOGNIZED_TEXT holding the typed text, or RESULT_CANCELED when nothing
 * was typed or back was pressed.
 */
public class OcrActivity extends Activity {
    private EditText recognizedText;
    private EntityRecognizerEnum recognizer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        recognizer = (EntityRecognizerEnum) getIntent().getSerializableExtra(OcrOptions.OCR_OPTIONS_RECOGNIZER_TYPE);

        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);

        recognizedText = new EditText(this);
        recognizedText.setHint(R.string.arl_ocr_hint);
        recognizedText.setSingleLine(true);
        layout.addView(recognizedText);

        Button okButton = new Button(this);
        okButton.setText(android.R.string.ok);
        okButton.setOnClickListener(v -> returnRecognizedText());
        layout.addView(okButton);

        setContentView(layout);
    }

    private void returnRecognizedText() {
        String text = recognize(recognizedText.getText().toString());
        if (text.isEmpty()) {
            setResult(RESULT_CANCELED);
        } else {
            ArrayList<String> results = new ArrayList<>();
            results.add(text);
            setResult(RESULT_OK, new Intent().putStringArrayListExtra(OcrOptions.OCR_RESULTS_RECOGNIZED_TEXT, results));
        }
        finish();
    }

    /**
     * A container number recogniser reads only capital letters and digits; without a recogniser
     * the text is returned trimmed.
     */
    private String recognize(String text) {
        if (recognizer == EntityRecognizerEnum.ContainerNumber) {
            return text.replaceAll("[^A-Za-z0-9]", "").toUpperCase(Locale.ROOT);
        }
        return text.trim();
    }
}
